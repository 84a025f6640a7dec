/*
 * Fills the console tab with the contents of each faces scope. renderContent reads the request
 * parameters, the request attributes, the session attributes (only when a session already exists)
 * and the application attributes. For each scope it encodes a second template once. writeVars puts
 * a caption and a key-sorted copy of the scope's entries into the shared template context. The
 * template then calls vars to encode one "variable" fragment per entry, and properties to list the
 * readable bean properties of the current value. Parameters live in the shared context, so each
 * scope overwrites the previous one's.
 */
package com.dalraro.vcp.renderers.ajax.console;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

public class FacesVariablesRenderer extends DebugPanelRendererBase {

	/**
	 * Compiled in this constructor after the base constructor has compiled the console-tab
	 * template.
	 */
	private PreparedTemplate variablesTemplate;

	public FacesVariablesRenderer() {
		String path = "com/dalraro/vcp/renderers/templates/console/variables.xhtml";
		variablesTemplate = HtmlCompiler.compileResource(path);
	}

	/**
	 * @throws IOException
	 * @see com.dalraro.vcp.renderers.ajax.console.DebugPanelRendererBase#renderContent(org.ajax4jsf.framework.renderer.compiler.TemplateContext)
	 */
	public void renderContent(TemplateContext templateContext)
			throws IOException {

		// Any exception stops the remaining scopes silently. Scopes already encoded stay in the
		// output.
		try {
			FacesContext facesContext = templateContext.getFacesContext();
			ExternalContext ctx = facesContext.getExternalContext();
			Map map;
			map = ctx.getRequestParameterMap();
			writeVars(templateContext, map, "Request Parameters");
			map = ctx.getRequestMap();
			writeVars(templateContext, map, "Request Attributes");
			// getSession(false) never creates a session, so a request without one skips the
			// session scope instead of starting a session.
			if (null != ctx.getSession(false)) {
				map = ctx.getSessionMap();
				writeVars(templateContext, map, "Session Attributes");
			}
			map = ctx.getApplicationMap();
			writeVars(templateContext, map, "Application Attributes");

		} catch (Exception e) {
			// Do nothing - render without error
		}

	}

	/**
	 * @param templateContext
	 * @param vars
	 * @param caption
	 * @throws IOException
	 */
	private void writeVars(TemplateContext templateContext, Map vars,
			String caption) throws IOException {

		// The caption is always set. "variables" is put for a non-empty map and removed for an
		// empty one.
		templateContext.putParameter("caption", caption);
		if (!vars.isEmpty()) {
			// TreeMap sorts the entries by their keys' natural order. Keys that cannot be compared
			// to each other throw ClassCastException, which renderContent swallows.
			Collection entries = new TreeMap(vars).entrySet();
			templateContext.putParameter("variables", entries);
		} else {
			// Removing the entries keeps the previous scope's variables from appearing under this
			// caption. vars then encodes the "none" fragment.
			templateContext.removeParameter("variables");
		}
		variablesTemplate.encode(templateContext);

	}

	public void vars(TemplateContext templateContext) throws IOException {

		Set variables = (Set) templateContext.getParameter("variables");
		if (null != variables) {
			for (Iterator iter = variables.iterator(); iter.hasNext();) {
				Map.Entry entry = (Map.Entry) iter.next();
				String key = entry.getKey().toString();
				// Keys containing a dot are skipped: "user" is listed, but "a.b" is not.
				if (-1 == key.indexOf('.')) {
					Object value = entry.getValue();
					templateContext.putParameter("name", key);
					templateContext.putParameter("value", value);
					// "name" and "value" stay set after this encode, and properties reads "value"
					// from them.
					variablesTemplate.encode(templateContext, "variable");
				}
			}
		} else {
			variablesTemplate.encode(templateContext, "none");
		}

	}

	public void properties(TemplateContext templateContext) throws IOException {

		Object value = templateContext.getParameter("value");
		if (null != value) {

			// A failure on one property ends the listing for this value, so later properties are
			// not shown.
			try {
				PropertyDescriptor[] propertyDescriptors = PropertyUtils
						.getPropertyDescriptors(value);

				for (int i = 0; i < propertyDescriptors.length; i++) {
					String beanPropertyName = propertyDescriptors[i].getName();
					// filtering up property with getter
					if (PropertyUtils.isReadable(value, beanPropertyName)) {
						// retrieve value of the property
						String beanPropertyValue = BeanUtils.getProperty(value,
								beanPropertyName);
						// Each readable property becomes one line such as "count = 5", using
						// BeanUtils' string form of the value.
						templateContext.putParameter("nameValue",
								beanPropertyName + " = " + beanPropertyValue);
						variablesTemplate.encode(templateContext, "property");
					}
				}
			} catch (Exception e) {
				// Can't get properties - just do nothing.
			}
		}
	}

}
