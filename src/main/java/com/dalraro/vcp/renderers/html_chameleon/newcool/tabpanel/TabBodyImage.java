/*
 * Paints a tab body strip: a rectangle filled with the background color and a one-pixel border
 * line near its top. The size comes unchanged from TabImage.calcSize, so it matches the corner
 * image.
 */
package com.dalraro.vcp.renderers.html_chameleon.newcool.tabpanel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import org.ajax4jsf.framework.resource.ResourceContext;

public class TabBodyImage extends TabImage {

	protected Dimension calcSize(TabData tabData) {
		return super.calcSize(tabData);
	}

	/**
	 * fills the body with the background color and draws its upper border line
	 */
	protected void paint(ResourceContext context, Graphics2D graphics2D) {
		// The tab data is restored from the resource context, not read from the skin again, so
		// painting uses the values that were stored.
		TabData tabData = (TabData) restoreData(context);
		Dimension dim = calcSize(tabData);
		graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		// body background
		graphics2D.setColor(new Color(tabData.bgColor));
		graphics2D.fillRect(0, 0, dim.width, dim.height);
		// body border upper area
		graphics2D.setColor(new Color(tabData.borderColor));
		graphics2D.setStroke(new BasicStroke(1));
		// The line runs from -1 to width+1, so it covers the whole image width with no gap at
		// either edge.
		graphics2D.drawLine(-1, 1, dim.width + 1, 1);
		graphics2D.setStroke(new BasicStroke(2));
		graphics2D.setColor(new Color(tabData.bgColor));
	}
}
