/*
 * Holds the attributes of one tab inside a tab-panels group as a JSF component and keeps them
 * across requests. Each getter first returns a value set directly on the component, then the
 * result of the same-named value binding evaluated in the current FacesContext, then a default.
 * The boolean and int attributes pair their field with a Set flag, so an explicit false or zero
 * still wins over a binding. saveState packs every field into a fixed-index array and restoreState
 * reads it back at the same indices, so the two methods must always change together.
 */
package com.dalraro.vcp.components.html;

import com.dalraro.vcp.components.UITab;

import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * @description Tab Panel - tab to be used inside TabPanels group
 */
public class HtmlTabPanel extends UITab {
    /**
     * Type identifier of this component; the constructor also uses it as the renderer type, so the
     * renderer registered under this same string draws the tab.
     */
    public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Tab";

    /**
     * Sets the renderer type at construction, so every instance looks up the renderer keyed by
     * COMPONENT_TYPE without further setup.
     */
    public HtmlTabPanel() {
        setRendererType(COMPONENT_TYPE);
    }

    // <editor-fold defaultstate="collapsed" desc="properties">

    private MethodBinding _actionListener = null;

    /**
     * Stores the listener binding as given; passing null clears it.
     */
    public void setActionListener(MethodBinding __actionListener) {
        this._actionListener = __actionListener;
    }

    /**
     * Returns only the directly set binding, with no value-binding lookup, so a listener that was
     * never set yields null.
     */
    public MethodBinding getActionListener() {
        if (null != this._actionListener) return this._actionListener;
        return null;
    }
    private MethodBinding _action = null;

    public void setAction(MethodBinding __action) {
        this._action = __action;
    }

    /**
     * Like getActionListener, this reads only the field; no "action" value binding is consulted.
     */
    public MethodBinding getAction() {
        if (null != this._action) return this._action;
        return null;
    }

    /**
     * 
     * @type Object
     */
    private Object _value = null;

    public void setValue(Object __value) {
        this._value = __value;
    }

