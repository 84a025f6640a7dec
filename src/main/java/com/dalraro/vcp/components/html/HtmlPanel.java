package com.dalraro.vcp.components.html;

import com.dalraro.vcp.components.UIPanel;

/**
 * Panel component. width, height, headerStyle, headerClass, contentStyle, contentClass and the
 * HTML attributes are kept as plain attributes or value bindings.
 */
public class HtmlPanel extends UIPanel {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Panel";
	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.Panel";

	public HtmlPanel() {
		super();
		// The panel tag uses the component type as the renderer type too.
		setRendererType("com.dalraro.vcp.components.Panel");
	}

	public String getFamily() {
		return COMPONENT_FAMILY;
	}
}
