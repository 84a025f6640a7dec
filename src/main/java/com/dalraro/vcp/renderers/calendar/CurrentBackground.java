/*
 * Header background variant filled with the skin's select control color, keeping the inherited
 * white gradient.
 */
package com.dalraro.vcp.renderers.calendar;

import java.awt.Color;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.util.HtmlColor;

public class CurrentBackground extends HeaderBackground {

	protected Color getMainColor(Skin skin, FacesContext facesContext) {
		return HtmlColor.decode((String) skin.getParameter(facesContext,
				"selectControlColor"));

	}
}
