/*
 * Declares the readable and writable properties of one tab: a name of any type, a disabled flag,
 * and label, label width, description and switch type strings.
 */
package com.dalraro.vcp.model;

public interface TabModel {
	public Object getName();

	public void setName(Object value);

	public boolean isDisabled();

	public void setDisabled(boolean disabled);

	public String getLabel();

	public void setLabel(String label);

	public String getLabelWidth();

	public void setLabelWidth(String labelWidth);

	public String getDescription();
	
	public void setDescription(String description);
	
	public String getSwitchType();
	
	public void setSwitchType(String switchType); 
}
