package com.dalraro.vcp.renderers.ajax.console;

import java.io.IOException;

import org.ajax4jsf.framework.renderer.compiler.TemplateContext;

/**
 * Shares the console-tab template and display() with the base class. renderContent writes no
 * markup.
 */
public class FacesLogRenderer extends DebugPanelRendererBase {

    /**
     * @throws IOException
     * @see com.dalraro.vcp.renderers.ajax.console.DebugPanelRendererBase#renderContent(org.ajax4jsf.framework.renderer.compiler.TemplateContext)
     */
    public void renderContent(TemplateContext templateContext)
            throws IOException {
    }
}
