/*
 * Carries the string drag value of a drop along with the JSF action event, so a drop zone can
 * convert it when the event is broadcast.
 */
package com.dalraro.vcp.components.ajax;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

public class DropActionEvent extends ActionEvent {

	private static final long serialVersionUID = -5205556515645819174L;
	private String _dragValue;

	public DropActionEvent(UIComponent component,String dragValue) {
		super(component);
		_dragValue = dragValue;
	}
	
	public String getDragValue() {
		return _dragValue;
	}

	
	
}
