/*
 * Draws a 1x2 GIF separator: the top row in the skin's control border colour and the bottom row in
 * translucent white. getDataToStore packs the colour into an Object array, which paint reads back
 * through restoreData. The image declares itself cacheable.
 */
package com.dalraro.vcp.renderers.menus;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;

/**
 * Resource provides small(1x2) dynamic GIF Image with color.
 * 
 */
public class SeparatorImage extends Java2Dresource {

	public SeparatorImage() {
		/*
		 * inject instance of GifRenderer.
		 */
		setRenderer(new GifRenderer());
		// The resource builder's start time keeps the last-modified date fixed for the run.
		setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));

	}

	public Dimension getDimensions(FacesContext facesContext, Object data) {

		// Both getDimensions methods return 1x2, which matches the two rows that paint draws.
		return new Dimension(1, 2);
	}

	protected Dimension getDimensions(ResourceContext resourceContext) {
		return new Dimension(1, 2);
	}

	protected void paint(ResourceContext context, Graphics2D g2d) {
		Object[] values = (Object[]) restoreData(context);
		g2d.setColor(new Color(((Integer) values[0]).intValue()));
		g2d.setStroke(new BasicStroke(1));
		// Each line runs from x=-1 to 2, so the single column is fully covered past both ends.
		g2d.drawLine(-1, 0, 2, 0);
		g2d.setColor(new Color(255, 255, 255, 160));
		g2d.drawLine(-1, 1, 2, 1);

	}

	protected Object getDataToStore(FacesContext context, Object data) {
		// Get skin parameters, decode colors.
		Object[] values = new Object[2];
		int borderColor = HtmlColor.decode(
				(String) SkinFactory.getInstance().getSkin(context)
						.getParameter(context, "controlBorderColor")).getRGB();
		// Slot 0 holds the border colour as a boxed packed RGB int, which paint unboxes with
		// intValue.
		values[0] = new Integer(borderColor);
		return values;
	}

	/**
	 * Separator is cacheable.
	 */
	public boolean isCacheable() {
		return true;
	}

}
