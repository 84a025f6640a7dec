/*
 * Gives the chameleon calendar renderer one stylesheet, built from the calendar styles.xml skin
 * template, and overrides nothing else.
 */
package com.dalraro.vcp.renderers.html_chameleon;

import com.dalraro.vcp.renderers.CalendarRendererBase;

import org.ajax4jsf.framework.resource.InternetResource;
import org.ajax4jsf.framework.resource.TemplateCSSResource;

public class CalendarRenderer extends CalendarRendererBase {

	private final InternetResource[] styles = new InternetResource[] { new TemplateCSSResource(
			"com/dalraro/vcp/renderers/html_chameleon/templates/calendar/styles.xml") };

	protected InternetResource[] getStyles() {
		return styles;
	}
}
