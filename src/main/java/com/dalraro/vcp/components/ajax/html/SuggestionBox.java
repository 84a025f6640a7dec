/*
 * Holds the suggestionAction method binding that UISuggestionBox.broadcast invokes with each
 * SuggestionEvent. The constructor fixes the renderer type, and saveState and restoreState keep
 * the binding across requests next to the superclass state.
 */
package com.dalraro.vcp.components.ajax.html;

import com.dalraro.vcp.components.ajax.UISuggestionBox;

import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

/**
 * Suggestion box. Its other attributes are kept in the attribute map, where the tag sets them.
 */
public class SuggestionBox extends UISuggestionBox {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.ajax.SuggestionBox";

	private MethodBinding _suggestionAction = null;

	public SuggestionBox() {
		setRendererType("com.dalraro.vcp.components.SuggestionBox");
	}

	public MethodBinding getSuggestionAction() {
		return _suggestionAction;
	}

	public void setSuggestionAction(MethodBinding suggestionAction) {
		_suggestionAction = suggestionAction;
	}

	public Object saveState(FacesContext context) {
		Object _values[] = new Object[2];
		_values[0] = super.saveState(context);
		// The binding is saved as attached state, so restoreState rebuilds it with
		// restoreAttachedState from slot 1.
		_values[1] = saveAttachedState(context, _suggestionAction);
		return _values;
	}

	public void restoreState(FacesContext context, Object state) {
		Object _values[] = (Object[]) state;
		super.restoreState(context, _values[0]);
		_suggestionAction = (MethodBinding) restoreAttachedState(context, _values[1]);
	}
}
