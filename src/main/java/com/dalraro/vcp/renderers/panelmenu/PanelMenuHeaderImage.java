package com.dalraro.vcp.renderers.panelmenu;

import com.dalraro.vcp.renderers.menu.MenuBodyImage;

/**
 * Background strip of the panel menu's top-level rows: the menu bar body for the height string
 * given as data, e.g. "25px".
 */
public class PanelMenuHeaderImage extends MenuBodyImage {

}
