/*
 * Defines a JSF menu bar component with five rendering attributes. Each getter resolves a local
 * value first, then an EL binding of the same name, then a default: "100%" for width, "none" for
 * itemSeparator and null for the rest. The constructor sets the bar renderer type, getFamily
 * returns the shared menu family, and saveState and restoreState keep the local values in a
 * six-slot array whose indices both methods must agree on.
 */
package com.dalraro.vcp.components.html.menu;

import com.dalraro.vcp.components.menu.UIMenuBar;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlMenuBar extends UIMenuBar {

    public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.MenuBar";

    private String _styleClass = null;
    private String _width = null;
    private String _height = null;
    private String _style = null;
    private String _itemSeparator = null;

    /**
     * Same family value as the other menu components here, so the renderer type set below is what
     * distinguishes the bar's renderer.
     */
    public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.Menu";

    /**
     * The renderer type must match a renderer registered for the "com.dalraro.vcp.components.Menu"
     * family.
     */
    public HtmlMenuBar() {

        super();
        setRendererType("com.dalraro.vcp.renderers.MenuBarRenderer");
    }

    public void setStyleClass(String inStyleClass) {

        _styleClass = inStyleClass;
    }

    public String getStyleClass() {

        if (null != _styleClass)
            return _styleClass;

        ValueBinding binding = getValueBinding("styleClass");
        // A binding that evaluates to null makes this return null. A non-String value fails the
        // cast with ClassCastException.
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        return null;
    }

    public void setWidth(String inWidth) {

        _width = inWidth;
    }

    public String getWidth() {

        // Any non-null local value, including "", overrides both the binding and the "100%"
        // default.
        if (null != _width)
            return _width;

        ValueBinding binding = getValueBinding("width");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        // For example, a bar with width neither set nor bound reports "100%", while a width
        // binding that yields null reports null.
        return "100%";
    }

    public void setHeight(String inHeight) {

        _height = inHeight;
    }

    public String getHeight() {

        if (null != _height)
            return _height;

        ValueBinding binding = getValueBinding("height");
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

    public void setItemSeparator(String inItemSeparator) {

        _itemSeparator = inItemSeparator;
    }

    public String getItemSeparator() {

        if (null != _itemSeparator)
            return _itemSeparator;

        ValueBinding binding = getValueBinding("itemSeparator");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        // "none" applies only when there is no local value and no binding.
        return "none";
    }

    @Override
    public String getFamily() {

        return COMPONENT_FAMILY;
    }

    @Override
    public Object saveState(FacesContext context) {

        // Slot 0 holds the superclass state, and slots 1 to 5 hold the fields in declaration
        // order. Both the length and the order must match restoreState.
        Object values[] = new Object[6];
        values[0] = super.saveState(context);
        values[1] = _styleClass;
        values[2] = _width;
        values[3] = _height;
        values[4] = _style;
        values[5] = _itemSeparator;
        return (values);
    }

    @Override
    public void restoreState(FacesContext context, Object state) {

        // The cast and the indices assume the array from saveState. A shorter array throws
        // ArrayIndexOutOfBoundsException.
        Object values[] = (Object[]) state;
        super.restoreState(context, values[0]);
        _styleClass = (String) values[1];
        _width = (String) values[2];
        _height = (String) values[3];
        _style = (String) values[4];
        _itemSeparator = (String) values[5];
    }
}
