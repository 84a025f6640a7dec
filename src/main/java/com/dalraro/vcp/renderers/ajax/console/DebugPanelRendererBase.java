/*
 * Renders a debug panel component by compiling one console-tab template per renderer instance and
 * encoding it only at the end of the component's encoding; decode and encode-begin do nothing. The
 * template is encoded with this renderer as an argument, so it can reach the public methods
 * display, renderContent and postRender, and any subclass overrides of them. display turns the
 * panel's selected flag into a CSS display value.
 */
package com.dalraro.vcp.renderers.ajax.console;

import com.dalraro.vcp.components.ajax.console.UIDebugPanel;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;

public class DebugPanelRendererBase
        extends RendererBase {

    /**
     * Compiled once in the constructor and reused by every encode on this instance.
     */
    private PreparedTemplate template;

    public static final String DISPLAY_NONE = "none";

    public static final String DISPLAY_BLOCK = "block";

    public DebugPanelRendererBase() {
        String path = "com/dalraro/vcp/renderers/templates/console/console-tab.xhtml";
        template = HtmlCompiler.compileResource(path);
    }

    /**
     * @see
     *      org.ajax4jsf.framework.renderer.RendererBase#doDecode(javax.faces.context.FacesContext
     *      , javax.faces.component.UIComponent)
     */
    protected void doDecode(FacesContext context, UIComponent component) {

    }

    /**
     * @see
     *      org.ajax4jsf.framework.renderer.RendererBase#doEncodeBegin(javax.faces.context.ResponseWriter
     *      , javax.faces.context.FacesContext,
     *      javax.faces.component.UIComponent)
     */
    protected void doEncodeBegin(ResponseWriter writer, FacesContext context,
            UIComponent component) throws IOException {

    }

    /**
     * @see
     *      org.ajax4jsf.framework.renderer.RendererBase#doEncodeEnd(javax.faces.context.ResponseWriter
     *      , javax.faces.context.FacesContext,
     *      javax.faces.component.UIComponent)
     */
    protected void doEncodeEnd(ResponseWriter writer,
            FacesContext context, UIComponent component) throws IOException {

        // Passing this renderer, not the base class, lets the template reach the subclass
        // overrides of renderContent.
        template.encode(this, context, component);
    }

    /**
     * @see
     *      org.ajax4jsf.framework.renderer.RendererBase#getComponentClass()
     */
    protected Class getComponentClass() {
        return UIDebugPanel.class;
    }

    public String display(TemplateContext context) {

        // Throws ClassCastException if the template context's component is not a UIDebugPanel.
        UIDebugPanel panel = (UIDebugPanel) context.getComponent();
        String displ = DISPLAY_NONE;
        
        // A selected panel gets "block" and an unselected one gets "none", so only the selected
        // tab is shown.
        if(panel.isSelected()){
            displ = DISPLAY_BLOCK;
        }
        
        return displ;
    }

    /**
     * @param templateContext
     * @throws IOException
     */
    public void renderContent(TemplateContext templateContext)
            throws IOException {

    }

    /**
     * @param templateContext
     * @throws IOException
     */
    public void postRender(TemplateContext templateContext)
            throws IOException {

    }

}
