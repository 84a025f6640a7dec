package com.dalraro.vcp.components.header;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * UIHeader1 with its own type and a smaller fontSize default. UIHeader5 and UIHeader6 pass their
 * defaults in; the series follows the browsers' h1 to h6 sizes.
 */
public class UIHeader4 extends UIHeader1 {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Header4";

	private final String defaultFontSize;

	private String _fontSize = null;

	public UIHeader4() {
		this("16px");
	}

	protected UIHeader4(String defaultFontSize) {
		super();
		this.defaultFontSize = defaultFontSize;
	}

	public void setFontSize(String value) {
		this._fontSize = value;
	}

	public String getFontSize() {
		if (null != this._fontSize) {
			return this._fontSize;
		}
		ValueBinding _vb = getValueBinding("fontSize");
		if (null != _vb) {
			return (String) _vb.getValue(getFacesContext());
		}
		return defaultFontSize;
	}

	public Object saveState(FacesContext _context) {
		return new Object[] { super.saveState(_context), _fontSize };
	}

	public void restoreState(FacesContext _context, Object _state) {
		Object values[] = (Object[]) _state;
		super.restoreState(_context, values[0]);
		_fontSize = (String) values[1];
	}
}
