/*
 * Renders a menu item whose click fires an Ajax request. Encoding writes the Ajax script resource
 * before the parent's item markup, and onclick supplies the Ajax call built from the component. On
 * decode the item counts as clicked when the request parameters contain its client id. It then
 * queues an ActionEvent followed by an AjaxEvent.
 */
package com.dalraro.vcp.renderers.ajax;

import com.dalraro.vcp.renderers.MenuItemRendererBase;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;

import org.ajax4jsf.framework.ajax.AjaxEvent;
import org.ajax4jsf.framework.ajax.AjaxScript;
import org.ajax4jsf.framework.renderer.AjaxRendererUtils;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;

public class AjaxMenuItemRenderer extends MenuItemRendererBase {

    public void doDecode(FacesContext facesContext, UIComponent uiComponent) {
        if (isSubmitted(facesContext, uiComponent)) {
            uiComponent.queueEvent(new ActionEvent(uiComponent));
            uiComponent.queueEvent(new AjaxEvent(uiComponent));
        }
    }

    public String onclick(TemplateContext templateContext) {
        return AjaxRendererUtils.buildOnClick(templateContext.getComponent(), templateContext.getFacesContext())
                .toString();
    }

    private boolean isSubmitted(FacesContext facesContext, UIComponent uiComponent) {
        String clientId = uiComponent.getClientId(facesContext);
        Map paramMap = facesContext.getExternalContext().getRequestParameterMap();
        // Only the presence of the key matters; its value, even an empty one, is not checked.
        return paramMap.containsKey(clientId);
    }

    protected void doEncodeBegin(ResponseWriter writer, FacesContext context, UIComponent component) throws IOException {
        getResource(AjaxScript.class.getName()).encode(context, component);
        super.doEncodeBegin(writer, context, component);
    }

}
