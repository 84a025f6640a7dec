/*
 * Gathers the attributes of a slider input tag and hands them to the slider component when the tag
 * creates it. They cover the bar, handle and tip styles, the attached text input, the value range
 * and step, event scripts and input state. Each setter keeps the raw text, and setProperties then
 * picks a helper per attribute: the boolean helper for flags, the integer helper for maxlength,
 * and two dedicated helpers for the validator and the value change listener. No constructor is
 * declared, so the default one runs, and release nulls every field after the base class has
 * released its own state.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

/**
 * Class SliderTag
 *
 */
@SuppressWarnings("unused")
public class SliderTag extends HtmlComponentTagBase
{
	/**
	 * All 42 fields start null, meaning the attribute was not written on the tag.
	 */
	private String _width = null;
	private String _styleHandlerClass = null;
	private String _styleBar = null;
	private String _onchange = null;
	private String _inputStyle = null;
	private String _controlHandlerImage = null;
	private String _sliderPosition = null;
	private String _size = null;
	private String _currentValue = null;
	private String _tabindex = null;
	private String _maxlength = null;
	private String _disabled = null;
	private String _valid = null;
	private String _alt = null;
	private String _validator = null;
	private String _styleHandler = null;
	private String _manualInput = null;
	private String _styleTip = null;
	private String _onselect = null;
	private String _boundaryValues = null;
	private String _inputLocation = null;
	private String _inputStyleClass = null;
	private String _onerror = null;
	private String _inputBackground = null;
	private String _localValueSet = null;
	private String _styleBarClass = null;
	private String _max = null;
	private String _min = null;
	private String _height = null;
	private String _accesskey = null;
	private String _align = null;
	private String _name = null;
	private String _onblur = null;
	private String _inputSize = null;
	private String _controlHandlerSelectedImage = null;
	private String _required = null;
	private String _valueChangeListener = null;
	private String _styleTipClass = null;
	private String _controlBackgroundImage = null;
	private String _immediate = null;
	private String _onfocus = null;
	private String _step = null;

  /**
   * Every setter only records the attribute text; nothing is parsed or checked until setProperties
   * hands it to a helper.
   */
  public void setWidth(String width) {
    _width = width;
  }
  public void setStyleHandlerClass(String styleHandlerClass) {
    _styleHandlerClass = styleHandlerClass;
  }
  public void setStyleBar(String styleBar) {
    _styleBar = styleBar;
  }
  public void setOnchange(String onchange) {
    _onchange = onchange;
  }
  public void setInputStyle(String inputStyle) {
    _inputStyle = inputStyle;
  }
  public void setControlHandlerImage(String controlHandlerImage) {
    _controlHandlerImage = controlHandlerImage;
  }
  public void setSliderPosition(String sliderPosition) {
    _sliderPosition = sliderPosition;
  }
  public void setSize(String size) {
    _size = size;
  }
  public void setCurrentValue(String currentValue) {
    _currentValue = currentValue;
  }
  public void setTabindex(String tabindex) {
    _tabindex = tabindex;
  }
  public void setMaxlength(String maxlength) {
    _maxlength = maxlength;
  }
  public void setDisabled(String disabled) {
    _disabled = disabled;
  }
  public void setValid(String valid) {
    _valid = valid;
  }
  public void setAlt(String alt) {
    _alt = alt;
  }
  public void setValidator(String validator) {
    _validator = validator;
  }
  public void setStyleHandler(String styleHandler) {
    _styleHandler = styleHandler;
  }
  public void setManualInput(String manualInput) {
    _manualInput = manualInput;
  }
  public void setStyleTip(String styleTip) {
    _styleTip = styleTip;
  }
  public void setOnselect(String onselect) {
    _onselect = onselect;
  }
  public void setBoundaryValues(String boundaryValues) {
    _boundaryValues = boundaryValues;
  }
  public void setInputLocation(String inputLocation) {
    _inputLocation = inputLocation;
  }
  public void setInputStyleClass(String inputStyleClass) {
    _inputStyleClass = inputStyleClass;
  }
  public void setOnerror(String onerror) {
    _onerror = onerror;
  }
  public void setInputBackground(String inputBackground) {
    _inputBackground = inputBackground;
  }
  public void setLocalValueSet(String localValueSet) {
    _localValueSet = localValueSet;
  }
  public void setStyleBarClass(String styleBarClass) {
    _styleBarClass = styleBarClass;
  }
  public void setMax(String max) {
    _max = max;
  }
  public void setMin(String min) {
    _min = min;
  }
  public void setHeight(String height) {
    _height = height;
  }
  public void setAccesskey(String accesskey) {
    _accesskey = accesskey;
  }
  public void setAlign(String align) {
    _align = align;
  }
  public void setName(String name) {
    _name = name;
  }
  public void setOnblur(String onblur) {
    _onblur = onblur;
  }
  public void setInputSize(String inputSize) {
    _inputSize = inputSize;
  }
  public void setControlHandlerSelectedImage(String controlHandlerSelectedImage) {
    _controlHandlerSelectedImage = controlHandlerSelectedImage;
  }
  public void setRequired(String required) {
    _required = required;
  }
  public void setValueChangeListener( String valueChangeListener) {
    _valueChangeListener = valueChangeListener;
  }
  public void setStyleTipClass(String styleTipClass) {
    _styleTipClass = styleTipClass;
  }
  public void setControlBackgroundImage(String controlBackgroundImage) {
    _controlBackgroundImage = controlBackgroundImage;
  }
  public void setImmediate( String immediate) {
    _immediate = immediate;
  }
  public void setOnfocus(String onfocus) {
    _onfocus = onfocus;
  }
  public void setStep( String step) {
    _step = step;
  }
  
