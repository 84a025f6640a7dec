/*
 * Carries the attributes of a JSP tag for a panel menu component and hands them to the component
 * the tag creates. The container calls one setter per attribute written on the tag, and each
 * setter stores the raw attribute text in a field. When the component is built, setProperties
 * copies every stored field onto it under a property name matching the setter, sending maxLevel
 * through the integer helper and the rest as strings. getComponentType and getRendererType give
 * the identifiers used to create and render that component, and release clears every field so the
 * handler can be used again.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

/**
 * Class PanelMenuTag
 *
 */
@SuppressWarnings("unused")
public class PanelMenuTag extends HtmlComponentTagBase
{
	/**
	 * Each field holds the unparsed attribute text from the page, or null when the attribute was
	 * not written on the tag; being private, none is read anywhere except setProperties.
	 */
	private String _singleOpen = null;
	private String _width = null;
	private String _iconPosition = null;
	private String _iconNodeClosedTopLevel = null;
	private String _iconPositionTopLevel = null;
	private String _iconItemTopLevel = null;
	private String _iconItem = null;
	private String _nodeStyle = null;
	private String _iconNodeOpened = null;
	private String _maxLevel = null;
	private String _borderTopLevel = null;
	private String _iconNodeClosed = null;
	private String _itemStyle = null;
	private String _backgroundType = null;
	private String _nodeClass = null;
	private String _backgroundTypeTopLevel = null;
	private String _itemClass = null;
	
	private String _border = null;
	private String _iconNodeOpenedTopLevel = null;
	
	/**
	 * Constructor.  
	 */
	public PanelMenuTag()
	{
		super();
	} // end of PanelMenuTag()

  /**
   * Setters are named after the tag attributes so the container can match each attribute to its
   * setter by JavaBeans naming; a value set here only reaches the component once setProperties
   * runs.
   */
  public void setSingleOpen(String singleOpen) {
    _singleOpen = singleOpen;
  }
  public void setWidth(String width) {
    _width = width;
  }
  public void setIconPosition(String iconPosition) {
    _iconPosition = iconPosition;
  }
  public void setIconNodeClosedTopLevel(String iconNodeClosedTopLevel) {
    _iconNodeClosedTopLevel = iconNodeClosedTopLevel;
  }
  public void setIconPositionTopLevel(String iconPositionTopLevel) {
    _iconPositionTopLevel = iconPositionTopLevel;
  }
  public void setIconItemTopLevel(String iconItemTopLevel) {
    _iconItemTopLevel = iconItemTopLevel;
  }
  public void setIconItem(String iconItem) {
    _iconItem = iconItem;
  }
  public void setNodeStyle(String nodeStyle) {
    _nodeStyle = nodeStyle;
  }
  public void setIconNodeOpened(String iconNodeOpened) {
    _iconNodeOpened = iconNodeOpened;
  }
  public void setMaxLevel(String maxLevel) {
    _maxLevel = maxLevel;
  }
  public void setBorderTopLevel(String borderTopLevel) {
    _borderTopLevel = borderTopLevel;
  }
  public void setIconNodeClosed(String iconNodeClosed) {
    _iconNodeClosed = iconNodeClosed;
  }
  public void setItemStyle(String itemStyle) {
    _itemStyle = itemStyle;
  }
  public void setBackgroundType(String backgroundTypeStr) {
    _backgroundType = backgroundTypeStr;
  }
  public void setNodeClass(String nodeClass) {
    _nodeClass = nodeClass;
  }
  public void setBackgroundTypeTopLevel(String backgroundTypeTopLevel) {
    _backgroundTypeTopLevel = backgroundTypeTopLevel;
  }
  public void setItemClass(String itemClass) {
    _itemClass = itemClass;
  }
  
  public void setBorder(String border) {
    _border = border;
  }
  public void setIconNodeOpenedTopLevel(String iconNodeOpenedTopLevel) {
    _iconNodeOpenedTopLevel = iconNodeOpenedTopLevel;
  }
  
  /**
	 * Method release
	 *
	 */
	@Override
	public void release()
	{
		// The base class releases its own state first, then every field goes back to its initial
		// null, so a handler reused for the next tag does not pass on attributes left over from
		// this one.
		super.release();

    _singleOpen = null;
    _width = null;
    _iconPosition = null;
    _iconNodeClosedTopLevel = null;
    _iconPositionTopLevel = null;
    _iconItemTopLevel = null;
    _iconItem = null;
    _nodeStyle = null;
    _iconNodeOpened = null;
    _maxLevel = null;
    _borderTopLevel = null;
    _iconNodeClosed = null;
    _itemStyle = null;
    _backgroundType = null;
    _nodeClass = null;
    _backgroundTypeTopLevel = null;
    _itemClass = null;
    
    _border = null;
    _iconNodeOpenedTopLevel = null;
    
	} // end of release()

	/**
	 * Method setProperties
	 *
	 * @param component
	 */
	@Override
	protected void setProperties(UIComponent component)
	{
		// Base-class attributes are applied before this tag's own, on the component handed in by
		// the tag lifecycle.
		super.setProperties(component);

    setStringProperty(component,"singleOpen",_singleOpen);
    setStringProperty(component,"width",_width);
    setStringProperty(component,"iconPosition",_iconPosition);
    setStringProperty(component,"iconNodeClosedTopLevel",_iconNodeClosedTopLevel);
    setStringProperty(component,"iconPositionTopLevel",_iconPositionTopLevel);
    setStringProperty(component,"iconItemTopLevel",_iconItemTopLevel);
    setStringProperty(component,"iconItem",_iconItem);
    setStringProperty(component,"nodeStyle",_nodeStyle);
    setStringProperty(component,"iconNodeOpened",_iconNodeOpened);
    // maxLevel alone goes through setIntegerProperty rather than setStringProperty, so text
    // written on the page such as "3" is handed to the integer helper instead of the string one.
    setIntegerProperty(component,"maxLevel",_maxLevel);
    setStringProperty(component,"borderTopLevel",_borderTopLevel);
    setStringProperty(component,"iconNodeClosed",_iconNodeClosed);
    setStringProperty(component,"itemStyle",_itemStyle);
    setStringProperty(component,"backgroundType",_backgroundType);
    setStringProperty(component,"nodeClass",_nodeClass);
    setStringProperty(component,"backgroundTypeTopLevel",_backgroundTypeTopLevel);
    setStringProperty(component,"itemClass",_itemClass);
    
    setStringProperty(component,"border",_border);
    setStringProperty(component,"iconNodeOpenedTopLevel",_iconNodeOpenedTopLevel);
	} // end of setProperties(UIComponent)

	/**
	 * Method getComponentType
	 *
	 * @return
	 */
	public String getComponentType()
	{
		// Names the component type the base class uses to create the component; it has to match
		// the type under which the component is registered with JSF.
		return "com.dalraro.vcp.components.PanelMenu";
	} // end of getComponentType()

	/**
	 * Method getRendererType
	 *
	 * @return
	 */
	public String getRendererType()
	{
		// Names the renderer type set on the created component, which picks the registered
		// renderer that draws it.
		return "com.dalraro.vcp.renderers.PanelMenuRenderer";
	} // end of getRendererType()

} // end of class PanelMenuTag
