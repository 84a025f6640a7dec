package com.dalraro.vcp.renderers.html_basic;

import com.dalraro.vcp.renderers.MenuNodeRendererBase;

/** * Renderer for MenuNode, base implementation
 *  */
public class MenuNodeRenderer extends MenuNodeRendererBase {

}
