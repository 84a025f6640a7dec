/*
 * Renders a debug panel's variables view by encoding the compiled variables template with the
 * panel's template context, unchanged.
 */
package com.dalraro.vcp.renderers.ajax.console;

import com.dalraro.vcp.components.ajax.console.UIAjaxDebugPanel;

import java.io.IOException;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;

public class AjaxVariablesRenderer extends RendererBase {

	/**
	 * Compiled once when the class loads and shared by all instances of this renderer.
	 */
	private static final PreparedTemplate htmlTemplate = HtmlCompiler.compileResource("com/dalraro/vcp/renderers/templates/console/variables.xhtml");

	protected Class getComponentClass() {
		return UIAjaxDebugPanel.class;
	}

	public void renderContent(TemplateContext templateContext) throws IOException {
		htmlTemplate.encode(templateContext);
	}

}
