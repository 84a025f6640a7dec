package com.dalraro.vcp.renderers.html_basic;

import com.dalraro.vcp.renderers.MenuItemRendererBase;

/**
 * Basic HTML renderer for menu item.
 * 
 */
public class MenuItemRenderer extends
		MenuItemRendererBase {
	// No script, No styles

}
