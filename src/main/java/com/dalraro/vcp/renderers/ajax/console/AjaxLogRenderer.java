package com.dalraro.vcp.renderers.ajax.console;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.compiler.TemplateContext;

/**
 * Renderer for the log debug panel.
 * After the panel it writes a script pointing the client-side LOG to this panel's element.
 */

public class AjaxLogRenderer extends DebugPanelRendererBase {

	public AjaxLogRenderer() {
	}

	/**
	 * Runs after the panel, so the element with clientId exists. The window.LOG check skips the
	 * assignment on pages without the client log script.
	 */
	public void postRender(TemplateContext templateContext) throws IOException {
		UIComponent component = templateContext.getComponent();
		FacesContext context = templateContext.getFacesContext();
		String clientId = component.getClientId(context);
		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("script", component);
		// The client id is placed inside a single-quoted JavaScript string.
		writer.writeText("if(window.LOG){LOG.consoleDivId = '" + clientId + "';}", null);
		writer.endElement("script");
	}

}
