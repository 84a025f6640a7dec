package com.dalraro.vcp.components;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * Action event of a tab that was chosen; it carries the tab name as formatted for the request.
 */
public class TabChangeEvent extends ActionEvent {

	private static final long serialVersionUID = 1L;
	private String _newName;

	public TabChangeEvent(UIComponent component, String newName) {
		super(component);
		_newName = newName;
	}

	public String getNewName() {
		return _newName;
	}
}
