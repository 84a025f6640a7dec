/*
 * Draws the mirror of its parent's corner. paint matches the parent except that the doubled
 * rectangle is shifted left, so only its top-right rounded corner shows in the 40x8 image. Stored
 * data, size and caching come from the parent unchanged.
 */
package com.dalraro.vcp.renderers;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import org.ajax4jsf.framework.resource.ResourceContext;

public class TRCImage extends TLCImage {


    protected double getRotation() {
        return Math.PI / 2;
    }

    protected void paint(ResourceContext context, Graphics2D graphics2D) {
        Object[] stored = (Object[]) restoreData(context);
        Color bg = new Color(((Integer)stored[0]).intValue());
        double radius = ((Double)stored[1]).doubleValue()*2;
        if (radius > 30) radius = 30;
        graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics2D.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
        graphics2D.setColor(bg);
        Dimension dim = getDimensions(context);
        double h = dim.getHeight();
        double w = dim.getWidth();
        double d = ((Integer)stored[3]).doubleValue();
        // x is -w-d. With w = 40 and d = 0 the rectangle spans -40 to 40, so its right edge meets
        // the image's right edge. A positive border width d shifts it d pixels further left.
        RoundRectangle2D rect = new RoundRectangle2D.Double(-w-d,0,w*2, h*2, radius, radius);
        graphics2D.fill(rect);
        if(((Integer)stored[3]).intValue() > 0) {
            graphics2D.setStroke(new BasicStroke(((Integer)stored[3]).floatValue(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            bg = new Color(((Integer)stored[2]).intValue());
            graphics2D.setColor(bg);
            graphics2D.draw(rect);
        }
    }

}
