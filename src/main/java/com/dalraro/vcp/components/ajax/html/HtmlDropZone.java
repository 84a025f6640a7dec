/*
 * Holds the attributes of a drop-zone component as a JSF UIComponent subclass. Each attribute has
 * a private field set through its setter. Each getter returns that local value when present,
 * otherwise evaluates the ValueBinding registered under the property name against the current
 * FacesContext, otherwise returns a default. Boolean and int properties pair their field with a
 * Set flag, so an explicitly assigned false or zero still takes priority over a binding. saveState
 * and restoreState carry every field through a single 48-slot array by fixed position, so the two
 * methods must list the same fields in the same order.
 */
package com.dalraro.vcp.components.ajax.html;

import com.dalraro.vcp.components.ajax.UIDropZone;

import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * Adds no behaviour beyond property storage, lookup and state saving; rendering and event handling
 * are left to the superclass and the renderer chosen by the renderer type.
 */
public class HtmlDropZone extends UIDropZone {

	/**
	 * Identifier under which this component class is registered, so an Application can create it
	 * by type rather than by class name.
	 */
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.ajax.DropZone";

	public HtmlDropZone() {
		// DEFAULT_RENDERER_TYPE is inherited rather than declared here, so every new instance
		// starts with the superclass's renderer until setRendererType is called again.
		setRendererType(DEFAULT_RENDERER_TYPE);
		
	}

	/**
	 * Stored as a MethodBinding, not a String, so saveState must pass it through saveAttachedState
	 * instead of storing it directly.
	 */
	private MethodBinding _actionListener = null;

	public void setActionListener(MethodBinding _actionListener) {
		this._actionListener = _actionListener;
	}

	/**
	 * Unlike most getters here, there is no ValueBinding fallback: the result is the local field
	 * or null.
	 */
	public MethodBinding getActionListener() {
		if (null != this._actionListener) {
			return this._actionListener;
		}
		return null;
	}

	private String _sid = null;

	public void setSid(String _sid) {
		this._sid = _sid;
	}

