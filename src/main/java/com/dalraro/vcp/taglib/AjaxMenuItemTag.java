/*
 * JSP tag handler for an Ajax menu item. It holds the reRender string from its setter until
 * setProperties copies it onto the component, after the attributes that the menu item tag sets.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

/**
 * Ajax menu item tag: the menu item attributes plus reRender.
 */
public class AjaxMenuItemTag extends MenuItemTag
{
    private String _reRender = null;

    public void setReRender(String reRender)
    {
        _reRender = reRender;
    }

    public void release()
    {
        super.release();
        _reRender = null;
    }

    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);
        // Runs after the inherited properties, so reRender is applied last.
        setStringProperty(component, "reRender", _reRender);
    }

    public String getComponentType()
    {
        return "com.dalraro.vcp.components.AjaxMenuItem";
    }

    public String getRendererType()
    {
        return "com.dalraro.vcp.renderers.AjaxMenuItemRenderer";
    }
}
