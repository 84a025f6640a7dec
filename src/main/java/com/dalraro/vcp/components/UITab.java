package com.dalraro.vcp.components;

import com.dalraro.vcp.model.TabModel;
import com.dalraro.vcp.renderers.tabpanel.TabRendererBase;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;

import org.ajax4jsf.framework.ajax.AjaxActionComponent;
import org.ajax4jsf.framework.ajax.AjaxContext;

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

	/**
	 * Encodes the tab's label in the pane's tab row.
	 */
	public void encodeTab(FacesContext context, boolean active) throws IOException {
		setActive(active);
		((TabRendererBase) getRenderer(context)).encodeTab(context, this, active);
	}

	/**
	 * A chosen tab becomes the pane's value, in this request and before the action runs, and the
	 * active tab. On an ajax switch the pane is re-rendered, or with lazy ajax only this tab,
	 * whose content was not loaded yet.
	 */
	public void broadcast(FacesEvent event) throws AbortProcessingException {
		if (event instanceof TabChangeEvent) {
			UITabPanelPane pane = getPane();
			pane.setSubmittedValue(((TabChangeEvent) event).getNewName());
			pane.validate(getFacesContext());
			pane.updateModel(getFacesContext());
			setActive(true);
		} else if (event instanceof AjaxTabEvent) {
			String switchType = getSwitchType();
			if (null == switchType) {
				switchType = getPane().getSwitchType();
			}
			AjaxContext.getCurrentInstance().addComponentToAjaxRender(
					"lazyajax".equals(switchType) ? (UIComponent) this : getPane());
		}
		super.broadcast(event);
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
