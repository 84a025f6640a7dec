/*
 * Header background filled with the skin's general background color, with a black gradient.
 */
package com.dalraro.vcp.renderers.calendar;

import java.awt.Color;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.util.HtmlColor;

public class DaysBackground extends HeaderBackground {

    {
        // Alpha grows by 3 per 3D level and is capped at 30. For example, level 4 gives 12 and
        // level 12 is capped to 30.
        gradientParameters = new int[]{3,30};
    }
    protected Color getGradientColor(Skin skin, FacesContext context) {
        return Color.BLACK;
    }

    protected Color getMainColor(Skin skin, FacesContext facesContext) {
        return HtmlColor.decode((String) skin.getParameter(facesContext,"generalBackgroundColor"));
    }
}
