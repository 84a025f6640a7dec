package com.dalraro.vcp.renderers.spinner.images;

import java.awt.Color;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;

/**
 * Responsible for disabled spinner background image
 */
public class SpinnerImageBackgroundDisabled extends SpinnerImageBackground {
    /**
     * Returns Data to store
     *
     * @param context Faces Context
     * @param data Object to store
     *
     * @return Data to store
     */
    protected Object getDataToStore(FacesContext context, Object data) {
        Skin skin = SkinFactory.getInstance().getSkin(context);
        Object[] store = new Object[3];

        // A fixed opaque gray replaces the select color. Indices 1 and 2 keep the parent layout,
        // because the inherited paint reads them by position.
        store[0] = getDisabledColor();
        store[1] = Integer.valueOf(((String) skin.getParameter(context,
                "interfaceLevel3D")));

        Color col = HtmlColor.decode((String) skin.getParameter(context,
                "tableBackgroundColor"));
        store[2] = new Integer(col.getRGB());

        return store;
    }
}
