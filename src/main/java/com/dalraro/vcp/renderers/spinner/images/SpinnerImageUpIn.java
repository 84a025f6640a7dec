/*
 * Renders the up arrow image in one of two forms, chosen by the type string passed as data. For
 * "insideNoCh" it produces a 12x2 image with a small caret in generalTextColor. Any other type
 * gives a 14-wide image sized from the font, with the arrow in headerBackgroundColor placed by
 * doTranslate. getDataToStore, calculateDimensions and paint share a four-slot array, and each
 * checks the type the same way.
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

public class SpinnerImageUpIn extends SpinnerImageBasic {

	public SpinnerImageUpIn() {
		super();
		setRenderer(new GifRenderer());
		setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));
	}

	/**
	 * Sizing from freshly built data must match sizing from restored data, because both feed the
	 * same calculateDimensions.
	 */
	public Dimension getDimensions(FacesContext context, Object data) {
		return calculateDimensions(getDataToStore(context, data));
	}
	
	protected Dimension getDimensions(ResourceContext context) {
		return calculateDimensions(restoreData(context));
	}

	protected void paint(ResourceContext context, Graphics2D g2) {
		Object[] objects = (Object[]) restoreData(context);
		Color bg = new Color(((Integer) objects[1]).intValue());
		// Slot 2 is the type string that chooses between the bare caret and the full arrow.
		String type=objects[2].toString();	
		
		Dimension dim=calculateDimensions(objects);
		

		//prepare g2
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
				RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
				RenderingHints.VALUE_COLOR_RENDER_QUALITY);
		g2.setRenderingHint(RenderingHints.KEY_DITHERING, 
				RenderingHints.VALUE_DITHER_DISABLE);
		   
		g2.setColor(bg);
		
		// small caret without the button chrome
		if(type.equals("insideNoCh")){
			g2.translate(5 , 0);
			g2.drawLine(0, 1, 1, 0);
		    g2.drawLine(1, 0, 2, 1);
		    return;
		}
		
		doTranslate(g2,dim);
		drawUp(g2);
	}

	/**
	 * Must give 12x2 for "insideNoCh" to match the caret drawn in paint; other types get width 14
	 * and a height from the font size and type.
	 */
	protected Dimension calculateDimensions(Object source) {	
		Dimension result;
		Object[] objects = (Object[])source;
		int dataHeight = height(((Integer) objects[0]).intValue());
		String type = (String)objects[2];	
		if(type.equals("insideNoCh")){
			result = new Dimension(12,2); 
			
		}
		else  
		result = new Dimension(14, new Integer(height(type, dataHeight)).intValue());
		
		return result; 
		
	}
	
	
	protected Object getDataToStore(FacesContext context, Object data) {
		Object[] objects = new Object[4];

		String type = data.toString();
		Skin skin = SkinFactory.getInstance().getSkin(context);
		
		Color backgroundColor;
		
		// The bare caret uses the text colour, while other types use the header background colour;
		// either way it goes into slot 1, which paint uses as the drawing colour.
		if(type.equals("insideNoCh")){
			backgroundColor = HtmlColor.decode((String)skin.getParameter(context, "generalTextColor"));
			}
	    else {
		backgroundColor = HtmlColor.decode((String)skin.getParameter(context, "headerBackgroundColor"));		
	}

		objects[0] = new Integer(HtmlDimensions.decode(skin.getParameter(context, "preferableDataSizeFont").toString()).intValue());
		objects[1] = new Integer(backgroundColor.getRGB());
		
		objects[2] = type;
		objects[3] = new Integer((String)skin.getParameter(context, "interfaceLevel3D"));
		return objects;
	}

	/**
	 * @return the isCacheable
	 */
	public boolean isCacheable() {
		return true;
	}
}
