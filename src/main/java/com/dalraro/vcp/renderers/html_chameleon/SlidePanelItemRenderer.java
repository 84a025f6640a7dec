/*
 * Chameleon slide-panel item renderer. It supplies the compiled header template and builds an
 * inline scrollbar style for the item content from two skin colors.
 */
package com.dalraro.vcp.renderers.html_chameleon;

import com.dalraro.vcp.renderers.SlidePanelItemRendererBase;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.style.CSSFormat;

/**
 * Slide Panel Item renderer.
 * 
 */
public class SlidePanelItemRenderer extends SlidePanelItemRendererBase {

	private PreparedTemplate headerTemplate = HtmlCompiler.compileResource(SlidePanelItemRenderer.class,
			"templates/slidepanel/header.xhtml");

	protected PreparedTemplate getHeaderTemplate() {
		return headerTemplate;
	}

	public String skinContentStyle(FacesContext context, UIComponent component) throws IOException {

		CSSFormat style = new CSSFormat();

		Skin skin = SkinFactory.getInstance().getSkin(context);

		// selectBackgroundColor colors the scrollbar face, shadow, 3D light and track;
		// generalTextColor colors the dark shadow and the arrows.
		String selectBgColor = (String) skin.getParameter(context, "selectBackgroundColor");
		String generalTextColor = (String) skin.getParameter(context, "generalTextColor");

		// Scroll color
		style.add("scrollbar-face-color", selectBgColor);
		// These scrollbar-* properties are non-standard CSS.
		style.add("scrollbar-shadow-color", selectBgColor);
		style.add("scrollbar-3dlight-color", selectBgColor);
		style.add("scrollbar-track-color", selectBgColor);
		// Arrows
		style.add("scrollbar-darkshadow-color", generalTextColor);
		style.add("scrollbar-arrow-color", generalTextColor);

		// Returns all six declarations joined into one CSS string for a style attribute.
		return style.toString();
	}

}
