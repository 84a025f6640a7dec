package com.dalraro.vcp.renderers.menu.separator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.ResourceContext;

/**
 * Renders implementation of separator images for the html menu structure
 */
public class TriangleSeparatorImage extends MenuSeparatorImage {
	/**
	 * Fixed 5x5 size, returned by both getDimensions overloads so the page and image sizes agree.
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
		// Fills the full 5x5 image with the skin's head text colour.
		g2d.setColor(new Color(separatorData.getFontColor()));
		Rectangle2D square = new Rectangle2D.Double(0, 0, dimensions.getWidth(),
				dimensions.getHeight());
		g2d.fill(square);
	}

}
