/*
 * Defines a JSF menu separator component with no attributes of its own. It sets its renderer type,
 * reports the shared menu family, and wraps the superclass state in a one-slot array that
 * restoreState unwraps.
 */
package com.dalraro.vcp.components.html.menu;

import com.dalraro.vcp.components.menu.UIMenuSeparator;

import javax.faces.context.FacesContext;

public class HtmlMenuSeparator extends UIMenuSeparator {

    public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.MenuSeparator";

    public static final String COMPONENT_FAMILY = "com.dalraro.vcp.components.Menu";

    public HtmlMenuSeparator() {

        super();
        setRendererType("com.dalraro.vcp.renderers.MenuSeparatorRenderer");
    }

    @Override
    public String getFamily() {

        return COMPONENT_FAMILY;
    }

    @Override
    public Object saveState(FacesContext context) {

        // Because state is wrapped, restoreState must pass slot 0 to the superclass, not the array
        // itself.
        Object values[] = new Object[1];
        values[0] = super.saveState(context);
        return (values);
    }

    @Override
    public void restoreState(FacesContext context, Object state) {

        // Expects the one-slot array from saveState, and any other object fails the cast.
        Object values[] = (Object[]) state;
        super.restoreState(context, values[0]);
    }
}
