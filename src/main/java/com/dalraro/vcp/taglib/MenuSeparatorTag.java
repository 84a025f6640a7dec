package com.dalraro.vcp.taglib;

import org.ajax4jsf.framework.taglib.UIComponentTagBase;

/**
 * Menu separator tag. The separator has no attributes of its own.
 */
public class MenuSeparatorTag extends UIComponentTagBase
{
    public String getComponentType()
    {
        return "com.dalraro.vcp.components.MenuSeparator";
    }

    public String getRendererType()
    {
        return "com.dalraro.vcp.renderers.MenuSeparatorRenderer";
    }
}
