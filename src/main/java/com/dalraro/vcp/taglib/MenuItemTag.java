/*
 * Connects a menu item tag to its JSF component. The container sets each attribute as raw text,
 * and setProperties wires the action and action listener through dedicated helpers, then copies
 * the styling attributes and the immediate flag; release clears everything. It extends
 * UIComponentTagBase rather than the HTML base used by the menu bar tags, so style and styleClass
 * are declared and copied here.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.UIComponentTagBase;

public class MenuItemTag extends UIComponentTagBase
{
    private String _actionListener = null;
    private String _action = null;
    private String _selectClass = null;
    private String _selectStyle = null;
    private String _styleClass = null;
    private String _immediate = null;
    private String _icon = null;
    private String _style = null;

    public void setActionListener(String actionListener)
    {
        _actionListener = actionListener;
    }

    public void setAction(String action)
    {
        _action = action;
    }

    public void setSelectClass(String selectClass)
    {
        _selectClass = selectClass;
    }

    public void setSelectStyle(String selectStyle)
    {
        _selectStyle = selectStyle;
    }

    public void setStyleClass(String styleClass)
    {
        _styleClass = styleClass;
    }

    public void setImmediate(String immediate)
    {
        _immediate = immediate;
    }

    public void setIcon(String icon)
    {
        _icon = icon;
    }

    public void setStyle(String style)
    {
        _style = style;
    }

    public void release()
    {
        super.release();
        _actionListener = null;
        _action = null;
        _selectClass = null;
        _selectStyle = null;
        _styleClass = null;
        _immediate = null;
        _icon = null;
        _style = null;
    }

    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);
        // action and actionListener go through their own helpers with no property name;
        // selectClass and selectStyle are attributes separate from styleClass and style and are
        // kept as plain strings.
        setActionListenerProperty(component, _actionListener);
        setActionProperty(component, _action);
        setStringProperty(component, "selectClass", _selectClass);
        setStringProperty(component, "selectStyle", _selectStyle);
        setStringProperty(component, "styleClass", _styleClass);
        // immediate is the only attribute besides the two bindings that is not passed as a string.
        setBooleanProperty(component, "immediate", _immediate);
        setStringProperty(component, "icon", _icon);
        setStringProperty(component, "style", _style);
    }

    public String getComponentType()
    {
        return "com.dalraro.vcp.components.MenuItem";
    }

    public String getRendererType()
    {
        return "com.dalraro.vcp.renderers.MenuItemRenderer";
    }
}
