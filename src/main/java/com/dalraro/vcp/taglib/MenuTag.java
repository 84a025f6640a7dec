/*
 * Applies the attributes of a menu tag to its JSF component: styling for the menu and its items, a
 * menu type, an event name, an icon flag and a target id. The container stores each attribute as
 * text through a setter, and setProperties copies them all after the base class's attributes.
 * release returns every field to null so a pooled handler starts clean.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.UIComponentTagBase;

public class MenuTag extends UIComponentTagBase
{
    private String _type = null;
    private String _selectItemStyle = null;
    private String _selectItemClass = null;
    private String _styleClass = null;
    private String _itemStyle = null;
    private String _event = null;
    private String _style = null;
    private String _itemClass = null;
    private String _hasIcons = null;
    /**
     * The field is named _for because for is a Java keyword; the setter is setFor, so the tag
     * attribute and the component property are both for.
     */
    private String _for = null;

    public void setType(String type)
    {
        _type = type;
    }

    public void setSelectItemStyle(String selectItemStyle)
    {
        _selectItemStyle = selectItemStyle;
    }

    public void setSelectItemClass(String selectItemClass)
    {
        _selectItemClass = selectItemClass;
    }

    public void setStyleClass(String styleClass)
    {
        _styleClass = styleClass;
    }

    public void setItemStyle(String itemStyle)
    {
        _itemStyle = itemStyle;
    }

    public void setEvent(String event) 
    {
        _event = event;
    }

    public void setStyle(String style)
    {
        _style = style;
    }

    public void setItemClass(String itemClass)
    {
        _itemClass = itemClass;
    }

    public void setHasIcons(String hasIcons)
    {
        _hasIcons = hasIcons;
    }

    public void setFor(String forId)
    {
        _for = forId;
    }

    public void release()
    {
        super.release();

        _type = null;
        _selectItemStyle = null;
        _selectItemClass = null;
        _styleClass = null;
        _itemStyle = null;
        _event = null;
        _style = null;
        _itemClass = null;
        _hasIcons = null;
        _for = null;
    }

    protected void setProperties(UIComponent component) 
    {
        super.setProperties(component);

        // type, event and for are copied as plain text without any check, so a wrong event name or
        // id reaches the component unchanged.
        setStringProperty(component, "type", _type);
        setStringProperty(component, "selectItemStyle", _selectItemStyle);
        setStringProperty(component, "selectItemClass", _selectItemClass);
        setStringProperty(component, "styleClass", _styleClass);
        setStringProperty(component, "itemStyle", _itemStyle);
        setStringProperty(component, "event", _event);
        setStringProperty(component, "style", _style);
        setStringProperty(component, "itemClass", _itemClass);
        // hasIcons is the only attribute here converted through the boolean helper.
        setBooleanProperty(component, "hasIcons", _hasIcons);
        setStringProperty(component, "for", _for);
    }

    public String getComponentType()
    {
        return "com.dalraro.vcp.components.Menu";
    }

    public String getRendererType()
    {
        return "com.dalraro.vcp.renderers.MenuRenderer";
    }
}
