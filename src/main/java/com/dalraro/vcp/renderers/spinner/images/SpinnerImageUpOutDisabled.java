/*
 * Same image as the normal up arrow, except getDataToStore puts getDisabledColor's value in the
 * background slot instead of the skin header color.
 */
package com.dalraro.vcp.renderers.spinner.images;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlDimensions;

public class SpinnerImageUpOutDisabled extends SpinnerImageUpOut {

    protected Object getDataToStore(FacesContext context, Object data) {
        Object[] store = new Object[4];
        String type = data.toString();
        Skin skin = SkinFactory.getInstance().getSkin(context);
        store[0] = new Integer(HtmlDimensions.decode(skin.getParameter(context, "preferableDataSizeFont").toString()).intValue());
        // paint casts slot [1] to Integer and reads it as packed RGB, so getDisabledColor has to
        // supply an Integer.
        store[1] = getDisabledColor();
        store[2] = type;
        store[3] = Integer.valueOf((String) skin.getParameter(context, "interfaceLevel3D"));
        return store;
    }
}
