/*
 * Renders a disabled tab as an inactive tab with an embossed label. The label is drawn in the
 * skin's header background color.
 */
package com.dalraro.vcp.renderers.html_chameleon.oldfaithful.tabpanel;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;

public class DisabledTabImage extends InactiveTabImage {

	/**
	 * Draws a white copy first at the given alpha, then a copy in the stored color at alpha 153 of
	 * 255, shifted left. Each base drawText also moves up one pixel, so the colored copy lands one
	 * pixel up and one pixel left of the white one. The stored color is put back in between.
	 */
	protected void drawText(Graphics2D g2d, TabData tabData,int alpha) {
		Color c = new Color(tabData.getTextColor());
		tabData.setTextColor(Color.white.getRGB());
		super.drawText(g2d, tabData,alpha);
		g2d.translate(-1, 0);
		tabData.setTextColor(c.getRGB());
		super.drawText(g2d, tabData,153);
	}
	
	protected Object getDataToStore(FacesContext context, Object data) {
	    final TabData tabData = (TabData) super.getDataToStore(context, data);
	    Skin skin = SkinFactory.getInstance().getSkin(context);
	    
	    final Color c = HtmlColor.decode((String)skin.getParameter(context, "headerBackgroundColor"));
	    tabData.setTextColor(c.getRGB());
	    return tabData;
	  }
}
