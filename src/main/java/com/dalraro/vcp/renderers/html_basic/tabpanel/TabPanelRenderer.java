/*
 * Gives a tab-panel renderer its fixed client resources and compiled markup. These are four
 * scripts (the ajax, prototype and image-cache scripts plus the panel's own tabpanel.js), one
 * skin-templated stylesheet and the tabpanel.xhtml template. The getters return these per-instance
 * objects, which are built once when the renderer is constructed.
 */
package com.dalraro.vcp.renderers.html_basic.tabpanel;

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
	 * Holds the same value as TabRenderer's field of this name, but is a separate variable.
	 */
	public static String TABLABEL_ID_SUFFIX = "_lbl";

	/**
	 * Entries are returned by getScripts in this order; the panel script is resolved through
	 * getResource.
	 */
	private final InternetResource[] scripts = new InternetResource[] { new AjaxScript(),
			new PrototypeScript(), new ImageCacheScript(),
			getResource("scripts/tabpanel.js") };

	private final InternetResource[] styles = new InternetResource[] {
			new TemplateCSSResource("/com/dalraro/vcp/renderers/html_basic/tabpanel/templates/styles.xml") };

	/**
	 * Compiled once at construction and reused for every render by this instance.
	 */
	private PreparedTemplate tabpanel_template = HtmlCompiler.compileResource(TabPanelRenderer.class,
			"templates/tabpanel.xhtml");

	protected InternetResource[] getScripts() {
		return scripts;
	}

	protected InternetResource[] getStyles() {
		return styles;
	}

	protected PreparedTemplate getTabpanelTemplate() {
		return tabpanel_template;
	}
}
