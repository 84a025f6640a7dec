package com.dalraro.vcp.components.ajax;

import org.ajax4jsf.framework.ajax.AjaxActionComponent;

/**
 * Panel menu item built on AjaxActionComponent; it adds no members of its own.
 */
public abstract class UIAjaxPanelMenuItem extends AjaxActionComponent {
		
}
