/*
 * Tag handler for a draggable element built on the ajax4jsf HTML tag base rather than the plain
 * component base, and it holds only the drag-specific attributes. Setters store the strings,
 * setProperties forwards them after the base class has applied its own, and release resets them.
 */
package com.dalraro.vcp.taglib.ajax;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

public class DraggableTag extends HtmlComponentTagBase {

    private String _constraint;
    private String _ghosting;
    private String _handle;
    private String _revert;
    private String _zindex;
    private String _tagName;
    private String _sid;
    
    /**
     * A public no-argument constructor, which the JSP container needs in order to instantiate the
     * handler.
     */
    public DraggableTag() {
    }

    public void setTagName(String tagName) {
    	_tagName = tagName;
    }

    @Override
    public String getComponentType() {
        return "com.dalraro.vcp.components.Draggable";
    }

    @Override
    public String getRendererType() {
        return "com.dalraro.vcp.components.DraggableRenderer";
    }

    public void setConstraint(String constraint) {
    	_constraint = constraint;
    }
    
    public void setGhosting(String ghosting) {
    	_ghosting = ghosting;
    }
    
    public void setHandle(String handle) {
    	_handle = handle;
    }
    
    public void setRevert(String revert) {
    	_revert = revert;
    }
    
    public void setZindex(String zindex) {
    	_zindex = zindex;
    }
    
    public void setSid(String sid) {
    	_sid = sid;
    }
    
    @Override
    public void release() {
        // The fields have no initializer and so start as null; release puts them back into that
        // state after the base reset.
        super.release();
        _constraint = null;
        _ghosting = null;
        _handle = null;
        _revert = null;
        _zindex = null;
        _tagName = null;
        _sid = null;
    }

    @Override
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        setStringProperty(component, "constraint", _constraint);
        // ghosting and revert use the boolean helper, and zindex uses the integer helper. The call
        // order differs from the field order, but each call sets a separately named property, so
        // the order has no effect.
        setBooleanProperty(component, "ghosting", _ghosting);
        setBooleanProperty(component, "revert", _revert);
        setStringProperty(component, "handle", _handle);
        setStringProperty(component, "sid", _sid);
        setStringProperty(component, "tagName", _tagName);
        setIntegerProperty(component, "zindex", _zindex);
    }
}
