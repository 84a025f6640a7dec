/*
 * Abstract debug panel that is also an AjaxOutput; the console creates it by this component type
 * for its faces variables pane.
 */
package com.dalraro.vcp.components.ajax.console;

import org.ajax4jsf.framework.ajax.AjaxOutput;

public abstract class UIFacesVariablesPanel
	extends UIDebugPanel
	implements AjaxOutput
{

	
	public static final String RENDERER_TYPE="com.dalraro.vcp.ajax.console.FacesVars";
	public static final String COMPONENT_TYPE="com.dalraro.vcp.components.ajax.FacesVarsDebugPanel";
	
	public UIFacesVariablesPanel() {
		setRendererType(RENDERER_TYPE);
	}
}
