/*
 * Paints the repeating middle strip of a slide panel header as a GIF two pixels wide and as tall
 * as the corner image. The strip is filled with the skin's header background and, when the 3D
 * level is positive, overlaid with white highlight gradients. It reuses the corner image's stored
 * data, caching and GIF output, and differs only in width and in having no rounded corners or side
 * fades.
 */
package com.dalraro.vcp.renderers.html_chameleon.slidepanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import org.ajax4jsf.framework.resource.ResourceContext;

public class SlidePanelBodyImage extends SlidePanelCornerImage {

    /**
     * Keeps the height from stored[0] and fixes the width at 2, so a "20px" request gives a 2x20
     * image.
     */
    protected Dimension calculateDimensions(Object data) {
        Dimension dim = super.calculateDimensions(data);
        return new Dimension(2, dim.height);
    }

    protected void paint(ResourceContext context, Graphics2D g2d) {

        // The layout is [0] height, [1] background RGB, [2] corner radius and [3] 3D level; the
        // radius is not needed for a straight strip.
        Object[] stored = (Object[]) restoreData(context);
        
        Color bg = new Color(((Integer)stored[1]).intValue());
        int level3D = ((Integer)stored[3]).intValue();
        
        Dimension dim = calculateDimensions(stored);

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
        
        Rectangle2D rect = new Rectangle2D.Double(0,0,dim.getWidth(),dim.getHeight());
        
        g2d.setColor(bg);
        g2d.fill(rect);


        if (level3D > 0) {
        
            // Draw 3D highlight gradients
            
            g2d.translate(0 , dim.getHeight() / 18);
            
            // The opacity is (level + 1) * 0.1, clamped to 0..1. For example, level 3 gives 0.4
            // white at the top, fading to transparent at half height.
            float verticalOpacity = (float)(level3D + 1) * 0.1f;
            
            if (verticalOpacity < 0) {
                verticalOpacity = 0;
            } else if (verticalOpacity > 1) {
                verticalOpacity = 1;
            }
            
            g2d.setPaint(new GradientPaint(dim.width / 2.0f, 0, new Color(1.0f, 1.0f, 1.0f,verticalOpacity), dim.width / 2.0f, dim.height / 2.0f, new Color(1.0f, 1.0f, 1.0f, 0.0f)));
            g2d.fill(rect);
            
            // For the lower band the opacity is (level - 1) * 0.1, so level 1 gives 0 and no
            // visible lower highlight. This cyclic gradient runs from transparent at mid height to
            // white at three quarters.
            verticalOpacity = (float)(level3D - 1) * 0.1f;
            
            if (verticalOpacity < 0) {
                verticalOpacity = 0;
            } else if (verticalOpacity > 1) {
                verticalOpacity = 1;
            }
            
            g2d.setPaint(new GradientPaint((float)dim.getWidth() / 2, (float)dim.getHeight() / 2, new Color(1.0f, 1.0f, 1.0f,0.0f), (float)dim.getWidth() / 2, (float)dim.getHeight() * 0.75f, new Color(1.0f, 1.0f, 1.0f,verticalOpacity), true));
            
            Shape currentClip = g2d.getClip();
            // The clip limits the second fill to the lower half, and the previous clip is restored
            // afterwards.
            java.awt.geom.Rectangle2D.Double clipRect = new Rectangle2D.Double(0,dim.getHeight() / 2, dim.getWidth() * 2, dim.getHeight());
            
            g2d.setClip(clipRect);
            g2d.fill(rect);
            g2d.setClip(currentClip);
            
        }
    }
}
