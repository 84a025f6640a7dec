package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.panelmenu.UIPanelMenu;
import com.dalraro.vcp.components.panelmenu.UIPanelMenuItem;
import com.dalraro.vcp.components.panelmenu.UIPanelMenuNode;
import com.dalraro.vcp.renderers.panelmenu.PanelMenuHeaderImage;
import com.dalraro.vcp.renderers.panelmenu.PanelMenuItemImage;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashSet;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.renderer.HeaderResourceProducer;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.resource.PrototypeScript;
import org.ajax4jsf.framework.util.HtmlDimensions;

/**
 * Renders the panel menu: its styles, a block holding the nodes and items, and the script that
 * joins them on the client.
 */
public class PanelMenuRenderer extends PanelMenuRendererBase implements HeaderResourceProducer {

	private static PreparedTemplate panelMenu = HtmlCompiler.compileResource(
			PanelMenuRenderer.class, "templates/panelmenu/panelMenu.xhtml");

	protected Class getComponentClass() {
		return UIPanelMenu.class;
	}

	public boolean getRendersChildren() {
		return true;
	}

	public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
		panelMenu.encode(this, context, component);
	}

	public LinkedHashSet getHeaderScripts(FacesContext context, UIComponent component) {
		LinkedHashSet scripts = new LinkedHashSet();
		scripts.add(getResource(PrototypeScript.class.getName()).getUri(context, component));
		scripts.add(getResource("scripts/panelmenu.js").getUri(context, component));
		return scripts;
	}

	public LinkedHashSet getHeaderStyles(FacesContext context, UIComponent component) {
		return null;
	}

	/**
	 * The menu's width, the bottom line of its frame and its style, e.g.
	 * "width:200px;border-bottom:1px solid #CCCCCC;color:red".
	 */
	public String style(FacesContext context, UIComponent component) throws IOException {
		UIPanelMenu menu = (UIPanelMenu) component;
		String width = menu.getWidth();
		if (!width.endsWith("%")) {
			width = HtmlDimensions.formatPx(HtmlDimensions.decode(width));
		}
		return "width:" + width + ";border-bottom:" + menu.getBorderTopLevel() + "px solid "
				+ getSkin(context).getParameter(context, "tableBorderColor") + ";" + menu.getStyle();
	}

	/**
	 * Rules of this menu's rows: the borders of the classes tableClass gives them (top-level rows
	 * framed with borderTopLevel, nested ones with border, each open towards the row below) and
	 * the background strips of the graphic rows, as tall as the item renderer makes them.
	 */
	public String styles(FacesContext context, UIComponent component) throws IOException {
		UIPanelMenu menu = (UIPanelMenu) component;
		String id = menu.getClientId(context).replace(':', 'I');
		Object color = getSkin(context).getParameter(context, "tableBorderColor");
		double font = HtmlDimensions.decode((String) getSkin(context).getParameter(context, "buttonSizeFont")).doubleValue();
		return ".dalraroPanelMenuHeaderBorder" + id + "{border:" + menu.getBorderTopLevel() + "px solid " + color
				+ ";border-bottom-style:none;}.dalraroPanelMenuItemBorder" + id + "{border:" + menu.getBorder()
				+ "px solid " + color + ";border-top-style:none;}.dalraroPanelMenuHeaderGraphicStyle{background-image:url("
				+ getResource(PanelMenuHeaderImage.class.getName()).getUri(context, HtmlDimensions.formatPx(new Double(Math.round(font * 2.083))))
				+ ");}.dalraroPanelMenuItemGraphicStyle{background-image:url("
				+ getResource(PanelMenuItemImage.class.getName()).getUri(context, HtmlDimensions.formatPx(new Double(Math.round(font * 1.666))))
				+ ");}";
	}

	/**
	 * Client side menu with its nodes and items in document order, e.g.
	 * new PanelMenu('f:m',false).addNode('f:n','f:m').addItem('f:i','f:n');
	 */
	public String script(FacesContext context, UIComponent component) throws IOException {
		StringBuffer buffer = new StringBuffer("new PanelMenu('").append(component.getClientId(context))
				.append("',").append("true".equals(((UIPanelMenu) component).getSingleOpen())).append(")");
		addChildren(buffer, context, component);
		return buffer.append(";").toString();
	}

	private void addChildren(StringBuffer buffer, FacesContext context, UIComponent component) {
		for (Iterator iter = component.getChildren().iterator(); iter.hasNext();) {
			UIComponent child = (UIComponent) iter.next();
			if (child.isRendered() && (child instanceof UIPanelMenuNode || child instanceof UIPanelMenuItem)) {
				buffer.append(child instanceof UIPanelMenuNode ? ".addNode('" : ".addItem('")
						.append(child.getClientId(context)).append("','")
						.append(component.getClientId(context)).append("')");
				addChildren(buffer, context, child);
			}
		}
	}
}
