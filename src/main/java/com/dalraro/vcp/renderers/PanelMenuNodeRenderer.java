/*
 * Renders one panel-menu node, either a top-level header or a nested node, with a compiled
 * template; public helpers here return the CSS classes, indentation cells, icons, label content
 * and visibility style for that markup. Nested nodes and items are encoded after the node by
 * encodeChildren, and any other children become the node's label through insertContent. Expanded
 * state travels through a request parameter named "panelMenuInput" plus the client id. encodeId
 * builds that name, decode stores the submitted value as "expanded", and isOpened and
 * toHideOrNotToHide read it back during rendering.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.panelmenu.UIPanelMenu;
import com.dalraro.vcp.components.panelmenu.UIPanelMenuItem;
import com.dalraro.vcp.components.panelmenu.UIPanelMenuNode;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlDimensions;
import org.ajax4jsf.framework.util.style.CSSFormat;

/**
 * Decides whether a node is top-level only by whether its direct parent is a UIPanelMenu, and
 * picks the menu-wide settings for that level.
 */
public class PanelMenuNodeRenderer extends PanelMenuRendererBase {

	/**
	 * The template is compiled once per renderer instance. The resource path resolves relative to
	 * this renderer's class.
	 */
	private PreparedTemplate panelMenuNode = HtmlCompiler
			.compileResource(
					PanelMenuNodeRenderer.class,
					"templates/panelmenu/panelMenuNode.xhtml");

	@Override
	protected void doEncodeBegin(ResponseWriter writer, FacesContext context, UIComponent component) 
		throws IOException {

		// All of the node's own markup is written here, which is why doEncodeEnd is empty.
		panelMenuNode.encode(this, context, component);
	}

	@Override
	public void encodeChildren(FacesContext context, UIComponent component) 
													throws IOException {
		
		// Only nodes and items are encoded here; insertContent encodes the other children as the
		// label, so no child is written by both methods.
		Iterator iter = component.getChildren().iterator();
		while (iter.hasNext()) {
		UIComponent child = (UIComponent) iter.next();
		if ( child instanceof UIPanelMenuNode  ||  child instanceof UIPanelMenuItem ) {
						child.encodeBegin(context);
						child.encodeChildren(context);
						child.encodeEnd(context);
		}
		}
	}
	public void decode(FacesContext context, UIComponent component) {

		String clientId 	= component.getClientId(context);
		Map requestParameterMap 		= context.getExternalContext().getRequestParameterMap();
		
		// When the parameter is absent, "expanded" is left as it was, so a node keeps its state
		// across requests that do not submit it.
		if ( requestParameterMap.containsKey("panelMenuInput"+clientId) ) { 
	
		Object property = requestParameterMap.get("panelMenuInput"+clientId);
			// The value is non-null because the key was found. Any value other than "opened" or
			// "closed" is ignored, and the state is stored as the strings "true" or "false".
			if (property.equals("opened") )	{
			component.getAttributes().put("expanded","true");	
			}
			else {
			if ( property.equals("closed") ){
			component.getAttributes().put("expanded","false");
			}
			}
		}	
	}
	/**
	 * Left empty because the template in doEncodeBegin writes the complete node.
	 */
	protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {

	}

	protected Class getComponentClass() {
		return UIComponent.class;
	}

	@Override
	public boolean getRendersChildren() {
		// Returning true makes JSF call encodeChildren instead of encoding the children itself.
		return true;
	}

	/**
	 * defines CSS Style definitions of each Expanding and simple Menu Node
	 */
	public String selectClass(FacesContext context, UIComponent component)
			throws IOException {

		UIPanelMenu panelMenu = findMenu(component);
		StringBuffer itemClass = new StringBuffer("");
		String backgroundType = "";
		boolean isTopLevel = component.getParent() instanceof UIPanelMenu;

		if (isTopLevel) {
			backgroundType = panelMenu.getBackgroundTypeTopLevel();
		} else {
			backgroundType = panelMenu.getBackgroundType();

		}

		// Only "graphic", "color" and "none" map to a class; any other background type yields an
		// empty string. For example, a nested node with type "color" gets
		// "dalraroPanelMenuItemColorStyle".
		if (backgroundType.equals("graphic")) {
			if (isTopLevel) {
				itemClass.append("dalraroPanelMenuHeaderGraphicStyle");
			}

			else {
				itemClass.append("dalraroPanelMenuItemGraphicStyle");
			}
		} else { 
			if (backgroundType.equals("color")) {
				if (isTopLevel) {
					itemClass.append("dalraroPanelMenuHeaderColorStyle");
				}

				else {
					itemClass.append("dalraroPanelMenuItemColorStyle");
				}

			} else {
				if (backgroundType.equals("none")) {
					if (isTopLevel) {
						itemClass.append("dalraroPanelMenuHeaderNoStyle");
					}

					else {
						itemClass.append("dalraroPanelMenuItemNoStyle");
					}
				}
			}
		}
		return itemClass.toString();
	}

