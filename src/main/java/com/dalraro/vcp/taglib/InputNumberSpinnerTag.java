/*
 * Carries the attributes of a numeric spinner tag over to its JSF component. The container calls
 * one setter per attribute written on the tag, and each setter stores the raw text in a field.
 * When the component for the tag is created, setProperties copies every field onto it through the
 * base class helper that matches the property's type. release clears the fields so a reused
 * handler starts empty, and getComponentType and getRendererType supply the keys JSF uses to
 * create the component and pick its renderer.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

public class InputNumberSpinnerTag extends HtmlComponentTagBase
{
    /**
     * Every field holds the attribute text as written, possibly an expression, and stays null when
     * the attribute is absent; conversion to a component type happens only in setProperties.
     */
    private String _onerror = null;
    private String _localValueSet = null;
    private String _max = null;
    private String _onchange = null;
    private String _accesskey = null;
    private String _min = null;
    private String _onupclick = null;
    private String _size = null;
    private String _onblur = null;
    private String _cycled = null;
    private String _tabindex = null;
    private String _maxlength = null;
    private String _required = null;
    private String _disabled = null;
    private String _valid = null;
    private String _ondownclick = null;
    private String _valueChangeListener = null;
    private String _alt = null;
    private String _validator = null;
    private String _manualInput = null;
    private String _controlPosition = null;
    private String _immediate = null;
    private String _onselect = null;
    private String _onfocus = null;
    private String _step = null;

    public void setOnerror(String onerror)
    {
        _onerror = onerror;
    }

    public void setLocalValueSet(String localValueSet)
    {
        _localValueSet = localValueSet;
    }

    public void setMax(String max)
    {
        _max = max;
    }

    public void setOnchange(String onchange)
    {
        _onchange = onchange;
    }

    public void setAccesskey(String accesskey)
    {
        _accesskey = accesskey;
    }

    public void setMin(String min)
    {
        _min = min;
    }

    public void setOnupclick(String onupclick)
    {
        _onupclick = onupclick;
    }

    public void setSize(String size) 
    {
        _size = size;
    }

    public void setOnblur(String onblur)
    {
        _onblur = onblur;
    }

    public void setCycled(String cycled)
    {
        _cycled = cycled;
    }

    public void setTabindex(String tabindex)
    {
        _tabindex = tabindex;
    }

    public void setMaxlength(String maxlength)
    {
        _maxlength = maxlength;
    }

    public void setRequired(String required)
    {
        _required = required;
    }

    public void setDisabled(String disabled)
    {
        _disabled = disabled;
    }

    public void setValid(String valid)
    {
        _valid = valid;
    }

    public void setOndownclick(String ondownclick)
    {
        _ondownclick = ondownclick;
    }

    public void setValueChangeListener(String valueChangeListener)
    {
        _valueChangeListener = valueChangeListener;
    }

    public void setAlt(String alt)
    {
        _alt = alt;
    }

    public void setValidator(String validator)
    {
        _validator = validator;
    }

    public void setManualInput(String manualInput)
    {
        _manualInput = manualInput;
    }

    public void setControlPosition(String controlPosition)
    {
        _controlPosition = controlPosition;
    }

    public void setImmediate(String immediate)
    {
        _immediate = immediate;
    }

    public void setOnselect(String onselect)
    {
        _onselect = onselect;
    }

    public void setOnfocus(String onfocus)
    {
        _onfocus = onfocus;
    }

    public void setStep(String step)
    {
        _step = step;
    }

    /**
     * The base state is released first, then every attribute field goes back to null so values
     * from one use of a pooled handler cannot leak into the next.
     */
    public void release()
    {
        super.release();
        _onerror = null;
        _localValueSet = null;
        _max = null;
        _onchange = null;
        _accesskey = null;
        _min = null;
        _onupclick = null;
        _size = null;
        _onblur = null;
        _cycled = null;
        _tabindex = null;
        _maxlength = null;
        _required = null;
        _disabled = null;
        _valid = null;
        _ondownclick = null;
        _valueChangeListener = null;
        _alt = null;
        _validator = null;
        _manualInput = null;
        _controlPosition = null;
        _immediate = null;
        _onselect = null;
        _onfocus = null;
        _step = null;
    }

    /**
     * Runs after the base class has applied its own attributes, so the values below are added to
     * the component that call prepared; fields still null are handed to the helpers as null.
     */
    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);
        setStringProperty(component, "onerror", _onerror);
        // localValueSet, cycled, required, disabled, valid, manualInput and immediate go through
        // the boolean helper, while min, max and step stay strings, so this tag does no number
        // parsing for the spinner range.
        setBooleanProperty(component, "localValueSet", _localValueSet);
        setStringProperty(component, "max", _max);
        setStringProperty(component, "onchange", _onchange);
        setStringProperty(component, "accesskey", _accesskey);
        setStringProperty(component, "min", _min);
        setStringProperty(component, "onupclick", _onupclick);
        setStringProperty(component, "size", _size);
        setStringProperty(component, "onblur", _onblur);
        setBooleanProperty(component, "cycled", _cycled);
        setStringProperty(component, "tabindex", _tabindex);
        // maxlength is the only attribute here sent through the integer helper; size and tabindex
        // are passed as strings.
        setIntegerProperty(component, "maxlength", _maxlength);
        setBooleanProperty(component, "required", _required);
        setBooleanProperty(component, "disabled", _disabled);
        setBooleanProperty(component, "valid", _valid);
        setStringProperty(component, "ondownclick", _ondownclick);
        // The listener and validator helpers take no property name, unlike the value helpers
        // around them.
        setValueChangedListenerProperty(component, _valueChangeListener);
        setStringProperty(component, "alt", _alt);
        setValidatorProperty(component, _validator);
        setBooleanProperty(component, "manualInput", _manualInput);
        setStringProperty(component, "controlPosition", _controlPosition);
        setBooleanProperty(component, "immediate", _immediate);
        setStringProperty(component, "onselect", _onselect);
        setStringProperty(component, "onfocus", _onfocus);
        setStringProperty(component, "step", _step);
    }
    
    /**
     * JSF uses this key to look up the component class to instantiate, so it must match the type
     * the component is registered under.
     */
    public String getComponentType()
    {
        return "com.dalraro.vcp.components.InputNumberSpinner";
    }
    
    public String getRendererType()
    {
        return "com.dalraro.vcp.renderers.InputNumberSpinnerRenderer";
    }
}
