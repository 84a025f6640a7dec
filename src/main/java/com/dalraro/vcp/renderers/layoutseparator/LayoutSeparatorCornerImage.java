/*
 * Builds a cacheable GIF of a rounded bar in the skin's header background colour; its height comes
 * from the request data and its width is twice that height. getDataToStore turns the height string
 * and three skin parameters into a four-slot array (height, RGB colour, corner radius, 3D level).
 * Both getDimensions overloads and paint read that same layout, so the slot order has to match in
 * all of them. paint fills the rounded shape, then, for a positive 3D level, layers white
 * highlights and end fades over it, and finally draws straight side edges when the radius is near
 * zero.
 */
package com.dalraro.vcp.renderers.layoutseparator;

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

public class LayoutSeparatorCornerImage extends Java2Dresource {
	public LayoutSeparatorCornerImage() {
        super();
        // The image is encoded as GIF, and its last-modified date is the resource builder's start
        // time.
        setRenderer(new GifRenderer());
        setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));
    }

	@Override
	public Dimension getDimensions(FacesContext facesContext, Object data) {
		// Gathers fresh skin data and sizes the image with the same calculateDimensions that paint
		// uses on the stored array.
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
		Color bg = new Color(((Integer)stored[1]).intValue());
		double radius = ((Double)stored[2]).doubleValue();
		int level3D = ((Integer)stored[3]).intValue();
		Dimension dim = calculateDimensions(stored);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
	        g2d.setRenderingHint(RenderingHints.KEY_DITHERING,RenderingHints.VALUE_DITHER_ENABLE);
	        // Caps the radius at half the height, where dim.height/2 is integer division: at
	        // height 21 a radius of 10.4 exceeds 10 and becomes 10.5.
	        if(radius > dim.height/2) radius = dim.getHeight()/2.;
	        // RoundRectangle2D takes arc diameters, so the radius is doubled. With height 20 and
	        // radius 10 the arcs are 20 high and the ends become semicircles.
	        radius = radius*2;
	        RoundRectangle2D rect = new RoundRectangle2D.Double(0,0,dim.getWidth(),dim.getHeight(),radius,radius);
	        g2d.setColor(bg);
	        g2d.fill(rect);
	        if(level3D > 0){
	        	g2d.translate(0, dim.getHeight()/18);
					// Top highlight opacity is (level+1)/10, clamped to 0..1. For example, level 3
					// gives 0.4, fading to clear at mid-height.
					float verticalOpacity = (level3D+1)*0.1f; 
					if(verticalOpacity < 0) verticalOpacity = 0;
					else if(verticalOpacity > 1) verticalOpacity = 1;	        	
	        	g2d.setPaint(new GradientPaint(dim.width/2f, 0, new Color(1f,1f,1f,verticalOpacity), dim.width/2f, dim.height/2f, new Color(1f,1f,1f,0f)));
	        	g2d.fill(rect);
	        	
					// The lower highlight uses (level-1)/10, so level 1 gives 0 and level 3 gives
					// 0.2.
					verticalOpacity = (level3D-1)*0.1f; 
					if(verticalOpacity < 0) verticalOpacity = 0;
					else if(verticalOpacity > 1) verticalOpacity = 1;    
	        	// A cyclic gradient from clear at mid-height to the lower opacity at three
	        	// quarters of the height, repeating beyond those two points.
	        	g2d.setPaint(new GradientPaint((float) dim.getWidth() / 2, (float) dim.getHeight() / 2, new Color(
							1f, 1f, 1f, 0f), ((float) dim.getWidth() / 2), (float) dim.getHeight() * 0.75f,
							new Color(1f, 1f, 1f, verticalOpacity), true));
					// The clip confines the cyclic gradient to the lower half so that it does not
					// paint over the top highlight; the previous clip is restored right after the
					// fill.
					Shape currentClip = g2d.getClip();
					Rectangle2D.Double clipRect = new Rectangle2D.Double(0, dim.getHeight() / 2,
							dim.getWidth() * 2, dim.getHeight());
					g2d.setClip(clipRect);
					g2d.fill(rect);
					g2d.setClip(currentClip);
					// Undoes the downward shift so that the end fades and side lines line up with
					// the unshifted shape.
					g2d.translate(0, -dim.getHeight()/18);
					// Alpha 1 out of 255 makes this copy of the colour almost invisible, so the
					// fades only change pixels near the two ends.
					Color transparent = new Color(bg.getRed(), bg.getGreen(),
							bg.getBlue(), 1);

					// Outside its endpoints this acyclic gradient keeps the end colours. It
					// therefore leaves the middle almost untouched and returns the solid
					// background from radius/2 out to x=0; the right gradient mirrors this, ending
					// at width-1.
					GradientPaint leftGrad = new GradientPaint((float) radius / 2, dim.height / 2f,
							transparent, 0, dim.height / 2f, bg);
					g2d.setPaint(leftGrad);
					g2d.fill(rect);
					GradientPaint rightGrad = new GradientPaint((float) dim.width - (float) radius / 2 - 1,
							dim.height / 2f, transparent, dim.width - 1, dim.height / 2f, bg);
					g2d.setPaint(rightGrad);
					g2d.fill(rect);
					
					
	        	
	        	
	        }
	        
	        // A doubled radius below 1 comes only from a stored radius under 0.5 and gives square
	        // corners. The outermost pixel columns are then redrawn in solid background colour
	        // over any highlight.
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
		// The width is always twice the stored height, so 15 gives a 30x15 image; the colour,
		// radius and level do not affect the size.
		int width = 2*height;
		return new Dimension(width, height);
	}
	
	/**
	 * data must be the height string, and intValue drops any fraction of its decoded value. Slot 2
	 * stays a Double because paint casts it back to Double. interfaceLevel3D goes through
	 * Integer.valueOf, so non-numeric text throws NumberFormatException.
	 */
	protected Object getDataToStore(FacesContext context, Object data) {
        String height = (String) data;
        Object[] stored = new Object[4];
        int intValue = HtmlDimensions.decode(height).intValue();
        stored[0] = new Integer(intValue);
        Skin skin = SkinFactory.getInstance().getSkin(context);
        Color col = HtmlColor.decode((String) skin.getParameter(context,
                "headerBackgroundColor"));
        stored[1] = new Integer(col.getRGB());
        stored[2] = HtmlDimensions
                .decode((String) skin.getParameter(context, "panelRadiusCorner"));
        stored[3] = Integer.valueOf((String) skin.getParameter(context, "interfaceLevel3D"));
        return stored;
    }

	@Override
	public boolean isCacheable() {
		// paint draws only from the restored array, so equal stored data yields the same image.
		return true;
	}
	
}
