/*
 * Holds the attribute values of a suggestion box tag as strings and pushes them onto the component
 * when the JSP tag handler builds it. Along the way it converts some values to boolean, integer or
 * double properties, wraps the header and footer text in output facets, and turns the suggestion
 * action expression into a method binding. Every setter only stores its string; nothing is
 * converted or checked until setProperties runs, which calls the superclass first and then applies
 * each field in a fixed order. release() returns all fields to null so the handler can be reused
 * for another tag occurrence.
 */
package com.dalraro.vcp.taglib.ajax;

import com.dalraro.vcp.components.ajax.SuggestionEvent;
import com.dalraro.vcp.components.ajax.html.SuggestionBox;

import javax.faces.component.UIComponent;
import javax.faces.component.UIOutput;
import javax.faces.el.MethodBinding;

import org.ajax4jsf.framework.taglib.UIComponentTagBase;

/**
 * The component this handler creates is chosen by getComponentType below, and the cast in
 * setProperties depends on that choice.
 */
public class SuggestionBoxTag extends UIComponentTagBase {

    private String _footer;
    private String _width;
    private String _dir;
    private String _bypassUpdates;
    private String _popupClass;
    private String _limitToList;
    private String _style;
    private String _for;
    private String _var;
    private String _summary;
    private String _rows;
    private String _lang;
    private String _columnClasses;
    private String _header;
    private String _first;
    private String _cellspacing;
    private String _fetchValue;
    private String _headerClass;
    private String _entryClass;
    private String _popup;
    private String _cellpadding;
    private String _title;
    private String _rowClasses;
    private String _oncomplete;
    private String _rules;
    private String _popupStyle;
    private String _suggestionAction;
    private String _reRender;
    private String _footerClass;
    private String _styleClass;
    private String _ajaxSingle;
    private String _align;
    private String _selectedClass;
    private String _border;
    private String _bgcolor;
    private String _rowIndex;
    private String _selectValueClass;
    private String _frequency;
    private String _tokens;
    private String _status;
    private String _requestDelay;
    private String _eventsQueue;
    private String _frame;
    private String _immediate;
    private String _param;
    private String _minChars;

   {
        // Each field starts null, meaning the attribute was not given in the page; release()
        // restores exactly this state. setProperties tests for null itself only for
        // suggestionAction, header and footer.
        _footer = null;
        _width = null;
        _dir = null;
        _bypassUpdates = null;
        _popupClass = null;
        _limitToList = null;
        _style = null;
        _for = null;
        _var = null;
        _summary = null;
        _rows = null;
        _lang = null;
        _columnClasses = null;
        _header = null;
        _first = null;
        _cellspacing = null;
        _fetchValue = null;
        _headerClass = null;
        _entryClass = null;
        _popup = null;
        _cellpadding = null;
        _title = null;
        _rowClasses = null;
        _oncomplete = null;
        _rules = null;
        _popupStyle = null;
        _suggestionAction = null;
        _reRender = null;
        _footerClass = null;
        _styleClass = null;
        _ajaxSingle = null;
        _align = null;
        _selectedClass = null;
        _border = null;
        _bgcolor = null;
        _rowIndex = null;
        _selectValueClass = null;
        _frequency = null;
        _tokens = null;
        _status = null;
        _requestDelay = null;
        _eventsQueue = null;
        _frame = null;
        _immediate = null;
        _param = null;
        _minChars = null;
   }

   public void setFooter (String footer) {
        _footer = footer;
   }

   public void setWidth (String width) {
        _width = width;
   }

   public void setDir (String dir) {
        _dir = dir;
   }

   public void setBypassUpdates (String bypassUpdates) {
        _bypassUpdates = bypassUpdates;
   }

   public void setPopupClass (String popupClass) {
        _popupClass = popupClass;
   }

   public void setLimitToList (String limitToList) {
        _limitToList = limitToList;
   }

   public void setStyle (String style) {
        _style = style;
   }

   /**
    * The parameter cannot be named for because that is a Java keyword; the value is kept in _for
    * and later applied as the property named for.
    */
   public void setFor (String forValue) {
        _for = forValue;
   }

   public void setVar (String var) {
        _var = var;
   }

   public void setSummary (String summary) {
        _summary = summary;
   }

   public void setRows (String rows) {
        _rows = rows;
   }

   public void setLang (String lang) {
        _lang = lang;
   }

   public void setColumnClasses (String columnClasses) {
        _columnClasses = columnClasses;
   }

   /**
    * The header text is not applied as a property: setProperties turns it into a UIOutput facet
    * named header.
    */
   public void setHeader (String header) {
        _header = header;
   }

   public void setFirst (String first) {
        _first = first;
   }

   public void setCellspacing (String cellspacing) {
        _cellspacing = cellspacing;
   }

