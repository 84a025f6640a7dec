/*
 * Renders a menu bar. doEncodeBegin writes a shared style block once per request. encodeChildren
 * splits the rendered children into left and right lists, computes a pixel height and encodes the
 * main template. corner, body and calculatePadding read that height back from the same template
 * context to size background images and padding. separator always writes its wrapper, and
 * separatorImage picks a large dot, large square or line graphic from the bar's itemSeparator
 * setting.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.menu.UIMenuBar;
import com.dalraro.vcp.components.menu.UIMenuBarGroup;

import java.awt.Dimension;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.util.HtmlDimensions;
import org.ajax4jsf.framework.util.style.CSSFormat;

public class MenuBarRenderer extends RendererBase {

	/**
	 * Request-map key showing that the style block has already been written.
	 */
	private static final String MENU_STYLE_RENDERED = "DALRARO_MENU_STYLE_RENDERED";
	
	
	private PreparedTemplate style = HtmlCompiler
	.compileResource(
			com.dalraro.vcp.renderers.MenuBarRenderer.class,
			"templates/menu/styles.xml");
	
	
	
	
	
	private PreparedTemplate mainMenu = HtmlCompiler
			.compileResource(
					com.dalraro.vcp.renderers.MenuBarRenderer.class,
					"templates/menu/menu-bar.xhtml");

	private PreparedTemplate separator = HtmlCompiler
	.compileResource(
			com.dalraro.vcp.renderers.MenuBarRenderer.class,
			"templates/menu/menu-bar-separator.xhtml");
	
	

	
	/**
	 * These dot and square graphics are larger than the group renderer's; the line graphic is the
	 * same file.
	 */
	private PreparedTemplate dotSeparator = HtmlCompiler
	.compileResource(
			com.dalraro.vcp.renderers.MenuBarRenderer.class,
			"templates/menu/separators/big-dot.xml");

	private PreparedTemplate squareSeparator = HtmlCompiler
	.compileResource(
			com.dalraro.vcp.renderers.MenuBarRenderer.class,
			"templates/menu/separators/big-square.xml");

	private PreparedTemplate lineSeparator = HtmlCompiler
	.compileResource(
			com.dalraro.vcp.renderers.MenuBarRenderer.class,
			"templates/menu/separators/line.xml");
	
	private static final String HEIGHT = "height";
	
	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#doEncodeBegin(javax.faces.context.ResponseWriter, javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	@SuppressWarnings("unchecked")
	protected void doEncodeBegin(ResponseWriter writer, FacesContext context,	UIComponent component) throws IOException {
		// styles are rendered once per request
		Map map = context.getExternalContext().getRequestMap();
		// The flag lives in the request map, so a second menu bar in the same request skips the
		// styles, while the next request writes them again.
		if (map.get(MENU_STYLE_RENDERED) == null) {
			style.encode(this, context, component);
			map.put(MENU_STYLE_RENDERED, "true");
		}

	} 

	
	private String calculateHeight(FacesContext context, UIMenuBar component) {
		
		String h = component.getHeight();
		
		// An explicit component height skips the skin lookup entirely.
		if (h == null) {

			// derive the height from the skin's header font size
			int fs = HtmlDimensions.decode(
					(String) this.getSkin(context).getParameter(context,
							"headerSizeFont")).intValue();
			
			// Caps the font size, so the derived height is never above 210.
			if (fs > 100) {
				fs = 100;
			}
			
			// Example: a headerSizeFont of "12px" gives 12 * 2.1 = 25.2, truncated to 25.
			h = String.valueOf((int)(fs * 2.1));
			
		}
		
		// Turns either source into pixel form, so "25" becomes "25px".
		h = HtmlDimensions.formatPx(HtmlDimensions.decode(h));
		
		return h;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#encodeChildren(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	@SuppressWarnings("unchecked")
	public void encodeChildren(FacesContext context, UIComponent component)	throws IOException {

		UIMenuBar menuBar = (UIMenuBar) component;
		
		TemplateContext templateContext = new TemplateContext(this, context, menuBar);
		
		List children = menuBar.getChildren();
		
		// With no children, left and right are never put, so the template receives neither
		// parameter.
		if (children != null) {
		
			List left = new LinkedList();
			List right = new LinkedList();
			
			Iterator iterator = children.iterator();
			
			while (iterator.hasNext()) {
				
				UIComponent childItem = (UIComponent) iterator.next();
				
				// Hidden children are dropped before placement, so they take no slot in either
				// list.
				if (!childItem.isRendered()) {
					continue;
				}
				
				if (childItem instanceof UIMenuBarGroup) {
					
					UIMenuBarGroup group = (UIMenuBarGroup)childItem;
					
					String location = group.getLocation();
					
					// Only a group whose location is exactly "right" goes right. Groups with no
					// location or any other location go left, as do all non-group children, and
					// each list keeps the children's order.
					if (location != null && location.equals("right")) {
						right.add(childItem);
					} else {
						left.add(childItem);
					}
					
				} else {
					left.add(childItem);
				}
				
			}
			
			templateContext.putParameter("left", left);
			templateContext.putParameter("right", right);
			
			
		}
		
		
		
		// The height is recomputed on every encode, and this is the value that corner, body and
		// calculatePadding later read.
		templateContext.putParameter(HEIGHT, calculateHeight(context, menuBar));
		
		this.mainMenu.encode(templateContext);
		

	}

	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#doEncodeEnd(javax.faces.context.ResponseWriter, javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	protected void doEncodeEnd(ResponseWriter writer, FacesContext context,	UIComponent component) throws IOException {
		


	}

	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#getComponentClass()
	 */
	protected Class getComponentClass() {
		return UIComponent.class;
	}

	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#getRendersChildren()
	 */
	public boolean getRendersChildren() {
		return true;
	}

	/*
	 * Corner of menu item
	 */
	public String corner(TemplateContext templateContext) throws IOException {

		FacesContext context = templateContext.getFacesContext();
		String height = (String) templateContext.getParameter(HEIGHT);
		CSSFormat ans = new CSSFormat();

		Java2Dresource cornerImage = (Java2Dresource) getResource(com.dalraro.vcp.renderers.menu.MenuCornerImage.class.getName());
		
		// The image size depends on the height, so the corner width is taken from the image rather
		// than given.
		Dimension d = cornerImage.getDimensions(context, height);

		ans.addURL("background-image", cornerImage.getUri(context, height));

		// Half the image width minus one, so a 20-pixel-wide image gives 9px.
		String width = HtmlDimensions.formatPx(new Double(d.getWidth() / 2 - 1));

		ans.add("width", width);
		ans.add("height", height);
		ans.add("min-width", width);
		ans.add("max-width", width);

		return ans.toString();
	}

	/*
	 * Central part value for CSS
	 */
	public String body(TemplateContext templateContext) throws IOException {

		FacesContext context = templateContext.getFacesContext();
		String height = (String) templateContext.getParameter(HEIGHT);

		CSSFormat ans = new CSSFormat();
		ans.addURL("background-image",
		getResource(com.dalraro.vcp.renderers.menu.MenuBodyImage.class.getName())
				.getUri(context, height));
		ans.add("height", height);

		return ans.toString();
	}

	public String calculatePadding(TemplateContext templateContext)
	throws IOException {
		String height = (String) templateContext.getParameter(HEIGHT);
		// Example: height "25px" decodes to 25, integer division by 4 gives 6, and the result is
		// "6px 5px 6px 5px".
		int h = HtmlDimensions.decode(height).intValue();
		h = h / 4;
		height = HtmlDimensions.formatPx(new Double(h));

		return height + " 5px " + height + " 5px";

	}
	

	public void separator(TemplateContext templateContext) throws IOException {

		 // Written without any check, unlike the group renderer, which first checks whether more
		 // items follow.
		 separator.encode(templateContext);

		

		
		
	}

	public void separatorImage(TemplateContext templateContext) throws IOException {

		
		// Throws ClassCastException if the component is not a UIMenuBar; a null or unrecognized
		// itemSeparator writes nothing.
		UIMenuBar component = (UIMenuBar) templateContext.getComponent();
		
		String separatorType = component.getItemSeparator();
		if (separatorType != null) {
			if (separatorType.equals("disc")) {
				dotSeparator.encode(templateContext);
			} else if (separatorType.equals("line")) {
				lineSeparator.encode(templateContext);
			} else if (separatorType.equals("square")) {
				squareSeparator.encode(templateContext);
			}
		}
		
	}
	
	
}
