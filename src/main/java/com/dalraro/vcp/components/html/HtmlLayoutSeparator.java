/*
 * Defines a layout separator component over UILayoutSeparator whose visual options (width, height,
 * line type, CSS style and class, title, script event handlers) are String properties resolved for
 * a renderer. Each getter returns a locally set value if it is non-null, otherwise evaluates the
 * value binding of the same name against the current FacesContext, otherwise returns a default:
 * "100%" for width, "6px" for height, "beveled" for line type and null for the rest. saveState and
 * restoreState move the local fields through a 17-slot positional array, with slot 0 reserved for
 * the superclass state.
 */
package com.dalraro.vcp.components.html;

import com.dalraro.vcp.components.UILayoutSeparator;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlLayoutSeparator extends UILayoutSeparator {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.LayoutSeparator";
	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.LayoutSeparator";
	
	public HtmlLayoutSeparator() {
		super();
		// Unlike the calendar, the renderer type here is a separate id from the family, so the
		// renderer must be registered under COMPONENT_FAMILY together with this id.
		setRendererType( "com.dalraro.vcp.renderers.LayoutSeparatorRenderer" );
	}

	public void setOnkeyup( String onkeyup ) {
		_onkeyup = onkeyup;
	}

	/**
	 * A null field means not set locally, so passing null to a setter exposes the binding again
	 * rather than clearing the property. The binding must evaluate to a String, or the cast throws
	 * ClassCastException. The other getters below use the same order.
	 */
	public String getOnkeyup() {
		if( null != this._onkeyup ) {
			return this._onkeyup;
		}
		ValueBinding _vb = getValueBinding( "onkeyup" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _onkeyup = null;

	public void setWidth( String width ) {
		_width = width;
	}

	public String getWidth() {
		if( null != this._width ) {
			return this._width;
		}
		ValueBinding _vb = getValueBinding( "width" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		// The width default is computed only here and never stored, so saveState records null for
		// an unset width and each read checks the binding first. Example: with no setter call and
		// no binding the result is "100%", but a binding that evaluates to null returns null, not
		// the default, because the binding branch returns directly.
		return "100%";
	}
	private String _width = null;

	public void setTitle( String title ) {
		_title = title;
	}

	public String getTitle() {
		if( null != this._title ) {
			return this._title;
		}
		ValueBinding _vb = getValueBinding( "title" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _title = null;

	public void setOnclick( String onclick ) {
		_onclick = onclick;
	}

	public String getOnclick() {
		if( null != this._onclick ) {
			return this._onclick;
		}
		ValueBinding _vb = getValueBinding( "onclick" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _onclick = null;

	public void setOnmouseout( String onmouseout ) {
		_onmouseout = onmouseout;
	}

	public String getOnmouseout() {
		if( null != this._onmouseout ) {
			return this._onmouseout;
		}
		ValueBinding _vb = getValueBinding( "onmouseout" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _onmouseout = null;

	public void setOnkeydown( String onkeydown ) {
		_onkeydown = onkeydown;
	}

	public String getOnkeydown() {
		if( null != this._onkeydown ) {
			return this._onkeydown;
		}
		ValueBinding _vb = getValueBinding( "onkeydown" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _onkeydown = null;

	public void setOnmousedown( String onmousedown ) {
		_onmousedown = onmousedown;
	}

	public String getOnmousedown() {
		if( null != this._onmousedown ) {
			return this._onmousedown;
		}
		ValueBinding _vb = getValueBinding( "onmousedown" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _onmousedown = null;

	public void setStyleClass( String styleClass ) {
		_styleClass = styleClass;
	}

	public String getStyleClass() {
		if( null != this._styleClass ) {
			return this._styleClass;
		}
		ValueBinding _vb = getValueBinding( "styleClass" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _styleClass = null;

	public void setHeight( String height ) {
		_height = height;
	}

	public String getHeight() {
		if( null != this._height ) {
			return this._height;
		}
		ValueBinding _vb = getValueBinding( "height" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		// As with width, "6px" is returned only when there is neither a local value nor a binding
		// at all.
		return "6px";
	}
	private String _height = null;

	public void setLineType( String lineType ) {
		_lineType = lineType;
	}

	public String getLineType() {
		if( null != this._lineType ) {
			return this._lineType;
		}
		ValueBinding _vb = getValueBinding( "lineType" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		// "beveled" follows the same rule: it applies only when there is no local value and no
		// binding.
		return "beveled";
	}
	private String _lineType = null;

	public void setOnkeypress( String onkeypress ) {
		_onkeypress = onkeypress;
	}

	public String getOnkeypress() {
		if( null != this._onkeypress ) {
			return this._onkeypress;
		}
		ValueBinding _vb = getValueBinding( "onkeypress" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _onkeypress = null;

	public void setOndblclick( String ondblclick ) {
		_ondblclick = ondblclick;
	}

	public String getOndblclick() {
		if( null != this._ondblclick ) {
			return this._ondblclick;
		}
		ValueBinding _vb = getValueBinding( "ondblclick" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _ondblclick = null;

	public void setOnmouseup( String onmouseup ) {
		_onmouseup = onmouseup;
	}

	public String getOnmouseup() {
		if( null != this._onmouseup ) {
			return this._onmouseup;
		}
		ValueBinding _vb = getValueBinding( "onmouseup" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _onmouseup = null;

	public void setStyle( String style ) {
		_style = style;
	}

	public String getStyle() {
		if( null != this._style ) {
			return this._style;
		}
		ValueBinding _vb = getValueBinding( "style" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _style = null;

	public void setOnmousemove( String onmousemove ) {
		_onmousemove = onmousemove;
	}

	public String getOnmousemove() {
		if( null != this._onmousemove ) {
			return this._onmousemove;
		}
		ValueBinding _vb = getValueBinding( "onmousemove" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _onmousemove = null;

	public void setOnmouseover( String onmouseover ) {
		_onmouseover = onmouseover;
	}

	public String getOnmouseover() {
		if( null != this._onmouseover ) {
			return this._onmouseover;
		}
		ValueBinding _vb = getValueBinding( "onmouseover" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _onmouseover = null;

	/**
	 * JSF pairs this family with the renderer type set in the constructor to find the renderer.
	 */
	public String getFamily() {
		return COMPONENT_FAMILY;
	}
	/**
	 * Save component property values
	*/
	public Object saveState( FacesContext context ) {
		// Slot 0 carries whatever UILayoutSeparator.saveState returns, handed back unchanged to
		// its restoreState. Slots 1 to 16 follow a fixed order that restoreState must read at the
		// same indices, so a new property needs a larger array and matching entries in both
		// methods.
		Object values[] = new Object[17];
		values[0] = super.saveState( context );
		values[1] = _onkeyup;
		values[2] = _width;
		values[3] = _title;
		values[4] = _onclick;
		values[5] = _onmouseout;
		values[6] = _onkeydown;
		values[7] = _onmousedown;
		values[8] = _styleClass;
		values[9] = _height;
		values[10] = _lineType;
		values[11] = _onkeypress;
		values[12] = _ondblclick;
		values[13] = _onmouseup;
		values[14] = _style;
		values[15] = _onmousemove;
		values[16] = _onmouseover;
		return values;
	}
	/**
	 * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState( FacesContext context, Object state ) {
		// Expects the array built by saveState. Every slot after 0 is a String, so a null slot
		// simply restores a null field, leaving the getter to consult the binding or default.
		Object values[] = ( Object[] )state;
		// The superclass state is restored first from slot 0, mirroring saveState.
		super.restoreState( context, values[0] );
		_onkeyup = ( String )values[1];
		_width = ( String )values[2];
		_title = ( String )values[3];
		_onclick = ( String )values[4];
		_onmouseout = ( String )values[5];
		_onkeydown = ( String )values[6];
		_onmousedown = ( String )values[7];
		_styleClass = ( String )values[8];
		_height = ( String )values[9];
		_lineType = ( String )values[10];
		_onkeypress = ( String )values[11];
		_ondblclick = ( String )values[12];
		_onmouseup = ( String )values[13];
		_style = ( String )values[14];
		_onmousemove = ( String )values[15];
		_onmouseover = ( String )values[16];
	}
}
