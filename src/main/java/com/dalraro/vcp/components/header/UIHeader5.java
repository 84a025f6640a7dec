package com.dalraro.vcp.components.header;

/**
 * UIHeader4 with its own type and a "13px" fontSize default.
 */
public class UIHeader5 extends UIHeader4 {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Header5";

	public UIHeader5() {
		super("13px");
	}
}
