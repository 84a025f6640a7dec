package com.dalraro.vcp.renderers.tabpanel;

import com.dalraro.vcp.components.AjaxTabEvent;
import com.dalraro.vcp.components.TabChangeEvent;
import com.dalraro.vcp.components.UITab;
import com.dalraro.vcp.components.UITabPanelPane;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;

/**
 * Base class for tab renderers.
 */
public abstract class TabRendererBase extends RendererBase {

	public TabRendererBase() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.ajax4jsf.framework.renderer.RendererBase#doDecode(javax.faces.context.FacesContext,
	 *      javax.faces.component.UIComponent)
	 */
	public void doDecode(FacesContext context, UIComponent component) {
		String clientID = component.getClientId(context);
		UITab tab = (UITab) component;
		if (tab.isDisabled()) {
			// disabled tab not decoded.
			return;
		}

		Map parameterMap = context.getExternalContext().getRequestParameterMap();
		String submitted = (String) parameterMap.get(clientID);

		// A tab counts as clicked if its client id is sent as a plain parameter, or as the
		// ".x"/".y" pair that an image button sends.
		if (null == submitted
				&& null == parameterMap.get(clientID + ".x")
				&& null == parameterMap.get(clientID + ".y")) {
			return;
		}
		// Tab submit this panel.
		UITabPanelPane tabPanel = tab.getPane();
		// The name is formatted with the pane's converter, the same call that encodeTab uses for
		// "tabName".
		String newName = getUtils().formatValue(context, tabPanel, tab.getName());
		// TabChangeEvent is queued for every switch type. AjaxTabEvent is queued in addition, but
		// only for "ajax" and "lazyajax".
		component.queueEvent(new TabChangeEvent(component, newName));
		
		// Checking switch type - it may be inherited from pane.
		String switchType = getTabChangeMethod(tab,tabPanel);
		if("ajax".equals(switchType) || "lazyajax".equals(switchType)){
			component.queueEvent(new AjaxTabEvent(component));
		}
	}

	/**
	 * The tab's own switch type wins, and null falls back to the pane's. The overload below looks
	 * up the pane from the tab itself.
	 */
	protected String getTabChangeMethod(UITab tab, UITabPanelPane tabPanel) {
		String switchType = tab.getSwitchType();
		if(null == switchType){
			switchType = tabPanel.getSwitchType();
		}
		return switchType;
	}
	protected String getTabChangeMethod(UITab tab) {
		String switchType = tab.getSwitchType();
		if(null == switchType){
			UITabPanelPane tabPanel = tab.getPane();
			switchType = tabPanel.getSwitchType();
		}
		return switchType;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.ajax4jsf.framework.renderer.RendererBase#doEncodeBegin(javax.faces.context.ResponseWriter,
	 *      javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	protected void doEncodeBegin(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {
		UITab tab = (UITab) component;
		// switch type may be inherited from pane
		String switchType = getTabChangeMethod(tab);
		// With "client" or "lazyajax" switching, inactive tabs are still written but hidden. With
		// any other switch type only the active tab is written.
		if (tab.isActive() || "client".equals(switchType) || "lazyajax".equals(switchType)) {
			// Inactive tabs are rendered hidden.
			TemplateContext templateContext = new TemplateContext(this,context,component);
			// The active tab gets an empty style and inactive tabs get display:none.
			templateContext.putParameter("displayStyle", tab.isActive() ? "" : " display : none ;");
			getTabTemplate().encode(templateContext);
		}

	}

	abstract protected PreparedTemplate getTabTemplate();

	/*
	 * Skip rendering children for inactive tabs
	 */
	public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
		// Children rendering . 
		UITab tab = (UITab) component;
		String switchType = getTabChangeMethod(tab);
		// This differs from the wrapper condition: under "lazyajax" an inactive tab gets its
		// wrapper but no children.
		if(tab.isActive() || "client".equals(switchType)){
			renderChildren(context, component);
		}

	}

	protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {
		UITab tab = (UITab) component;
		// Close base tag and tab table. Skip - if no active tab and switch type not client.
		String switchType = getTabChangeMethod(tab);
		// This must match the condition in doEncodeBegin, so every wrapper that was opened is
		// closed and no unmatched close is written.
		if (tab.isActive() || "client".equals(switchType) || "lazyajax".equals(switchType)) {
			TemplateContext templateContext = new TemplateContext(this,context,component);
			getTabTemplate().encode(templateContext, "end");
		}

	}

	protected Class getComponentClass(){
            return UITab.class;
        }

	/**
	 * Encode tab header in pane.
	 * @param context FacesContext
	 * @param tab UITab component - pass instead getComponent for abstract action listener renderer.
	 * @param active tab active.
	 * @throws IOException
	 */
	public void encodeTab(FacesContext context, UITab tab,boolean active) throws IOException {
		// Uses the tab passed in, not the renderer's own component, so the pane renderer can call
		// it for each tab.
		TemplateContext templateContext = new TemplateContext(this,context,tab);
		UITabPanelPane tabPanel = tab.getPane();
		templateContext.putParameter("tabName",getUtils().formatValue(context, tabPanel, tab.getName()));
		getTabTemplate().encode(templateContext,"tab");
	}

	public boolean getRendersChildren() {
		return true;
	}

	protected void writeTabElementScript(ResponseWriter writer, FacesContext context,
			UIComponent tab) throws IOException  {
		getUtils().encodeAttribute(context, tab, "onclick");
		getUtils().encodeAttribute(context, tab, "ondblclick");
		getUtils().encodeAttribute(context, tab, "onkeydown");
		getUtils().encodeAttribute(context, tab, "onkeyup");
		getUtils().encodeAttribute(context, tab, "onkeypress");
	}

	/**
	 * @return id for content element inside tab div.
	 */
	public String getContentElementId(FacesContext context, UIComponent component) {
		// Example: client id "form:tab1" gives "form:tab1_content".
		return component.getClientId(context) + "_content";
	}

}
