/*
 * Abstract Ajax debug panel that is also an AjaxOutput, with its own component type and tree
 * renderer.
 */
package com.dalraro.vcp.components.ajax.console;

import org.ajax4jsf.framework.ajax.AjaxOutput;

public abstract class UIAjaxComponentTreePanel extends UIAjaxDebugPanel
		implements AjaxOutput {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.ajax.AjaxComponentTreeDebugPanel";
	public static final String RENDERER_TYPE = "com.dalraro.vcp.ajax.console.Tree";

	public UIAjaxComponentTreePanel() {
		// Replaces the renderer type set by the UIDebugPanel constructor.
		setRendererType(RENDERER_TYPE);
	}

}
