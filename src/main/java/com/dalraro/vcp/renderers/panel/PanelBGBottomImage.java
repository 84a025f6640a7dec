/*
 * Paints a 12 by 12 GIF tile for a panel's bottom edge: a flat background, a darker band that
 * fades upward, and a border line along the last row. It reads background colour, border colour,
 * border width and 3D level from the array built by PanelCornerImage.getDataToStore. The left,
 * right and top tiles subclass it, keep its size and override only paint.
 */
package com.dalraro.vcp.renderers.panel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.ResourceContext;

public class PanelBGBottomImage extends PanelCornerImage {

	/**
	 * Both overloads return 12 by 12, replacing the 40 by 40 of the corner image.
	 */
	public Dimension getDimensions(FacesContext facesContext, Object data) {
		return new Dimension(12, 12);
	}

	protected Dimension getDimensions(ResourceContext resourceContext) {
		return new Dimension(12, 12);
	}

	protected void paint(ResourceContext context, Graphics2D g2d) {
		// Set rendering hints
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_DITHERING,
				RenderingHints.VALUE_DITHER_ENABLE);
		g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
				RenderingHints.VALUE_COLOR_RENDER_QUALITY);

		Dimension dim = getDimensions(context);
		Object[] stored = (Object[]) restoreData(context);
		Color bg = new Color(((Integer) stored[0]).intValue());
		Color borderColor = new Color(((Integer) stored[2]).intValue());
		int borderWidth = ((Integer) stored[3]).intValue();
		// Draw background
		Rectangle2D rect = new Rectangle2D.Double(0, 0,
			dim.width, dim.height);
		g2d.setColor(bg);
		g2d.fill(rect);

		int interfaceLevel3D = ((Integer)stored[4]).intValue();

		// Bottom face
		Color darker = darkerColor(bg, interfaceLevel3D);
		Color transparent = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(),1);
		// With border width 1 the gradient is fully darker at y 9 and fades to alpha 1 at y 6;
		// rows below 9 stay darker and rows above 6 get the almost invisible colour, so only the
		// bottom band shows the shade.
		GradientPaint bottomGrad =
			new GradientPaint(dim.width/2, dim.height-2-borderWidth, darker, dim.width/2,
				dim.height-5-borderWidth, transparent);
		g2d.setPaint(bottomGrad);
		g2d.fill(rect);

		// Draw bottom line with border.
		g2d.setColor(borderColor);
		Stroke stroke = new BasicStroke(borderWidth, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER);
		g2d.setStroke(stroke);

		// The line sits on row 11, the last row, and its ends reach past both sides so the
		// square-capped stroke covers the whole width.
		g2d.drawLine(-5, dim.height - 1 , dim.width + 5, dim.height - 1);


	}

}
