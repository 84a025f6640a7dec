/*
 * Abstract JSF component base for a menu, registered under a fixed component type string;
 * subclasses supply storage for the target, type, event and per-item style and class attributes.
 * The item and selected-item style pairs sit beside the StyleComponent pair for the menu itself.
 * The only concrete state is the hasIcons flag, which lives in a plain field rather than in
 * subclass storage.
 */
package com.dalraro.vcp.components.menu;

import com.dalraro.vcp.components.interfaces.StyleComponent;

import javax.faces.component.UIComponentBase;

public abstract class UIMenu extends UIComponentBase 
	implements StyleComponent {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Menu";
	
	/**
	 * Transient, so Java serialization skips it and a restored instance reads false.
	 */
	private transient boolean hasIcons;

	/**
	 * Takes and returns Object rather than String, so the target can be any value, not only an id
	 * string.
	 */
	public abstract void setFor(Object mfor);
	public abstract Object getFor(); 

	public abstract void setType(String type);
	public abstract String getType();

	public abstract void setEvent(String event);
	public abstract String getEvent();
	
	public abstract String getItemStyle();
	public abstract void setItemStyle(String itemStyle);
	public abstract String getItemClass();
	public abstract void setItemClass(String itemClass);
	
	public abstract String getSelectItemStyle();
	public abstract void setSelectItemStyle(String selectItemStyle);
	public abstract String getSelectItemClass();
	public abstract void setSelectItemClass(String selectItemClass);
	
	/**
	 * Plain read of the transient field; it stays false until setHasIcons is called on this same
	 * instance.
	 */
	public boolean isHasIcons() {
		return hasIcons;
	}
	
	public void setHasIcons(boolean hasIcons) {
		this.hasIcons = hasIcons;
	}
}
