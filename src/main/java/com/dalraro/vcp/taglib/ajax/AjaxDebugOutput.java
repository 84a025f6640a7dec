/*
 * Transfers the attributes of a debug output tag onto its JSF component. Each setter stores an
 * attribute string, setProperties hands the strings to the base class helpers once the component
 * exists, and release resets them. keepTransient and ajaxRendered go through the boolean helper;
 * the other six are passed as strings.
 */
package com.dalraro.vcp.taglib.ajax;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.UIComponentTagBase;

public class AjaxDebugOutput extends UIComponentTagBase {

	// jsp tag's attributes
    private String _styleClass = null;
	private String _title = null;
	private String _lang = null;
	private String _layout = null;
	private String _keepTransient = null;
	private String _ajaxRendered = null;
	private String _style = null;
	private String _dir = null;

	public void setStyleClass(String styleClass) {
        _styleClass = styleClass;
    }

	public void setTitle(String title) {
		_title = title;
	}

	public void setLang(String lang) {
		_lang = lang;
	}

	public void setLayout(String layout) {
		_layout = layout;
	}

	public void setKeepTransient(String keepTransient) {
		_keepTransient = keepTransient;
	}

	public void setAjaxRendered(String ajaxRendered) {
		_ajaxRendered = ajaxRendered;
	}

	public void setStyle(String style) {
		_style = style;
	}

	public void setDir(String dir) {
		_dir = dir;
	}

	@Override
	public void release() {
        // Every attribute is cleared after the base reset, so a reused handler carries no value
        // into its next use.
        super.release();
        _styleClass = null;
        _title = null;
        _lang = null;
        _layout = null;
        _keepTransient = null;
        _ajaxRendered = null;
        _style = null;
        _dir = null;
	}
	
	@Override
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
        setStringProperty(component, "styleClass", _styleClass);
        setStringProperty(component, "title", _title);
        setStringProperty(component, "lang", _lang);
        setStringProperty(component, "layout", _layout);
        setBooleanProperty(component, "keepTransient", _keepTransient);
        setBooleanProperty(component, "ajaxRendered", _ajaxRendered);
        setStringProperty(component, "style", _style);
        setStringProperty(component, "dir", _dir);
	}
	
	@Override
	public String getComponentType() {
		// Unlike in TabTag, the component type and renderer type are distinct strings here, so the
		// component class and its renderer are chosen by separate names.
		return "com.dalraro.vcp.components.ajax.DebugOutput";
	}
	
	@Override
	public String getRendererType() {
		return "com.dalraro.vcp.components.AjaxDebugOutputRenderer";
	}
}
