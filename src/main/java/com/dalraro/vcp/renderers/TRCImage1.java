/*
 * Produces the same top-right corner image as its parent, but the fill colour comes from the
 * skin's generalBackgroundColor rather than headerBackgroundColor. The other three slots are
 * filled the same way and in the order the inherited paint reads them.
 */
package com.dalraro.vcp.renderers;

import java.awt.Color;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;
import org.ajax4jsf.framework.util.HtmlDimensions;

public class TRCImage1 extends TRCImage {


    protected Object getDataToStore(FacesContext context, Object data) {
        Object[] store = new Object[4];

        Color col = HtmlColor.decode((String)SkinFactory.getInstance().getSkin(context).getParameter(context, "generalBackgroundColor"));
        store[0] = new Integer(col.getRGB());

        store[1] = HtmlDimensions.decode((String)SkinFactory.getInstance().getSkin(context).getParameter(context, "panelRadiusCorner"));

        col = HtmlColor.decode((String)SkinFactory.getInstance().getSkin(context).getParameter(context, "tableBorderColor"));
        store[2] = new Integer(col.getRGB());
        store[3] = new Integer(0);


        return store;
    }
}
