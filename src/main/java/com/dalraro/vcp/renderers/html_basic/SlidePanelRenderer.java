package com.dalraro.vcp.renderers.html_basic;

import com.dalraro.vcp.renderers.SlidePanelRendererBase;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;

public class SlidePanelRenderer extends SlidePanelRendererBase
{
	private PreparedTemplate styles = HtmlCompiler.compileResource(
			SlidePanelRenderer.class, "templates/slidepanel/styles.xml");

	/* (non-Javadoc)
	 * @see com.dalraro.vcp.renderers.SlidePanelRendererBase#encodeStyles(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	protected void encodeStyles(FacesContext context, UIComponent component)
			throws IOException {
		Map requestMap = context.getExternalContext().getRequestMap();
		// The key is the runtime class name, not the base's script key (already set by now), so
		// the styles are written once per request. The key is set only after encoding succeeds.
		if (!requestMap.containsKey(this.getClass().getName())) {
			styles.encode(this, context, component);
			requestMap.put(this.getClass().getName(), Boolean.TRUE);
		}
	}

}
