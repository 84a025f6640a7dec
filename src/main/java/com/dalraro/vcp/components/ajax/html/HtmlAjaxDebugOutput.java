/*
 * An Ajax output panel component with HTML attributes (styleClass, title, lang, layout, style,
 * dir) plus keepTransient and ajaxRendered. It reports the standard javax.faces.Panel family and
 * sets its own renderer type. Each getter prefers a non-null field, then the attribute's value
 * binding, then a default, which is null for every string except layout. saveState and
 * restoreState carry all the fields across requests and must keep the same slot order.
 */
package com.dalraro.vcp.components.ajax.html;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

import org.ajax4jsf.ajax.UIAjaxOutputPanel;

public class HtmlAjaxDebugOutput extends UIAjaxOutputPanel {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.ajax.DebugOutput";
	
    /**
     * String attributes use null as "not set", so passing null to a setter hands control back to
     * the value binding.
     */
    private String _styleClass = null;
    private String _title = null;
    private String _lang = null;
    private String _layout = null;
    /**
     * keepTransient and ajaxRendered each pair a value with a Set flag; ajaxRendered starts true
     * and keepTransient starts false.
     */
    private boolean _keepTransient = false;
    private boolean _keepTransientSet = false;
    private boolean _ajaxRendered = true;
    private boolean _ajaxRenderedSet = false;
    private String _style = null;
    private String _dir = null;

	public static final String COMPONENT_FAMILY = "javax.faces.Panel";

	public HtmlAjaxDebugOutput() {
		setRendererType("com.dalraro.vcp.components.AjaxDebugOutputRenderer");
	}

	public void setStyleClass(String styleClass) {
		_styleClass = styleClass;
	}

	public String getStyleClass() {
		if (null != _styleClass) {
			return _styleClass;
		}
		ValueBinding vb = getValueBinding("styleClass");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setTitle(String title) {
		_title = title;
	}

	public String getTitle() {
		if (null != _title) {
			return _title;
		}
		ValueBinding vb = getValueBinding("title");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setLang(String lang) {
		_lang = lang;
	}

	public String getLang() {
		if (null != _lang) {
			return _lang;
		}
		ValueBinding vb = getValueBinding("lang");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setLayout(String layout) {
		_layout = layout;
	}

	/**
	 * Layout is the only string attribute here with a non-null default: with no field and no
	 * binding it returns block. A binding that yields null still returns null.
	 */
	public String getLayout() {
		if (null != _layout) {
			return _layout;
		}
		ValueBinding vb = getValueBinding("layout");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "block";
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

	public void setAjaxRendered(boolean ajaxRendered) {
		_ajaxRendered = ajaxRendered;
		_ajaxRenderedSet = true;
	}

	/**
	 * With no setter call and a binding that yields null, the initial true is returned.
	 */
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

	public void setStyle(String style) {
		_style = style;
	}

	public String getStyle() {
		if (null != _style) {
			return _style;
		}
		ValueBinding vb = getValueBinding("style");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setDir(String dir) {
		_dir = dir;
	}

	public String getDir() {
		if (null != _dir) {
			return _dir;
		}
		ValueBinding vb = getValueBinding("dir");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	/**
	 * This is the standard panel family, which JSF combines with the renderer type set in the
	 * constructor to choose the renderer.
	 */
	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	public Object saveState(FacesContext context) {
		// Eleven slots: 0 is the superclass state, 1 to 4 hold the first four strings, 5 to 8 hold
		// the two booleans with their flags, and 9 and 10 hold style and dir.
		Object _values[] = new Object[11];
		_values[0] = super.saveState(context);
		_values[1] = _styleClass;
		_values[2] = _title;
		_values[3] = _lang;
		_values[4] = _layout;
		_values[5] = new Boolean(_keepTransient);
		_values[6] = _keepTransientSet ? Boolean.TRUE : Boolean.FALSE;
		_values[7] = new Boolean(_ajaxRendered);
		_values[8] = _ajaxRenderedSet ? Boolean.TRUE : Boolean.FALSE;
		_values[9] = _style;
		_values[10] = _dir;
		return _values;
	}

	public void restoreState(FacesContext context, Object state) {
		Object _values[] = (Object[]) state;
		// The superclass is restored first from slot 0, mirroring saveState. Boolean slots are
		// never null in an array built by saveState, but any other array can throw at the
		// unboxing.
		super.restoreState(context, _values[0]);
		_styleClass = (String) _values[1];
		_title = (String) _values[2];
		_lang = (String) _values[3];
		_layout = (String) _values[4];
		_keepTransient = ((Boolean) _values[5]).booleanValue();
		_keepTransientSet = ((Boolean) _values[6]).booleanValue();
		_ajaxRendered = ((Boolean) _values[7]).booleanValue();
		_ajaxRenderedSet = ((Boolean) _values[8]).booleanValue();
		_style = (String) _values[9];
		_dir = (String) _values[10];
	}

}
