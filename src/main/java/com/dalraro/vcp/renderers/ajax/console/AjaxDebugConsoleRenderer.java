/*
 * Renders the debug console and its tab bar. doEncodeBegin writes the console script and, at most
 * once per request, the console styles sized from the console height. doEncodeEnd picks the
 * minimized and maximized visibility from the startup mode and encodes the main template. putTabs
 * writes the tab heads, the separators and the clear-console control, and builds the client-side
 * init script, which it stores as the "initScript" parameter. putPanels renders the panels held by
 * the console. Children are left to these methods because getRendersChildren returns true and
 * encodeChildren does nothing. hoverColor and shadowOpacity turn skin parameters into CSS values.
 */
package com.dalraro.vcp.renderers.ajax.console;

import com.dalraro.vcp.components.ajax.console.UIAjaxDebugConsole;
import com.dalraro.vcp.components.ajax.console.UIAjaxDebugPanel;
import com.dalraro.vcp.components.ajax.console.UIDebugPanel;
import com.dalraro.vcp.renderers.console.DebugConsoleScript;

import java.awt.Color;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.AjaxComponentRendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;
import org.ajax4jsf.framework.resource.InternetResource;
import org.ajax4jsf.framework.resource.PrototypeScript;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;
import org.ajax4jsf.framework.util.HtmlDimensions;
import org.ajax4jsf.framework.util.javascript.JSFunction;
import org.ajax4jsf.framework.util.style.CSSFormat;

/**
 * Main renderer for Dalraro Debug Console.
 */
public class AjaxDebugConsoleRenderer extends AjaxComponentRendererBase {


	/**
	 * Used as the request-map key that marks the styles as already written. It is the same string
	 * as the styles resource path.
	 */
	private static final String DEBUG_CONSOLE_STYLES = "com/dalraro/vcp/renderers/templates/console/console-styles.xml";
	/**
	 * Unlike the static template in the component tree renderer, these templates are compiled once
	 * for each renderer instance.
	 */
	private PreparedTemplate styles = HtmlCompiler.compileResource("com/dalraro/vcp/renderers/templates/console/console-styles.xml");
	private PreparedTemplate htmlTemplate = HtmlCompiler.compileResource("com/dalraro/vcp/renderers/templates/console/console.xhtml");
	private PreparedTemplate tabHead = HtmlCompiler.compileResource("com/dalraro/vcp/renderers/templates/console/console-tab-head.xhtml");
	private PreparedTemplate clrCons = HtmlCompiler.compileResource("com/dalraro/vcp/renderers/templates/console/clear-console-tab.xhtml");

	private static final String ACTIVE_CLASS = "dalraro_debug_console_active_tab";
	private static final String INACTIVE_CLASS = "dalraro_debug_console_inactive_tab";

	private static final String DISPLAY_BLOCK = "display:block";
	private static final String DISPLAY_NONE = "display:none";

	private static final String STYLE = "style";
	private static final String CLASS = "class";
	private static final String ONCLICK = "onclick";

	private static final String START_UP_SHOWN = "shown";
	private static final String START_UP_MINIMIZED = "minimized";
	private static final String START_UP_HIDDEN = "hidden";

	private static final String VISIBILITY_VISIBLE = "visibility:visible;display:block";
	private static final String VISIBILITY_HIDDEN = "visibility:hidden;display:none";

	/**
	 * Returned by getAdditionalScripts as the scripts this renderer adds.
	 */
	private InternetResource[] consoleScripts = { getResource(PrototypeScript.class.getName()), getResource(DebugConsoleScript.class.getName()) };

	protected Class getComponentClass() {
		return UIAjaxDebugConsole.class;
	}

	protected InternetResource[] getAdditionalScripts() {
		return consoleScripts;
	}

	/**
	 * Key of the caps map passed to the client-side addTab call.
	 */
	public static final String CLEAR_CONSOLE = "clearConsole";

	public AjaxDebugConsoleRenderer() {
		super();
	}

