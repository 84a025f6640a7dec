/*
 * Chameleon menu-node renderer that adds nothing to its base class.
 */
package com.dalraro.vcp.renderers.html_chameleon;

import com.dalraro.vcp.renderers.MenuNodeRendererBase;

public class MenuNodeRenderer extends MenuNodeRendererBase {

}