    /**
     * A directly set non-null value wins; otherwise the "value" binding is evaluated on each call,
     * so the result follows the bound bean between calls. Calling setValue(null) makes the binding
     * apply again.
     */
    public Object getValue() {
        if (null != this._value) return this._value;
        ValueBinding vb = getValueBinding("value");
        if (null != vb) {
            return vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _oncomplete = null;

    public void setOncomplete(String __oncomplete) {
        this._oncomplete = __oncomplete;
    }

    /**
     * Same lookup as getValue, but the binding result is cast to String, so a binding that yields
     * another type throws ClassCastException here.
     */
    public String getOncomplete() {
        if (null != this._oncomplete) return this._oncomplete;
        ValueBinding vb = getValueBinding("oncomplete");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type boolean
     * @default false
     */
    private boolean _disabled = false;
    /**
     * Records that setDisabled was called, because a plain false in _disabled cannot tell an
     * explicit false from the default.
     */
    private boolean _disabledSet = false;

    public void setDisabled(boolean __disabled) {
        this._disabled = __disabled;
        this._disabledSet = true;
    }

    /**
     * Resolution order is the explicit setter value, then the "disabled" binding, then the false
     * default. For example, after setDisabled(false) with a binding that yields TRUE, this still
     * returns false; with no setter call and a binding that yields null, it returns false.
     */
    public boolean isDisabled() {
        if (this._disabledSet) return this._disabled;
        ValueBinding vb = getValueBinding("disabled");
        if (vb != null) {
            Boolean v = (Boolean) vb.getValue(getFacesContext());
            if (null == v) return this._disabled;
            return v;
        } else
            return this._disabled;
    }

    /**
     * 
     * @type String
     */
    private String _status = null;

    public void setStatus(String __status) {
        this._status = __status;
    }

    public String getStatus() {
        if (null != this._status) return this._status;
        ValueBinding vb = getValueBinding("status");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type Object
     */
    private Object _reRender = null;

    public void setReRender(Object __reRender) {
        this._reRender = __reRender;
    }

    /**
     * The re-render target is kept as Object, so the binding result is returned without a cast and
     * may be of any type.
     */
    public Object getReRender() {
        if (null != this._reRender) return this._reRender;
        ValueBinding vb = getValueBinding("reRender");
        if (null != vb) {
            return vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type int
     */
    private int _requestDelay = Integer.MIN_VALUE;
    /**
     * Marks an explicit setRequestDelay call; without it the getter falls back to the binding and
     * then to Integer.MIN_VALUE.
     */
    private boolean _requestDelaySet = false;

    public void setRequestDelay(int __requestDelay) {
        this._requestDelay = __requestDelay;
        this._requestDelaySet = true;
    }

    /**
     * Returns the explicit delay if set, else the "requestDelay" binding cast to Integer, else
     * Integer.MIN_VALUE. A binding that yields null also falls back to Integer.MIN_VALUE, so
     * callers see that value whenever no delay was supplied.
     */
    public int getRequestDelay() {
        if (this._requestDelaySet) return this._requestDelay;
        ValueBinding vb = getValueBinding("requestDelay");
        if (vb != null) {
            Integer v = (Integer) vb.getValue(getFacesContext());
            if (null == v) return this._requestDelay;
            return v;
        } else
            return this._requestDelay;
    }

    /**
     * 
     * @type String
     */
    private String _eventsQueue = null;

    public void setEventsQueue(String __eventsQueue) {
        this._eventsQueue = __eventsQueue;
    }

    public String getEventsQueue() {
        if (null != this._eventsQueue) return this._eventsQueue;
        ValueBinding vb = getValueBinding("eventsQueue");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type boolean
     * @default false
     */
    private boolean _bypassUpdates = false;
    private boolean _bypassUpdatesSet = false;

    public void setBypassUpdates(boolean __bypassUpdates) {
        this._bypassUpdates = __bypassUpdates;
        this._bypassUpdatesSet = true;
    }

    /**
     * Same three-step resolution as isDisabled: explicit value, then binding, then false.
     */
    public boolean isBypassUpdates() {
        if (this._bypassUpdatesSet) return this._bypassUpdates;
        ValueBinding vb = getValueBinding("bypassUpdates");
        if (vb != null) {
            Boolean v = (Boolean) vb.getValue(getFacesContext());
            if (null == v) return this._bypassUpdates;
            return v;
        } else
            return this._bypassUpdates;
    }

    /**
     * 
     * @type String
     */
    private String _switchType = null;

    public void setSwitchType(String __switchType) {
        this._switchType = __switchType;
    }

    public String getSwitchType() {
        if (null != this._switchType) return this._switchType;
        ValueBinding vb = getValueBinding("switchType");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _labelWidth = null;

    public void setLabelWidth(String __labelWidth) {
        this._labelWidth = __labelWidth;
    }

    public String getLabelWidth() {
        if (null != this._labelWidth) return this._labelWidth;
        ValueBinding vb = getValueBinding("labelWidth");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _label = null;

    public void setLabel(String __label) {
        this._label = __label;
    }

    public String getLabel() {
        if (null != this._label) return this._label;
        ValueBinding vb = getValueBinding("label");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type boolean
     * @default false
     */
    private boolean _immediate = false;
    private boolean _immediateSet = false;

    public void setImmediate(boolean __immediate) {
        this._immediate = __immediate;
        this._immediateSet = true;
    }

    /**
     * Follows the isDisabled pattern; because the Set flag is saved along with the value, an
     * explicit false survives a save and restore.
     */
    public boolean isImmediate() {
        if (this._immediateSet) return this._immediate;
        ValueBinding vb = getValueBinding("immediate");
        if (vb != null) {
            Boolean v = (Boolean) vb.getValue(getFacesContext());
            if (null == v) return this._immediate;
            return v;
        } else
            return this._immediate;
    }

    /**
     * 
     * @type boolean
     * @default false
     */
    private boolean _limitToList = false;
    private boolean _limitToListSet = false;

    public void setLimitToList(boolean __limitToList) {
        this._limitToList = __limitToList;
        this._limitToListSet = true;
    }

    /**
     * Same resolution as isDisabled; a binding that yields null falls back to the false default.
     */
    public boolean isLimitToList() {
        if (this._limitToListSet) return this._limitToList;
        ValueBinding vb = getValueBinding("limitToList");
        if (vb != null) {
            Boolean v = (Boolean) vb.getValue(getFacesContext());
            if (null == v) return this._limitToList;
            return v;
        } else
            return this._limitToList;
    }

    /**
     * 
     * @type boolean
     * @default false
     */
    private boolean _ajaxSingle = false;
    private boolean _ajaxSingleSet = false;

    public void setAjaxSingle(boolean __ajaxSingle) {
        this._ajaxSingle = __ajaxSingle;
        this._ajaxSingleSet = true;
    }

    /**
     * Same resolution as isDisabled, with the binding read from "ajaxSingle".
     */
    public boolean isAjaxSingle() {
        if (this._ajaxSingleSet) return this._ajaxSingle;
        ValueBinding vb = getValueBinding("ajaxSingle");
        if (vb != null) {
            Boolean v = (Boolean) vb.getValue(getFacesContext());
            if (null == v) return this._ajaxSingle;
            return v;
        } else
            return this._ajaxSingle;
    }

    /**
     * 
     * @type String
     */
    private String _description = null;

    public void setDescription(String __description) {
        this._description = __description;
    }

    public String getDescription() {
        if (null != this._description) return this._description;
        ValueBinding vb = getValueBinding("description");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type Object
     */
    private Object _name = null;

    public void setName(Object __name) {
        this._name = __name;
    }

    /**
     * Unlike the other getters, this falls back to the component id instead of null, so a tab with
     * neither a set name nor a "name" binding is named by getId(). A binding that evaluates to
     * null is returned as null and is not replaced by the id.
     */
    public Object getName() {
        if (null != this._name) return this._name;
        ValueBinding vb = getValueBinding("name");
        if (null != vb) {
            return vb.getValue(getFacesContext());
        }
        return getId();
    }
    // </editor-fold>
    public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.TabPanels";

    @Override
    public String getFamily() {
        // The tab and the pane component both report this same TabPanels family.
        return COMPONENT_FAMILY;
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Slot 0 holds the superclass state and slots 1 to 24 hold this class's fields; any new
        // field needs a larger array and a matching read at the same index in restoreState.
        Object _values[] = new Object[25];
        _values[0] = super.saveState(_context);
        // Method bindings go through saveAttachedState, so a binding that is itself a StateHolder
        // saves its own state instead of being stored directly.
        _values[1] = saveAttachedState(_context, _actionListener);
        _values[2] = saveAttachedState(_context, _action);
        _values[3] = this._value;
        _values[4] = this._oncomplete;
        // Primitives are boxed for the Object array, and each Set flag is saved next to its value
        // so that a restore keeps the difference between an explicit value and the default.
        _values[5] = Boolean.valueOf(this._disabled);
        _values[6] = this._disabledSet;
        _values[7] = this._status;
        _values[8] = this._reRender;
        _values[9] = Integer.valueOf(this._requestDelay);
        _values[10] = this._requestDelaySet;
        _values[11] = this._eventsQueue;
        _values[12] = Boolean.valueOf(this._bypassUpdates);
        _values[13] = this._bypassUpdatesSet;
        _values[14] = this._switchType;
        _values[15] = this._labelWidth;
        _values[16] = this._label;
        _values[17] = Boolean.valueOf(this._immediate);
        _values[18] = this._immediateSet;
        _values[19] = Boolean.valueOf(this._limitToList);
        _values[20] = this._limitToListSet;
        _values[21] = Boolean.valueOf(this._ajaxSingle);
        _values[22] = this._ajaxSingleSet;
        _values[23] = this._description;
        _values[24] = this._name;
        return _values;
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        // Expects exactly the array built by saveState; a shorter array or a different order leads
        // to ArrayIndexOutOfBoundsException or ClassCastException.
        Object _values[] = (Object[]) _state;
        // Superclass state is restored first, mirroring slot 0 in saveState.
        super.restoreState(_context, _values[0]);
        // restoreAttachedState rebuilds what saveAttachedState produced, and the result is cast
        // back to MethodBinding.
        this._actionListener = (MethodBinding) restoreAttachedState(_context, _values[1]);
        this._action = (MethodBinding) restoreAttachedState(_context, _values[2]);
        this._value = _values[3];
        this._oncomplete = (String) _values[4];
        // Unboxing needs a non-null slot, which holds because saveState always stores a boxed
        // primitive here.
        this._disabled = ((Boolean) _values[5]).booleanValue();
        this._disabledSet = ((Boolean) _values[6]).booleanValue();
        this._status = (String) _values[7];
        this._reRender = _values[8];
        this._requestDelay = ((Integer) _values[9]).intValue();
        this._requestDelaySet = ((Boolean) _values[10]).booleanValue();
        this._eventsQueue = (String) _values[11];
        this._bypassUpdates = ((Boolean) _values[12]).booleanValue();
        this._bypassUpdatesSet = ((Boolean) _values[13]).booleanValue();
        this._switchType = (String) _values[14];
        this._labelWidth = (String) _values[15];
        this._label = (String) _values[16];
        this._immediate = ((Boolean) _values[17]).booleanValue();
        this._immediateSet = ((Boolean) _values[18]).booleanValue();
        this._limitToList = ((Boolean) _values[19]).booleanValue();
        this._limitToListSet = ((Boolean) _values[20]).booleanValue();
        this._ajaxSingle = ((Boolean) _values[21]).booleanValue();
        this._ajaxSingleSet = ((Boolean) _values[22]).booleanValue();
        this._description = (String) _values[23];
        this._name = _values[24];
    }
}
