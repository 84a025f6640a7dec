/*
 * Header background variant with a white base fill and a gradient in the skin's select background
 * color; CaptionBackground extends it.
 */
package com.dalraro.vcp.renderers.calendar;

import java.awt.Color;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.util.HtmlColor;

public class CellOverDaysBackground extends HeaderBackground {
    protected Color getGradientColor(Skin skin, FacesContext context) {
        return HtmlColor.decode((String) skin.getParameter(
                context, "selectBackgroundColor"));
    }

    protected Color getMainColor(Skin skin, FacesContext facesContext) {
        return Color.WHITE;
    }
}
