/*
 * Output component for a panel menu node, declaring its expanded state, its closed and opened
 * icons and its style and style class, all as Strings. Because expanded is a String, any true or
 * false parsing happens where it is read.
 */
package com.dalraro.vcp.components.panelmenu;

import javax.faces.component.UIOutput;

public abstract class UIPanelMenuNode extends UIOutput{
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.PanelMenuNode";

	public abstract String getExpanded();
	public abstract void setExpanded(String expanded);

	public abstract String getIconClosed();
	public abstract void setIconClosed(String iconClosed);

	public abstract String getIconOpened();
	public abstract void setIconOpened(String iconOpened);
    
	public abstract String getStyle();
	public abstract void setStyle(String itemStyle); 
	public abstract String getStyleClass();
	public abstract void setStyleClass(String itemClass);

}
