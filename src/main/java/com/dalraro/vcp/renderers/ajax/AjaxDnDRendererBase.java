/*
 * Wraps a drag-and-drop component in a one-cell table and follows it with the script built by the
 * subclass's getScript. doEncodeBegin opens the table, row and cell, and doEncodeEnd writes the
 * script and then closes the cell, row and table, so the two must run as a pair in that order. The
 * table's id comes from getSid, which subclasses also use to name the element their script binds
 * to. getAdditionalScripts returns the Prototype and drag-and-drop script resources.
 */
package com.dalraro.vcp.renderers.ajax;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.AjaxComponentRendererBase;
import org.ajax4jsf.framework.resource.InternetResource;
import org.ajax4jsf.framework.resource.PrototypeScript;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import com.dalraro.vcp.javascript.DnDScript;

/**
 * Base class for Drag'n'dDrop renderer, define rendering algorithms for Draggable component.
 * Subclasses MUST implement abstract method <code>getScript()</code>.
 */
public abstract class AjaxDnDRendererBase extends AjaxComponentRendererBase {
    private final static Log log = LogFactory.getLog(AjaxDnDRendererBase.class);

    /**
     * Component attribute naming the HTML element used for the component. getTagName falls back to
     * div when it is absent.
     */
    public static final String TAG_ATTR = "tagName";

    /**
     * Component attribute that overrides the HTML id. getSid falls back to the client id when it
     * is absent.
     */
    public static final String SID_ATTR = "sid";

    /**
     * Built lazily by getAdditionalScripts and then reused on each later call to this renderer.
     */
    private InternetResource[] _scripts;

    public void doEncodeBegin(ResponseWriter writer, FacesContext context,
            UIComponent component) throws IOException {

        writer.startElement("table", component);
        writer.writeAttribute("id", getSid(context, component),
                "id");
        getUtils().encodePassThru(context, component);
        getUtils().encodeAttribute(context, component, "styleClass", "class");
        writer.writeAttribute("cellpadding", "0", null);
        writer.writeAttribute("cellspacing", "0", null);
        writer.writeAttribute("border", "0", null);
        writer.startElement("tr", component);
        writer.startElement("td", component);
        writer.writeAttribute("nowrap", "nowrap", null);

    }

    protected String getTagName(UIComponent component) {

        String tag = (String) component.getAttributes().get(TAG_ATTR);

        if (null == tag) {
            tag = "div";
        }

        if (log.isDebugEnabled()) {
            log.debug("Encode HTML element for Drag'drop component with ID "
                    + component.getId() + " as <" + tag + ">");
        }

        return tag;
    }

    protected String getSid(FacesContext context, UIComponent component) {

        String sid = (String) component.getAttributes().get(SID_ATTR);

        if (null == sid) {
            sid = component.getClientId(context);
        }

        if (log.isDebugEnabled()) {
            log.debug("Encode HTML id attribute for Drag'drop component with ID "
                    + component.getId() + " as id='" + sid + "'");
        }

        return sid;
    }

    public void doEncodeEnd(ResponseWriter writer, FacesContext context,
            UIComponent component) throws IOException {

        writer.startElement("script", component);

        writer.writeAttribute("type", "text/javascript", null);
        // The script is padded with a leading newline and ends with a newline plus a JavaScript
        // line comment, so anything that follows it on that last line is ignored by the browser's
        // script engine.
        StringBuffer script = new StringBuffer(" \n ").append(getScript(
                context, component)).append("\n// ");

        writer.writeText(script, "JavaScript");

        writer.endElement("script");
        writer.endElement("td");
        writer.endElement("tr");
        writer.endElement("table");
    }

    /**
     * Builds the client script that attaches the drag'n'drop behaviour.
     */
    protected abstract StringBuffer getScript(FacesContext context, UIComponent component);

    protected InternetResource[] getAdditionalScripts() {
        if (_scripts == null) {
            _scripts = new InternetResource[2];
            _scripts[0] = getResource(PrototypeScript.class.getName());
            _scripts[1] = getResource(DnDScript.class.getName());
        }
        return _scripts;
    }
}
