/*
 * Holds the style, style class, zone and name attributes of a JSF component, each resolved first
 * from a locally set value, then from a value binding under the same attribute name, then from a
 * fixed default. The constructor fixes the renderer type, so every new instance is drawn by that
 * renderer unless it is replaced later. saveState and restoreState carry the local values across
 * requests in a five-slot array, with slot 0 holding the superclass state.
 */
package com.dalraro.vcp.components.html.speedometer;

import com.dalraro.vcp.components.speedometer.UISpeedometer;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlSpeedometer extends UISpeedometer {

    public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Speedometer";
    
    // standard attributes
    
    public HtmlSpeedometer() { setRendererType("com.dalraro.vcp.renderers.SpeedometerRenderer");
    }
    
    private String _styleClass = null;
public void setStyleClass(String newValue) {
        _styleClass = newValue;
        }
/**
 * Returns the local value when one was set, else evaluates the styleClass binding in the current
 * FacesContext, else an empty string. A binding that evaluates to null yields null, not the empty
 * default. The zone, style and name getters use the same order.
 */
public String getStyleClass() {
        if (null != _styleClass) {
            return _styleClass;
        }
        ValueBinding vb = getValueBinding("styleClass");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return "";
        }
        }
private String _zone = null;
/**
 * Passing null clears the local value, so the zone binding is consulted again on the next get.
 */
public void setZone(String newValue) {
        _zone = newValue;
        }
public String getZone() {
        if (null != _zone) {
            return _zone;
        }
        ValueBinding vb = getValueBinding("zone");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            // Zone falls back to yellow rather than to an empty string like the other three
            // attributes.
            return "yellow";
        }
        }
private String _style = null;
public void setStyle(String newValue) {
        _style = newValue;
        }
public String getStyle() {
        if (null != _style) {
            return _style;
        }
        ValueBinding vb = getValueBinding("style");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return "";
        }
        }
private String _name = null;
public void setName(String newValue) {
        _name = newValue;
        }
public String getName() {
        if (null != _name) {
            return _name;
        }
        ValueBinding vb = getValueBinding("name");
        if (null != vb){
            FacesContext fc = getFacesContext();
            return (String) vb.getValue(fc);
        } else {
            return "";
        }
        }



    // /standard attributes
// standard getFamily() and component family(ies) implemented
    public static final String COMPONENT_FAMILY = HtmlSpeedometer.COMPONENT_TYPE;
    /**
     * The family is the component type string, so JSF looks up the renderer by this string
     * together with the renderer type set in the constructor.
     */
    public String getFamily() {
        return HtmlSpeedometer.COMPONENT_FAMILY;
    }
//  /standard getFamily()

// standard saveState(FacesContext context) and restoreState(FacesContext context, Object state) implemented
@Override
    public Object saveState(FacesContext context) {
        // Only the local fields are stored, and the slot order must match the indexes read back in
        // restoreState, so a new attribute means growing this array and updating both methods.
        Object _values[] = new Object[5];
        _values[0] = super.saveState(context);
        _values[1] = _styleClass;
        _values[2] = _zone;
        _values[3] = _style;
        _values[4] = _name;
        return _values;
    }
@Override
    public void restoreState(FacesContext context, Object state) {
        Object _values[] = (Object[]) state;
        // Superclass state must be restored from slot 0 first; the casts below assume the array
        // came from saveState above.
        super.restoreState(context, _values[0]);
        this._styleClass = ((String) (_values[1]));
        this._zone = ((String) (_values[2]));
        this._style = ((String) (_values[3]));
        this._name = ((String) (_values[4]));
    }
//  /standard saveState(FacesContext context)


}
