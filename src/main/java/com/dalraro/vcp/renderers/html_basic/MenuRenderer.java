/*
 * Gives the menu base renderer a compiled layer template and writes the compiled styles template
 * at most once per request. A flag in the request map records that the styles were already
 * written, so later menus in the same request skip them.
 */
package com.dalraro.vcp.renderers.html_basic;

import com.dalraro.vcp.renderers.MenuRendererBase;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;

public class MenuRenderer
    extends MenuRendererBase
{

    private PreparedTemplate menuLayer = HtmlCompiler
            .compileResource(MenuRenderer.class, "templates/menu/menu-layer.xhtml");

    private PreparedTemplate styles = HtmlCompiler.compileResource(MenuRenderer.class,
            "templates/menu/menu-styles.xml");

    /**
     * The key depends only on the class name, so every MenuRenderer instance shares the same
     * once-per-request flag.
     */
    private static final String STYLES_KEY = MenuRenderer.class.getName() + "_styles";

    @Override
	protected PreparedTemplate getLayerTemplate() {
        return menuLayer;
    }

    @Override
	protected void encodeAdditionalStyles(FacesContext context, UIComponent component)
        throws IOException
    {
        Map requestMap = context.getExternalContext().getRequestMap();
        // The flag is set only after encoding succeeds; if encode throws, a later menu in the same
        // request will try again.
        if (!requestMap.containsKey(STYLES_KEY))
        {
            styles.encode(this, context, component);
            requestMap.put(STYLES_KEY, Boolean.TRUE);
        }
    }

}
