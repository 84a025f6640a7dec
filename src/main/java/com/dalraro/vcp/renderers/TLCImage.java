/*
 * Draws a 40 by 8 pixel GIF filled with a rounded rectangle in skin colours. getDataToStore reads
 * the skin into a four-slot array that the framework keeps and hands back to paint through
 * restoreData, so the slot order written there must match the order paint reads. The rectangle is
 * twice the image size and anchored at the origin, so only its top-left rounded corner falls
 * inside the image.
 */
package com.dalraro.vcp.renderers;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;
import org.ajax4jsf.framework.util.HtmlDimensions;

public class TLCImage extends Java2Dresource {


    public TLCImage(){
        setRenderer(new GifRenderer());
        setLastModified(new Date(InternetResourceBuilder.getInstance().getStartTime()));
    }

    public Dimension getDimensions(FacesContext facesContext, Object data) {
        return new Dimension(40,8);
    }

    protected Dimension getDimensions(ResourceContext resourceContext) {
        return new Dimension(40,8);
    }

    protected void paint(ResourceContext context, Graphics2D graphics2D) {
        Object[] stored = (Object[]) restoreData(context);
        Color bg = new Color(((Integer)stored[0]).intValue());
        // Doubled because RoundRectangle2D takes arc diameters, then capped at 30: a radius of 5
        // gives 10, while one of 20 gives 40 and becomes 30.
        double radius = ((Double)stored[1]).doubleValue() * 2;
        if (radius > 30) radius = 30;
        graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics2D.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
        graphics2D.setColor(bg);
        Dimension dim = getDimensions(context);
        double h = dim.getHeight();
        double w = dim.getWidth();
        RoundRectangle2D rect = new RoundRectangle2D.Double(0, 0, w * 2, h * 2, radius, radius);
        graphics2D.fill(rect);
        // A border is stroked over the fill only when slot 3 holds a width above zero, coloured
        // from slot 2.
        if(((Integer)stored[3]).intValue() > 0) {
            graphics2D.setStroke(new BasicStroke(((Integer)stored[3]).floatValue(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            bg = new Color(((Integer)stored[2]).intValue());
            graphics2D.setColor(bg);
            graphics2D.draw(rect);
        }
    }


    protected double getRotation() {
        return 0.;
    }



    protected Object getDataToStore(FacesContext context, Object data) {
        // Slots: 0 fill RGB, 1 corner radius (paint casts it to Double), 2 border RGB, 3 border
        // width.
        Object[] store = new Object[4];

        Color col = HtmlColor.decode((String)SkinFactory.getInstance().getSkin(context).getParameter(context, "headerBackgroundColor"));
        store[0] = new Integer(col.getRGB());

        store[1] = HtmlDimensions.decode((String)SkinFactory.getInstance().getSkin(context).getParameter(context, "panelRadiusCorner"));

        col = HtmlColor.decode((String)SkinFactory.getInstance().getSkin(context).getParameter(context, "tableBorderColor"));
        store[2] = new Integer(col.getRGB());
        store[3] = new Integer(0);

        return store;
    }

    public boolean isCacheable() {
        return true;
    }
}
