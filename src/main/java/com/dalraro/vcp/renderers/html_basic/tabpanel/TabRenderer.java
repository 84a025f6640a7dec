/*
 * Renders the clickable label of a single tab in a tab panel. encodeTabLabel writes id, onclick,
 * style and class attributes and then the label text onto whatever element the response writer
 * currently has open, so the caller must have started that element. The onclick it writes depends
 * on the change method from getTabChangeMethod: a client-side switch, an ajax request, both, or a
 * form submit. The tab.xhtml template is compiled once per instance and exposed through
 * getTabTemplate.
 */
package com.dalraro.vcp.renderers.html_basic.tabpanel;

import com.dalraro.vcp.components.UITab;
import com.dalraro.vcp.components.UITabPanelPane;
import com.dalraro.vcp.renderers.tabpanel.TabRendererBase;

import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.AjaxRendererUtils;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;

public class TabRenderer extends TabRendererBase {

	public static String TABLABEL_ID_SUFFIX = "_lbl";

	private PreparedTemplate _TabTemplate = HtmlCompiler.compileResource(TabRenderer.class,
			"templates/tab.xhtml");

	/**
	 * Writes only attributes and text and never opens or closes an element. A disabled tab gets no
	 * id and no onclick handler.
	 */
	public void encodeTabLabel(FacesContext context, UITab tab) throws IOException {
		ResponseWriter writer = context.getResponseWriter();
		boolean isDisabled = tab.isDisabled();
		UITabPanelPane pane = tab.getPane();
		String changeMethod = getTabChangeMethod(tab, pane);
		// "lazyajax" sets both flags: the client-side switch script, then the ajax submit while
		// the tab's content is not loaded.
		boolean isAjax = "ajax".equals(changeMethod) || "lazyajax".equals(changeMethod);
		boolean isClient = "client".equals(changeMethod) || "lazyajax".equals(changeMethod);

		String label = tab.getLabel();
		if (label == null) {
			label = "";
		}
		String clientId = tab.getClientId(context);
		// For example, client id "form:tab1" gives label id "form:tab1_lbl".
		String lblId = clientId + TABLABEL_ID_SUFFIX;
		String style = (String) tab.getAttributes().get("tabStyle");
		if (null == style) {
			style = "";
		}
		String styleClass = (String) tab.getAttributes().get("tabStyleClass");
		if (null == styleClass) {
			styleClass = "";
		}
		if (!isDisabled) {
			writer.writeAttribute("id", lblId, "id");
			if (isClient) {
				// For "lazyajax" the handler is "if(switchTab(...)){<ajax onclick>}", so the ajax
				// call runs only when the switch function returns true. For "client" alone it is
				// "switchTab(...);". The tab name is passed through getUtils().formatValue against
				// the pane.
				writer.writeAttribute("onclick",
						(isAjax ? "if(" : "") + "Dalraro.switchTab('" + pane.getClientId(context) + "','" + clientId + "','"
								+ getUtils().formatValue(context, pane, tab.getName()) + "')"
								+ (isAjax ? "){" + AjaxRendererUtils.buildOnClick(tab, context) + "}" : ";"),
						"switchScript");

			} else if (isAjax) {
				writer.writeAttribute("onclick",
						AjaxRendererUtils.buildOnClick(tab, context), "ajaxOnclick");
			} else {
				// Any other change method value falls through to submitting the form for this tab.
				writer.writeAttribute("onclick",
						"Dalraro.submitTab(this,'" + clientId + "');", "switchScript");
			}
			// The active tab is stacked above the others (z-index 3 versus 1) and gets the extra
			// active class; user classes always come last. For example, tabStyle "color:red" on
			// the active tab becomes "color:red; z-index :3;".
			if (tab.isActive()) {
				style = style + "; z-index :3;";
				styleClass = "dalraro_tab_control dalraro_tab_active " + styleClass;
			} else {
				style = style + "; z-index :1;";
				styleClass = "dalraro_tab_control " + styleClass;
			}
		} else {
			style = style + "; z-index :1;";
			styleClass = "dalraro_tab_control dalraro_tab_disabled " + styleClass;
		}
		String width = tab.getLabelWidth();
		// The width is appended after the z-index, e.g. "10em" gives "...; z-index :1;width:
		// 10em;".
		if (width != null) {
			style += "width: " + width + ";";
		}
		writer.writeAttribute("style", style, "tabStyle");
		writer.writeAttribute("class", styleClass, "tabStyleClass");
		// writeText escapes the label; a null label was already replaced by "".
		writer.writeText(label, "label");
	}

	protected PreparedTemplate getTabTemplate() {
		return _TabTemplate;
	}
}
