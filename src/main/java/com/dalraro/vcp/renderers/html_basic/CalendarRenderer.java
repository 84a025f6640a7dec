/*
 * Gives the calendar base renderer one template CSS stylesheet built from the calendar styles.xml,
 * created once per renderer instance.
 */
package com.dalraro.vcp.renderers.html_basic;

import com.dalraro.vcp.renderers.CalendarRendererBase;

import org.ajax4jsf.framework.resource.InternetResource;
import org.ajax4jsf.framework.resource.TemplateCSSResource;

public class CalendarRenderer
    extends CalendarRendererBase
{

    private final InternetResource[] styles =
    {
        new TemplateCSSResource("com/dalraro/vcp/renderers/html_basic/templates/calendar/styles.xml")
    };

    @Override
	protected InternetResource[] getStyles() {
        return styles;
    }

}
