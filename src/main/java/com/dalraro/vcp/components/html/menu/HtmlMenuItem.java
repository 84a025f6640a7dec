/*
 * Defines a JSF menu item component with five rendering attributes, where each getter prefers the
 * local value, then an EL binding of the same name, then a default. Both selectClass and
 * selectStyle default to an empty string, while the rest default to null. Unlike the other menu
 * components here, it reports the standard command family. saveState and restoreState keep the
 * local values in a six-slot array shared by index.
 */
package com.dalraro.vcp.components.html.menu;

import com.dalraro.vcp.components.menu.UIMenuItem;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlMenuItem extends UIMenuItem {

    public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.MenuItem";

    private String _selectClass = null;
    private String _selectStyle = null;
    private String _styleClass = null;
    private String _icon = null;
    private String _style = null;

    /**
     * The renderer must be registered under "javax.faces.Command" with the renderer type set in
     * the constructor, not under the menu family the other components use.
     */
    public static final String COMPONENT_FAMILY = "javax.faces.Command";

    public HtmlMenuItem() {

        super();
        setRendererType("com.dalraro.vcp.renderers.MenuItemRenderer");
    }

    public void setSelectClass(String inSelectClass) {

        _selectClass = inSelectClass;
    }

    public String getSelectClass() {

        if (null != _selectClass)
            return _selectClass;

        ValueBinding binding = getValueBinding("selectClass");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        // An empty string rather than null when nothing is set or bound. A binding that evaluates
        // to null still returns null.
        return "";
    }

    public void setSelectStyle(String inSelectStyle) {

        _selectStyle = inSelectStyle;
    }

    public String getSelectStyle() {

        // A local "" counts as set and blocks the binding, since only null falls through.
        if (null != _selectStyle)
            return _selectStyle;

        ValueBinding binding = getValueBinding("selectStyle");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        return "";
    }

    public void setStyleClass(String inStyleClass) {

        _styleClass = inStyleClass;
    }

    public String getStyleClass() {

        if (null != _styleClass)
            return _styleClass;

        ValueBinding binding = getValueBinding("styleClass");
        // A binding yielding a non-String value throws ClassCastException here.
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        return null;
    }

    public void setIcon(String inIcon) {

        _icon = inIcon;
    }

    public String getIcon() {

        if (null != _icon)
            return _icon;

        ValueBinding binding = getValueBinding("icon");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        return null;
    }

    public void setStyle(String inStyle) {

        _style = inStyle;
    }

    public String getStyle() {

        if (null != _style)
            return _style;

        ValueBinding binding = getValueBinding("style");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        return null;
    }

    @Override
    public String getFamily() {

        return COMPONENT_FAMILY;
    }

    @Override
    public Object saveState(FacesContext context) {

        // Slot 0 holds the superclass state, and slots 1 to 5 hold the fields. Adding an attribute
        // means growing the array and reading the same index in restoreState.
        Object values[] = new Object[6];
        values[0] = super.saveState(context);
        values[1] = _selectClass;
        values[2] = _selectStyle;
        values[3] = _styleClass;
        values[4] = _icon;
        values[5] = _style;
        return (values);
    }

    @Override
    public void restoreState(FacesContext context, Object state) {

        // Relies on the array built by saveState, and a different object throws
        // ClassCastException.
        Object values[] = (Object[]) state;
        // The superclass receives only slot 0, the same object it returned from saveState.
        super.restoreState(context, values[0]);
        _selectClass = (String) values[1];
        _selectStyle = (String) values[2];
        _styleClass = (String) values[3];
        _icon = (String) values[4];
        _style = (String) values[5];
    }
}
