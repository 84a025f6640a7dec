/*
 * Abstract output component that declares the JSF component type, Panel family and default
 * renderer for a click-droppable element, plus an abstract integer z-index property.
 */
package com.dalraro.vcp.components.ajax;

import javax.faces.component.UIOutput;

public abstract class UIClickDropable extends UIOutput {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.ClickDroppable";
	public static final String COMPONENT_FAMILY = "javax.faces.Panel";
	public static final String DEFAULT_RENDERER_TYPE = "com.dalraro.vcp.components.ClickDroppableRenderer";

	public abstract void setZindex(int value);

	public abstract int getZindex();

}
