/*
 * Renders the up-arrow spinner button for the hover state as a cacheable GIF, with the same store,
 * restore and size steps as the normal image. Its stored array has a fifth slot holding the skin's
 * select-control color, which paint reads for a border. paint fills the arrow with the header
 * background, adds the same 3D gloss when the level is positive, then paints a one-pixel border
 * ring in that color with a white gloss on top before drawing the white glyph.
 */
package com.dalraro.vcp.renderers.spinner.images;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;
import org.ajax4jsf.framework.util.HtmlDimensions;

public class SpinnerImageUpOutHover extends SpinnerImageBasic {

    public SpinnerImageUpOutHover() {
        super();
        setRenderer(new GifRenderer());
        setLastModified(new Date(InternetResourceBuilder.getInstance().getStartTime()));
    }

    @Override
    public Dimension getDimensions(FacesContext facesContext, Object data) {
        return calculateDimensions(getDataToStore(facesContext, data));
    }

    @Override
    protected java.awt.Dimension getDimensions(ResourceContext resourceContext) {
        return calculateDimensions(restoreData(resourceContext));
    }

    protected void paint(ResourceContext context, Graphics2D g2d) {

        // Slot [4] is read further down, so this array must come from this class's getDataToStore;
        // a four-slot array fails at the border step.
        Object[] data = (Object[]) restoreData(context);
        Color bg = new Color(((Integer) data[1]).intValue());
        int level3D = ((Integer) data[3]).intValue();
        Dimension dim = calculateDimensions(data);

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_DISABLE);

        Rectangle2D rect = new Rectangle2D.Double(0, 0, dim.getWidth(), dim.getHeight());

        GeneralPath gp = createPathUpOut(dim);
        g2d.setClip(gp);

        g2d.setColor(bg);
        g2d.fill(rect);

        if (level3D > 0) {
            // This shift persists, so when the level is positive the border ring and glyph below
            // are also drawn one eighteenth of the height lower.
            g2d.translate(0, dim.getHeight() / 18);
            // Same gloss math as the normal image: level 2 gives top alpha 0.3 and lower alpha
            // 0.1.
            float verticalOpacity = (level3D + 1) * .1f;
            verticalOpacity = (verticalOpacity < 0) ? 0 : ((verticalOpacity > 1) ? 1 : verticalOpacity);
            g2d.setPaint(new GradientPaint(dim.width / 2f, 0, new Color(1f, 1f, 1f, verticalOpacity), dim.width / 2f, dim.height / 2f, new Color(1f, 1f, 1f, 0f)));
            g2d.fill(rect);

            verticalOpacity = (level3D - 1) * .1f;
            verticalOpacity = (verticalOpacity < 0) ? 0 : ((verticalOpacity > 1) ? 1 : verticalOpacity);

            g2d.setPaint(new GradientPaint((float) dim.getWidth() / 2, (float) dim.getHeight() / 2, new Color(1f, 1f, 1f, 0f), (float) dim.getWidth() / 2, (float) dim.getHeight() * .75f, new Color(1f, 1f, 1f, verticalOpacity), true));

            Shape oldClip = g2d.getClip();
            java.awt.geom.Rectangle2D.Double clipR = new Rectangle2D.Double(0, dim.getHeight() / 2, dim.getWidth() * 2, dim.getHeight());
            // setClip replaces the arrow clip, so this lower fill is bounded only by the rectangle
            // until the saved clip is restored.
            g2d.setClip(clipR);
            g2d.fill(rect);
            g2d.setClip(oldClip);
        }

        // This block runs on every call, whatever the 3D level.
        if (true) {
            // border block
            int border = 1;

            GeneralPath innerBorderPath = new GeneralPath();
            int width = dim.width;
            // upper
            innerBorderPath.moveTo(border, border);
            innerBorderPath.lineTo(width - .47f, border);
            // lower
            innerBorderPath.lineTo(width - 1, dim.height - border);
            innerBorderPath.lineTo(border, dim.height - border);
            innerBorderPath.closePath();

            // Subtracting the inset shape from the arrow outline leaves only the outline's edge
            // strip about one pixel wide, which becomes the border.
            Area borderArea = new Area(gp);
            borderArea.subtract(new Area(innerBorderPath));
            g2d.setColor(new Color(((Integer) data[4]).intValue()));
            // Gloss alpha is (level - 1) / 5 clamped to 0..1: level 1 gives 0, level 3 gives 0.4,
            // and level 7 would give 1.2 and is cut to 1.
            float borderGlossOpacity = (level3D - 1) * .2f;
            if (borderGlossOpacity > 1) {
                borderGlossOpacity = 1.0f;
            }
            if (borderGlossOpacity < 0) {
                borderGlossOpacity = 0.0f;
            }
            // Solid border color first, then the white gradient over the same area, fading from
            // the gloss alpha at the top to clear at the bottom.
            g2d.fill(borderArea);
            g2d.setPaint(new GradientPaint(dim.width / 2f, 0, new Color(1f, 1f, 1f, borderGlossOpacity), dim.width / 2f, dim.height, new Color(1f, 1f, 1f, 0f)));
            g2d.fill(borderArea);
        }
        g2d.setColor(new Color(1f, 1f, 1f));
        doTranslate(g2d, dim);

        drawUp(g2d);

    }

    protected Dimension calculateDimensions(Object data) {
        Object[] stored = (Object[]) data;
        int size = height(((Integer) stored[0]).intValue());
        String type = (String) stored[2];
        return new Dimension(14, Integer.parseInt(height(type, size)));
    }

    // Stored layout: [0] font size, [1] background RGB, [2] type, [3] 3D level, [4] border RGB
    protected Object getDataToStore(FacesContext context, Object data) {
        Object[] store = new Object[5];
        String type = data.toString();
        Skin skin = SkinFactory.getInstance().getSkin(context);
        Color col = HtmlColor.decode((String) skin.getParameter(context, "headerBackgroundColor"));
        // The select-control color goes into slot [4] as packed RGB and becomes the border color.
        Color scol = HtmlColor.decode((String) skin.getParameter(context, "selectControlColor"));
        store[0] = new Integer(HtmlDimensions.decode(skin.getParameter(context, "preferableDataSizeFont").toString()).intValue());
        store[1] = new Integer(col.getRGB());
        store[2] = type;
        // interfaceLevel3D must be a numeric string, or Integer.valueOf throws
        // NumberFormatException.
        store[3] = Integer.valueOf((String) skin.getParameter(context, "interfaceLevel3D"));
        store[4] = new Integer(scol.getRGB());
        return store;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }
}
