/*
 * Keeps the settings of an Ajax menu item. Each String or Object getter goes through value(), so a
 * local value wins and a value binding of the same name is only the fallback. The boolean and int
 * options come only from their fields and ignore any binding. After the superclass handles an
 * AjaxEvent, broadcast adds this item's reRender areas to the response. saveState and restoreState
 * carry every field in a sixteen-slot array.
 */
package com.dalraro.vcp.components.ajax.html;

import com.dalraro.vcp.components.ajax.UIAjaxMenuItem;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;

import org.ajax4jsf.framework.ajax.AjaxEvent;
import org.ajax4jsf.framework.renderer.AjaxRendererUtils;

/**
 * Ajax menu item. Each String getter resolves the setter's value first, then a binding of the
 * same name; the remaining Ajax options are plain fields.
 */
public class HtmlAjaxMenuItem extends UIAjaxMenuItem {

    public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.AjaxMenuItem";

    /**
     * The standard JSF command family; the renderer is found by this family together with the
     * renderer type set in the constructor.
     */
    public static final String COMPONENT_FAMILY = "javax.faces.Command";

    private String _selectClass = null;
    private String _selectStyle = null;
    private String _styleClass = null;
    private String _icon = null;
    private String _style = null;
    private Object _reRender = null;
    private String _status = null;
    private String _oncomplete = null;
    private String _eventsQueue = null;
    private boolean _limitToList = false;
    private boolean _ajaxSingle = false;
    private boolean _bypassUpdates = false;
    private boolean _ignoreDupResponses = false;
    private int _requestDelay = 0;
    private int _timeout = 0;

    public HtmlAjaxMenuItem() {

        super();
        setRendererType("com.dalraro.vcp.renderers.AjaxMenuItemRenderer");
    }

    /**
     * Returns the local value if it is non-null, else the value of a binding named name, else
     * null. Any non-null local value, even an empty one, hides the binding; setting a field back
     * to null lets the binding show again.
     */
    private Object value(Object local, String name) {

        if (null != local)
            return local;

        ValueBinding binding = getValueBinding(name);
        if (null != binding)
            return binding.getValue(getFacesContext());
        return null;
    }

    public void setSelectClass(String inSelectClass) {
        _selectClass = inSelectClass;
    }

    public String getSelectClass() {
        return (String) value(_selectClass, "selectClass");
    }

    public void setSelectStyle(String inSelectStyle) {
        _selectStyle = inSelectStyle;
    }

    public String getSelectStyle() {
        return (String) value(_selectStyle, "selectStyle");
    }

    public void setStyleClass(String inStyleClass) {
        _styleClass = inStyleClass;
    }

    public String getStyleClass() {
        return (String) value(_styleClass, "styleClass");
    }

    public void setIcon(String inIcon) {
        _icon = inIcon;
    }

    public String getIcon() {
        return (String) value(_icon, "icon");
    }

    public void setStyle(String inStyle) {
        _style = inStyle;
    }

    public String getStyle() {
        return (String) value(_style, "style");
    }

    public void setReRender(Object inReRender) {
        _reRender = inReRender;
    }

    /**
     * No cast, so whatever type the setter or the binding supplies is handed on unchanged.
     */
    public Object getReRender() {
        return value(_reRender, "reRender");
    }

    public void setStatus(String inStatus) {
        _status = inStatus;
    }

    public String getStatus() {
        return (String) value(_status, "status");
    }

    public void setOncomplete(String inOncomplete) {
        _oncomplete = inOncomplete;
    }

    public String getOncomplete() {
        return (String) value(_oncomplete, "oncomplete");
    }

    public void setEventsQueue(String inEventsQueue) {
        _eventsQueue = inEventsQueue;
    }

    public String getEventsQueue() {
        return (String) value(_eventsQueue, "eventsQueue");
    }

    public void setLimitToList(boolean inLimitToList) {
        _limitToList = inLimitToList;
    }

    /**
     * Only the field is read: a value binding named limitToList has no effect. The same holds for
     * the other boolean and int getters below.
     */
    public boolean isLimitToList() {
        return _limitToList;
    }

    public void setAjaxSingle(boolean inAjaxSingle) {
        _ajaxSingle = inAjaxSingle;
    }

    public boolean isAjaxSingle() {
        return _ajaxSingle;
    }

    public void setBypassUpdates(boolean inBypassUpdates) {
        _bypassUpdates = inBypassUpdates;
    }

    public boolean isBypassUpdates() {
        return _bypassUpdates;
    }

    public void setIgnoreDupResponses(boolean inIgnoreDupResponses) {
        _ignoreDupResponses = inIgnoreDupResponses;
    }

    public boolean isIgnoreDupResponses() {
        return _ignoreDupResponses;
    }

    public void setRequestDelay(int inRequestDelay) {
        _requestDelay = inRequestDelay;
    }

    public int getRequestDelay() {
        return _requestDelay;
    }

    public void setTimeout(int inTimeout) {
        _timeout = inTimeout;
    }

    public int getTimeout() {
        return _timeout;
    }

    /**
     * The AjaxEvent queued by the renderer adds the reRender areas to the response.
     */
    public void broadcast(FacesEvent event) throws AbortProcessingException {

        // The superclass handles the event first, and the reRender areas are added after it, only
        // for an AjaxEvent.
        super.broadcast(event);
        if (event instanceof AjaxEvent) {
            AjaxRendererUtils.addRegionsFromComponent(this, getFacesContext());
        }
    }

    @Override
    public String getFamily() {

        return COMPONENT_FAMILY;
    }

    @Override
    public Object saveState(FacesContext context) {

        // Slot 0 holds the superclass state; slots 1 to 15 follow the field order, and
        // restoreState must read the same indices with the same types.
        Object values[] = new Object[16];
        values[0] = super.saveState(context);
        values[1] = _selectClass;
        values[2] = _selectStyle;
        values[3] = _styleClass;
        values[4] = _icon;
        values[5] = _style;
        // reRender is stored as it is, without saveAttachedState.
        values[6] = _reRender;
        values[7] = _status;
        values[8] = _oncomplete;
        values[9] = _eventsQueue;
        // Booleans and ints are boxed because the array holds objects; restoreState casts them
        // back, so the type in each slot must match.
        values[10] = Boolean.valueOf(_limitToList);
        values[11] = Boolean.valueOf(_ajaxSingle);
        values[12] = Boolean.valueOf(_bypassUpdates);
        values[13] = Boolean.valueOf(_ignoreDupResponses);
        values[14] = new Integer(_requestDelay);
        values[15] = new Integer(_timeout);
        return (values);
    }

    @Override
    public void restoreState(FacesContext context, Object state) {

        Object values[] = (Object[]) state;
        // The superclass state is restored first, from slot 0.
        super.restoreState(context, values[0]);
        _selectClass = (String) values[1];
        _selectStyle = (String) values[2];
        _styleClass = (String) values[3];
        _icon = (String) values[4];
        _style = (String) values[5];
        _reRender = values[6];
        _status = (String) values[7];
        _oncomplete = (String) values[8];
        _eventsQueue = (String) values[9];
        _limitToList = ((Boolean) values[10]).booleanValue();
        _ajaxSingle = ((Boolean) values[11]).booleanValue();
        _bypassUpdates = ((Boolean) values[12]).booleanValue();
        _ignoreDupResponses = ((Boolean) values[13]).booleanValue();
        _requestDelay = ((Integer) values[14]).intValue();
        _timeout = ((Integer) values[15]).intValue();
    }
}
