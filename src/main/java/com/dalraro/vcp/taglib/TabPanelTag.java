/*
 * JSP tag handler for the tab panel. Each setter stores its attribute string in a field, and
 * setProperties passes all of them to the component after the base class has set its own. release
 * resets every field to null.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

/**
 * JSP tag handler for the tab panel, the container of the tabs. Style, class, title and the
 * mouse and key handlers come from the base class.
 */
public class TabPanelTag extends HtmlComponentTagBase {

	// jsp tag's attributes
	private String _width = null;
	private String _height = null;
	private String _switchType = null;
	private String _selectedTab = null;
	/**
	 * Kept as the tag's string and turned into a boolean only in setProperties.
	 */
	private String _immediate = null;
	/**
	 * Not set as a plain attribute. setProperties hands it to setValueChangedListenerProperty.
	 */
	private String _valueChangeListener = null;

	public void setWidth(String width) {
		_width = width;
	}

	public void setHeight(String height) {
		_height = height;
	}

	public void setSwitchType(String switchType) {
		_switchType = switchType;
	}

	public void setSelectedTab(String selectedTab) {
		_selectedTab = selectedTab;
	}

	public void setImmediate(String immediate) {
		_immediate = immediate;
	}

	public void setValueChangeListener(String valueChangeListener) {
		_valueChangeListener = valueChangeListener;
	}

	@Override
	public void release() {
		super.release();
		// The fields are cleared in the same order as their setters, after the base release.
		_width = null;
		_height = null;
		_switchType = null;
		_selectedTab = null;
		_immediate = null;
		_valueChangeListener = null;
	}

	@Override
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		setStringProperty(component, "width", _width);
		setStringProperty(component, "height", _height);
		setStringProperty(component, "switchType", _switchType);
		setStringProperty(component, "selectedTab", _selectedTab);
		// This attribute is the only one that goes through the boolean helper. The other four stay
		// strings.
		setBooleanProperty(component, "immediate", _immediate);
		// Runs last, after every string and boolean property has been set.
		setValueChangedListenerProperty(component, _valueChangeListener);
	}

	@Override
	public String getComponentType() {
		return "com.dalraro.vcp.components.TabPanel";
	}

	@Override
	public String getRendererType() {
		return "com.dalraro.vcp.components.TabPanel";
	}
}
