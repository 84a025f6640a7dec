/*
 * Command component for a panel menu item, so it can fire actions, with icon, style and style
 * class attributes that repeat the StyleComponent signatures without implementing that interface.
 */
package com.dalraro.vcp.components.panelmenu;

import javax.faces.component.UICommand;

public abstract class UIPanelMenuItem extends UICommand{
    public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.PanelMenuItem";

    public abstract String getIcon(); 
    public abstract void setIcon(String icon);

	public abstract String getStyle();
	public abstract void setStyle(String itemStyle); 
	public abstract String getStyleClass();
	public abstract void setStyleClass(String itemClass);
}
