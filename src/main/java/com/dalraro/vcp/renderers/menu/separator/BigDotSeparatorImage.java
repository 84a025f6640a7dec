/*
 * Draws a filled, antialiased 5x5 dot in the skin's head text colour as a GIF menu separator.
 * MenuSeparatorImage supplies the GIF output and the stored SeparatorData that holds the colour.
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
 * Renders big implementation of separator images for the html menu structure
 */
public class BigDotSeparatorImage extends MenuSeparatorImage {
	/**
	 * Both getDimensions overloads and paint read this one size, so the declared size and the
	 * drawn dot always match.
	 */
	private static final Dimension dimensions = new Dimension(5, 5);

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
		SeparatorData separatorData = (SeparatorData) restoreData(context);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setColor(new Color(separatorData.getFontColor()));
		// The ellipse fills the whole 5x5 box, so it is a circle that touches every edge of the
		// image.
		Ellipse2D dot = new Ellipse2D.Double(0, 0, dimensions.getWidth(),
				dimensions.getHeight());
		g2d.fill(dot);
	}

}