	/**
	 * Encodes the console scripts and, once per request, the console styles.
	 */
	protected void doEncodeBegin(ResponseWriter writer, FacesContext context, UIComponent component) throws IOException {
		// The debug console script is encoded here directly, in addition to its listing in
		// consoleScripts.
		InternetResource script = getResource(DebugConsoleScript.class.getName());
		script.encode(context, component);
		Map requestMap = context.getExternalContext().getRequestMap();
		
		UIAjaxDebugConsole console = (UIAjaxDebugConsole) component;
		TemplateContext templateContext = new TemplateContext(this, context, component);
		// Only the first console encoded in a request writes styles, so its height sets the sizes
		// for any other consoles in that request.
		if (!requestMap.containsKey(DEBUG_CONSOLE_STYLES)) {
			String height = console.getHeight();
			int h = HtmlDimensions.decode(height).intValue();
			// Takes 60 off the console height for the panel and clamps the result at zero. For
			// example, 400 gives 340, and 50 gives -10, which becomes 0.
			int panelHeight = h - 60;
			if (panelHeight < 0) {
				panelHeight = 0;
			}
			templateContext.putParameter("height", h + "px");
			templateContext.putParameter("panelHeight", panelHeight + "px");
			styles.encode(templateContext);
			requestMap.put(DEBUG_CONSOLE_STYLES, DEBUG_CONSOLE_STYLES);
		}
	}

	/**
	 * Encodes the console with the visibility given by its startup mode.
	 */
	protected void doEncodeEnd(ResponseWriter writer, FacesContext context, UIComponent component) throws IOException {
		TemplateContext templateContext = new TemplateContext(this, context, component);
		UIAjaxDebugConsole console = (UIAjaxDebugConsole) component;
		String startup = console.getStartup();
		String miniStyle, maxiStyle;
		// "hidden" hides both states and "shown" shows only the maximized one. Any other value,
		// including "minimized", shows only the minimized console.
		if (startup.equals(START_UP_HIDDEN)) {
			miniStyle = VISIBILITY_HIDDEN;
			maxiStyle = VISIBILITY_HIDDEN;
		}
		else {
			if (startup.equals(START_UP_SHOWN)) {
				miniStyle = VISIBILITY_HIDDEN;
				maxiStyle = VISIBILITY_VISIBLE;
			}
			else {
				miniStyle = VISIBILITY_VISIBLE;
				maxiStyle = VISIBILITY_HIDDEN;
			}
		}
		templateContext.putParameter("miniStyle", miniStyle);
		templateContext.putParameter("maxiStyle", maxiStyle);
		htmlTemplate.encode(templateContext);
	}

	/**
	 * ClientId of the debug console as a whole.
	 * @param context
	 * @param component
	 * @return the id
	 */
	public String consoleId(FacesContext context, UIComponent component) {
		return component.getClientId(context);
	}

	/**
	 * ClientId of the tab link of a debug panel.
	 * @param context
	 * @param component
	 * @return the id
	 */
	public String tabLinkId(FacesContext context, UIComponent component) {
		// Applied to a panel, not to the console, to get the id of that panel's tab link.
		return component.getClientId(context) + "_bp";
	}

	/**
	 * ClientId of the minimized console.
	 * @param context
	 * @param component
	 * @return the id
	 */
	public String miniId(FacesContext context, UIComponent component) {
		return component.getClientId(context) + "_mini";
	}

	/**
	 * JavaScript to restore the console from the minimized state.
	 * @param context
	 * @param component
	 * @return JavaScript
	 */
	public String restoreConsole(FacesContext context, UIComponent component) {
		// Each of these scripts starts with "return", so the client function's result becomes the
		// event handler's return value.
		return "return Dalraro.DebugConsole.restore('" + consoleId(context, component) + "');";
	}

	/**
	 * JavaScript to minimize the console.
	 * @param context
	 * @param component
	 * @return JavaScript
	 */
	public String minimizeConsole(FacesContext context, UIComponent component) {
		return "return Dalraro.DebugConsole.minimize('" + consoleId(context, component) + "');";
	}

	/**
	 * JavaScript to hide the console.
	 * @param context
	 * @param component
	 * @return JavaScript
	 */
	public String hideConsole(FacesContext context, UIComponent component) {
		return "return Dalraro.DebugConsole.hide('" + consoleId(context, component) + "');";
	}

