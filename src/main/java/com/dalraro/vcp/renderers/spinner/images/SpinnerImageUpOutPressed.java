/*
 * Renders the up-arrow spinner button for the pressed state as a cacheable GIF, with the same
 * store, restore and size steps as the normal image. paint fills the arrow outline with the header
 * background and, for a positive 3D level, lays a white wash and background-colored shading over
 * it instead of the raised gloss. The glyph is then drawn in light grey after doTranslatePressed
 * rather than doTranslate.
 */
package com.dalraro.vcp.renderers.spinner.images;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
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

public class SpinnerImageUpOutPressed extends SpinnerImageBasic {

    public SpinnerImageUpOutPressed() {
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
            // White wash alpha is level / 10 clamped to 0..1; level 2 gives 0.2.
            float top = level3D * .1f;
            top = (top < 0) ? 0 : ((top > 1) ? 1 : top);
            g2d.setColor(new Color(1, 1, 1, top));
            g2d.fill(rect);

            // Shift down by one eighteenth of the height for the top gradient only; the matching
            // translate below returns to the original origin.
            g2d.translate(0, dim.height / 18.0);

            // Runs from the opaque background color at the top to clear white at half height.
            GradientPaint gppp = new GradientPaint(dim.width / 2f, 0, bg, dim.width / 2f, dim.height / 2f, new Color(1f, 1f, 1f, 0f));
            g2d.setPaint(gppp);
            g2d.fill(rect);

            g2d.translate(0, -dim.height / 18.0);

            // Replacing the arrow clip with the full rectangle lets the lower shade reach outside
            // the arrow outline.
            g2d.setClip(rect);

            // Same RGB as the background with alpha 1 and 128 out of 255, used as the near-clear
            // and half-opaque ends of the shade.
            Color bigcol1 = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(), 1);
            Color midcol1 = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(), 128);

            // Cyclic: near clear at half height, half-opaque at three quarters, then back toward
            // near clear below that.
            GradientPaint lowerShade = new GradientPaint(dim.width / 2f, dim.height / 2f, bigcol1, dim.width / 2f, dim.height * .75f, midcol1, true);

            g2d.setPaint(lowerShade);

            // Covers from half height down to the bottom edge; the shift by one eighteenth of the
            // height applies to this fill only.
            Rectangle2D.Double clip1 = new Rectangle2D.Double(0, dim.height / 2, dim.width, dim.height);
            g2d.translate(0, dim.height / 18.0);
            g2d.fill(clip1);
            g2d.translate(0, -dim.height / 18.0);
            // With the clip removed, the two fills that follow cover the whole image rectangle.
            g2d.setClip(null);

            GradientPaint gplx = new GradientPaint(0, dim.height / 2f, bigcol1, 0, dim.height / 2f, midcol1);
            g2d.setPaint(gplx);
            g2d.fill(rect);

            GradientPaint gpl1 = new GradientPaint(dim.width - 1f, dim.height / 2f, bigcol1, dim.width - 1f, dim.height / 2f, midcol1);
            g2d.setPaint(gpl1);
            g2d.fill(rect);

        }

        // The glyph is drawn in 90% grey here, where the normal and hover images use white.
        g2d.setColor(new Color(.9f, .9f, .9f));
        doTranslatePressed(g2d, dim);

        drawUp(g2d);
    }

    protected Dimension calculateDimensions(Object data) {
        Object[] stored = (Object[]) data;
        int size = height(((Integer) stored[0]).intValue());
        String type = (String) stored[2];
        // height(type, size) yields the pixel height as text, which parseInt must accept.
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
