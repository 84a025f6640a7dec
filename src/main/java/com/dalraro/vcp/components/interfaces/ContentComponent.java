/*
 * Declares getter and setter pairs for the inline style and the CSS class applied to a component's
 * content area.
 */
package com.dalraro.vcp.components.interfaces;

public interface ContentComponent {
	public String getContentStyle();
	public void setContentStyle(String contentStyle);
	public String getContentClass();
	public void setContentClass(String contentClass);
}
