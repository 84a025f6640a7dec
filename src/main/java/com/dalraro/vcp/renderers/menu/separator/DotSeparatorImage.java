/*
 * Draws a filled, antialiased 4x4 dot in the skin's head text colour as a GIF menu separator. It
 * is a smaller copy of BigDotSeparatorImage.
 */
package com.dalraro.vcp.renderers.menu.separator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.ResourceContext;

/**
 * Implementation of separator images for the DotSeparator style of the menu
 */
public class DotSeparatorImage extends MenuSeparatorImage {
	/**
	 * Both getDimensions overloads and paint read this one size, so the declared size and the
	 * drawn circle are the same.
	 */
	private static final Dimension dimensions = new Dimension(4, 4);

	@Override
	protected Dimension getDimensions(ResourceContext resourceContext) {
		return dimensions;
	}

	@Override
	public Dimension getDimensions(FacesContext facesContext, Object data) {
		return dimensions;
	}

	@Override
	protected void paint(ResourceContext context, Graphics2D g2d) {
		// The cast holds because MenuSeparatorImage.getDataToStore always builds a SeparatorData.
		SeparatorData separatorData = (SeparatorData) restoreData(context);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setColor(new Color(separatorData.getFontColor()));
		Ellipse2D dot = new Ellipse2D.Double(0, 0, dimensions.getWidth(),
				dimensions.getHeight());
		g2d.fill(dot);
	}

}
