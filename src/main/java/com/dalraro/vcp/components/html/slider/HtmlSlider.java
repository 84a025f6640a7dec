/*
 * Defines a JSF input component for a slider control, with 48 rendering and behaviour properties
 * on top of what UISlider provides. Each string getter returns, in order, the locally set field,
 * then the value of a same-named value binding, then a hard-coded default. Each boolean or int
 * property also has a companion "Set" flag, since a primitive cannot be null. The constructor
 * fixes the renderer type that will draw the component. saveState and restoreState pack every
 * local field into one array and read it back by position, so the two methods must stay in the
 * same order.
 */
package com.dalraro.vcp.components.html.slider;

import com.dalraro.vcp.components.slider.UISlider;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Holds only attribute values and their state handling; no value conversion, validation or
 * decoding appears in this class, so any such work comes from UISlider or the renderer.
 */
public class HtmlSlider extends UISlider {

    /**
     * Type string under which the application can register and create this component; no code in
     * this class reads it.
     */
    public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Slider";

    /**
     * A null string field means "not set locally", which lets the getter fall through to the value
     * binding and then to its default. Passing null to a setter therefore clears a local value
     * rather than storing null.
     */
    private String _width = null;
    private String _styleHandlerClass = null;
    private String _styleBar = null;
    private String _onchange = null;
    private String _inputStyle = null;
    private String _controlHandlerImage = null;
    private String _sliderPosition = null;
    private String _style = null;
    private String _size = null;
    private String _onmouseover = null;
    private String _onkeyup = null;
    /**
     * The boolean defaults (true here) are the values the getter returns when no setter was called
     * and no binding exists, or when the binding evaluates to null.
     */
    private boolean _currentValue = true;
    /**
     * Flags like this one record that a setter ran, so an explicit false still wins over a
     * binding. For example, setCurrentValue(false) makes isCurrentValue return false even if a
     * "currentValue" binding evaluates to true.
     */
    private boolean _currentValueSet = false;
    private String _tabindex = null;
    /**
     * Integer.MIN_VALUE is what getMaxlength returns when maxlength is neither set nor bound, or
     * when the binding yields null.
     */
    private int _maxlength = Integer.MIN_VALUE;
    private boolean _maxlengthSet = false;
    private boolean _disabled = false;
    private boolean _disabledSet = false;
    private String _onmouseout = null;
    private String _alt = null;
    private String _styleHandler = null;
    private boolean _manualInput = true;
    private boolean _manualInputSet = false;
    private String _styleTip = null;
    private String _onselect = null;
    private boolean _boundaryValues = true;
    private boolean _boundaryValuesSet = false;
    private String _onmouseup = null;
    private String _inputLocation = null;
    private String _inputStyleClass = null;
    private String _onmousemove = null;
    private String _onerror = null;
    private String _inputBackground = null;
    private String _styleBarClass = null;
    private String _max = null;
    private String _styleClass = null;
    private String _min = null;
    private String _height = null;
    private String _accesskey = null;
    private String _onkeypress = null;
    private String _align = null;
    private String _ondblclick = null;
    private String _name = null;
    private String _onblur = null;
    private String _inputSize = null;
    private String _controlHandlerSelectedImage = null;
    private String _onclick = null;
    private String _styleTipClass = null;
    private String _onkeydown = null;
    private String _onmousedown = null;
    private String _controlBackgroundImage = null;
    private String _onfocus = null;
    private String _step = null;

	/* Constructor */


    public HtmlSlider() {
        // Fixing the renderer type here means every instance, however it is created, is drawn by
        // the renderer registered under this type within the component's family.
        this.setRendererType( "com.dalraro.vcp.renderers.SliderRenderer" );
    }

	/* Properties */
	

	public void setWidth( String _width ) {
        // Stores the value as given; nothing is parsed or checked, so any string, including an
        // invalid CSS size, is passed on unchanged.
        this._width = _width;
    }

