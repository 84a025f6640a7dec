/*
 * Paints the top-right counterpart of the top-left header corner. It reuses that piece's sizing
 * and repeats its painting steps mirrored horizontally. The oversized rounded rectangle starts at
 * -w, so its top-right quarter lands in the image. The edge fade and the no-radius line sit at the
 * right edge instead of the left.
 */
package com.dalraro.vcp.renderers;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import org.ajax4jsf.framework.resource.ResourceContext;

public class HeadTRCImage extends HeadTLCImage {

    @Override
    protected void paint(ResourceContext context, Graphics2D g2d) {
        Object[] stored = (Object[]) restoreData(context);
        Color bg;
        double radius;

        bg = new Color(((Integer) stored[0]).intValue());
        radius = (this.getRadius(stored)) * 2;
        int level3D = ((Integer) stored[3]).intValue();
        int borderWidth = ((Integer) stored[4]).intValue();
        double w = ((Number) stored[5]).intValue();

        Dimension dim = calculateDimensions(stored);
        double h = dim.getHeight();

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);

        if (borderWidth > 0) {
            // Shifts down by the border width. The right edge stays at w, so the border-wide strip
            // of the w + borderWidth image is on the right, as the top-left piece's is on the left.
            g2d.translate(0, borderWidth);
        }

        // Spans x from -w to w. With w = 12 the visible part runs from 0 to 12, which holds the
        // rectangle's rounded top-right corner.
        RoundRectangle2D rect = new RoundRectangle2D.Double(-w, 0, w * 2, h * 2, radius, radius);

        g2d.setColor(bg);
        g2d.fill(rect);
        if (level3D > 0) {
            g2d.translate(0., h / 18);
            float verticalOpacity = ((float) (level3D + 1)) * 0.1f;
            if (verticalOpacity < 0) {
                verticalOpacity = 0;
            } else if (verticalOpacity > 1) {
                verticalOpacity = 1;
            }
            g2d.setPaint(new GradientPaint(((float) w) / 2, 0, new Color(1.0f, 1.0f, 1.0f, verticalOpacity),
                    ((float) w) / 2, ((float) h) / 2, new Color(1.0f, 1.0f, 1.0f, 0)));
            g2d.fill(rect);
            g2d.translate(0., -h / 18);

            Color transparent = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(), 1);
            // Starts at x = w - radius / 2 with bg at alpha 1 of 255 and reaches opaque bg at x =
            // w, covering the gloss toward the right edge. With an arc of 10 and w = 12 it starts
            // at x = 7.
            GradientPaint rightGrad = new GradientPaint((float) w - (float) radius / 2, ((float) h) / 2, transparent,
                    ((float) w), ((float) h) / 2, bg);

            g2d.setPaint(rightGrad);
            g2d.fill(rect);
        }
        if (radius < 1) {
            g2d.setColor(bg);
            g2d.setStroke(new BasicStroke((1)));
            // Drawn only when the arc is below 1, at x = w - 1, the last pixel column inside the
            // w-wide area.
            g2d.drawLine(((int) w) - 1, 0, ((int) w) - 1, ((int) h) - 1);
        }

    }

}
