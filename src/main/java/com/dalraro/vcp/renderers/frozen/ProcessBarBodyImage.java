/*
 * Paints a two-pixel-wide slice of a progress bar's body, reusing the data, height and 3D shading
 * of ProgressBarCornerImage but on a plain rectangle with no rounded corners or side fades. The
 * data restored from the resource context drives both the size and the colors. When the 3D level
 * is above zero, two white gradients are laid over the background fill.
 */
package com.dalraro.vcp.renderers.frozen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import org.ajax4jsf.framework.resource.ResourceContext;

/**
 * Progress bar body paint.
 * 
 */
public class ProcessBarBodyImage extends ProgressBarCornerImage {

	protected Dimension calcDimensions(ProgressBarData data) {
		Dimension dim = super.calcDimensions(data);
		// Keeps the parent's height of three times the font size but fixes the width at 2; a font
		// size of 11 gives a 2x33 image.
		return new Dimension(2, dim.height);
	}

	protected void paint(ResourceContext context, Graphics2D g2d) {
		ProgressBarData data = (ProgressBarData) restoreData(context);
		Color bg = new Color(data.getBgColor());
		int level3D = data.getLevel3D();
		Dimension dim = calcDimensions(data);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
				RenderingHints.VALUE_COLOR_RENDER_QUALITY);
		g2d.setRenderingHint(RenderingHints.KEY_DITHERING,
				RenderingHints.VALUE_DITHER_ENABLE);

		Rectangle2D rect = new Rectangle2D.Double(0.0, 0.0, dim.getWidth(), dim
				.getHeight());
		g2d.setColor(bg);

		g2d.fill(rect);
		// The level comes from the skin's "interfaceLevel3D" parameter; 0, the default, leaves a
		// flat fill.
		if (level3D > 0) {
			// 3D

			// Gradient background
			g2d.translate(0.0, dim.getHeight() / 18);
			// This is the top highlight, clamped to 0..1. Level 2 gives 0.3 opacity, fading to
			// transparent at half height, while level 10 gives 1.1, clamped to 1.0.
			float verticalOpacity = 0.1f * (level3D + 1);
			verticalOpacity = verticalOpacity < 0.0f ? 0.0f : verticalOpacity > 1.0f ? 1.0f
					: verticalOpacity;
			g2d.setPaint(new GradientPaint(dim.width / 2f, 0.0f, new Color(1f,
					1f, 1f, verticalOpacity), dim.width / 2f,
					dim.height / 2f, new Color(1f, 1f, 1f, 0f)));
			g2d.fill(rect);

			// Level 1 gives 0, so the lower gradient is invisible, and level 3 gives 0.2.
			verticalOpacity = 0.1f * (level3D - 1);
			verticalOpacity = verticalOpacity < 0.0f ? 0.0f : verticalOpacity > 1.0f ? 1.0f
					: verticalOpacity;
			// This cyclic gradient runs from transparent at half height to the lower opacity at
			// three quarters of the height, then repeats.
			g2d.setPaint(new GradientPaint((float) dim.getWidth() / 2.0f,
					(float) dim.getHeight() / 2.0f,
					new Color(1f, 1f, 1f, 0f), (float) dim.getWidth() / 2.0f,
					(float) dim.getHeight() * 0.75f, new Color(1f, 1f, 1f,
							verticalOpacity), true));
			Shape currentClip = g2d.getClip();
			// The clip limits the second fill to the lower half, and restoring the old clip
			// afterwards keeps later drawing unrestricted.
			Rectangle2D.Double clipRect = new Rectangle2D.Double(0, dim
					.getHeight() / 2.0, 2 * dim.getWidth(), dim.getHeight());
			g2d.setClip(clipRect);
			g2d.fill(rect);
			g2d.setClip(currentClip);

		}

	}
}
