/*
 * Client script resource pointing at the calendar utilities JavaScript path.
 */
package com.dalraro.vcp.renderers.calendar;

import org.ajax4jsf.framework.resource.ClientScript;

public class CalendarUtilsScript extends ClientScript{
	public String getJavaScript() {
		return "scripts/calendarutils.js";
	}
	
}
