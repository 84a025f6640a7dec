/*
 * Concrete debug panel whose constructor replaces the base debug renderer with the faces log
 * renderer.
 */
package com.dalraro.vcp.components.ajax.console;

public class UIFacesLogPanel
	extends UIDebugPanel
{

	public static final String RENDERER_TYPE="com.dalraro.vcp.ajax.console.FacesLog";
	
	public UIFacesLogPanel() {
		setRendererType(RENDERER_TYPE);
	}
}
