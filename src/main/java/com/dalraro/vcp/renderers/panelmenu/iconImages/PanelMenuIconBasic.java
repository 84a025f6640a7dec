package com.dalraro.vcp.renderers.panelmenu.iconImages;

import java.awt.Color;
import java.awt.Dimension;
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
import org.ajax4jsf.framework.util.HtmlDimensions;

/**
 * Square panel menu icon, as wide as the renderers' icon cells. This class draws nothing, so it is
 * the transparent icon; subclasses paint a shape. Stored data layout is [0] side Integer, [1] the
 * text Color of the header (top level) or of the items.
 */
public class PanelMenuIconBasic extends Java2Dresource {

	public PanelMenuIconBasic() {
		super();
		setRenderer(new GifRenderer());
		setLastModified(new Date(InternetResourceBuilder.getInstance().getStartTime()));
	}

	@Override
	public Dimension getDimensions(FacesContext facesContext, Object data) {
		return calculateDimensions(getDataToStore(facesContext, data));
	}

	@Override
	protected Dimension getDimensions(ResourceContext resourceContext) {
		return calculateDimensions(restoreData(resourceContext));
	}

	protected Dimension calculateDimensions(Object data) {
		int side = ((Integer) ((Object[]) data)[0]).intValue();
		return new Dimension(side, side);
	}

	/**
	 * data is Boolean.TRUE for a top-level icon.
	 */
	protected Object getDataToStore(FacesContext context, Object data) {
		Skin skin = SkinFactory.getInstance().getSkin(context);
		Object[] stored = new Object[2];
		float font = HtmlDimensions.decode((String) skin.getParameter(context, "buttonSizeFont")).floatValue();
		stored[0] = new Integer(Math.round(font * 1.333f));
		stored[1] = HtmlColor.decode((String) skin.getParameter(context,
				Boolean.TRUE.equals(data) ? "headTextColor" : "generalTextColor"));
		return stored;
	}

	@Override
	protected void paint(ResourceContext context, Graphics2D g2d) {
	}
}
