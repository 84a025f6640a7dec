package com.dalraro.vcp.renderers.html_chameleon;

import com.dalraro.vcp.components.UIPanel;
import com.dalraro.vcp.renderers.PanelsRendererBase;

import java.awt.Dimension;
import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.resource.Java2Dresource;

public class PanelRenderer extends PanelsRendererBase {

	/* Name of the facet that contains header part. */
	private static String HEADER_FACET_NAME = "header";

	public static final String PANEL_STYLES_RENDERED = "com.dalraro.vcp.Panel.styles.rendered";

	protected Class getComponentClass() {
		return UIPanel.class;
	}

	// Template for styles
	private PreparedTemplate panel_styles = HtmlCompiler.compileResource(PanelRenderer.class,
			"templates/panel/styles.xml");

	// Template for panel without header
	private PreparedTemplate panel = HtmlCompiler.compileResource(PanelRenderer.class,
			"templates/panel/panel.xhtml");

	// Template for panel with header. Used if we have header in panel
	private PreparedTemplate panel_header = HtmlCompiler.compileResource(PanelRenderer.class,
			"templates/panel/panel_header.xhtml");

	protected void doEncodeEnd(ResponseWriter out, FacesContext context, UIComponent component)
			throws IOException {

		// A header facet that exists but is not rendered falls back to the plain panel template.
		UIComponent header = component.getFacet(HEADER_FACET_NAME);

		// Write styles once per request
		Map requestMap = context.getExternalContext().getRequestMap();
		// Only the first panel in a request writes the styles. Only the key's presence is checked;
		// the stored "true" value is never read.
		if (!requestMap.containsKey(PANEL_STYLES_RENDERED)) {
			panel_styles.encode(this, context, component);
			context.getExternalContext().getRequestMap().put(PANEL_STYLES_RENDERED, "true");
		}
		// Test if we have header facet
		if (header != null && header.isRendered()) {
			// We have panel with header
			panel_header.encode(this, context, component);
		} else {
			// We dont have panel with header
			panel.encode(this, context, component);
		}

	}

	/**
	 * The panel templates place the children themselves, and encodeChildren is left empty so they
	 * are not written a second time.
	 */
	public boolean getRendersChildren() {
		return true;
	}

	/**
	 * Prevent writing kids in this part of template
	 */
	public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
	}

	/**
	 * Sizes the element to the top-left corner image, so the markup matches the generated image.
	 */
	public void cornerSize(FacesContext context, UIComponent component) throws IOException {
		// The resource must be a Java2Dresource, or the cast throws ClassCastException.
		Java2Dresource image = (Java2Dresource) getResource("com.dalraro.vcp.renderers.HeadTLCImage");
		Dimension dim = image.getDimensions(context, component);

		ResponseWriter writer = context.getResponseWriter();
		writer.writeAttribute("width", String.valueOf(dim.width), "width");
		writer.writeAttribute("height", String.valueOf(dim.height), "height");
	}

}
