/*
 * Passes the width, height and line type of a layout separator tag to its JSF component through
 * the string helper, after the base class has applied the common HTML attributes; release resets
 * all three fields so a reused handler starts empty.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

public class LayoutSeparatorTag extends HtmlComponentTagBase
{
    private String _width = null;
    private String _height = null;
    private String _lineType = null;

    public void setWidth(String width) 
    {
        _width = width;
    }

    public void setHeight(String height)
    {
        _height = height;
    }

    public void setLineType(String lineType)
    {
        _lineType = lineType;
    }

    public void release() 
    {
        super.release();

        _width = null;
        _height = null;
        _lineType = null;
    }

    protected void setProperties(UIComponent component) 
    {
        super.setProperties(component);

        // All three stay strings here, so a width such as 100% or 5px reaches the component
        // unchanged.
        setStringProperty(component, "width", _width);
        setStringProperty(component, "height", _height);
        setStringProperty(component, "lineType", _lineType);
    }

    public String getComponentType() 
    {
        return "com.dalraro.vcp.components.LayoutSeparator";
    }

    public String getRendererType() 
    {
        return "com.dalraro.vcp.renderers.LayoutSeparatorRenderer";
    }
}
