package com.dalraro.vcp.example;

import com.dalraro.vcp.components.TabChangeEvent;
import com.dalraro.vcp.components.ajax.SuggestionEvent;
import com.dalraro.vcp.components.ajax.UIDropZone;

import java.awt.Color;
import java.awt.Graphics2D;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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

	// tab panel
	private String serverTab = "c";
	private String clientTab;
	private String ajaxTab;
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

	public String getAjaxTab() {
		return ajaxTab;
	}

	public void setAjaxTab(String ajaxTab) {
		this.ajaxTab = ajaxTab;
	}

	public String getTabMessage() {
		return tabMessage;
	}

	public void tabChanged(ActionEvent event) {
		tabMessage = "listener " + ((TabChangeEvent) event).getNewName();
	}

	public String tabAction() {
		tabMessage += ", action";
		return null;
	}

	// layout
	/**
	 * The paint method of the paint2D images: a 20px square at (10,10) in the colour the page
	 * passes as data, e.g. "#3366CC".
	 */
	public void paint(Graphics2D graphics, Object data) {
		graphics.setColor(Color.decode((String) data));
		graphics.fillRect(10, 10, 20, 20);
	}

	// menus
	private String menuResult = "";

	/** What the last menu click did, shown on the menu page. */
	public String getMenuResult() {
		return menuResult;
	}

	public String menuAction() {
		menuResult += " action";
		return null;
	}

	public void menuListener(ActionEvent event) {
		menuResult = event.getComponent().getId() + ":";
	}

	// panel menu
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

	// calendar
	/** 15 March 2007, midnight GMT (the time zone of the calendar's default converter). */
	private Date calendarDate = new Date(1173916800000L);

	public Date getCalendarDate() {
		return calendarDate;
	}

	public void setCalendarDate(Date calendarDate) {
		this.calendarDate = calendarDate;
	}

	// spinner and slider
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

	// drag and drop
	private String dropped = "nothing";

	/** What the last drop brought: the drop zone's converted drag value and its type. */
	public String getDropped() {
		return dropped;
	}

	public void drop(ActionEvent event) {
		Object value = ((UIDropZone) event.getComponent()).getDragValue();
		dropped = value + " (" + value.getClass().getName() + ")";
	}

	// suggestion box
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
	public List suggestFruits(SuggestionEvent event) {
		List fruits = new ArrayList();
		String prefix = event.getSubmittedValue().toLowerCase();
		for (int i = 0; i < FRUITS.length; i++) {
			if (FRUITS[i].toLowerCase().startsWith(prefix)) {
				fruits.add(FRUITS[i]);
			}
		}
		return fruits;
	}
}
