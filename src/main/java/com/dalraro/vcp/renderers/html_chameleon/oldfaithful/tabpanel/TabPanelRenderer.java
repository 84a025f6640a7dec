/*
 * Supplies the tab panel's client scripts, stylesheet and compiled markup template to the base
 * renderer. Each renderer instance builds its resource arrays and compiles the template once, as
 * field initializers.
 */
package com.dalraro.vcp.renderers.html_chameleon.oldfaithful.tabpanel;

import com.dalraro.vcp.renderers.tabpanel.TabPanelRendererBase;

import org.ajax4jsf.framework.ajax.AjaxScript;
import org.ajax4jsf.framework.ajax.ImageCacheScript;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.resource.InternetResource;
import org.ajax4jsf.framework.resource.PrototypeScript;
import org.ajax4jsf.framework.resource.TemplateCSSResource;

public class TabPanelRenderer extends TabPanelRendererBase {

 public static String TABLABEL_ID_SUFFIX = "_lbl";
 /**
  * Adds the Ajax, Prototype and image-cache scripts, plus tabpanel.js, which is loaded from the
  * html_basic package rather than this skin's package.
  */
 private final InternetResource[] scripts = new InternetResource[] {new AjaxScript(),
		 new PrototypeScript(),new ImageCacheScript(),
		 getResource("/com/dalraro/vcp/renderers/html_basic/tabpanel/scripts/tabpanel.js")};
 private final InternetResource[] styles = new InternetResource[] {
		 new TemplateCSSResource(
				 "/com/dalraro/vcp/renderers/html_chameleon/oldfaithful/tabpanel/templates/styles.xml")};
 
	/**
	 * Returns the same array instance on every call.
	 */
	protected InternetResource[] getScripts() {
		return scripts;
	}
	protected InternetResource[] getStyles() {
		return styles;
	}
	 /**
	  * Compiled when the renderer is constructed.
	  */
	 public PreparedTemplate _tabpanelTemplate = HtmlCompiler.compileResource(
		      TabPanelRenderer.class, 
		      "templates/tabpanel.xhtml");
	 public PreparedTemplate getTabpanelTemplate() {
		 return _tabpanelTemplate;
	 }

}
