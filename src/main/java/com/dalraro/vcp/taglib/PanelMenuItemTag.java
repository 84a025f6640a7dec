/*
 * Connects a panel menu item tag to its JSF component. setProperties lets the base class apply the
 * shared HTML attributes, then wires action and actionListener through their dedicated helpers and
 * copies immediate as a boolean and icon as a string. release clears the four fields so a reused
 * handler starts from null.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

public class PanelMenuItemTag extends HtmlComponentTagBase
{
    private String _actionListener = null;
    private String _action = null;
    private String _immediate = null;
    private String _icon = null;

    public void setActionListener(String actionListener)
    {
        _actionListener = actionListener;
    }

    public void setAction(String action)
    {
        _action = action;
    }

    public void setImmediate(String immediate)
    {
        _immediate = immediate;
    }

    public void setIcon(String icon)
    {
        _icon = icon;
    }

    public void release()
    {
        super.release();
        _actionListener = null;
        _action = null;
        _immediate = null;
        _icon = null;
    }

    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);
        // The action and listener helpers take no property name, unlike the value helpers below.
        setActionListenerProperty(component, _actionListener);
        setActionProperty(component, _action);
        setBooleanProperty(component, "immediate", _immediate);
        setStringProperty(component, "icon", _icon);
    }

    public String getComponentType()
    {
        return "com.dalraro.vcp.components.PanelMenuItem";
    }

    public String getRendererType()
    {
        return "com.dalraro.vcp.renderers.PanelMenuItemRenderer";
    }
}
