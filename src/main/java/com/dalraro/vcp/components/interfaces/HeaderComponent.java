/*
 * Declares getter and setter pairs for the inline style and the CSS class applied to a component's
 * header.
 */
package com.dalraro.vcp.components.interfaces;

public interface HeaderComponent {
	public String getHeaderStyle();
	public void setHeaderStyle(String headerStyle);
	public String getHeaderClass();
	public void setHeaderClass(String headerClass);
}
