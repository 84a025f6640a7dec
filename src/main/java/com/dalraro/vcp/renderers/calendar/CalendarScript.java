/*
 * Client script resource pointing at the calendar JavaScript path.
 */
package com.dalraro.vcp.renderers.calendar;

import org.ajax4jsf.framework.resource.ClientScript;

public class CalendarScript extends ClientScript{
	public String getJavaScript() {
		return "scripts/calendar.js";
	}
	
}
