/*
 * Draws a 10x50 GIF background. getDataToStore reads the skin's 3D level and two colors into a
 * three-slot array, and paint gets that array back through restoreData. paint fills the area with
 * the main color, then lays a vertical gradient over it, fading from the gradient color to
 * transparent white over 14 pixels. Subclasses change the look by overriding getMainColor and
 * getGradientColor and by setting the protected fields. The array's slot order must match between
 * the two methods.
 */
package com.dalraro.vcp.renderers.calendar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;

public class HeaderBackground extends Java2Dresource {
	/**
	 * Static, so every instance and subclass reports the same 10x50 size.
	 */
	private static Dimension dimension;
	static {
		dimension = new Dimension(10, 50);
	}
	/**
	 * Slot 0 is the alpha added per 3D level and slot 1 is the maximum alpha. For example, level 2
	 * gives 52, and level 10 gives 260, which is capped to 255.
	 */
	protected int[] gradientParameters = {26,255};
	/**
	 * When true, the gradient starts at the bottom edge and runs 14 pixels upward.
	 */
	protected boolean isRotated = false;
	/**
	 * When false, any positive 3D level uses the maximum alpha directly.
	 */
	protected boolean withLevel3D = true;

	public HeaderBackground() {
		setRenderer(new GifRenderer());
		setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));
	}
	public Dimension getDimensions(FacesContext facesContext, Object data) {
		return dimension;
	}
	protected Dimension getDimensions(ResourceContext resourceContext) {
		return dimension;
	}
	protected void paint(ResourceContext context, Graphics2D g2) {
		g2.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,
				RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
		g2.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
				RenderingHints.VALUE_COLOR_RENDER_QUALITY);
		g2.setRenderingHint(RenderingHints.KEY_DITHERING,
				RenderingHints.VALUE_DITHER_ENABLE);
		g2.setRenderingHint(RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_QUALITY);

		// Slots hold the 3D level, the main RGB and the gradient RGB, in the order getDataToStore
		// writes them.
		Object[] stored = (Object[]) restoreData(context);
		Dimension dim = getDimensions(context);
		double width = dim.width;
		double height = dim.height;

		Rectangle2D area = new Rectangle2D.Double(0, 0, width, height);
		// setting main color over all the area

		Color mainColor = new Color(((Integer) stored[1]).intValue());
		g2.setColor(mainColor);

		g2.fill(area);

		Color gradientColor = new Color(((Integer) stored[2]).intValue());
		// setting paint if needed
		int level3D = ((Integer) stored[0]).intValue();
		// A level of zero or less draws no gradient, so the second fill repaints the main color.
		if (level3D > 0) {
			int alpha = gradientParameters[1];
			if (withLevel3D) {
				alpha = level3D * gradientParameters[0];
				if (alpha > gradientParameters[1]) {
					alpha = gradientParameters[1];
				}
			}
			// Both points share the x coordinate, so the gradient is vertical: y goes from 0 to
			// 14, or from 50 to 36 when rotated. Past the end point the acyclic paint stays fully
			// transparent, so the main color shows through.
			GradientPaint paint = new GradientPaint((float)width,isRotated?(float)height:0f,
					new Color(gradientColor.getRed(),
							gradientColor.getGreen(),
							gradientColor.getBlue(), alpha),(float)width, isRotated?(float)(height-14):14f,
					new Color(1f, 1f, 1f, 0f));
			g2.setPaint(paint);
		} else {
			g2.setColor(mainColor);
		}
	// This second fill draws the gradient over the main color laid down earlier.
	g2.fill(area);	
	}
	protected Object getDataToStore(FacesContext context, Object data) {
		Skin skin = SkinFactory.getInstance().getSkin(context);
		Object[] result = new Object[3];
		String level3DText = (String) skin.getParameter(context, "interfaceLevel3D");
		// A missing or non-integer "interfaceLevel3D" value throws NumberFormatException.
		int level3D = Integer.valueOf(level3DText).intValue();
		result[0] = new Integer(level3D);
		Color col = null;

		// main color over all the area
		col = getMainColor(skin, context);
		// Stored as a packed int; paint rebuilds the Color with new Color(int), which ignores
		// alpha.
		result[1] = new Integer(col.getRGB());
		// gradient color
		col = getGradientColor(skin, context);
		result[2] = new Integer(col.getRGB());
		return result;
	}
	protected Color getMainColor(Skin skin, FacesContext facesContext) {
		return HtmlColor.decode((String) skin.getParameter(facesContext,
				"headerBackgroundColor"));
	}
	protected Color getGradientColor(Skin skin, FacesContext context) {
		return Color.WHITE;
	}
	public boolean isCacheable() {
		return true;
	}
}
