/*
 * Action event that carries a submitted string value, which can be given in the constructor or set
 * later.
 */
package com.dalraro.vcp.components.ajax;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

public class SuggestionEvent extends ActionEvent {

	private static final long serialVersionUID = 3192468135298986660L;
	private String _submittedValue;

	public SuggestionEvent(UIComponent component, String submittedValue) {
		super(component);
		this._submittedValue = submittedValue;
	}

	/**
	 * Leaves the submitted value null until setSubmittedValue is called.
	 */
	public SuggestionEvent(UIComponent component) {
		super(component);

	}

	public String getSubmittedValue() {
		return _submittedValue;
	}
	
	public void setSubmittedValue(String submittedValue){
		this._submittedValue = submittedValue;
	}

}
