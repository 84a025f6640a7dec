package com.dalraro.vcp.components.html;

import com.dalraro.vcp.components.UILayoutSpacer;

/**
 * Layout spacer component. width, height and the HTML attributes are kept as plain attributes or
 * value bindings, read by the spacer template.
 */
public class HtmlLayoutSpacer extends UILayoutSpacer {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.LayoutSpacer";
	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.LayoutSpacer";

	public HtmlLayoutSpacer() {
		super();
		setRendererType("com.dalraro.vcp.renderers.LayoutSpacerRenderer");
	}

	public String getFamily() {
		return COMPONENT_FAMILY;
	}
}
