/*
 * Defines a JSF input component for a calendar. Its display options (titles, month and day names,
 * date format, CSS styles, script event handlers, first day of week, manual input flag) are
 * properties that a renderer reads. Each getter resolves its value in the same order: a value set
 * through the setter wins, then the value binding registered under the property name is evaluated
 * against the current FacesContext, then a fixed default. saveState and restoreState carry only
 * the locally set fields across requests, packed into a positional array whose slot order both
 * methods must share. Bound values are evaluated again on each read.
 */
package com.dalraro.vcp.components.html;

import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlCalendar extends UIInput {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Calendar";
	public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.Calendar";
	
	
	public HtmlCalendar() {
		super();
		// The type string also serves as the renderer type, so JSF looks for a renderer registered
		// under COMPONENT_FAMILY with this same id. Changing either constant breaks that lookup
		// unless the renderer registration changes with it.
		setRendererType( COMPONENT_TYPE );
	}

	public void setTitle( String title ) {
		_title = title;
	}

	/**
	 * A null field means not set locally, so calling setTitle(null) does not hide a binding but
	 * makes it visible again. The binding result is cast to String, so a binding that evaluates to
	 * another type throws ClassCastException here. The other String getters below follow this same
	 * lookup order.
	 */
	public String getTitle() {
		if( null != this._title ) {
			return this._title;
		}
		ValueBinding _vb = getValueBinding( "title" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		// Reached only when there is neither a local value nor a binding; a binding that evaluates
		// to null has already returned null above.
		return null;
	}
	private String _title = null;

	public void setMonthabbreviations( String monthabbreviations ) {
		_monthabbreviations = monthabbreviations;
	}

	public String getMonthabbreviations() {
		if( null != this._monthabbreviations ) {
			return this._monthabbreviations;
		}
		ValueBinding _vb = getValueBinding( "monthabbreviations" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _monthabbreviations = null;

	public void setWeekendstyle( String weekendstyle ) {
		_weekendstyle = weekendstyle;
	}

	public String getWeekendstyle() {
		if( null != this._weekendstyle ) {
			return this._weekendstyle;
		}
		ValueBinding _vb = getValueBinding( "weekendstyle" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _weekendstyle = null;

	public void setReceiverid( String receiverid ) {
		_receiverid = receiverid;
	}

	public String getReceiverid() {
		if( null != this._receiverid ) {
			return this._receiverid;
		}
		ValueBinding _vb = getValueBinding( "receiverid" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _receiverid = null;

	public void setDayheaders( String dayheaders ) {
		_dayheaders = dayheaders;
	}

	public String getDayheaders() {
		if( null != this._dayheaders ) {
			return this._dayheaders;
		}
		ValueBinding _vb = getValueBinding( "dayheaders" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _dayheaders = null;

	public void setDateformat( String dateformat ) {
		_dateformat = dateformat;
	}

	public String getDateformat() {
		if( null != this._dateformat ) {
			return this._dateformat;
		}
		ValueBinding _vb = getValueBinding( "dateformat" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		// Unlike the other String properties, the date format falls back to MM/dd/yyyy. The
		// default is applied only at read time and never stored in _dateformat, so saveState
		// records null for an unset format. Example: with no setter call and no binding the result
		// is MM/dd/yyyy, but a binding that evaluates to null returns null, because the binding
		// branch returns directly.
		return "MM/dd/yyyy";
	}
	private String _dateformat = null;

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

	public void setDaynamesstyle( String daynamesstyle ) {
		_daynamesstyle = daynamesstyle;
	}

	public String getDaynamesstyle() {
		if( null != this._daynamesstyle ) {
			return this._daynamesstyle;
		}
		ValueBinding _vb = getValueBinding( "daynamesstyle" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _daynamesstyle = null;

	public void setLinkid( String linkid ) {
		_linkid = linkid;
	}

	public String getLinkid() {
		if( null != this._linkid ) {
			return this._linkid;
		}
		ValueBinding _vb = getValueBinding( "linkid" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _linkid = null;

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

	public void setCurrentdatestyle( String currentdatestyle ) {
		_currentdatestyle = currentdatestyle;
	}

	public String getCurrentdatestyle() {
		if( null != this._currentdatestyle ) {
			return this._currentdatestyle;
		}
		ValueBinding _vb = getValueBinding( "currentdatestyle" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _currentdatestyle = null;

	public void setHighlightrowstyle( String highlightrowstyle ) {
		_highlightrowstyle = highlightrowstyle;
	}

	public String getHighlightrowstyle() {
		if( null != this._highlightrowstyle ) {
			return this._highlightrowstyle;
		}
		ValueBinding _vb = getValueBinding( "highlightrowstyle" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _highlightrowstyle = null;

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

	public void setHeaderstyle( String headerstyle ) {
		_headerstyle = headerstyle;
	}

	public String getHeaderstyle() {
		if( null != this._headerstyle ) {
			return this._headerstyle;
		}
		ValueBinding _vb = getValueBinding( "headerstyle" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _headerstyle = null;

	/**
	 * An int field cannot use null to mean unset, so the flag records that a local value exists.
	 * Without it, setFirstdayofweek(0) could not be told apart from never calling the setter.
	 */
	public void setFirstdayofweek( int firstdayofweek ) {
		_firstdayofweek = firstdayofweek;
		_firstdayofweekSet = true;
	}

	public int getFirstdayofweek() {
		// if firstdayofweek was set explicitly, its value takes precedence over
		// the associated value binding
		if( _firstdayofweekSet ) {
			return _firstdayofweek;
		}
		ValueBinding vb = getValueBinding( "firstdayofweek" );
		if( vb != null ) {
			// The binding must evaluate to an Integer or the cast throws ClassCastException.
			// Example: with no setter call, a binding yielding 1 returns 1, and a binding yielding
			// null falls through to the field. After setFirstdayofweek(0) the result is 0 whatever
			// the binding yields.
			Integer value = ( Integer )vb.getValue( getFacesContext() );
			if( null != value ) {
				return value.intValue();
			}
		}
		// Only reached with no local value and either no binding or a null binding result, so this
		// returns the initial 0.
		return _firstdayofweek;
	}
	private int _firstdayofweek = 0;
	private boolean _firstdayofweekSet = false;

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

	public void setOnkeyup( String onkeyup ) {
		_onkeyup = onkeyup;
	}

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

	public void setToolbarstyle( String toolbarstyle ) {
		_toolbarstyle = toolbarstyle;
	}

	public String getToolbarstyle() {
		if( null != this._toolbarstyle ) {
			return this._toolbarstyle;
		}
		ValueBinding _vb = getValueBinding( "toolbarstyle" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _toolbarstyle = null;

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

	public void setHighlightdatestyle( String highlightdatestyle ) {
		_highlightdatestyle = highlightdatestyle;
	}

	public String getHighlightdatestyle() {
		if( null != this._highlightdatestyle ) {
			return this._highlightdatestyle;
		}
		ValueBinding _vb = getValueBinding( "highlightdatestyle" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _highlightdatestyle = null;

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

	public void setHeaderdatestyle( String headerdatestyle ) {
		_headerdatestyle = headerdatestyle;
	}

	public String getHeaderdatestyle() {
		if( null != this._headerdatestyle ) {
			return this._headerdatestyle;
		}
		ValueBinding _vb = getValueBinding( "headerdatestyle" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _headerdatestyle = null;

	public void setMonthnames( String monthnames ) {
		_monthnames = monthnames;
	}

	public String getMonthnames() {
		if( null != this._monthnames ) {
			return this._monthnames;
		}
		ValueBinding _vb = getValueBinding( "monthnames" );
		if( null != _vb ) {
			return ( String )_vb.getValue( getFacesContext() );
		}
		return null;
	}
	private String _monthnames = null;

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

	public void setManualinput( boolean manualinput ) {
		_manualinput = manualinput;
		// As with the first day of week, the flag lets a locally set false win over a binding that
		// yields true.
		_manualinputSet = true;
	}

	public boolean isManualinput() {
		// if _manualinput was set explicitly, its value takes precedence over
		// the associated value binding
		if( _manualinputSet ) {
			return _manualinput;
		}

		ValueBinding vb = getValueBinding( "manualinput" );
		if( vb != null ) {
			// The binding must evaluate to a Boolean. Example: with no setter call, a binding
			// yielding true returns true. After setManualinput(false) the result is false
			// regardless of the binding, and a null binding result falls through to the initial
			// false.
			Boolean value = ( Boolean )vb.getValue( getFacesContext() );
			if( null != value ) {
				return value.booleanValue();
			}
		}
		return _manualinput;
	}
	private boolean _manualinput = false;
	private boolean _manualinputSet = false;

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

	/**
	 * JSF pairs this family with the renderer type set in the constructor to pick the renderer.
	 */
	public String getFamily() {
		return COMPONENT_FAMILY;
	}
	/**
	 * Save component property values
	*/
	public Object saveState(FacesContext context) {
		// Slot 0 holds the superclass state, and slots 1 to 31 hold the local fields in a fixed
		// order that restoreState reads back by index. Adding a property means growing the array
		// and using the same index in both methods. Only raw fields are stored, never getter
		// results, so a value coming from a binding is not frozen into the saved state.
		Object values[] = new Object[32];
		values[0] = super.saveState(context);
		values[1] = _title;
		values[2] = _monthabbreviations;
		values[3] = _weekendstyle;
		values[4] = _receiverid;
		values[5] = _dayheaders;
		values[6] = _dateformat;
		values[7] = _styleClass;
		values[8] = _daynamesstyle;
		values[9] = _linkid;
		values[10] = _onkeypress;
		values[11] = _currentdatestyle;
		values[12] = _highlightrowstyle;
		values[13] = _ondblclick;
		values[14] = _style;
		values[15] = _headerstyle;
		// The int is boxed because restoreState unboxes this slot with a cast, so it must never be
		// null.
		values[16] = new Integer( _firstdayofweek );
		// The flag must travel with its value: without it, a restored view would treat a locally
		// set 0 as unset and let the binding win again. It is autoboxed to Boolean and read back
		// as Boolean.
		values[17] = _firstdayofweekSet;
		values[18] = _onmouseover;
		values[19] = _onkeyup;
		values[20] = _toolbarstyle;
		values[21] = _onclick;
		values[22] = _onmouseout;
		values[23] = _onkeydown;
		values[24] = _highlightdatestyle;
		values[25] = _onmousedown;
		values[26] = _headerdatestyle;
		values[27] = _monthnames;
		values[28] = _onmouseup;
		// Boxed for the same reason as slot 16; slot 30 keeps its flag so a local false still
		// overrides the binding after restore.
		values[29] = new Boolean( _manualinput );
		values[30] = _manualinputSet;
		values[31] = _onmousemove;
		return values;
	}
	/**
	 * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state) {
		// Expects exactly the array built by saveState. A shorter array throws
		// ArrayIndexOutOfBoundsException, and a slot holding the wrong type throws
		// ClassCastException.
		Object values[] = (Object[]) state;
		// The superclass state is restored first from slot 0, mirroring the order in saveState.
		super.restoreState(context, values[0]);
		_title = (String) values[1];
		_monthabbreviations = (String) values[2];
		_weekendstyle = (String) values[3];
		_receiverid = (String) values[4];
		_dayheaders = (String) values[5];
		_dateformat = (String) values[6];
		_styleClass = (String) values[7];
		_daynamesstyle = (String) values[8];
		_linkid = (String) values[9];
		_onkeypress = (String) values[10];
		_currentdatestyle = (String) values[11];
		_highlightrowstyle = (String) values[12];
		_ondblclick = (String) values[13];
		_style = (String) values[14];
		_headerstyle = (String) values[15];
		// Slots 16, 17, 29 and 30 are unboxed directly, which relies on saveState always filling
		// them with non-null wrappers.
		_firstdayofweek = ((Integer) values[16]).intValue();
		_firstdayofweekSet = ((Boolean) values[17]).booleanValue();
		_onmouseover = (String) values[18];
		_onkeyup = (String) values[19];
		_toolbarstyle = (String) values[20];
		_onclick = (String) values[21];
		_onmouseout = (String) values[22];
		_onkeydown = (String) values[23];
		_highlightdatestyle = (String) values[24];
		_onmousedown = (String) values[25];
		_headerdatestyle = (String) values[26];
		_monthnames = (String) values[27];
		_onmouseup = (String) values[28];
		_manualinput = ((Boolean) values[29]).booleanValue();
		_manualinputSet = ((Boolean) values[30]).booleanValue();
		_onmousemove = (String) values[31];
	}
}
