/*
 * Chameleon menu-item renderer that adds nothing to its base class.
 */
package com.dalraro.vcp.renderers.html_chameleon;

import com.dalraro.vcp.renderers.MenuItemRendererBase;

public class MenuItemRenderer extends MenuItemRendererBase {

}
