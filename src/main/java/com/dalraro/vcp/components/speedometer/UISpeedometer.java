/*
 * Abstract JSF component base for a speedometer with the inline style and class accessors and a
 * single String-valued zone attribute.
 */
package com.dalraro.vcp.components.speedometer;

import com.dalraro.vcp.components.interfaces.StyleComponent;

import javax.faces.component.UIComponentBase;

public abstract class UISpeedometer extends UIComponentBase implements StyleComponent {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Speedometer";
	
	public abstract String getZone(); 
	public abstract void setZone(String zone);
	
}
