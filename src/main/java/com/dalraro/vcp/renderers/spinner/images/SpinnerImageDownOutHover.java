/*
 * Renders the hover state of the down button with the arrow pointing down, as a GIF built from
 * skin parameters. getDataToStore reads the skin into a five-slot array, and the framework stores
 * it. getDimensions and paint read that array back through restoreData, so the slot order must
 * stay in step across all three. paint clips to the button outline, fills the header background
 * and adds white gloss gradients when the 3D level is positive. It then draws a one-pixel border
 * ring in selectControlColor with its own gloss, and finally the white arrow.
 */
package com.dalraro.vcp.renderers.spinner.images;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;
import org.ajax4jsf.framework.util.HtmlDimensions;

public class SpinnerImageDownOutHover extends SpinnerImageBasic {

	/**
	 * Uses the builder's start time as the last-modified date, so the generated image keeps the
	 * same date for the whole run of the application.
	 */
	public SpinnerImageDownOutHover() {
		super();
		
		setRenderer(new GifRenderer());
		setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));
	}
	
	/**
	 * Builds fresh data from the skin, while the overload below uses the stored data; both go
	 * through calculateDimensions, so the size matches the image paint produces.
	 */
	public Dimension getDimensions(FacesContext context, Object data) {
		return calculateDimensions(getDataToStore(context, data));
	}

	protected Dimension getDimensions(ResourceContext context) {
		return calculateDimensions(restoreData(context));
	}

	protected void paint(ResourceContext context, Graphics2D g2) {
		Object[] objects = (Object[]) restoreData(context);
		// Slot 1 is the headerBackgroundColor RGB and slot 3 the parsed interfaceLevel3D from
		// getDataToStore.
		Color bg = new Color(((Integer) objects[1]).intValue());
		int level3D = ((Integer)objects [3]).intValue();
		Dimension dim=calculateDimensions(objects);
		

		//prepare g2
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
				RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
				RenderingHints.VALUE_COLOR_RENDER_QUALITY);
		g2.setRenderingHint(RenderingHints.KEY_DITHERING, 
				RenderingHints.VALUE_DITHER_DISABLE);
		g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
				RenderingHints.VALUE_STROKE_NORMALIZE);
		
		//clear image
		Rectangle2D rect = new Rectangle2D.Double(0, 0,dim.getWidth(),dim.getHeight());
              
		// The down-out outline from the superclass becomes the clip, so the background and gloss
		// fills below stay inside the button shape rather than filling the whole rectangle.
		GeneralPath path = createPathDownOut(dim);
				
		g2.setClip(path);
				
		g2.setColor(bg);
		g2.fill(rect);
		
	
		// Gloss is only drawn for a positive 3D level; at 0 or below the button stays a flat
		// background colour.
		if (level3D > 0) {
			
			
			// Shifts the gloss down by a slice of the height, e.g. height 36 gives 2 pixels; the
			// shift is not undone, so it also applies to the border and arrow drawn later.
			g2.translate(0, dim.getHeight() / 18);
			
			// Top gloss opacity grows with the level: level 1 gives 0.2, level 3 gives 0.4, and
			// level 9 or higher clamps to 1.0.
			float transp3D = 0.1f * (level3D + 1 );
			
            // clamp transparency value to [0, 1]
            if (transp3D < 0.0f) {
            	transp3D = 0.0f;
            } else {
            	if (transp3D > 1.0f) {
            		transp3D = 1.0f;
           		}
            }
            
            // Draw gradient from translucent white to transparent white based on current 3D level (level3D)
            g2.setPaint(new GradientPaint((float)dim.width / 2, 0, new Color(1.0f, 1.0f, 1.0f, transp3D),
                                       (float)dim.width / 2,(float)dim.height / 2, new Color(1.0f, 1.0f, 1.0f, 0.0f)));
            // Fills the whole rectangle, but the outline clip limits the gradient to the button
            // shape.
            g2.fill(rect);
			
            
          // Lower gloss is one step weaker than the top: level 1 gives 0, so the lower half gets
          // no gloss, and level 4 gives 0.3.
          transp3D = 0.1f * (level3D - 1  );
            
            // clamp transparency value to [0, 1]
            if (transp3D < 0.0f) {
            	transp3D = 0.0f;
            } else {
            	if (transp3D > 1.0f) {
            		transp3D = 1.0f;
           		}
            }
            
            // Draw cyclic gradient from transparent white to translucent white on the lower half
            g2.setPaint(new GradientPaint((float)dim.getWidth() / 2, (float)dim.getHeight() / 2, new Color(1.0f, 1.0f, 1.0f, 0.0f),
                                       (float)dim.getWidth() / 2, (float)dim.getHeight() * 0.75f,
                                       new Color(1.0f, 1.0f, 1.0f, transp3D),true));
            
        
            // setClip replaces the button outline, so this lower-half fill is bounded only by
            // lowerHalf. The old clip is restored right after.
            Shape oldClip = g2.getClip();
            // Starts at mid-height in the current shifted coordinates, so only the lower part of
            // the image receives the cyclic gradient.
            Rectangle2D.Double lowerHalf =new Rectangle2D.Double(0,dim.getHeight()/2,dim.getWidth()*2,dim.getHeight());
            g2.setClip(lowerHalf);
            g2.fill(rect);
            g2.setClip(oldClip);
            
			
		}
	
		
		// get default border dimension
		int border = 1;
		
		
		//****     draw the outer border     *****
		
		int width = dim.width;
		
		// create inner rect path
		GeneralPath innerBorderPath = new GeneralPath();
		// Inner rectangle inset by border = 1, so subtracting it from the outline leaves a border ring
		// one pixel wide.
		innerBorderPath.moveTo(border, border);
		// Traces a rectangle inset by one pixel; for a 14-pixel width it runs from x 1 to 13.
		innerBorderPath.lineTo(width - border, border);
		innerBorderPath.lineTo(width - border, dim.height - border);
		innerBorderPath.lineTo(border, dim.height - border);
		innerBorderPath.closePath();

		// create outer shape
		Area borderArea = new Area(path);
			    
		// create inner rect
		Area innerArea = new Area(innerBorderPath);
			      
		// border area is the outer shape minus the inner rect
		borderArea.subtract(innerArea);

		//***********
		g2.setColor(new Color(((Integer) objects[4]).intValue()));
		
		// Border gloss rises faster than the background gloss: level 2 gives 0.2, level 6 or more
		// clamps to 1.0, and level 1 or lower gives 0.
		float borderGlossOpacity =  (level3D - 1  ) * 0.2f  ;
		if(borderGlossOpacity > 1.0){borderGlossOpacity=1.0f;}
		if(borderGlossOpacity< 0.0){borderGlossOpacity=0.0f;}
		
		// The solid fill in selectControlColor (slot 4) comes first, so the white gradient drawn
		// next lightens it from the top down.
		g2.fill(borderArea);
		
		g2.setPaint(new GradientPaint((float)dim.width / 2, 0, new Color(1.0f, 1.0f, 1.0f, borderGlossOpacity),
                (float)dim.width / 2, dim.height, new Color(1.0f, 1.0f, 1.0f, 0.0f)));
			
	    g2.fill(borderArea);
	    
        
        // Sets the arrow colour; drawDown paints with whatever colour is current.
        g2.setColor(new Color(1.0f, 1.0f, 1.0f));
	    
	    // Lifts the drawing one pixel before doTranslate places the arrow, on top of the earlier
	    // 3D shift when that was applied.
	    g2.translate(0, -1);
	    doTranslate(g2, dim);
	    drawDown(g2);
	}

	/**
	 * Width is fixed at 14 pixels; height comes from the inherited height helpers, first from the
	 * font size in slot 0 and then adjusted by the type string in slot 2.
	 */
	protected Dimension calculateDimensions(Object source) {
		Object[] objects = (Object[]) source;

		int dataHeight = height(((Integer) objects[0]).intValue());

		String type = (String) objects[2];
		return new Dimension(14, new Integer(height(type,
				dataHeight)).intValue());
	}

	/**
	 * Slot 4 exists only in this class's layout because paint reads objects[4] for the border
	 * colour; an array with fewer slots would fail there.
	 */
	protected Object getDataToStore(FacesContext context, Object data) {
		Object[] objects = new Object[5];

		String type = data.toString();
		Skin skin = SkinFactory.getInstance().getSkin(context);

		Color backgroundColor = HtmlColor.decode((String) skin.getParameter(
				context, "headerBackgroundColor"));

		int selectControlColorRGB = HtmlColor.decode(
				(String) skin.getParameter(context, "selectControlColor"))
				.getRGB();

		objects[0] = new Integer(HtmlDimensions.decode(
				skin.getParameter(context, "preferableDataSizeFont")
						.toString()).intValue());
		objects[1] = new Integer(backgroundColor.getRGB());
		objects[2] = type;
		objects[3] = new Integer((String) skin.getParameter(context,
				"interfaceLevel3D"));
		objects[4] = new Integer(selectControlColorRGB);
		
		return objects;
	}

	/**
	 * Returns true, so the generated image can be cached rather than redrawn on each request.
	 */
	public boolean isCacheable() {
		return true;
	}

}
