/*
 * Renders a slide panel through three templates compiled once in the constructor. doEncodeBegin
 * writes the SlideScript resource and the shared base styles only for the first panel in a
 * request, using request-map keys as guards, then calls the abstract encodeStyles for every panel.
 * encodeChildren writes the panel body from the start template, and doEncodeEnd writes the
 * end-script template. The public helpers take the context and component and return strings: the
 * index of the first expanded child, a CSS width rule, the client constructor call and a
 * skin-based height.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.renderers.slidepanel.SlideScript;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.PrototypeBasedRendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.util.HtmlDimensions;

/**
 * Rendering of a component Panel
 */

public abstract class SlidePanelRendererBase extends PrototypeBasedRendererBase  {



    /**
     * Key to mark request that SlidePanal resources are rendered
     */
     public static final String SLIDE_PANEL_RESOURCES = "SLIDE_PANEL_RESOURCES";

    /**
     * Key to mark request that SlidePanal basic styles are rendered
     */
    private static final String SLIDE_PANEL_BASIC_STYLES = "SLIDE_PANEL_BASIC_STYLES";

  
    /**
     * Start template used by encodeChildren; like the other two templates, it is built once per
     * renderer instance and reused for every panel.
     */
    private PreparedTemplate slidePanelStart = null;
     /**
      * Base style template, written at most once per request by encodeBasicStyles.
      */
     private PreparedTemplate basicStyles = null;
      
    /**
     * Template for end script rendering
     */
    private PreparedTemplate endScript = null;
  

     

    protected void doEncodeBegin(ResponseWriter writer, FacesContext context,
        UIComponent component) throws IOException {
        
    	// The request map lasts for one request, so the guard below starts fresh on each new
    	// request.
    	Map request = context.getExternalContext().getRequestMap();
    	// JavaScript resource added before rendering any component.
        if (!request.containsKey(SLIDE_PANEL_RESOURCES)) {
            // Looks up the script resource by the SlideScript class name and writes it for this
            // component.
            this.getResource(SlideScript.class.getName()).encode(context, component);                      
            encodeBasicStyles(context, component);                      
            // Only the key's presence matters; the value stored is the key string itself.
            request.put(SLIDE_PANEL_RESOURCES, SLIDE_PANEL_RESOURCES);
        }
        // Unlike the block above, this runs for every panel in the request.
        encodeStyles(context, component);    
        
    }
    /**
     * Subclasses write the per-panel styles here; it runs after the once-per-request resources.
     */
    protected abstract void encodeStyles(FacesContext context, UIComponent component ) throws IOException;
    