	/**
	 * Caps of the tabs.
	 */
	private Map getCaps(UIDebugPanel panel) {
		// Only a UIAjaxDebugPanel with clearConsole set gets the caps {clearConsole: true}. Every
		// other panel gets an empty map.
		if (panel instanceof UIAjaxDebugPanel) {
			UIAjaxDebugPanel ajax = (UIAjaxDebugPanel) panel;
			if (ajax.isClearConsole()) {
				return Collections.singletonMap(CLEAR_CONSOLE, Boolean.TRUE);
			}
		}
		return Collections.EMPTY_MAP;
	}

	/**
	 * Render tabs
	 */
	public void putTabs(TemplateContext templateContext) throws IOException {

		// Writes straight to the response writer while it builds the init script in a
		// StringBuffer. The script is complete only at the end of the method, so it must run
		// before the template uses "initScript".
		FacesContext context = templateContext.getFacesContext();
		UIAjaxDebugConsole component = (UIAjaxDebugConsole) templateContext.getComponent();
		ResponseWriter responseWriter = context.getResponseWriter();

		String consoleId = consoleId(context, component);
		String miniId = miniId(context, component);

		String hotkey = component.getHotkey();

		StringBuffer script = new StringBuffer();

		// Later calls append to this script, building one chained statement. For example: "new
		// Dalraro.DebugConsole(id,miniId,hotkey).addTab(...).addTab(...).addControl(...);".
		JSFunction fun = new JSFunction("new Dalraro.DebugConsole").addParameter(consoleId).addParameter(miniId).addParameter(hotkey);

		fun.appendScript(script);

		List tabs = component.getPanels();
		UIDebugPanel firstPanel = null;
		UIDebugPanel selectedPanel = null;

		// The first pass finds the first panel and the selected one; with several selected, the
		// last wins. Non-panel entries are skipped in both passes.
		Iterator iter = tabs.iterator();
		while (iter.hasNext()) {
			Object next = iter.next();
			if (next instanceof UIDebugPanel) {
				UIDebugPanel panel = (UIDebugPanel) next;
				if (firstPanel == null) {
					firstPanel = panel;
				}
				if (panel.isSelected()) {
					selectedPanel = panel;
				}
			}
		}
		// If no panel is selected, the first one is marked selected on the component itself, so
		// later requests see it as selected. With no panels at all, nothing is selected and the
		// clear-console control stays hidden.
		if (selectedPanel == null && firstPanel != null) {
			firstPanel.setSelected(true);
			selectedPanel = firstPanel;
		}

		iter = tabs.iterator();
		while (iter.hasNext()) {
			Object next = iter.next();
			if (next instanceof UIDebugPanel) {
				UIDebugPanel panel = (UIDebugPanel) next;

				String tabId = panel.getClientId(context);
				String tabBpId = tabLinkId(context, panel);
				// Each tab adds one ".addTab(tabId, linkId, caps)" call to the chained script.
				fun = new JSFunction(".addTab").addParameter(tabId).addParameter(tabBpId).addParameter(getCaps(panel));
				fun.appendScript(script);

				TemplateContext tabContext = new TemplateContext(this, context, panel);
				String styleClass = INACTIVE_CLASS;

				// The class comes from each panel's own flag, so every panel marked selected gets
				// the active class, not only selectedPanel.
				if (panel.isSelected()) {
					styleClass = ACTIVE_CLASS;
				}
				tabContext.putParameter(CLASS, styleClass);

				StringBuffer onClick = new StringBuffer("return ");
				new JSFunction("Dalraro.DebugConsole.processClick").addParameter(consoleId).addParameter(tabId)
						.appendScript(onClick);
				onClick.append(";");
				tabContext.putParameter(ONCLICK, onClick);

				tabHead.encode(tabContext);

				// A "|" cell is written between entries but not after the last one.
				if (iter.hasNext()) {
					responseWriter.startElement("td", component);
					responseWriter.writeText("|", null);
					responseWriter.endElement("td");
				}
			}
		}

		// An empty cell takes the rest of the row's width before the clear-console control.
		responseWriter.startElement("td", component);
		responseWriter.writeAttribute("width", "100%", null);
		responseWriter.endElement("td");

		TemplateContext clearConsoleContext = new TemplateContext(this, context, component);

		// The id is derived from the console id, for example "cons" gives "cons_clr_cons". The
		// same id goes to the client-side ClearConsole control and to the element's onclick.
		String clearConsId = consoleId + "_clr_cons";
		StringBuffer onClick = new StringBuffer("return ");
		new JSFunction("Dalraro.DebugConsole.Control.processClick").addParameter(clearConsId).appendScript(onClick);
		onClick.append(";");

		fun = new JSFunction(".addControl").addParameter(new JSFunction("new Dalraro.DebugConsole.ClearConsole").addParameter(clearConsId));
		fun.appendScript(script);

		clearConsoleContext.putParameter(CLASS, INACTIVE_CLASS);
		// The control starts visible only when the selected panel supports clearing the console.
		if ( selectedPanel != null && selectedPanel.isClearConsole() ) {
			clearConsoleContext.putParameter(STYLE, DISPLAY_BLOCK);
		}
		else {
			clearConsoleContext.putParameter(STYLE, DISPLAY_NONE);
		}

		clearConsoleContext.putParameter("id", clearConsId);
		clearConsoleContext.putParameter(ONCLICK, onClick);

		clrCons.encode(clearConsoleContext);

		// Ends the chained statement, for example "new
		// Dalraro.DebugConsole(...).addTab(...).addControl(...);".
		script.append(";");
		templateContext.putParameter("initScript", script);
	}

