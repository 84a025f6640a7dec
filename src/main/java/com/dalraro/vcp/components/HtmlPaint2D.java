package com.dalraro.vcp.components;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * Paint2D component. The paint method binding and cacheable are properties; width, height, data,
 * bgcolor, format and the HTML attributes are kept as plain attributes or value bindings.
 */
public class HtmlPaint2D extends UIPaint2D {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Paint2D";
	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.Paint2D";

	/**
	 * The page method paint(Graphics2D, Object data).
	 */
	private MethodBinding _paint = null;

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
			return null != value && value.booleanValue();
		}
		return false;
	}

	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	public Object saveState(FacesContext context) {
		Object values[] = new Object[4];
		values[0] = super.saveState(context);
		values[1] = UIComponentBase.saveAttachedState(context, _paint);
		values[2] = Boolean.valueOf(_cacheable);
		values[3] = Boolean.valueOf(_cacheableSet);
		return values;
	}

	public void restoreState(FacesContext context, Object state) {
		Object values[] = (Object[]) state;
		super.restoreState(context, values[0]);
		_paint = (MethodBinding) UIComponentBase.restoreAttachedState(context, values[1]);
		_cacheable = ((Boolean) values[2]).booleanValue();
		_cacheableSet = ((Boolean) values[3]).booleanValue();
	}
}
