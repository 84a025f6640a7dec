/*
 * A component in the Debug family that adds height, hotkey, startup, keepTransient, ajaxRendered
 * and logOnly attributes to its superclass, with a fixed renderer type. String attributes come
 * from the field when it is non-null, else from their value binding, else from a built-in default.
 * Boolean attributes keep a separate Set flag, so a value passed to the setter beats the binding.
 * saveState packs every field and flag into one array after the superclass state, and restoreState
 * unpacks it by the same indices.
 */
package com.dalraro.vcp.components.ajax.html;

import com.dalraro.vcp.components.ajax.console.UIAjaxDebugConsole;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlAjaxDebugConsole extends UIAjaxDebugConsole {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.ajax.DebugConsole";

	private String _height = null;

	private boolean _keepTransient = false;

	private boolean _keepTransientSet = false;

	private String _hotkey = null;

	private boolean _ajaxRendered = true;

	private boolean _ajaxRenderedSet = false;

	private String _startup = null;

	private boolean _logOnly = false;

	private boolean _logOnlySet = false;

	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.ajax.Debug";

	public HtmlAjaxDebugConsole() {
		setRendererType("com.dalraro.vcp.components.AjaxDebugConsoleRenderer");
	}

	public void setHeight(String height) {
		_height = height;
	}

	/**
	 * A setter value wins only while it is non-null, so setHeight(null) lets the binding be read
	 * again. When a binding exists its result is returned as is, even null; the default 300px
	 * applies only when there is no binding.
	 */
	public String getHeight() {
		if (null != _height) {
			return _height;
		}
		ValueBinding vb = getValueBinding("height");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "300px";
		}
	}

	public void setKeepTransient(boolean keepTransient) {
		_keepTransient = keepTransient;
		_keepTransientSet = true;
	}

	public boolean isKeepTransient() {
		if (_keepTransientSet) {
			return _keepTransient;
		}
		ValueBinding vb = getValueBinding("keepTransient");
		if (vb != null) {
			Boolean v = (Boolean) vb.getValue(getFacesContext());
			return (null == v) ? _keepTransient : v.booleanValue();
		}
		return _keepTransient;

	}

	public void setHotkey(String hotkey) {
		_hotkey = hotkey;
	}

	/**
	 * Uses the same lookup as getHeight: with no field and no binding the result is L.
	 */
	public String getHotkey() {
		if (null != _hotkey) {
			return _hotkey;
		}
		ValueBinding vb = getValueBinding("hotkey");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "L";
		}
	}

	public void setAjaxRendered(boolean ajaxRendered) {
		_ajaxRendered = ajaxRendered;
		_ajaxRenderedSet = true;
	}

	public boolean isAjaxRendered() {
		if (_ajaxRenderedSet) {
			return _ajaxRendered;
		}
		ValueBinding vb = getValueBinding("ajaxRendered");
		if (vb != null) {
			Boolean v = (Boolean) vb.getValue(getFacesContext());
			return (null == v) ? _ajaxRendered : v.booleanValue();
		}
		return _ajaxRendered;

	}

	public void setStartup(String startup) {
		_startup = startup;
	}

	/**
	 * The result falls back to minimized only when no startup binding exists.
	 */
	public String getStartup() {
		if (null != _startup) {
			return _startup;
		}
		ValueBinding vb = getValueBinding("startup");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "minimized";
		}
	}

	public void setLogOnly(boolean logOnly) {
		_logOnly = logOnly;
		_logOnlySet = true;
	}

	/**
	 * Unlike the string getters, a binding that yields null falls back to the field here, so the
	 * initial false is returned.
	 */
	public boolean isLogOnly() {
		if (_logOnlySet) {
			return _logOnly;
		}
		ValueBinding vb = getValueBinding("logOnly");
		if (vb != null) {
			Boolean v = (Boolean) vb.getValue(getFacesContext());
			return (null == v) ? _logOnly : v.booleanValue();
		}
		return _logOnly;

	}

	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	public Object saveState(FacesContext context) {
		// Ten slots: 0 for the superclass, then height, keepTransient and its flag, hotkey,
		// ajaxRendered and its flag, startup, and logOnly and its flag.
		Object _values[] = new Object[10];
		_values[0] = super.saveState(context);
		_values[1] = _height;
		_values[2] = new Boolean(_keepTransient);
		_values[3] = _keepTransientSet ? Boolean.TRUE : Boolean.FALSE;
		_values[4] = _hotkey;
		_values[5] = new Boolean(_ajaxRendered);
		_values[6] = _ajaxRenderedSet ? Boolean.TRUE : Boolean.FALSE;
		_values[7] = _startup;
		_values[8] = new Boolean(_logOnly);
		_values[9] = _logOnlySet ? Boolean.TRUE : Boolean.FALSE;
		return _values;
	}

	public void restoreState(FacesContext context, Object state) {
		Object _values[] = (Object[]) state;
		// Each cast expects the array built by saveState; a shorter array, or a different type in
		// a slot, throws at the cast.
		super.restoreState(context, _values[0]);
		_height = (String) _values[1];
		_keepTransient = ((Boolean) _values[2]).booleanValue();
		_keepTransientSet = ((Boolean) _values[3]).booleanValue();
		_hotkey = (String) _values[4];
		_ajaxRendered = ((Boolean) _values[5]).booleanValue();
		_ajaxRenderedSet = ((Boolean) _values[6]).booleanValue();
		_startup = (String) _values[7];
		_logOnly = ((Boolean) _values[8]).booleanValue();
		_logOnlySet = ((Boolean) _values[9]).booleanValue();
	}
}
