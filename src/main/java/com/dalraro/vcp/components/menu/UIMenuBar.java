/*
 * Abstract JSF component base for a menu bar, registered under a fixed component type; subclasses
 * store its height, width and item separator, each kept as a String.
 */
package com.dalraro.vcp.components.menu;

import javax.faces.component.UIComponentBase;

public abstract class UIMenuBar extends UIComponentBase {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.MenuBar";

	public abstract String getHeight ();
	public abstract void setHeight (String height);

	public abstract String getWidth ();
	public abstract void setWidth (String width);

	public abstract String getItemSeparator ();
	public abstract void setItemSeparator (String itemSeparator);
}
