/*
 * Paints the 12 by 12 top-edge tile: background, a brighter band that fades downward, and a border
 * line along row 0. It mirrors the bottom tile, taking its size and stored skin data from
 * PanelBGBottomImage.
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

import org.ajax4jsf.framework.resource.ResourceContext;

public class PanelBGTopImage extends PanelBGBottomImage {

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

		// top face
		Color brighter = brighterColor(bg, interfaceLevel3D);
		Color transparent = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(),1);
		// For border width 1, brighter holds down to y 2 and fades to alpha 1 at y 5, so the
		// highlight stays in the top rows.
		GradientPaint topGrad =
			new GradientPaint(dim.width/2, borderWidth+1, brighter, dim.width/2,
				borderWidth+4, transparent);
		g2d.setPaint(topGrad);
		g2d.fill(rect);

		// Draw top line with border.
		g2d.setColor(borderColor);
		Stroke stroke = new BasicStroke(borderWidth, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER);
		g2d.setStroke(stroke);

		// Centred on row 0, with ends beyond both sides so the square-capped line spans the full
		// width.
		g2d.drawLine(-5, 0, dim.width + 5, 0);

	}


}
