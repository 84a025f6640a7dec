/*
 * Holds the attributes of a JSF number spinner input: the range and step as text, the control
 * position, the cycled, manual input and disabled switches, and HTML attributes such as event
 * handler scripts, tab index, size, maxlength and alt text. Every getter returns a locally set
 * value first, then the value of the same-named value binding evaluated in the current
 * FacesContext, then a fixed default. saveState and restoreState carry the local values, and for
 * each primitive attribute its set flag, across requests in a 34-slot array whose slot 0 is the
 * superclass state.
 */
package com.dalraro.vcp.components.html.spinner;

import com.dalraro.vcp.components.spinner.UIInputNumberSpinner;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlInputNumberSpinner extends UIInputNumberSpinner {

    public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.InputNumberSpinner";
    
    // standard attributes
    
    public HtmlInputNumberSpinner() { setRendererType("com.dalraro.vcp.renderers.InputNumberSpinnerRenderer");
    }
    
    /**
     * String attributes default either to null or to a fixed string; among the event handler
     * attributes, onerror, onupclick and ondownclick default to an empty string and all the others
     * to null.
     */
    private String _onerror = null;
public void setOnerror(String newValue) {
        _onerror = newValue;
        }
/**
 * A local value always wins over a binding, and calling the setter with null re-enables the
 * binding. A binding that evaluates to null is returned as null, not as the empty default.
 */
public String getOnerror() {
        if (null != _onerror) {
            return _onerror;
        }
        ValueBinding vb = getValueBinding("onerror");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return "";
        }
        }
/**
 * The range limits and the step are held as text and returned without parsing; with nothing set or
 * bound, the spinner gets min 0, max 100 and step 1.
 */
private String _max = null;
public void setMax(String newValue) {
        _max = newValue;
        }
public String getMax() {
        if (null != _max) {
            return _max;
        }
        ValueBinding vb = getValueBinding("max");
        // The binding value is cast to String, so a binding that yields a number such as Integer
        // 50 makes this cast throw ClassCastException; the min and step getters behave the same.
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return "100";
        }
        }
private String _onchange = null;
public void setOnchange(String newValue) {
        _onchange = newValue;
        }
public String getOnchange() {
        if (null != _onchange) {
            return _onchange;
        }
        ValueBinding vb = getValueBinding("onchange");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _accesskey = null;
public void setAccesskey(String newValue) {
        _accesskey = newValue;
        }
public String getAccesskey() {
        if (null != _accesskey) {
            return _accesskey;
        }
        ValueBinding vb = getValueBinding("accesskey");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _min = null;
public void setMin(String newValue) {
        _min = newValue;
        }
public String getMin() {
        if (null != _min) {
            return _min;
        }
        ValueBinding vb = getValueBinding("min");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return "0";
        }
        }
private String _onupclick = null;
public void setOnupclick(String newValue) {
        _onupclick = newValue;
        }
public String getOnupclick() {
        if (null != _onupclick) {
            return _onupclick;
        }
        ValueBinding vb = getValueBinding("onupclick");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return "";
        }
        }
private String _onkeypress = null;
public void setOnkeypress(String newValue) {
        _onkeypress = newValue;
        }
