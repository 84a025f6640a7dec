/*
 * JSP tag handler for an Ajax panel menu item. It adds a reRender attribute to those of the panel
 * menu item tag and sets it on the component after them.
 */
package com.dalraro.vcp.taglib.ajax;

import com.dalraro.vcp.taglib.PanelMenuItemTag;

import javax.faces.component.UIComponent;

/**
 * Panel menu item submitted by an Ajax request: the panel menu item attributes plus reRender.
 */
public class AjaxPanelMenuItemTag extends PanelMenuItemTag
{
    private String _reRender = null;

    public void setReRender(String reRender)
    {
        _reRender = reRender;
    }

    public void release()
    {
        super.release();
        // Cleared after the base release, like the inherited attributes.
        _reRender = null;
    }

    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);
        // Runs after the inherited setProperties, so the panel menu item attributes are already
        // set on the component.
        setStringProperty(component, "reRender", _reRender);
    }

    public String getComponentType()
    {
        return "com.dalraro.vcp.components.AjaxPanelMenuItem";
    }

    public String getRendererType()
    {
        return "com.dalraro.vcp.renderers.AjaxPanelMenuItemRenderer";
    }
}
