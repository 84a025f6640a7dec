/*
 * Abstract output component that names the JSF component type, Panel family and default renderer
 * for a draggable element, while subclasses supply the z-index property.
 */
package com.dalraro.vcp.components.ajax;

import javax.faces.component.UIOutput;

public abstract class UIDraggable
	extends UIOutput
{

	
		public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Draggable";
		public static final String COMPONENT_FAMILY = "javax.faces.Panel";
		public static final String DEFAULT_RENDERER_TYPE ="com.dalraro.vcp.components.DraggableRenderer";
		
		/**
		 * @param value - draggable zindex level.
		 */
		public abstract void setZindex(int value);
		public abstract int getZindex();
		
}
