/*
 * Defines a JSF component for a group inside a menu bar, with five rendering attributes. Each
 * getter returns the local value if set, otherwise the value of an EL binding with the attribute's
 * name, otherwise a default: "left" for location, "none" for itemSeparator and null for the
 * others. The constructor assigns the group renderer type under the shared menu family, and
 * saveState and restoreState move the local values through a six-slot array in one fixed order.
 */
package com.dalraro.vcp.components.html.menu;

import com.dalraro.vcp.components.menu.UIMenuBarGroup;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlMenuBarGroup extends UIMenuBarGroup {

    public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.MenuBarGroup";

    private String _styleClass = null;
    private String _title = null;
    private String _style = null;
    private String _location = null;
    private String _itemSeparator = null;

    public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.Menu";

    /**
     * The renderer type must match a renderer registered for the "com.dalraro.vcp.components.Menu"
     * family.
     */
    public HtmlMenuBarGroup() {

        super();
        // This renderer type and COMPONENT_FAMILY together select the renderer, so both must match
        // a registered renderer.
        setRendererType("com.dalraro.vcp.renderers.MenuBarGroupRenderer");
    }

    public void setStyleClass(String inStyleClass) {

        _styleClass = inStyleClass;
    }

    public String getStyleClass() {

        if (null != _styleClass)
            return _styleClass;

        ValueBinding binding = getValueBinding("styleClass");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        return null;
    }

    public void setTitle(String inTitle) {

        _title = inTitle;
    }

    public String getTitle() {

        // A non-null local title wins over any binding. Otherwise the binding is consulted, and
        // its null result or a missing binding both give null.
        if (null != _title)
            return _title;

        ValueBinding binding = getValueBinding("title");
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

    public void setLocation(String inLocation) {

        _location = inLocation;
    }

    public String getLocation() {

        if (null != _location)
            return _location;

        ValueBinding binding = getValueBinding("location");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        // For example, a group with no location attribute and no binding reports "left". A binding
        // that yields null reports null instead.
        return "left";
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
        // Default "none" matches the menu bar's own itemSeparator default.
        return "none";
    }

    @Override
    public String getFamily() {

        return COMPONENT_FAMILY;
    }

    @Override
    public Object saveState(FacesContext context) {

        // Index layout: 0 superclass, 1 styleClass, 2 title, 3 style, 4 location, 5 itemSeparator.
        // restoreState reads the same indices, so the two must change together.
        Object values[] = new Object[6];
        values[0] = super.saveState(context);
        values[1] = _styleClass;
        values[2] = _title;
        values[3] = _style;
        values[4] = _location;
        values[5] = _itemSeparator;
        return (values);
    }

    @Override
    public void restoreState(FacesContext context, Object state) {

        // Expects the array from saveState, and any other shape fails with a cast or index
        // exception.
        Object values[] = (Object[]) state;
        super.restoreState(context, values[0]);
        _styleClass = (String) values[1];
        _title = (String) values[2];
        _style = (String) values[3];
        _location = (String) values[4];
        _itemSeparator = (String) values[5];
    }
}
