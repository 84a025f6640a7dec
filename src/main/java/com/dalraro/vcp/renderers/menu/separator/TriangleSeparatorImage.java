/*
 * Draws a filled 5x5 triangle as a GIF menu separator. It uses the head text colour from the
 * SeparatorData that MenuSeparatorImage collects.
 */
package com.dalraro.vcp.renderers.menu.separator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.GeneralPath;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.ResourceContext;

/**
 * Renders implementation of separator images for the html menu structure
 */
public class TriangleSeparatorImage extends MenuSeparatorImage {
	/**
	 * Both getDimensions overloads and paint read this one size, so the path vertices always line
	 * up with the image bounds.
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
		// A triangle in the skin's head text colour, pointing right across the 5x5 image.
		g2d.setColor(new Color(separatorData.getFontColor()));
		GeneralPath triangle = new GeneralPath();
		triangle.moveTo(0f, 0f);
		// The vertices are (0,0), (5,2.5) and (0,5). The tip sits at mid-height on the right edge,
		// and antialiasing softens the two slanted sides.
		triangle.lineTo((float) dimensions.getWidth(), (float) dimensions.getHeight() / 2);
		triangle.lineTo(0f, (float) dimensions.getHeight());
		triangle.closePath();
		g2d.fill(triangle);
	}

}
