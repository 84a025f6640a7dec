/*
 * A panel-family component that stores attributes named for drag and drop (handle, revert,
 * ghosting, dragEffect with effectDepth and effectDuration, dropTarget, constraint, cursorClass,
 * zindex, tagName) plus common HTML attributes, for its renderer to read. Every getter uses one
 * lookup order: a locally set value, then the attribute's value binding, then a default. Boolean
 * and int attributes keep a Set flag, because their primitive fields cannot hold an unset marker.
 * saveState packs everything into one array after the superclass state, and restoreState must read
 * it back by the same indices.
 */
package com.dalraro.vcp.components.ajax.html;

import com.dalraro.vcp.components.ajax.UIClickDropable;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlClickDroppable extends UIClickDropable {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.ajax.ClickDroppable";

	private String _handle = null;

	/**
	 * revert and ghosting both start true, so with no setter call and no usable binding, isRevert
	 * and isGhosting return true.
	 */
	private boolean _revert = true;

	private boolean _revertSet = false;

	private String _effectDepth = null;

	private String _sid = null;

	private String _layout = null;

	private String _lang = null;

	private String _title = null;

	private String _constraint = null;

	private String _dropTarget = null;

	private String _dragEffect = null;

	/**
	 * Integer.MIN_VALUE is the starting value. getZindex returns it when setZindex never ran and
	 * no binding gives a non-null Integer.
	 */
	private int _zindex = Integer.MIN_VALUE;

	/**
	 * Tracks whether setZindex ran, so an explicitly set Integer.MIN_VALUE still beats the
	 * binding.
	 */
	private boolean _zindexSet = false;

	private String _dir = null;

	private String _cursorClass = null;

	private String _styleClass = null;

	private String _effectDuration = null;

	private String _style = null;

	private boolean _ghosting = true;

	private boolean _ghostingSet = false;

	private String _tagName = null;

	public static final String COMPONENT_FAMILY = "javax.faces.Panel";

	public HtmlClickDroppable() {
		setRendererType("com.dalraro.vcp.components.ClickDroppable");
	}

	public void setHandle(String handle) {
		_handle = handle;
	}

	/**
	 * Strings treat null as unset: setHandle(null) sends lookups back to the handle binding, and
	 * with no binding the result is null.
	 */
	public String getHandle() {
		if (null != _handle) {
			return _handle;
		}
		ValueBinding vb = getValueBinding("handle");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setRevert(boolean revert) {
		_revert = revert;
		_revertSet = true;
	}

	/**
	 * Example: with no setter call and a binding that evaluates to null, the result is the field's
	 * true.
	 */
	public boolean isRevert() {
		if (_revertSet) {
			return _revert;
		}
		ValueBinding vb = getValueBinding("revert");
		if (vb != null) {
			Boolean v = (Boolean) vb.getValue(getFacesContext());
			return (null == v) ? _revert : v.booleanValue();
		}
		return _revert;

	}

	public void setEffectDepth(String effectDepth) {
		_effectDepth = effectDepth;
	}

	public String getEffectDepth() {
		if (null != _effectDepth) {
			return _effectDepth;
		}
		ValueBinding vb = getValueBinding("effectDepth");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setSid(String sid) {
		_sid = sid;
	}

	public String getSid() {
		if (null != _sid) {
			return _sid;
		}
		ValueBinding vb = getValueBinding("sid");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setLayout(String layout) {
		_layout = layout;
	}

	public String getLayout() {
		if (null != _layout) {
			return _layout;
		}
		ValueBinding vb = getValueBinding("layout");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setLang(String lang) {
		_lang = lang;
	}

	public String getLang() {
		if (null != _lang) {
			return _lang;
		}
		ValueBinding vb = getValueBinding("lang");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setTitle(String title) {
		_title = title;
	}

	public String getTitle() {
		if (null != _title) {
			return _title;
		}
		ValueBinding vb = getValueBinding("title");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setConstraint(String constraint) {
		_constraint = constraint;
	}

	public String getConstraint() {
		if (null != _constraint) {
			return _constraint;
		}
		ValueBinding vb = getValueBinding("constraint");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setDropTarget(String dropTarget) {
		_dropTarget = dropTarget;
	}

	public String getDropTarget() {
		if (null != _dropTarget) {
			return _dropTarget;
		}
		ValueBinding vb = getValueBinding("dropTarget");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setDragEffect(String dragEffect) {
		_dragEffect = dragEffect;
	}

	public String getDragEffect() {
		if (null != _dragEffect) {
			return _dragEffect;
		}
		ValueBinding vb = getValueBinding("dragEffect");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setZindex(int zindex) {
		_zindex = zindex;
		_zindexSet = true;
	}

	public int getZindex() {
		if (_zindexSet) {
			return _zindex;
		}
		ValueBinding vb = getValueBinding("zindex");
		if (vb != null) {
			// The binding must yield an Integer; a Long or a String value throws
			// ClassCastException at this cast.
			Integer v = (Integer) vb.getValue(getFacesContext());
			return (null == v) ? _zindex : v.intValue();
		}
		return _zindex;

	}

	public void setDir(String dir) {
		_dir = dir;
	}

	public String getDir() {
		if (null != _dir) {
			return _dir;
		}
		ValueBinding vb = getValueBinding("dir");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setCursorClass(String cursorClass) {
		_cursorClass = cursorClass;
	}

	public String getCursorClass() {
		if (null != _cursorClass) {
			return _cursorClass;
		}
		ValueBinding vb = getValueBinding("cursorClass");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setStyleClass(String styleClass) {
		_styleClass = styleClass;
	}

	public String getStyleClass() {
		if (null != _styleClass) {
			return _styleClass;
		}
		ValueBinding vb = getValueBinding("styleClass");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setEffectDuration(String effectDuration) {
		_effectDuration = effectDuration;
	}

	public String getEffectDuration() {
		if (null != _effectDuration) {
			return _effectDuration;
		}
		ValueBinding vb = getValueBinding("effectDuration");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setStyle(String style) {
		_style = style;
	}

	public String getStyle() {
		if (null != _style) {
			return _style;
		}
		ValueBinding vb = getValueBinding("style");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	/**
	 * Once this runs, the Set flag stays true, and the ghosting binding is not read again for this
	 * instance unless restoreState resets the flag.
	 */
	public void setGhosting(boolean ghosting) {
		_ghosting = ghosting;
		_ghostingSet = true;
	}

	public boolean isGhosting() {
		if (_ghostingSet) {
			return _ghosting;
		}
		ValueBinding vb = getValueBinding("ghosting");
		if (vb != null) {
			Boolean v = (Boolean) vb.getValue(getFacesContext());
			return (null == v) ? _ghosting : v.booleanValue();
		}
		return _ghosting;

	}

	public void setTagName(String tagName) {
		_tagName = tagName;
	}

	/**
	 * tagName is the only string attribute with a non-null default: div when there is neither a
	 * field nor a binding. A binding that yields null returns null.
	 */
	public String getTagName() {
		if (null != _tagName) {
			return _tagName;
		}
		ValueBinding vb = getValueBinding("tagName");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "div";
		}
	}

	/**
	 * Reports the standard panel family, which together with the renderer type set in the
	 * constructor selects the renderer.
	 */
	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	public Object saveState(FacesContext context) {
		// Twenty-two slots: 0 for the superclass, then handle, revert with its flag, effectDepth,
		// sid, layout, lang, title, constraint, dropTarget, dragEffect, zindex with its flag, dir,
		// cursorClass, styleClass, effectDuration, style, ghosting with its flag, and tagName in
		// slot 21.
		Object _values[] = new Object[22];
		_values[0] = super.saveState(context);
		_values[1] = _handle;
		_values[2] = new Boolean(_revert);
		_values[3] = _revertSet ? Boolean.TRUE : Boolean.FALSE;
		_values[4] = _effectDepth;
		_values[5] = _sid;
		_values[6] = _layout;
		_values[7] = _lang;
		_values[8] = _title;
		_values[9] = _constraint;
		_values[10] = _dropTarget;
		_values[11] = _dragEffect;
		// zindex is boxed as an Integer and read back with an Integer cast in restoreState, so
		// storing any other Number type would break that cast.
		_values[12] = new Integer(_zindex);
		_values[13] = _zindexSet ? Boolean.TRUE : Boolean.FALSE;
		_values[14] = _dir;
		_values[15] = _cursorClass;
		_values[16] = _styleClass;
		_values[17] = _effectDuration;
		_values[18] = _style;
		_values[19] = new Boolean(_ghosting);
		_values[20] = _ghostingSet ? Boolean.TRUE : Boolean.FALSE;
		_values[21] = _tagName;
		return _values;
	}

	public void restoreState(FacesContext context, Object state) {
		Object _values[] = (Object[]) state;
		// The superclass state is restored before this class's own fields, matching the save
		// order.
		super.restoreState(context, _values[0]);
		_handle = (String) _values[1];
		_revert = ((Boolean) _values[2]).booleanValue();
		_revertSet = ((Boolean) _values[3]).booleanValue();
		_effectDepth = (String) _values[4];
		_sid = (String) _values[5];
		_layout = (String) _values[6];
		_lang = (String) _values[7];
		_title = (String) _values[8];
		_constraint = (String) _values[9];
		_dropTarget = (String) _values[10];
		_dragEffect = (String) _values[11];
		// Slots 12 and 13 must hold an Integer and a Boolean; a state array not built by saveState
		// can fail here with ClassCastException or NullPointerException.
		_zindex = ((Integer) _values[12]).intValue();
		_zindexSet = ((Boolean) _values[13]).booleanValue();
		_dir = (String) _values[14];
		_cursorClass = (String) _values[15];
		_styleClass = (String) _values[16];
		_effectDuration = (String) _values[17];
		_style = (String) _values[18];
		_ghosting = ((Boolean) _values[19]).booleanValue();
		_ghostingSet = ((Boolean) _values[20]).booleanValue();
		_tagName = (String) _values[21];
	}

}
