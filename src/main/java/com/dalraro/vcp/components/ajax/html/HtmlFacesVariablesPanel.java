/*
 * Provides a JSF component subclass for a faces-variables debug panel, adding two boolean
 * properties, keepTransient and ajaxRendered. Each getter returns the explicitly set value,
 * otherwise a "keepTransient" or "ajaxRendered" binding result, otherwise the field default. State
 * travels in a 5-slot array whose order must match between saveState and restoreState.
 */
package com.dalraro.vcp.components.ajax.html;

import com.dalraro.vcp.components.ajax.console.UIFacesVariablesPanel;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlFacesVariablesPanel extends UIFacesVariablesPanel {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.ajax.FacesVarsDebugPanel";

	public HtmlFacesVariablesPanel() {
		// RENDERER_TYPE is inherited from the superclass.
		setRendererType(RENDERER_TYPE);
	}

    /**
     * The Set flag lets an explicit false override a binding that would give true.
     */
    private boolean _keepTransient = false;

    private boolean _keepTransientSet = false;

    public void setKeepTransient(boolean _keepTransient) {
    	this._keepTransient = _keepTransient;
    	this._keepTransientSet = true;
    }

    public boolean isKeepTransient() {
    	if (this._keepTransientSet) {
    		return this._keepTransient;
    	}
        ValueBinding _vb = getValueBinding("keepTransient");
        if (_vb != null) {
            Boolean _v = (Boolean)_vb.getValue(getFacesContext());
            if (null == _v) {
                return this._keepTransient;
            } else {
                return _v.booleanValue();
            }
        } else {
    		return this._keepTransient;
        }
    }

    /**
     * Starts as true, so with no setter call and no binding, or a binding evaluating to null,
     * isAjaxRendered returns true.
     */
    private boolean _ajaxRendered = true;

    private boolean _ajaxRenderedSet = false;

    public void setAjaxRendered(boolean _ajaxRendered) {
    	this._ajaxRendered = _ajaxRendered;
    	this._ajaxRenderedSet = true;
    }

    public boolean isAjaxRendered() {
    	if (this._ajaxRenderedSet) {
    		return this._ajaxRendered;
    	}
        ValueBinding _vb = getValueBinding("ajaxRendered");
        if (_vb != null) {
            Boolean _v = (Boolean)_vb.getValue(getFacesContext());
            if (null == _v) {
                return this._ajaxRendered;
            } else {
                return _v.booleanValue();
            }
        } else {
    		return this._ajaxRendered;
        }
    }

    public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.ajax.Debug";

    @Override
    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Slot 0 is superclass state, then each boolean is followed by its Set flag; restoreState
        // reads the same positions.
        Object _values[] = new Object[5];
        _values[0] = super.saveState(_context);
        _values[1] = new Boolean(this._keepTransient);
        _values[2] = this._keepTransientSet;
        _values[3] = new Boolean(this._ajaxRendered);
        _values[4] = this._ajaxRenderedSet;
        return _values;
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        Object _values[] = (Object[]) _state;
        super.restoreState(_context, _values[0]);
        // Values are unboxed, so each slot must hold a non-null Boolean as written by saveState.
        this._keepTransient = ((Boolean)_values[1]).booleanValue();
        this._keepTransientSet = ((Boolean)_values[2]).booleanValue();
        this._ajaxRendered = ((Boolean)_values[3]).booleanValue();
        this._ajaxRenderedSet = ((Boolean)_values[4]).booleanValue();
    }

}
