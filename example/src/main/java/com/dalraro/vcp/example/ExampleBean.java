package com.dalraro.vcp.example;

import java.io.Serializable;

import javax.faces.context.FacesContext;

/**
 * The example pages' values and actions, one section per component family.
 */
public class ExampleBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String skin = "DEFAULT";

	/**
	 * The ajax4jsf skin, and so the render kit: a page asked for with ?skin=NAME keeps that skin
	 * for the session (DEFAULT, newcool or oldfaithful).
	 */
	public String getSkin() {
		FacesContext context = FacesContext.getCurrentInstance();
		if (context != null) {
			Object requested = context.getExternalContext().getRequestParameterMap().get("skin");
			if (requested != null && ((String) requested).length() > 0) {
				skin = (String) requested;
			}
		}
		return skin;
	}

	// tab panel (issue 3)
	// end tab panel

	// layout (issue 4)
	// end layout

	// menus (issue 5)
	// end menus

	// panel menu (issue 6)
	// end panel menu

	// calendar (issue 7)
	// end calendar

	// spinner and slider (issue 8)
	private Integer spinnerValue = Integer.valueOf(4);

	private Integer sliderValue = Integer.valueOf(50);

	private Integer sliderInputValue = Integer.valueOf(20);

	public Integer getSpinnerValue() {
		return spinnerValue;
	}

	public void setSpinnerValue(Integer spinnerValue) {
		this.spinnerValue = spinnerValue;
	}

	public Integer getSliderValue() {
		return sliderValue;
	}

	public void setSliderValue(Integer sliderValue) {
		this.sliderValue = sliderValue;
	}

	public Integer getSliderInputValue() {
		return sliderInputValue;
	}

	public void setSliderInputValue(Integer sliderInputValue) {
		this.sliderInputValue = sliderInputValue;
	}
	// end spinner and slider

	// speedometer and slide panel (issue 9)
	// end speedometer and slide panel

	// drag and drop (issue 10)
	// end drag and drop

	// debug console and debug output (issue 11)
	// end debug console and debug output

	// suggestion box (issue 12)
	// end suggestion box
}