	/**
	 * Resolution order example: after setSid("a") this returns "a" even if a "sid" binding exists;
	 * with no local value and a binding that evaluates to "b" it returns "b"; with neither it
	 * returns null. The binding is re-evaluated on every call, and a non-String result throws
	 * ClassCastException.
	 */
	public String getSid() {
		if (null != this._sid) {
			return this._sid;
		}
		ValueBinding _vb = getValueBinding("sid");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _title = null;

	public void setTitle(String _title) {
		this._title = _title;
	}

	public String getTitle() {
		if (null != this._title) {
			return this._title;
		}
		ValueBinding _vb = getValueBinding("title");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _oncomplete = null;

	public void setOncomplete(String _oncomplete) {
		this._oncomplete = _oncomplete;
	}

	public String getOncomplete() {
		if (null != this._oncomplete) {
			return this._oncomplete;
		}
		ValueBinding _vb = getValueBinding("oncomplete");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _dropEffect = null;

	public void setDropEffect(String _dropEffect) {
		this._dropEffect = _dropEffect;
	}

	public String getDropEffect() {
		if (null != this._dropEffect) {
			return this._dropEffect;
		}
		ValueBinding _vb = getValueBinding("dropEffect");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	/**
	 * Typed as Object because the value may be a single id string or a collection, so neither the
	 * field nor the getter casts it.
	 */
	private Object _reRender = null;

	public void setReRender(Object _reRender) {
		this._reRender = _reRender;
	}

	/**
	 * Returns the binding result uncast, so callers must check its type themselves.
	 */
	public Object getReRender() {
		if (null != this._reRender) {
			return this._reRender;
		}
		ValueBinding _vb = getValueBinding("reRender");
		if (null != _vb) {
			return _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _hoverEffect = null;

	public void setHoverEffect(String _hoverEffect) {
		this._hoverEffect = _hoverEffect;
	}

	public String getHoverEffect() {
		if (null != this._hoverEffect) {
			return this._hoverEffect;
		}
		ValueBinding _vb = getValueBinding("hoverEffect");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _dir = null;

	public void setDir(String _dir) {
		this._dir = _dir;
	}

	public String getDir() {
		if (null != this._dir) {
			return this._dir;
		}
		ValueBinding _vb = getValueBinding("dir");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _styleClass = null;

	public void setStyleClass(String _styleClass) {
		this._styleClass = _styleClass;
	}

	public String getStyleClass() {
		if (null != this._styleClass) {
			return this._styleClass;
		}
		ValueBinding _vb = getValueBinding("styleClass");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	/**
	 * A primitive cannot express "not set", so the companion _bypassUpdatesSet flag records
	 * whether the setter was ever called.
	 */
	private boolean _bypassUpdates = false;

	private boolean _bypassUpdatesSet = false;

	public void setBypassUpdates(boolean _bypassUpdates) {
		this._bypassUpdates = _bypassUpdates;
		this._bypassUpdatesSet = true;
	}

	/**
	 * Example: setBypassUpdates(false) makes this return false even when the "bypassUpdates"
	 * binding would give true. Without the setter, a binding result of null falls back to the
	 * field, which is false. A non-Boolean binding result throws ClassCastException.
	 */
	public boolean isBypassUpdates() {
		if (this._bypassUpdatesSet) {
			return this._bypassUpdates;
		}
		ValueBinding _vb = getValueBinding("bypassUpdates");
		if (_vb != null) {
			Boolean _v = (Boolean) _vb.getValue(getFacesContext());
			if (null == _v) {
				return this._bypassUpdates;
			} else {
				return _v.booleanValue();
			}
		} else {
			return this._bypassUpdates;
		}
	}

	private String _effectDuration = null;

	public void setEffectDuration(String _effectDuration) {
		this._effectDuration = _effectDuration;
	}

	public String getEffectDuration() {
		if (null != this._effectDuration) {
			return this._effectDuration;
		}
		ValueBinding _vb = getValueBinding("effectDuration");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	/**
	 * Same field-plus-Set-flag scheme as bypassUpdates; the default when nothing is set or bound
	 * is false.
	 */
	private boolean _limitToList = false;

	private boolean _limitToListSet = false;

	public void setLimitToList(boolean _limitToList) {
		this._limitToList = _limitToList;
		this._limitToListSet = true;
	}

	public boolean isLimitToList() {
		if (this._limitToListSet) {
			return this._limitToList;
		}
		ValueBinding _vb = getValueBinding("limitToList");
		if (_vb != null) {
			Boolean _v = (Boolean) _vb.getValue(getFacesContext());
			if (null == _v) {
				return this._limitToList;
			} else {
				return _v.booleanValue();
			}
		} else {
			return this._limitToList;
		}
	}

	private String _onkeypress = null;

	public void setOnkeypress(String _onkeypress) {
		this._onkeypress = _onkeypress;
	}

	public String getOnkeypress() {
		if (null != this._onkeypress) {
			return this._onkeypress;
		}
		ValueBinding _vb = getValueBinding("onkeypress");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	/**
	 * Same field-plus-Set-flag scheme; defaults to false.
	 */
	private boolean _ajaxSingle = false;

	private boolean _ajaxSingleSet = false;

	public void setAjaxSingle(boolean _ajaxSingle) {
		this._ajaxSingle = _ajaxSingle;
		this._ajaxSingleSet = true;
	}

	public boolean isAjaxSingle() {
		if (this._ajaxSingleSet) {
			return this._ajaxSingle;
		}
		ValueBinding _vb = getValueBinding("ajaxSingle");
		if (_vb != null) {
			Boolean _v = (Boolean) _vb.getValue(getFacesContext());
			if (null == _v) {
				return this._ajaxSingle;
			} else {
				return _v.booleanValue();
			}
		} else {
			return this._ajaxSingle;
		}
	}

	private String _ondblclick = null;

	public void setOndblclick(String _ondblclick) {
		this._ondblclick = _ondblclick;
	}

	public String getOndblclick() {
		if (null != this._ondblclick) {
			return this._ondblclick;
		}
		ValueBinding _vb = getValueBinding("ondblclick");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _style = null;

	public void setStyle(String _style) {
		this._style = _style;
	}

	public String getStyle() {
		if (null != this._style) {
			return this._style;
		}
		ValueBinding _vb = getValueBinding("style");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _ondrop = null;

	public void setOndrop(String _ondrop) {
		this._ondrop = _ondrop;
	}

	public String getOndrop() {
		if (null != this._ondrop) {
			return this._ondrop;
		}
		ValueBinding _vb = getValueBinding("ondrop");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	/**
	 * Typed as Object, like reRender, so a binding may supply any type and no cast is applied.
	 */
	private Object _accept = null;

	public void setAccept(Object _accept) {
		this._accept = _accept;
	}

	public Object getAccept() {
		if (null != this._accept) {
			return this._accept;
		}
		ValueBinding _vb = getValueBinding("accept");
		if (null != _vb) {
			return _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _onmouseover = null;

	public void setOnmouseover(String _onmouseover) {
		this._onmouseover = _onmouseover;
	}

	public String getOnmouseover() {
		if (null != this._onmouseover) {
			return this._onmouseover;
		}
		ValueBinding _vb = getValueBinding("onmouseover");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _tagName = null;

	public void setTagName(String _tagName) {
		this._tagName = _tagName;
	}

	/**
	 * The "div" default applies only when no binding exists; a binding that evaluates to null
	 * yields null, not "div".
	 */
	public String getTagName() {
		if (null != this._tagName) {
			return this._tagName;
		}
		ValueBinding _vb = getValueBinding("tagName");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return "div";
		}
	}

	private Object _value = null;

	public void setValue(Object _value) {
		this._value = _value;
	}

	/**
	 * A null local value cannot mask the binding, so setValue(null) restores binding-based lookup.
	 */
	public Object getValue() {
		if (null != this._value) {
			return this._value;
		}
		ValueBinding _vb = getValueBinding("value");
		if (null != _vb) {
			return _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	/**
	 * Returns only the field and never evaluates the "value" binding, so it shows whether a value
	 * was set locally.
	 */
	public Object getLocalValue() {
		return this._value;
	}

	private MethodBinding _action = null;

	public void setAction(MethodBinding _action) {
		this._action = _action;
	}

	/**
	 * No ValueBinding fallback, matching getActionListener.
	 */
	public MethodBinding getAction() {
		if (null != this._action) {
			return this._action;
		}
		return null;
	}

	private String _effectDepth = null;

	public void setEffectDepth(String _effectDepth) {
		this._effectDepth = _effectDepth;
	}

	public String getEffectDepth() {
		if (null != this._effectDepth) {
			return this._effectDepth;
		}
		ValueBinding _vb = getValueBinding("effectDepth");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _onkeyup = null;

	public void setOnkeyup(String _onkeyup) {
		this._onkeyup = _onkeyup;
	}

	public String getOnkeyup() {
		if (null != this._onkeyup) {
			return this._onkeyup;
		}
		ValueBinding _vb = getValueBinding("onkeyup");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	/**
	 * Saved through saveAttachedState, so a Converter that implements StateHolder keeps its own
	 * state across requests.
	 */
	private Converter _converter = null;

	public void setConverter(Converter _converter) {
		this._converter = _converter;
	}

	/**
	 * The binding must evaluate to a Converter instance; any other type throws ClassCastException.
	 */
	public Converter getConverter() {
		if (null != this._converter) {
			return this._converter;
		}
		ValueBinding _vb = getValueBinding("converter");
		if (null != _vb) {
			return (Converter) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _lang = null;

	public void setLang(String _lang) {
		this._lang = _lang;
	}

	public String getLang() {
		if (null != this._lang) {
			return this._lang;
		}
		ValueBinding _vb = getValueBinding("lang");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _onclick = null;

	public void setOnclick(String _onclick) {
		this._onclick = _onclick;
	}

	public String getOnclick() {
		if (null != this._onclick) {
			return this._onclick;
		}
		ValueBinding _vb = getValueBinding("onclick");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _status = null;

	public void setStatus(String _status) {
		this._status = _status;
	}

	public String getStatus() {
		if (null != this._status) {
			return this._status;
		}
		ValueBinding _vb = getValueBinding("status");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _onmouseout = null;

	public void setOnmouseout(String _onmouseout) {
		this._onmouseout = _onmouseout;
	}

	public String getOnmouseout() {
		if (null != this._onmouseout) {
			return this._onmouseout;
		}
		ValueBinding _vb = getValueBinding("onmouseout");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _onkeydown = null;

	public void setOnkeydown(String _onkeydown) {
		this._onkeydown = _onkeydown;
	}

	public String getOnkeydown() {
		if (null != this._onkeydown) {
			return this._onkeydown;
		}
		ValueBinding _vb = getValueBinding("onkeydown");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _onmousedown = null;

	public void setOnmousedown(String _onmousedown) {
		this._onmousedown = _onmousedown;
	}

	public String getOnmousedown() {
		if (null != this._onmousedown) {
			return this._onmousedown;
		}
		ValueBinding _vb = getValueBinding("onmousedown");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	/**
	 * Integer.MIN_VALUE is what getRequestDelay returns when neither the setter nor a usable
	 * binding supplied a value, so callers see that value rather than 0 in the unset case.
	 */
	private int _requestDelay = Integer.MIN_VALUE;

	private boolean _requestDelaySet = false;

	public void setRequestDelay(int _requestDelay) {
		this._requestDelay = _requestDelay;
		this._requestDelaySet = true;
	}

	/**
	 * The binding must yield an Integer; a Long or String result throws ClassCastException, and a
	 * null result returns the field, Integer.MIN_VALUE unless set.
	 */
	public int getRequestDelay() {
		if (this._requestDelaySet) {
			return this._requestDelay;
		}
		ValueBinding _vb = getValueBinding("requestDelay");
		if (_vb != null) {
			Integer _v = (Integer) _vb.getValue(getFacesContext());
			if (null == _v) {
				return this._requestDelay;
			} else {
				return _v.intValue();
			}
		} else {
			return this._requestDelay;
		}
	}

	private String _hoverclass = null;

	public void setHoverclass(String _hoverclass) {
		this._hoverclass = _hoverclass;
	}

	public String getHoverclass() {
		if (null != this._hoverclass) {
			return this._hoverclass;
		}
		ValueBinding _vb = getValueBinding("hoverclass");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _eventsQueue = null;

	public void setEventsQueue(String _eventsQueue) {
		this._eventsQueue = _eventsQueue;
	}

	public String getEventsQueue() {
		if (null != this._eventsQueue) {
			return this._eventsQueue;
		}
		ValueBinding _vb = getValueBinding("eventsQueue");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private boolean _immediate = false;

	private boolean _immediateSet = false;

	public void setImmediate(boolean _immediate) {
		this._immediate = _immediate;
		this._immediateSet = true;
	}

	public boolean isImmediate() {
		if (this._immediateSet) {
			return this._immediate;
		}
		ValueBinding _vb = getValueBinding("immediate");
		if (_vb != null) {
			Boolean _v = (Boolean) _vb.getValue(getFacesContext());
			if (null == _v) {
				return this._immediate;
			} else {
				return _v.booleanValue();
			}
		} else {
			return this._immediate;
		}
	}

	private String _onmouseup = null;

	public void setOnmouseup(String _onmouseup) {
		this._onmouseup = _onmouseup;
	}

	public String getOnmouseup() {
		if (null != this._onmouseup) {
			return this._onmouseup;
		}
		ValueBinding _vb = getValueBinding("onmouseup");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _onmousemove = null;

	public void setOnmousemove(String _onmousemove) {
		this._onmousemove = _onmousemove;
	}

	public String getOnmousemove() {
		if (null != this._onmousemove) {
			return this._onmousemove;
		}
		ValueBinding _vb = getValueBinding("onmousemove");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	private String _onhover = null;

	public void setOnhover(String _onhover) {
		this._onhover = _onhover;
	}

	public String getOnhover() {
		if (null != this._onhover) {
			return this._onhover;
		}
		ValueBinding _vb = getValueBinding("onhover");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	/**
	 * Same Integer.MIN_VALUE default and Set-flag scheme as requestDelay.
	 */
	private int _timeout = Integer.MIN_VALUE;

	private boolean _timeoutSet = false;

	public void setTimeout(int _timeout) {
		this._timeout = _timeout;
		this._timeoutSet = true;
	}

	/**
	 * Example: with no setter call and a "timeout" binding giving 5000, this returns 5000; calling
	 * setTimeout(0) afterwards makes it return 0 regardless of the binding.
	 */
	public int getTimeout() {
		if (this._timeoutSet) {
			return this._timeout;
		}
		ValueBinding _vb = getValueBinding("timeout");
		if (_vb != null) {
			Integer _v = (Integer) _vb.getValue(getFacesContext());
			if (null == _v) {
				return this._timeout;
			} else {
				return _v.intValue();
			}
		} else {
			return this._timeout;
		}
	}

	/**
	 * Same field-plus-Set-flag scheme; defaults to false.
	 */
	private boolean _ignoreDupResponses = false;

	private boolean _ignoreDupResponsesSet = false;

	public void setIgnoreDupResponses(boolean _ignoreDupResponses) {
		this._ignoreDupResponses = _ignoreDupResponses;
		this._ignoreDupResponsesSet = true;
	}

	public boolean isIgnoreDupResponses() {
		if (this._ignoreDupResponsesSet) {
			return this._ignoreDupResponses;
		}
		ValueBinding _vb = getValueBinding("ignoreDupResponses");
		if (_vb != null) {
			Boolean _v = (Boolean) _vb.getValue(getFacesContext());
			if (null == _v) {
				return this._ignoreDupResponses;
			} else {
				return _v.booleanValue();
			}
		} else {
			return this._ignoreDupResponses;
		}
	}

	/**
	 * JSF selects a renderer by the pair of component family and renderer type, so this value must
	 * match the family the renderer is registered under.
	 */
	public static final String COMPONENT_FAMILY = "javax.faces.Command";

	@Override
	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	@Override
	public Object saveState(FacesContext _context) {
		// The array size must equal the number of slots restoreState reads; a new property needs a
		// new slot here and the same index there.
		Object _values[] = new Object[48];
		// Slot 0 holds the superclass state so inherited fields survive alongside these.
		_values[0] = super.saveState(_context);
		// MethodBinding and Converter fields go through saveAttachedState so JSF can store
		// StateHolder objects by class and state rather than by reference.
		_values[1] = saveAttachedState(_context, this._actionListener);
		_values[2] = this._sid;
		_values[3] = this._title;
		_values[4] = this._oncomplete;
		_values[5] = this._dropEffect;
		_values[6] = this._reRender;
		_values[7] = this._hoverEffect;
		_values[8] = this._dir;
		_values[9] = this._styleClass;
		// Primitive fields are boxed here and their Set flags autoboxed, so every boolean and int
		// slot is non-null when restoreState unboxes it.
		_values[10] = new Boolean(this._bypassUpdates);
		_values[11] = this._bypassUpdatesSet;
		_values[12] = this._effectDuration;
		_values[13] = new Boolean(this._limitToList);
		_values[14] = this._limitToListSet;
		_values[15] = this._onkeypress;
		_values[16] = new Boolean(this._ajaxSingle);
		_values[17] = this._ajaxSingleSet;
		_values[18] = this._ondblclick;
		_values[19] = this._style;
		_values[20] = this._ondrop;
		// Object-typed fields (reRender, accept, value) are stored as they are, so whatever they
		// hold must itself be saveable by the state manager in use.
		_values[21] = this._accept;
		_values[22] = this._onmouseover;
		_values[23] = this._tagName;
		_values[24] = this._value;
		_values[25] = saveAttachedState(_context, this._action);
		_values[26] = this._effectDepth;
		_values[27] = this._onkeyup;
		_values[28] = saveAttachedState(_context, this._converter);
		_values[29] = this._lang;
		_values[30] = this._onclick;
		_values[31] = this._status;
		_values[32] = this._onmouseout;
		_values[33] = this._onkeydown;
		_values[34] = this._onmousedown;
		_values[35] = new Integer(this._requestDelay);
		_values[36] = this._requestDelaySet;
		_values[37] = this._hoverclass;
		_values[38] = this._eventsQueue;
		_values[39] = new Boolean(this._immediate);
		_values[40] = this._immediateSet;
		_values[41] = this._onmouseup;
		_values[42] = this._onmousemove;
		_values[43] = this._onhover;
		_values[44] = new Integer(this._timeout);
		_values[45] = this._timeoutSet;
		_values[46] = new Boolean(this._ignoreDupResponses);
		_values[47] = this._ignoreDupResponsesSet;
		return _values;
	}

	@Override
	public void restoreState(FacesContext _context, Object _state) {
		// Expects exactly the 48-slot array from saveState. A shorter array throws
		// ArrayIndexOutOfBoundsException, and a shifted layout throws ClassCastException or
		// assigns values to the wrong fields.
		Object _values[] = (Object[]) _state;
		// Superclass state is restored first from slot 0, mirroring the save order.
		super.restoreState(_context, _values[0]);
		// restoreAttachedState reverses saveAttachedState for the two MethodBindings and the
		// Converter; other slots are plain casts.
		this._actionListener = (MethodBinding) restoreAttachedState(_context, _values[1]);
		this._sid = (String) _values[2];
		this._title = (String) _values[3];
		this._oncomplete = (String) _values[4];
		this._dropEffect = (String) _values[5];
		this._reRender = _values[6];
		this._hoverEffect = (String) _values[7];
		this._dir = (String) _values[8];
		this._styleClass = (String) _values[9];
		// Each Set flag is restored together with its value; restoring a value without its flag
		// would let a binding override an explicitly set false or zero after the postback.
		this._bypassUpdates = ((Boolean) _values[10]).booleanValue();
		this._bypassUpdatesSet = ((Boolean) _values[11]).booleanValue();
		this._effectDuration = (String) _values[12];
		this._limitToList = ((Boolean) _values[13]).booleanValue();
		this._limitToListSet = ((Boolean) _values[14]).booleanValue();
		this._onkeypress = (String) _values[15];
		this._ajaxSingle = ((Boolean) _values[16]).booleanValue();
		this._ajaxSingleSet = ((Boolean) _values[17]).booleanValue();
		this._ondblclick = (String) _values[18];
		this._style = (String) _values[19];
		this._ondrop = (String) _values[20];
		this._accept = _values[21];
		this._onmouseover = (String) _values[22];
		this._tagName = (String) _values[23];
		this._value = _values[24];
		this._action = (MethodBinding) restoreAttachedState(_context, _values[25]);
		this._effectDepth = (String) _values[26];
		this._onkeyup = (String) _values[27];
		this._converter = (Converter) restoreAttachedState(_context, _values[28]);
		this._lang = (String) _values[29];
		this._onclick = (String) _values[30];
		this._status = (String) _values[31];
		this._onmouseout = (String) _values[32];
		this._onkeydown = (String) _values[33];
		this._onmousedown = (String) _values[34];
		// Slot 35 always holds an Integer written by saveState; the sentinel default survives the
		// round trip unchanged when the delay was never set.
		this._requestDelay = ((Integer) _values[35]).intValue();
		this._requestDelaySet = ((Boolean) _values[36]).booleanValue();
		this._hoverclass = (String) _values[37];
		this._eventsQueue = (String) _values[38];
		this._immediate = ((Boolean) _values[39]).booleanValue();
		this._immediateSet = ((Boolean) _values[40]).booleanValue();
		this._onmouseup = (String) _values[41];
		this._onmousemove = (String) _values[42];
		this._onhover = (String) _values[43];
		this._timeout = ((Integer) _values[44]).intValue();
		this._timeoutSet = ((Boolean) _values[45]).booleanValue();
		this._ignoreDupResponses = ((Boolean) _values[46]).booleanValue();
		this._ignoreDupResponsesSet = ((Boolean) _values[47]).booleanValue();
	}

}
