/*
 * Defines a JSF component for a menu node with five rendering attributes. Each getter returns a
 * non-null local value first, then the value of the EL binding registered under the attribute's
 * name, then a default. Both selectClass and selectStyle default to an empty string, and the
 * others default to null. The constructor sets the node renderer type in the shared menu family,
 * and saveState and restoreState carry the local values through a six-slot array whose indices
 * both methods must keep in step.
 */
package com.dalraro.vcp.components.html.menu;

import com.dalraro.vcp.components.menu.UIMenuNode;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlMenuNode extends UIMenuNode {

    public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.MenuNode";

    private String _styleClass = null;
    private String _selectClass = null;
    private String _icon = null;
    private String _style = null;
    private String _selectStyle = null;

    public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.Menu";

    /**
     * The renderer type must match a renderer registered for the "com.dalraro.vcp.components.Menu"
     * family.
     */
    public HtmlMenuNode() {

        super();
        // This type and COMPONENT_FAMILY together pick the renderer, so both must match a
        // registered renderer.
        setRendererType("com.dalraro.vcp.renderers.MenuNodeRenderer");
    }

    public void setStyleClass(String inStyleClass) {

        _styleClass = inStyleClass;
    }

    public String getStyleClass() {

        if (null != _styleClass)
            return _styleClass;

        ValueBinding binding = getValueBinding("styleClass");
        if (null != binding) {

            // Returns null when the binding evaluates to null, and throws ClassCastException for a
            // non-String value.
            return (String) binding.getValue(getFacesContext());
        }
        return null;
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
        // An empty string default applies only with no local value and no binding. For example, a
        // node with selectClass bound to an expression yielding null reports null, not "".
        return "";
    }

    public void setIcon(String inIcon) {

        _icon = inIcon;
    }

    public String getIcon() {

        // A set icon overrides any binding, and only null falls through.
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

    public void setSelectStyle(String inSelectStyle) {

        _selectStyle = inSelectStyle;
    }

    public String getSelectStyle() {

        if (null != _selectStyle)
            return _selectStyle;

        ValueBinding binding = getValueBinding("selectStyle");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        // Same empty-string default as selectClass.
        return "";
    }

    @Override
    public String getFamily() {

        return COMPONENT_FAMILY;
    }

    @Override
    public Object saveState(FacesContext context) {

        // The layout here is 0 superclass, 1 styleClass, 2 selectClass, 3 icon, 4 style, 5
        // selectStyle, which is not the order of the other menu classes. restoreState must read
        // these exact indices.
        Object values[] = new Object[6];
        values[0] = super.saveState(context);
        values[1] = _styleClass;
        values[2] = _selectClass;
        values[3] = _icon;
        values[4] = _style;
        values[5] = _selectStyle;
        return (values);
    }

    @Override
    public void restoreState(FacesContext context, Object state) {

        // Expects the array from saveState, and a shorter one throws
        // ArrayIndexOutOfBoundsException.
        Object values[] = (Object[]) state;
        super.restoreState(context, values[0]);
        _styleClass = (String) values[1];
        _selectClass = (String) values[2];
        _icon = (String) values[3];
        _style = (String) values[4];
        _selectStyle = (String) values[5];
    }
}
