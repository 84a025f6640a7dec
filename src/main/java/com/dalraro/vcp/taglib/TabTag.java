/*
 * Carries the attributes of a tab tag from a JSP page onto the JSF component built for it. The
 * container calls one setter for each attribute written on the tag, and each setter stores the raw
 * string in a field. When the component is created, setProperties passes every field to a helper
 * inherited from the ajax4jsf base class. The helper chosen decides how the value is applied: as a
 * boolean, an integer or a string property, or through the action and action listener helpers.
 * getComponentType and getRendererType name what the framework builds, and release clears the
 * fields so a reused handler starts empty.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.UIComponentTagBase;

public class TabTag extends UIComponentTagBase {

	// jsp tag's attributes
    private String _active = null;
	/**
	 * _actionListener and _action are the two fields that setProperties hands to dedicated helpers
	 * with no property name attached.
	 */
	private String _actionListener = null;
	private String _action = null;
	private String _oncomplete = null;
	private String _disabled = null;
	private String _status = null;
	private String _reRender = null;
	private String _requestDelay = null;
	private String _eventsQueue = null;
	private String _bypassUpdates = null;

	/**
	 * These fields, like most above, are applied as string properties, except _immediate,
	 * _limitToList and _ajaxSingle, which go through the boolean helper.
	 */
	private String _switchType = null;
	private String _labelWidth = null;
	private String _label = null;
	private String _immediate = null;
	private String _limitToList = null;
	private String _ajaxSingle = null;
	private String _description = null;
	private String _name = null;

	public void setActive(String active) {
        _active = active;
    }

	public void setActionListener(String actionListener) {
		_actionListener = actionListener;
	}

	public void setAction(String action) {
		_action = action;
	}

	public void setOncomplete(String oncomplete) {
		_oncomplete = oncomplete;
	}

	public void setDisabled(String disabled) {
		_disabled = disabled;
	}

	public void setStatus(String status) {
		_status = status;
	}

	public void setReRender(String reRender) {
		_reRender = reRender;
	}
	/**
	 * Alias for reRender: both attributes write _reRender, so if a page gives both, the value from
	 * whichever setter the container calls last is the one kept.
	 */
	public void setTargetId(String reRender) {
		setReRender(reRender);
	}

	public void setRequestDelay(String requestDelay) {
		_requestDelay = requestDelay;
	}

	public void setEventsQueue(String eventsQueue) {
		_eventsQueue = eventsQueue;
	}

	public void setBypassUpdates(String bypassUpdates) {
		_bypassUpdates = bypassUpdates;
	}

	public void setSwitchType(String switchType) {
		_switchType = switchType;
	}

	public void setLabelWidth(String labelWidth) {
		_labelWidth = labelWidth;
	}

	public void setLabel(String label) {
		_label = label;
	}
	
	public void setImmediate(String immediate) {
		_immediate = immediate;
	}

	public void setLimitToList(String limitToList) {
		_limitToList = limitToList;
	}

	public void setAjaxSingle(String ajaxSingle) {
		_ajaxSingle = ajaxSingle;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public void setName(String name) {
		_name = name;
	}

	@Override
	public void release() {
        // The base attributes are reset first. Then every field of this tag goes back to null, so
        // a handler the container reuses for another occurrence of the tag never applies a value
        // left over from the previous one.
        super.release();
        _active = null;
        _actionListener = null;
        _action = null;
        _oncomplete = null;
        _disabled = null;
        _status = null;
        _reRender = null;
        _requestDelay = null;
        _eventsQueue = null;
        _bypassUpdates = null;
        _switchType = null;
        _labelWidth = null;
        _label = null;
        _immediate = null;
        _limitToList = null;
        _ajaxSingle = null;
        _description = null;
        _name = null;
	}
	
	@Override
	protected void setProperties(UIComponent component) {
		// The base class applies its own attributes before any of this tag's attributes are
		// copied.
		super.setProperties(component);
        // active, disabled, bypassUpdates, immediate, limitToList and ajaxSingle go through the
        // boolean helper, so active="true" reaches the component via setBooleanProperty rather
        // than as plain text.
        setBooleanProperty(component, "active", _active);
        setActionListenerProperty(component, _actionListener);
        setActionProperty(component, _action);
        setStringProperty(component, "oncomplete", _oncomplete);
        setBooleanProperty(component, "disabled", _disabled);
        setStringProperty(component, "status", _status);
        setStringProperty(component, "reRender", _reRender);
        // requestDelay is the only attribute here given to the integer helper, so a value such as
        // "200" is routed through setIntegerProperty.
        setIntegerProperty(component, "requestDelay", _requestDelay);
        setStringProperty(component, "eventsQueue", _eventsQueue);
        setBooleanProperty(component, "bypassUpdates", _bypassUpdates);
        setStringProperty(component, "switchType", _switchType);
        setStringProperty(component, "labelWidth", _labelWidth);
        setStringProperty(component, "label", _label);
        setBooleanProperty(component, "immediate", _immediate);
        setBooleanProperty(component, "limitToList", _limitToList);
        setBooleanProperty(component, "ajaxSingle", _ajaxSingle);
        setStringProperty(component, "description", _description);
        setStringProperty(component, "name", _name);
	}
	
	@Override
	public String getComponentType() {
		// The component type and the renderer type share one string, and the JSF application
		// resolves each to its registered class, so renaming it here cuts the tag off from that
		// registration.
		return "com.dalraro.vcp.components.Tab";
	}
	
	@Override
	public String getRendererType() {
		return "com.dalraro.vcp.components.Tab";
	}
}
