package com.dalraro.vcp.components.ajax;

import com.dalraro.vcp.components.html.panelmenu.HtmlPanelMenuItem;

import org.ajax4jsf.framework.ajax.AjaxComponent;

/**
 * Panel menu item that also takes part in Ajax requests as an AjaxComponent; it adds no members of
 * its own.
 */
public abstract class UIAjaxPanelMenuItem extends HtmlPanelMenuItem implements AjaxComponent {
		
}
