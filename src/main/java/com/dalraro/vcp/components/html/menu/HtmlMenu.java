/*
 * Defines a JSF menu component with nine rendering attributes. Each getter resolves its value in
 * the same order: first a value set through the setter, then the value of an EL binding registered
 * under the attribute's name, then a fixed default, which is null for most of them. The
 * constructor ties the component to a menu renderer type, and getFamily reports the family that
 * the renderer is looked up under. saveState and restoreState carry the locally set values across
 * requests in a fixed-index array whose layout both methods must share.
 */
package com.dalraro.vcp.components.html.menu;

import com.dalraro.vcp.components.menu.UIMenu;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlMenu extends UIMenu {

    public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Menu";

    /**
     * Locally set attribute values. A null means "not set here", so the getter falls back to the
     * binding and then to its default. Setting null through a setter therefore clears the local
     * value rather than forcing null.
     */
    private String _type = null;
    private String _selectItemStyle = null;
    private String _selectItemClass = null;
    private String _styleClass = null;
    private String _itemStyle = null;
    private String _event = null;
    private String _style = null;
    private String _itemClass = null;
    private Object _for = null;

    public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.Menu";

    public HtmlMenu() {

        super();
        // A JSF renderer is found by family plus renderer type, so this string and
        // COMPONENT_FAMILY must together match a registered renderer.
        setRendererType("com.dalraro.vcp.renderers.MenuRenderer");
    }

    public void setType(String inType) {

        _type = inType;
    }

    public String getType() {

        // A non-null local value wins even when a binding exists, and an empty string counts as
        // set.
        if (null != _type)
            return _type;

        ValueBinding binding = getValueBinding("type");
        if (null != binding) {

            // If a binding exists but evaluates to null, null is returned rather than "dropdown".
            // A non-String result throws ClassCastException at this cast.
            return (String) binding.getValue(getFacesContext());
        }
        // Reached only with no local value and no binding, so a fresh HtmlMenu without a "type"
        // attribute reports "dropdown".
        return "dropdown";
    }

    public void setSelectItemStyle(String inSelectItemStyle) {

        _selectItemStyle = inSelectItemStyle;
    }

    public String getSelectItemStyle() {

        if (null != _selectItemStyle)
            return _selectItemStyle;

        ValueBinding binding = getValueBinding("selectItemStyle");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        return null;
    }

    public void setSelectItemClass(String inSelectItemClass) {

        _selectItemClass = inSelectItemClass;
    }

    public String getSelectItemClass() {

        if (null != _selectItemClass)
            return _selectItemClass;

        ValueBinding binding = getValueBinding("selectItemClass");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        return null;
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

    public void setItemStyle(String inItemStyle) {

        _itemStyle = inItemStyle;
    }

    public String getItemStyle() {

        if (null != _itemStyle)
            return _itemStyle;

        ValueBinding binding = getValueBinding("itemStyle");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        return null;
    }

    public void setEvent(String inEvent) {

        _event = inEvent;
    }

    public String getEvent() {

        if (null != _event)
            return _event;

        ValueBinding binding = getValueBinding("event");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        // Same fallback order as getType: with nothing set and nothing bound, the event is
        // "onmouseover". A bound null still gives null.
        return "onmouseover";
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

    public void setItemClass(String inItemClass) {

        _itemClass = inItemClass;
    }

    public String getItemClass() {

        if (null != _itemClass)
            return _itemClass;

        ValueBinding binding = getValueBinding("itemClass");
        if (null != binding) {

            return (String) binding.getValue(getFacesContext());
        }
        return null;
    }

    public void setFor(Object inFor) {

        _for = inFor;
    }

    public Object getFor() {

        if (null != _for)
            return _for;

        ValueBinding binding = getValueBinding("for");
        if (null != binding) {

            // Unlike the String getters, there is no cast, so the bound value may be of any type.
            return binding.getValue(getFacesContext());
        }
        return null;
    }

    @Override
    public String getFamily() {

        return COMPONENT_FAMILY;
    }

    @Override
    public Object saveState(FacesContext context) {

        // Slot 0 holds the superclass state and slots 1 to 9 hold the local fields. The length and
        // every index must stay in step with restoreState, so a new attribute needs both methods
        // extended at the same index.
        Object values[] = new Object[10];
        values[0] = super.saveState(context);
        // Only local values go into the array. Bound values are not captured here and are
        // evaluated again by the getters when read.
        values[1] = _type;
        values[2] = _selectItemStyle;
        values[3] = _selectItemClass;
        values[4] = _styleClass;
        values[5] = _itemStyle;
        values[6] = _event;
        values[7] = _style;
        values[8] = _itemClass;
        values[9] = _for;
        return (values);
    }

    @Override
    public void restoreState(FacesContext context, Object state) {

        // Expects exactly the array built by saveState. Any other shape throws ClassCastException
        // or ArrayIndexOutOfBoundsException.
        Object values[] = (Object[]) state;
        // The superclass gets back only its own slot, mirroring how saveState stored it.
        super.restoreState(context, values[0]);
        _type = (String) values[1];
        _selectItemStyle = (String) values[2];
        _selectItemClass = (String) values[3];
        _styleClass = (String) values[4];
        _itemStyle = (String) values[5];
        _event = (String) values[6];
        _style = (String) values[7];
        _itemClass = (String) values[8];
        // Restored without a cast, matching the Object type of _for.
        _for = values[9];
    }
}
