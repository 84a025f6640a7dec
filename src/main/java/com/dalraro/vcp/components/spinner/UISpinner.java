/*
 * Abstract input component for a spinner, with cycled, manual-input and disabled flags and a
 * String control position.
 */
package com.dalraro.vcp.components.spinner;

import javax.faces.component.UIInput;

public abstract class UISpinner extends UIInput {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Spinner";
	
	/**
	 * Named values for controlPosition; the setter accepts any String, so these two are a
	 * convention rather than an enforced set.
	 */
	public static final String POSITION_INSIDE = "inside";
	public static final String POSITION_OUTSIDE = "outside";

	public abstract boolean isCycled();
	public abstract void setCycled(boolean cycled);
	
	public abstract String getControlPosition();
	public abstract void setControlPosition(String controlPosition);

	public abstract boolean isManualInput();
	public abstract void setManualInput(boolean manualInput);
	
	public abstract boolean isDisabled();
	public abstract void setDisabled(boolean disabled);
}
