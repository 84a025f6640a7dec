/*
 * Paints the top-left rounded corner piece of a panel header from the array the parent stores. Its
 * width is stored slot 5 plus the border width, and its height matches the header text image.
 * Painting fills an oversized rounded rectangle so that only its top-left quarter, with the curved
 * corner, lands in the image, then optionally adds the shared gloss and a fade toward the left
 * edge.
 */
package com.dalraro.vcp.renderers;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.ResourceContext;

public class HeadTLCImage extends HeadTextImage {

    @Override
    public Dimension getDimensions(FacesContext facesContext, Object data) {
        Dimension dim = super.getDimensions(facesContext, data);
        // Rebuilds the stored array from the skin only to read slots 4 and 5. With a slot 5 value
        // of 12 and the border of 0 set by the parent, the piece is 12 pixels wide.
        Object[] stored = (Object[]) getDataToStore(facesContext, data);
        int w = (((Number) stored[5]).intValue()) + (((Number) stored[4]).intValue());
        return new Dimension(w, dim.height);
    }

    @Override
    protected Dimension getDimensions(ResourceContext resourceContext) {
        Dimension dim = super.getDimensions(resourceContext);
        Object[] data = (Object[]) restoreData(resourceContext);
        int w = (((Number) data[5]).intValue()) + (((Number) data[4]).intValue());
        return new Dimension(w, dim.height);
    }

    @Override
    protected void paint(ResourceContext context, Graphics2D g2d) {
        Object[] stored = (Object[]) restoreData(context);
        Color bg;
        double radius;

        bg = new Color(((Integer) stored[0]).intValue());
        // This is the arc diameter for the rounded rectangle, so a skin radius of 5 gives arcs of
        // 10.
        radius = getRadius(stored) * 2;
        int level3D = ((Integer) stored[3]).intValue();
        int borderWidth = ((Integer) stored[4]).intValue();
        double w = ((Number) stored[5]).intValue();

        Dimension dim = calculateDimensions(stored);
        double h = dim.getHeight();

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);

        if (borderWidth > 0) {
            g2d.translate(borderWidth, borderWidth);
        }
        // At twice the piece's width and height, the rectangle's right and bottom edges and their
        // rounded corners fall outside the image.
        RoundRectangle2D rect = new RoundRectangle2D.Double(0, 0, w * 2, h * 2, radius, radius);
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
            // Runs from bg at alpha 1 of 255 at x = radius / 2 to opaque bg at x = 0, so the gloss
            // is covered again toward the left edge.
            GradientPaint leftGrad = new GradientPaint((float) radius / 2, ((float) h) / 2, transparent, 0,
                    ((float) h) / 2, bg);

            g2d.setPaint(leftGrad);
            g2d.fill(rect);
        }
        // With no rounding, the left edge gets a solid 1-pixel line in bg over the full height h.
        if (radius < 1) {
            g2d.setColor(bg);
            g2d.setStroke(new BasicStroke(1));
            g2d.drawLine(0, 0, 0, ((int) h) - 1);
        }
    }
}
