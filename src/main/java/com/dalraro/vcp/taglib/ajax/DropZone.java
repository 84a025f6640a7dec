/*
 * Carries the attributes of a drop zone tag onto the JSF component that receives dropped elements.
 * The container sets each attribute string through its setter. When the component is created,
 * setProperties calls the base class's setProperties and then forwards every field through the
 * helper matching its kind: boolean for four flags, integer for requestDelay, dedicated helpers
 * for action and actionListener, and string for everything else, including all the on-prefixed
 * script handlers. release clears every field so a reused handler starts empty, and the two type
 * getters name the component and renderer the framework creates.
 */
package com.dalraro.vcp.taglib.ajax;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.UIComponentTagBase;

public class DropZone extends UIComponentTagBase {

	// jsp tag's attributes
    private String _actionListener = null;
	private String _sid = null;
	private String _title = null;
	private String _oncomplete = null;
	private String _dropEffect = null;
	private String _reRender = null;
	private String _hoverEffect = null;
	private String _dir = null;
	private String _styleClass = null;
	/**
	 * _bypassUpdates, _limitToList, _ajaxSingle and _immediate are the boolean attributes. All the
	 * other plain fields, such as _dropEffect and _hoverEffect, go through the string helper.
	 */
	private String _bypassUpdates = null;
	private String _effectDuration = null;
	private String _limitToList = null;
	/**
	 * The fields named after browser events (onkeypress, onclick, onmouseover and the rest, plus
	 * ondrop and onhover) hold client script text. They are copied as string properties and never
	 * inspected here.
	 */
	private String _onkeypress = null;
	private String _ajaxSingle = null;
	private String _ondblclick = null;
	private String _style = null;
	private String _ondrop = null;
	private String _accept = null;
	private String _onmouseover = null;
	private String _tagName = null;
	private String _action = null;
	private String _effectDepth = null;
	private String _onkeyup = null;
	private String _lang = null;
	private String _onclick = null;
	private String _status = null;
	private String _onmouseout = null;
	private String _onkeydown = null;
	private String _onmousedown = null;
	/**
	 * _requestDelay is kept as text like every field, but it is the only one handed to the integer
	 * helper.
	 */
	private String _requestDelay = null;
	/**
	 * _hoverclass is written in lower case, unlike _styleClass. Its setter setHoverclass means the
	 * page attribute is hoverclass, and setProperties uses the same spelling for the property
	 * name.
	 */
	private String _hoverclass = null;
	private String _eventsQueue = null;
	private String _immediate = null;
	private String _onmouseup = null;
	private String _onmousemove = null;
	private String _onhover = null;

	public void setActionListener(String actionListener) {
        _actionListener = actionListener;
    }

	public void setSid(String sid) {
		_sid = sid;
	}

	public void setTitle(String title) {
		_title = title;
	}

	public void setOncomplete(String oncomplete) {
		_oncomplete = oncomplete;
	}

	public void setDropEffect(String dropEffect) {
		_dropEffect = dropEffect;
	}

	public void setReRender(String reRender) {
		_reRender = reRender;
	}
	/**
	 * Alias for reRender: both attributes store into _reRender, so if a page sets reRender="a" and
	 * targetId="b", the value from whichever setter runs last is kept.
	 */
	public void setTargetId(String reRender) {
		setReRender(reRender);
	}

	public void setHoverEffect(String hoverEffect) {
		_hoverEffect = hoverEffect;
	}

	public void setDir(String dir) {
		_dir = dir;
	}

	public void setStyleClass(String styleClass) {
		_styleClass = styleClass;
	}

	public void setBypassUpdates(String bypassUpdates) {
		_bypassUpdates = bypassUpdates;
	}

	public void setEffectDuration(String effectDuration) {
		_effectDuration = effectDuration;
	}

	public void setLimitToList(String limitToList) {
		_limitToList = limitToList;
	}

	public void setOnkeypress(String onkeypress) {
		_onkeypress = onkeypress;
	}

	public void setAjaxSingle(String ajaxSingle) {
		_ajaxSingle = ajaxSingle;
	}

	public void setOndblclick(String ondblclick) {
		_ondblclick = ondblclick;
	}

	public void setStyle(String style) {
		_style = style;
	}

	public void setOndrop(String ondrop) {
		_ondrop = ondrop;
	}

	public void setAccept(String accept) {
		_accept = accept;
	}

	public void setOnmouseover(String onmouseover) {
		_onmouseover = onmouseover;
	}

	public void setTagName(String tagName) {
		_tagName = tagName;
	}

	public void setAction(String action) {
		_action = action;
	}

	public void setEffectDepth(String effectDepth) {
		_effectDepth = effectDepth;
	}

	public void setOnkeyup(String onkeyup) {
		_onkeyup = onkeyup;
	}

	public void setLang(String lang) {
		_lang = lang;
	}

	public void setOnclick(String onclick) {
		_onclick = onclick;
	}

