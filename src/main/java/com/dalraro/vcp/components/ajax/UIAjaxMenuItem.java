/*
 * Abstract menu item that takes part in Ajax requests by implementing AjaxComponent and adds no
 * members.
 */
package com.dalraro.vcp.components.ajax;

import com.dalraro.vcp.components.menu.UIMenuItem;

import org.ajax4jsf.framework.ajax.AjaxComponent;

public abstract class UIAjaxMenuItem
	extends UIMenuItem
	implements AjaxComponent
{

}
