/*
 * Renders a spacer by encoding one compiled template at the end of the component. Its children are
 * never written, because the renderer claims them and encodeChildren returns at once.
 */
package com.dalraro.vcp.renderers;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;

public class LayoutSpacerRenderer extends RendererBase {
	

	/**
	 * Compiled once when the renderer is created and reused for every spacer it renders.
	 */
	private PreparedTemplate spacer = HtmlCompiler
	.compileResource(
			com.dalraro.vcp.renderers.LayoutSpacerRenderer.class,
			"templates/spacer/spacer.xhtml");
	
	
	
	protected void doEncodeEnd(ResponseWriter writer, FacesContext context, UIComponent component) throws IOException {
		// Passes this renderer, the context and the component straight to the template, with no
		// extra parameters.
		spacer.encode(this, context, component);
	}

	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#getComponentClass()
	 */
	protected Class getComponentClass() {
		return com.dalraro.vcp.components.UILayoutSpacer.class;
	}

	
	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#getRendersChildren()
	 */
	public boolean getRendersChildren() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#encodeChildren(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	public void encodeChildren(FacesContext context, UIComponent component)	throws IOException {
		return;
	}



	
}
