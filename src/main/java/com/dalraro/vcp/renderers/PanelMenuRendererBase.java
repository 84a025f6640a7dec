package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.panelmenu.UIPanelMenu;
import com.dalraro.vcp.renderers.panelmenu.iconImages.PanelMenuIconBasic;
import com.dalraro.vcp.renderers.panelmenu.iconImages.PanelMenuIconSquare;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.renderer.RendererBase;

/**
 * Helpers shared by the panel menu, node and item renderers.
 */
public abstract class PanelMenuRendererBase extends RendererBase {

	/**
	 * Walks up from the component to the nearest enclosing panel menu, or null if there is none.
	 */
	public UIPanelMenu findMenu(UIComponent component) {
		UIComponent parent = component.getParent();
		while (parent != null && !(parent instanceof UIPanelMenu)) {
			parent = parent.getParent();
		}
		return (UIPanelMenu) parent;
	}

	/**
	 * Image URL for an icon type. "custom" and "none" give the transparent icon, "square" the
	 * drawn square; any other value is taken as the author's image path.
	 */
	public String getIconByType(String type, boolean isTopLevel, FacesContext context, UIComponent component) {
		if (type.equals("custom") || type.equals("none")) {
			return getResource(PanelMenuIconBasic.class.getName()).getUri(context, new Boolean(isTopLevel));
		}
		if (type.equals("square")) {
			return getResource(PanelMenuIconSquare.class.getName()).getUri(context, new Boolean(isTopLevel));
		}
		return context.getApplication().getViewHandler().getResourceURL(context, type);
	}

	/**
	 * Number of nodes between the component and its panel menu: 0 for the menu's own children.
	 */
	public int calculateLevel(UIComponent component) {
		int level = 0;
		UIComponent parent = component.getParent();
		while (parent != null && !(parent instanceof UIPanelMenu)) {
			level++;
			parent = parent.getParent();
		}
		return level;
	}

	/**
	 * CSS class of the indent cells in front of a nested node or item.
	 */
	public String getTDClass(FacesContext context, UIComponent component) {
		return "dalraroPanelMenuIndent";
	}
}
