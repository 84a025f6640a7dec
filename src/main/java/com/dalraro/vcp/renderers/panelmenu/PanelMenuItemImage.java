package com.dalraro.vcp.renderers.panelmenu;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;

/**
 * Background strip of the nested panel menu rows: the header strip in the skin's
 * selectBackgroundColor.
 */
public class PanelMenuItemImage extends PanelMenuHeaderImage {

	protected Object getDataToStore(FacesContext context, Object data) {
		Object[] stored = (Object[]) super.getDataToStore(context, data);
		Skin skin = SkinFactory.getInstance().getSkin(context);
		stored[1] = new Integer(HtmlColor.decode((String) skin.getParameter(context, "selectBackgroundColor")).getRGB());
		return stored;
	}
}
