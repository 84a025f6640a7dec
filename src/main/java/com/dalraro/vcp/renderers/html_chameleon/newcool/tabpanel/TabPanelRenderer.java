/*
 * Tab panel renderer for the chameleon skin. It hands the base class its script and style
 * resources and a compiled panel template. The scripts are the ajax, Prototype and image cache
 * scripts plus the basic tab panel script, taken by path from another renderer package. The styles
 * come from one CSS template.
 */
package com.dalraro.vcp.renderers.html_chameleon.newcool.tabpanel;

import com.dalraro.vcp.renderers.tabpanel.TabPanelRendererBase;

import org.ajax4jsf.framework.ajax.AjaxScript;
import org.ajax4jsf.framework.ajax.ImageCacheScript;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.resource.InternetResource;
import org.ajax4jsf.framework.resource.PrototypeScript;
import org.ajax4jsf.framework.resource.TemplateCSSResource;

public class TabPanelRenderer extends TabPanelRendererBase {

	/**
	 * The arrays are built once per renderer instance and are returned as they are, not copied, by
	 * getScripts and getStyles.
	 */
	private final InternetResource[] scripts = new InternetResource[] {
			new AjaxScript(), new PrototypeScript(),
			new ImageCacheScript(), getResource("/com/dalraro/vcp/renderers/html_basic/tabpanel/scripts/tabpanel.js")
	};

	private final InternetResource[] styles = new InternetResource[] {
	new TemplateCSSResource(
			"/com/dalraro/vcp/renderers/html_chameleon/newcool/tabpanel/templates/styles.xml") };

	public static String TABLABEL_ID_SUFFIX = "_lbl";

	/**
	 * Compiled when the renderer is created, from a path relative to this class.
	 */
	public PreparedTemplate _tabpanelTemplate = HtmlCompiler.compileResource(
			TabPanelRenderer.class,
			"templates/tabpanel.xhtml");

	protected InternetResource[] getScripts() {
		return scripts;
	}

	protected InternetResource[] getStyles() {
		return styles;
	}

	public PreparedTemplate getTabpanelTemplate() {
		return _tabpanelTemplate;
	}

}
