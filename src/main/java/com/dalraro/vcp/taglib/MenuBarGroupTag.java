/*
 * Hands the location and item separator attributes of a menu bar group tag to its JSF component as
 * strings, after the base class's own attributes; release clears both so the next use of the
 * handler starts from null.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

public class MenuBarGroupTag extends HtmlComponentTagBase
{
    private String _location = null;
    private String _itemSeparator = null;

    public void setLocation(String location)
    {
        _location = location;
    }

    public void setItemSeparator(String itemSeparator)
    {
        _itemSeparator = itemSeparator;
    }

    public void release()
    {
        super.release();
        _location = null;
        _itemSeparator = null;
    }

    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);

        // location is passed as free text; this tag does not check it against any set of allowed
        // values.
        setStringProperty(component, "location", _location);
        setStringProperty(component, "itemSeparator", _itemSeparator);
    }

    public String getComponentType()
    {
        return "com.dalraro.vcp.components.MenuBarGroup";
    }

    public String getRendererType()
    {
        return "com.dalraro.vcp.renderers.MenuBarGroupRenderer";
    }
}
