/*
 * Draws a vertical separator two pixels wide, with a height that follows the menu bar. The header
 * background colour fills the image, and a translucent white line lightens its right column. Both
 * getDimensions overloads and paint get the size through calculateDimension.
 */
package com.dalraro.vcp.renderers.menu.separator;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.ResourceContext;

/**
 * Implementation of separator images for the LineSeparator style of the menu
 */
public class LineSeparatorImage extends MenuSeparatorImage {

	@Override
	protected Dimension getDimensions(ResourceContext resourceContext) {
		return calculateDimension((SeparatorData) restoreData(resourceContext));
	}

	@Override
	public Dimension getDimensions(FacesContext facesContext, Object data) {
		// This rebuilds SeparatorData from the skin and the component tree. If no menu bar is
		// found, bar height stays 0, so the image height is 0.
		return calculateDimension((SeparatorData) getDataToStore(facesContext,
				data));
	}

	@Override
	protected void paint(ResourceContext context, Graphics2D g2d) {
		SeparatorData separatorData = (SeparatorData) restoreData(context);
		Dimension dimensions = calculateDimension(separatorData);
		g2d.setStroke(new BasicStroke(1));
		g2d.setColor(new Color(separatorData.getBgColor()));
		// The fill starts one pixel outside the image and is two pixels larger, so every edge
		// pixel is covered.
		g2d.fillRect(-1, -1, dimensions.width + 2, dimensions.height + 2);

		g2d.setColor(new Color(255, 255, 255, 150));
		// Column x=1 is the right-hand of the two columns, and alpha 150 over the background gives
		// it a lighter highlight.
		g2d.drawLine(1, -1, 1, dimensions.height + 2);
	}

	private Dimension calculateDimension(SeparatorData separatorData) {
		// Height is 80% of the bar height, truncated: a 30px bar gives 24, and a 23px bar gives
		// 18.
		int h = (int) (separatorData.getBarHeight() * 0.8);
		int w = 2;
		return new Dimension(w, h);
	}

}
