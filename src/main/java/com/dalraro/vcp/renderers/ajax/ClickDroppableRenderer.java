package com.dalraro.vcp.renderers.ajax;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIOutput;
import javax.faces.component.UIParameter;
import javax.faces.component.ValueHolder;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.util.javascript.JSFunction;

/**
 * Renderer for the draggable and click-droppable components
 */
public class ClickDroppableRenderer extends AjaxDnDRendererBase{
	
    /**
     * List of options (attributes) processed by <code>getScript()</code> method.
     */
    private static final String[] OPTIONS = {
        "constraint",
        "handle", 
        "revert",
        "ghosting", 
        "dragEffect",
        "effectDepth",
        "effectDuration",
        "dropTarget"
    };
    
    /**
     * Name of facet, that contain dynamically changing shape of drag'n drop.  
     */
    private static final String DRAG_SHAPE = "dragShape";
    
    public static final String DRAGGABLE_VALUE_PARAMETER = "_value";

    /**
     * When a dragShape facet exists, it is rendered hidden and absolutely positioned right before
     * the script: a JSP page builds the facet only after encodeBegin. The client script then uses
     * it as the moving shape.
     */
    @Override
    public void doEncodeEnd(ResponseWriter writer, FacesContext context,
            UIComponent component) throws IOException {
        // encode cursor id
        UIComponent cursor = component.getFacet(DRAG_SHAPE);
        if (null != cursor) {
            // The start and end tags both come from the facet's tagName attribute, defaulting to
            // div, so they always match.
            writer.startElement(getTagName(cursor),cursor);
            writer.writeAttribute("id",getCursorId(context,component),null);
            writer.writeAttribute("style",
                                  "display: block; "
                                  +"visibility: hidden; "
                                  +"position: absolute;",
                                  null);
            // The cursorClass attribute of this component, not of the facet, becomes the cursor
            // element's class.
            getUtils().encodeAttribute(context,component,"cursorClass","class");
            
            // Render child content
            renderChild(context, cursor);
            
            writer.endElement(getTagName(cursor));
        }
        super.doEncodeEnd(writer,context,component);
    }

// JavaScript API    
    /**
     * Return script that add draggable behavior to the element.
     */
    protected StringBuffer getScript(FacesContext context, UIComponent component) {
        Map attributes = component.getAttributes();

        StringBuffer script = new StringBuffer();
        
        // addClickDropable(elementId, options)
        JSFunction draggable = new 
            JSFunction("Dalraro.AJAX.addClickDropable");

        // develop and add parameters list        
        Map options = new HashMap();
        
        // With a drag shape, the script targets the cursor element, and the handle defaults to
        // this component's sid. An explicit handle attribute replaces that default in the loop
        // below.
        if (null != component.getFacet(DRAG_SHAPE)) {
            draggable.addParameter(getCursorId(context,component));
            options.put("handle",getSid(context,component));
        } else {
            draggable.addParameter(getSid(context,component));
        }
        
        // Only attributes with a non-null value are passed as options.
        for (int i=0;i<OPTIONS.length;i++){
            String option = OPTIONS[i];
            Object value = attributes.get(option); 
            if (null != value) {
                options.put(option, value);
            }
        }

        // add parameters to draggable behave
        Map parameters = new HashMap();
        // Only UIParameter children with a non-null name become parameters. A later child with the
        // same name overwrites an earlier one.
        for (
             Iterator iter = component.getChildren().iterator();
             iter.hasNext();
             ){
            UIComponent child = (UIComponent)iter.next();
            if (child instanceof UIParameter) {
                UIParameter param = (UIParameter)child;
                if (param.getName()!=null){
                    parameters.put(param.getName(),param.getValue());
                }
            }
        }

        // An empty value string is not sent. A non-empty value is put after the children, so it
        // replaces any child parameter named "_value".
        if (component instanceof ValueHolder) {
        String value = getUtils().getValueAsString(context, component);
        if (value.length()>0){
                 parameters.put(DRAGGABLE_VALUE_PARAMETER,value);
            }
        }

        if (!parameters.isEmpty()) {
            options.put("parameters", parameters);
        }        
        
        // With no options the function gets only the element id.
        if (!options.isEmpty()) {
            draggable.addParameter(options);
        }

        script.append(draggable.toScript());
        script.append(";\n");
        
        return script;
    }
    
    /**
     * Appends ":_cursor" to the sid, so sid "form:item" gives "form:item:_cursor".
     */
    private String getCursorId(FacesContext context, UIComponent component){
        return new StringBuffer()
            .append(getSid(context,component))
            .append(':')
            .append("_cursor")
            .toString();
    }

    /**
     * UIOutput, the base of both UIClickDropable and UIDraggable, which this renderer also draws.
     */
    protected Class getComponentClass() {
        return UIOutput.class;
    }
}
