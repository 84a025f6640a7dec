/*
 * Renders a tab panel through a prepared template and reads from the request which tab was chosen.
 * doDecode stores the request parameter named by the panel's client id as its submitted value.
 * encodeTabs then picks the active tab, writes one header cell per rendered tab and leaves the
 * switch mode and the enabled tab ids in the TemplateContext. encodeTabsScript reads those ids
 * back to write the client script, and doEncodeEnd renders the template's "body" section.
 */
package com.dalraro.vcp.renderers.tabpanel;

import com.dalraro.vcp.components.UITab;
import com.dalraro.vcp.components.UITabPanelPane;
import com.dalraro.vcp.renderers.PanelsRendererBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.convert.ConverterException;

import org.ajax4jsf.framework.ajax.ImageCacheScript;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;
import org.ajax4jsf.framework.util.SelectUtils;
import org.ajax4jsf.framework.util.javascript.ScriptUtils;

public abstract class TabPanelRendererBase extends PanelsRendererBase {

	protected void doEncodeBegin(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {

		// Render firstly resources for ImageCache.
		getResource(ImageCacheScript.class.getName()).encode(context, component);
		// The TemplateContext binds this renderer, the request and the panel for one template
		// pass; doEncodeEnd builds its own context for the "body" section.
		TemplateContext templateContext = new TemplateContext(this,context,component);
		getTabpanelTemplate().encode(templateContext);
	}

	/**
	 * Chooses the active tab and renders the headers. Example: tabs A (disabled), B and C. A
	 * submitted "C" selects C; an unmatched or null name falls back to B, the first enabled tab.
	 * If every tab were disabled, A would be used.
	 */
	public void encodeTabs(TemplateContext templateContext) throws IOException {
		UITabPanelPane tabPanel = (UITabPanelPane) templateContext.getComponent();
		FacesContext context = templateContext.getFacesContext();
		ResponseWriter writer = context.getResponseWriter();
		Object submittedName = tabPanel.getSubmittedValue();
		Object currentName = tabPanel.getSelectedTab();
		String activeID = null;
		String firstTabID = null;
		ArrayList	tabIDS = new ArrayList();
		Object firstTabName = null;
		Object firstEnabledTabID = null;
		boolean clientLoaded = "client".equals(tabPanel.getSwitchType());
		// decode submitted value for tab panel component.
		Object newName;
		// A submitted value that fails conversion is dropped in favour of the component's stored
		// value rather than raising an error.
		if (null != submittedName) {
			try{
				newName = getConvertedValue(context, tabPanel, submittedName); 
			} catch (ConverterException e) {
				newName = tabPanel.getValue();
			}
		} else {
			newName =tabPanel.getValue();
		}
		// set default tab name from attribute "value"
		if (null != newName) {
			currentName = newName;
		}
		// find tab with active name, set this name as current in panel,
		// activate current or first tab.
		Iterator tabs = tabPanel.getTabs();
		// Every tab visited is reset to inactive, and the loop stops at the first enabled tab
		// whose name matches, so later tabs keep whatever active flag they had.
		while (tabs.hasNext()) {
			UITab curTab = (UITab) tabs.next();
			// All items must be unselected initially
			curTab.setActive(false);
			if (curTab.isRendered()) {
				if(null == firstTabID){
					firstTabID = curTab.getId();
					// firstTabName is later overwritten by the first enabled tab's name, so both
					// fallbacks below share it.
					firstTabName = curTab.getName();
				}
				if(!curTab.isDisabled()){
					if(null == firstEnabledTabID ){
						firstEnabledTabID = curTab.getId();
						firstTabName = curTab.getName();
					}
					if(null != currentName && currentName.equals(curTab.getName())){
						activeID = curTab.getId();
						break;
					}
				}
			}
		}
		
		if(null == activeID){
			if(null == firstEnabledTabID ){
				activeID = firstTabID;
				currentName = firstTabName;
			}else{
				activeID = (String) firstEnabledTabID;
				currentName = firstTabName;
			}
		}
		if (null != currentName) {
			// Records the chosen name on the panel, then reads back whatever selectTab kept.
			tabPanel.selectTab(currentName);
			currentName = tabPanel.getSelectedTab();
		}

		// Second phase, render
		tabs = tabPanel.getTabs();
		while (tabs.hasNext()) {
			UITab curTab = (UITab) tabs.next();
			if (curTab.isRendered()) {
				// Once true, client mode stays on, whether it came from the panel or from any
				// rendered tab.
				if (!clientLoaded) {
					clientLoaded = "client".equals(curTab.getSwitchType());
				}
				writer.startElement("td", tabPanel);
				writer.writeAttribute("style", "padding-left : 2px;", null);
				writer.writeAttribute("valign", "bottom", null);
				curTab.encodeTab(context, curTab.getId() == activeID);
				if (!curTab.isDisabled()) {
					// Only enabled tabs go into the id list that the client script receives.
					tabIDS.add(curTab.getClientId(context));
				}
				writer.endElement("td");
			}
		}
		// These parameters are read by later template parts; encodeTabsScript expects "tabs" to be
		// present.
		templateContext.putParameter("clientSide", new Boolean(clientLoaded));
		templateContext.putParameter("tabs", tabIDS);
		
	}

	public void encodeTabsScript(TemplateContext templateContext) throws IOException {
		UITabPanelPane component = (UITabPanelPane) templateContext.getComponent();
		FacesContext context = templateContext.getFacesContext();
		// Null here if encodeTabs has not run on this same context first.
		ArrayList	tabIDS = (ArrayList) templateContext.getParameter("tabs");
		// Writes Dalraro.panelTabs['<panel client id>']=<list of enabled tab ids>;
		getUtils().writeScript(
				context,
				component,
				"Dalraro.panelTabs['" + component.getClientId(context) + "']=" + ScriptUtils.toScript(tabIDS) + ";");
	}
	
	public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
		renderChildren(context, component);

	}

	/**
	 * Children are rendered by this renderer.
	 */
	public boolean getRendersChildren() {
		return true;
	}

	
	protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {
		TemplateContext templateContext = new TemplateContext(this,context,component);
		// Render body of structure.
		getTabpanelTemplate().encode(templateContext,"body");
	}

	protected Class getComponentClass(){
            return UITabPanelPane.class;
        }

	public Object getConvertedValue(FacesContext context, UIComponent component, Object submittedValue)
		throws ConverterException {
            // Only String submissions are handled, which matches doDecode storing the raw request
            // string.
            return SelectUtils.getConvertedUIInputValue(context, (UIInput)component, (String)submittedValue);
    }

	
	protected void doDecode(FacesContext context, UIComponent component) {
		UIInput input = (UIInput) component;
		String clientId = component.getClientId(context);
		Map parameterMap = context.getExternalContext().getRequestParameterMap();
		String submittedValue = (String) parameterMap.get(clientId);
		// A missing parameter leaves any earlier submitted value untouched, and encodeTabs then
		// falls back to the component value.
		if (null != submittedValue) {
			input.setSubmittedValue(submittedValue);
		}
	}
	abstract protected PreparedTemplate getTabpanelTemplate();
}
