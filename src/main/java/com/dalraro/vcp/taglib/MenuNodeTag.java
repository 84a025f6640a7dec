/*
 * Moves the style, selection style, icon and hasIcons attributes of a menu node tag onto its JSF
 * component. Each setter stores raw attribute text, setProperties runs the base class first and
 * then copies the fields, and release sets them all back to null for the next use of the handler.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.UIComponentTagBase;

public class MenuNodeTag extends UIComponentTagBase
{
    private String _styleClass = null;
    private String _selectClass = null;
    private String _icon = null;
    private String _style = null;
    private String _selectStyle = null;
    /**
     * Raw text of hasIcons, converted only when setProperties passes it to the boolean helper.
     */
    private String _hasIcons = null;

    public void setStyleClass(String styleClass)
    {
        _styleClass = styleClass;
    }

    public void setSelectClass(String selectClass)
    {
        _selectClass = selectClass;
    }

    public void setIcon(String icon)
    {
        _icon = icon;
    }

    public void setStyle(String style)
    {
        _style = style;
    }

    public void setSelectStyle(String selectStyle)
    {
        _selectStyle = selectStyle;
    }

    public void setHasIcons(String hasIcons)
    {
        _hasIcons = hasIcons;
    }

    public void release()
    {
        super.release();
        _styleClass = null;
        _selectClass = null;
        _icon = null;
        _style = null;
        _selectStyle = null;
        _hasIcons = null;
    }

    /**
     * Unlike the menu item tag, a node takes no action or listener, so only display attributes are
     * copied; hasIcons is the single value sent through the boolean helper.
     */
    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);

        setStringProperty(component, "styleClass", _styleClass);
        setStringProperty(component, "selectClass", _selectClass);
        setStringProperty(component, "icon", _icon);
        setStringProperty(component, "style", _style);
        setStringProperty(component, "selectStyle", _selectStyle);
        setBooleanProperty(component, "hasIcons", _hasIcons);
    }

    public String getComponentType()
    {
        return "com.dalraro.vcp.components.MenuNode";
    }

    public String getRendererType()
    {
        return "com.dalraro.vcp.renderers.MenuNodeRenderer";
    }
}
