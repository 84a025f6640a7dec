package com.dalraro.vcp.taglib;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.taglib.HtmlComponentTagBase;

/**
 * Tag handler that passes the zone and name attributes on to its component as strings.
 */
@SuppressWarnings("unused")
public class SpeedometerTag extends HtmlComponentTagBase
{
	/**
	 * Raw text of the zone and name attributes, null when they are absent.
	 */
	private String _zone = null;
	private String _name = null;

	/**
	 * Constructor.
	 */
	public SpeedometerTag()
	{
		super();
	} // end of SpeedometerTag()

  public void setZone(String zone) {
    _zone = zone;
  }
  public void setName(String name) {
    _name = name;
  }
  
  /**
   * Method release
   *
   */
  @Override
  public void release()
  {
    super.release();

    // Both fields are cleared after the base release, so a reused handler does not carry them into
    // the next tag.
    _zone = _name = null;
    
  } // end of release()

	/**
	 * Method setProperties
	 *
	 * @param component
	 */
	@Override
	protected void setProperties(UIComponent component)
	{
		super.setProperties(component);

    setStringProperty(component,"zone",_zone);
    setStringProperty(component,"name",_name);
	} // end of setProperties(UIComponent)

	/**
	 * Method getComponentType
	 *
	 * @return
	 */
	public String getComponentType()
	{
		return "com.dalraro.vcp.components.Speedometer";
	} // end of getComponentType()

	/**
	 * Method getRendererType
	 *
	 * @return
	 */
	public String getRendererType()
	{
		return "com.dalraro.vcp.renderers.SpeedometerRenderer";
	} // end of getRendererType()

} // end of class SpeedometerTag
