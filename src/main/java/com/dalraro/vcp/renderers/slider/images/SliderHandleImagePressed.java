/*
 * Draws the pressed slider handle as a GIF with the same outline, size and 3D highlights as the
 * enabled handle, but with a colored border ring. getDataToStore builds a four-entry array: font
 * size, header background RGB, 3D level string and select control RGB. calculateDimensions gives a
 * 9-pixel-wide size from that array to both getDimensions overloads and to paint. paint reads the
 * array back through restoreData. After the body and highlights, it fills the ring between the
 * outer and inner outlines in the select control color, then overlays a white gradient whose
 * strength grows with the 3D level.
 */
package com.dalraro.vcp.renderers.slider.images;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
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
import org.ajax4jsf.framework.util.HtmlDimensions;

public class SliderHandleImagePressed extends Java2Dresource {

	/**
	 * Resource to draw pressed slider handle
	 */
	public SliderHandleImagePressed() {
		super();
		setRenderer(new GifRenderer());
		setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));
	}

	public Dimension getDimensions(FacesContext facesContext, Object data) {
		return calculateDimensions(getDataToStore(facesContext, data));
	}

	protected Dimension getDimensions(ResourceContext resourceContext) {
		return calculateDimensions(restoreData(resourceContext));
	}

	/**
	 * Draw handle
	 * 
	 * @param context
	 * @param g2d
	 */
	protected void paint(ResourceContext context, Graphics2D g2d) {
		Object[] stored = (Object[]) restoreData(context);
		Color bg = new Color((Integer) stored[1]);
		// The level string is parsed and truncated, so "2.0" gives 2.
		int level3D = new Float((String) stored[2]).intValue();
		Dimension dim = calculateDimensions(stored);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
				RenderingHints.VALUE_COLOR_RENDER_QUALITY);
		g2d.setRenderingHint(RenderingHints.KEY_DITHERING,
				RenderingHints.VALUE_DITHER_DISABLE);

		// Outer region
		GeneralPath clip = new GeneralPath();
		// Outer outline with bevelled top corners and a point at x = 4 on the bottom edge; the
		// sides end 5 units above the full height.
		clip.moveTo(0.0f, 1.0f);
		clip.lineTo(1.0f, -1.0f);
		clip.lineTo(7.0f, -1.0f);
		clip.lineTo(9.0f, 1.0f);
		clip.lineTo(9.0f, dim.height - 5);
		clip.lineTo(4.0f, dim.height);
		clip.lineTo(0.0f, dim.height - 5);
		clip.closePath();
		// Set clipping outer region.
		g2d.setClip(clip);
		Rectangle2D rect = new Rectangle2D.Double(0, 0, dim.getWidth(), dim
				.getHeight());
		g2d.setColor(bg);
		g2d.fill(rect);
		// Draw 3D highlight
		dim.height -= 2;
		dim.width -= 2;
		if (level3D > 0) {
			// Shifts all later drawing, including the colored ring, down by one eighteenth of the
			// reduced height.
			g2d.translate(0, dim.getHeight() / 18);
			// gradient
			float verticalOpacity = (level3D + 1) * 0.1F;
			if (verticalOpacity < 0) {
				verticalOpacity = 0;
			} else if (verticalOpacity > 1) {
				verticalOpacity = 1;
			}
			g2d.setPaint(new GradientPaint(dim.width / 2f, 0f, new Color(1F,
					1F, 1F, verticalOpacity), dim.width / 2f, dim.height / 2f,
					new Color(1F, 1F, 1F, 0.0F)));
			g2d.fill(rect);
			// Lower opacity is (level - 1) / 10, clamped; level 1 or below gives 0.
			verticalOpacity = (level3D - 1) * 0.1F;
			if (verticalOpacity < 0) {
				verticalOpacity = 0;
			} else if (verticalOpacity > 1) {
				verticalOpacity = 1;
			}

			g2d.setPaint(new GradientPaint((float) dim.getWidth() / 2,
					(float) dim.getHeight() / 2, new Color(1F, 1F, 1F, 0.0F),
					(float) dim.getWidth() / 2, (float) dim.getHeight() * 0.75F,
					new Color(1F, 1F, 1F, verticalOpacity), true));
			// The outline clip is saved and restored around the fill clipped to the lower half.
			Shape currentClip = g2d.getClip();
			Rectangle2D.Double clipRect = new Rectangle2D.Double(0d,
					dim.getHeight() / 2, dim.getWidth() * 2, dim.getHeight());

			g2d.setClip(clipRect);
			g2d.fill(rect);
			g2d.setClip(currentClip);
		}
		// Inner region
		GeneralPath clip2 = new GeneralPath();
		// Inner outline, 1 unit inside the outer one, ending 4 units above the reduced height at
		// the bottom point.
		clip2.moveTo(1.0f, 1.0f);
		clip2.lineTo(2.0f, 0.0f);
		clip2.lineTo(6.0f, 0.0f);
		clip2.lineTo(8.0f, 1.0f);
		clip2.lineTo(8.0f, dim.height - 4);
		clip2.lineTo(4.0f, dim.height);
		clip2.lineTo(1.0f, dim.height - 4);
		clip2.closePath();
		// Border between outer and inner region, in the select control color

		g2d.setColor(new Color((Integer) stored[3]));
		// The ring is the outer outline minus the inner one, first filled solid in the select
		// control color set just above.
		Area borderArea = new Area(clip);
		borderArea.subtract(new Area(clip2));
		// The ring highlight is twice as strong as the body highlight, (level - 1) / 5, clamped to
		// 0..1; level 2 gives 0.2, and level 7 gives 1.2, which becomes 1.
		float focusOpacity = (level3D - 1) * 0.2F;
		if (focusOpacity > 1) {
			focusOpacity = 1;
		}
		if (focusOpacity < 0) {
			focusOpacity = 0;
		}
		g2d.fill(borderArea);

		// White fading from focusOpacity at the top to clear at the bottom, painted over the solid
		// ring.
		g2d.setPaint(new GradientPaint(dim.width / 2f, 0f, new Color(1F, 1F,
				1F, focusOpacity), dim.width / 2f, dim.height, new Color(1F, 1F,
				1F, 0.0F)));
		g2d.fill(borderArea);

	}

	protected Dimension calculateDimensions(Object data) {
		Object stored[] = (Object[]) data;

		// Height is the font size times 1.73, rounded; size 10 gives 17.3, so 17 pixels.
		int h = (Math.round(((Integer) stored[0]).floatValue() * 1.73f));
		return new Dimension(9, h);
	}

	protected Object getDataToStore(FacesContext context, Object data) {
		// Four entries, because paint reads the ring color from index 3.
		Object[] stored = new Object[4];
		Skin skin = SkinFactory.getInstance().getSkin(context);
		String fontSize = skin.getParameter(context, "preferableDataSizeFont")
				.toString();
		stored[0] = new Integer(HtmlDimensions.decode(fontSize).intValue());
		Color col = HtmlColor.decode((String) skin.getParameter(context,
				"headerBackgroundColor"));
		stored[1] = new Integer(col.getRGB());
		Double level3D = HtmlDimensions.decode((String) skin.getParameter(
				context, "interfaceLevel3D"));
		stored[2] = level3D.toString();
		// The skin must supply selectControlColor for the pressed ring color.
		int selectControlColorRGB = HtmlColor.decode(
				(String) skin.getParameter(context, "selectControlColor"))
				.getRGB();

		stored[3] = new Integer(selectControlColorRGB);
		return stored;
	}

	/**
	 * paint depends only on the stored skin values, so one rendered image can serve every request
	 * with the same values.
	 */
	@Override
	public boolean isCacheable() {
		return true;
	}
}
