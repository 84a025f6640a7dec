/*
 * Paints a narrow strip for the layout separator. It reuses the corner image's stored skin data
 * and height, but draws a plain rectangle in place of the rounded shape. paint reads the header
 * colour and the 3D level from the stored array and fills the strip. For a positive level it
 * overlays the same two white highlight gradients as the corner image, without that class's end
 * fades or straight side lines.
 */
package com.dalraro.vcp.renderers.layoutseparator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import org.ajax4jsf.framework.resource.ResourceContext;

public class LayoutSeparatorBodyImage extends LayoutSeparatorCornerImage {

	@Override
	protected Dimension calculateDimensions(Object data) {
		// Only the height that the parent derives from stored[0] is kept, so a height of 20 gives
		// a 2x20 strip instead of the parent's 40x20.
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
	        	// Shifts the highlights down by one eighteenth of the height, for example 0.89
	        	// pixels at height 16. The shift stays in effect for the later clip and fills.
	        	g2d.translate(0, dim.getHeight()/18);
					// The top highlight opacity is (level+1)/10, clamped to 0..1: level 3 gives
					// 0.4, and level 9 or more gives 1.
					float verticalOpacity = (level3D+1)*0.1f; 
					if(verticalOpacity < 0) verticalOpacity = 0;
					else if(verticalOpacity > 1) verticalOpacity = 1;	        	
	        	g2d.setPaint(new GradientPaint(dim.width/2f, 0, new Color(1f,1f,1f,verticalOpacity), dim.width/2f, dim.height/2f, new Color(1f,1f,1f,0f)));
	        	g2d.fill(rect);
	        	
					// The lower band uses (level-1)/10, so level 1 leaves it fully transparent.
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
	
}
