/*
 * Implements a JSF output component for a third header level that exposes fifteen string
 * attributes, each resolved in the same way. A setter value wins, otherwise a value binding under
 * the attribute's name is evaluated, otherwise a default applies. The default is "18px" for
 * fontSize, "none" for underline and null for the rest. Drawing is left to the renderer type set
 * in the constructor. Only setter-assigned strings survive between requests, through a positional
 * array written by saveState and read back by restoreState in the same slot order.
 */
package com.dalraro.vcp.components.header;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class UIHeader3 extends UIOutput{

	/**
	 * Type key specific to this class; COMPONENT_FAMILY is shared with UIHeader1 and UIHeader2.
	 */
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Header3";
	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.Header";
	
	
    
    /**
     * Values assigned through setters. Null signals "not set here", so the getter goes on to the
     * binding. Getter defaults are never copied in, so an unset attribute is persisted as null.
     */
    private String _onkeyup = null;
    private String _title = null;
    private String _fontSize = null;
    private String _onclick = null;
    private String _onmouseout = null;
    private String _onkeydown = null;
    private String _onmousedown = null;
    private String _styleClass = null;
    private String _onkeypress = null;
    private String _ondblclick = null;
    private String _onmouseup = null;
    private String _underline = null;
    private String _style = null;
    private String _onmousemove = null;
    private String _onmouseover = null;
    
    /**
     * Assigns the renderer type during construction. Along with getFamily it forms the key for
     * finding the renderer, so both strings must line up with a registered renderer.
     */
    public UIHeader3() {
		super();
		setRendererType("com.dalraro.vcp.renderers.HeaderRenderer");
	}
    
    
	
	/**
	 * Stores exactly what is passed. Setting null later lets getOnkeyup fall back to the "onkeyup"
	 * binding again. Each setter in the class is this plain assignment.
	 */
	public void setOnkeyup(String value){
            this._onkeyup = value;
    }
    /**
     * Checks the local field first, then evaluates the "onkeyup" value binding against the current
     * FacesContext on each call, and returns null when neither exists. A binding evaluating to
     * null returns null, and a non-String value causes ClassCastException at the cast. All getters
     * share this logic except for their defaults.
     */
    public String getOnkeyup() {
            if (null != this._onkeyup) {
                    return this._onkeyup;
            }
            ValueBinding _vb = getValueBinding("onkeyup");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return null;
    }
	
	public void setTitle(String value){
            this._title = value;
    }
    public String getTitle() {
            if (null != this._title) {
                    return this._title;
            }
            ValueBinding _vb = getValueBinding("title");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return null;
    }
	
	public void setFontSize(String value){
            this._fontSize = value;
    }
    /**
     * "18px" is returned only when there is no local value and no "fontSize" binding. A binding
     * that exists but evaluates to null returns null, not "18px".
     */
    public String getFontSize() {
            if (null != this._fontSize) {
                    return this._fontSize;
            }
            ValueBinding _vb = getValueBinding("fontSize");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return "18px";
    }
	
	public void setOnclick(String value){
            this._onclick = value;
    }
    public String getOnclick() {
            if (null != this._onclick) {
                    return this._onclick;
            }
            ValueBinding _vb = getValueBinding("onclick");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return null;
    }
	
	public void setOnmouseout(String value){
            this._onmouseout = value;
    }
    public String getOnmouseout() {
            if (null != this._onmouseout) {
                    return this._onmouseout;
            }
            ValueBinding _vb = getValueBinding("onmouseout");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return null;
    }
	
	public void setOnkeydown(String value){
            this._onkeydown = value;
    }
    public String getOnkeydown() {
            if (null != this._onkeydown) {
                    return this._onkeydown;
            }
            ValueBinding _vb = getValueBinding("onkeydown");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return null;
    }
	
	public void setOnmousedown(String value){
            this._onmousedown = value;
    }
    public String getOnmousedown() {
            if (null != this._onmousedown) {
                    return this._onmousedown;
            }
            ValueBinding _vb = getValueBinding("onmousedown");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return null;
    }
	
	public void setStyleClass(String value){
            this._styleClass = value;
    }
    public String getStyleClass() {
            if (null != this._styleClass) {
                    return this._styleClass;
            }
            ValueBinding _vb = getValueBinding("styleClass");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return null;
    }
	
	public void setOnkeypress(String value){
            this._onkeypress = value;
    }
    public String getOnkeypress() {
            if (null != this._onkeypress) {
                    return this._onkeypress;
            }
            ValueBinding _vb = getValueBinding("onkeypress");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return null;
    }
	
	public void setOndblclick(String value){
            this._ondblclick = value;
    }
    public String getOndblclick() {
            if (null != this._ondblclick) {
                    return this._ondblclick;
            }
            ValueBinding _vb = getValueBinding("ondblclick");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return null;
    }
	
	public void setOnmouseup(String value){
            this._onmouseup = value;
    }
    public String getOnmouseup() {
            if (null != this._onmouseup) {
                    return this._onmouseup;
            }
            ValueBinding _vb = getValueBinding("onmouseup");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return null;
    }
	
	public void setUnderline(String value){
            this._underline = value;
    }
    /**
     * Defaults to "none" once both the local value and the "underline" binding are absent.
     */
    public String getUnderline() {
            if (null != this._underline) {
                    return this._underline;
            }
            ValueBinding _vb = getValueBinding("underline");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return "none";
    }
	
	public void setStyle(String value){
            this._style = value;
    }
    public String getStyle() {
            if (null != this._style) {
                    return this._style;
            }
            ValueBinding _vb = getValueBinding("style");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return null;
    }
	
	public void setOnmousemove(String value){
            this._onmousemove = value;
    }
    public String getOnmousemove() {
            if (null != this._onmousemove) {
                    return this._onmousemove;
            }
            ValueBinding _vb = getValueBinding("onmousemove");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return null;
    }
	
	public void setOnmouseover(String value){
            this._onmouseover = value;
    }
    public String getOnmouseover() {
            if (null != this._onmouseover) {
                    return this._onmouseover;
            }
            ValueBinding _vb = getValueBinding("onmouseover");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return null;
    }
    
    /**
     * Shared header family. The renderer registered under this family and the constructor's
     * renderer type is used.
     */
    public String getFamily() {
        return (COMPONENT_FAMILY);
	}

    /**
     * Slot 0 carries the superclass state, and slots 1 to 15 carry the fields in the order
     * restoreState expects. Any new attribute needs a larger array and a matching index in both
     * methods. Bindings are not resolved here, so getter defaults and bound values are not stored.
     */
    public Object saveState(FacesContext _context) {
        Object values[] = new Object[16];
        values[0] = super.saveState(_context);
        values[1] = _onkeyup;
        values[2] = _title;
        values[3] = _fontSize;
        values[4] = _onclick;
        values[5] = _onmouseout;
        values[6] = _onkeydown;
        values[7] = _onmousedown;
        values[8] = _styleClass;
        values[9] = _onkeypress;
        values[10] = _ondblclick;
        values[11] = _onmouseup;
        values[12] = _underline;
        values[13] = _style;
        values[14] = _onmousemove;
        values[15] = _onmouseover;
        return values;
}
/**
 * Requires the 16-slot array written by saveState; otherwise a ClassCastException or
 * ArrayIndexOutOfBoundsException follows. The superclass is restored first, then each field by
 * position, so a shifted index would assign one attribute's value to another.
 */
public void restoreState(FacesContext _context, Object _state) {
   Object values[] = (Object [])_state;
   super.restoreState(_context, values[0]);
   _onkeyup = (String)values[1];
    _title = (String)values[2];
    _fontSize = (String)values[3];
    _onclick = (String)values[4];
    _onmouseout = (String)values[5];
    _onkeydown = (String)values[6];
    _onmousedown = (String)values[7];
    _styleClass = (String)values[8];
    _onkeypress = (String)values[9];
    _ondblclick = (String)values[10];
    _onmouseup = (String)values[11];
    _underline = (String)values[12];
    _style = (String)values[13];
    _onmousemove = (String)values[14];
    _onmouseover = (String)values[15];
}

}
