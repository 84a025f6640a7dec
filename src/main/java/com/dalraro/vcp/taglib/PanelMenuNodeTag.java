/*
 * Carries a panel menu node tag's attributes over to its JSF component: separate icons for the
 * opened and closed states, an expanded state, and an action with its listener. Setters keep the
 * raw text, setProperties applies it after the base HTML attributes, and release resets all six
 * fields so the next use of the handler starts empty.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

public class PanelMenuNodeTag extends HtmlComponentTagBase
{
    private String _actionListener = null;
    private String _iconOpened = null;
    private String _action = null;
    private String _iconClosed = null;
    private String _immediate = null;
    private String _expanded = null;

    public void setActionListener(String actionListener)
    {
        _actionListener = actionListener;
    }

    public void setIconOpened(String iconOpened)
    {
        _iconOpened = iconOpened;
    }

    public void setAction(String action)
    {
        _action = action;
    }

    public void setIconClosed(String iconClosed)
    {
        _iconClosed = iconClosed;
    }

    public void setImmediate(String immediate)
    {
        _immediate = immediate;
    }

    public void setExpanded(String expanded)
    {
        _expanded = expanded;
    }

    public void release()
    {
        super.release();
        _actionListener = null;
        _iconOpened = null;
        _action = null;
        _iconClosed = null;
        _immediate = null;
        _expanded = null;
    }

    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);
        setActionListenerProperty(component, _actionListener);
        setStringProperty(component, "iconOpened", _iconOpened);
        setActionProperty(component, _action);
        setStringProperty(component, "iconClosed", _iconClosed);
        setBooleanProperty(component, "immediate", _immediate);
        // expanded goes through the string helper rather than the boolean one used for immediate,
        // so its text arrives on the component unconverted.
        setStringProperty(component, "expanded", _expanded);
    }

    /**
     * Must equal the type the panel menu node component is registered under, or JSF cannot create
     * it.
     */
    public String getComponentType()
    {
        return "com.dalraro.vcp.components.PanelMenuNode";
    }

    public String getRendererType()
    {
        return "com.dalraro.vcp.renderers.PanelMenuNodeRenderer";
    }
}
