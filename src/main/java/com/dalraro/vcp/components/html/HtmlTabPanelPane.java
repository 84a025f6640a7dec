/*
 * Holds the display and client-event attributes of a tab-panels container as a JSF component and
 * keeps them across requests. Each getter prefers a value set directly on the component, then the
 * same-named value binding evaluated in the current FacesContext, then a default that is null for
 * every attribute except switchType. Because all the attributes are object-typed, a null field
 * means unset, and setting null makes the binding lookup apply again. saveState writes the fields
 * into an 18-slot array in a fixed order that restoreState reads back at the same indices.
 */
package com.dalraro.vcp.components.html;

import com.dalraro.vcp.components.UITabPanelPane;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * @description Container to display Tab Panel content
 */
public class HtmlTabPanelPane extends UITabPanelPane {
    /**
     * Type identifier, also set as the renderer type by the constructor, so the renderer
     * registered under this string draws the pane.
     */
    public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.TabPanel";

    public HtmlTabPanelPane() {
        setRendererType(COMPONENT_TYPE);
    }

    // <editor-fold defaultstate="collapsed" desc="properties">

    /**
     * 
     * @type String
     */
    private String _width = null;

    public void setWidth(String __width) {
        this._width = __width;
    }

    /**
     * A directly set width wins; otherwise the "width" binding is evaluated on each call and cast
     * to String, which throws ClassCastException if the binding yields another type. With neither,
     * the result is null.
     */
    public String getWidth() {
        if (null != this._width) return this._width;
        ValueBinding vb = getValueBinding("width");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _title = null;

    /**
     * Null is accepted and clears the direct value, so the "title" binding applies again.
     */
    public void setTitle(String __title) {
        this._title = __title;
    }

    public String getTitle() {
        if (null != this._title) return this._title;
        ValueBinding vb = getValueBinding("title");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _styleClass = null;

    public void setStyleClass(String __styleClass) {
        this._styleClass = __styleClass;
    }

    public String getStyleClass() {
        if (null != this._styleClass) return this._styleClass;
        ValueBinding vb = getValueBinding("styleClass");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     * @default server
     */
    private String _switchType = null;

    public void setSwitchType(String __switchType) {
        this._switchType = __switchType;
    }

    /**
     * Returns the set value, else the "switchType" binding, else "server". The default applies
     * only when no binding exists: a binding that evaluates to null returns null, not "server".
     * The tab component's own switchType has no such default and returns null.
     */
    public String getSwitchType() {
        if (null != this._switchType) return this._switchType;
        ValueBinding vb = getValueBinding("switchType");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return "server";
    }

    /**
     * 
     * @type String
     */
    private String _height = null;

    public void setHeight(String __height) {
        this._height = __height;
    }

    public String getHeight() {
        if (null != this._height) return this._height;
        ValueBinding vb = getValueBinding("height");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _onkeypress = null;

    public void setOnkeypress(String __onkeypress) {
        this._onkeypress = __onkeypress;
    }

    /**
     * Client-side handler strings like this one follow the same field, binding, null order and are
     * returned as given, with no check of their content.
     */
    public String getOnkeypress() {
        if (null != this._onkeypress) return this._onkeypress;
        ValueBinding vb = getValueBinding("onkeypress");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _ondblclick = null;

    public void setOndblclick(String __ondblclick) {
        this._ondblclick = __ondblclick;
    }

    public String getOndblclick() {
        if (null != this._ondblclick) return this._ondblclick;
        ValueBinding vb = getValueBinding("ondblclick");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _style = null;

    public void setStyle(String __style) {
        this._style = __style;
    }

    /**
     * Inline style follows the same precedence; a bound style is re-evaluated on every call, so it
     * reflects the bean's current value rather than the value at build time.
     */
    public String getStyle() {
        if (null != this._style) return this._style;
        ValueBinding vb = getValueBinding("style");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _onmouseover = null;

    public void setOnmouseover(String __onmouseover) {
        this._onmouseover = __onmouseover;
    }

    public String getOnmouseover() {
        if (null != this._onmouseover) return this._onmouseover;
        ValueBinding vb = getValueBinding("onmouseover");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _onkeyup = null;

    public void setOnkeyup(String __onkeyup) {
        this._onkeyup = __onkeyup;
    }

    public String getOnkeyup() {
        if (null != this._onkeyup) return this._onkeyup;
        ValueBinding vb = getValueBinding("onkeyup");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _onclick = null;

    public void setOnclick(String __onclick) {
        this._onclick = __onclick;
    }

    public String getOnclick() {
        if (null != this._onclick) return this._onclick;
        ValueBinding vb = getValueBinding("onclick");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _onmouseout = null;

    public void setOnmouseout(String __onmouseout) {
        this._onmouseout = __onmouseout;
    }

    public String getOnmouseout() {
        if (null != this._onmouseout) return this._onmouseout;
        ValueBinding vb = getValueBinding("onmouseout");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _onkeydown = null;

    public void setOnkeydown(String __onkeydown) {
        this._onkeydown = __onkeydown;
    }

    public String getOnkeydown() {
        if (null != this._onkeydown) return this._onkeydown;
        ValueBinding vb = getValueBinding("onkeydown");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _onmousedown = null;

    public void setOnmousedown(String __onmousedown) {
        this._onmousedown = __onmousedown;
    }

    public String getOnmousedown() {
        if (null != this._onmousedown) return this._onmousedown;
        ValueBinding vb = getValueBinding("onmousedown");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type Object
     */
    private Object _selectedTab = null;

    public void setSelectedTab(Object __selectedTab) {
        this._selectedTab = __selectedTab;
    }

    /**
     * The selected tab is kept as Object, so the binding result is returned without a cast and may
     * be of any type the bound bean supplies.
     */
    public Object getSelectedTab() {
        if (null != this._selectedTab) return this._selectedTab;
        ValueBinding vb = getValueBinding("selectedTab");
        if (null != vb) {
            return vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _onmouseup = null;

    public void setOnmouseup(String __onmouseup) {
        this._onmouseup = __onmouseup;
    }

    public String getOnmouseup() {
        if (null != this._onmouseup) return this._onmouseup;
        ValueBinding vb = getValueBinding("onmouseup");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * 
     * @type String
     */
    private String _onmousemove = null;

    public void setOnmousemove(String __onmousemove) {
        this._onmousemove = __onmousemove;
    }

    public String getOnmousemove() {
        if (null != this._onmousemove) return this._onmousemove;
        ValueBinding vb = getValueBinding("onmousemove");
        if (null != vb) {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }
    // </editor-fold>
    public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.TabPanels";

    @Override
    public String getFamily() {
        // Reports the same family as the tab component.
        return COMPONENT_FAMILY;
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Slot 0 carries the superclass state and slots 1 to 17 carry the fields in declaration
        // order; adding a field means enlarging the array and reading the new slot at the same
        // index in restoreState.
        Object _values[] = new Object[18];
        _values[0] = super.saveState(_context);
        _values[1] = this._width;
        _values[2] = this._title;
        _values[3] = this._styleClass;
        // The raw field is saved rather than getSwitchType(), so a pane with no set value is
        // restored as unset and still falls back to the binding or to "server".
        _values[4] = this._switchType;
        _values[5] = this._height;
        _values[6] = this._onkeypress;
        _values[7] = this._ondblclick;
        _values[8] = this._style;
        _values[9] = this._onmouseover;
        _values[10] = this._onkeyup;
        _values[11] = this._onclick;
        _values[12] = this._onmouseout;
        _values[13] = this._onkeydown;
        _values[14] = this._onmousedown;
        _values[15] = this._selectedTab;
        _values[16] = this._onmouseup;
        _values[17] = this._onmousemove;
        return _values;
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        // Casts the state back to the array from saveState; any field slot may be null, which the
        // String casts accept.
        Object _values[] = (Object[]) _state;
        // Superclass state is restored first, matching slot 0 in saveState.
        super.restoreState(_context, _values[0]);
        this._width = (String) _values[1];
        this._title = (String) _values[2];
        this._styleClass = (String) _values[3];
        this._switchType = (String) _values[4];
        this._height = (String) _values[5];
        this._onkeypress = (String) _values[6];
        this._ondblclick = (String) _values[7];
        this._style = (String) _values[8];
        this._onmouseover = (String) _values[9];
        this._onkeyup = (String) _values[10];
        this._onclick = (String) _values[11];
        this._onmouseout = (String) _values[12];
        this._onkeydown = (String) _values[13];
        this._onmousedown = (String) _values[14];
        // The selected tab is restored without a cast, matching its Object type in the field and
        // getter.
        this._selectedTab = _values[15];
        this._onmouseup = (String) _values[16];
        this._onmousemove = (String) _values[17];
    }
}
