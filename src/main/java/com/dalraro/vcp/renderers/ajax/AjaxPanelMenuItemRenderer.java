/*
 * Renders a panel-menu item that submits through Ajax. Its click handler first calls the
 * client-side PanelMenuStorage entry for the item and then makes the Ajax request. Decode queues
 * an ActionEvent and an AjaxEvent when the inherited submit test succeeds. The Ajax script
 * resource is encoded before the parent's markup, so it appears on the page ahead of the item.
 */
package com.dalraro.vcp.renderers.ajax;

import com.dalraro.vcp.renderers.PanelMenuItemRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;

import org.ajax4jsf.framework.ajax.AjaxEvent;
import org.ajax4jsf.framework.ajax.AjaxScript;
import org.ajax4jsf.framework.renderer.AjaxRendererUtils;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;

public class AjaxPanelMenuItemRenderer extends PanelMenuItemRenderer {
	
    /**
     * Uses the panel menu item's submit test: preTrigger fills the item's field before the Ajax
     * submit sends the form.
     */
    public void doDecode(FacesContext facesContext, UIComponent uiComponent) {
        if (isSubmitted(facesContext, uiComponent)) {
            uiComponent.queueEvent(new ActionEvent(uiComponent));
            uiComponent.queueEvent(new AjaxEvent(uiComponent));
        }
    }

    @Override
	protected void doEncodeBegin(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {

		getResource(AjaxScript.class.getName()).encode(context, component);
		super.doEncodeBegin(writer, context, component);
	}

    protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {
		super.doEncodeEnd(writer, context, component);
	}
    
	@Override
	public String getOnClick(TemplateContext templateContext) {
		UIComponent component = templateContext.getComponent();
        FacesContext context = templateContext.getFacesContext();
		String clientId = component.getClientId(context); 
		// For client id form:item this gives PanelMenuStorage['form:item'].preTrigger(event);
		// immediately followed by the Ajax call, so preTrigger runs before the request is sent.
		StringBuffer onclick = new StringBuffer()
		.append("PanelMenuStorage['")
		.append(clientId)
		.append("'].preTrigger(event);");
		onclick.append(AjaxRendererUtils.buildOnClick(component, context));
		return onclick.toString();
	}
    
}
