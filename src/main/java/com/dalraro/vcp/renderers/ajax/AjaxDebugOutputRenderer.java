/*
 * Renders an Ajax output panel that also carries debugging output. On a non-Ajax request it first
 * writes the debug script and style ahead of the panel's opening markup. At the end of every
 * request, Ajax or not, it writes the component tree, the context variables and the log just
 * before the panel closes. Each part is built in a string buffer and copied into the response as
 * raw markup.
 */
package com.dalraro.vcp.renderers.ajax;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.DebugOutputMaker;
import org.ajax4jsf.framework.renderer.AjaxRendererUtils;
import org.ajax4jsf.renderers.ajax.AjaxOutputPanelRenderer;

public class AjaxDebugOutputRenderer extends AjaxOutputPanelRenderer {

    protected void doEncodeBegin(ResponseWriter writer, FacesContext context,
            UIComponent component) throws IOException {

         if (false == AjaxRendererUtils.isAjaxRequest(context)) {
        	StringWriter bufferWriter = new StringWriter();
        	PrintWriter out = new PrintWriter(bufferWriter);
            DebugOutputMaker debug = new DebugOutputMaker();
            debug.writeScriptAndStyle(out);
            out.flush();
            writer.write(bufferWriter.toString());
         }

        super.doEncodeBegin(writer, context, component);
    }

    protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
            UIComponent component) throws IOException {
    	StringWriter bufferWriter = new StringWriter();
    	PrintWriter out = new PrintWriter(bufferWriter);
        DebugOutputMaker debug = new DebugOutputMaker();
        debug.writeComponentsTree(context, out);
        debug.writeContextVariables(context, out);
        debug.writeLog(context, out);
        out.flush();
        writer.write(bufferWriter.toString());
        // The debug output is written before the parent's closing markup, so it stays inside the
        // panel.
        super.doEncodeEnd(writer, context, component);
    }
}
