/*
 * Holds the string attributes of one item within a slide panel, covering its header and content
 * styling, its label and its expanded flag. Each getter returns the value set locally, else the
 * evaluated value binding of the same name, else a fixed default. The constructor assigns an item
 * renderer type that reads these getters. saveState and restoreState keep only the locally set
 * values, in a positional array that both methods must index identically.
 */
package com.dalraro.vcp.components.html.slidepanel;

import com.dalraro.vcp.components.slidepanel.UISlidePanelItem;

import javax.faces.context.FacesContext;

public class HtmlSlidePanelItem extends UISlidePanelItem {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.SlidePanelItem";

	/**
	 * A null field means "not set locally", which sends the getter on to the binding and then to
	 * its default; calling a setter with null restores that fallback.
	 */
	private String _contentClass = null;

	private String _headerStyle = null;

	private String _contentStyle = null;

	private String _label = null;

	private String _expanded = null;

	private String _headerClass = null;

	public void setContentClass(final String contentClass) {
		this._contentClass = contentClass;
	}

	/**
	 * The class getters default to null, while the style getters default to an empty string.
	 */
	public String getContentClass() {
		if (null != this._contentClass) {
			return this._contentClass;
		}

		final javax.faces.el.ValueBinding valueBinding =
			this.getValueBinding("contentClass");
		if (null != valueBinding) {
			// A binding whose value is not a String makes this cast throw ClassCastException.
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return null;
	}

	public void setHeaderStyle(final String headerStyle) {
		this._headerStyle = headerStyle;
	}

	public String getHeaderStyle() {
		if (null != this._headerStyle) {
			return this._headerStyle;
		}

		final javax.faces.el.ValueBinding valueBinding =
			this.getValueBinding("headerStyle");
		if (null != valueBinding) {
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return "";
	}

	public void setContentStyle(final String contentStyle) {
		this._contentStyle = contentStyle;
	}

	public String getContentStyle() {
		if (null != this._contentStyle) {
			return this._contentStyle;
		}

		final javax.faces.el.ValueBinding valueBinding =
			this.getValueBinding("contentStyle");
		if (null != valueBinding) {
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return "";
	}

	public void setLabel(final String label) {
		this._label = label;
	}

	/**
	 * When neither a local value nor a "label" binding exists, the fixed text "auto generated
	 * label" is returned.
	 */
	public String getLabel() {
		if (null != this._label) {
			return this._label;
		}

		final javax.faces.el.ValueBinding valueBinding =
			this.getValueBinding("label");
		if (null != valueBinding) {
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return "auto generated label";
	}

	public void setExpanded(final String expanded) {
		this._expanded = expanded;
	}

	/**
	 * Expanded is kept and returned as a String, not a boolean. The default is the text "false",
	 * so consumers must compare text or parse it.
	 */
	public String getExpanded() {
		if (null != this._expanded) {
			return this._expanded;
		}

		final javax.faces.el.ValueBinding valueBinding =
			this.getValueBinding("expanded");
		if (null != valueBinding) {
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return "false";
	}

	public void setHeaderClass(final String headerClass) {
		this._headerClass = headerClass;
	}

	public String getHeaderClass() {
		if (null != this._headerClass) {
			return this._headerClass;
		}

		final javax.faces.el.ValueBinding valueBinding =
			this.getValueBinding("headerClass");
		if (null != valueBinding) {
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return null;
	}

	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.SlidePanelItem";

	public HtmlSlidePanelItem() {
		super();
		// The renderer is found by this type within the family from getFamily.
		this.setRendererType("com.dalraro.vcp.renderers.SlidePanelItemRenderer");
	}

	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	public Object saveState(final FacesContext _context) {
		// Slot 0 holds the parent's state and slots 1 to 6 hold the six local fields in
		// declaration order.
		final Object _values[] = new Object[7];
		_values[0] = super.saveState(_context);

		_values[1] = this._contentClass;

		_values[2] = this._headerStyle;

		_values[3] = this._contentStyle;

		_values[4] = this._label;

		_values[5] = this._expanded;

		_values[6] = this._headerClass;

		return _values;
	}

	public void restoreState(final FacesContext _context,
			final Object _state) {
		// This relies on _state being the seven-slot array from saveState, with matching
		// positions.
		final Object _values[] = (Object[]) _state;
		super.restoreState(_context, _values[0]);

		this._contentClass = (String) _values[1];

		this._headerStyle = (String) _values[2];

		this._contentStyle = (String) _values[3];

		this._label = (String) _values[4];

		this._expanded = (String) _values[5];

		this._headerClass = (String) _values[6];
	}
}
