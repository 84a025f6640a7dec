/*
 * JSP tag handler for the calendar component. The page sets attribute text through the setters
 * into private fields, and setProperties copies those fields onto the component with typed
 * helpers, while release clears them. Component type and renderer type share one identifier.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

public class CalendarTag extends HtmlComponentTagBase {
    /**
     * Each field holds the raw attribute text from the page, null until its setter is called and
     * again after release.
     */
    private String _localValueSet = null;
    private String _monthabbreviations = null;
    private String _weekendstyle = null;
    private String _receiverid = null;
    private String _dayheaders = null;
    private String _dateformat = null;
    private String _daynamesstyle = null;
    private String _linkid = null;
    private String _currentdatestyle = null;
    private String _highlightrowstyle = null;
    private String _headerstyle = null;
    private String _firstdayofweek = null;
    private String _required = null;
    private String _valid = null;
    private String _toolbarstyle = null;
    private String _valueChangeListener = null;
    private String _highlightdatestyle = null;
    private String _headerdatestyle = null;
    private String _validator = null;
    private String _monthnames = null;
    private String _immediate = null;
    private String _manualinput = null;

    /**
     * Every setter only stores its argument; no parsing or checking happens until setProperties
     * runs.
     */
    public void setLocalValueSet(String localValueSet) {
        _localValueSet = localValueSet;
    }

    public void setMonthabbreviations(String monthabbreviations) {
        _monthabbreviations = monthabbreviations;
    }

    public void setWeekendstyle(String weekEndStyle) {
        _weekendstyle = weekEndStyle;
    }

    public void setReceiverid(String receiverId) {
        _receiverid = receiverId;
    }

    public void setDayheaders(String dayHeaders) {
        _dayheaders = dayHeaders;
    }

    public void setDateformat(String dateformat) {
        _dateformat = dateformat;
    }

    public void setDaynamesstyle(String dayNamesStyle) {
        _daynamesstyle = dayNamesStyle;
    }

    public void setLinkid(String linkId) {
        _linkid = linkId;
    }

    public void setCurrentdatestyle(String currentDateStyle) {
        _currentdatestyle = currentDateStyle;
    }

    public void setHighlightrowstyle(String highlightrowStyle) {
        _highlightrowstyle = highlightrowStyle;
    }

    public void setHeaderstyle(String headerstyle) {
        _headerstyle = headerstyle;
    }

    public void setFirstdayofweek(String firstdayofweek) {
        _firstdayofweek = firstdayofweek;
    }

    public void setRequired(String required) {
        _required = required;
    }

    public void setValid(String valid) {
        _valid = valid;
    }

    public void setToolbarstyle(String toolbarstyle) {
        _toolbarstyle = toolbarstyle;
    }

    public void setValueChangeListener(String valueChangeListener) {
        _valueChangeListener = valueChangeListener;
    }

    public void setHighlightdatestyle(String highlightdatestyle) {
        _highlightdatestyle = highlightdatestyle;
    }

    public void setHeaderdatestyle(String headerdatestyle) {
        _headerdatestyle = headerdatestyle;
    }

    public void setValidator(String validator) {
        _validator = validator;
    }

    public void setMonthnames(String monthnames) {
        _monthnames = monthnames;
    }

    public void setImmediate(String immediate) {
        _immediate = immediate;
    }

    public void setManualinput(String manualinput) {
        _manualinput = manualinput;
    }

    /**
     * Calls the base release before nulling the fields, so a reused handler carries no attribute
     * from a previous tag into the next one.
     */
    public void release() {
        super.release();
        _localValueSet = null;
        _monthabbreviations = null;
        _weekendstyle = null;
        _receiverid = null;
        _dayheaders = null;
        _dateformat = null;
        _daynamesstyle = null;
        _linkid = null;
        _currentdatestyle = null;
        _highlightrowstyle = null;
        _headerstyle = null;
        _firstdayofweek = null;
        _required = null;
        _valid = null;
        _toolbarstyle = null;
        _valueChangeListener = null;
        _highlightdatestyle = null;
        _headerdatestyle = null;
        _validator = null;
        _monthnames = null;
        _immediate = null;
        _manualinput = null;
    }

    /**
     * The base properties are applied first, then each field is converted to its own type.
     */
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        // localValueSet, required, valid, immediate and manualinput go through the boolean helper,
        // not the string one.
        setBooleanProperty(component,"localValueSet",_localValueSet);
        setStringProperty(component, "monthabbreviations", _monthabbreviations);
        setStringProperty(component, "weekendstyle", _weekendstyle);
        setStringProperty(component, "receiverid", _receiverid);
        setStringProperty(component, "dayheaders", _dayheaders);
        setStringProperty(component, "dateformat", _dateformat);
        setStringProperty(component, "daynamesstyle", _daynamesstyle);
        setStringProperty(component, "linkid", _linkid);
        setStringProperty(component, "currentdatestyle", _currentdatestyle);
        setStringProperty(component, "highlightrowstyle", _highlightrowstyle);
        setStringProperty(component, "headerstyle", _headerstyle);
        // firstdayofweek is the single attribute passed to the integer helper.
        setIntegerProperty(component,"firstdayofweek",_firstdayofweek);
        setBooleanProperty(component, "required", _required);
        setBooleanProperty(component, "valid", _valid);
        setStringProperty(component, "toolbarstyle", _toolbarstyle);
        // The listener and validator have dedicated helpers because they name methods instead of
        // holding plain values.
        setValueChangedListenerProperty(component,_valueChangeListener);
        // The remaining style, name and format attributes pass through unchanged as strings.
        setStringProperty(component, "highlightdatestyle", _highlightdatestyle);
        setStringProperty(component, "headerdatestyle", _headerdatestyle);
        setValidatorProperty(component,_validator);
        setStringProperty(component, "monthnames", _monthnames);
        setBooleanProperty(component, "immediate", _immediate);
        setBooleanProperty(component, "manualinput", _manualinput);
    }

    /**
     * The same string serves as both component type and renderer type.
     */
    public String getComponentType() {
        return "com.dalraro.vcp.components.Calendar";
    }

    public String getRendererType() {
        return "com.dalraro.vcp.components.Calendar";
    }

}
