/*
 * Carries the attributes of a debug console tag to its JSF component. Setters record each string,
 * and setProperties forwards them once the component is created: keepTransient, ajaxRendered and
 * logOnly through the boolean helper, and height, hotkey and startup as strings. release clears
 * them afterwards.
 */
package com.dalraro.vcp.taglib.ajax;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.UIComponentTagBase;

public class DebugConsole extends UIComponentTagBase {

	// jsp tag's attributes
    private String _height = null;
	private String _keepTransient = null;
	private String _hotkey = null;
	private String _ajaxRendered = null;
	private String _startup = null;
	private String _logOnly = null;

	public void setHeight(String height) {
        _height = height;
    }

	public void setKeepTransient(String keepTransient) {
		_keepTransient = keepTransient;
	}

	public void setHotkey(String hotkey) {
		_hotkey = hotkey;
	}

	public void setAjaxRendered(String ajaxRendered) {
		_ajaxRendered = ajaxRendered;
	}

	public void setStartup(String startup) {
		_startup = startup;
	}

	public void setLogOnly(String logOnly) {
		_logOnly = logOnly;
	}

	@Override
	public void release() {
        // The base release runs first, then this tag's fields are reset, so nothing set on one use
        // reaches the next.
        super.release();
        _height = null;
        _keepTransient = null;
        _hotkey = null;
        _ajaxRendered = null;
        _startup = null;
        _logOnly = null;
	}
	
	@Override
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
        setStringProperty(component, "height", _height);
        setBooleanProperty(component, "keepTransient", _keepTransient);
        setStringProperty(component, "hotkey", _hotkey);
        setBooleanProperty(component, "ajaxRendered", _ajaxRendered);
        // startup is handed to the string helper, not the boolean one, unlike the flags on either
        // side of it.
        setStringProperty(component, "startup", _startup);
        setBooleanProperty(component, "logOnly", _logOnly);
	}
	
	@Override
	public String getComponentType() {
		return "com.dalraro.vcp.components.ajax.DebugConsole";
	}
	
	@Override
	public String getRendererType() {
		return "com.dalraro.vcp.components.AjaxDebugConsoleRenderer";
	}
}
