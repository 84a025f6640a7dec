/*
 * Panel menu node component with icons, styling, an expanded flag and command hooks. String
 * attributes resolve as local value, then value binding, then default. The action and action
 * listener are MethodBindings held only in fields. The immediate flag pairs a primitive with a
 * set-marker so that an explicit false can be told apart from an unset value. saveState and
 * restoreState keep all of this in a ten-slot array whose order both must share.
 */
package com.dalraro.vcp.components.html.panelmenu;

import com.dalraro.vcp.components.panelmenu.UIPanelMenuNode;

import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

public class HtmlPanelMenuNode extends UIPanelMenuNode {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.PanelMenuNode";
	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.PanelMenuNode";
	private MethodBinding _actionListener = null;
	private String _iconOpened = null;
	private MethodBinding _action = null;
	private String _iconClosed = null;
	private String _styleClass = null;
	private boolean _immediate = false;
	/**
	 * A primitive boolean cannot be null, so this marker records whether setImmediate ran; without
	 * it an explicit false would be overridden by an "immediate" binding.
	 */
	private boolean _immediateSet = false;
	private String _expanded = null;
	private String _style = null;

	public HtmlPanelMenuNode() {
		setRendererType("com.dalraro.vcp.renderers.PanelMenuNodeRenderer");
	}

	public void setActionListener(MethodBinding actionListener) {
		_actionListener = actionListener;
	}

	/**
	 * Returns the stored binding or null; unlike the string getters, the method bindings have no
	 * value binding or default lookup.
	 */
	public MethodBinding getActionListener() {
		if (null != _actionListener) {
			return _actionListener;
		} else {
			return null;
		}
	}

	public void setIconOpened(String iconOpened) {
		_iconOpened = iconOpened;
	}

	public String getIconOpened() {
		if (null != _iconOpened) {
			return _iconOpened;
		}
		ValueBinding vb = getValueBinding("iconOpened");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "";
		}
	}

	public void setAction(MethodBinding action) {
		_action = action;
	}

	public MethodBinding getAction() {
		if (null != _action) {
			return _action;
		} else {
			return null;
		}
	}

	public void setIconClosed(String iconClosed) {
		_iconClosed = iconClosed;
	}

	public String getIconClosed() {
		if (null != _iconClosed) {
			return _iconClosed;
		}
		ValueBinding vb = getValueBinding("iconClosed");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "";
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

	public void setImmediate(boolean immediate) {
		_immediate = immediate;
		_immediateSet = true;
	}

	public boolean isImmediate() {
		// Example: with no setter call and a binding that yields Boolean.TRUE, the result is true;
		// after setImmediate(false) the result is false whatever the binding says.
		if (_immediateSet) {
			return _immediate;
		}
		ValueBinding vb = getValueBinding("immediate");
		if (vb != null) {
			Boolean value = (Boolean) vb.getValue(getFacesContext());
			// A binding that evaluates to null falls back to the field value instead of failing on
			// unboxing.
			if (null == value) {
				return _immediate;
			}
			return value;
		} else {
			return _immediate;
		}
	}

	public void setExpanded(String expanded) {
		_expanded = expanded;
	}

	public String getExpanded() {
		if (null != _expanded) {
			return _expanded;
		}
		ValueBinding vb = getValueBinding("expanded");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			// Expanded is held as text, and its default is the string "false".
			return "false";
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

	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	public Object saveState(FacesContext _context) {
		Object _values[] = new Object[10];
		_values[0] = super.saveState(_context);
		// Method bindings are stored through saveAttachedState rather than placed in the array
		// directly, and restoreState rebuilds them with restoreAttachedState.
		_values[1] = saveAttachedState(_context, _actionListener);
		_values[2] = _iconOpened;
		_values[3] = saveAttachedState(_context, _action);
		_values[4] = _iconClosed;
		_values[5] = _styleClass;
		// The immediate value and its set-marker go into adjacent slots so that restoreState can
		// bring back both the value and whether it was explicitly set.
		_values[6] = new Boolean(_immediate);
		_values[7] = _immediateSet;
		_values[8] = _expanded;
		_values[9] = _style;
		return (_values);
	}

	public void restoreState(FacesContext _context, Object _state) {
		Object[] _values = (Object[]) _state;
		super.restoreState(_context, _values[0]);
		_actionListener = (MethodBinding) restoreAttachedState(_context,
				_values[1]);
		_iconOpened = (String) _values[2];
		_action = (MethodBinding) restoreAttachedState(_context, _values[3]);
		_iconClosed = (String) _values[4];
		_styleClass = (String) _values[5];
		// Unboxing these two slots relies on saveState having written non-null Booleans there.
		_immediate = (Boolean) _values[6];
		_immediateSet = (Boolean) _values[7];
		_expanded = (String) _values[8];
		_style = (String) _values[9];
	}
}
