/*
 * Abstract input component for a slider; extending UIInput gives it a submitted value that passes
 * through JSF conversion and validation. Subclasses store the behaviour attributes, the handle and
 * background images, style and class strings for the bar, the handle and the tip, and tabindex and
 * disabled. Min, max and step are Strings, so any numeric parsing happens where they are read.
 */
package com.dalraro.vcp.components.slider;

import com.dalraro.vcp.components.interfaces.StyleComponent;

import javax.faces.component.UIInput;

public abstract class UISlider extends UIInput implements StyleComponent {
	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.Slider";
	
	//Behaviour
	public abstract String getMin();
	public abstract void setMin(String min);
	
	public abstract String getMax();
	public abstract void setMax(String max);
	
	public abstract String getStep();
	public abstract void setStep(String step);
	
	public abstract String getSliderPosition();
	/**
	 * Slider position and input location both take free-form Strings, so their accepted values are
	 * set by whatever code reads them.
	 */
	public abstract void setSliderPosition(String pos);

	public abstract String getInputLocation();
	public abstract void setInputLocation(String pos);
	
	/**
	 * The three flags below are primitive booleans, unlike the String-valued range attributes
	 * above.
	 */
	public abstract boolean isManualInput();
	public abstract void setManualInput(boolean manualInput);
	
	public abstract boolean isBoundaryValues();
	public abstract void setBoundaryValues(boolean boundaryValues);
	
	public abstract boolean isCurrentValue();
	/**
	 * The parameter is named value, but this sets the currentValue flag, not the UIInput value.
	 */
	public abstract void setCurrentValue(boolean value);
	
	//Images
	public abstract String getControlHandlerSelectedImage();
	/**
	 * The selected and normal handle images come as a separate pair, alongside a background image.
	 */
	public abstract void setControlHandlerSelectedImage(String selectedImage);
	
	public abstract String getControlHandlerImage();
	public abstract void setControlHandlerImage(String image);
	
	public abstract String getControlBackgroundImage();
	public abstract void setControlBackgroundImage(String image);
	
	//Styles and CSS Classes
	public abstract String getStyleBar();
	/**
	 * The bar, the handle and the tip each get an inline style and a CSS class pair.
	 */
	public abstract void setStyleBar(String styles);
	
	public abstract String getStyleBarClass();
	public abstract void setStyleBarClass(String classes);
	
	public abstract String getStyleHandler();
	public abstract void setStyleHandler(String styles);
	
	public abstract String getStyleHandlerClass();
	public abstract void setStyleHandlerClass(String classes);
	
	public abstract String getStyleTip();
	public abstract void setStyleTip(String styles);
	
	public abstract String getStyleTipClass();
	public abstract void setStyleTipClass(String classes);
	
	//Misc
	public abstract String getTabindex();
	/**
	 * Tabindex is a String here, while disabled below is a boolean.
	 */
	public abstract void setTabindex(String tabindex);
	
	public abstract boolean isDisabled();
	public abstract void setDisabled(boolean disabled);
}
