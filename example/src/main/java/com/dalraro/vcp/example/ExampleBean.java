package com.dalraro.vcp.example;

import java.io.Serializable;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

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
	private String serverTab = "c";
	private String clientTab;
	private String tabMessage = "";

	public String getServerTab() {
		return serverTab;
	}

	public void setServerTab(String serverTab) {
		this.serverTab = serverTab;
	}

	public String getClientTab() {
		return clientTab;
	}

	public void setClientTab(String clientTab) {
		this.clientTab = clientTab;
	}

	public String getTabMessage() {
		return tabMessage;
	}

	public void tabChanged(javax.faces.event.ActionEvent event) {
		tabMessage = "listener " + ((com.dalraro.vcp.components.TabChangeEvent) event).getNewName();
	}

	public String tabAction() {
		tabMessage += ", action";
		return null;
	}
	// end tab panel

	// layout (issue 4)
	/**
	 * The paint method of the paint2D images: a 20px square at (10,10) in the colour the page
	 * passes as data, e.g. "#3366CC".
	 */
	public void paint(java.awt.Graphics2D graphics, Object data) {
		graphics.setColor(java.awt.Color.decode((String) data));
		graphics.fillRect(10, 10, 20, 20);
	}
	// end layout

	// menus (issue 5)
	private String menuResult = "";

	/** What the last menu click did, shown on the menu page. */
	public String getMenuResult() {
		return menuResult;
	}

	public String menuAction() {
		menuResult += " action";
		return null;
	}

	public void menuListener(javax.faces.event.ActionEvent event) {
		menuResult = event.getComponent().getId() + ":";
	}
	// end menus

	// panel menu (issue 6)
	private String panelMenuLast = "";

	/**
	 * What the last panel menu click fired, e.g. "listener open, action".
	 */
	public String getPanelMenuLast() {
		return panelMenuLast;
	}

	public void panelMenuListener(ActionEvent event) {
		panelMenuLast = "listener " + event.getComponent().getId() + ", ";
	}

	public String panelMenuAction() {
		panelMenuLast += "action";
		return null;
	}
	// end panel menu

	// calendar (issue 7)
	/** 15 March 2007, midnight GMT (the time zone of the calendar's default converter). */
	private java.util.Date calendarDate = new java.util.Date(1173916800000L);

	public java.util.Date getCalendarDate() {
		return calendarDate;
	}

	public void setCalendarDate(java.util.Date calendarDate) {
		this.calendarDate = calendarDate;
	}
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
	private String dropped = "nothing";

	/** What the last drop brought: the drop zone's converted drag value and its type. */
	public String getDropped() {
		return dropped;
	}

	public void drop(javax.faces.event.ActionEvent event) {
		Object value = ((com.dalraro.vcp.components.ajax.UIDropZone) event.getComponent()).getDragValue();
		dropped = value + " (" + value.getClass().getName() + ")";
	}
	// end drag and drop

	// debug console and debug output (issue 11)
	// end debug console and debug output

	// suggestion box (issue 12)
	private static final String[] FRUITS = { "Apple", "Apricot", "Banana", "Blackberry", "Cherry", "Grape", "Lemon", "Mango", "Orange", "Peach", "Pear", "Plum" };

	private String fruit;

	public String getFruit() {
		return fruit;
	}

	public void setFruit(String fruit) {
		this.fruit = fruit;
	}

	/**
	 * The suggestion box's rows: the fruits whose names start with the typed text, ignoring case.
	 */
	public java.util.List suggestFruits(com.dalraro.vcp.components.ajax.SuggestionEvent event) {
		java.util.List fruits = new java.util.ArrayList();
		String prefix = event.getSubmittedValue().toLowerCase();
		for (int i = 0; i < FRUITS.length; i++) {
			if (FRUITS[i].toLowerCase().startsWith(prefix)) {
				fruits.add(FRUITS[i]);
			}
		}
		return fruits;
	}
	// end suggestion box
}