  /**
   * Method release
   *
   */
  @Override
  public void release()
  {
    super.release();

    // One chained assignment covers all 42 fields, and a field missing from it would keep its
    // value into the next use of a reused handler, so any new attribute must be added to this
    // chain as well as to setProperties.
    _width = _styleHandlerClass = _styleBar = _onchange = _inputStyle = 
      _controlHandlerImage = _sliderPosition = _size = _currentValue = _tabindex = _maxlength 
      = _disabled = _valid = _alt = _validator = 
      _styleHandler = _manualInput = _styleTip = _onselect = _boundaryValues =
      _inputLocation = _inputStyleClass = _onerror = _inputBackground =
      _localValueSet = _styleBarClass = _max = _min = _height = _accesskey =
      _align = _name = _onblur = _inputSize = _controlHandlerSelectedImage =
      _required = _valueChangeListener =_styleTipClass = _controlBackgroundImage =
      _immediate = _onfocus = _step = null;
    
  } // end of release()

	/**
	 * Method setProperties
	 *
	 * @param component
	 */
	@Override
	protected void setProperties(UIComponent component)
	{
		// Base attributes go first; the slider attributes follow in field order, each under a
		// property name equal to its attribute name.
		super.setProperties(component);

    setStringProperty(component,"width",_width);
    setStringProperty(component,"styleHandlerClass",_styleHandlerClass);
    setStringProperty(component,"styleBar",_styleBar);
    setStringProperty(component,"onchange",_onchange);
    setStringProperty(component,"inputStyle",_inputStyle);
    setStringProperty(component,"controlHandlerImage",_controlHandlerImage);
    setStringProperty(component,"sliderPosition",_sliderPosition);
    setStringProperty(component,"size",_size);
    // currentValue is handed to setBooleanProperty, the same helper used for disabled, required
    // and immediate, rather than to the string helper used for min, max and step.
    setBooleanProperty(component,"currentValue",_currentValue);
    setStringProperty(component,"tabindex",_tabindex);
    // maxlength is the only attribute handed to setIntegerProperty; for example maxlength="5"
    // reaches the integer helper as the text "5".
    setIntegerProperty(component,"maxlength",_maxlength);
    setBooleanProperty(component,"disabled",_disabled);
    setBooleanProperty(component,"valid",_valid);
    setStringProperty(component,"alt",_alt);
    // The validator text goes to setValidatorProperty, which takes only the component and the
    // text, with no property name, unlike the named-property helpers around it.
    setValidatorProperty(component,_validator);
    setStringProperty(component,"styleHandler",_styleHandler);
    // manualInput, like boundaryValues and localValueSet below, is a flag sent through
    // setBooleanProperty.
    setBooleanProperty(component,"manualInput",_manualInput);
    setStringProperty(component,"styleTip",_styleTip);
    setStringProperty(component,"onselect",_onselect);
    setBooleanProperty(component,"boundaryValues",_boundaryValues);
    setStringProperty(component,"inputLocation",_inputLocation);
    setStringProperty(component,"inputStyleClass",_inputStyleClass);
    setStringProperty(component,"onerror",_onerror);
    setStringProperty(component,"inputBackground",_inputBackground);
    setBooleanProperty(component,"localValueSet",_localValueSet);
    setStringProperty(component,"styleBarClass",_styleBarClass);
    // min and max, like step further down, go through the string helper, not the integer one used
    // for maxlength.
    setStringProperty(component,"max",_max);
    setStringProperty(component,"min",_min);
    setStringProperty(component,"height",_height);
    setStringProperty(component,"accesskey",_accesskey);
    setStringProperty(component,"align",_align);
    setStringProperty(component,"name",_name);
    setStringProperty(component,"onblur",_onblur);
    setStringProperty(component,"inputSize",_inputSize);
    setStringProperty(component,"controlHandlerSelectedImage",_controlHandlerSelectedImage);
    setBooleanProperty(component,"required",_required);
    // The value change listener text goes to setValueChangedListenerProperty, which like the
    // validator helper takes no property name.
    setValueChangedListenerProperty(component,_valueChangeListener);
    setStringProperty(component,"styleTipClass",_styleTipClass);
    setStringProperty(component,"controlBackgroundImage",_controlBackgroundImage);
    setBooleanProperty(component,"immediate",_immediate);
    setStringProperty(component,"onfocus",_onfocus);
    setStringProperty(component,"step",_step);
	} // end of setProperties(UIComponent)

	/**
	 * Method getComponentType
	 *
	 * @return
	 */
	public String getComponentType()
	{
		// Names the component type the base class uses to create the slider; it has to match the
		// type under which the component is registered with JSF.
		return "com.dalraro.vcp.components.Slider";
	} // end of getComponentType()

	/**
	 * Method getRendererType
	 *
	 * @return
	 */
	public String getRendererType()
	{
	  // Names the renderer type set on the created slider, which picks the registered renderer
	  // that draws it.
	  return "com.dalraro.vcp.renderers.SliderRenderer";
	} // end of getRendererType()

} // end of class SliderTag
