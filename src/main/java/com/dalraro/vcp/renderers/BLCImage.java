/*
 * Paints a rounded rectangle filled with the skin's general background color and outlined in its
 * shadow color, reading skin values that getDataToStore gathered. getDataToStore packs four values
 * in a fixed order (background RGB, corner radius, shadow RGB, stroke width), and paint reads them
 * back by the same indices, so both methods must change together.
 */
package com.dalraro.vcp.renderers;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;
import org.ajax4jsf.framework.util.HtmlDimensions;

public class BLCImage extends TLCImage {

	/**
	 * Supplies -π/2 radians as this image's rotation in place of TLCImage's value.
	 */
	protected double getRotation() {
		return -Math.PI / 2;
	}

	protected void paint(ResourceContext context, Graphics2D graphics) {
		Object[] params = (Object[]) restoreData(context);
		Color color = new Color(((Integer) params[0]).intValue());
		// RoundRectangle2D takes arc diameters, so the skin radius is doubled; a radius of 5 gives
		// arcs of 10.
		double r = (Double) params[1] * 2;

		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
		graphics.setRenderingHint(RenderingHints.KEY_DITHERING,
						RenderingHints.VALUE_DITHER_ENABLE);
		graphics.setColor(color);
		Dimension dim = getDimensions(context);
		double h = dim.getHeight();
		double w = dim.getWidth();

		double sw = ((Integer) params[3]).doubleValue();
		// The rectangle is twice the image size and shifted by the stroke width: with w = h = 10
		// and sw = 2 it spans x 2 to 22 and y -12 to 8, so only its bottom-left rounded corner
		// falls inside the 0 to 10 square.
		RoundRectangle2D rec = new RoundRectangle2D.Double(sw,-h-sw,w*2,h*2,r,r);

		graphics.fill(rec);
		// The outline is drawn only for a positive width; getDataToStore always stores 2.
		if (((Integer) params[3]).intValue()>0) {
			graphics.setStroke(new BasicStroke(((Integer) params[3])
					.floatValue(), BasicStroke.CAP_ROUND,
					BasicStroke.JOIN_ROUND));

			color = new Color(((Integer) params[2]).intValue());
			graphics.setColor(color);
			graphics.draw(rec);
		}
	}

	protected Object getDataToStore(FacesContext context, Object data) {
		Object[] result = new Object[4];
		Color cUIBackground = HtmlColor.decode((String) SkinFactory
				.getInstance().getSkin(context).getParameter(context,
						"generalBackgroundColor"));

		result[0] = new Integer(cUIBackground.getRGB());

		result[1] = HtmlDimensions.decode((String) SkinFactory.getInstance()
				.getSkin(context).getParameter(context, "tabRadiusCorner"));

		String colorShadow = (String) SkinFactory.getInstance().getSkin(context)
				.getParameter(context, "shadowBackgroundColor");

		cUIBackground = HtmlColor.decode(colorShadow);
		result[2] = new Integer(cUIBackground.getRGB());
		// Stroke width read by paint as params[3].
		result[3] = new Integer(2);
		return result;
	}
}