	public void setStatus(String status) {
		_status = status;
	}

	public void setOnmouseout(String onmouseout) {
		_onmouseout = onmouseout;
	}

	public void setOnkeydown(String onkeydown) {
		_onkeydown = onkeydown;
	}

	public void setOnmousedown(String onmousedown) {
		_onmousedown = onmousedown;
	}

	public void setRequestDelay(String requestDelay) {
		_requestDelay = requestDelay;
	}

	public void setHoverclass(String hoverclass) {
		_hoverclass = hoverclass;
	}

	public void setEventsQueue(String eventsQueue) {
		_eventsQueue = eventsQueue;
	}

	public void setImmediate(String immediate) {
		_immediate = immediate;
	}

	public void setOnmouseup(String onmouseup) {
		_onmouseup = onmouseup;
	}

	public void setOnmousemove(String onmousemove) {
		_onmousemove = onmousemove;
	}

	public void setOnhover(String onhover) {
		_onhover = onhover;
	}

	@Override
	public void release() {
        // The base state is cleared first. Then every field returns to null, so a handler reused
        // for another drop zone applies none of the earlier page's values.
        super.release();
        _actionListener = null;
        _sid = null;
        _title = null;
        _oncomplete = null;
        _dropEffect = null;
        _reRender = null;
        _hoverEffect = null;
        _dir = null;
        _styleClass = null;
        _bypassUpdates = null;
        _effectDuration = null;
        _limitToList = null;
        _onkeypress = null;
        _ajaxSingle = null;
        _ondblclick = null;
        _style = null;
        _ondrop = null;
        _accept = null;
        _onmouseover = null;
        _tagName = null;
        _action = null;
        _effectDepth = null;
        _onkeyup = null;
        _lang = null;
        _onclick = null;
        _status = null;
        _onmouseout = null;
        _onkeydown = null;
        _onmousedown = null;
        _requestDelay = null;
        _hoverclass = null;
        _eventsQueue = null;
        _immediate = null;
        _onmouseup = null;
        _onmousemove = null;
        _onhover = null;
	}
	
	@Override
	protected void setProperties(UIComponent component) {
		// The base class's own attributes are applied before any drop zone attribute.
		super.setProperties(component);
        // actionListener is passed without a property name; the base helper decides which
        // component property it fills. The same is true of action further down.
        setActionListenerProperty(component, _actionListener);
        setStringProperty(component, "sid", _sid);
        setStringProperty(component, "title", _title);
        setStringProperty(component, "oncomplete", _oncomplete);
        setStringProperty(component, "dropEffect", _dropEffect);
        setStringProperty(component, "reRender", _reRender);
        setStringProperty(component, "hoverEffect", _hoverEffect);
        setStringProperty(component, "dir", _dir);
        setStringProperty(component, "styleClass", _styleClass);
        setBooleanProperty(component, "bypassUpdates", _bypassUpdates);
        setStringProperty(component, "effectDuration", _effectDuration);
        setBooleanProperty(component, "limitToList", _limitToList);
        setStringProperty(component, "onkeypress", _onkeypress);
        setBooleanProperty(component, "ajaxSingle", _ajaxSingle);
        setStringProperty(component, "ondblclick", _ondblclick);
        setStringProperty(component, "style", _style);
        setStringProperty(component, "ondrop", _ondrop);
        setStringProperty(component, "accept", _accept);
        setStringProperty(component, "onmouseover", _onmouseover);
        setStringProperty(component, "tagName", _tagName);
        setActionProperty(component, _action);
        setStringProperty(component, "effectDepth", _effectDepth);
        setStringProperty(component, "onkeyup", _onkeyup);
        setStringProperty(component, "lang", _lang);
        setStringProperty(component, "onclick", _onclick);
        setStringProperty(component, "status", _status);
        setStringProperty(component, "onmouseout", _onmouseout);
        setStringProperty(component, "onkeydown", _onkeydown);
        setStringProperty(component, "onmousedown", _onmousedown);
        // For example, requestDelay="300" is routed through setIntegerProperty, while a
        // similar-looking value in effectDuration stays a string.
        setIntegerProperty(component, "requestDelay", _requestDelay);
        setStringProperty(component, "hoverclass", _hoverclass);
        setStringProperty(component, "eventsQueue", _eventsQueue);
        setBooleanProperty(component, "immediate", _immediate);
        setStringProperty(component, "onmouseup", _onmouseup);
        setStringProperty(component, "onmousemove", _onmousemove);
        setStringProperty(component, "onhover", _onhover);
	}
	
	@Override
	public String getComponentType() {
		// The JSF application creates the component registered under this type. The renderer type
		// below is a different string and is resolved on its own.
		return "com.dalraro.vcp.components.ajax.DropZone";
	}
	
	@Override
	public String getRendererType() {
		// The renderer type given to the created component; it is independent of the component
		// type above.
		return "com.dalraro.vcp.components.DropZoneRenderer";
	}
}
