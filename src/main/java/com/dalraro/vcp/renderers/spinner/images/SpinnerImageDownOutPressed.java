/*
 * Renders the pressed state of the down button with the arrow pointing down. getDataToStore reads
 * four skin values into an array, and calculateDimensions and paint read them back. paint fills
 * the header background inside the down-out outline. For a positive 3D level it layers a white
 * wash, a top gradient and lower-half gradients in the background colour. The light-grey arrow is
 * placed with doTranslatePressed instead of doTranslate.
 */
package com.dalraro.vcp.renderers.spinner.images;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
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

public class SpinnerImageDownOutPressed extends SpinnerImageBasic {

	public SpinnerImageDownOutPressed() {
		super();
		
		setRenderer(new GifRenderer());
		setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));
	}
	
	/**
	 * Both overloads size the image from the same data layout, one built from the skin and one
	 * restored from storage.
	 */
	public Dimension getDimensions(FacesContext context, Object data) {
		return calculateDimensions(getDataToStore(context, data));
	}

	protected Dimension getDimensions(ResourceContext context) {
		return calculateDimensions(restoreData(context));
	}

	protected void paint(ResourceContext context, Graphics2D g2) {
		Object[] objects = (Object[])restoreData(context);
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
              
		// Clipping to the outline keeps the background and the first 3D layers inside the button
		// shape.
		GeneralPath path = createPathDownOut(dim);
				
		g2.setClip(path);
				
		g2.setColor(bg);
		g2.fill(rect);
		
	
		if (level3D > 0) {
			// Wash opacity is a tenth of the level: level 3 gives 0.3, and level 10 or more clamps
			// to 1.0.
			float trans3D=0.1f*level3D;
            if (trans3D < 0.0f) {
            	trans3D = 0.0f;
            } else {
            	if (trans3D > 1.0f) {
            		trans3D = 1.0f;
           		}
            }
            
            g2.setColor(new Color(1.0f, 1.0f, 1.0f, trans3D));
            g2.fill(rect);
		
			// Moves the top gradient down by height/18, e.g. 1 pixel at height 18; the matching
			// translate below puts the origin back.
			g2.translate(0, dim.height / 18.0);
			// Fades from the opaque background to transparent white over the top half, which
			// darkens the top compared with the wash.
			g2.setPaint(new GradientPaint((float)dim.width / 2, 0, bg, (float)dim.width / 2, (float)dim.height
                                          / 2, new Color(1.0f, 1.0f, 1.0f, 0.0f)));
			g2.fill(rect);
			
			g2.translate(0, - dim.height / 18.0);
			// Replaces the outline clip with the full image rectangle, so the lower-half gradient
			// is no longer held to the button shape.
			g2.setClip(rect);
			// Same background colour with alpha 1 (almost clear) and 128 (about half opaque), used
			// as the two ends of the lower gradients.
			Color bg1 = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(), 1);
			Color bg2 = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(), 128);
            g2.setPaint(new GradientPaint((float)dim.width / 2, (float)dim.height / 2, bg1,
                                       (float)dim.width / 2, (float)dim.height * 0.75f, bg2, true));
            // Covers the image from mid-height down; the cyclic gradient repeats between half and
            // three-quarters of the height.
            Rectangle2D.Double rect1 =new Rectangle2D.Double(0,dim.height/2,dim.width,dim.height);
            g2.translate(0, dim.height / 18.0);
            g2.fill(rect1);
            g2.translate(0, - dim.height / 18.0);
            // Clearing the clip lets the last two fills cover the whole image area.
            g2.setClip(null);
            GradientPaint gradient;
            gradient = new GradientPaint(0, (float)dim.height / 2, bg1, 0,
                                         (float)dim.height / 2, bg2);
            g2.setPaint(gradient);
            g2.fill(rect);
            gradient = new GradientPaint((float)dim.width - 1, (float)dim.height / 2, bg1,
                                         (float)dim.width - 1, (float)dim.height / 2, bg2);
            g2.setPaint(gradient);
			g2.fill(rect);
		}
            
		// Light grey instead of white marks the pressed arrow.
		g2.setColor(new Color(0.9f, 0.9f, 0.9f));
		// Lifts one pixel before doTranslatePressed positions the arrow for the pressed state.
		g2.translate(0, -1);
		   doTranslatePressed(g2, dim);
		drawDown(g2);
	}
	
	/**
	 * Width is fixed at 14; height uses the same two inherited height steps as the hover image, so
	 * both states size the same for the same type and font.
	 */
	protected Dimension calculateDimensions(Object source) {	

		
		Object[] objects = (Object[])source;
		int dataHeight = height(((Integer) objects[0]).intValue());
		String type = (String)objects[2];	
		
		return new Dimension(14, new Integer(height(type, dataHeight)).intValue());
		
	}

	/**
	 * Only four slots, because paint draws no border and has no second colour to read.
	 */
	protected Object getDataToStore(FacesContext context, Object data) {
		Object[] objects = new Object[4];
		
		String type = data.toString();
		Skin skin =SkinFactory.getInstance().getSkin(context);
		
		Color backgroundColor = HtmlColor.decode((String)skin.getParameter(context, "headerBackgroundColor"));	

		objects[0] = new Integer(HtmlDimensions.decode(skin.getParameter(context, "preferableDataSizeFont").toString()).intValue());
		objects[1] = new Integer(backgroundColor.getRGB());
		objects[2] = type;
		objects[3] = new Integer((String)skin.getParameter(context, "interfaceLevel3D"));
		return objects;
	}

	public boolean isCacheable() {
		return true;
	}

}
