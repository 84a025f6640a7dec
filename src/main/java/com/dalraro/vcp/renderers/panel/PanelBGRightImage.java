/*
 * Paints the 12 by 12 right-edge tile: background, a darker band that fades leftward, and a border
 * line in the last column. Size and stored skin data come from PanelBGBottomImage; only paint is
 * replaced.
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

public class PanelBGRightImage extends PanelBGBottomImage {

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

		// Right face
		Color darker = darkerColor(bg, interfaceLevel3D);
		Color transparent = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(),1);
		// With border width 1, fully darker holds from x 9 to the right edge and fades to alpha 1
		// at x 6, so only columns 6 to 11 visibly carry the shade.
		GradientPaint rightGrad =
			new GradientPaint(dim.width-2-borderWidth, dim.height/2, darker, dim.width-5-borderWidth,
				dim.height/2, transparent);
		g2d.setPaint(rightGrad);
		g2d.fill(rect);

		// Draw right line with border.
		g2d.setColor(borderColor);
		// The ends lie outside the image, so the line spans the full height.
		Stroke stroke = new BasicStroke(borderWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
		g2d.setStroke(stroke);

		// Column 11 is the last pixel column of the 12-wide tile, matching the bottom tile's use
		// of the last row.
		g2d.drawLine(dim.width - 1, -5, dim.width - 1 , dim.height + 5);
	}

}
