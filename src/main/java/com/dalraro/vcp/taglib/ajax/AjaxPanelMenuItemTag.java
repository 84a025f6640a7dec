package com.dalraro.vcp.taglib.ajax;

import com.dalraro.vcp.taglib.PanelMenuItemTag;

/**
 * Panel menu item submitted by an Ajax request; same attributes as the panel menu item.
 */
public class AjaxPanelMenuItemTag extends PanelMenuItemTag
{
    public String getComponentType()
    {
        return "com.dalraro.vcp.components.AjaxPanelMenuItem";
    }

    public String getRendererType()
    {
        return "com.dalraro.vcp.renderers.AjaxPanelMenuItemRenderer";
    }
}