	/**
	 * CSS class of Border Style of header menu item and simple menu item tables
	 */
	public String tableClass(FacesContext context, UIComponent component)
			throws IOException {

		boolean isTopLevel = component.getParent() instanceof UIPanelMenu;
		// Colons in the client id become 'I' so the id can sit inside a class name; a menu id
		// "form:menu" on a top-level node gives "dalraroPanelMenuHeaderBorderformImenu".
		String id = findMenu(component).getClientId(context).replace(':', 'I');
		String itemClass = "";

		if (isTopLevel) {
			itemClass = "dalraroPanelMenuHeaderBorder" + id;
		} else {
			itemClass = "dalraroPanelMenuItemBorder" + id;
		}
		return itemClass;
	}

	/**
	 * Shows icon of the node or inserts spacer - transparent pixels that fit
	 * the width of the component
	 * 
	 * @param context
	 * @param component
	 * @param data -
	 *            "spacer" shows spacer
	 * @throws IOException 
	 */
	private void image(FacesContext context, UIComponent component,String data)
			throws IOException {

		ResponseWriter writer = context.getResponseWriter();
		UIPanelMenu panelMenu = findMenu(component);
		// Without an enclosing menu no image is written at all.
		if (panelMenu == null) {
			return;
		}
		boolean isTopLevel = component.getParent() instanceof UIPanelMenu;
		boolean isOpened = "opened".equals(isOpened(context, component));
		String source = "";
		String iconNodeTopLevel = "";
		String iconNode = "";

		if (isOpened == true) {
			iconNodeTopLevel = panelMenu.getIconNodeOpenedTopLevel();
			iconNode = panelMenu.getIconNodeOpened();
		}

		else {
			iconNodeTopLevel = panelMenu.getIconNodeClosedTopLevel();
			iconNode = panelMenu.getIconNodeClosed();
		}

		// Reads the node's own icon for its current state, "iconOpened" when opened and otherwise
		// "iconClosed".
		Object nodeIcon = component.getAttributes().get(isOpened ? "iconOpened" : "iconClosed");

		// An empty node icon (iconOpened or iconClosed, by state) uses the menu-wide icons. In that
		// case a spacer request ("spacer" data) becomes the "custom" transparent image.
		if (nodeIcon.equals("")) {

			if (isTopLevel) {
				// Empty data asks for the real icon; any other data asks for the "custom"
				// transparent image.
				source = getIconByType(data.equals("") ? iconNodeTopLevel
						: "custom", isTopLevel, context, component);
			} else {
				source = getIconByType(data.equals("") ? iconNode : "custom",
						isTopLevel, context, component);
			}
		} else {

			// A node with its own icon writes no image when the menu-wide icon for its level is
			// "none".
			if (!isTopLevel && iconNode.equals("none")
					|| isTopLevel && iconNodeTopLevel.equals("none") ) {
				return;
			} else {
				if (data.equals("spacer")) {
					source = getIconByType("custom", isTopLevel, context,
							component);
				} else {
					source = getIconByType(nodeIcon.toString(), isTopLevel,
							context, component);
				}
			}

		}
		// Width and height are both this value, so the icon and the spacer are the same square
		// size.
		int h = width(context);
		writer.startElement("img", component);
		writer.writeAttribute("src", source, null);
		writer.writeAttribute("alt", "", null);
		writer.writeAttribute("vspace", "0", null);
		writer.writeAttribute("hspace", "0", null);
		writer.writeAttribute("style", "display:block;", null);
		writer.writeAttribute("width", String.valueOf(h), null);
		writer.writeAttribute("height", String.valueOf(h), null);
		writer.endElement("img");
	}

	/**
	 * builds one cell with a spacer per nesting level of the node
	 * 
	 * @param context
	 * @param component
	 * @throws IOException 
	 */

