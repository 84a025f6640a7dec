/*
 * Holds the six attributes of a panel tag (header and content style and class, plus width and
 * height) and passes each as a string property to the panel component when the tag creates it.
 * release clears them all at once so the handler can be reused.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

/**
 * Class PanelTag
 *
 */
@SuppressWarnings("unused")
public class PanelTag extends HtmlComponentTagBase
{
	private String _headerStyle = null;
	private String _width = null;
	private String _contentStyle = null;
	private String _headerClass = null;
	private String _contentClass = null;
	private String _height = null;
	
	/**
	 * Constructor.
	 */
	public PanelTag()
	{
		super();
	} // end of PanelTag()

  public void setHeaderStyle(String headerStyle) {
    _headerStyle = headerStyle;
  }
  public void setWidth(String width) {
    _width = width;
  }
  public void setContentStyle(String contentStyle) {
    _contentStyle = contentStyle;
  }
  public void setHeaderClass(String headerClass) {
    _headerClass = headerClass;
  }
  public void setContentClass(String contentClass) {
    _contentClass = contentClass;
  }
  public void setHeight(String height) {
    _height = height;
  }
  
  /**
   * Method release
   *
   */
  @Override
  public void release()
  {
    super.release();

    // The chained assignment sets all six fields to null in one statement; any field added later
    // has to join this chain or its value would outlive the tag use.
    _contentClass =_contentStyle = _width = _headerStyle = _headerClass = _height = null;
    
  } // end of release()

	/**
	 * Method setProperties
	 *
	 * @param component
	 */
	@Override
	protected void setProperties(UIComponent component)
	{
		// Base attributes go first, then the six panel attributes, all through the string helper.
		super.setProperties(component);
		
		setStringProperty(component,"headerStyle",_headerStyle);
		setStringProperty(component,"width",_width);
		setStringProperty(component,"contentStyle",_contentStyle);
    setStringProperty(component,"headerClass",_headerClass);
    setStringProperty(component,"contentClass",_contentClass);
    setStringProperty(component,"height",_height);
	} // end of setProperties(UIComponent)

	/**
	 * Method getComponentType
	 *
	 * @return
	 */
	public String getComponentType()
	{
		return "com.dalraro.vcp.components.Panel";
	} // end of getComponentType()

	/**
	 * Method getRendererType
	 *
	 * @return
	 */
	public String getRendererType()
	{
	  // Returns the same identifier as getComponentType, and that identifier is what selects the
	  // renderer for this panel.
	  return "com.dalraro.vcp.components.Panel";
	} // end of getRendererType()

} // end of class PanelTag
