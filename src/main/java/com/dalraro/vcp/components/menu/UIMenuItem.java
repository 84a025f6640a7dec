/*
 * Extends UICommand so a menu item can fire actions, and takes on the shared IMenuItem accessors.
 */
package com.dalraro.vcp.components.menu;

import javax.faces.component.UICommand;

public abstract class UIMenuItem extends UICommand implements IMenuItem{
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.MenuItem";

}