    /**
     * Resolution example: with no setter call and no "width" binding the result is "200px"; after
     * setWidth("350px") it is "350px" whatever the binding says.
     */
    public String getWidth() {
        if ( null != this._width )
            return this._width;

        ValueBinding vb = getValueBinding( "width" );
        // When a binding exists its result is returned as is, even if it is null; the "200px"
        // default is used only when no binding is registered at all.
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return "200px"; 
    }


	public void setStyleHandlerClass( String _styleHandlerClass ) {
        this._styleHandlerClass = _styleHandlerClass;
    }

    public String getStyleHandlerClass() {
        if ( null != this._styleHandlerClass )
            return this._styleHandlerClass;

        ValueBinding vb = getValueBinding( "styleHandlerClass" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        // Style-related getters default to the empty string, while the event-handler getters such
        // as getOnchange default to null. A caller that checks for null therefore sees "" rather
        // than null for these.
        return ""; 
    }


	public void setStyleBar( String _styleBar ) {
        this._styleBar = _styleBar;
    }

    public String getStyleBar() {
        if ( null != this._styleBar )
            return this._styleBar;

        ValueBinding vb = getValueBinding( "styleBar" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return ""; 
    }


	public void setOnchange( String _onchange ) {
        this._onchange = _onchange;
    }

    public String getOnchange() {
        if ( null != this._onchange )
            return this._onchange;

        ValueBinding vb = getValueBinding( "onchange" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        // A null default lets a renderer tell "no handler" apart from an empty handler script.
        return null; 
    }


	public void setInputStyle( String _inputStyle ) {
        this._inputStyle = _inputStyle;
    }

    public String getInputStyle() {
        if ( null != this._inputStyle )
            return this._inputStyle;

        ValueBinding vb = getValueBinding( "inputStyle" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return ""; 
    }


	public void setControlHandlerImage( String _controlHandlerImage ) {
        this._controlHandlerImage = _controlHandlerImage;
    }

    public String getControlHandlerImage() {
        if ( null != this._controlHandlerImage )
            return this._controlHandlerImage;

        ValueBinding vb = getValueBinding( "controlHandlerImage" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return ""; 
    }


	public void setSliderPosition( String _sliderPosition ) {
        this._sliderPosition = _sliderPosition;
    }

    public String getSliderPosition() {
        if ( null != this._sliderPosition )
            return this._sliderPosition;

        ValueBinding vb = getValueBinding( "sliderPosition" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        // Defaults to the empty string; no position value is derived from min, max or the current
        // value here.
        return ""; 
    }


	public void setStyle( String _style ) {
        this._style = _style;
    }

    public String getStyle() {
        if ( null != this._style )
            return this._style;

        ValueBinding vb = getValueBinding( "style" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return ""; 
    }


	public void setSize( String _size ) {
        this._size = _size;
    }

    public String getSize() {
        if ( null != this._size )
            return this._size;

        ValueBinding vb = getValueBinding( "size" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setOnmouseover( String _onmouseover ) {
        this._onmouseover = _onmouseover;
    }

    public String getOnmouseover() {
        if ( null != this._onmouseover )
            return this._onmouseover;

        ValueBinding vb = getValueBinding( "onmouseover" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setOnkeyup( String _onkeyup ) {
        this._onkeyup = _onkeyup;
    }

    public String getOnkeyup() {
        if ( null != this._onkeyup )
            return this._onkeyup;

        ValueBinding vb = getValueBinding( "onkeyup" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setCurrentValue( boolean _currentValue ) {
        this._currentValue = _currentValue;
        this._currentValueSet = true;
    }

    public boolean isCurrentValue() {
        // The flag, not the field value, decides whether the local value wins, because a primitive
        // boolean has no null state to signal "unset".
        if ( this._currentValueSet )
            return this._currentValue;

        ValueBinding vb = getValueBinding( "currentValue" );
        if ( null != vb ) { 
            // The binding must produce a Boolean or null; a String such as "true" would make this
            // cast throw ClassCastException.
            Boolean v = ( Boolean ) vb.getValue( getFacesContext() ); 
            // A null binding result falls back to the field, which still holds its initial default
            // (true) because the setter was never called.
            return ( null == v ) ? this._currentValue : v.booleanValue();
        } else {
            return this._currentValue; 
        }
    }


	public void setTabindex( String _tabindex ) {
        this._tabindex = _tabindex;
    }

    public String getTabindex() {
        if ( null != this._tabindex )
            return this._tabindex;

        ValueBinding vb = getValueBinding( "tabindex" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setMaxlength( int _maxlength ) {
        // Any int is accepted, including negative values and Integer.MIN_VALUE itself; once the
        // flag is set, getMaxlength returns exactly this number.
        this._maxlength = _maxlength;
        this._maxlengthSet = true;
    }

    public int getMaxlength() {
        if ( this._maxlengthSet )
            return this._maxlength;

        ValueBinding vb = getValueBinding( "maxlength" );
        if ( null != vb ) { 
            // The binding must evaluate to an Integer or null; a Long or a String would fail this
            // cast.
            Integer v = ( Integer ) vb.getValue( getFacesContext() ); 
            // With a binding that yields null and no setter call, the result is Integer.MIN_VALUE,
            // the field's initial value.
            return ( null == v ) ? this._maxlength : v.intValue();
        } else {
            return this._maxlength; 
        }
    }


	public void setDisabled( boolean _disabled ) {
        this._disabled = _disabled;
        this._disabledSet = true;
    }

    public boolean isDisabled() {
        // Unlike the other boolean properties, disabled starts as false, so an unset and unbound
        // component reports isDisabled() == false.
        if ( this._disabledSet )
            return this._disabled;

        ValueBinding vb = getValueBinding( "disabled" );
        if ( null != vb ) { 
            Boolean v = ( Boolean ) vb.getValue( getFacesContext() ); 
            return ( null == v ) ? this._disabled : v.booleanValue();
        } else {
            return this._disabled; 
        }
    }


	public void setOnmouseout( String _onmouseout ) {
        this._onmouseout = _onmouseout;
    }

    public String getOnmouseout() {
        if ( null != this._onmouseout )
            return this._onmouseout;

        ValueBinding vb = getValueBinding( "onmouseout" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setAlt( String _alt ) {
        this._alt = _alt;
    }

    public String getAlt() {
        if ( null != this._alt )
            return this._alt;

        ValueBinding vb = getValueBinding( "alt" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setStyleHandler( String _styleHandler ) {
        this._styleHandler = _styleHandler;
    }

    public String getStyleHandler() {
        if ( null != this._styleHandler )
            return this._styleHandler;

        ValueBinding vb = getValueBinding( "styleHandler" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        // Defaults to the empty string, matching the other style getters.
        return ""; 
    }


	public void setManualInput( boolean _manualInput ) {
        this._manualInput = _manualInput;
        this._manualInputSet = true;
    }

    public boolean isManualInput() {
        // manualInput defaults to true, so manual entry is reported as on unless it is set to
        // false or bound to false.
        if ( this._manualInputSet )
            return this._manualInput;

        ValueBinding vb = getValueBinding( "manualInput" );
        if ( null != vb ) { 
            Boolean v = ( Boolean ) vb.getValue( getFacesContext() ); 
            return ( null == v ) ? this._manualInput : v.booleanValue();
        } else {
            return this._manualInput; 
        }
    }


	public void setStyleTip( String _styleTip ) {
        this._styleTip = _styleTip;
    }

    public String getStyleTip() {
        if ( null != this._styleTip )
            return this._styleTip;

        ValueBinding vb = getValueBinding( "styleTip" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return ""; 
    }


	public void setOnselect( String _onselect ) {
        this._onselect = _onselect;
    }

    public String getOnselect() {
        if ( null != this._onselect )
            return this._onselect;

        ValueBinding vb = getValueBinding( "onselect" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setBoundaryValues( boolean _boundaryValues ) {
        this._boundaryValues = _boundaryValues;
        this._boundaryValuesSet = true;
    }

    public boolean isBoundaryValues() {
        // boundaryValues also starts as true and follows the same set-flag, then binding, then
        // field order as the other booleans.
        if ( this._boundaryValuesSet )
            return this._boundaryValues;

        ValueBinding vb = getValueBinding( "boundaryValues" );
        if ( null != vb ) { 
            Boolean v = ( Boolean ) vb.getValue( getFacesContext() ); 
            return ( null == v ) ? this._boundaryValues : v.booleanValue();
        } else {
            return this._boundaryValues; 
        }
    }


	public void setOnmouseup( String _onmouseup ) {
        this._onmouseup = _onmouseup;
    }

    public String getOnmouseup() {
        if ( null != this._onmouseup )
            return this._onmouseup;

        ValueBinding vb = getValueBinding( "onmouseup" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setInputLocation( String _inputLocation ) {
        this._inputLocation = _inputLocation;
    }

    public String getInputLocation() {
        if ( null != this._inputLocation )
            return this._inputLocation;

        ValueBinding vb = getValueBinding( "inputLocation" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        // Unlike most string properties, this one has a non-empty default, "hidden", which a
        // renderer receives whenever the attribute is neither set nor bound.
        return "hidden"; 
    }


	public void setInputStyleClass( String _inputStyleClass ) {
        this._inputStyleClass = _inputStyleClass;
    }

    public String getInputStyleClass() {
        if ( null != this._inputStyleClass )
            return this._inputStyleClass;

        ValueBinding vb = getValueBinding( "inputStyleClass" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return ""; 
    }


	public void setOnmousemove( String _onmousemove ) {
        this._onmousemove = _onmousemove;
    }

    public String getOnmousemove() {
        if ( null != this._onmousemove )
            return this._onmousemove;

        ValueBinding vb = getValueBinding( "onmousemove" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setOnerror( String _onerror ) {
        this._onerror = _onerror;
    }

    public String getOnerror() {
        if ( null != this._onerror )
            return this._onerror;

        ValueBinding vb = getValueBinding( "onerror" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        // Although onerror is an event-handler attribute, it defaults to "" rather than null,
        // unlike onclick or onblur.
        return ""; 
    }


	public void setInputBackground( String _inputBackground ) {
        this._inputBackground = _inputBackground;
    }

    public String getInputBackground() {
        if ( null != this._inputBackground )
            return this._inputBackground;

        ValueBinding vb = getValueBinding( "inputBackground" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return ""; 
    }


	public void setStyleBarClass( String _styleBarClass ) {
        this._styleBarClass = _styleBarClass;
    }

    public String getStyleBarClass() {
        if ( null != this._styleBarClass )
            return this._styleBarClass;

        ValueBinding vb = getValueBinding( "styleBarClass" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return ""; 
    }


	public void setMax( String _max ) {
        this._max = _max;
    }

    public String getMax() {
        if ( null != this._max )
            return this._max;

        ValueBinding vb = getValueBinding( "max" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        // The numeric bounds are kept as strings and never parsed here, so the defaults "100" for
        // max, "0" for min and "1" for step are only compared or converted by whichever code
        // consumes them.
        return "100"; 
    }


	public void setStyleClass( String _styleClass ) {
        this._styleClass = _styleClass;
    }

    public String getStyleClass() {
        if ( null != this._styleClass )
            return this._styleClass;

        ValueBinding vb = getValueBinding( "styleClass" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return ""; 
    }


	public void setMin( String _min ) {
        this._min = _min;
    }

    public String getMin() {
        if ( null != this._min )
            return this._min;

        ValueBinding vb = getValueBinding( "min" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        // No check ties min to max; setMin("500") with the default max of "100" is stored and
        // returned without complaint.
        return "0"; 
    }


	public void setHeight( String _height ) {
        this._height = _height;
    }

    public String getHeight() {
        if ( null != this._height )
            return this._height;

        ValueBinding vb = getValueBinding( "height" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        // Together with the width default this gives a 200px by 20px control when neither
        // dimension is set or bound.
        return "20px"; 
    }


	public void setAccesskey( String _accesskey ) {
        this._accesskey = _accesskey;
    }

    public String getAccesskey() {
        if ( null != this._accesskey )
            return this._accesskey;

        ValueBinding vb = getValueBinding( "accesskey" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setOnkeypress( String _onkeypress ) {
        this._onkeypress = _onkeypress;
    }

    public String getOnkeypress() {
        if ( null != this._onkeypress )
            return this._onkeypress;

        ValueBinding vb = getValueBinding( "onkeypress" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setAlign( String _align ) {
        this._align = _align;
    }

    public String getAlign() {
        if ( null != this._align )
            return this._align;

        ValueBinding vb = getValueBinding( "align" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setOndblclick( String _ondblclick ) {
        this._ondblclick = _ondblclick;
    }

    public String getOndblclick() {
        if ( null != this._ondblclick )
            return this._ondblclick;

        ValueBinding vb = getValueBinding( "ondblclick" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setName( String _name ) {
        this._name = _name;
    }

    public String getName() {
        if ( null != this._name )
            return this._name;

        ValueBinding vb = getValueBinding( "name" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        // name defaults to the empty string rather than null.
        return ""; 
    }


	public void setOnblur( String _onblur ) {
        this._onblur = _onblur;
    }

    public String getOnblur() {
        if ( null != this._onblur )
            return this._onblur;

        ValueBinding vb = getValueBinding( "onblur" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setInputSize( String _inputSize ) {
        this._inputSize = _inputSize;
    }

    public String getInputSize() {
        if ( null != this._inputSize )
            return this._inputSize;

        ValueBinding vb = getValueBinding( "inputSize" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return ""; 
    }


	public void setControlHandlerSelectedImage( String _controlHandlerSelectedImage ) {
        this._controlHandlerSelectedImage = _controlHandlerSelectedImage;
    }

    public String getControlHandlerSelectedImage() {
        if ( null != this._controlHandlerSelectedImage )
            return this._controlHandlerSelectedImage;

        ValueBinding vb = getValueBinding( "controlHandlerSelectedImage" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return ""; 
    }


	public void setOnclick( String _onclick ) {
        this._onclick = _onclick;
    }

    public String getOnclick() {
        if ( null != this._onclick )
            return this._onclick;

        ValueBinding vb = getValueBinding( "onclick" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setStyleTipClass( String _styleTipClass ) {
        this._styleTipClass = _styleTipClass;
    }

    public String getStyleTipClass() {
        if ( null != this._styleTipClass )
            return this._styleTipClass;

        ValueBinding vb = getValueBinding( "styleTipClass" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return ""; 
    }


	public void setOnkeydown( String _onkeydown ) {
        this._onkeydown = _onkeydown;
    }

    public String getOnkeydown() {
        if ( null != this._onkeydown )
            return this._onkeydown;

        ValueBinding vb = getValueBinding( "onkeydown" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setOnmousedown( String _onmousedown ) {
        this._onmousedown = _onmousedown;
    }

    public String getOnmousedown() {
        if ( null != this._onmousedown )
            return this._onmousedown;

        ValueBinding vb = getValueBinding( "onmousedown" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setControlBackgroundImage( String _controlBackgroundImage ) {
        this._controlBackgroundImage = _controlBackgroundImage;
    }

    public String getControlBackgroundImage() {
        if ( null != this._controlBackgroundImage )
            return this._controlBackgroundImage;

        ValueBinding vb = getValueBinding( "controlBackgroundImage" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return ""; 
    }


	public void setOnfocus( String _onfocus ) {
        this._onfocus = _onfocus;
    }

    public String getOnfocus() {
        if ( null != this._onfocus )
            return this._onfocus;

        ValueBinding vb = getValueBinding( "onfocus" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        return null; 
    }


	public void setStep( String _step ) {
        this._step = _step;
    }

    public String getStep() {
        if ( null != this._step )
            return this._step;

        ValueBinding vb = getValueBinding( "step" );
        if ( null != vb ) 
            return ( String ) vb.getValue( getFacesContext() );
        // step has no check for zero, negative or non-numeric text; whatever is set or bound is
        // returned as is.
        return "1"; 
    }

	/* Properties End */

    public static final String COMPONENT_FAMILY = "javax.faces.Input";

    /**
     * The renderer is looked up from this family together with the renderer type set in the
     * constructor, so changing either string changes which renderer draws the component.
     */
    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    /**
     * Only the local fields and their Set flags are saved, not binding results; bindings are
     * re-evaluated on each getter call after restore.
     */
    public Object saveState( FacesContext _context ) {
        // 54 slots: slot 0 for the superclass state and slots 1 to 53 for this class's 53 fields,
        // that is 43 strings plus 5 primitive values and their 5 flags. Adding a field means
        // growing this array and updating restoreState at the same index.
        Object values[] = new Object[ 54 ]; 
        // The superclass state goes first so that restoreState can hand slot 0 straight back to
        // super.restoreState before reading its own fields.
        values[ 0 ] = super.saveState( _context ); 
        values[ 1 ] = this._width; 
        values[ 2 ] = this._styleHandlerClass; 
        values[ 3 ] = this._styleBar; 
        values[ 4 ] = this._onchange; 
        values[ 5 ] = this._inputStyle; 
        values[ 6 ] = this._controlHandlerImage; 
        values[ 7 ] = this._sliderPosition; 
        values[ 8 ] = this._style; 
        values[ 9 ] = this._size; 
        values[ 10 ] = this._onmouseover; 
        values[ 11 ] = this._onkeyup; 
        // Primitive values are boxed explicitly, and each flag is autoboxed in the next slot, so
        // every boolean and int slot holds a non-null wrapper that restoreState can unbox.
        values[ 12 ] = new Boolean( this._currentValue ); 
        values[ 13 ] = this._currentValueSet; 
        values[ 14 ] = this._tabindex; 
        // The int is boxed so that Integer.MIN_VALUE, the unset marker, survives the round trip
        // unchanged.
        values[ 15 ] = new Integer( this._maxlength ); 
        values[ 16 ] = this._maxlengthSet; 
        values[ 17 ] = new Boolean( this._disabled );
        values[ 18 ] = this._disabledSet; 
        values[ 19 ] = this._onmouseout; 
        values[ 20 ] = this._alt; 
        values[ 21 ] = this._styleHandler; 
        values[ 22 ] = new Boolean( this._manualInput );
        values[ 23 ] = this._manualInputSet; 
        values[ 24 ] = this._styleTip; 
        values[ 25 ] = this._onselect; 
        values[ 26 ] = new Boolean( this._boundaryValues );
        values[ 27 ] = this._boundaryValuesSet; 
        values[ 28 ] = this._onmouseup; 
        values[ 29 ] = this._inputLocation; 
        values[ 30 ] = this._inputStyleClass; 
        values[ 31 ] = this._onmousemove; 
        values[ 32 ] = this._onerror; 
        values[ 33 ] = this._inputBackground; 
        values[ 34 ] = this._styleBarClass; 
        values[ 35 ] = this._max; 
        values[ 36 ] = this._styleClass; 
        values[ 37 ] = this._min; 
        values[ 38 ] = this._height; 
        values[ 39 ] = this._accesskey; 
        values[ 40 ] = this._onkeypress; 
        values[ 41 ] = this._align; 
        values[ 42 ] = this._ondblclick; 
        values[ 43 ] = this._name; 
        values[ 44 ] = this._onblur; 
        values[ 45 ] = this._inputSize; 
        values[ 46 ] = this._controlHandlerSelectedImage; 
        values[ 47 ] = this._onclick; 
        values[ 48 ] = this._styleTipClass; 
        values[ 49 ] = this._onkeydown; 
        values[ 50 ] = this._onmousedown; 
        values[ 51 ] = this._controlBackgroundImage; 
        values[ 52 ] = this._onfocus; 
        // Index 53 is the last slot; it must match the final read in restoreState and the array
        // length above.
        values[ 53 ] = this._step; 

        return values; 
    }

    /**
     * Expects exactly the array produced by saveState. A shorter array throws
     * ArrayIndexOutOfBoundsException, and a differently ordered one assigns values to the wrong
     * properties or fails a cast.
     */
    public void restoreState( FacesContext _context, Object _state ) {
        Object values[] = ( Object[] ) _state; 
        // Restores the superclass state first, mirroring saveState, before overwriting this
        // class's fields.
        super.restoreState( _context, values[ 0 ] ); 
        this._width = ( String ) values[ 1 ]; 
        this._styleHandlerClass = ( String ) values[ 2 ]; 
        this._styleBar = ( String ) values[ 3 ]; 
        this._onchange = ( String ) values[ 4 ]; 
        this._inputStyle = ( String ) values[ 5 ]; 
        this._controlHandlerImage = ( String ) values[ 6 ]; 
        this._sliderPosition = ( String ) values[ 7 ]; 
        this._style = ( String ) values[ 8 ]; 
        this._size = ( String ) values[ 9 ]; 
        this._onmouseover = ( String ) values[ 10 ]; 
        this._onkeyup = ( String ) values[ 11 ]; 
        // Unboxing requires a non-null Boolean here; saveState always stores one, but state from
        // any other source that has null in this slot throws NullPointerException.
        this._currentValue = ( ( Boolean ) values[ 12 ] ).booleanValue(); 
        this._currentValueSet = ( ( Boolean ) values[ 13 ] ).booleanValue(); 
        this._tabindex = ( String ) values[ 14 ]; 
        // Restores the raw int, so a component saved with maxlength unset comes back with
        // Integer.MIN_VALUE and its flag false, and getMaxlength again consults the binding.
        this._maxlength = ( ( Integer ) values[ 15 ] ).intValue(); 
        this._maxlengthSet = ( ( Boolean ) values[ 16 ] ).booleanValue(); 
        this._disabled = ( ( Boolean ) values[ 17 ] ).booleanValue(); 
        this._disabledSet = ( ( Boolean ) values[ 18 ] ).booleanValue(); 
        this._onmouseout = ( String ) values[ 19 ]; 
        this._alt = ( String ) values[ 20 ]; 
        this._styleHandler = ( String ) values[ 21 ]; 
        this._manualInput = ( ( Boolean ) values[ 22 ] ).booleanValue(); 
        this._manualInputSet = ( ( Boolean ) values[ 23 ] ).booleanValue(); 
        this._styleTip = ( String ) values[ 24 ]; 
        this._onselect = ( String ) values[ 25 ]; 
        this._boundaryValues = ( ( Boolean ) values[ 26 ] ).booleanValue(); 
        this._boundaryValuesSet = ( ( Boolean ) values[ 27 ] ).booleanValue(); 
        this._onmouseup = ( String ) values[ 28 ]; 
        this._inputLocation = ( String ) values[ 29 ]; 
        this._inputStyleClass = ( String ) values[ 30 ]; 
        this._onmousemove = ( String ) values[ 31 ]; 
        this._onerror = ( String ) values[ 32 ]; 
        this._inputBackground = ( String ) values[ 33 ]; 
        this._styleBarClass = ( String ) values[ 34 ]; 
        this._max = ( String ) values[ 35 ]; 
        this._styleClass = ( String ) values[ 36 ]; 
        this._min = ( String ) values[ 37 ]; 
        this._height = ( String ) values[ 38 ]; 
        this._accesskey = ( String ) values[ 39 ]; 
        this._onkeypress = ( String ) values[ 40 ]; 
        this._align = ( String ) values[ 41 ]; 
        this._ondblclick = ( String ) values[ 42 ]; 
        this._name = ( String ) values[ 43 ]; 
        this._onblur = ( String ) values[ 44 ]; 
        this._inputSize = ( String ) values[ 45 ]; 
        this._controlHandlerSelectedImage = ( String ) values[ 46 ]; 
        this._onclick = ( String ) values[ 47 ]; 
        this._styleTipClass = ( String ) values[ 48 ]; 
        this._onkeydown = ( String ) values[ 49 ]; 
        this._onmousedown = ( String ) values[ 50 ]; 
        this._controlBackgroundImage = ( String ) values[ 51 ]; 
        this._onfocus = ( String ) values[ 52 ]; 
        // The last field restored; any property added later must be read at the same index at
        // which saveState wrote it.
        this._step = ( String ) values[ 53 ]; 
    }
}