	public String insertTDs(FacesContext context, UIComponent component)
			throws IOException {
		// Builds one cell per level, each holding a "custom" image that is w by w pixels; level 2
		// gives two cells and level 0 gives an empty string.
		int level = calculateLevel(component);
		String itemClass = getTDClass(context, component);
		StringBuffer buffer = new StringBuffer();
		String src = getIconByType("custom",false, context, component);
		int w = width(context);

		for (int i = 0; i < level; i++) {
			// The markup is built as a string, so the value of itemClass and src goes into the
			// output without escaping.
			buffer.append("<td class=" + '\"' + itemClass + '\"' + ">"+ "<img src=" + '\"'+ src + '\"' + " alt=" + '\"' + '\"' + "hspace=0 vspace=0 height="
							+ w + " width=" + w + " style=" + '\"'+ "display:block;" + '\"' + ">" + "</td>");
		}
		return buffer.toString();
	}
	
	/**
	 * icon size in pixels, derived from the skin's button font size
	 */
	private int width(FacesContext context){
		Skin skin = SkinFactory.getInstance().getSkin(context);
		String fontSize  = skin.getParameter(context,"buttonSizeFont").toString();
		// For example, a font size of 12 gives 12 × 1.333 = 15.996, which rounds to 16 pixels.
		float w		  = HtmlDimensions.decode(fontSize).floatValue();
		return Math.round(w*1.333f);
	}
	/**
	 * method choses right picture
	 * 
	 * @param context
	 * @param component
	 * @param data - icon position the image is rendered at
	 * @throws IOException 
	 */

	public void insertImage(FacesContext context, UIComponent component,
			Object data) throws IOException {

		String from = (String) data;
		String align = "";
		UIPanelMenu panelMenu = findMenu(component);
		boolean isTopLevel = component.getParent() instanceof UIPanelMenu;
		if (isTopLevel) {
			align = panelMenu.getIconPositionTopLevel();
		} else {
			align = panelMenu.getIconPosition();
		}

		// The real icon is drawn only at the position configured for this level. At the other
		// position a same-sized spacer is drawn instead, so the rest of the row keeps its place;
		// for instance "left" configured and "right" requested gives a spacer.
		if (align.equals(from) ) {
			image(context, component, "");
		} else {
			image(context, component, "spacer");
		}

	}
	/**
	 *inserts content of a PanelMenuNode or PanelMenuItem
	 *@param context
	 *@param component
	 */
	public void insertContent(FacesContext context, UIComponent component) throws IOException {

		List children = component.getChildren();
		int i = 0;
		Iterator iter = children.iterator();
		while (iter.hasNext()) {
		UIComponent child = (UIComponent)iter.next();
		// Children that are not menu nodes or items form the label, and i counts how many were
		// written.
		if (! (child instanceof UIPanelMenuItem || child instanceof UIPanelMenuNode) ) {

		child.encodeBegin(context);
		child.encodeChildren(context);
		child.encodeEnd(context);
		i++;
	}}
		// The "value" attribute is used only when no label child exists. writeText escapes it, and
		// a null value writes nothing.
		if (i== 0 ){
		Object value = component.getAttributes().get("value");
		if ( value != null ) {
			context.getResponseWriter().writeText(value, null);
		}
	}
	}
	/**
	 * returns a "display:none" style when the parent node is collapsed
	 * @param context
	 * @param component
	 * @throws IOException 
	 */	
	public String toHideOrNotToHide(FacesContext context, UIComponent component) throws IOException {
	
		// Top-level nodes are never hidden. A nested node is hidden only when its parent has an
		// "expanded" value other than "true", and a parent with no value leaves the node visible.
		if ( !(component.getParent() instanceof UIPanelMenu) ) {
			
		Object value = component.getParent().getAttributes().get("expanded");
			if (value != null) {
				if (value.equals("true") ){
					return "";
				}
				else {
					CSSFormat format = new CSSFormat();
					format.add("display","none");
					return format.toString();
				}
			}
		} 
		return "";
	}	
	
	public String encodeId(FacesContext context, UIComponent component)  throws IOException {
	
		String id = component.getClientId(context);
		// The name must match the key that decode looks up, or the submitted state is never read
		// back.
		return "panelMenuInput" + id;
	}
	/**
	 * The state decode stored in "expanded": "opened" when it is "true", otherwise "closed".
	 */
	public String isOpened(FacesContext context, UIComponent component) throws IOException {
	
		Object value = component.getAttributes().get("expanded");
		// Anything other than the string "true", including null, counts as closed, which matches
		// the strings that decode stores.
		if ( value != null && value.equals("true") ) {
			return "opened";
		}
		else {
			return "closed";
		}			
	} 

}
