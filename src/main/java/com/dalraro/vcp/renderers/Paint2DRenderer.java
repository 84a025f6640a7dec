/*
 * Renders a UIPaint2D component as an image resource, choosing the cacheable or non-cacheable
 * resource class from the component's isCacheable flag. The resource opens its element, then this
 * renderer writes the id, pass-through attributes, style and styleClass (as "class") before the
 * resource closes the element.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.UIPaint2D;

import java.io.IOException;
import java.util.Collections;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.resource.InternetResource;

public class Paint2DRenderer extends RendererBase {

	protected Class getComponentClass() {
		return UIPaint2D.class;
	}

	protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {
		
		 String resourceClassName = ((UIPaint2D)component).isCacheable() ?
				 Paint2DCachedResource.class.getName() :
				 Paint2DResource.class.getName();
		InternetResource image= getResource(resourceClassName);
		image.encodeBegin(context,component, Collections.EMPTY_MAP);
		// These attributes land on the element only because they are written after encodeBegin and
		// before encodeEnd.
		getUtils().encodeCustomId(context, component);
		getUtils().encodePassThru(context, component);
		getUtils().encodeAttribute(context, component, "style");
		getUtils().encodeAttribute(context, component, "styleClass", "class");
		image.encodeEnd(context, component);
	}

}
