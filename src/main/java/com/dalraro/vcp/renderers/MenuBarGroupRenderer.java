/*
 * Renders a group of menu bar items through a single template during the children phase, while
 * doEncodeBegin and doEncodeEnd write nothing. The template context carries a menuBarGroupItems
 * iterator, which separator checks to decide whether another item follows. separatorImage picks
 * the separator graphic from the group's itemSeparator setting.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.menu.UIMenuBarGroup;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;

public class MenuBarGroupRenderer extends RendererBase {

	/**
	 * Writes the whole group, including its items.
	 */
	private PreparedTemplate barGroup = HtmlCompiler
			.compileResource(
					com.dalraro.vcp.renderers.MenuBarGroupRenderer.class,
					"templates/menu/menu-bar-group.xhtml");

	/**
	 * The wrapper that separator writes between items.
	 */
	private PreparedTemplate separator = HtmlCompiler
			.compileResource(
					com.dalraro.vcp.renderers.MenuBarGroupRenderer.class,
					"templates/menu/menu-bar-group-separator.xhtml");

	
	/**
	 * Chosen by separatorImage for the "disc" setting; the square and line templates below match
	 * "square" and "line".
	 */
	private PreparedTemplate dotSeparator = HtmlCompiler
	.compileResource(
			com.dalraro.vcp.renderers.MenuBarGroupRenderer.class,
			"templates/menu/separators/dot.xml");

	private PreparedTemplate squareSeparator = HtmlCompiler
	.compileResource(
			com.dalraro.vcp.renderers.MenuBarGroupRenderer.class,
			"templates/menu/separators/square.xml");

	private PreparedTemplate lineSeparator = HtmlCompiler
	.compileResource(
			com.dalraro.vcp.renderers.MenuBarGroupRenderer.class,
			"templates/menu/separators/line.xml");
	
	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#doEncodeBegin(javax.faces.context.ResponseWriter, javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	protected void doEncodeBegin(ResponseWriter writer, FacesContext context,	UIComponent component) throws IOException {
		return;
	}

	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#encodeChildren(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	public void encodeChildren(FacesContext context, UIComponent component)	throws IOException {
		// All group output happens here rather than in doEncodeEnd, because getRendersChildren
		// returns true and the framework therefore calls this method.
		this.barGroup.encode(MenuBarGroupRenderer.this, context, component);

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
		return com.dalraro.vcp.components.menu.UIMenuBarGroup.class;
	}

	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#getRendersChildren()
	 */
	public boolean getRendersChildren() {
		return true;
	}

	// renders a separator only when more group items follow
	public void separator(TemplateContext templateContext) throws IOException {
		// Only hasNext is checked, so the iterator is not advanced; a missing parameter means no
		// separator.
		Iterator i = (Iterator) templateContext.getParameter("menuBarGroupItems");
		if (i != null && i.hasNext()) {
			this.separator.encode(templateContext);
		}
	}
	

	public void separatorImage(TemplateContext templateContext) throws IOException {
		
		// Throws ClassCastException if the component is not a UIMenuBarGroup.
		UIMenuBarGroup component = (UIMenuBarGroup) templateContext.getComponent();
		
		String separatorType = component.getItemSeparator();
		// A null setting, or any value other than disc, line or square, writes no image.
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
