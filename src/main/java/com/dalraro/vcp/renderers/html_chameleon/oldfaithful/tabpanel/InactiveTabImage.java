/*
 * Renders an unselected tab with the active tab's drawing, shifted two pixels down. The label is
 * plain, in the skin's general text color, on the select background color.
 */
package com.dalraro.vcp.renderers.html_chameleon.oldfaithful.tabpanel;

import java.awt.Graphics2D;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;

public class InactiveTabImage extends ActiveTabImage{

	protected void paint(ResourceContext context, Graphics2D g2d) {
		// Moves everything two pixels down while the image size stays unchanged, so unselected
		// tabs sit lower than the selected one.
		g2d.translate(0,2);
	    super.paint(context,g2d);
	}

    /**
     * The active tab's data is built first, with bold weight and header colors. The background,
     * text color and font weight are then overwritten.
     */
    protected Object getDataToStore(FacesContext context, Object data) {
        final TabData tabData = (TabData) super.getDataToStore(context, data);
        Skin skin = SkinFactory.getInstance().getSkin(context);
        int intValue;
		intValue = HtmlColor.decode((String)skin.getParameter(context, "selectBackgroundColor")).getRGB();
        tabData.setBackgroundColor(intValue);
		intValue = HtmlColor.decode((String)skin.getParameter(context, "generalTextColor")).getRGB();
        tabData.setTextColor(intValue);
        tabData.setFontWeight("plain");
        return tabData;
    }

}