	/**
	 * Render the panels, which are held by the console but are not its children.
	 */
	public void putPanels(TemplateContext templateContext) throws IOException {
		FacesContext context = templateContext.getFacesContext();
		UIAjaxDebugConsole component = (UIAjaxDebugConsole) templateContext.getComponent();
		// Panels come from getPanels rather than getChildren, and each one is rendered through
		// renderChild.
		for (Iterator iter = component.getPanels().iterator(); iter.hasNext();) {
			renderChild(context, (UIComponent) iter.next());
		}
	}

	/**
	 * Always returns true: the renderer takes care of rendering the children itself.
	 */
	public boolean getRendersChildren() {
		return true;
	}

	/**
	 * Does nothing; children are rendered through the templates.
	 */
	public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
	}

	/**
	 * Color of links in the header when hovering over them.
	 * Derives from 'generalLinkColor' with full saturation and brightness.
	 * @param templateContext
	 * @return encoded color
	 */
	public String hoverColor(TemplateContext templateContext) {
		FacesContext facesContext = templateContext.getFacesContext();
		Skin skin = SkinFactory.getInstance().getSkin(facesContext);

		// links in the header
		Color generalLinkColor = HtmlColor.decode((String) skin.getParameter(facesContext, "generalLinkColor"));
		// The link color is converted to HSB so that only its hue is kept.
		float[] hsbVals = Color.RGBtoHSB(generalLinkColor.getRed(), generalLinkColor.getGreen(), generalLinkColor.getBlue(), null);

		// full brightness and saturation
		hsbVals[2] = 1;
		hsbVals[1] = 1;
		// For example, #336699 has hue 210°; with saturation and brightness set to 1 it becomes
		// RGB (0,128,255).
		Color hoverLinkColor = Color.getHSBColor(hsbVals[0], hsbVals[1], hsbVals[2]);
		return HtmlColor.encodeRGB(hoverLinkColor);
	}

	/**
	 * Opacity of the shadow.
	 * In skins, opacity represented like "2" - which corresponds to 0.2 on a scale from 0 to 1.0.
	 * In style definition, opacity presented like 0.2 - a positive number from 0 to 1.
	 * @param templateContext
	 * @return CSS opacity declarations
	 */
	public String shadowOpacity(TemplateContext templateContext) {
		FacesContext facesContext = templateContext.getFacesContext();
		Skin skin = SkinFactory.getInstance().getSkin(facesContext);
		String opacity = (String) skin.getParameter(facesContext, "shadowOpacity");
		// Defaults to "2" when the skin has no shadowOpacity. A value that is not a number makes
		// parseDouble throw NumberFormatException.
		if (opacity == null) {
			opacity = "2";
		}
		double op = Double.parseDouble(opacity);
		// The skin scale is ten times the CSS scale, and the filter scale is ten times the skin
		// scale. For example, "2" gives opacity 0.2, -moz-opacity 0.2 and alpha(opacity=20).
		CSSFormat css = new CSSFormat("opacity", Double.toString(op / 10.0));
		css.add("-moz-opacity", Double.toString(op / 10.0));
		css.add("filter", "alpha(opacity=" + Integer.toString((int) (op * 10.0)) + ")");
		return css.toString();
	}

}
