/*
 * Base for the skin-driven tab images, rendered as GIFs. getDataToStore reads the background
 * color, border color, font size and corner radius from the current skin into a serializable
 * TabData. The same data, restored from the resource context, sizes and paints the image. Both
 * getDimensions paths therefore go through calcSize and give the same size.
 */
package com.dalraro.vcp.renderers.html_chameleon.newcool.tabpanel;

import java.awt.Dimension;
import java.io.Serializable;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;
import org.ajax4jsf.framework.util.HtmlDimensions;

public class TabImage extends Java2Dresource {

	public TabImage() {
		super();
		setRenderer(new GifRenderer());
		// The last-modified stamp is the resource builder's start time, not the time each image
		// was created.
		setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));
	}

	public Dimension getDimensions(FacesContext facesContext, Object data) {
		TabData tabData = (TabData) getDataToStore(facesContext, data);
		return calcSize(tabData);
	}

	protected Dimension getDimensions(ResourceContext resourceContext) {
		TabData tabData = (TabData) restoreData(resourceContext);
		return calcSize(tabData);
	}

	protected Dimension calcSize(TabData tabData) {
		// With radius 5 and font size 12: height is 5+12+20=37 and width is 2*5+2=12.
		int h = tabData.radius + tabData.fontSize + 20;
		int w = 2 * tabData.radius + 2;
		return new Dimension(w, h);
	}

	protected Object getDataToStore(FacesContext context, Object data) {
		TabData tabData = new TabData();
		// bg color
		Skin skin = SkinFactory.getInstance().getSkin(context);
		String s = (String) skin.getParameter(context,
				"generalBackgroundColor");
		// Each missing skin parameter leaves its default of zero, meaning black or a size of zero.
		if (s != null)
			tabData.bgColor = HtmlColor.decode(s).getRGB();
		// border color
		s = (String) skin.getParameter(context, "controlBorderColor");
		if (s != null)
			tabData.borderColor = HtmlColor.decode(s).getRGB();
		// font size
		s = (String) skin.getParameter(context, "tabSizeFont");
		if (s != null)
			tabData.fontSize = HtmlDimensions.decode(s).intValue();
		// corner radius
		s = (String) skin.getParameter(context, "tabRadiusCorner");
		if (s != null)
			tabData.radius = HtmlDimensions.decode(s).intValue();
		return tabData;
	}

	/**
	 * This is the object stored and restored for a resource, hence Serializable.
	 */
	static class TabData implements Serializable {
		private static final long serialVersionUID = 4458629964658370300L;
		int bgColor;
		int borderColor;
		int fontSize;
		int radius;

		/**
		 * With every value at its default, calcSize gives a 2×20 image.
		 */
		TabData() {
			bgColor = 0x0000000;
			borderColor = 0x0000000;
			fontSize = 0;
			radius = 0;
		}
	}
}
