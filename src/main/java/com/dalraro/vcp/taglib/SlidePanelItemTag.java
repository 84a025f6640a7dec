/*
 * Collects the attributes of one item inside a slide panel: a label, an expanded setting, and
 * header and content style and class. It copies them onto the item component as string properties
 * when the tag creates it. release nulls all six fields so a reused handler starts empty.
 */
package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

/**
 * Class SlidePanelItemTag
 *
 */
@SuppressWarnings("unused")
public class SlidePanelItemTag extends HtmlComponentTagBase
{
	private String _contentClass = null;
	private String _headerStyle = null;
	private String _contentStyle = null;
	private String _label = null;
	private String _expanded = null;
  private String _headerClass = null;
		
	/**
	 * Constructor.
	 */
	public SlidePanelItemTag()
	{
		super();
	} // end of SlidePanelItemTag()

  public void setContentClass(String contentClass) {
    _contentClass = contentClass;
  }
  public void setHeaderStyle(String headerStyle) {
    _headerStyle = headerStyle;
  }
  public void setContentStyle(String contentStyle) {
    _contentStyle = contentStyle;
  }
  public void setLabel(String label) {
    _label = label;
  }
  /**
   * expanded goes through setStringProperty rather than setBooleanProperty, the helper the slider
   * tag uses for its flags, so the component is given the attribute text as a string property.
   */
  public void setExpanded(String expanded) {
    _expanded = expanded;
  }  
  public void setHeaderClass(String headerClass) {
    _headerClass = headerClass;
  }		

	/**
	 * Method release
	 *
	 */
	@Override
	public void release()
	{
		super.release();

    // Every field is reset in one chained assignment after the base class has released its own
    // state.
    _contentClass = _headerStyle = _contentStyle = _label = _expanded =  _headerClass =  null;
    
	} // end of release()

	/**
	 * Method setProperties
	 *
	 * @param component
	 */
	@Override
	protected void setProperties(UIComponent component)
	{
		// Applies the base attributes, then each item attribute under a property name equal to its
		// attribute name, in field order.
		super.setProperties(component);

    setStringProperty(component,"contentClass",_contentClass);
		setStringProperty(component,"headerStyle",_headerStyle);
    setStringProperty(component,"contentStyle",_contentStyle);
    setStringProperty(component,"label",_label);
    setStringProperty(component,"expanded",_expanded); 
    setStringProperty(component,"headerClass",_headerClass);
	} // end of setProperties(UIComponent)

	/**
	 * Method getComponentType
	 *
	 * @return
	 */
	public String getComponentType()
	{
		return "com.dalraro.vcp.components.SlidePanelItem";
	} // end of getComponentType()

	/**
	 * Method getRendererType
	 *
	 * @return
	 */
	public String getRendererType()
	{
		return "com.dalraro.vcp.renderers.SlidePanelItemRenderer";
	} // end of getRendererType()

} // end of class SlidePanelItemTag
