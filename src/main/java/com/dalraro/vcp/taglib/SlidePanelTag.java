/*
 * Stores the attributes of a slide panel container tag (width, height, and header and content
 * style and class) and writes them to the slide panel component as string properties when the tag
 * creates it. These header and content settings go on the container component, while
 * SlidePanelItemTag takes attributes of the same names for each item.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

/**
 * Class SlidePanelTag
 *
 */
@SuppressWarnings("unused")
public class SlidePanelTag extends HtmlComponentTagBase
{
	private String _contentClass = null;
	private String _headerStyle = null;
	private String _width = null;
	private String _height = null;
	private String _contentStyle = null;
	private String _headerClass = null;

	/**
	 * Constructor.
	 */
	public SlidePanelTag()
	{
		super();
	} // end of SlidePanelTag()

	  public void setContentClass(String contentClass) {
	    _contentClass = contentClass;
	  }
	  public void setHeaderStyle(String headerStyle) {
	    _headerStyle = headerStyle;
	  }
	  public void setWidth(String width) {
	    _width = width;
	  }
	  public void setHeight(String height) {
	    _height = height;
	  }
	  public void setContentStyle(String contentStyle) {
	    _contentStyle = contentStyle;
	  }
	  public void setHeaderClass(String headerClass) {
	    _headerClass = headerClass;
	  }
	  
	  /**
	   * Method release
	   *
	   */
	  public void release()
	  {
	    super.release();

	    // All six fields return to null together, so no width or height from one tag use carries
	    // into the next use of a reused handler.
	    _contentClass = _headerStyle = _width =_height = _contentStyle = _headerClass = null;
	    
	  } // end of release()	

	/**
	 * Method setProperties
	 *
	 * @param component
	 */
	protected void setProperties(UIComponent component)
	{
		// Base attributes are copied first, and the six attributes follow in the same order as the
		// fields.
		super.setProperties(component);

    setStringProperty(component,"contentClass",_contentClass);
    setStringProperty(component,"headerStyle",_headerStyle);
    setStringProperty(component,"width",_width);
    setStringProperty(component,"height",_height);
    setStringProperty(component,"contentStyle",_contentStyle);
    setStringProperty(component,"headerClass",_headerClass);
	} // end of setProperties(UIComponent)

	/**
	 * Method getComponentType
	 *
	 * @return
	 */
	public String getComponentType()
	{
		return "com.dalraro.vcp.components.SlidePanel";
	} // end of getComponentType()

	/**
	 * Method getRendererType
	 *
	 * @return
	 */
	public String getRendererType()
	{
        return "com.dalraro.vcp.renderers.SlidePanelRenderer";
	} // end of getRendererType()

} // end of class SlidePanelTag
