/*
 * Abstract JSF component base for a panel menu, declaring String attributes for subclasses to
 * store: background type, border, the item and node icons and icon position, several of them
 * paired with a TopLevel variant, plus single-open mode, width, and styles and classes for the
 * menu, its items and its nodes. Every attribute is a String, including singleOpen, so any
 * conversion happens where a value is read. The only concrete state is maxLevel, an int held in a
 * plain field.
 */
package com.dalraro.vcp.components.panelmenu;

import javax.faces.component.UIComponentBase;

public abstract class UIPanelMenu extends UIComponentBase {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.PanelMenu";
	
	/**
	 * Transient, so Java serialization skips it and a restored instance reads 0.
	 */
	private transient int maxLevel;

    public abstract String getBackgroundType();
    public abstract void setBackgroundType (String backgroundType);

    /**
     * Each TopLevel accessor pairs with the plain attribute of the same name, for example
     * borderTopLevel alongside border.
     */
    public abstract String getBackgroundTypeTopLevel();
    public abstract void setBackgroundTypeTopLevel(String backgroundTypeTopLevel);

    public abstract String getBorder();
    public abstract void setBorder(String border);

    public abstract String getBorderTopLevel();
    public abstract void setBorderTopLevel(String borderTopLevel);

    public abstract String getIconItem();
    public abstract void setIconItem(String iconItem);
    public abstract String getIconItemTopLevel();
    public abstract void setIconItemTopLevel(String iconItemTopLevel);

    public abstract String getIconNodeClosed();
    public abstract void setIconNodeClosed(String iconNodeClosed);
    public abstract String getIconNodeClosedTopLevel();
    public abstract void setIconNodeClosedTopLevel(String iconNodeClosedTopLevel);

    public abstract String getIconNodeOpened();
    public abstract void setIconNodeOpened(String iconNodeOpened);
    public abstract String getIconNodeOpenedTopLevel();
    public abstract void setIconNodeOpenedTopLevel(String iconNodeOpenedTopLevel);

    public abstract String getIconPosition();
    public abstract void setIconPosition(String iconPosition);
    public abstract String getIconPositionTopLevel();
    public abstract void setIconPositionTopLevel(String iconPositionTopLevel);

    /**
     * Declared as a String rather than a boolean, so any true or false parsing happens wherever it
     * is read.
     */
    public abstract String getSingleOpen();
    public abstract void setSingleOpen(String singleOpen);

    /**
     * Style accessors are declared directly here because this class does not implement
     * StyleComponent.
     */
    public abstract String getStyle();
    public abstract void setStyle(String style);

    public abstract String getStyleClass();
    public abstract void setStyleClass(String styleClass);

    public abstract String getWidth();
    public abstract void setWidth(String width);

	public abstract String getItemStyle(); 
	public abstract void setItemStyle(String itemStyle);
	public abstract String getNodeStyle(); 
	public abstract void setNodeStyle(String nodeStyle);
	public abstract String getItemClass();
	public abstract void setItemClass(String itemClass);
	public abstract String getNodeClass();
	public abstract void setNodeClass(String nodeClass);
	

	/**
	 * Plain read of the transient field; it stays 0 until setMaxLevel is called on this same
	 * instance.
	 */
	public int getMaxLevel() {
		return maxLevel;
	}
	
	public void setMaxLevel(int maxLevel) {
		this.maxLevel = maxLevel;
	}
}
