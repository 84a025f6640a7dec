/*
 * Renders the component tree of the current JSF view inside a debug panel, using one compiled
 * template. renderContent puts the view root and a client-id prefix into the template context and
 * encodes the whole template. The other public methods work on a TemplateContext. outComponent
 * clones the context for one component, fills in its class name, facet name, child id and child
 * flag, and encodes the template's "component" section. outComponentProperties encodes the
 * "property" section once for each property or attribute of the context's component, formatting
 * values through propertyValue.
 */
package com.dalraro.vcp.renderers.ajax.console;

import com.dalraro.vcp.components.ajax.console.UIAjaxDebugPanel;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

import org.ajax4jsf.framework.DebugOutputMaker;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
* Component tree renderer 
 */
public class AjaxComponentTreeDebugPanelRenderer extends DebugPanelRendererBase {

	/**
	 * Compiled once when the class loads and shared by every instance; its "component" and
	 * "property" sections are also encoded on their own by the methods below.
	 */
	private static final PreparedTemplate htmlTemplate = HtmlCompiler.compileResource("com/dalraro/vcp/renderers/templates/console/components.xhtml");

	protected Class getComponentClass() {
	    return UIAjaxDebugPanel.class;
	}
 

	/**
	 * Renders the component tree of the current view in this debug panel.
	 */
	public void renderContent(TemplateContext templateContext) throws IOException {
		FacesContext context = templateContext.getFacesContext();
		UIComponent component = templateContext.getComponent();
		UIViewRoot root = context.getViewRoot();
		templateContext.putParameter("viewRoot", root);
		// The trailing ':' makes the value a prefix for the child ids built in outComponent. For
		// example, panel id "f:dbg" and component id "f:btn" give "f:dbg:f:btn".
		templateContext.putParameter("clientId", component.getClientId(context) + ':');
		htmlTemplate.encode(templateContext);
	}
	
	public Iterator getFacetsAndChildren(TemplateContext context, UIComponent comp ) {
		return comp.getFacetsAndChildren();
	}

	public void outFacets(TemplateContext context) throws IOException {
		Map facets = context.getComponent().getFacets();
		Iterator iter = facets.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			UIComponent comp = (UIComponent) entry.getValue();
			outComponent(context, comp, (String) entry.getKey());
		}
	}

	public void outComponent(TemplateContext context, UIComponent comp) throws IOException {
		outComponent(context, comp, null);
	}

	/**
	 * @param context
	 * @param comp
	 * @param facet
	 *            if not null, the component is rendered as the facet with this name
	 * @throws IOException
	 */
	public void outComponent(TemplateContext context, UIComponent comp, String facet) throws IOException {
		String baseId = (String) context.getParameter("clientId");
		// Parameters for this component go on a clone, so the caller's context keeps its own
		// values.
		TemplateContext cont = context.clone(comp);
		if ( null == facet ){
			// Removing facet_name keeps a facet name set earlier from being shown for a plain
			// child.
			cont.removeParameter("facet_name");
		}
		else {
			cont.putParameter("facet_name", facet);
		}
		cont.putParameter("name", comp.getClass().getName());
		cont.putParameter("childId", baseId + comp.getClientId(context.getFacesContext()));
		cont.putParameter("haveChilds",haveChilds(cont));
		htmlTemplate.encode(cont, "component");
	}

	/**
	 * Builds a name-to-value map and then encodes one "property" section for each entry. Bound
	 * properties show their expression string rather than an evaluated value. Names in
	 * IGNORE_ATTRIBUTES are skipped unless they are bound. A getter that throws stores null, which
	 * is shown as "NULL".
	 */
	public void outComponentProperties(TemplateContext context) throws IOException {
		UIComponent comp = context.getComponent();
		Map properties = new HashMap();
		try {
			PropertyDescriptor[] propertyDescriptors = PropertyUtils.getPropertyDescriptors(comp);
			for (int i = 0; i < propertyDescriptors.length; i++) {
				if (PropertyUtils.isReadable(comp, propertyDescriptors[i].getName())) {
					String name = propertyDescriptors[i].getName();
					ValueBinding vb = comp.getValueBinding(name);
					if (vb != null){
						properties.put(name, vb.getExpressionString() );
					}		
					else {
						if (!DebugOutputMaker.IGNORE_ATTRIBUTES.contains(name)) {
							try {
								String value = BeanUtils.getProperty(comp, name);
								properties.put(name, value );
							}
							catch (Exception e){
								properties.put(name, null );
							}
						}
					}	
				}
			}
		}
		catch (Exception e) {
			// introspection failures are ignored, only the attributes are shown then
		}		
		// attributes
		properties.putAll(comp.getAttributes());
		// The output follows HashMap order, which is not fixed.
		Iterator iter = properties.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			 
			// The same two parameters are overwritten on each pass, so each encoding sees only the
			// current entry.
			context.putParameter("propertyName",entry.getKey() );
			context.putParameter("propertyValue",propertyValue(entry.getValue()) );
			htmlTemplate.encode(context,"property");
		}

	}

	public Boolean haveChilds(TemplateContext context) {
		UIComponent component = context.getComponent();
		// Counts facets as well as children. For example, 0 children and 1 facet gives true.
		return component.getChildCount() + component.getFacets().size() > 0;
	}

	/**
	 * Components are shown by id (for example "[id:btn]"), method and value bindings by their
	 * expression string, null as "NULL", and anything else by toString.
	 */
	public String propertyValue(Object value) {
		String result;
		if (value != null) {
			if (value instanceof UIComponent) {
				result = "[id:" + ((UIComponent) value).getId() + ']';
			}
			else {
				if (value instanceof MethodBinding) {
					result = ((MethodBinding) value).getExpressionString();
				}
				else {
					if (value instanceof ValueBinding) {
						result = ((ValueBinding) value).getExpressionString();
					}
					else {
						result = value.toString();
					}
				}

			}
		}
		else {
			result = "NULL";
		}
		return result;
	}

}
