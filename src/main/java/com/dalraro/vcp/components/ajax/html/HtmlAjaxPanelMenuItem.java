/*
 * Keeps the Ajax settings of a panel menu item as plain fields: every getter returns its field,
 * and no value binding is read. When an AjaxEvent reaches broadcast, the item adds its reRender
 * areas to the response after the superclass has handled the event. saveState and restoreState
 * carry the fields in an eleven-slot array, with reRender saved as attached state.
 */
package com.dalraro.vcp.components.ajax.html;

import com.dalraro.vcp.components.ajax.UIAjaxPanelMenuItem;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;

import org.ajax4jsf.framework.ajax.AjaxEvent;
import org.ajax4jsf.framework.renderer.AjaxRendererUtils;

/**
 * Panel menu item submitted by an Ajax request. The Ajax settings are plain local values.
 */
public class HtmlAjaxPanelMenuItem extends UIAjaxPanelMenuItem {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.AjaxPanelMenuItem";
	private Object _reRender = null;
	private String _status = null;
	private String _oncomplete = null;
	private boolean _limitToList = false;
	private boolean _ajaxSingle = false;
	private boolean _bypassUpdates = false;
	private String _eventsQueue = null;
	private boolean _ignoreDupResponses = false;
	private int _requestDelay = 0;
	private int _timeout = 0;

	/**
	 * Only the renderer type is set here; the superclass constructor still runs implicitly.
	 */
	public HtmlAjaxPanelMenuItem() {
		setRendererType("com.dalraro.vcp.renderers.AjaxPanelMenuItemRenderer");
	}

	public void setReRender(Object reRender) {
		_reRender = reRender;
	}

	/**
	 * The getter returns the field alone, so a "reRender" value binding on the tag is not used.
	 */
	public Object getReRender() {
		return _reRender;
	}

	public void setStatus(String status) {
		_status = status;
	}

	public String getStatus() {
		return _status;
	}

	public void setOncomplete(String oncomplete) {
		_oncomplete = oncomplete;
	}

	public String getOncomplete() {
		return _oncomplete;
	}

	public void setLimitToList(boolean limitToList) {
		_limitToList = limitToList;
	}

	public boolean isLimitToList() {
		return _limitToList;
	}

	public void setAjaxSingle(boolean ajaxSingle) {
		_ajaxSingle = ajaxSingle;
	}

	public boolean isAjaxSingle() {
		return _ajaxSingle;
	}

	public void setBypassUpdates(boolean bypassUpdates) {
		_bypassUpdates = bypassUpdates;
	}

	public boolean isBypassUpdates() {
		return _bypassUpdates;
	}

	public void setEventsQueue(String eventsQueue) {
		_eventsQueue = eventsQueue;
	}

	public String getEventsQueue() {
		return _eventsQueue;
	}

	public void setIgnoreDupResponses(boolean ignoreDupResponses) {
		_ignoreDupResponses = ignoreDupResponses;
	}

	public boolean isIgnoreDupResponses() {
		return _ignoreDupResponses;
	}

	public void setRequestDelay(int requestDelay) {
		_requestDelay = requestDelay;
	}

	public int getRequestDelay() {
		return _requestDelay;
	}

	public void setTimeout(int timeout) {
		_timeout = timeout;
	}

	public int getTimeout() {
		return _timeout;
	}

	/**
	 * The AjaxEvent queued by the renderer adds the reRender areas to the response.
	 */
	public void broadcast(FacesEvent event) throws AbortProcessingException {
		// The superclass runs first, and the regions are added only for an AjaxEvent.
		super.broadcast(event);
		if (event instanceof AjaxEvent) {
			AjaxRendererUtils.addRegionsFromComponent(this, getFacesContext());
		}
	}

	public Object saveState(FacesContext _context) {
		// Slot 0 is the superclass state; slots 1 to 10 must keep the order that restoreState
		// reads.
		Object _values[] = new Object[11];
		_values[0] = super.saveState(_context);
		// saveAttachedState stores a StateHolder through its own saved state, and
		// restoreAttachedState rebuilds it.
		_values[1] = saveAttachedState(_context, _reRender);
		_values[2] = _status;
		_values[3] = _oncomplete;
		_values[4] = Boolean.valueOf(_limitToList);
		_values[5] = Boolean.valueOf(_ajaxSingle);
		_values[6] = Boolean.valueOf(_bypassUpdates);
		_values[7] = _eventsQueue;
		_values[8] = Boolean.valueOf(_ignoreDupResponses);
		_values[9] = new Integer(_requestDelay);
		_values[10] = new Integer(_timeout);
		return (_values);
	}

	public void restoreState(FacesContext _context, Object _state) {
		// Slots are read in the same order that saveState wrote them, and the superclass goes
		// first.
		Object[] _values = (Object[]) _state;
		super.restoreState(_context, _values[0]);
		_reRender = restoreAttachedState(_context, _values[1]);
		_status = (String) _values[2];
		_oncomplete = (String) _values[3];
		_limitToList = ((Boolean) _values[4]).booleanValue();
		_ajaxSingle = ((Boolean) _values[5]).booleanValue();
		_bypassUpdates = ((Boolean) _values[6]).booleanValue();
		_eventsQueue = (String) _values[7];
		_ignoreDupResponses = ((Boolean) _values[8]).booleanValue();
		_requestDelay = ((Integer) _values[9]).intValue();
		_timeout = ((Integer) _values[10]).intValue();
	}
}
