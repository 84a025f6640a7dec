/*
 * Renders a narrow GIF background for menu items whose height scales with the skin's button font
 * size. getDataToStore packs the header colour, 3D level and font size into a three-slot array, in
 * a different order from the corner images. calculateDimensions and paint read those slots by
 * index, so all three methods have to agree on it. paint fills the strip with the colour and, for
 * a positive level, overlays a top white highlight and a clipped cyclic lower highlight.
 */
package com.dalraro.vcp.renderers.menu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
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

public class MenuItemBackgroundImage extends Java2Dresource {

	public MenuItemBackgroundImage() {
        super();
        // The image is encoded as GIF, and its last-modified date is the resource builder's start
        // time.
        setRenderer(new GifRenderer());
        setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));
    }

	@Override
	public Dimension getDimensions(FacesContext facesContext, Object data) {
		return calculateDimensions(getDataToStore(facesContext, data));
	}
	
	/* (non-Javadoc)
	 * @see org.ajax4jsf.framework.resource.Java2Dresource#getDimensions(org.ajax4jsf.framework.resource.ResourceContext)
	 */
	@Override
	protected Dimension getDimensions(ResourceContext resourceContext) {
		return calculateDimensions(restoreData(resourceContext));
	}
	
	@Override
	protected void paint(ResourceContext context, Graphics2D g2d) {
		Object[] stored = (Object[]) restoreData(context);
		// The colour slot is parsed back from its text with Integer.valueOf, and slot 1 holds the
		// 3D level.
		Color bg = new Color(Integer.valueOf(stored[0].toString()).intValue());
		int level3D = ((Integer)stored[1]).intValue();
		// The size is derived from the stored font size through restoreData and
		// calculateDimensions.
		Dimension dim = getDimensions(context);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
	        g2d.setRenderingHint(RenderingHints.KEY_DITHERING,RenderingHints.VALUE_DITHER_ENABLE);
	        Rectangle2D rect = new Rectangle2D.Double(0,0,dim.getWidth(),dim.getHeight());
	        g2d.setColor(bg);
	        g2d.fill(rect);
	        if(level3D > 0){
	        	// The shift is height/18 in floating point, for example 1.11 pixels at height 20.
	        	g2d.translate(0, dim.getHeight()/18);
					// Level 4 gives 0.5 at the top and 0.3 in the lower band, and every value is
					// clamped to 0..1.
					float verticalOpacity = (level3D+1)*0.1f; 
					if(verticalOpacity < 0) verticalOpacity = 0;
					else if(verticalOpacity > 1) verticalOpacity = 1;	        	
	        	g2d.setPaint(new GradientPaint(dim.width/2f, 0, new Color(1f,1f,1f,verticalOpacity), dim.width/2f, dim.height/2f, new Color(1f,1f,1f,0f)));
	        	g2d.fill(rect);
	        	
					verticalOpacity = (level3D-1)*0.1f; 
					if(verticalOpacity < 0) verticalOpacity = 0;
					else if(verticalOpacity > 1) verticalOpacity = 1;    
	        	g2d.setPaint(new GradientPaint((float) dim.getWidth() / 2, (float) dim.getHeight() / 2, new Color(
							1f, 1f, 1f, 0f), ((float) dim.getWidth() / 2), (float) dim.getHeight() * 0.75f,
							new Color(1f, 1f, 1f, verticalOpacity), true));
					Shape currentClip = g2d.getClip();
					Rectangle2D.Double clipRect = new Rectangle2D.Double(0, dim.getHeight() / 2,
							dim.getWidth() * 2, dim.getHeight());
					g2d.setClip(clipRect);
					g2d.fill(rect);
					g2d.setClip(currentClip);
					
	        	
	        	
	        }
	}
	
	protected Object getDataToStore(FacesContext context, Object data) {
        Object[] stored = new Object[3];
        Skin skin = SkinFactory.getInstance().getSkin(context);
        // The font size is decoded and truncated to whole pixels; it is the only slot that
        // determines the image size.
        int fontSize = HtmlDimensions
        		.decode((String) skin.getParameter(context, "buttonSizeFont"))
        		.intValue();
        Color col = HtmlColor.decode((String) skin.getParameter(context,
                "headerBackgroundColor"));
        // getRGB includes the alpha byte, which the Color(int) constructor in paint ignores. White
        // is used when the header colour does not decode.
        stored[0] = new Integer(col != null ? col.getRGB() : Color.WHITE.getRGB());
        // A missing 3D level counts as 0, which makes paint skip both highlights.
        String s = (String) skin.getParameter(context, "interfaceLevel3D");
        if(s == null)s = "0";
        stored[1] = Integer.valueOf(s);
        stored[2] = new Integer(fontSize);
        return stored;
    }
	
	protected Dimension calculateDimensions(Object data) {
		Object[] stored = (Object[]) data;
		// The height is 1.9 times the font size, truncated: 11 gives 20 (from 20.9) and 12 gives
		// 22 (from 22.8). The width is fixed at 2.
		int height = (int) (((Integer)stored[2]).intValue() * 1.90);
		int width = 2;
		return new Dimension(width, height);
	}

}
