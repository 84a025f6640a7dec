/*
 * Paints the repeatable background strip for a panel header. The image is 2 pixels wide and as
 * tall as the header text image. It is filled with the skin's header color and, when the 3D level
 * is positive, gets a white gloss that fades out toward the middle. Sizes come from the parent's
 * measurement with only the width replaced, and painting reads the array the parent stores, so all
 * header pieces stay in step.
 */
package com.dalraro.vcp.renderers;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.ResourceContext;

public class HeadBGImage extends HeadTextImage {

    @Override
    public Dimension getDimensions(FacesContext facesContext, Object data) {
        // Keeps the parent's height, which already includes the border width, so the strip lines
        // up with the text image.
        Dimension dim = super.getDimensions(facesContext, data);
        return new Dimension(2, dim.height);
    }

    @Override
    protected Dimension getDimensions(ResourceContext resourceContext) {
        Dimension dim = super.getDimensions(resourceContext);
        return new Dimension(2, dim.height);

    }

    @Override
    protected void paint(ResourceContext context, Graphics2D g2d) {
        Object[] stored = (Object[]) restoreData(context);
        Color bg;
        bg = new Color(((Integer) stored[0]).intValue());
        int level3D = ((Integer) stored[3]).intValue();
        int borderWidth = ((Integer) stored[4]).intValue();

        // This is the measured caption size, not the 2-pixel image size, so the fill rectangle is
        // wider than the image and gets clipped to it.
        Dimension dim = super.calculateDimensions(stored);

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);

        if (borderWidth > 0) {
            g2d.translate(0, borderWidth);
        }

        Rectangle2D rect = new Rectangle2D.Double(0, 0, dim.width, dim.height);

        g2d.setColor(bg);
        g2d.fill(rect);
        if (level3D > 0) {
            g2d.translate(0., dim.getHeight() / 18);
            float verticalOpacity = ((float) (level3D + 1)) * 0.1f;
            if (verticalOpacity < 0) {
                verticalOpacity = 0;
            } else if (verticalOpacity > 1) {
                verticalOpacity = 1;
            }
            g2d.setPaint(new GradientPaint(((float) (dim.width)) / 2, 0, new Color(1f, 1.0f, 1.0f, verticalOpacity),
                    ((float) (dim.width)) / 2, ((float) (dim.height)) / 2, new Color(1f, 1.0f, 1.0f, 0f)));
            g2d.fill(rect);
            g2d.translate(0., -dim.getHeight() / 18);
        }
    }

}
