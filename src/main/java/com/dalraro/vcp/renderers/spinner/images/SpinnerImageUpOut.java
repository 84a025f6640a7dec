/*
 * Renders the up-arrow spinner button image in its normal state as a cacheable GIF resource.
 * getDataToStore reads the font size, header background color and 3D level from the current skin
 * into an array, and paint later gets that array back through restoreData, so both must agree on
 * slot order. calculateDimensions turns the same array into a 14-pixel-wide size whose height
 * follows the font size and type, and both getDimensions overloads go through it. paint fills the
 * arrow outline with the background, adds white gloss gradients when the 3D level is positive,
 * then draws the arrow glyph in white.
 */
package com.dalraro.vcp.renderers.spinner.images;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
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

public class SpinnerImageUpOut extends SpinnerImageBasic {

    public SpinnerImageUpOut() {
        super();
        setRenderer(new GifRenderer());
        // Last-modified comes from the resource builder's start time, not from when the image is
        // painted.
        setLastModified(new Date(InternetResourceBuilder.getInstance().getStartTime()));
    }

    @Override
    public Dimension getDimensions(FacesContext facesContext, Object data) {
        // Builds the data straight from the skin instead of restoring it, so the size reported
        // here matches what paint computes from the stored copy of the same data.
        return calculateDimensions(getDataToStore(facesContext, data));
    }

    @Override
    protected java.awt.Dimension getDimensions(ResourceContext resourceContext) {
        return calculateDimensions(restoreData(resourceContext));
    }

    protected void paint(ResourceContext context, Graphics2D g2d) {

        // Slots follow getDataToStore: [1] is a packed RGB int and [3] the 3D level, so a layout
        // change there must be mirrored here.
        Object[] data = (Object[]) restoreData(context);
        Color bg = new Color(((Integer) data[1]).intValue());
        int level3D = ((Integer) data[3]).intValue();
        Dimension dim = calculateDimensions(data);

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_DISABLE);

        Rectangle2D rect = new Rectangle2D.Double(0, 0, dim.getWidth(), dim.getHeight());

        GeneralPath gp = createPathUpOut(dim);
        // Clipping to the arrow outline makes the full-rectangle fills below paint only the button
        // shape.
        g2d.setClip(gp);

        g2d.setColor(bg);
        g2d.fill(rect);

        if (level3D > 0) {
            // This downward shift of one eighteenth of the height is never undone, so it also
            // moves the glyph drawn at the end.
            g2d.translate(0, dim.getHeight() / 18);
            // Top gloss alpha is (level + 1) / 10 clamped to 0..1; level 2 gives 0.3, fading to
            // clear at half height.
            float verticalOpacity = (level3D + 1) * .1f;
            verticalOpacity = (verticalOpacity < 0) ? 0 : ((verticalOpacity > 1) ? 1 : verticalOpacity);
            g2d.setPaint(new GradientPaint(dim.width / 2f, 0, new Color(1f, 1f, 1f, verticalOpacity), dim.width / 2f, dim.height / 2f, new Color(1f, 1f, 1f, 0f)));
            g2d.fill(rect);

            // Lower highlight alpha is (level - 1) / 10, so level 1 gives 0 and level 2 gives 0.1.
            verticalOpacity = (level3D - 1) * .1f;
            verticalOpacity = (verticalOpacity < 0) ? 0 : ((verticalOpacity > 1) ? 1 : verticalOpacity);

            // The gradient is cyclic: clear at half height, strongest at three quarters, then
            // fading back toward the bottom edge.
            g2d.setPaint(new GradientPaint((float) dim.getWidth() / 2, (float) dim.getHeight() / 2, new Color(1f, 1f, 1f, 0f), (float) dim.getWidth() / 2, (float) dim.getHeight() * .75f, new Color(1f, 1f, 1f, verticalOpacity), true));

            Shape oldClip = g2d.getClip();
            java.awt.geom.Rectangle2D.Double clipR = new Rectangle2D.Double(0, dim.getHeight() / 2, dim.getWidth() * 2, dim.getHeight());
            // setClip replaces the arrow clip with this lower-half rectangle, so this fill is
            // bounded by the rectangle alone; the saved clip is put back right after.
            g2d.setClip(clipR);
            g2d.fill(rect);
            g2d.setClip(oldClip);

        }

        g2d.setColor(new Color(1f, 1f, 1f));
        // White is set before doTranslate and drawUp so the glyph is drawn in it.
        doTranslate(g2d, dim);

        drawUp(g2d);

    }

    protected Dimension calculateDimensions(Object data) {
        Object[] stored = (Object[]) data;
        // Slot [0] holds the font size; height(type, size) then yields the pixel height as text,
        // which parseInt must accept.
        int size = height(((Integer) stored[0]).intValue());
        String type = (String) stored[2];
        // Width is fixed at 14 px. Height is derived from the font size and the type.
        return new Dimension(14, Integer.parseInt(height(type, size)));
    }

    // Stored layout: [0] font size, [1] background RGB, [2] type, [3] 3D level
    protected Object getDataToStore(FacesContext context, Object data) {
        Object[] store = new Object[4];
        String type = data.toString();
        Skin skin = SkinFactory.getInstance().getSkin(context);
        Color col = HtmlColor.decode((String) skin.getParameter(context, "headerBackgroundColor"));
        store[0] = new Integer(HtmlDimensions.decode(skin.getParameter(context, "preferableDataSizeFont").toString()).intValue());
        store[1] = new Integer(col.getRGB());
        store[2] = type;
        // interfaceLevel3D must be a numeric string, or Integer.valueOf throws
        // NumberFormatException.
        store[3] = Integer.valueOf((String) skin.getParameter(context, "interfaceLevel3D"));
        return store;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }
}
