/*
 * Declares a readable and settable icon value, held as a String.
 */
package com.dalraro.vcp.components.interfaces;

public interface IconComponent {
	public void setIcon(String icon);
	public String getIcon();
}
