/*
 * Disabled variant of SpinnerImageUpIn that swaps only the stored colour for getDisabledColor().
 * Sizing and painting are inherited unchanged, so the "insideNoCh" type still gives the 12x2
 * caret, now drawn in the disabled colour.
 */
package com.dalraro.vcp.renderers.spinner.images;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlDimensions;

public class SpinnerImageUpInDisabled extends SpinnerImageUpIn {
	protected Object getDataToStore(FacesContext context, Object data) {
		Object[] objects = new Object[4];

		String type = data.toString();
		Skin skin = SkinFactory.getInstance().getSkin(context);

		objects[0] = new Integer(HtmlDimensions.decode(skin.getParameter(context, "preferableDataSizeFont").toString()).intValue());
		// Replaces both skin colours of the parent, so disabled caret and arrow use the same
		// colour whatever the type.
		objects[1] = getDisabledColor();
		objects[2] = type;
		objects[3] = new Integer((String)skin.getParameter(context, "interfaceLevel3D"));
		return objects;
	}
}
