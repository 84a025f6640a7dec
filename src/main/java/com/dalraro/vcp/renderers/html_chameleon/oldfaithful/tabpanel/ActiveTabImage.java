/*
 * Renders the selected tab by painting the base background, then the label in bold at full
 * opacity. It uses the data restored from the resource context.
 */
package com.dalraro.vcp.renderers.html_chameleon.oldfaithful.tabpanel;

import java.awt.Graphics2D;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.ResourceContext;

public class ActiveTabImage extends TabImage {

 protected void paint(ResourceContext context, Graphics2D g2d) {
        TabData tabData = (TabData) restoreData(context);
        paintBG(g2d, tabData);
        drawText(g2d, tabData,255);
    }
	
    /**
     * This runs after the base class has read the skin, so bold replaces the skin's tab font
     * weight.
     */
    protected Object getDataToStore(FacesContext context, Object data) {
        final TabData tabData = (TabData) super.getDataToStore(context, data);
        tabData.setFontWeight("bold");
        return tabData;
    }

}
