package com.dalraro.vcp.components.header;

/**
 * UIHeader4 with its own type and a "10px" fontSize default.
 */
public class UIHeader6 extends UIHeader4 {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Header6";

	public UIHeader6() {
		super("10px");
	}
}
