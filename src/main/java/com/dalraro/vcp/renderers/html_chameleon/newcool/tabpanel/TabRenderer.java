/*
 * Writes the chameleon tab label attributes and the corner sizes. tableStyleAndEvents writes id,
 * onclick, style and class on the element the response writer has open, and picks the click
 * handler from the pane's tab change method. cornerSize fixes a corner's width and height from the
 * TabCornerImage dimensions, so it must also be called while an element is open. The tab template
 * is compiled once per renderer.
 */
package com.dalraro.vcp.renderers.html_chameleon.newcool.tabpanel;

import com.dalraro.vcp.components.UITab;
import com.dalraro.vcp.components.UITabPanelPane;
import com.dalraro.vcp.renderers.tabpanel.TabRendererBase;

import java.awt.Dimension;
import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.AjaxRendererUtils;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.util.style.CSSFormat;

public class TabRenderer extends TabRendererBase {

    public static String TABLABEL_ID_SUFFIX = "_lbl";

    public PreparedTemplate _tabTemplate = HtmlCompiler.compileResource(
            TabRenderer.class,
            "templates/tab.xhtml");

    public void tableStyleAndEvents(FacesContext context, UITab tab) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        boolean disabled = tab.isDisabled();
        UITabPanelPane pane = tab.getPane();
        String method = this.getTabChangeMethod(tab, pane);
        // "lazyajax" counts as both ajax and client-side: such tabs switch with Dalraro.switchTab,
        // then submit by ajax while their content is not loaded. Any unknown method falls through
        // to Dalraro.submitTab.
        boolean ajax = ("ajax".equals(method) || "lazyajax".equals(method));
        boolean clientSide = "client".equals(method)
                || "lazyajax".equals(method);
        String label = tab.getLabel();
        if (label == null) {
            label = "";
        }
        String clientId = tab.getClientId(context);
        String lblId = clientId + TABLABEL_ID_SUFFIX;
        // A missing tabStyle or tabStyleClass becomes an empty string, so the concatenations below
        // never produce the text "null".
        String style = (String) tab.getAttributes().get("tabStyle");
        if (null == style) {
            style = "";
        }
        String styleClass = (String) tab.getAttributes().get("tabStyleClass");
        if (null == styleClass) {
            styleClass = "";
        }
        // Disabled tabs get no id and no onclick, only the disabled class.
        if (!disabled) {
            writer.writeAttribute("id", lblId, "id");
            if (clientSide) {
                // For pane p, tab t and name n: "client" writes Dalraro.switchTab('p','t','n');
                // while "lazyajax" writes if(Dalraro.switchTab('p','t','n')){…ajax call…}, so the
                // ajax call runs only when switchTab returns true.
                writer.writeAttribute("onclick", (ajax ? "if(" : "") + "Dalraro.switchTab('"
                        + pane.getClientId(context) + "','" + clientId + "','"
                        + getUtils().formatValue(context, pane, tab.getName())
                        + "')" + (ajax ? "){" + AjaxRendererUtils.buildOnClick(tab, context) + "}" : ";"), "switchScript");
            } else if (ajax) {
                writer.writeAttribute("onclick", AjaxRendererUtils
                        .buildOnClick(tab, context), "ajaxOnclick");
            } else {
                writer.writeAttribute("onclick",
                        "Dalraro.submitTab(this,'" + clientId + "');",
                        "switchScript");
            }
            // The built-in classes come before the user's class, which is kept at the end.
            if (tab.isActive()) {
                styleClass = "dalraro_tab_control dalraro_tab_active "
                        + styleClass;
            } else {
                styleClass = "dalraro_tab_control dalraro_tab_inactive "
                        + styleClass;
            }
        } else {
            styleClass = "dalraro_tab_control dalraro_tab_disabled " + styleClass;
        }

        String width = tab.getLabelWidth();
        if (width != null) {
            // The width is appended after the user style, so it is the later declaration within
            // the same attribute.
            style += ("width: " + width + ";");
        }
        writer.writeAttribute("style", style, "tabStyle");
        writer.writeAttribute("class", styleClass, "tabStyleClass");
    }

    /**
     * Writes the style attribute sizing a left/right corner according to the
     * tab state
     */
    public void cornerSize(FacesContext context, UITab tab) throws IOException {
        // The tab is passed as data, but TabImage.getDataToStore sizes the corner from the skin
        // alone.
        Java2Dresource corner = (Java2Dresource) getResource(TabCornerImage.class.getName());
        Dimension dim = corner.getDimensions(context, tab);
        ResponseWriter writer = context.getResponseWriter();
        // For a 12×37 corner image: the width is 6px, the height is 37px when active and 31px when
        // inactive.
        String w = (dim.width / 2) + "px";
        String h = (tab.isActive() ? dim.height : dim.height - 6) + "px";
        CSSFormat csFormat = new CSSFormat();
        // Setting min and max equal to the value pins the corner to exactly that size.
        csFormat.add("width", w).add("min-width", w).add("max-width", w);
        csFormat.add("height", h).add("min-height", h).add("max-height", h);
        writer.writeAttribute("style", csFormat, null);
    }

    protected PreparedTemplate getTabTemplate() {
        return _tabTemplate;
    }

}
