package com.dalraro.vcp.renderers.menus;

import org.ajax4jsf.framework.resource.ClientScript;

/**
 * This resouce provide menu script
 *
 */
public class MenuScript extends ClientScript {

	/**
	 * Method must return path to javaScript file(relative to resource directory
	 * for this class)
	 */
	public String getJavaScript() {
		return "script/menu.js";
	}

	/**
	 * Always true, so the menu script is declared as using prototype.
	 */
	protected boolean isUsePrototype() {
		return true;
	}

}
