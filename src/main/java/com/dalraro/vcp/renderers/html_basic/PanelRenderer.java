package com.dalraro.vcp.renderers.html_basic;

import com.dalraro.vcp.components.UIPanel;
import com.dalraro.vcp.renderers.PanelsRendererBase;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.HeaderResourceProducer;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;

/**
 * Renders UIPanel with either the plain or the header template, and writes the shared panel styles
 * once per request.
 */
public class PanelRenderer extends PanelsRendererBase implements
		HeaderResourceProducer {
	
	/**
	 * Request-map key marking that the panel styles have already been written in this request. The
	 * stored value is Boolean.TRUE.
	 */
	public static final String PANEL_STYLES_RENDERED = "com.dalraro.vcp.Panel.html_basic.styles.rendered";

	private PreparedTemplate panelStyles = HtmlCompiler.compileResource(
			PanelRenderer.class, "templates/panel/panel-styles.xml");
	private PreparedTemplate panel = HtmlCompiler.compileResource(
			PanelRenderer.class, "templates/panel/panel.xhtml");
	private PreparedTemplate panelHeader = HtmlCompiler.compileResource(
			PanelRenderer.class, "templates/panel/panel-header.xhtml");

	protected Class getComponentClass() {
		return UIPanel.class;
	}

	/**
	 * Intentionally empty; all output happens in doEncodeEnd.
	 */
	protected void doEncodeBegin(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {
	}

	protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {
		// include the panel styles if it has not been already included
		if (!context.getExternalContext().getRequestMap().containsKey(PANEL_STYLES_RENDERED)) {
			// The styles precede the first panel's markup. The flag is set only after encoding
			// succeeds.
			panelStyles.encode(this, context, component);
			context.getExternalContext().getRequestMap().put(
					PANEL_STYLES_RENDERED, Boolean.TRUE);
		}

		getTemplate(context, component).encode(this, context, component);
	}

	/**
	 * This renderer takes responsibility for rendering the children.
	 */
	public boolean getRendersChildren() {
		// Because rendersChildren is true and encodeChildren does nothing, children reach the
		// output only through what the templates encode.
		return true;
	}

	/**
	 * Does nothing; the children are not encoded here.
	 */
	public void encodeChildren(FacesContext context, UIComponent component)
			throws IOException {
	}

	/**
	 * Returns either the plain template or the header template depending
	 * on whether an actual header facet presents.
	 * @param component The parent UIPanel component
	 * @return The corresponding template as mentioned above
	 */
	private PreparedTemplate getTemplate(FacesContext context, UIComponent component) {
		// A header facet that exists but is not rendered counts as absent, and the plain template
		// is used.
		UIComponent headerFacet = component.getFacet("header");
		PreparedTemplate template;
		// if there is actually a header
		if (headerFacet != null && headerFacet.isRendered()) {
			// render specific header
			template = panelHeader;
		} else {
			// render plain simple
			template = panel;
		}
		return template;
	}

}
