/*
 * Left-edge tile drawn on the skin's selectBackgroundColor: the parent array is built first and
 * only slot 0 is overwritten, so border and 3D level stay the same while the brighter gradient
 * follows the new colour.
 */
package com.dalraro.vcp.renderers.panel;

import java.awt.Color;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;

public class PanelShadowBGLeftImage extends PanelBGLeftImage {
	protected Object getDataToStore(FacesContext context, Object data) {
		Skin skin = SkinFactory.getInstance().getSkin(context);
		Object[] store = (Object[])super.getDataToStore(context, data);

		Color col;
		col =  HtmlColor.decode((String) skin.getParameter(context, "selectBackgroundColor"));
		store[0] = new Integer(col.getRGB());
		return store;
	}

}
