/*
 * Menu item component that adds style, style class and icon attributes to UIPanelMenuItem. Each
 * attribute is resolved by local value, then value binding, then default, and is kept across
 * requests by saveState and restoreState.
 */
package com.dalraro.vcp.components.html.panelmenu;

import com.dalraro.vcp.components.panelmenu.UIPanelMenuItem;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlPanelMenuItem extends UIPanelMenuItem {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.PanelMenuItem";
	public static final String COMPONENT_FAMILY = "javax.faces.Command";
	private String _styleClass = null;
	private String _icon = null;
	private String _style = null;

	public HtmlPanelMenuItem() {
		setRendererType("com.dalraro.vcp.renderers.PanelMenuItemRenderer");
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

	public void setIcon(String icon) {
		_icon = icon;
	}

	public String getIcon() {
		if (null != _icon) {
			return _icon;
		}
		ValueBinding vb = getValueBinding("icon");
		if (null != vb) {
			return (String) vb.getValue(getFacesContext());
		} else {
			// Only the icon defaults to an empty string; styleClass and style return null when
			// neither a local value nor a binding exists.
			return "";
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
	 * This uses the standard command family rather than one derived from COMPONENT_TYPE.
	 */
	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	public Object saveState(FacesContext _context) {
		// Four slots hold the superclass state at 0, then styleClass, icon and style. restoreState
		// reads the same indices, so both methods must change together.
		Object _values[] = new Object[4];
		_values[0] = super.saveState(_context);
		_values[1] = _styleClass;
		_values[2] = _icon;
		_values[3] = _style;
		return (_values);
	}

	public void restoreState(FacesContext _context, Object _state) {
		Object[] _values = (Object[]) _state;
		super.restoreState(_context, _values[0]);
		_styleClass = (String) _values[1];
		_icon = (String) _values[2];
		_style = (String) _values[3];
	}
}
