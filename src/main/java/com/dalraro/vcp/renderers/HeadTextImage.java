/*
 * Renders a panel header image from skin parameters. getDataToStore packs colors, corner radius,
 * 3D level, border width, font size and the caption into an eight-slot array. The sizing and
 * painting methods read that array back by slot position. The background strip and corner
 * subclasses rely on the same slot layout and on calculateDimensions, so changing a slot's index
 * or type affects all of them.
 */
package com.dalraro.vcp.renderers;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;
import org.ajax4jsf.framework.util.HtmlDimensions;
import org.ajax4jsf.framework.util.style.FontFamily;

public class HeadTextImage extends Java2Dresource {

    protected static class HeadPanelData {
        private static final long serialVersionUID = -7664088536481449455L;
    }

    private static final FontRenderContext fontRenderContext = new FontRenderContext(null, false, false);

    public HeadTextImage() {
        super();
        setRenderer(new GifRenderer());
        // The last-modified time is the resource builder's start time, so it stays fixed while the
        // application runs.
        setLastModified(new Date(InternetResourceBuilder.getInstance().getStartTime()));

    }

    protected Dimension getDimensions(ResourceContext resourceContext) {

        return calculateImageDimension((Object[]) restoreData(resourceContext));
    }

    public Dimension getDimensions(FacesContext facesContext, Object data) {
        return calculateImageDimension((Object[]) getDataToStore(facesContext, data));
    }

    protected Dimension calculateImageDimension(Object[] data) {
        Dimension dim = calculateDimensions(data);
        int borderWidth = ((Integer) data[4]).intValue();
        // The border width adds to the height only. paint shifts its drawing down by the same
        // amount, which leaves a strip at the top.
        return new Dimension(dim.width, dim.height + borderWidth);
    }

    protected double getRadius(Object[] data) {
        double d = ((Double) data[1]).doubleValue();
        // Caps the radius at 15. getDataToStore only checks the integer part, so a stored 15.5
        // passes there and becomes 15 here.
        return d < 15 ? d : 15;
    }

    protected Dimension calculateDimensions(Object[] data) {

        int fontSize = ((Number) data[6]).intValue();
        String text = (String) data[7];
        Font f = FontFamily.getFont("Arial", Font.BOLD, fontSize);

        Rectangle2D bounds = null;

        // Both text measurements in this class lock this one shared static context. An empty
        // caption would make the TextLayout constructor throw.
        synchronized (fontRenderContext) {
            final TextLayout layout = new TextLayout(text, f, fontRenderContext);
            bounds = layout.getBounds();
        }

        // Width is the caption's ink bounds truncated to whole pixels. Height is twice the font
        // size, so a 12-point font gives a 24-pixel-tall area.
        int width = bounds != null ? (int) bounds.getWidth() : 1;
        int height = f.getSize() * 2;

        return new Dimension(width, height);
    }

    protected void paint(ResourceContext context, Graphics2D g2d) {
        Object[] stored = (Object[]) restoreData(context);
        Color bg;
        bg = new Color(((Integer) stored[0]).intValue());
        int level3D = ((Integer) stored[3]).intValue();
        int borderWidth = ((Integer) stored[4]).intValue();

        String text = (String) stored[7];
        int fontSize = ((Number) stored[6]).intValue();

        Dimension dim = calculateDimensions(stored);

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);

        if (borderWidth > 0) {
            g2d.translate(0, borderWidth);
        }

        Rectangle2D rect = new Rectangle2D.Double(0, 0, dim.getWidth(), dim.getHeight());
        g2d.setColor(bg);
        g2d.fill(rect);

        if (level3D > 0) {
            g2d.translate(0., dim.getHeight() / 18);
            // Sets the gloss strength: a 3D level of 2 gives alpha 0.3, and any level of 9 or more
            // is clamped to 1.
            float verticalOpacity = (float) (level3D + 1) * 0.1f;
            if (verticalOpacity < 0) {
                verticalOpacity = 0;
            } else if (verticalOpacity > 1) {
                verticalOpacity = 1;
            }
            // Both gradient points share x, so the white fades only vertically, from the top to
            // transparent at half height.
            g2d.setPaint(new GradientPaint((float) (dim.width) / 2, 0,
                    new Color(1.0f, 1.0f, 1.0f, verticalOpacity), (float) (dim.width) / 2,
                    (float) (dim.height) / 2, new Color(1.0f, 1.0f, 1.0f, 0)));
            g2d.fill(rect);
            g2d.translate(0., -dim.getHeight() / 18);
        }

        g2d.setColor(Color.white);
        Font f = FontFamily.getFont("Arial", Font.BOLD, fontSize);
        int size = f.getSize();
        g2d.setFont(f);

        synchronized (fontRenderContext) {
            TextLayout layout = new TextLayout(text, f, fontRenderContext);
            float descent = f.getLineMetrics("Gy", fontRenderContext).getDescent();
            // Places the baseline at (height + size) / 2 minus the descent. For size 12 and height
            // 24, that is 18 minus the descent.
            layout.draw(g2d, 0.0f, (float) (((double) (dim.height + size) / 2) - descent));
        }
    }

    protected Object getDataToStore(FacesContext context, Object data) {
        Double r = null;
        // Background color data
        Color col;
        Object[] store = new Object[8];

        col = HtmlColor.decode((String) SkinFactory.getInstance().getSkin(context)
                .getParameter(context, "headerBackgroundColor"));

        store[0] = new Integer(col.getRGB());

        // Corners
        r = HtmlDimensions.decode((String) SkinFactory.getInstance().getSkin(context)
                .getParameter(context, "panelRadiusCorner"));

        if (r == null) {
            r = new Double(0);
        } else if (r.intValue() > 15) {
            r = new Double(15);
        }
        store[1] = r;

        // Border
        col = HtmlColor.decode((String) SkinFactory.getInstance().getSkin(context)
                .getParameter(context, "tableBorderColor"));

        // Slot 2 holds the border color, or 0 when decode returns null.
        store[2] = new Integer(col != null ? col.getRGB() : 0);

        // Degree 3D effects
        store[3] = Integer.valueOf((String) SkinFactory.getInstance().getSkin(context)
                .getParameter(context, "interfaceLevel3D"));

        int borderWidth = 0;
        // Slot 4 holds the border width, which is always 0 here, so every painter skips its border
        // translation.
        store[4] = new Integer(borderWidth);

        // Font size:
        r = HtmlDimensions.decode((String) SkinFactory.getInstance().getSkin(context)
                .getParameter(context, "headerSizeFont"));

        if (r == null) {
            r = new Double(0);
        } else if (r.intValue() > 100) {
            r = new Double(100);
        }
        store[5] = r;
        // Slots 5 and 6 both hold the clamped font size. The corner pieces read slot 5 as their
        // width, and the other painters read slot 6 as the font size.
        store[6] = r;

        String text = "Here is Panel Header - Enjoy!";
        store[7] = text;
        return store;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }
}
