/*
 * Renders a UISpeedometer entirely in doEncodeEnd from one template compiled in the constructor;
 * decode and encode-begin do nothing. getStyles exposes a CSS template resource for the header.
 * The helpers give the template an arrow image URI chosen by zone, the background image as a CSS
 * url(...) and the user's style and class as given.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.speedometer.UISpeedometer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.HeaderResourcesRendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.resource.InternetResource;
import org.ajax4jsf.framework.resource.TemplateCSSResource;

public class SpeedometerRenderer extends HeaderResourcesRendererBase{
    
    private PreparedTemplate 	speed = null;

    private static final String SPEEDOMETER_STYLE = "SPEEDOMETER_STYLE";
    
    /**
     * Built per renderer instance and returned directly by getStyles.
     */
    private final InternetResource styles[] = {
		    new TemplateCSSResource("com/dalraro/vcp/renderers" +
		     "/templates/speedometer/style.xhtml")};
	    
    
    protected InternetResource[] getStyles() {
		return styles;
	}
        
	protected void doEncodeBegin(ResponseWriter writer, FacesContext context, UIComponent component)
		throws IOException {	    
		}

	protected void doDecode(FacesContext context, UIComponent component) {	    	
		} 
    	
	protected void doEncodeEnd(ResponseWriter writer, FacesContext context, UIComponent component)
		throws IOException {
			// The whole speedometer markup comes from this template.
			speed.encode(this,context,component);
	}
	
	protected Class getComponentClass() {
		return UISpeedometer.class;
	}
	
	/* Protected Tags */
	
	public boolean getRendersChildren() {
		// False, so this renderer writes no child markup; the empty encodeChildren below matches
		// that.
		return false;
	}
	
	public void encodeChildren(FacesContext context, UIComponent component) 
		throws IOException {
	
	}
	
	public String insertArrowImageSrc(FacesContext context, UIComponent component) 
		throws IOException {
			String uri = "";
			UISpeedometer speedometer = (UISpeedometer)component;
			String zone = speedometer.getZone();
			// getZone must be non-null. The match is exact and case-sensitive, and a zone other
			// than red, green or yellow leaves the URI empty.
			if(zone.equals("red")) {
				uri = getResource("templates/speedometer/images/arrow_red.gif").getUri(context,null);
			} else if(zone.equals("green")) {
				uri = getResource("templates/speedometer/images/arrow_green.gif").getUri(context,null);
			} else if (zone.equals("yellow")) {
				uri = getResource("templates/speedometer/images/arrow_yellow.gif").getUri(context,null);
			}
			return uri;
	}

	public String insertBackgroundImageSrc(FacesContext context, UIComponent component) 
		throws IOException {
    		// get the URI for this image resource
    		String uri = getResource( "templates/speedometer/images/background.jpg").getUri(context,null);
    		// Wrapped as a CSS url(...) value for use in a style attribute.
    		return "url(" + uri + ")";
	}
	
	public String insertUserStyle(FacesContext context, UIComponent component) 
		throws IOException {
		UISpeedometer speedometer = (UISpeedometer)component;
		String userStyle = speedometer.getStyle();		
				
		// Returned unchanged, with no empty or null handling, unlike the slider helpers.
		return userStyle;
	}
	
	public String insertUserStyleClass(FacesContext context, UIComponent component) 
		throws IOException {
			UISpeedometer speedometer = (UISpeedometer)component;
			String userStyleClass = speedometer.getStyleClass();				
				
			return userStyleClass;
		}
			
	public SpeedometerRenderer() {
		super();
		// The template is compiled once per renderer instance; doEncodeEnd depends on it being
		// set.
		this.speed = HtmlCompiler.compileResource(SpeedometerRenderer.class,"templates/speedometer/speedometer.xhtml");
	}
}
