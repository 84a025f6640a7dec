/*
 * Chameleon menu renderer. It supplies the compiled menu-layer template and writes the menu style
 * template at most once per request. It also publishes the skin's corner radius to templates as
 * "menuCorner" and appends a shadow width to the client fix-up script.
 */
package com.dalraro.vcp.renderers.html_chameleon;

import com.dalraro.vcp.renderers.MenuRendererBase;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.util.HtmlDimensions;

public class MenuRenderer extends MenuRendererBase {

	private PreparedTemplate menuLayer = HtmlCompiler.compileResource(MenuRenderer.class,
			"templates/menu/menu-layer.xhtml");

	private PreparedTemplate styles = HtmlCompiler.compileResource(MenuRenderer.class,
			"templates/menu/menu-styles.xml");

	/**
	 * Request-map key that marks the styles as written; deriving it from the class name keeps it
	 * apart from other renderers' keys.
	 */
	private static final String STYLES_KEY = MenuRenderer.class.getName() + "_styles";

	protected PreparedTemplate getLayerTemplate() {
		return menuLayer;
	}

	/**
	 * Puts the skin's panel corner radius (at least 1px) into the template
	 * context as "menuCorner".
	 */
	public void setCornerSize(TemplateContext templateContext) {
		FacesContext context = templateContext.getFacesContext();
		Skin skin = getSkin(context);
		String radius = (String) skin.getParameter(context, "panelRadiusCorner");
		// The decoded radius is truncated to an int, e.g. "4px" gives 4. Values below 1, such as
		// "0px", are raised to 1, so templates always get at least "1px".
		int r = HtmlDimensions.decode(radius).intValue();
		if (r < 1) {
			r = 1;
		}
		String formattedRadius = HtmlDimensions.formatPx(new Double(r));
		templateContext.putParameter("menuCorner", formattedRadius);
	}

	protected void encodeAdditionalStyles(FacesContext context, UIComponent component)
			throws IOException {
		Map requestMap = context.getExternalContext().getRequestMap();
		// The first menu in a request writes the styles and sets the flag, and later menus in that
		// request skip them, so the shared rules appear once per response.
		if (!requestMap.containsKey(STYLES_KEY)) {
			styles.encode(this, context, component);
			requestMap.put(STYLES_KEY, Boolean.TRUE);
		}
	}

	protected void addMoreFixesToScript(StringBuffer script, FacesContext context) {
		// The base class's fixes go first, and the shadow width setting is appended to the same
		// buffer after them.
		super.addMoreFixesToScript(script, context);
		script.append("Dalraro.Menu.Layers.shadowWidth = 5;");

	}
}
