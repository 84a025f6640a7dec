/*
 * Renders the hover state of the up button: a 14-wide image sized from the font and type, with the
 * up arrow drawn in selectControlColor. getDataToStore puts the skin values into a five-slot
 * array, and calculateDimensions and paint read it back through restoreData. No background or
 * border is painted; paint only places the arrow with doTranslate and draws it.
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

public class SpinnerImageUpInHover extends SpinnerImageBasic {

	public SpinnerImageUpInHover() {
		super();
		setRenderer(new GifRenderer());
		setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));
	}
	
	/**
	 * Both overloads size the image from the same data layout, so the rendered size matches what
	 * is reported.
	 */
	public Dimension getDimensions(FacesContext context, Object data) {
		return calculateDimensions(getDataToStore(context, data));
	}
	
	protected Dimension getDimensions(ResourceContext context) {
		return calculateDimensions(restoreData(context));
	}

	protected void paint(ResourceContext context, Graphics2D g2) {
		Object[] objects = (Object[]) restoreData(context);
		// Slot 1 holds selectControlColor here, not the header background, which gives the hover
		// arrow its colour.
		Color bg = new Color(((Integer) objects[1]).intValue());
		Dimension dim=calculateDimensions(objects);
		

		//prepare g2
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
				RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
				RenderingHints.VALUE_COLOR_RENDER_QUALITY);
		g2.setRenderingHint(RenderingHints.KEY_DITHERING, 
				RenderingHints.VALUE_DITHER_DISABLE);
		   
		g2.setColor(bg);
		// doTranslate moves the origin to the arrow position for this size, and drawUp then paints
		// with the colour set above.
		doTranslate(g2,dim);
	
	
		drawUp(g2);
	}

	/**
	 * Width is fixed at 14 and height comes from the font size in slot 0 and the type in slot 2;
	 * unlike SpinnerImageUpIn there is no "insideNoCh" case.
	 */
	protected Dimension calculateDimensions(Object source) {	
		Object[] objects = (Object[])source;
		int dataHeight = height(((Integer) objects[0]).intValue());
		String type = (String)objects[2];	
		 
		
		return new Dimension(14, new Integer(height(type, dataHeight)).intValue());
		
	}
	
	protected Object getDataToStore(FacesContext context, Object data) {
		Object[] objects = new Object[5];
		
		String type = data.toString();
		Skin skin = SkinFactory.getInstance().getSkin(context);
		
		// Decoded once and stored in both slot 1 and slot 4; paint reads only slot 1.
		int selectControlColorRGB = HtmlColor.decode((String)skin.getParameter(context, "selectControlColor")).getRGB();

		objects[0] = new Integer(HtmlDimensions.decode(skin.getParameter(context, "preferableDataSizeFont").toString()).intValue());
		objects[1] = new Integer(selectControlColorRGB);
		objects[2] = type;
		objects[3] =  new Integer((String)skin.getParameter(context, "interfaceLevel3D"));
		objects[4] = new Integer(selectControlColorRGB);
		return objects;
	}

	public boolean isCacheable() {
		return true;
	}
}
