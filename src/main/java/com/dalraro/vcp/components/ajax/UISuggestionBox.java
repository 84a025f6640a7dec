package com.dalraro.vcp.components.ajax;

import javax.faces.component.UIData;
import javax.faces.el.MethodBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;

/**
 * Suggestion box: a table of rows, bound by var, that suggestionAction returns for the text typed
 * into an input.
 */
public abstract class UISuggestionBox extends UIData {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.ajax.SuggestionBox";

	/**
	 * Method taking a SuggestionEvent and returning the rows.
	 */
	public abstract MethodBinding getSuggestionAction();

	public abstract void setSuggestionAction(MethodBinding suggestionAction);

	/**
	 * A SuggestionEvent makes the rows returned by suggestionAction the value of the table.
	 */
	public void broadcast(FacesEvent event) throws AbortProcessingException {
		super.broadcast(event);
		if (event instanceof SuggestionEvent && null != getSuggestionAction()) {
			setValue(getSuggestionAction().invoke(getFacesContext(), new Object[] { event }));
		}
	}

}
