/*
 * Draws the pressed down-arrow GIF: the chevron in the skin's header background colour, in the
 * same 14-pixel-wide image as the default state but drawn one row lower. getDataToStore fills the
 * four-slot array that paint and calculateDimensions read back.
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

public class SpinnerImageDownInPressed extends SpinnerImageBasic {

	public SpinnerImageDownInPressed() {
        setRenderer(new GifRenderer());
        setLastModified(new Date(InternetResourceBuilder.getInstance().getStartTime()));
    }

    public Dimension getDimensions(FacesContext facesContext, Object data) {
    	return calculateDimensions(getDataToStore(facesContext, data));
    }

    protected Dimension getDimensions(ResourceContext resourceContext) {
    	return calculateDimensions(restoreData(resourceContext));
    }

    protected void paint(ResourceContext context, Graphics2D g2d) {
    	Object [] stored = (Object [])restoreData(context);
        Color bg = new Color(((Integer)stored[1]).intValue());
        Dimension dim = calculateDimensions(stored);

        // Antialiasing off keeps the one-pixel chevron lines hard-edged.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_DITHERING,RenderingHints.VALUE_DITHER_DISABLE);
        g2d.setColor(bg);
        // doTranslatePressed moves by (3, height/2) and the -1 follows, giving (3, height/2 - 1),
        // one row below the default arrow; for a 10-pixel image the chevron covers rows 4 to 7.
        doTranslatePressed(g2d, dim);
        g2d.translate(0, -1); 
        drawDown(g2d);        
    }

	protected Dimension calculateDimensions(Object data) {
		Object [] stored = (Object [])data;
		// Height uses the same rules as the default image: font 12 → 18 → 8 rows for "inside", 10
		// for other types.
		int height = height(((Integer)stored[0]).intValue());
        String type = (String)stored[2];
        return new Dimension(14, Integer.valueOf(height(type, height)).intValue());
	}

	protected Object getDataToStore(FacesContext context, Object data) {
		Object[] stored = new Object[4];
        // data must be non-null; its string form is the type key that decides the height.
        String type = data.toString();

        Skin skin = SkinFactory.getInstance().getSkin(context);
        Color col = HtmlColor.decode((String)skin.getParameter(context,
                "headerBackgroundColor"));
        // Slot 0 is the font size cut to an int; slot 3, the 3D level, throws
        // NumberFormatException if not numeric.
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
