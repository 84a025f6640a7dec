package com.dalraro.vcp.renderers;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.Map;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.resource.PngRenderer;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.util.HtmlColor;

import com.dalraro.vcp.components.HtmlPaint2D;

/**
 * PNG image of a Paint2D component: width x height filled in bgcolor, then drawn by the page's
 * paint(Graphics2D, Object data) method. Stored data layout is [0] width Integer, [1] height
 * Integer, [2] bgcolor RGB Integer or null, [3] the saved paint binding, [4] the data.
 */
public class Paint2DResource extends Java2Dresource {

	public Paint2DResource() {
		super();
		setRenderer(new PngRenderer());
		setCacheable(false);
	}

	public Dimension getDimensions(FacesContext facesContext, Object data) {
		return calculateDimensions((Object[]) getDataToStore(facesContext, data));
	}

	protected Dimension getDimensions(ResourceContext resourceContext) {
		return calculateDimensions((Object[]) restoreData(resourceContext));
	}

	protected Dimension calculateDimensions(Object[] stored) {
		return new Dimension(((Integer) stored[0]).intValue(), ((Integer) stored[1]).intValue());
	}

	protected Object getDataToStore(FacesContext context, Object data) {
		HtmlPaint2D component = (HtmlPaint2D) data;
		Map attributes = component.getAttributes();
		Object[] stored = new Object[5];
		stored[0] = new Integer(component.getWidth());
		stored[1] = new Integer(component.getHeight());
		String bgcolor = (String) attributes.get("bgcolor");
		if (null != bgcolor) {
			stored[2] = new Integer(HtmlColor.decode(bgcolor).getRGB());
		}
		stored[3] = UIComponentBase.saveAttachedState(context, component.getPaint());
		stored[4] = attributes.get("data");
		return stored;
	}

	protected void paint(ResourceContext context, Graphics2D g2d) {
		Object[] stored = (Object[]) restoreData(context);
		Dimension dim = calculateDimensions(stored);
		if (null != stored[2]) {
			g2d.setColor(new Color(((Integer) stored[2]).intValue()));
			g2d.fillRect(0, 0, dim.width, dim.height);
		}
		FacesContext facesContext = FacesContext.getCurrentInstance();
		MethodBinding paint = (MethodBinding) UIComponentBase.restoreAttachedState(facesContext, stored[3]);
		if (null != paint) {
			paint.invoke(facesContext, new Object[] { g2d, stored[4] });
		}
	}

	/**
	 * The paint binding is called at resource time, which needs a FacesContext.
	 */
	public boolean requireFacesContext() {
		return true;
	}
}
