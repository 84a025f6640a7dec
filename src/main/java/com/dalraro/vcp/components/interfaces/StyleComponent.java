/*
 * Declares getter and setter pairs for a component's inline style and CSS style class, both held
 * as Strings.
 */
package com.dalraro.vcp.components.interfaces;

public abstract interface StyleComponent {

	public abstract String getStyle();
	
	public abstract void setStyle(String style);

	public abstract String getStyleClass();
	
	public abstract void setStyleClass(String styleClass);
}
