/*
 * Reuses the corner image with radius 0 in slot 1, so zero arcs draw a square-cornered box.
 */
package com.dalraro.vcp.renderers.panel;

import javax.faces.context.FacesContext;

public class PanelRectangleImage extends PanelCornerImage {

	protected Object getDataToStore(FacesContext context, Object data) {
		Object[] store = (Object[])super.getDataToStore(context, data);
		store[1] = new Integer(0);
		return store;
	}
}
