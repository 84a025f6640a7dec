/*
 * Abstract JSF component base for a menu bar group, declaring String-valued item separator and
 * location attributes for subclasses to store.
 */
package com.dalraro.vcp.components.menu;

import javax.faces.component.UIComponentBase;

public abstract class UIMenuBarGroup extends UIComponentBase {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.MenuBarGroup";

	public abstract String getItemSeparator();
	public abstract void setItemSeparator(String itemSeparator);

	public abstract String getLocation();
	public abstract void setLocation(String location);

}
