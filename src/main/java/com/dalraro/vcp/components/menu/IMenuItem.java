/*
 * Merges the selection, style and icon accessor contracts into one type, so the menu item and menu
 * node classes expose the same set of attributes.
 */
package com.dalraro.vcp.components.menu;

import com.dalraro.vcp.components.interfaces.IconComponent;
import com.dalraro.vcp.components.interfaces.SelectClassComponent;
import com.dalraro.vcp.components.interfaces.StyleComponent;

public interface IMenuItem extends SelectClassComponent, StyleComponent, IconComponent {
}
