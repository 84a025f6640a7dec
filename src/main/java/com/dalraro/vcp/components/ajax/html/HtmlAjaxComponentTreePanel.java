/*
 * A component in the Debug family that adds two boolean attributes, keepTransient and
 * ajaxRendered, to its superclass and fixes its renderer type and family. Each attribute is
 * resolved in order: the setter's value if the setter ran, else its value binding, else the
 * field's initial value. saveState and restoreState carry these fields across requests.
 */
package com.dalraro.vcp.components.ajax.html;

import com.dalraro.vcp.components.ajax.console.UIAjaxComponentTreePanel;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlAjaxComponentTreePanel extends UIAjaxComponentTreePanel {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.ajax.AjaxComponentTreeDebugPanel";

	private boolean _keepTransient = false;

	/**
	 * Records whether setKeepTransient ran, because a primitive boolean alone cannot tell an
	 * explicit false from the initial false.
	 */
	private boolean _keepTransientSet = false;

	private boolean _ajaxRendered = true;

	private boolean _ajaxRenderedSet = false;

	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.ajax.Debug";

	public HtmlAjaxComponentTreePanel() {
		setRendererType(RENDERER_TYPE);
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
			// A binding that evaluates to null falls back to the field, so with no setter call the
			// result is false.
			return (null == v) ? _keepTransient : v.booleanValue();
		}
		return _keepTransient;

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

	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	public Object saveState(FacesContext context) {
		Object _values[] = new Object[5];
		// Slot 0 holds the superclass state, and restoreState reads slots 1 to 4 in this same
		// order, so the two methods must change together.
		_values[0] = super.saveState(context);
		_values[1] = new Boolean(_keepTransient);
		_values[2] = _keepTransientSet ? Boolean.TRUE : Boolean.FALSE;
		_values[3] = new Boolean(_ajaxRendered);
		_values[4] = _ajaxRenderedSet ? Boolean.TRUE : Boolean.FALSE;
		return _values;
	}

	public void restoreState(FacesContext context, Object state) {
		Object _values[] = (Object[]) state;
		super.restoreState(context, _values[0]);
		_keepTransient = ((Boolean) _values[1]).booleanValue();
		_keepTransientSet = ((Boolean) _values[2]).booleanValue();
		_ajaxRendered = ((Boolean) _values[3]).booleanValue();
		_ajaxRenderedSet = ((Boolean) _values[4]).booleanValue();
	}
}
