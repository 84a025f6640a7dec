/*
 * JSP tag for the header3 component. It stores fontSize and underline from the page and copies
 * both onto the component as string properties.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

/**
 * @jsp.tag name="header3"  body-content="JSP"
 */
public class Header3Tag extends HtmlComponentTagBase {

    /**
     * Raw attribute text, null until the page sets it.
     */
    private String _fontSize = null;
    private String _underline = null;
    /**
     * @jsp.attribute
     * required="false"
     * rtexprvalue="true"
     */
    public void setFontSize(String fontSize) {
        _fontSize = fontSize;
    }
    /**
     * @jsp.attribute
     * required="false"
     * rtexprvalue="true"
     */
    public void setUnderline(String underline) {
        _underline = underline;
    }
    /**
     * Clears base state first, then both fields, so reused handlers start empty.
     */
    public void release() {
        super.release();
        _fontSize = null;
        _underline = null;
    }
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        setStringProperty(component, "fontSize", _fontSize);
        setStringProperty(component, "underline", _underline);
    }
    public String getComponentType() {
        return "com.dalraro.vcp.components.Header3";
    }
    /**
     * Same renderer as every header tag; only the component type identifies the level.
     */
    public String getRendererType() {
        return "com.dalraro.vcp.renderers.HeaderRenderer";
    }
}
