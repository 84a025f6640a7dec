/*
 * Collects the attributes of a drop zone tag in string fields. When the JSP tag handler builds its
 * component, it copies these fields onto it under fixed property names, after the inherited
 * command link properties have been set. release() clears the same fields, so a reused handler
 * carries no values into its next tag occurrence.
 */
package com.dalraro.vcp.taglib.ajax;

import javax.faces.component.UIComponent;

import org.ajax4jsf.taglib.ajax.AjaxCommandLinkTag;

public class DropZoneTag extends AjaxCommandLinkTag {

    private String _accept;
    private String _hoverclass;
    private String _onDrop;
    private String _onHover;
    private String _onComplete;
    private String _tagName;
    private String _sid;

    public String getComponentType() {
        return "com.dalraro.vcp.components.DropZone";
    }

    public String getRendererType() {
        return "com.dalraro.vcp.components.DropZoneRenderer";
    }

    public void setAccept(String accept) {
        _accept = accept;
    }

    public void setHoverclass(String hoverclass) {
        _hoverclass = hoverclass;
    }

    public void setOndrop(String onDrop) {
        _onDrop = onDrop;
    }

    public void setOnhover(String onHover) {
        _onHover = onHover;
    }

    public void setOncomplete(String onComplete) {
        _onComplete = onComplete;
    }

    public void setTagName(String tagName) {
        _tagName = tagName;
    }

    public void release() {
        super.release();
        _accept = null;
        _hoverclass = null;
        _onDrop = null;
        _onHover = null;
        _onComplete = null;
        _tagName = null;
        _sid = null;
    }

    /**
     * The superclass call runs first, so the command link properties are applied before the drop
     * zone ones. Each field is then passed as a string under its own property name; for example,
     * the value given to setOndrop lands under ondrop.
     */
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        setStringProperty(component, "accept", _accept);
        setStringProperty(component, "hoverclass", _hoverclass);
        setStringProperty(component, "onhover", _onHover);
        setStringProperty(component, "oncomplete", _onComplete);
        setStringProperty(component, "ondrop", _onDrop);
        setStringProperty(component, "sid", _sid);
        setStringProperty(component, "tagName", _tagName);
    }

    /**
     * Like the other fields, sid is cleared in release() and copied in setProperties.
     */
    public void setSid(String sid) {
        this._sid = sid;
    }
}
