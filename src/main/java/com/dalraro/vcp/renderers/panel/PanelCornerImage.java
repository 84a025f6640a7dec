/*
 * Generates a cacheable GIF of a 40 by 40 rounded panel box whose colours, corner radius and bevel
 * depth come from the current skin. getDataToStore packs five values into an Object array, and
 * paint later unpacks the same slots by index: 0 background, 1 radius, 2 border colour, 3 border
 * width, 4 3D level. That layout is shared by every subclass here, which either override paint or
 * replace single slots. The bevel comes from brighter and darker gradients made by shifting HSB
 * brightness.
 */
package com.dalraro.vcp.renderers.panel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.RoundRectangle2D;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;
import org.ajax4jsf.framework.util.HtmlDimensions;

public class PanelCornerImage extends Java2Dresource {

    /**
     * Output is GIF, and the last-modified date is taken from the resource builder's start time
     * rather than the time of the request.
     */
    public PanelCornerImage() {
        setRenderer(new GifRenderer());
        setLastModified(new Date(InternetResourceBuilder
                .getInstance().getStartTime()));
    }

    public Dimension getDimensions(FacesContext facesContext, Object data) {
        return new Dimension(40, 40);
    }

    protected Dimension getDimensions(ResourceContext resourceContext) {
        return new Dimension(40, 40);
    }

    protected void paint(ResourceContext context, Graphics2D g2d) {
        // Set rendering hints
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
                RenderingHints.VALUE_COLOR_RENDER_QUALITY);

        Dimension dim = getDimensions(context);
        Object[] stored = (Object[]) restoreData(context);
        Color bg = new Color(((Integer) stored[0]).intValue());
        Color borderColor = new Color(((Integer) stored[2]).intValue());
        int borderWidth = ((Integer) stored[3]).intValue();
        // Read as Number so that both the decoded skin dimension and the Integer 0 stored by
        // PanelRectangleImage are accepted.
        double radiusCorner = ((Number) stored[1]).doubleValue();

        // Corner radius is capped at 15 pixels
        if (radiusCorner > 15) {
            radiusCorner = 15;
        }

        // Draw background
        // Calculate coordinates, all in pixels
        RoundRectangle2D rect = new RoundRectangle2D.Double(0, 0, dim.width
                - borderWidth, dim.height
                - borderWidth, radiusCorner * 2,
                radiusCorner * 2);
        // The one-pixel inset shape serves only as a clip for the left and top highlights.
        RoundRectangle2D innerRect = new RoundRectangle2D.Double(1, 1, dim.width
                - borderWidth -1, dim.height
                - borderWidth -1,  radiusCorner * 2,
            radiusCorner * 2);
        g2d.setColor(bg);
        g2d.fill(rect); // Fill in the rectangle
        // The previous clip is kept and restored after the highlights, so the darker gradients
        // below are bounded only by the filled shape.
        Shape clip = g2d.getClip();
        g2d.setClip(innerRect);
        int interfaceLevel3D = ((Integer)stored[4]).intValue();

        // Left top side
        Color brighter = brighterColor(bg, interfaceLevel3D);
        Color darker = darkerColor(bg, interfaceLevel3D);
        Color transparent = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(),1);
        
        // Brighter at x 2 for border width 1, fading to alpha 1 at x 5; past that the colour is
        // almost invisible, so filling the whole rect only tints the edge band.
        GradientPaint leftGrad =
            new GradientPaint(borderWidth+1, dim.height/2, brighter, borderWidth+4,
                    dim.height/2, transparent);
        g2d.setPaint(leftGrad);
        g2d.fill(rect); // fill brighter to transparent

        GradientPaint topGrad =
            new GradientPaint(dim.width/2, borderWidth+1, brighter, dim.width/2,
                borderWidth+4, transparent);
        g2d.setPaint(topGrad);
        g2d.fill(rect); // fill brighter to transparent
        g2d.setClip(clip);
        
        // Right bottom side
        GradientPaint rightGrad =
            new GradientPaint(dim.width-1-borderWidth, dim.height/2, darker, dim.width-4-borderWidth,
                    dim.height/2, transparent);
        g2d.setPaint(rightGrad);
        g2d.fill(rect); // fill darker to transparent
        
        GradientPaint bottomGrad =
            new GradientPaint(dim.width/2, dim.height-1-borderWidth, darker, dim.width/2,
                dim.height-4-borderWidth, transparent);
        g2d.setPaint(bottomGrad);
        g2d.fill(rect); // fill darker to transparent

        // Draw border.
        g2d.setColor(borderColor);
        // The border is stroked last so it lies over every gradient; butt caps add nothing at the
        // ends of the closed outline.
        Stroke stroke = new BasicStroke(borderWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
        g2d.setStroke(stroke);

        g2d.draw(rect);

    }

    /**
     * Level 5 gives a shift of -0.05 on the HSB brightness scale of 0 to 1, and level 20 is
     * clamped to 10, giving -0.1.
     */
    protected Color darkerColor(Color c, int interfaceLevel3D){
        // Level is clamped to 0..10, giving at most 10% darker
        if (interfaceLevel3D < 0) {
            interfaceLevel3D = 0;
        }
        if (interfaceLevel3D > 10) {
            interfaceLevel3D = 10;
        }
        return shiftBrightness(c, -0.01f * interfaceLevel3D);
    }

    /**
     * Same clamping as darkerColor, with a positive shift of 0.01 per level.
     */
    protected Color brighterColor(Color c, int interfaceLevel3D){
        if (interfaceLevel3D < 0) {
            interfaceLevel3D = 0;
        }
        if (interfaceLevel3D > 10) {
            interfaceLevel3D = 10;
        }
        return shiftBrightness(c, 0.01f * interfaceLevel3D);
    }

    /**
     * Changing only the HSB brightness keeps hue and saturation; the result is clamped to 0..1, so
     * brightness 0.98 plus 0.05 gives 1. The returned colour is opaque because it is built from a
     * plain RGB int.
     */
    protected Color shiftBrightness(Color c, float b) {
        float[] hsb = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
        hsb[2] += b;
        if (hsb[2] > 1f) {
            hsb[2] = 1f;
        }
        if (hsb[2] < 0f) {
            hsb[2] = 0f;
        }
        return new Color(Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]));
    }
    /**
     * Called with the FacesContext, unlike paint; the array returned here is what restoreData
     * later gives back to paint. Border width is fixed at 1, and the 3D level must be an integer
     * string, or Integer.valueOf throws NumberFormatException.
     */
    protected Object getDataToStore(FacesContext context, Object data) {
        Skin skin = SkinFactory.getInstance().getSkin(context);
        Object[] store = new Object[5];
        Color col;
        col =  HtmlColor.decode((String) skin.getParameter(context, "generalBackgroundColor"));
        store[0] = new Integer(col.getRGB());
        store[1] = HtmlDimensions.decode((String) skin.getParameter(context, "panelRadiusCorner"));
        col =  HtmlColor.decode((String) skin.getParameter(context, "controlBorderColor"));
        store[2] = new Integer(col.getRGB());
        store[3] = new Integer(1);
        store[4] = Integer.valueOf((String)skin.getParameter(context, "interfaceLevel3D"));
        return store;
    }

    /**
     * paint uses only the stored array and fixed sizes, so the same skin data yields the same
     * image.
     */
    public boolean isCacheable() {
        return true;
    }

}
