/*
 * Paints a narrow menu strip that inherits MenuCornerImage's stored skin data and height but draws
 * a plain rectangle. paint fills it with the header colour and, for a positive 3D level, adds the
 * top and lower white highlights. The downward shift before them comes from the parent's
 * verticalTrans, which keeps it between 0 and 2 pixels so that the strip's highlights match the
 * corners.
 */
package com.dalraro.vcp.renderers.menu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import org.ajax4jsf.framework.resource.ResourceContext;

public class MenuBodyImage extends MenuCornerImage {

	@Override
	protected Dimension calculateDimensions(Object data) {
		// The parent's radius-based width is discarded and only the height is kept, so the default
		// height of 5 gives a 2x5 strip.
		Dimension dim = super.calculateDimensions(data);
		return new Dimension(2, dim.height);
	}
	
	@Override
	protected void paint(ResourceContext context, Graphics2D g2d) {
		Object[] stored = (Object[]) restoreData(context);
		Color bg = new Color(((Integer)stored[1]).intValue());
		int level3D = ((Integer)stored[3]).intValue();
		Dimension dim = calculateDimensions(stored);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
	        g2d.setRenderingHint(RenderingHints.KEY_DITHERING,RenderingHints.VALUE_DITHER_ENABLE);
	        Rectangle2D rect = new Rectangle2D.Double(0,0,dim.getWidth(),dim.getHeight());
	        g2d.setColor(bg);
	        g2d.fill(rect);
	        if(level3D > 0){
	        	// For heights under 18, verticalTrans returns 0, so short strips get no shift at
	        	// all.
	        	g2d.translate(0, verticalTrans(dim));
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
					// The clip starts at mid-height in the shifted coordinates and is twice the
					// strip width, limiting the cyclic gradient to the lower half.
					Rectangle2D.Double clipRect = new Rectangle2D.Double(0, dim.getHeight() / 2,
							dim.getWidth() * 2, dim.getHeight());
					g2d.setClip(clipRect);
					g2d.fill(rect);
					g2d.setClip(currentClip);
					
					
	        	
	        	
	        }
	        
	 }
	
}