public String getOnkeypress() {
        if (null != _onkeypress) {
            return _onkeypress;
        }
        ValueBinding vb = getValueBinding("onkeypress");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _ondblclick = null;
public void setOndblclick(String newValue) {
        _ondblclick = newValue;
        }
public String getOndblclick() {
        if (null != _ondblclick) {
            return _ondblclick;
        }
        ValueBinding vb = getValueBinding("ondblclick");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _size = null;
public void setSize(String newValue) {
        _size = newValue;
        }
public String getSize() {
        if (null != _size) {
            return _size;
        }
        // Size is kept as a string, while maxlength below is an int with a set flag, so the two
        // attributes follow different resolution rules.
        ValueBinding vb = getValueBinding("size");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _onmouseover = null;
public void setOnmouseover(String newValue) {
        _onmouseover = newValue;
        }
public String getOnmouseover() {
        if (null != _onmouseover) {
            return _onmouseover;
        }
        ValueBinding vb = getValueBinding("onmouseover");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _onblur = null;
public void setOnblur(String newValue) {
        _onblur = newValue;
        }
public String getOnblur() {
        if (null != _onblur) {
            return _onblur;
        }
        ValueBinding vb = getValueBinding("onblur");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _onkeyup = null;
public void setOnkeyup(String newValue) {
        _onkeyup = newValue;
        }
public String getOnkeyup() {
        if (null != _onkeyup) {
            return _onkeyup;
        }
        ValueBinding vb = getValueBinding("onkeyup");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
/**
 * A primitive boolean cannot be null, so a separate set flag records whether setCycled was called.
 * Without the flag, a default true could not be told apart from an explicit true, and the getter
 * would not know whether to skip the binding.
 */
private boolean _cycled = true;
private boolean _cycledSet = false;
public void setCycled(boolean newValue) {
        _cycled = newValue;
        _cycledSet = true;
        }
/**
 * Order is explicit setter value, then the cycled binding, then the field default. A binding that
 * evaluates to null also falls back to the field: with no setter call and a binding yielding null,
 * the result is true. A binding whose value is not a Boolean makes the cast throw
 * ClassCastException.
 */
public boolean isCycled() {
        if (_cycledSet) {
            return _cycled;
        }
        ValueBinding vb = getValueBinding("cycled");
        if (vb != null) {
            Boolean v = (Boolean) vb.getValue(getFacesContext());
            if (null == v) {
                return _cycled;
            } else {
                return v.booleanValue();
            }
        } else {
            return _cycled;
        }
        }
private String _tabindex = null;
public void setTabindex(String newValue) {
        _tabindex = newValue;
        }
public String getTabindex() {
        if (null != _tabindex) {
            return _tabindex;
        }
        ValueBinding vb = getValueBinding("tabindex");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
/**
 * Integer.MIN_VALUE marks a maxlength that was never given, so an attribute that is neither set
 * nor bound, or is bound to null, reads as Integer.MIN_VALUE rather than 0.
 */
private int _maxlength = Integer.MIN_VALUE;
private boolean _maxlengthSet = false;
public void setMaxlength(int newValue) {
        _maxlength = newValue;
        _maxlengthSet = true;
        }
/**
 * Uses the same three steps as isCycled. The binding value is cast to Integer, so a binding
 * yielding a Long or a String throws ClassCastException.
 */
public int getMaxlength() {
        if (_maxlengthSet) {
            return _maxlength;
        }
        ValueBinding vb = getValueBinding("maxlength");
        if (vb != null) {
            Integer v = (Integer) vb.getValue(getFacesContext());
            if (null == v) {
                return _maxlength;
            } else {
                return v.intValue();
            }
        } else {
            return _maxlength;
        }
        }
/**
 * Disabled defaults to false, and its set flag works like the one for cycled, so an explicit
 * setDisabled(false) still hides a binding that would return true.
 */
private boolean _disabled = false;
private boolean _disabledSet = false;
public void setDisabled(boolean newValue) {
        _disabled = newValue;
        _disabledSet = true;
        }
public boolean isDisabled() {
        if (_disabledSet) {
            return _disabled;
        }
        ValueBinding vb = getValueBinding("disabled");
        if (vb != null) {
            Boolean v = (Boolean) vb.getValue(getFacesContext());
            if (null == v) {
                return _disabled;
            } else {
                return v.booleanValue();
            }
        } else {
            return _disabled;
        }
        }
private String _onclick = null;
public void setOnclick(String newValue) {
        _onclick = newValue;
        }
public String getOnclick() {
        if (null != _onclick) {
            return _onclick;
        }
        ValueBinding vb = getValueBinding("onclick");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _ondownclick = null;
public void setOndownclick(String newValue) {
        _ondownclick = newValue;
        }
public String getOndownclick() {
        if (null != _ondownclick) {
            return _ondownclick;
        }
        ValueBinding vb = getValueBinding("ondownclick");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return "";
        }
        }
private String _onmouseout = null;
public void setOnmouseout(String newValue) {
        _onmouseout = newValue;
        }
public String getOnmouseout() {
        if (null != _onmouseout) {
            return _onmouseout;
        }
        ValueBinding vb = getValueBinding("onmouseout");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _alt = null;
public void setAlt(String newValue) {
        _alt = newValue;
        }
public String getAlt() {
        if (null != _alt) {
            return _alt;
        }
        ValueBinding vb = getValueBinding("alt");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _onkeydown = null;
public void setOnkeydown(String newValue) {
        _onkeydown = newValue;
        }
public String getOnkeydown() {
        if (null != _onkeydown) {
            return _onkeydown;
        }
        ValueBinding vb = getValueBinding("onkeydown");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _onmousedown = null;
public void setOnmousedown(String newValue) {
        _onmousedown = newValue;
        }
public String getOnmousedown() {
        if (null != _onmousedown) {
            return _onmousedown;
        }
        ValueBinding vb = getValueBinding("onmousedown");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
/**
 * Manual input defaults to true; without a setter call, a disabled-entry setting can come only
 * from a binding that evaluates to false.
 */
private boolean _manualInput = true;
private boolean _manualInputSet = false;
public void setManualInput(boolean newValue) {
        _manualInput = newValue;
        _manualInputSet = true;
        }
public boolean isManualInput() {
        if (_manualInputSet) {
            return _manualInput;
        }
        ValueBinding vb = getValueBinding("manualInput");
        if (vb != null) {
            Boolean v = (Boolean) vb.getValue(getFacesContext());
            if (null == v) {
                return _manualInput;
            } else {
                return v.booleanValue();
            }
        } else {
            return _manualInput;
        }
        }
private String _controlPosition = null;
public void setControlPosition(String newValue) {
        _controlPosition = newValue;
        }
/**
 * With no local value and no binding, the control position falls back to outside.
 */
public String getControlPosition() {
        if (null != _controlPosition) {
            return _controlPosition;
        }
        ValueBinding vb = getValueBinding("controlPosition");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return "outside";
        }
        }
private String _onselect = null;
public void setOnselect(String newValue) {
        _onselect = newValue;
        }
public String getOnselect() {
        if (null != _onselect) {
            return _onselect;
        }
        ValueBinding vb = getValueBinding("onselect");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _onfocus = null;
public void setOnfocus(String newValue) {
        _onfocus = newValue;
        }
public String getOnfocus() {
        if (null != _onfocus) {
            return _onfocus;
        }
        ValueBinding vb = getValueBinding("onfocus");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _onmouseup = null;
public void setOnmouseup(String newValue) {
        _onmouseup = newValue;
        }
public String getOnmouseup() {
        if (null != _onmouseup) {
            return _onmouseup;
        }
        ValueBinding vb = getValueBinding("onmouseup");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }
private String _step = null;
public void setStep(String newValue) {
        _step = newValue;
        }
public String getStep() {
        if (null != _step) {
            return _step;
        }
        ValueBinding vb = getValueBinding("step");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return "1";
        }
        }
private String _onmousemove = null;
public void setOnmousemove(String newValue) {
        _onmousemove = newValue;
        }
public String getOnmousemove() {
        if (null != _onmousemove) {
            return _onmousemove;
        }
        ValueBinding vb = getValueBinding("onmousemove");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return null;
        }
        }



    // /standard attributes
// standard getFamily() and component family(ies) implemented
    public static final String COMPONENT_FAMILY = "javax.faces.Input";
    /**
     * Reports the standard javax.faces.Input family rather than the component type. JSF looks up
     * the renderer by this family together with the renderer type set in the constructor.
     */
    public String getFamily() {
        return HtmlInputNumberSpinner.COMPONENT_FAMILY;
    }
//  /standard getFamily()

// standard saveState(FacesContext context) and restoreState(FacesContext context, Object state) implemented
@Override
    public Object saveState(FacesContext context) {
        // Each primitive attribute takes two slots, its value and its set flag, so after a restore
        // an explicit value still hides the binding. Slot indexes must match restoreState exactly,
        // and a new attribute means growing this array and updating both methods.
        Object _values[] = new Object[34];
        _values[0] = super.saveState(context);
        _values[1] = _onerror;
        _values[2] = _max;
        _values[3] = _onchange;
        _values[4] = _accesskey;
        _values[5] = _min;
        _values[6] = _onupclick;
        _values[7] = _onkeypress;
        _values[8] = _ondblclick;
        _values[9] = _size;
        _values[10] = _onmouseover;
        _values[11] = _onblur;
        _values[12] = _onkeyup;
        // Primitive fields are boxed here because the array holds objects; the set flags in slots
        // 14, 17, 19 and 27 are autoboxed the same way.
        _values[13] = new Boolean(_cycled);
        _values[14] = _cycledSet;
        _values[15] = _tabindex;
        _values[16] = new Integer(_maxlength);
        _values[17] = _maxlengthSet;
        _values[18] = new Boolean(_disabled);
        _values[19] = _disabledSet;
        _values[20] = _onclick;
        _values[21] = _ondownclick;
        _values[22] = _onmouseout;
        _values[23] = _alt;
        _values[24] = _onkeydown;
        _values[25] = _onmousedown;
        _values[26] = new Boolean(_manualInput);
        _values[27] = _manualInputSet;
        _values[28] = _controlPosition;
        _values[29] = _onselect;
        _values[30] = _onfocus;
        _values[31] = _onmouseup;
        _values[32] = _step;
        _values[33] = _onmousemove;
        return _values;
    }
@Override
    public void restoreState(FacesContext context, Object state) {
        Object _values[] = (Object[]) state;
        // Superclass state is restored first from slot 0. Each cast assumes the array came from
        // saveState above, so changing the slot layout in only one of the two methods puts values
        // into the wrong fields or throws ClassCastException.
        super.restoreState(context, _values[0]);
        this._onerror = ((String) (_values[1]));
        this._max = ((String) (_values[2]));
        this._onchange = ((String) (_values[3]));
        this._accesskey = ((String) (_values[4]));
        this._min = ((String) (_values[5]));
        this._onupclick = ((String) (_values[6]));
        this._onkeypress = ((String) (_values[7]));
        this._ondblclick = ((String) (_values[8]));
        this._size = ((String) (_values[9]));
        this._onmouseover = ((String) (_values[10]));
        this._onblur = ((String) (_values[11]));
        this._onkeyup = ((String) (_values[12]));
        // The Boolean and Integer casts unbox into primitive fields. saveState always stores a
        // boxed object in these slots, so the unboxing never meets a null from that source.
        this._cycled = ((Boolean) (_values[13]));
        this._cycledSet = ((Boolean) (_values[14]));
        this._tabindex = ((String) (_values[15]));
        // A stored Integer.MIN_VALUE comes back unchanged, so a maxlength that was never given
        // stays unset after a restore, provided _maxlengthSet is also restored as false.
        this._maxlength = ((Integer) (_values[16]));
        this._maxlengthSet = ((Boolean) (_values[17]));
        this._disabled = ((Boolean) (_values[18]));
        this._disabledSet = ((Boolean) (_values[19]));
        this._onclick = ((String) (_values[20]));
        this._ondownclick = ((String) (_values[21]));
        this._onmouseout = ((String) (_values[22]));
        this._alt = ((String) (_values[23]));
        this._onkeydown = ((String) (_values[24]));
        this._onmousedown = ((String) (_values[25]));
        this._manualInput = ((Boolean) (_values[26]));
        this._manualInputSet = ((Boolean) (_values[27]));
        this._controlPosition = ((String) (_values[28]));
        this._onselect = ((String) (_values[29]));
        this._onfocus = ((String) (_values[30]));
        this._onmouseup = ((String) (_values[31]));
        this._step = ((String) (_values[32]));
        this._onmousemove = ((String) (_values[33]));
    }
//  /standard saveState(FacesContext context)


}
