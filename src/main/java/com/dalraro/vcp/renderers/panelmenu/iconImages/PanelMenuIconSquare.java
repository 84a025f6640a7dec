/*
 * Draws a filled square menu icon as a GIF image, using the resource builder's start time as its
 * last-modified date. paint scales a 128-unit design space to the icon height and shifts the
 * origin. It then fills a 40-unit square in the color stored at index 1 of the restored data
 * array.
 */
package com.dalraro.vcp.renderers.panelmenu.iconImages;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.GeneralPath;
import java.util.Date;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.ResourceContext;

public class PanelMenuIconSquare extends PanelMenuIconBasic {

    public PanelMenuIconSquare() {
        super();

        setRenderer(new GifRenderer());
        // Uses the builder's start time as the last-modified date, not the moment this object is
        // created.
        setLastModified(new Date(InternetResourceBuilder.getInstance()
                .getStartTime()));
    }

    @Override
    protected void paint(ResourceContext context, Graphics2D g2d) {
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
                RenderingHints.VALUE_STROKE_NORMALIZE);

        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
                RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_DITHERING,
                RenderingHints.VALUE_DITHER_ENABLE);
        g2d.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,
                RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_QUALITY);

        GeneralPath path = new GeneralPath();
        Dimension dimension = getDimensions(context);
        g2d.setStroke(new BasicStroke(16.0f, BasicStroke.CAP_SQUARE,
                BasicStroke.JOIN_BEVEL));
        // Maps the 128-unit design space onto the icon height on both axes, so the icon width
        // plays no part in the scale; a 16-pixel height gives a factor of 0.125.
        g2d.scale(dimension.getHeight() / 128, dimension.getHeight() / 128);
        // Moves the origin to (40, 40), so the 40-unit square spans 40 to 80 in design units, the
        // middle of the 128 space; at height 16 that is pixels 5 to 10.
        g2d.translate(40, 40);

        path.moveTo(0.0f, 0.0f);
        path.lineTo(40.0f, 0.0f);
        path.lineTo(40.0f, 40.0f);
        path.lineTo(0.0f, 40.0f);
        path.closePath();
        // Index 1 of the restored array must hold a Color, or the cast fails with
        // ClassCastException.
        Object data[] = (Object[]) restoreData(context);
        Color col = (Color) data[1];
        g2d.setColor(col);
        g2d.fill(path);
    }
}
