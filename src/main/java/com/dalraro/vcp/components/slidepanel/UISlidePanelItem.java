/*
 * Abstract JSF component base for one slide panel item, combining the header and content style and
 * class accessors with a String label.
 */
package com.dalraro.vcp.components.slidepanel;

import com.dalraro.vcp.components.interfaces.ContentComponent;
import com.dalraro.vcp.components.interfaces.HeaderComponent;

import javax.faces.component.UIComponentBase;

public abstract class UISlidePanelItem extends UIComponentBase implements HeaderComponent, ContentComponent {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.SlidePanelItem";
	
	public abstract String getLabel();
	public abstract void setLabel(String label);

}
