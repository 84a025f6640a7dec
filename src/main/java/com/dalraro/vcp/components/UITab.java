package com.dalraro.vcp.components;

import com.dalraro.vcp.model.TabModel;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.ajax.AjaxActionComponent;

/**
 * Base class of a tab inside a UITabPanelPane.
 */
public abstract class UITab extends AjaxActionComponent implements TabModel {

	/**
	 * Set by the pane renderer for each tab before the tab is encoded.
	 */
	private boolean _active = false;

	private int _timeout = 0;

	private boolean _ignoreDupResponses = false;

	public boolean isActive() {
		return _active;
	}

	public void setActive(boolean active) {
		_active = active;
	}

	/**
	 * @return the nearest enclosing pane, or null if the tab is outside any pane.
	 */
	public UITabPanelPane getPane() {
		UIComponent parent = getParent();
		while (null != parent && !(parent instanceof UITabPanelPane)) {
			parent = parent.getParent();
		}
		return (UITabPanelPane) parent;
	}

	public int getTimeout() {
		return _timeout;
	}

	public void setTimeout(int timeout) {
		_timeout = timeout;
	}

	public boolean isIgnoreDupResponses() {
		return _ignoreDupResponses;
	}

	public void setIgnoreDupResponses(boolean ignoreDupResponses) {
		_ignoreDupResponses = ignoreDupResponses;
	}
}