   public void setFetchValue (String fetchValue) {
        _fetchValue = fetchValue;
   }

   public void setHeaderClass (String headerClass) {
        _headerClass = headerClass;
   }

   public void setEntryClass (String entryClass) {
        _entryClass = entryClass;
   }

   public void setPopup (String popup) {
        _popup = popup;
   }

   public void setCellpadding (String cellpadding) {
        _cellpadding = cellpadding;
   }

   public void setTitle (String title) {
        _title = title;
   }

   public void setRowClasses (String rowClasses) {
        _rowClasses = rowClasses;
   }

   public void setOncomplete (String oncomplete) {
        _oncomplete = oncomplete;
   }

   public void setRules (String rules) {
        _rules = rules;
   }

   public void setPopupStyle (String popupStyle) {
        _popupStyle = popupStyle;
   }

   /**
    * Stored as the raw expression string; only setProperties checks it and binds it to a method
    * taking a SuggestionEvent.
    */
   public void setSuggestionAction (String suggestionAction) {
        _suggestionAction = suggestionAction;
   }

   public void setReRender (String reRender) {
        _reRender = reRender;
   }

   /**
    * Alias for the reRender attribute: both setters write _reRender, so if a tag supplies both,
    * whichever setter is called last wins.
    */
   public void setTargetId (String targetId) {
        setReRender (targetId);
   }

   public void setFooterClass (String footerClass) {
        _footerClass = footerClass;
   }

   public void setStyleClass (String styleClass) {
        _styleClass = styleClass;
   }

   public void setAjaxSingle (String ajaxSingle) {
        _ajaxSingle = ajaxSingle;
   }

   public void setAlign (String align) {
        _align = align;
   }

   public void setSelectedClass (String selectedClass) {
        _selectedClass = selectedClass;
   }

   public void setBorder (String border) {
        _border = border;
   }

   public void setBgcolor (String bgcolor) {
        _bgcolor = bgcolor;
   }

   public void setRowIndex (String rowIndex) {
        _rowIndex = rowIndex;
   }

   public void setSelectValueClass (String selectValueClass) {
        _selectValueClass = selectValueClass;
   }

   public void setFrequency (String frequency) {
        _frequency = frequency;
   }

   public void setTokens (String tokens) {
        _tokens = tokens;
   }

   public void setStatus (String status) {
        _status = status;
   }

   public void setRequestDelay (String requestDelay) {
        _requestDelay = requestDelay;
   }

   public void setEventsQueue (String eventsQueue) {
        _eventsQueue = eventsQueue;
   }

   public void setFrame (String frame) {
        _frame = frame;
   }

   public void setImmediate (String immediate) {
        _immediate = immediate;
   }

   public void setParam (String param) {
        _param = param;
   }

   public void setMinChars (String minChars) {
        _minChars = minChars;
   }

    /**
     * Clears every field after the superclass release, so nothing from one tag occurrence leaks
     * into the next use of this handler. A new attribute field needs a line here, in the
     * initializer and in setProperties.
     */
    public void release () {
        super.release();
            _footer = null;
            _width = null;
            _dir = null;
            _bypassUpdates = null;
            _popupClass = null;
            _limitToList = null;
            _style = null;
            _for = null;
            _var = null;
            _summary = null;
            _rows = null;
            _lang = null;
            _columnClasses = null;
            _header = null;
            _first = null;
            _cellspacing = null;
            _fetchValue = null;
            _headerClass = null;
            _entryClass = null;
            _popup = null;
            _cellpadding = null;
            _title = null;
            _rowClasses = null;
            _oncomplete = null;
            _rules = null;
            _popupStyle = null;
            _suggestionAction = null;
            _reRender = null;
            _footerClass = null;
            _styleClass = null;
            _ajaxSingle = null;
            _align = null;
            _selectedClass = null;
            _border = null;
            _bgcolor = null;
            _rowIndex = null;
            _selectValueClass = null;
            _frequency = null;
            _tokens = null;
            _status = null;
            _requestDelay = null;
            _eventsQueue = null;
            _frame = null;
            _immediate = null;
            _param = null;
            _minChars = null;
    }

