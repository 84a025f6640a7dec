/*
 * Renders the spinner's 2×12 GIF background strip from skin colours. getDataToStore packs the
 * select background colour, the 3D level and the table background colour into an array that the
 * framework later hands back through restoreData to paint. paint floods the table colour and, for
 * a positive 3D level, overlays a downward fade of the select colour.
 */
package com.dalraro.vcp.renderers.spinner.images;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;

public class SpinnerImageBackground extends SpinnerImageBasic{
    public SpinnerImageBackground() {
        setRenderer(new GifRenderer());
        // Last-modified is fixed at the resource builder's start time, not at the moment of
        // construction.
        setLastModified(new Date(InternetResourceBuilder.getInstance().getStartTime()));
    }

    protected void paint(ResourceContext context, Graphics2D graphics2D) {
        graphics2D.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,
                RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
        graphics2D.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
                RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        graphics2D.setRenderingHint(RenderingHints.KEY_DITHERING,
                RenderingHints.VALUE_DITHER_ENABLE);
        graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_QUALITY);

        // Slots follow getDataToStore: 0 is the select colour RGB, 1 the 3D level, 2 the table
        // background RGB.
        Object[] stored = (Object[])restoreData(context);

        Color gradientColor = new Color(((Integer)stored[0]).intValue());
        // Must match calculateDimensions, which returns the same 2×12 on its own.
        Dimension dim = new Dimension(2,12);
        double w = dim.width;
        double h = dim.height;
        // Spans -10,-10 to 12,22, overhanging the 2×12 image on every side so each fill covers all
        // pixels.
        Rectangle2D rect = new Rectangle2D.Double(-10, -10, w + 20,h + 20);
        
        Color backgroundColor = new Color(((Integer)stored[2]).intValue());
        graphics2D.setColor(backgroundColor);
        graphics2D.fill(rect);
        
        int level3D = ((Integer)stored[1]).intValue();

        
        if(level3D > 0){
            // Alpha rises by 26 per level and is clamped: level 5 gives 130, level 10 gives 260,
            // cut to 255.
            int alpha = 2*13*level3D;
            if(alpha>255)alpha = 255;
            // The fade runs down the centre column from the select colour at that alpha to
            // transparent white at the bottom edge.
            GradientPaint grad = new GradientPaint(
                    (float)w/2 ,0,new Color(gradientColor.getRed(),gradientColor.getGreen(),gradientColor.getBlue(), alpha),
                    (float)w/2,(float)h, new Color(1.0f, 1.0f, 1.0f, 0.0f)
            );
            graphics2D.setPaint(grad);

        } else graphics2D.setColor(backgroundColor);
        // At level 0 or below this repaints the same solid table colour.
        graphics2D.fill(rect);
        
    }
    
	protected Object getDataToStore(FacesContext context, Object data) {
        Skin skin = SkinFactory.getInstance().getSkin(context);
        Object[] store = new Object[3];
        
        Color col = HtmlColor.decode((String) skin.getParameter(context,"selectBackgroundColor"));
        
	    store[0] = new Integer(col.getRGB());
	    store[1] = Integer.valueOf(((String)skin.getParameter(context, "interfaceLevel3D")));

	    col = HtmlColor.decode((String) skin.getParameter(context,
	    		"tableBackgroundColor"));
	    store[2] = new Integer(col.getRGB());
	    
	    return store;
	}

	public Dimension getDimensions(FacesContext facesContext, Object data) {
		// The store array is built only to pass to calculateDimensions, which ignores it.
		return calculateDimensions(getDataToStore(facesContext, data));
	}

    protected Dimension getDimensions(ResourceContext resourceContext) {
    	return calculateDimensions(restoreData(resourceContext));
    }

	protected Dimension calculateDimensions(Object data) {
    	int height = 12;
        int width = 2;
        return new Dimension(width,height); 
    }
    
    public boolean isCacheable() {
	    return true;
	}
}
