package com.dalraro.vcp.components;

import javax.faces.component.UIComponent;

import org.ajax4jsf.framework.ajax.AjaxEvent;

/**
 * Ajax event of a tab chosen by an ajax or lazy ajax switch.
 */
public class AjaxTabEvent extends AjaxEvent {

	private static final long serialVersionUID = 1L;

	public AjaxTabEvent(UIComponent component) {
		super(component);
	}
}
