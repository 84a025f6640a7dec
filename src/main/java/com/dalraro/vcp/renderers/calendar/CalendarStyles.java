/*
 * Client script resource pointing at an XML styles template path.
 */
package com.dalraro.vcp.renderers.calendar;

import org.ajax4jsf.framework.resource.ClientScript;

public class CalendarStyles extends ClientScript{
	public String getJavaScript() {
		return "../templates/calendar/styles.xml";
	}
}
