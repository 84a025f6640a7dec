/*
 * Renders a collapsible slide panel item through a compiled template and carries its open or
 * closed state across requests. decode reads a request parameter named "slidePanelInput" plus the
 * client id, the same name encodeId produces, and stores "true" or "false" in the "expanded"
 * attribute that isOpened reads back. encodeChildren hands all output to the template. Several
 * helpers look up the enclosing UISlidePanel through findPanel to take its width, classes and
 * styles. Subclasses supply the header template that renderHeader encodes.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.slidepanel.UISlidePanel;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlDimensions;

public abstract class SlidePanelItemRendererBase extends RendererBase {
	/**
	 * The template path resolves against SlidePanelRendererBase, not this class.
	 */
	private PreparedTemplate slidePanelItem = HtmlCompiler.compileResource(
			SlidePanelRendererBase.class, "templates/slidepanel/slidePanelItem.xhtml"
			);
	
	protected Class getComponentClass() {
		return UIComponent.class;
	}
	
	public void decode(FacesContext context, UIComponent component) {
		if(context.getExternalContext().getRequestParameterMap()
				.containsKey("slidePanelInput"+
						component.getClientId(context)))
		{
			String property = 
				context.getExternalContext().getRequestParameterMap()
				.get("slidePanelInput"+
						component.getClientId(context)).toString();
				
			// Any value other than "opened" or "closed" leaves "expanded" unchanged, so the item
			// keeps its previous state.
			if(property.equals("opened"))
			{
				component.getAttributes().put("expanded", "true");
			}
			else
			if(property.equals("closed"))
			{
				component.getAttributes().put("expanded", "false");
			}
		}
	}
	
	public void encodeChildren(FacesContext context, UIComponent component)
			throws IOException {
		slidePanelItem.encode(this, context, component);
	}
	
	public boolean getRendersChildren() {
		return true;
	}
	
	protected abstract PreparedTemplate getHeaderTemplate(); 

	public void renderHeader(TemplateContext templateContext) throws IOException {
		getHeaderTemplate().encode(templateContext); 
	}
	
	public String isOpened(FacesContext context, UIComponent component)
	throws IOException
	{
		try
		{
			// If "expanded" was never set, the null dereference is caught below and "false" is
			// returned; otherwise the attribute's string form, such as decode's "true", is
			// returned.
			return new String(component.getAttributes().get("expanded").toString());
		}
		catch(Exception e)
		{
			return "false";
		}
	}
	
	public String encodeId(FacesContext context, UIComponent component)
	throws IOException
	{
		String id = component.getClientId(context);
		// Must match the parameter name decode looks for, or the posted state would not be read
		// back for this item.
		return "slidePanelInput"+id;
	}
	
	public String selectGeneralColor(FacesContext context, UIComponent component)
    throws IOException 
    {
		//Selecting general parameters of current skin.
        Skin skin = SkinFactory.getInstance().getSkin(context);
        
        // The search starts at the parent, so the item itself is never matched; the skin text
        // colour applies only inside a slide panel.
        if(findPanel(component.getParent())!=null)
        {
        	return "color:"+((String)skin.getParameter(context, "panelTextColor"))+";";
        }
        
        return "";
    }
	
	/*
	 * Finds the nearest UISlidePanel among the component itself and its
	 * parents. Returns null if there is none.
	 */
	private UISlidePanel findPanel(UIComponent component)
	{
		UIComponent parent = component;
		
		while(parent != null)
		{
			if(parent instanceof UISlidePanel)
				return (UISlidePanel)parent;
			
			parent = parent.getParent();
		}
		
		// The loop exits only when parent is null, so this always returns null.
		return (UISlidePanel)parent;
	}


	public String divWidth(FacesContext context, UIComponent component)
	throws IOException
	{
		
		// Only widths not ending in "%" are handled; a percentage panel width yields an empty
		// string. Example: a panel width of "300px" decodes to 300, minus 2*16 gives 268, which is
		// then formatted by HtmlDimensions.formatPx.
		if(!findPanel(component).getAttributes().get("width").toString().endsWith("%"))
		{
			int w = HtmlDimensions.decode(findPanel(component).getAttributes().get("width").toString()).intValue();
			
			String width = new Integer(w-2*16).toString();
			width = HtmlDimensions.formatPx(HtmlDimensions.decode(width));
			
			return width;
		}
		
	return "";
	}
	
	public String tableWidth(FacesContext context, UIComponent component)
	throws IOException
	{
		// Same rule as divWidth, but the panel width is reformatted without subtracting anything.
		if(!findPanel(component).getAttributes().get("width").toString().endsWith("%"))
		{
			String width = findPanel(component).getAttributes().get("width").toString();
			width = HtmlDimensions.formatPx(HtmlDimensions.decode(width));
			
			return width;
		}
	return "";
	}
	
	public String height(FacesContext context, UIComponent component)
	throws IOException
	{
		int h = HtmlDimensions.decode((String)getSkin(context).getParameter(context,"buttonSizeFont")).intValue();
		// Example: a buttonSizeFont decoding to 11 gives 11*1.82 = 20.02, which the cast truncates
		// to "20", returned with no unit.
		String height = String.valueOf((int)(h*1.82));
		return height;
	}
	
	public String inheritedHeaderClass(FacesContext context, UIComponent component)
	{
		// These inherited* getters return the nearest enclosing slide panel's setting, and
		// findPanel returns null when there is none.
		return findPanel(component).getHeaderClass();
	}
	
	public String inheritedHeaderStyle(FacesContext context, UIComponent component)
	{
		return findPanel(component).getHeaderStyle();
	}
	
	public String inheritedContentClass(FacesContext context, UIComponent component)
	{
		return findPanel(component).getContentClass();
	}

	public String inheritedContentStyle(FacesContext context, UIComponent component)
	{
		return findPanel(component).getContentStyle();
	}
	
	
	public String skinContentClass(FacesContext context, UIComponent component) {
		return "dalraro_slidePanelContent"; 
	} 
	
	public String skinContentStyle(FacesContext context, UIComponent component) throws IOException {
		return "";
	}
	
}
