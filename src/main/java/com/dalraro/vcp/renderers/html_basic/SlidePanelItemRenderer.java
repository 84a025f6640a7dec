/*
 * Compiles the slide panel header template once, when the renderer instance is created, and
 * getHeaderTemplate returns that same compiled instance on every call.
 */
package com.dalraro.vcp.renderers.html_basic;

import com.dalraro.vcp.renderers.SlidePanelItemRendererBase;

import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;

public class SlidePanelItemRenderer extends SlidePanelItemRendererBase {
	
	private PreparedTemplate headerTemplate = HtmlCompiler.compileResource(
			SlidePanelItemRenderer.class, "templates/slidepanel/header.xhtml");

	protected PreparedTemplate getHeaderTemplate() {
		return headerTemplate;
	}

}
