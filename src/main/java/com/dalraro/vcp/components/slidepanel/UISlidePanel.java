/*
 * Abstract JSF component base for a slide panel that takes the header and content style and class
 * accessors from its two interfaces and adds width and height as Strings.
 */
package com.dalraro.vcp.components.slidepanel;

import com.dalraro.vcp.components.interfaces.ContentComponent;
import com.dalraro.vcp.components.interfaces.HeaderComponent;

import javax.faces.component.UIComponentBase;

public abstract class UISlidePanel extends UIComponentBase implements HeaderComponent, ContentComponent {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.SlidePanel";

	public abstract String getWidth ();
	public abstract void setWidth (String width);

	public abstract String getHeight ();
	public abstract void setHeight (String height);
}
