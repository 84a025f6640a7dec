/*
 * Renders the pressed state of the up button: a 14-wide image with the up arrow in
 * headerBackgroundColor. The arrow is placed by doTranslatePressed, not doTranslate. Skin values
 * go into a four-slot array in getDataToStore, and calculateDimensions and paint read them back.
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

public class SpinnerImageUpInPressed extends SpinnerImageBasic {

	public SpinnerImageUpInPressed() {
		super();
		
		setRenderer(new GifRenderer());
		setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));
	}
	
	/**
	 * @return the cacheable
	 */
	public boolean isCacheable() {
		// Returns true, so the generated image can be cached instead of redrawn per request.
		return true;
	}

	/**
	 * Sizes the image from freshly built data; the overload below uses restored data through the
	 * same calculation.
	 */
	public Dimension getDimensions(FacesContext context, Object data) {
		return calculateDimensions(getDataToStore(context, data));
	}

	protected Dimension getDimensions(ResourceContext context) {
		return calculateDimensions(restoreData(context));
	}

	protected void paint(ResourceContext context, Graphics2D g2) {
		Object[] objects = (Object[])restoreData(context) ;
		Color bg = new Color(((Integer) objects[1]).intValue());
		Dimension dim=calculateDimensions(objects);
		
		//prepare g2
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
				RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
				RenderingHints.VALUE_COLOR_RENDER_QUALITY);
		g2.setRenderingHint(RenderingHints.KEY_DITHERING, 
				RenderingHints.VALUE_DITHER_DISABLE);
		
		// No background is filled; only the arrow is drawn, in the header background colour from
		// slot 1.
		g2.setColor(bg);
		// The pressed translation is what sets this image apart from SpinnerImageUpIn's standard
		// arrow, which uses doTranslate.
		doTranslatePressed(g2, dim);
		drawUp(g2);
	}

	/**
	 * Same sizing as the hover state, width 14 and height from font size and type, so switching
	 * states keeps the image size.
	 */
	protected Dimension calculateDimensions(Object source) {
		Object[] objects = (Object[])source;
		int dataHeight = height(((Integer) objects[0]).intValue());
		String type = (String)objects[2];	
		
		return new Dimension(14, new Integer(height(type, dataHeight)).intValue());
		
	}

	/**
	 * The four slots hold font size, background colour RGB, type and 3D level, in the order
	 * calculateDimensions and paint read them.
	 */
	protected Object getDataToStore(FacesContext context, Object data) {
		Object[] objects = new Object[4];

		String type = data.toString();
		Skin skin = SkinFactory.getInstance().getSkin(context);
		
		Color backgroundColor = HtmlColor.decode((String)skin.getParameter(context, "headerBackgroundColor"));	

		objects[0] = new Integer(HtmlDimensions.decode(skin.getParameter(context, "preferableDataSizeFont").toString()).intValue());
		objects[1] = new Integer(backgroundColor.getRGB());
		objects[2] = type;
		objects[3] = new Integer((String)skin.getParameter(context, "interfaceLevel3D"));
		
		return objects;
	}
}
