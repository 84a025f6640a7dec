/*
 * Chameleon slide-panel renderer. It writes its style template at most once per request and builds
 * inline CSS for the panel's corner and body pieces. Both pieces size themselves from the skin's
 * button font size, multiplying it by 1.82 to get a pixel height. That height string is passed to
 * the generated image resources as their data, so the images and the CSS use the same height.
 */
package com.dalraro.vcp.renderers.html_chameleon;

import com.dalraro.vcp.renderers.SlidePanelRendererBase;
import com.dalraro.vcp.renderers.html_chameleon.slidepanel.SlidePanelBodyImage;
import com.dalraro.vcp.renderers.html_chameleon.slidepanel.SlidePanelCornerImage;

import java.awt.Dimension;
import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.util.HtmlDimensions;
import org.ajax4jsf.framework.util.style.CSSFormat;

/**
 * Slide Panel renderer
 * 
 */

public class SlidePanelRenderer extends SlidePanelRendererBase {

	private PreparedTemplate style = HtmlCompiler.compileResource(SlidePanelRenderer.class,
			"templates/slidepanel/style.xhtml");

	protected void encodeStyles(FacesContext context, UIComponent component) throws IOException {
		Map requestMap = context.getExternalContext().getRequestMap();
		// The key is the runtime class name, so a subclass gets its own flag and writes its styles
		// separately.
		if (!requestMap.containsKey(this.getClass().getName())) {
			style.encode(this, context, component);
			requestMap.put(this.getClass().getName(), Boolean.TRUE);
		}
	}

	public String corner(FacesContext context, UIComponent component) throws IOException {

		CSSFormat format = new CSSFormat();

		// Vertical height depend on Skin. We calculate it by font size
		Skin chameleon = getSkin(context);
		String fontSize = (String) chameleon.getParameter(context, "buttonSizeFont");
		// intValue drops any fraction of the decoded font size before scaling.
		int fontValue = HtmlDimensions.decode(fontSize).intValue();
		// Vertical size is 1.82x more then font
		String vSize = String.valueOf((int) (fontValue * 1.82));
		// For example, font "11px" gives 11 * 1.82 = 20.02, cast to 20; decoding and formatting
		// that turns the bare "20" into "20px".
		vSize = HtmlDimensions.formatPx(HtmlDimensions.decode(vSize));

		// The resource is looked up by class name, and both its dimensions and its URI use vSize,
		// so they describe the same generated image.
		Java2Dresource image = (Java2Dresource) getResource(SlidePanelCornerImage.class.getName());

		Dimension dim = image.getDimensions(context, vSize);

		String url = image.getUri(context, vSize);
		format.addURL("background-image", url);

		// The CSS width is half the image width, e.g. a 20px-wide image gives width "10px".
		String width = HtmlDimensions.formatPx(new Double(dim.getWidth() / 2));
		format.add("width", width);
		format.add("height", vSize);
		return format.toString();
	}

	public String body(FacesContext context, UIComponent component) throws IOException {

		CSSFormat format = new CSSFormat();

		// Vertical height depend on Skin. We calculate it by font size
		Skin chameleon = getSkin(context);
		String fontSize = (String) chameleon.getParameter(context, "buttonSizeFont");
		// Uses the same height derivation as corner, e.g. "12px" gives 21.84, truncated to 21,
		// then "21px".
		int fontValue = HtmlDimensions.decode(fontSize).intValue();
		// Vertical size is 1.82x more then font
		String vSize = String.valueOf((int) (fontValue * 1.82));
		vSize = HtmlDimensions.formatPx(HtmlDimensions.decode(vSize));

		// background image
		format.addURL("background-image", getResource(SlidePanelBodyImage.class.getName()).getUri(context, vSize));
		// All other
		format.add("height", vSize);
		// Returns only the background image and height, with no width, unlike corner.
		return format.toString();
	}

}
