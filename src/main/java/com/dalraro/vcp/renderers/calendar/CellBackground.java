/*
 * Header background variant that fills with the skin's table background color and draws its
 * gradient in the skin's select background color.
 */
package com.dalraro.vcp.renderers.calendar;

import java.awt.Color;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.util.HtmlColor;

public class CellBackground extends HeaderBackground {

    protected Color getMainColor(Skin skin, FacesContext facesContext) {
        
        return HtmlColor.decode((String) skin.getParameter(facesContext, "tableBackgroundColor"));
    }
    
    protected Color getGradientColor(Skin skin, FacesContext context){
        return HtmlColor.decode((String) skin.getParameter(
                context, "selectBackgroundColor"));    
    }
}
