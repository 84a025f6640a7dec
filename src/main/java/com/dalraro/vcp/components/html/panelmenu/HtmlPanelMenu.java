/*
 * Holds the display attributes of a panel menu component for JavaServer Faces and hands them to
 * the renderer named in its constructor. Each of the twenty string attributes uses the same lookup
 * in its getter. A value stored by its setter wins; otherwise a value binding registered under the
 * attribute's name is evaluated against the current FacesContext; otherwise a fixed default is
 * returned. saveState and restoreState carry only the locally stored values across requests, in
 * one fixed array layout that both methods must share.
 */
package com.dalraro.vcp.components.html.panelmenu;

import com.dalraro.vcp.components.panelmenu.UIPanelMenu;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlPanelMenu extends UIPanelMenu {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.PanelMenu";
	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.PanelMenu";
	/**
	 * Each attribute field stays null until its setter or restoreState fills it. Null means "not
	 * set locally" and makes the getter fall through to a value binding or default, so setting a
	 * field back to null lets the binding apply again.
	 */
	private String _singleOpen = null;
	private String _width = null;
	private String _iconPosition = null;
	private String _iconNodeClosedTopLevel = null;
	private String _iconPositionTopLevel = null;
	private String _iconItemTopLevel = null;
	private String _iconItem = null;
	private String _nodeStyle = null;
	private String _iconNodeOpened = null;
	private String _borderTopLevel = null;
	private String _styleClass = null;
	private String _iconNodeClosed = null;
	private String _itemStyle = null;
	private String _backgroundType = null;
	private String _nodeClass = null;
	private String _backgroundTypeTopLevel = null;
	private String _style = null;
	private String _itemClass = null;
	private String _border = null;
	private String _iconNodeOpenedTopLevel = null;

	public HtmlPanelMenu() {
		// The framework uses this renderer type string, together with getFamily, to find the
		// renderer that draws this component; within this class the constructor is the only place
		// it is set.
		setRendererType("com.dalraro.vcp.renderers.PanelMenuRenderer");
	}

	public void setSingleOpen(String singleOpen) {
		_singleOpen = singleOpen;
	}

	/**
	 * Returns a string rather than a boolean: with no setter call and no "singleOpen" binding the
	 * result is the text "false", not a Boolean.
	 */
	public String getSingleOpen() {
		if (null != _singleOpen) {
			return _singleOpen;
		}
		// The lookup key must match the attribute name exactly; a different key would find no
		// binding and the getter would silently return the default.
		ValueBinding vb = getValueBinding("singleOpen");
		if (null != vb) {
			// A binding that evaluates to null makes this return null, not the default, and one
			// that evaluates to a non-String value fails with a ClassCastException.
			return (String) vb.getValue(getFacesContext());
		} else {
			return "false";
		}
	}

	public void setWidth(String width) {
		_width = width;
	}

	public String getWidth() {
		if (null != _width) {
			return _width;
		}
		ValueBinding vb = getValueBinding("width");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			// The default width is the text "100%", used only when neither a local value nor a
			// "width" binding exists.
			return "100%";
		}
	}

	public void setIconPosition(String iconPosition) {
		_iconPosition = iconPosition;
	}

	public String getIconPosition() {
		if (null != _iconPosition) {
			return _iconPosition;
		}
		ValueBinding vb = getValueBinding("iconPosition");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "left";
		}
	}

	public void setIconNodeClosedTopLevel(String iconNodeClosedTopLevel) {
		_iconNodeClosedTopLevel = iconNodeClosedTopLevel;
	}

	public String getIconNodeClosedTopLevel() {
		if (null != _iconNodeClosedTopLevel) {
			return _iconNodeClosedTopLevel;
		}
		ValueBinding vb = getValueBinding("iconNodeClosedTopLevel");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			// Several icon getters default to "custom"; the value is passed through as text and is
			// not checked against any set of allowed names here.
			return "custom";
		}
	}

	public void setIconPositionTopLevel(String iconPositionTopLevel) {
		_iconPositionTopLevel = iconPositionTopLevel;
	}

	public String getIconPositionTopLevel() {
		if (null != _iconPositionTopLevel) {
			return _iconPositionTopLevel;
		}
		ValueBinding vb = getValueBinding("iconPositionTopLevel");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "left";
		}
	}

	public void setIconItemTopLevel(String iconItemTopLevel) {
		_iconItemTopLevel = iconItemTopLevel;
	}

	public String getIconItemTopLevel() {
		if (null != _iconItemTopLevel) {
			return _iconItemTopLevel;
		}
		ValueBinding vb = getValueBinding("iconItemTopLevel");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "custom";
		}
	}

	public void setIconItem(String iconItem) {
		_iconItem = iconItem;
	}

	public String getIconItem() {
		if (null != _iconItem) {
			return _iconItem;
		}
		ValueBinding vb = getValueBinding("iconItem");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "custom";
		}
	}

	public void setNodeStyle(String nodeStyle) {
		_nodeStyle = nodeStyle;
	}

	public String getNodeStyle() {
		if (null != _nodeStyle) {
			return _nodeStyle;
		}
		ValueBinding vb = getValueBinding("nodeStyle");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			// Unlike getStyle and getStyleClass, which default to an empty string, the node and
			// item style and class getters return null when nothing is set, so readers must allow
			// for null.
			return null;
		}
	}

	public void setIconNodeOpened(String iconNodeOpened) {
		_iconNodeOpened = iconNodeOpened;
	}

	public String getIconNodeOpened() {
		if (null != _iconNodeOpened) {
			return _iconNodeOpened;
		}
		ValueBinding vb = getValueBinding("iconNodeOpened");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "custom";
		}
	}

	public void setBorderTopLevel(String borderTopLevel) {
		_borderTopLevel = borderTopLevel;
	}

	public String getBorderTopLevel() {
		if (null != _borderTopLevel) {
			return _borderTopLevel;
		}
		ValueBinding vb = getValueBinding("borderTopLevel");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			// Borders default to the text "1", not a number; getBorder uses the same default for
			// the non top-level case, and the two are resolved independently.
			return "1";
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
			return "";
		}
	}

	public void setIconNodeClosed(String iconNodeClosed) {
		_iconNodeClosed = iconNodeClosed;
	}

	public String getIconNodeClosed() {
		if (null != _iconNodeClosed) {
			return _iconNodeClosed;
		}
		ValueBinding vb = getValueBinding("iconNodeClosed");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "custom";
		}
	}

	public void setItemStyle(String itemStyle) {
		_itemStyle = itemStyle;
	}

	public String getItemStyle() {
		if (null != _itemStyle) {
			return _itemStyle;
		}
		ValueBinding vb = getValueBinding("itemStyle");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setBackgroundType(String backgroundType) {
		_backgroundType = backgroundType;
	}

	public String getBackgroundType() {
		if (null != _backgroundType) {
			return _backgroundType;
		}
		ValueBinding vb = getValueBinding("backgroundType");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			// backgroundType and backgroundTypeTopLevel both default to "graphic" but are separate
			// attributes; setting one does not affect the other.
			return "graphic";
		}
	}

	public void setNodeClass(String nodeClass) {
		_nodeClass = nodeClass;
	}

	public String getNodeClass() {
		if (null != _nodeClass) {
			return _nodeClass;
		}
		ValueBinding vb = getValueBinding("nodeClass");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setBackgroundTypeTopLevel(String backgroundTypeTopLevel) {
		_backgroundTypeTopLevel = backgroundTypeTopLevel;
	}

	public String getBackgroundTypeTopLevel() {
		if (null != _backgroundTypeTopLevel) {
			return _backgroundTypeTopLevel;
		}
		ValueBinding vb = getValueBinding("backgroundTypeTopLevel");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "graphic";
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
			return "";
		}
	}

	public void setItemClass(String itemClass) {
		_itemClass = itemClass;
	}

	public String getItemClass() {
		if (null != _itemClass) {
			return _itemClass;
		}
		ValueBinding vb = getValueBinding("itemClass");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return null;
		}
	}

	public void setBorder(String border) {
		_border = border;
	}

	public String getBorder() {
		if (null != _border) {
			return _border;
		}
		ValueBinding vb = getValueBinding("border");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "1";
		}
	}

	public void setIconNodeOpenedTopLevel(String iconNodeOpenedTopLevel) {
		_iconNodeOpenedTopLevel = iconNodeOpenedTopLevel;
	}

	public String getIconNodeOpenedTopLevel() {
		if (null != _iconNodeOpenedTopLevel) {
			return _iconNodeOpenedTopLevel;
		}
		ValueBinding vb = getValueBinding("iconNodeOpenedTopLevel");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			return "custom";
		}
	}

	public String getFamily() {
		// In this class the family and the component type are the same string.
		return COMPONENT_FAMILY;
	}

	/**
	 * Slot 0 holds the superclass state and slots 1 to 20 hold the twenty attribute fields, which
	 * gives the array length of 21. Only locally set values are stored; value bindings are not
	 * copied into this array. Unset attributes are stored as null, so after a restore they still
	 * fall through to their binding or default.
	 */
	public Object saveState(FacesContext _context) {
		Object _values[] = new Object[21];
		_values[0] = super.saveState(_context);
		_values[1] = _singleOpen;
		_values[2] = _width;
		_values[3] = _iconPosition;
		_values[4] = _iconNodeClosedTopLevel;
		_values[5] = _iconPositionTopLevel;
		_values[6] = _iconItemTopLevel;
		_values[7] = _iconItem;
		_values[8] = _nodeStyle;
		_values[9] = _iconNodeOpened;
		_values[10] = _borderTopLevel;
		_values[11] = _styleClass;
		_values[12] = _iconNodeClosed;
		_values[13] = _itemStyle;
		_values[14] = _backgroundType;
		_values[15] = _nodeClass;
		_values[16] = _backgroundTypeTopLevel;
		_values[17] = _style;
		_values[18] = _itemClass;
		_values[19] = _border;
		_values[20] = _iconNodeOpenedTopLevel;
		return (_values);
	}

	/**
	 * Reads back the layout written by saveState index for index. Adding an attribute means
	 * growing the array and using the same new index in both methods; otherwise values shift into
	 * the wrong fields.
	 */
	public void restoreState(FacesContext _context, Object _state) {
		Object[] _values = (Object[]) _state;
		// The superclass state in slot 0 is restored first, before the fields of this class.
		super.restoreState(_context, _values[0]);
		_singleOpen = (String) _values[1];
		_width = (String) _values[2];
		_iconPosition = (String) _values[3];
		_iconNodeClosedTopLevel = (String) _values[4];
		_iconPositionTopLevel = (String) _values[5];
		_iconItemTopLevel = (String) _values[6];
		_iconItem = (String) _values[7];
		_nodeStyle = (String) _values[8];
		_iconNodeOpened = (String) _values[9];
		_borderTopLevel = (String) _values[10];
		_styleClass = (String) _values[11];
		_iconNodeClosed = (String) _values[12];
		_itemStyle = (String) _values[13];
		_backgroundType = (String) _values[14];
		_nodeClass = (String) _values[15];
		_backgroundTypeTopLevel = (String) _values[16];
		_style = (String) _values[17];
		_itemClass = (String) _values[18];
		_border = (String) _values[19];
		_iconNodeOpenedTopLevel = (String) _values[20];
	}
}
