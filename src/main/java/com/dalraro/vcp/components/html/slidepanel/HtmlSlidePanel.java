/*
 * Holds the string presentation attributes of a slide panel and resolves each one through the same
 * three-step lookup. A value given to its setter wins. Otherwise the value binding registered
 * under the attribute's name is evaluated against the current FacesContext. Otherwise a fixed
 * default is returned. The constructor names a renderer type, so the markup itself is written by
 * that renderer from these getters, while saveState and restoreState carry the locally set values
 * across requests.
 */
package com.dalraro.vcp.components.html.slidepanel;

import com.dalraro.vcp.components.slidepanel.UISlidePanel;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlSlidePanel extends UISlidePanel {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.SlidePanel";

	/**
	 * Each private field holds only what its setter assigned, and null means the value was not set
	 * locally, so the matching getter falls through to the binding and then to its default.
	 */
	private String _contentClass = null;

	private String _headerStyle = null;

	private String _styleClass = null;

	private String _width = null;

	private String _height = null;

	private String _contentStyle = null;

	private String _style = null;

	private String _headerClass = null;

	/**
	 * Passing null here does not blank the attribute; it re-enables the binding lookup and the
	 * default in the getter.
	 */
	public void setContentClass(final String contentClass) {
		this._contentClass = contentClass;
	}

	/**
	 * Returns the local value, else the evaluated "contentClass" binding, else null, so callers
	 * must handle null. If the binding evaluates to something other than a String, the cast throws
	 * ClassCastException.
	 */
	public String getContentClass() {
		if (null != this._contentClass) {
			return this._contentClass;
		}

		final ValueBinding valueBinding =
			this.getValueBinding("contentClass");
		if (null != valueBinding) {
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return null;
	}

	public void setHeaderStyle(final String headerStyle) {
		this._headerStyle = headerStyle;
	}

	/**
	 * Unlike the class getters, which default to null, the style getters default to an empty
	 * string. With no setter call and no binding, this returns "".
	 */
	public String getHeaderStyle() {
		if (null != this._headerStyle) {
			return this._headerStyle;
		}

		final ValueBinding valueBinding =
			this.getValueBinding("headerStyle");
		if (null != valueBinding) {
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return "";
	}

	public void setStyleClass(final String styleClass) {
		this._styleClass = styleClass;
	}

	public String getStyleClass() {
		if (null != this._styleClass) {
			return this._styleClass;
		}

		final ValueBinding valueBinding = this.getValueBinding("styleClass");
		if (null != valueBinding) {
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return null;
	}

	public void setWidth(final String width) {
		this._width = width;
	}

	/**
	 * Width and height both default to "100%". For example, if setWidth is never called and no
	 * "width" binding exists, the result is "100%".
	 */
	public String getWidth() {
		if (null != this._width) {
			return this._width;
		}

		final ValueBinding valueBinding = this.getValueBinding("width");
		if (null != valueBinding) {
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return "100%";
	}

	public void setHeight(final String height) {
		this._height = height;
	}

	public String getHeight() {
		if (null != this._height) {
			return this._height;
		}

		final ValueBinding valueBinding = this.getValueBinding("height");
		if (null != valueBinding) {
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return "100%";
	}

	public void setContentStyle(final String contentStyle) {
		this._contentStyle = contentStyle;
	}

	public String getContentStyle() {
		if (null != this._contentStyle) {
			return this._contentStyle;
		}

		final ValueBinding valueBinding =
			this.getValueBinding("contentStyle");
		if (null != valueBinding) {
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return "";
	}

	public void setStyle(final String style) {
		this._style = style;
	}

	public String getStyle() {
		if (null != this._style) {
			return this._style;
		}

		final ValueBinding valueBinding = this.getValueBinding("style");
		if (null != valueBinding) {
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return "";
	}

	public void setHeaderClass(final String headerClass) {
		this._headerClass = headerClass;
	}

	public String getHeaderClass() {
		if (null != this._headerClass) {
			return this._headerClass;
		}

		final ValueBinding valueBinding =
			this.getValueBinding("headerClass");
		if (null != valueBinding) {
			return (String) valueBinding.getValue(this.getFacesContext());
		}

		return null;
	}

	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.SlidePanel";

	public HtmlSlidePanel() {
		super();
		// Rendering is looked up by this renderer type within the family returned by getFamily, so
		// both strings must match a registered renderer.
		this.setRendererType("com.dalraro.vcp.renderers.SlidePanelRenderer");
	}

	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	public Object saveState(final FacesContext _context) {
		// Slot 0 holds the parent's state and slots 1 to 8 hold the eight local fields in a fixed
		// order. Only the local values are stored here, not evaluated binding results.
		final Object _values[] = new Object[9];
		_values[0] = super.saveState(_context);

		_values[1] = this._contentClass;

		_values[2] = this._headerStyle;

		_values[3] = this._styleClass;

		_values[4] = this._width;

		_values[5] = this._height;

		_values[6] = this._contentStyle;

		_values[7] = this._style;

		_values[8] = this._headerClass;

		return _values;
	}

	public void restoreState(final FacesContext _context,
			final Object _state) {
		// This expects the exact array built by saveState; restoreState reads the same indices.
		// Adding an attribute means growing the array and updating both methods with the same
		// index.
		final Object _values[] = (Object[]) _state;
		super.restoreState(_context, _values[0]);

		this._contentClass = (String) _values[1];

		this._headerStyle = (String) _values[2];

		this._styleClass = (String) _values[3];

		this._width = (String) _values[4];

		this._height = (String) _values[5];

		this._contentStyle = (String) _values[6];

		this._style = (String) _values[7];

		this._headerClass = (String) _values[8];
	}
}
