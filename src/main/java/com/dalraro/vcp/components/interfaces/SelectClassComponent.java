package com.dalraro.vcp.components.interfaces;

/**
 * Declares getter and setter pairs for a selection CSS class and a selection inline style.
 */
public interface SelectClassComponent {
	public String getSelectClass();
	public void setSelectClass(String selectClass);
	public String getSelectStyle();
	public void setSelectStyle(String selectStyle);
}