    /**
     * Only called inside the SLIDE_PANEL_RESOURCES guard, so its own key check is a second guard;
     * the first panel of a request sets both keys.
     */
    private void encodeBasicStyles(FacesContext context,
                                   UIComponent component) throws IOException {
        Map reqMap = context.getExternalContext().getRequestMap();
        if (!reqMap.containsKey(SLIDE_PANEL_BASIC_STYLES)) {
            basicStyles.encode(this, context,component);
            reqMap.put(SLIDE_PANEL_BASIC_STYLES, Boolean.TRUE);
        }
    }
    

    
    /**
     * Render end script which creates the client-side slide panel.
     */
    protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
        UIComponent component) throws IOException {
    		// The end template produces the client-side script; endScript(...) below builds the
    		// matching constructor call.
    		endScript.encode(this, context, component);
    }
   
        
    /**
     * Accepts any UIComponent; there is no narrower component type check.
     */
    protected Class getComponentClass() {
        return UIComponent.class;
    }
    
    // protected tags
    public boolean getRendersChildren(){
        // Returning true makes JSF call encodeChildren here instead of rendering the children
        // itself.
        return true;
    }
    
    public void encodeChildren(FacesContext facesContext, UIComponent component) throws IOException {
    	 
		 // Everything written for the children comes from the start template.
		 this.slidePanelStart.encode(this, facesContext, component);
		
     }
    public String onLoadShowTab(FacesContext context,
    		UIComponent component) throws IOException {
    	
    	// i is the position among all children, including those without an expanded attribute.
    	int i=0;
    	for (Iterator iter = component.getChildren().iterator(); iter.hasNext() ;){
    		UIComponent child = (UIComponent) iter.next();
    		String expanded = new String();
    		try{
    		// A missing attribute gives null, and toString then throws; the catch treats that
    		// child as not expanded.
    		expanded = child.getAttributes().get("expanded").toString();
    		} catch (Exception e){
    			expanded = "false";
    		}
    		// Exact, case-sensitive match, and the first match wins: for children
    		// expanded=false,true,true the result is "1". With no match, or no children, it
    		// returns "0", the same as when the first child is expanded.
    		if (expanded.equals("true")){
    			return new Integer(i).toString();
    		}
    	i = i + 1;	
    	}
    	return "0";
    }
   
    public String width(FacesContext context,
    		UIComponent component) throws IOException {
    	

  		String width = new String();
    	// The width attribute must be present, or toString throws. Values without a trailing % are
    	// decoded and reformatted by HtmlDimensions as a pixel size.
    	if (!(component.getAttributes().get("width").toString()).endsWith("%")){
    		width = component.getAttributes().get("width").toString();
    		width = HtmlDimensions.formatPx(HtmlDimensions.decode(width));
    		width = new StringBuffer("width: ").append(width).append(";").toString();
    		return width;    		
    		}
    	 // Percentages pass through unchanged, e.g. "50%" gives "width: 50%;".
    	 width = new StringBuffer("width: ").append(component.getAttributes().get("width").toString()).append(";").toString();
         
  		return width;
    }
    /**
     * Builds the client constructor call, for example new
     * Dalraro.SlidePanel('form:panel',{slideHeight:'<size>',onLoadShowSlide:2 } );
     */
    public String endScript(FacesContext context,
            UIComponent component) throws IOException {
        StringBuffer buffer = new StringBuffer();
    	String id = component.getClientId(context);
		// The height attribute must be present. A non-percentage value becomes the decoded
		// number's toString, while a value such as "80%" is kept as written.
		String size = component.getAttributes().get("height").toString();
		if (!size.endsWith("%")){
    		size = HtmlDimensions.decode(size).toString();
		}
    	// Same index as onLoadShowTab, so the client opens the first expanded child, or slide 0 by
    	// default.
    	String onLoadShowTab = onLoadShowTab(context,component);
    	

    	buffer.append("new Dalraro.SlidePanel('");
    	
    	buffer.append(id);
    	buffer.append("',{");
    	buffer.append("slideHeight:'" + size + "',");
    	// The index is emitted unquoted, as a numeric script literal.
    	buffer.append("onLoadShowSlide:" + onLoadShowTab + " ");

    	buffer.append("} );");

    	return buffer.toString();
    }

    
    public String height(FacesContext context,
        UIComponent component) throws IOException {
    	// Reads the skin's buttonSizeFont and decodes it; intValue drops any fraction.
    	int h = HtmlDimensions.decode((String) this.getSkin(context).getParameter(context,
        "buttonSizeFont")).intValue();
        // The cast truncates: h=11 gives 20.02, so the result is "20", with no unit.
        String height = String.valueOf((int)(h*1.82));

        return height;
    }
        
    
  /**
   * Array of resources, need to add in head
   */
    protected String[] getAdditionalScripts(){
        // Lists SlideScript as a head resource, the same script doEncodeBegin writes.
        return new String[] {SlideScript.class.getName()};
    }
	
	

    public SlidePanelRendererBase() {
              super();
        // The encode methods use these fields without null checks, so each template must compile
        // here.
        this.endScript = HtmlCompiler.compileResource(SlidePanelRendererBase.class, "templates/slidepanel/endScript.xhtml");
        this.slidePanelStart = HtmlCompiler.compileResource(SlidePanelRendererBase.class,
                "templates/slidepanel/slidePanel.xhtml");
         this.basicStyles = HtmlCompiler.compileResource(SlidePanelRendererBase.class,
        		"templates/slidepanel/style.xhtml");
    
    }
}
