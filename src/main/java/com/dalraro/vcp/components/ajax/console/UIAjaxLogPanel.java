/*
 * Abstract Ajax log debug panel with its own component type and renderer type.
 */
package com.dalraro.vcp.components.ajax.console;

public abstract class UIAjaxLogPanel extends UIAjaxDebugPanel {

	public static final String RENDERER_TYPE="com.dalraro.vcp.ajax.console.AjaxLog";
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.ajax.AjaxLogDebugPanel";
	
	public UIAjaxLogPanel() {
		setRendererType(RENDERER_TYPE);
	}
	
	/**
	 * Overrides the base value of false, so the console is cleared for this panel.
	 */
	public boolean isClearConsole(){
		return true;
	}
	
}
