/*
 * Draws a filled 5x5 square in the skin's head text colour as a GIF menu separator. The colour
 * comes from the SeparatorData that MenuSeparatorImage collects.
 */
package com.dalraro.vcp.renderers.menu.separator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.ResourceContext;

/**
 * Renders big implementation of separator images for the html menu structure
 */
public class BigSquareSeparatorImage extends MenuSeparatorImage {
	/**
	 * Both getDimensions overloads and paint read this one size, so the declared size and the
	 * drawn square always match.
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
		// The square spans the full image with no margin, so the separator is a solid block of the
		// head text colour.
		Rectangle2D square = new Rectangle2D.Double(0, 0, dimensions.getWidth(),
				dimensions.getHeight());
		g2d.fill(square);
	}

}
