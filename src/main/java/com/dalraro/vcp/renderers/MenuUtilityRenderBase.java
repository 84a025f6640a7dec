/*
 * Builds CSS class and inline-style strings for menu items, and renders an item's icon through a
 * precompiled template. Each style or class getter starts from the item, uses findUIMenu to climb
 * to the enclosing menu, takes that menu's item-level setting first and then the item's own
 * setting. When no menu encloses the item, only the item's own values are used. icon() reads the
 * parent's hasIcons attribute to decide whether an item whose icon is null still gets a spacer
 * image.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.menu.IMenuItem;
import com.dalraro.vcp.components.menu.UIMenu;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;
import org.ajax4jsf.framework.util.style.CSSSelector;

public abstract class MenuUtilityRenderBase extends RendererBase {
	/**
	 * Key of a Boolean attribute read from an item's parent; when it holds TRUE, items whose icon
	 * is null still render the spacer image.
	 */
	protected static final String HAS_ICONS_ATTRIBUTE = "hasIcons";

	/**
	 * Compiled once at class load and shared by every renderer instance; icon() sets its "iconUri"
	 * parameter before each encode.
	 */
	private static final PreparedTemplate iconTemplate = HtmlCompiler.compileResource(MenuUtilityRenderBase.class, "templates/menus/icon.xml");
	
	/**
	 * Selectors are added in a fixed order: the base hover class, then the menu's selectItemClass,
	 * then the item's selectClass.
	 */
	public String getHoverClass(FacesContext context, IMenuItem component){
		CSSSelector selector = new CSSSelector("dalraro_menuItemHover");
		UIMenu menu = findUIMenu(component);
		if (menu!=null) {
			selector.addSelector(menu.getSelectItemClass());
		}
		selector.addSelector(component.getSelectClass());
		return selector.toString();
	}
	public String getPlainClass(FacesContext context, IMenuItem component){
		CSSSelector selector = new CSSSelector("dalraro_menuItem");
		UIMenu menu = findUIMenu(component);
		
		if(menu!=null){
			selector.addSelector(menu.getItemClass());
		}
		
		selector.addSelector(component.getStyleClass());
		
		return selector.toString();
	}

	/**
	 * Each non-null value is trimmed, skipped if blank, and followed by ";". For example, menu "
	 * color:red " and item "font-weight:bold" give "color:red;font-weight:bold;", and with neither
	 * set the result is "".
	 */
	public String getHoverStyle(FacesContext context, IMenuItem component){
		StringBuffer buf= new StringBuffer();   
		UIMenu menu= findUIMenu(component);
		String selectItemStyle;
		if (menu!=null && (selectItemStyle=menu.getSelectItemStyle())!=null && (selectItemStyle= selectItemStyle.trim()).length()>0){
			buf.append(selectItemStyle).append(";");
		}
		if ((selectItemStyle=component.getSelectStyle())!=null && (selectItemStyle=selectItemStyle.trim()).length()>0){
			buf.append(selectItemStyle).append(";");
		}
		return buf.toString();
	}

	public String getPlainStyle(FacesContext context, IMenuItem component) {
		StringBuffer buf= new StringBuffer();   
		UIMenu menu= findUIMenu(component);
		String itemStyle;
		if (menu!=null && (itemStyle=menu.getItemStyle())!=null && (itemStyle= itemStyle.trim()).length()>0){
			buf.append(itemStyle).append(";");
		}
		if ((itemStyle=component.getStyle())!=null && (itemStyle=itemStyle.trim()).length()>0){
			buf.append(itemStyle).append(";");
		}
		return buf.toString();
	}

	/** 
	 * Walks up the component tree to the nearest enclosing menu.
	 * @param component the component to start from
	 * @return the enclosing menu, or null if there is none
	 */
	protected UIMenu findUIMenu(Object component) {
		// Anything that is not a UIComponent yields null, and the walk tests the starting
		// component itself first, so a UIMenu passed in returns itself.
		if (component instanceof UIComponent) {		
			UIComponent p= (UIComponent) component;
			while(p!=null){
				if (p instanceof UIMenu) {
					return (UIMenu) p;
				}
				p= p.getParent();
			}
		}
		return null;
	}


	public void icon(TemplateContext templateContext)
			throws IOException {
		UIComponent component = templateContext.getComponent();
		IMenuItem item = (IMenuItem) component;

		String icon = item.getIcon();
		
		// A null icon renders only when the parent's hasIcons is TRUE, while any non-null icon,
		// even a blank one, always renders.
		if (icon != null || shouldRenderSpacer(templateContext)) {

			String resourceUri;
			// A blank icon string falls through to the bundled spacer image instead of being
			// encoded as a URL.
			if (icon != null && icon.trim().length() > 0) {
				resourceUri = getUtils().encodeResourceURL(templateContext,
						icon);
			} else {
				resourceUri = getResource(
						"/com/dalraro/vcp/renderers/images/spacer.gif")
						.getUri(templateContext.getFacesContext(), null);
			}
			
			templateContext.putParameter("iconUri", resourceUri);
			
			iconTemplate.encode(templateContext);
		}
	}

	private boolean shouldRenderSpacer(TemplateContext templateContext) {
		UIComponent component= templateContext.getComponent();
		boolean result = false;
		UIComponent parent = component.getParent();
		// The component's parent must be non-null here; a missing attribute leaves the result
		// false.
		Boolean hasAttr = (Boolean)parent.getAttributes().get(HAS_ICONS_ATTRIBUTE);
		if (hasAttr != null) {
			result = hasAttr.booleanValue();
		}
		return result;
	}
}
