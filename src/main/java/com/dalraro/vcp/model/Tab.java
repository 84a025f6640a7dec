/*
 * Plain mutable bean that holds one tab's name, label, disabled flag, label width, description and
 * switch type behind the TabModel getters and setters.
 */
package com.dalraro.vcp.model;

public class Tab implements TabModel {
	private Object _name;

	private String _label;

	private boolean _disabled;
	
	private String _labelWidth;
	
	private String _description = null;
	
	private String _switchType;

	public Tab() {}

	/**
	 * The label is value.toString(), so a null value throws NullPointerException here; the tab
	 * starts enabled, with no label width or description.
	 */
	public Tab(Object value) {
		this(value, value.toString(), false, null, null);
	}


	/**
	 * Unlike setName, this constructor accepts a null value; no constructor sets the switch type,
	 * so it stays null until setSwitchType is called.
	 */
	public Tab(Object value, String label, boolean disabled, String labelWidth, String description) {
		_name = value;
		_label = label;
		_disabled = disabled;
		_labelWidth = labelWidth;
		_description = description;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		this._description = description;
	}

	public boolean isDisabled() {
		return _disabled;
	}

	public void setDisabled(boolean disabled) {
		_disabled = disabled;
	}

	public String getLabel() {
		return _label;
	}

	public void setLabel(String label) {
		_label = label;
	}

	public String getLabelWidth() {
		return _labelWidth;
	}

	public void setLabelWidth(String labelWidth) {
		this._labelWidth = labelWidth;
	}

	public Object getName() {
		return _name;
	}

	public void setName(Object value) {
		// Null names are refused here, although the no-argument constructor leaves the name null.
		if (value == null) {
			throw new NullPointerException("value for tab set to null");
		}
		_name = value;
	}

	public String getSwitchType() {
		return _switchType;
	}

	public void setSwitchType(String switchType) {
		this._switchType = switchType;
	}
}
