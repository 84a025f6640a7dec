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
	// end layout

	// menus (issue 5)
	// end menus

	// panel menu (issue 6)
	// end panel menu

	// calendar (issue 7)
	// end calendar

	// spinner and slider (issue 8)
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
