/*
 * Holds the paint method binding and the width, height and cacheable values of a Paint2D image,
 * which Paint2DResource reads through getWidth, getHeight and getPaint when it builds the PNG.
 * Each of the three getters prefers a value given to its setter, then a value binding of the same
 * name, then 0 or false. saveState and restoreState carry the binding, the values and their set
 * flags from one request to the next.
 */
package com.dalraro.vcp.components;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * Paint2D component. The paint method binding, width, height and cacheable are properties; data,
 * bgcolor, format and the HTML attributes are kept as plain attributes or value bindings.
 */
public class HtmlPaint2D extends UIPaint2D {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Paint2D";
	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.Paint2D";

	/**
	 * The page method paint(Graphics2D, Object data).
	 */
	private MethodBinding _paint = null;

	/**
	 * The flag tells an explicit value from no value, so setWidth(0) makes getWidth return 0 even
	 * when a "width" binding exists.
	 */
	private int _width = 0;
	private boolean _widthSet = false;

	private int _height = 0;
	private boolean _heightSet = false;

	private boolean _cacheable = false;
	private boolean _cacheableSet = false;

	public HtmlPaint2D() {
		super();
		setRendererType("com.dalraro.vcp.components.Paint2DRenderer");
	}

	public MethodBinding getPaint() {
		return _paint;
	}

	public void setPaint(MethodBinding paint) {
		_paint = paint;
	}

	public void setWidth(int width) {
		_width = width;
		_widthSet = true;
	}

	public int getWidth() {
		if (_widthSet) {
			return _width;
		}
		ValueBinding _vb = getValueBinding("width");
		if (null != _vb) {
			// The binding's value is cast to Number, so an Integer or a Long both work; a null
			// value throws NullPointerException on intValue.
			return ((Number) _vb.getValue(getFacesContext())).intValue();
		}
		return 0;
	}

	public void setHeight(int height) {
		_height = height;
		_heightSet = true;
	}

	public int getHeight() {
		if (_heightSet) {
			return _height;
		}
		ValueBinding _vb = getValueBinding("height");
		if (null != _vb) {
			return ((Number) _vb.getValue(getFacesContext())).intValue();
		}
		return 0;
	}

	public void setCacheable(boolean cacheable) {
		_cacheable = cacheable;
		_cacheableSet = true;
	}

	public boolean isCacheable() {
		if (_cacheableSet) {
			return _cacheable;
		}
		ValueBinding _vb = getValueBinding("cacheable");
		if (null != _vb) {
			Boolean value = (Boolean) _vb.getValue(getFacesContext());
			// Unlike width and height, a binding that yields null counts as false here.
			return null != value && value.booleanValue();
		}
		return false;
	}

	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	public Object saveState(FacesContext context) {
		// Slot order is shared with restoreState, which reads the same indices; a new field means
		// a larger array and a matching change in both methods.
		Object values[] = new Object[8];
		values[0] = super.saveState(context);
		// The method binding is saved as attached state, and restoreState rebuilds it with
		// restoreAttachedState.
		values[1] = UIComponentBase.saveAttachedState(context, _paint);
		values[2] = Boolean.valueOf(_cacheable);
		values[3] = Boolean.valueOf(_cacheableSet);
		values[4] = new Integer(_width);
		values[5] = Boolean.valueOf(_widthSet);
		values[6] = new Integer(_height);
		values[7] = Boolean.valueOf(_heightSet);
		return values;
	}

	public void restoreState(FacesContext context, Object state) {
		// Slot 0 goes back to the superclass first, in the same order saveState filled it.
		Object values[] = (Object[]) state;
		super.restoreState(context, values[0]);
		_paint = (MethodBinding) UIComponentBase.restoreAttachedState(context, values[1]);
		_cacheable = ((Boolean) values[2]).booleanValue();
		_cacheableSet = ((Boolean) values[3]).booleanValue();
		_width = ((Integer) values[4]).intValue();
		_widthSet = ((Boolean) values[5]).booleanValue();
		_height = ((Integer) values[6]).intValue();
		_heightSet = ((Boolean) values[7]).booleanValue();
	}
}
