/*
 * Draws the hovered down-arrow GIF: the same 14-pixel-wide chevron as the flat button's default
 * image, coloured with the skin's select control colour. getDataToStore builds the array whose
 * restored copy both paint and calculateDimensions read, so both get the same size.
 */
package com.dalraro.vcp.renderers.spinner.images;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;
import org.ajax4jsf.framework.util.HtmlDimensions;

public class SpinnerImageDownInHover extends SpinnerImageBasic {

    public SpinnerImageDownInHover() {
        setRenderer(new GifRenderer());
        setLastModified(new Date(InternetResourceBuilder.getInstance()
                .getStartTime()));
    }

    public Dimension getDimensions(FacesContext facesContext, Object data) {
        return calculateDimensions(getDataToStore(facesContext, data));
    }

    protected Dimension getDimensions(ResourceContext resourceContext) {
        return calculateDimensions(restoreData(resourceContext));
    }

    protected void paint(ResourceContext context, Graphics2D g2d) {
        Object[] stored = (Object[])restoreData(context);
        Color bg = new Color(((Integer)stored[1]).intValue());
        Dimension dim = calculateDimensions(stored);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
                RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_DITHERING,
                RenderingHints.VALUE_DITHER_DISABLE);
        g2d.setColor(bg);
        // Translations add up, so doTranslate followed by the -1 shift gives the same (3, height/2
        // - 2) offset as the default arrow, and the chevron sits where the default image draws it.
        doTranslate(g2d, dim);
        g2d.translate(0, -1); 
        drawDown(g2d);
    }

    /**
     * Unlike the flat default image there is no "insideNoCh" case: any type other than "inside"
     * gets (h + 2)/2 rows, e.g. font 11 → 16 → 9.
     */
    protected Dimension calculateDimensions(Object data) {
        Object [] stored = (Object [])data;
        int height = height(((Integer)stored[0]).intValue());
        String type = (String)stored[2];
        return new Dimension(14, Integer.valueOf(height(type, height))
                .intValue());
    }

    protected Object getDataToStore(FacesContext context, Object data) {
        // Five slots: slot 4 repeats the colour in slot 1, and the array is the data the framework
        // keeps for this image.
        Object[] stored = new Object[5];
        String type = data.toString();
        
        Skin skin = SkinFactory.getInstance().getSkin(context);
        
        // The colour is decoded once and used for both colour slots.
        int selectControlColorRGB = HtmlColor.decode((String)skin.getParameter(context, 
                "selectControlColor")).getRGB();

        stored[0] = new Integer(HtmlDimensions.decode(skin.getParameter(
                context, "preferableDataSizeFont")
                .toString()).intValue());
        stored[1] = new Integer(selectControlColorRGB);
        stored[2] = type;
        // A non-numeric interfaceLevel3D value makes Integer.valueOf throw NumberFormatException.
        stored[3] = Integer.valueOf((String)skin.getParameter(context,
                "interfaceLevel3D"));

        stored[4] = new Integer(selectControlColorRGB);

        return stored;
    }

    public boolean isCacheable() {
        return true;
    }     
}
