/*
 * Maps a click-droppable tag's attributes onto its JSF component. Each setter keeps the
 * attribute's text. When the JSF tag machinery creates the component, it calls setProperties,
 * which forwards every field through a string, boolean or integer helper of the ajax4jsf base, and
 * release later returns all fields to null. The attribute set, and the helper used for each
 * attribute, match Draggable in this package exactly; only the component and renderer types
 * returned at the end differ.
 */
package com.dalraro.vcp.taglib.ajax;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.UIComponentTagBase;

public class ClickDroppable extends UIComponentTagBase {

	// jsp tag's attributes
    private String _handle = null;
	/**
	 * _revert and _ghosting are the two attributes that setProperties sends through the boolean
	 * helper.
	 */
	private String _revert = null;
	private String _effectDepth = null;
	private String _sid = null;
	private String _layout = null;
	private String _lang = null;
	private String _title = null;
	private String _constraint = null;
	private String _dropTarget = null;
	private String _dragEffect = null;
	/**
	 * _zindex goes to the integer helper, so a value such as "100" is applied through
	 * setIntegerProperty instead of as text.
	 */
	private String _zindex = null;
	private String _dir = null;
	private String _cursorClass = null;
	private String _styleClass = null;
	/**
	 * _effectDuration and _effectDepth, though they look numeric, are handed to the string helper.
	 */
	private String _effectDuration = null;
	private String _style = null;
	private String _ghosting = null;
	private String _tagName = null;

	public void setHandle(String handle) {
        _handle = handle;
    }

	public void setRevert(String revert) {
		_revert = revert;
	}

	public void setEffectDepth(String effectDepth) {
		_effectDepth = effectDepth;
	}

	public void setSid(String sid) {
		_sid = sid;
	}

	public void setLayout(String layout) {
		_layout = layout;
	}

	public void setLang(String lang) {
		_lang = lang;
	}

	public void setTitle(String title) {
		_title = title;
	}

	public void setConstraint(String constraint) {
		_constraint = constraint;
	}

	public void setDropTarget(String dropTarget) {
		_dropTarget = dropTarget;
	}

	public void setDragEffect(String dragEffect) {
		_dragEffect = dragEffect;
	}

	public void setZindex(String zindex) {
		_zindex = zindex;
	}

	public void setDir(String dir) {
		_dir = dir;
	}

	public void setCursorClass(String cursorClass) {
		_cursorClass = cursorClass;
	}

	public void setStyleClass(String styleClass) {
		_styleClass = styleClass;
	}

	public void setEffectDuration(String effectDuration) {
		_effectDuration = effectDuration;
	}

	public void setStyle(String style) {
		_style = style;
	}

	public void setGhosting(String ghosting) {
		_ghosting = ghosting;
	}

	public void setTagName(String tagName) {
		_tagName = tagName;
	}

	@Override
	public void release() {
        // The fields are nulled after the base release, so no attribute value from one use of the
        // tag survives into the next use of the same handler.
        super.release();
        _handle = null;
        _revert = null;
        _effectDepth = null;
        _sid = null;
        _layout = null;
        _lang = null;
        _title = null;
        _constraint = null;
        _dropTarget = null;
        _dragEffect = null;
        _zindex = null;
        _dir = null;
        _cursorClass = null;
        _styleClass = null;
        _effectDuration = null;
        _style = null;
        _ghosting = null;
        _tagName = null;
	}
	
	@Override
	protected void setProperties(UIComponent component) {
		// Base properties are applied first; then each attribute is applied in field order, with
		// its helper chosen per attribute.
		super.setProperties(component);
        setStringProperty(component, "handle", _handle);
        setBooleanProperty(component, "revert", _revert);
        setStringProperty(component, "effectDepth", _effectDepth);
        setStringProperty(component, "sid", _sid);
        setStringProperty(component, "layout", _layout);
        setStringProperty(component, "lang", _lang);
        setStringProperty(component, "title", _title);
        setStringProperty(component, "constraint", _constraint);
        setStringProperty(component, "dropTarget", _dropTarget);
        setStringProperty(component, "dragEffect", _dragEffect);
        setIntegerProperty(component, "zindex", _zindex);
        setStringProperty(component, "dir", _dir);
        setStringProperty(component, "cursorClass", _cursorClass);
        setStringProperty(component, "styleClass", _styleClass);
        setStringProperty(component, "effectDuration", _effectDuration);
        setStringProperty(component, "style", _style);
        setBooleanProperty(component, "ghosting", _ghosting);
        setStringProperty(component, "tagName", _tagName);
	}
	
	@Override
	public String getComponentType() {
		// The JSF application looks up the component class by this type. The renderer type below
		// is a different string and is resolved on its own.
		return "com.dalraro.vcp.components.ajax.ClickDroppable";
	}
	
	@Override
	public String getRendererType() {
		return "com.dalraro.vcp.components.ClickDroppable";
	}
}
