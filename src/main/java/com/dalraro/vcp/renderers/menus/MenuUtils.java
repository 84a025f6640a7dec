package com.dalraro.vcp.renderers.menus;

import com.dalraro.vcp.components.menu.IMenuItem;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.util.style.CSSSelector;

/**
 * This is a bean with utilities for menu js implementation
 */
public class MenuUtils {
	/**
	 * The hover class joins dalraro_menuItemHover with the item's select class. The plain class
	 * below joins dalraro_menuItem with its style class.
	 */
	public String getHoverClass(FacesContext context, IMenuItem component) {
		CSSSelector selector = new CSSSelector("dalraro_menuItemHover");
		selector.addSelector(component.getSelectClass());
		return selector.toString();
	}

	public String getPlainClass(FacesContext context, IMenuItem component) {
		CSSSelector selector = new CSSSelector("dalraro_menuItem");
		selector.addSelector(component.getStyleClass());
		return selector.toString();
	}

}
