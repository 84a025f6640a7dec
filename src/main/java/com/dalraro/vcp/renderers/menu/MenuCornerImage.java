/*
 * Produces a cacheable GIF for menu corners: a rounded shape in the skin's header colour whose
 * width follows the corner radius instead of the height. getDataToStore gathers height, colour,
 * radius and 3D level into a four-slot array, supplying defaults for missing values, and
 * calculateDimensions and paint read those slots by index. paint fills the shape and, for a
 * positive 3D level, adds shifted white highlights, restores the translation and fades the ends. A
 * near-zero radius gets solid straight side edges. verticalTrans is shared with MenuBodyImage so
 * both images place their highlights at the same offset.
 */
package com.dalraro.vcp.renderers.menu;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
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

public class MenuCornerImage extends Java2Dresource {
	/**
	 * The height string used when the request supplies no height.
	 */
	private static final int defaultHeight = 5;
	public MenuCornerImage() {
        super();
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
	/**
	 * Returns the height divided by 18 in integer arithmetic, with the height first capped at 40.
	 * Heights below 18 give 0, 18 to 35 give 1, and 36 and above give 2.
	 */
	protected double verticalTrans(Dimension dim) {
		int h = dim.height;
		if(h > 40) h = 40;
		return h/18;
	}
	@Override
	protected void paint(ResourceContext context, Graphics2D g2d) {
		Object[] stored = (Object[]) restoreData(context);
		Color bg = new Color(((Integer)stored[1]).intValue());
		double radius = ((Double)stored[2]).doubleValue();
		int level3D = ((Integer)stored[3]).intValue();
		Dimension dim = calculateDimensions(stored);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
	        g2d.setRenderingHint(RenderingHints.KEY_DITHERING,RenderingHints.VALUE_DITHER_ENABLE);
	        // Caps the radius at half the height, then doubles it because RoundRectangle2D takes
	        // arc diameters. For example, radius 3 at height 5 becomes 2.5, then 5.
	        if(radius > dim.height/2) radius = dim.getHeight()/2.;
	        radius = radius*2;
	        RoundRectangle2D rect = new RoundRectangle2D.Double(0,0,dim.getWidth(),dim.getHeight(),radius,radius);
	        g2d.setColor(bg);
	        g2d.fill(rect);
	        if(level3D > 0){
	        	g2d.translate(0, verticalTrans(dim));
					// Top opacity is (level+1)/10, clamped to 0..1: level 2 gives 0.3 at the top,
					// fading to clear at mid-height.
					float verticalOpacity = (level3D+1)*0.1f; 
					if(verticalOpacity < 0) verticalOpacity = 0;
					else if(verticalOpacity > 1) verticalOpacity = 1;	        	
	        	g2d.setPaint(new GradientPaint(dim.width/2f, 0, new Color(1f,1f,1f,verticalOpacity), dim.width/2f, dim.height/2f, new Color(1f,1f,1f,0f)));
	        	g2d.fill(rect);
	        	
					// (level-1)/10, so level 1 leaves the lower highlight invisible.
					verticalOpacity = (level3D-1)*0.1f; 
					if(verticalOpacity < 0) verticalOpacity = 0;
					else if(verticalOpacity > 1) verticalOpacity = 1;    
	        	g2d.setPaint(new GradientPaint((float) dim.getWidth() / 2, (float) dim.getHeight() / 2, new Color(
							1f, 1f, 1f, 0f), ((float) dim.getWidth() / 2), (float) dim.getHeight() * 0.75f,
							new Color(1f, 1f, 1f, verticalOpacity), true));
					// Clipping to the lower half keeps the cyclic gradient off the top highlight,
					// and the original clip is put back before the next fill.
					Shape currentClip = g2d.getClip();
					Rectangle2D.Double clipRect = new Rectangle2D.Double(0, dim.getHeight() / 2,
							dim.getWidth() * 2, dim.getHeight());
					g2d.setClip(clipRect);
					g2d.fill(rect);
					g2d.setClip(currentClip);
					// Reverses the earlier shift by the same verticalTrans amount, so the end
					// fades use the unshifted shape.
					g2d.translate(0, -verticalTrans(dim));
					Color transparent = new Color(bg.getRed(), bg.getGreen(),
							bg.getBlue(), 1);

					// Fades from a nearly transparent copy of the colour (alpha 1) at radius/2 to
					// solid colour at x=0, softening the highlights toward the left end; with a
					// doubled radius of 5 this covers the first 2.5 pixels. The right gradient
					// mirrors it, ending at width-1.
					GradientPaint leftGrad = new GradientPaint((float) radius / 2, dim.height / 2f,
							transparent, 0, dim.height / 2f, bg);
					g2d.setPaint(leftGrad);
					g2d.fill(rect);
					GradientPaint rightGrad = new GradientPaint((float) dim.width - (float) radius / 2 - 1,
							dim.height / 2f, transparent, dim.width - 1, dim.height / 2f, bg);
					g2d.setPaint(rightGrad);
					g2d.fill(rect);
					
					
	        	
	        	
	        }
	        
	        // A doubled radius below 1 arises only from a stored radius under 0.5, such as the
	        // default 0. The edge columns are then redrawn in solid colour.
	        if(radius < 1){
	        	g2d.setColor(bg);
	        	g2d.setStroke(new BasicStroke(1));
	        	g2d.drawLine(0, 0, 0, dim.height - 1);
						g2d.drawLine(dim.width - 1, 0, dim.width - 1, dim.height - 1);
	        	
	        }
			
			
	}
	
	protected Dimension calculateDimensions(Object data) {
		Object[] stored = (Object[]) data;
		int height = ((Integer)stored[0]).intValue();
		int width = 2*height;
		// The width depends on the truncated stored radius, raised to at least 3: radius 0 gives
		// width 8, radius 7.9 gives 16 and radius 20 gives 42. The height is the stored value
		// unchanged.
		int radius = ((Double)stored[2]).intValue();
		// enforce a minimum corner radius
		if(radius < 3)radius = 3;
		width = 2*radius + 2;
		return new Dimension(width, height);
	}
	
	// falls back to defaults when height or skin parameters are missing; radius is capped at 20
	protected Object getDataToStore(FacesContext context, Object data) {
        String height = (String) data;
        Object[] stored = new Object[4];
        if(height == null)height = defaultHeight+"";
        int intValue = HtmlDimensions.decode(height).intValue();
        stored[0] = new Integer(intValue);
        Skin skin = SkinFactory.getInstance().getSkin(context);
        Color col = HtmlColor.decode((String) skin.getParameter(context, "headerBackgroundColor"));
		stored[1] = (col != null) ? new Integer(col.getRGB()) : new Integer(Color.WHITE.getRGB());
        // The cap of 20 tests intValue, so 20.5 is kept as it is while 21 becomes 20.
        Double r = HtmlDimensions.decode((String) skin.getParameter(context, "panelRadiusCorner"));
        if(r == null)r = new Double(0);
        else r = (r.intValue() > 20) ? new Double(20) : r;
        stored[2] = r;
        String s = (String) skin.getParameter(context, "interfaceLevel3D");
        if(s == null)s = "0";
        // A non-numeric interfaceLevel3D still makes Integer.valueOf throw NumberFormatException.
        stored[3] = Integer.valueOf(s);
        return stored;
    }

	@Override
	public boolean isCacheable() {
		return true;
	}
	
}
