/*
 * Draws the small downward arrow GIF for the flat spinner button. getDataToStore turns the skin's
 * font size, a colour and the type key taken from data into a four-slot array. calculateDimensions
 * derives the image size from that array, and paint draws from the restored copy. The type
 * "insideNoCh" gets a 12×2 image with a three-pixel tick in the text colour; every other type gets
 * a 14-pixel-wide image holding a chevron in the header background colour.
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

/**
 * SpinnerImage class for flat-type spinner appearance.
 * Classes responsible for up-down buttons:
 * -default button appearance
 * -hovered button
 * -pressed button
 * -disabled button
 */
public class SpinnerImageDownIn extends SpinnerImageBasic {
    /**
     * Spinner image for inner triangles
     */
    public SpinnerImageDownIn() {
        setRenderer(new GifRenderer());
        setLastModified(new Date(InternetResourceBuilder.getInstance()
                .getStartTime()));
    }

    /**
     * Returns the dimensions of current image
     *
     * @param facesContext
     * @param data
     *
     * @return dimension of current image
     */
    public Dimension getDimensions(FacesContext facesContext, Object data) {
        return calculateDimensions(getDataToStore(facesContext, data));
    }

    /**
     * Calculates the dimensions from the data stored in resource context
     *
     * @param resourceContext Resource context
     *
     * @return dimension of current image
     */
    protected Dimension getDimensions(ResourceContext resourceContext) {
        return calculateDimensions(restoreData(resourceContext));
    }

    protected void paint(ResourceContext context, Graphics2D g2d) {
        Object[] stored = (Object[])restoreData(context);
        Color bg = new Color(((Integer)stored[1]).intValue());
        Dimension dim = calculateDimensions(stored);
        String type = stored[2].toString();
        if (type.equals("insideNoCh")) {
            // Antialiasing off keeps the one-pixel lines hard-edged.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);
            g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
                    RenderingHints.VALUE_COLOR_RENDER_QUALITY);
            g2d.setRenderingHint(RenderingHints.KEY_DITHERING,
                    RenderingHints.VALUE_DITHER_DISABLE);
            g2d.setColor(bg);
            // Shifting 5 right puts the tick on x 5 to 7, near the middle of the 12-pixel width.
            g2d.translate(5, 0); 
            g2d.drawLine(0, 0, 1, 1);
            g2d.drawLine(1, 1, 2, 0);
        } else {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);
            g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
                    RenderingHints.VALUE_COLOR_RENDER_QUALITY);
            g2d.setRenderingHint(RenderingHints.KEY_DITHERING,
                    RenderingHints.VALUE_DITHER_DISABLE);
            g2d.setColor(bg);
            // Together with doTranslate the offset is (3, height/2 - 2); for the 10-pixel image
            // from font 12, the four-row chevron fills rows 3 to 6.
            g2d.translate(0, -1);
            doTranslate(g2d, dim);
            drawDown(g2d);
        }
    }

    protected Dimension calculateDimensions(Object data) {
        Object [] stored = (Object [])data;
        // height(int) takes 1.5× the font size, then height(type, h) rounds up to even and halves
        // after subtracting 2 for "inside" or adding 2 otherwise. Font 12 gives 18, so 8 rows for
        // "inside" and 10 for others; font 13 gives 19, made 20, so 9 or 11.
        int height = height(((Integer)stored[0]).intValue());
        String type = (String)stored[2];
        if (type.equals("insideNoCh")) {
            return new Dimension(12, 2);
        } else {
            return new Dimension(14, Integer.valueOf(height(type, height))
                    .intValue());
        }
    }

    protected Object getDataToStore(FacesContext context, Object data) {
        Object[] stored = new Object[4];
        // data must be non-null; its string form is the type key stored in slot 2 and compared by
        // paint and calculateDimensions.
        String type = data.toString();

        Skin skin = SkinFactory.getInstance().getSkin(context);
        Color col;
        if (type.equals("insideNoCh")) {
            col = HtmlColor.decode((String)skin.getParameter(context,
                    "generalTextColor"));
        } else {
            col = HtmlColor.decode((String)skin.getParameter(context,
                    "headerBackgroundColor"));
        }
        // The decoded font size is cut to an int; slot 0 feeds the height calculation.
        stored[0] = new Integer(HtmlDimensions.decode(skin.getParameter(
                context, "preferableDataSizeFont")
                .toString()).intValue());
        stored[1] = new Integer(col.getRGB());
        stored[2] = type;
        stored[3] = Integer.valueOf(((String)skin.getParameter(context,
                "interfaceLevel3D")));
        return stored;        
    }

    public boolean isCacheable() {
        return true;
    }
}
