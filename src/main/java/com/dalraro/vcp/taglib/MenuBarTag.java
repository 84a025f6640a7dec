/*
 * Transfers width, height and item separator from a menu bar tag to its JSF component, each as an
 * unconverted string set after the base HTML attributes; release empties the three fields so a
 * reused handler keeps no earlier values.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

public class MenuBarTag extends HtmlComponentTagBase
{
    private String _width = null;
    private String _height = null;
    private String _itemSeparator = null;

    public void setWidth(String width) 
    {
        _width = width;
    }

    public void setHeight(String height) 
    {
        _height = height;
    }

    public void setItemSeparator(String itemSeparator) 
    {
        _itemSeparator = itemSeparator;
    }

    public void release() 
    {
        super.release();
        _width = null;
        _height = null;
        _itemSeparator = null;
    }

    protected void setProperties(UIComponent component) 
    {
        super.setProperties(component);

        // Unlike the image width in the paint tag, width and height here go through the string
        // helper, so units such as px or % are kept.
        setStringProperty(component, "width", _width);
        setStringProperty(component, "height", _height);
        setStringProperty(component, "itemSeparator", _itemSeparator);
    }

    public String getComponentType() 
    {
        return "com.dalraro.vcp.components.MenuBar";
    }

    public String getRendererType() 
    {
        return "com.dalraro.vcp.renderers.MenuBarRenderer";
    }
}