    /**
     * Runs when the component is created: base properties first, then each field in turn. The
     * helper chosen for each attribute decides its type on the component; for example, rows goes
     * through setIntegerProperty while cellspacing stays a string, though both look numeric.
     */
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        setStringProperty(component, "width", _width);
        setStringProperty(component, "dir", _dir);
        // bypassUpdates, limitToList, ajaxSingle and immediate are the boolean attributes; text
        // such as true is handed to setBooleanProperty rather than stored as a string.
        setBooleanProperty(component, "bypassUpdates", _bypassUpdates);
        setStringProperty(component, "popupClass", _popupClass);
        setBooleanProperty(component, "limitToList", _limitToList);
        setStringProperty(component, "style", _style);
        setStringProperty(component, "for", _for);
        setStringProperty(component, "var", _var);
        setStringProperty(component, "summary", _summary);
        // rows, first, rowIndex and requestDelay go through setIntegerProperty, so their attribute
        // text is meant to be a whole number, such as 10 for rows.
        setIntegerProperty(component, "rows", _rows);
        setStringProperty(component, "lang", _lang);
        setStringProperty(component, "columnClasses", _columnClasses);
        setIntegerProperty(component, "first", _first);
        setStringProperty(component, "cellspacing", _cellspacing);
        setStringProperty(component, "fetchValue", _fetchValue);
        // The header is placed as a facet, not set as a property. With a null _header nothing is
        // put, so a header facet already on the component stays.
        setTextFacet(component, "header", _header);
        setStringProperty(component, "headerClass", _headerClass);
        setStringProperty(component, "entryClass", _entryClass);
        setStringProperty(component, "popup", _popup);
        setStringProperty(component, "cellpadding", _cellpadding);
        setStringProperty(component, "title", _title);
        setStringProperty(component, "rowClasses", _rowClasses);
        setStringProperty(component, "oncomplete", _oncomplete);
        setStringProperty(component, "rules", _rules);
        setStringProperty(component, "popupStyle", _popupStyle);

        // A missing suggestionAction attribute skips this whole block and leaves the component's
        // suggestion action untouched.
        if (null != _suggestionAction) {
            // Only an expression form such as #{bean.suggest} becomes a MethodBinding, and its
            // target must accept one SuggestionEvent argument.
            if (isValueReference(_suggestionAction)) {
                // The cast requires that the component created for this tag is a SuggestionBox.
                MethodBinding binding = getFacesContext().getApplication().createMethodBinding(_suggestionAction, new Class[] {SuggestionEvent.class});
                ((SuggestionBox) component).setSuggestionAction(binding);
            }
            else {
                // A literal string such as suggest is not bound at all: it is written to the
                // container log with the component's client id, and the component gets no
                // suggestion action from this tag.
                getFacesContext().getExternalContext().log("Component " + component.getClientId(getFacesContext()) + " has invalid suggestionAction value: " + _suggestionAction);
            }
        }
        // reRender holds whatever setReRender or setTargetId stored last.
        setStringProperty(component, "reRender", _reRender);
        // Same facet handling as the header: non-null footer text replaces any facet named footer.
        setTextFacet(component, "footer", _footer);
        setStringProperty(component, "footerClass", _footerClass);
        setStringProperty(component, "styleClass", _styleClass);
        setBooleanProperty(component, "ajaxSingle", _ajaxSingle);
        setStringProperty(component, "align", _align);
        setStringProperty(component, "selectedClass", _selectedClass);
        setStringProperty(component, "border", _border);
        setStringProperty(component, "bgcolor", _bgcolor);
        setIntegerProperty(component, "rowIndex", _rowIndex);
        setStringProperty(component, "selectValueClass", _selectValueClass);
        // frequency is the one attribute converted as a double, so fractional text such as 0.5
        // fits here.
        setDoubleProperty(component, "frequency", _frequency);
        setStringProperty(component, "tokens", _tokens);
        setStringProperty(component, "status", _status);
        setIntegerProperty(component, "requestDelay", _requestDelay);
        setStringProperty(component, "eventsQueue", _eventsQueue);
        setStringProperty(component, "frame", _frame);
        setBooleanProperty(component, "immediate", _immediate);
        setStringProperty(component, "param", _param);
        setStringProperty(component, "minChars", _minChars);
    }

    /**
     * The header and footer of the table are facets, so their text becomes an output text facet.
     */
    private void setTextFacet(UIComponent component, String name, String text) {
        // Null text means the attribute was absent, and the facet map is left unchanged.
        if (null != text) {
            // A fresh UIOutput is made on every call, so the header and the footer each get their
            // own child component.
            UIOutput output = new UIOutput();
            setStringProperty(output, "value", text);
            // put replaces any facet already stored under the same name, so the tag's text takes
            // the place of an earlier header or footer facet.
            component.getFacets().put(name, output);
        }
    }

    /**
     * JSF creates the component from this type string, and the SuggestionBox cast in setProperties
     * holds only if this type maps to that class.
     */
    public String getComponentType() {
        return "com.dalraro.vcp.components.ajax.SuggestionBox";
    }

    /**
     * This string differs from the component type above; the render kit resolves it to a renderer
     * separately from the component lookup.
     */
    public String getRendererType() {
        return "com.dalraro.vcp.components.SuggestionBox";
    }

}
