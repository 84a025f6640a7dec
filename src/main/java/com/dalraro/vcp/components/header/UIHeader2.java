/*
 * Provides a JSF output component for a second header level whose fifteen string attributes
 * resolve in three steps. The steps are a setter-assigned value, then a value binding named after
 * the attribute, then a built-in default. That default is "24px" for fontSize, "none" for
 * underline and null otherwise. Markup is produced by the renderer named in the constructor, not
 * here. saveState and restoreState move only the directly assigned strings across requests, using
 * one array whose slot positions the two methods must keep identical.
 */
package com.dalraro.vcp.components.header;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class UIHeader2 extends UIOutput{

	/**
	 * Type key distinct from UIHeader1 and UIHeader3, while the family constant below is the same
	 * for all three classes.
	 */
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Header2";
	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.Header";
	
	
    
    /**
     * Locally assigned attribute values. A null field means the getter should try the binding
     * next. Defaults live only in the getters, never in these fields, so saving an unset attribute
     * stores null.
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
     * Sets the renderer type once. Renderer lookup pairs this string with getFamily's result, so
     * both must match a registered renderer.
     */
    public UIHeader2() {
		super();
		setRendererType("com.dalraro.vcp.renderers.HeaderRenderer");
	}
    
    
	
	/**
	 * Assigns the value as given. A later null assignment re-enables the "onkeyup" binding lookup
	 * in the getter. All setters here behave identically.
	 */
	public void setOnkeyup(String value){
            this._onkeyup = value;
    }
    /**
     * Returns the local value when non-null; otherwise it evaluates the "onkeyup" binding freshly
     * against the current FacesContext. With no binding it returns null. A binding result of null
     * is passed through, and a non-String result raises ClassCastException. Every getter uses this
     * scheme, differing only in the final default.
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
     * The "24px" default applies only when no value was set and no "fontSize" binding is
     * registered. A registered binding that evaluates to null makes this return null instead.
     */
    public String getFontSize() {
            if (null != this._fontSize) {
                    return this._fontSize;
            }
            ValueBinding _vb = getValueBinding("fontSize");
            if (null != _vb) {
                    return(String)_vb.getValue( getFacesContext());
            }
            return "24px";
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
     * Returns "none" when neither a local value nor an "underline" binding is present.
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
     * Same family as the other header levels. Together with the constructor's renderer type, it
     * selects the renderer.
     */
    public String getFamily() {
        return (COMPONENT_FAMILY);
	}

    /**
     * Packs the superclass state into slot 0 and the fifteen local fields into slots 1 to 15.
     * restoreState reads them back purely by position, so both methods must change together when
     * an attribute is added or removed. Binding results are not captured; only explicitly set
     * strings are.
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
 * Assumes the state is the 16-element array from saveState; a different shape throws
 * ClassCastException or ArrayIndexOutOfBoundsException. Superclass state is restored before the
 * fields, which are reassigned strictly by index.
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
