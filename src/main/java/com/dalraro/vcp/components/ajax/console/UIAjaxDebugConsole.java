/*
 * Naming container that builds its debug panels on first encoding and keeps them in a lazily
 * created list. encodeBegin creates the panels through the application's component factory, but
 * only while the list is empty. addPanel sets this console as each panel's parent, gives the panel
 * an index-based id and sets its label value.
 */
package com.dalraro.vcp.components.ajax.console;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.FactoryFinder;
import javax.faces.application.Application;
import javax.faces.application.ApplicationFactory;
import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

/**
 * Debug console holding the faces variables and Ajax log panels.
 */
public abstract class UIAjaxDebugConsole
	extends UIComponentBase
	implements NamingContainer
{

	/**
	 * Transient, so after Java serialization getPanels starts a new empty list and the next
	 * encodeBegin refills it.
	 */
	private transient List _panels;
	
	private void addPanel(UIDebugPanel panel,String paneValue) {
		panel.setParent(this);
		// The id is taken before the panel is added, so ids run _panel0, _panel1; with logOnly the
		// log panel alone gets _panel0.
		panel.setId("_panel"+getPanels().size());
		if(paneValue!=null){
			panel.setValue(paneValue);
		}
		getPanels().add(panel);
		
	}

	public abstract String getHotkey();

	public abstract void setHotkey(String hotkey);

	public abstract String getStartup();

	public abstract void setStartup(String startup);
	/**
	 * Default height of console area
	 */
	public abstract String getHeight();

	public abstract void setHeight(String height);
	
	/**
	 * Only show the Ajax log panel, without the faces variables panel
	 */
	public abstract boolean isLogOnly();

	public abstract void setLogOnly(boolean logOnly);

	public void encodeBegin(FacesContext context) throws IOException {
		
		if(getPanels().isEmpty()){
			ApplicationFactory appFactory = (ApplicationFactory)FactoryFinder.getFactory(FactoryFinder.APPLICATION_FACTORY);
			Application application = appFactory.getApplication();
			UIDebugPanel pane = null;

			// create UI Components
			if(!isLogOnly()){
				// The created component is cast to UIDebugPanel, so the registered component type
				// must yield a UIDebugPanel subclass.
				pane = (UIDebugPanel) application.createComponent(UIFacesVariablesPanel.COMPONENT_TYPE);
				addPanel(pane, "Faces Variables");
			}
			pane = (UIDebugPanel) application.createComponent(UIAjaxLogPanel.COMPONENT_TYPE);
			addPanel(pane, "Ajax Log");
			
		}
		
		super.encodeBegin(context);
	}
	
	public List getPanels() {
		if(_panels==null){
			_panels=new ArrayList();
		}
		return _panels;
	}

	
	
}
