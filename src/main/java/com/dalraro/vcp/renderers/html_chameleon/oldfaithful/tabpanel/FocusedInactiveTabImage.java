/*
 * Paints a complete inactive tab, then paints a two-pixel strip in the skin's focus color across
 * the tab's rounded top edge.
 */
package com.dalraro.vcp.renderers.html_chameleon.oldfaithful.tabpanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

import org.ajax4jsf.framework.resource.ResourceContext;

public class FocusedInactiveTabImage extends InactiveTabImage {

	protected void paint(ResourceContext context, Graphics2D g2d) {
		super.paint(context, g2d);
		TabData tabData = (TabData) restoreData(context);
		double radius = tabData.getRadiusCorner();

		int fontSize = tabData.getFontSize();
		if (radius > fontSize) {
			radius = fontSize;
		}
		if (radius < 0) {
			radius = 0;
		}
		double padding = tabData.getTabPadding();
		Dimension dim = getDimensions(context);
		// This is the same shape as paintBG's top rectangle, but one pixel lower. Its coordinates
		// are added to whatever translations the inherited paint left on g2d.
		RoundRectangle2D topRect = new RoundRectangle2D.Double(0, 1, dim
				.getWidth()
				- 2 * padding, dim.getHeight() - 1, radius * 2, radius * 2);
		// Clipping to rows 1 and 2 leaves only the curved top of the shape visible, as a colored
		// strip.
		g2d.setClip(0, 1, dim.width,2);
		g2d.setColor(new Color(tabData.getFocusColor()));
		g2d.fill(topRect);

	}
}
