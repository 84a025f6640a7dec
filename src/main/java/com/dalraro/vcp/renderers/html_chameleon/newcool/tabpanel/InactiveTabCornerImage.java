/*
 * Variant of the tab corner image for inactive tabs. It takes the parent's skin data and paints
 * the corner on the skin's header background color.
 */
package com.dalraro.vcp.renderers.html_chameleon.newcool.tabpanel;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;

public class InactiveTabCornerImage extends TabCornerImage {
	/**
	 * corner of inactive tabs drawn on header background color
	 */
	protected Object getDataToStore(FacesContext context, Object data) {
		// The parent supplies the border, font size and radius first, and only the background is
		// then replaced.
		TabData tabData = (TabData) super.getDataToStore(context, data);
		Skin skin = SkinFactory.getInstance().getSkin(context);
		String s = (String) skin.getParameter(context, "headerBackgroundColor");
		// When there is no header color, the general background from the parent stays.
		if (s != null)
			tabData.bgColor = HtmlColor.decode(s).getRGB();
		return tabData;
	}
}
