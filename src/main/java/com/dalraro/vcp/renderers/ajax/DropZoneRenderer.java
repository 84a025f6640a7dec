package com.dalraro.vcp.renderers.ajax;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

import org.ajax4jsf.framework.ajax.AjaxEvent;
import org.ajax4jsf.framework.renderer.AjaxRendererUtils;
import org.ajax4jsf.framework.util.javascript.JSFunction;
import org.ajax4jsf.framework.util.javascript.JSFunctionDefinition;
import org.ajax4jsf.framework.util.javascript.JSReference;
import org.ajax4jsf.framework.util.javascript.ScriptUtils;

import com.dalraro.vcp.components.ajax.DropActionEvent;
import com.dalraro.vcp.components.ajax.UIDropZone;

/**
 * Renderer for the drop zone: registers the element as a drop target, and a drop on it sends an
 * Ajax request that carries the draggable's parameters.
 */
public class DropZoneRenderer extends AjaxDnDRendererBase {

    /**
     * List of options (attributes) processed by <code>getScript()</code> method.
     */
    private static final String[] OPTIONS = {
        "accept",
        "hoverclass",
        "dropEffect",
        "hoverEffect",
        "effectDuration",
        "effectDepth"
    };

    /**
     * Event handler attributes, passed as functions of the DOM event.
     */
    private static final String[] HANDLERS = {
        "onhover",
        "ondrop"
    };

    /**
     * When this zone sent the request, queues a DropActionEvent with the dragged value and the
     * AjaxEvent that re-renders the zone's reRender areas.
     */
    protected void doDecode(FacesContext context, UIComponent component) {
        Map parameters = context.getExternalContext().getRequestParameterMap();
        if (null != parameters.get(component.getClientId(context))) {
            String value = (String) parameters.get(ClickDroppableRenderer.DRAGGABLE_VALUE_PARAMETER);
            component.queueEvent(new DropActionEvent(component, value));
            component.queueEvent(new AjaxEvent(component));
        }
    }

    /**
     * Converts the dragged value with the zone's converter, if it has one.
     */
    public Object getConvertedValue(FacesContext context, UIComponent component,
            Object submittedValue) throws ConverterException {
        Converter converter = ((UIDropZone) component).getConverter();
        if (null == converter) {
            return submittedValue;
        }
        return converter.getAsObject(context, component, (String) submittedValue);
    }

    /**
     * Return script that registers the element as a drop zone:
     * addDropZone(elementId, options, submit), where submit(event, parameters) sends the Ajax
     * request with the draggable's parameters added to the zone's own.
     */
    protected StringBuffer getScript(FacesContext context, UIComponent component) {
        Map attributes = component.getAttributes();

        JSFunction zone = new JSFunction("Dalraro.AJAX.addDropZone");
        zone.addParameter(getSid(context, component));

        Map options = new HashMap();
        for (int i = 0; i < OPTIONS.length; i++) {
            Object value = attributes.get(OPTIONS[i]);
            if (null != value) {
                options.put(OPTIONS[i], value);
            }
        }
        for (int i = 0; i < HANDLERS.length; i++) {
            Object value = attributes.get(HANDLERS[i]);
            if (null != value) {
                options.put(HANDLERS[i], new JSFunctionDefinition("event").addToBody(value));
            }
        }
        zone.addParameter(options);

        JSFunction submit = AjaxRendererUtils.buildAjaxFunction(component, context);
        Map eventOptions = AjaxRendererUtils.buildEventOptions(context, component);
        eventOptions.put("parameters", new JSReference("Object.extend("
                + ScriptUtils.toScript(eventOptions.get("parameters")) + ",parameters)"));
        submit.addParameter(eventOptions);
        zone.addParameter(new JSFunctionDefinition("event").addParameter("parameters")
                .addToBody(submit.toScript()));

        return new StringBuffer(zone.toScript()).append(";\n");
    }

    protected Class getComponentClass() {
        return UIDropZone.class;
    }
}
