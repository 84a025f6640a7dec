package com.dalraro.vcp.components.ajax.console;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;

/**
 * Base class for different debug panel components.
 *
 */
public abstract class UIDebugPanel
	extends UIOutput
{

	public static final String RENDERER_TYPE = "com.dalraro.vcp.components.DebugPanelRenderer";

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.ajax.DebugPanel";

	public UIDebugPanel() {
		setRendererType(RENDERER_TYPE);
	}

	/**
	 * Not stored as a component attribute; it survives requests only through saveState and
	 * restoreState.
	 */
	private boolean selected;

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Set this debug panel as selected
	 * @param selected
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Tells whether the console needs to be cleared for this panel.
	 */
	public boolean isClearConsole(){
		return false;
	}

	public Object saveState(FacesContext context) {
		// State layout is [0] superclass state and [1] the selected flag. restoreState reads the
		// same order.
		Object[] values = new Object[2];
		values[0] = super.saveState(context);
		values[1] = new Boolean(selected);
		return values;
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		selected = ((Boolean) values[1]).booleanValue();
	}

}
