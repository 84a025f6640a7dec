/*
 * Abstract JSF component base for a menu separator; it declares no attributes of its own.
 */
package com.dalraro.vcp.components.menu;

import javax.faces.component.UIComponentBase;

public abstract class UIMenuSeparator extends UIComponentBase {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.MenuSeparator";

}
