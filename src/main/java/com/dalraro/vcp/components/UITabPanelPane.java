package com.dalraro.vcp.components;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIInput;

/**
 * Base class of the tab panel: an input whose value is the name of the selected tab.
 */
public abstract class UITabPanelPane extends UIInput {

	public abstract Object getSelectedTab();

	public abstract void setSelectedTab(Object selectedTab);

	public abstract String getSwitchType();

	/**
	 * @return the UITab children, in order; other children are skipped.
	 */
	public Iterator getTabs() {
		List tabs = new ArrayList();
		for (Iterator children = getChildren().iterator(); children.hasNext();) {
			Object child = children.next();
			if (child instanceof UITab) {
				tabs.add(child);
			}
		}
		return tabs.iterator();
	}

	/**
	 * Makes the tab with the given name the selected one.
	 */
	public void selectTab(Object name) {
		setSelectedTab(name);
	}
}
