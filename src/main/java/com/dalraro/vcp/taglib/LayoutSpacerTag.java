/*
 * Copies the width and height attributes of a spacer tag onto its JSF component as strings once
 * the base class has set the shared attributes, and clears both in release so a pooled handler
 * carries nothing over.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

public class LayoutSpacerTag extends HtmlComponentTagBase
{
    private String _width = null;
    private String _height = null;

    public void setWidth(String width)
    {
        _width = width;
    }

    public void setHeight(String height)
    {
        _height = height;
    }

    public void release()
    {
        super.release();

        _width = null;
        _height = null;
    }

    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);

        setStringProperty(component, "width", _width);
        setStringProperty(component, "height", _height);
    }

    /**
     * Must match the type the spacer component is registered under, or JSF cannot create it.
     */
    public String getComponentType()
    {
        return "com.dalraro.vcp.components.LayoutSpacer";
    }

    public String getRendererType()
    {
        return "com.dalraro.vcp.renderers.LayoutSpacerRenderer";
    }
}
