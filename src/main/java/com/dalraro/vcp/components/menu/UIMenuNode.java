/*
 * Output component for a menu node with the shared IMenuItem accessors, plus a transient hasIcons
 * flag that reads false until set on the instance.
 */
package com.dalraro.vcp.components.menu;

import javax.faces.component.UIOutput;

public abstract class UIMenuNode extends UIOutput implements IMenuItem {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.MenuNode";

	private transient boolean hasIcons;
	
	public boolean isHasIcons() {
		return hasIcons;
	}
	
	public void setHasIcons(boolean hasIcons) {
		this.hasIcons = hasIcons;
	}
}
