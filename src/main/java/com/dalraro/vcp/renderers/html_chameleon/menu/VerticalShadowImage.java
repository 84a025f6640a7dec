package com.dalraro.vcp.renderers.html_chameleon.menu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;

/**
 * Shadow strip on the right of a menu layer: 5 pixels wide (the script's shadowWidth), fading from
 * the skin's shadow colour to the general background. It is repeated down the layer.
 */
public class VerticalShadowImage extends Java2Dresource {

	private static final Dimension dimensions = new Dimension(5, 1);

	public VerticalShadowImage() {
		setRenderer(new GifRenderer());
		setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));
	}

	public Dimension getDimensions(FacesContext facesContext, Object data) {
		return dimensions;
	}

	protected Dimension getDimensions(ResourceContext resourceContext) {
		return dimensions;
	}

	/**
	 * The fade runs along the image's long diagonal, so the same paint serves the swapped
	 * horizontal strip.
	 */
	protected void paint(ResourceContext context, Graphics2D g2d) {
		Object[] stored = (Object[]) restoreData(context);
		Dimension dim = getDimensions(context);
		g2d.setPaint(new GradientPaint(0, 0, new Color(((Integer) stored[0]).intValue()),
				dim.width - 1, dim.height - 1, new Color(((Integer) stored[1]).intValue())));
		g2d.fillRect(0, 0, dim.width, dim.height);
	}

	/**
	 * [0] shadowBackgroundColor, [1] generalBackgroundColor, both as RGB Integers.
	 */
	protected Object getDataToStore(FacesContext context, Object data) {
		Skin skin = SkinFactory.getInstance().getSkin(context);
		Object[] stored = new Object[2];
		stored[0] = new Integer(HtmlColor.decode(
				(String) skin.getParameter(context, "shadowBackgroundColor")).getRGB());
		stored[1] = new Integer(HtmlColor.decode(
				(String) skin.getParameter(context, "generalBackgroundColor")).getRGB());
		return stored;
	}

	public boolean isCacheable() {
		return true;
	}

}
