/*
 * Narrows the spinner base into a number input. It keeps cycled, control position, manual input
 * and disabled from UISpinner, and adds JavaScript handler strings for up clicks, down clicks and
 * errors, String min, max and step, and tabindex, accesskey and size.
 */
package com.dalraro.vcp.components.spinner;

public abstract class UIInputNumberSpinner extends UISpinner {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.InputNumberSpinner";

	// JavaScript-related methods START
	public abstract String getOndownclick();
	public abstract void setOndownclick(String ondownclick);

	public abstract String getOnerror();
	public abstract void setOnerror(String onerror);

	public abstract String getOnupclick();
	public abstract void setOnupclick(String onupclick);

	/**
	 * Min, max and step sit inside the JavaScript-related group and are Strings, so they are
	 * handled as text rather than numbers here.
	 */
	public abstract String getMin();
	public abstract void setMin(String min);

	public abstract String getMax();
	public abstract void setMax(String max);
	
	public abstract String getStep();
	public abstract void setStep(String step);
	// JavaScript-related methods END

	public abstract String getTabindex();
	public abstract void setTabindex(String tabindex);

	public abstract String getAccesskey();
	public abstract void setAccesskey(String accesskey);
	
	public abstract String getSize();
	public abstract void setSize(String size);
}
