/*
 * Builds the inline CSS style string for a panel component from its "style", "width" and "height"
 * attributes. encodeStyles starts from the style attribute. It then appends width and height
 * declarations taken from the matching attributes, but only for properties the style does not
 * already declare. Width falls back to 100% when its attribute is missing or empty, while height
 * is then omitted.
 */
package com.dalraro.vcp.renderers;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.renderer.HeaderResourcesRendererBase;

public class PanelsRendererBase extends HeaderResourcesRendererBase {
	public String encodeStyles(FacesContext context, UIComponent component) throws IOException {
		// Reading size and style attributes of the component.
		String widthAttrValue = (String)component.getAttributes().get("width");
		String heightAttrValue = (String)component.getAttributes().get("height");
		String styleAttrValue = (String) component.getAttributes().get("style");
		
		String style = styleAttrValue!=null?styleAttrValue:"";
		
		// Only property names inside the style attribute are checked, so a width written in style
		// takes precedence over the width attribute.
		if(!parameterPresent(styleAttrValue, "width"))
		{
			String width =
				widthAttrValue!=null && widthAttrValue.length()>0?
					correctValue(widthAttrValue):"100%";
			
			style = addParameter(style, "width:"+width);
		}
		
		if(!parameterPresent(styleAttrValue, "height"))
		{
			String height = 
				heightAttrValue!=null && heightAttrValue.length()>0?
					correctValue(heightAttrValue):"";
			
			if(height.length()>0)
			{
				style = addParameter(style, "height:"+height);
			}
		}
		
		return style;
	}
	
	/**
	 * Example: style "color:red" plus element "width:100px" gives "color:red;width:100px"; a blank
	 * style or one ending in ";" gets no separator added.
	 */
	private static String addParameter(String style, String element)
	{
		String s = style.trim();
		// The trimmed copy only decides the separator; the element is appended to the untrimmed
		// style.
		return style + ((s.length() == 0 || s.endsWith(";"))? "":";") + element;
	}
	
	private static boolean parameterPresent(String style, String name)
	{
		if( style != null && style.length() > 0 )
		{
			String [] styles = style.split(";");
			
			for(int i=0; i<styles.length; i++)
			{
				// pair[0] is the text before the first colon, trimmed, so " width : 5px" still
				// counts as a width declaration.
				String [] pair = styles[i].split(":");
				
				if(pair[0].trim().equals(name))
					return true;
			}
			
			return false;
		}
		
		return false;
	}
	
	private static String correctValue(String value)
	{
		// "200" becomes "200px", while "50%" and "10px" are kept as they are; any other ending
		// also gets "px" appended.
		return value + ((value.endsWith("px") || value.endsWith("%")) ? "" : "px");
	}
	
	protected Class getComponentClass() {
		return null;
	}
}
