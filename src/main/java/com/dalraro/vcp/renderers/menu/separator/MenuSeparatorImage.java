/*
 * Base class for the menu separator GIF images. It sets GIF output and a fixed last-modified time.
 * getDataToStore collects the skin colours, the font size and the menu bar height into a
 * Serializable SeparatorData. Subclasses read that data back in paint, and LineSeparatorImage also
 * uses it for sizing. The bar height is found by walking up from the given component to the
 * UIMenuBar that encloses it.
 */
package com.dalraro.vcp.renderers.menu.separator;

import com.dalraro.vcp.components.menu.UIMenuBar;

import java.io.Serializable;
import java.util.Date;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;
import org.ajax4jsf.framework.util.HtmlDimensions;

/**
 * Base class managing and drawing separator images for the html menu structure
 */
public abstract class MenuSeparatorImage extends Java2Dresource {

	public MenuSeparatorImage() {
		/*
		 * inject instance of GifRenderer.
		 */
		setRenderer(new GifRenderer());
		// The resource builder's start time keeps the last-modified date fixed for the whole run.
		setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));

	}

	@Override
	protected Object getDataToStore(FacesContext context, Object data) {
		SeparatorData separatorData = new SeparatorData();
		Skin skin = SkinFactory.getInstance().getSkin(context);
		// Colours are stored as packed RGB ints from HtmlColor.decode. Subclasses rebuild them
		// with new Color(int), which ignores alpha.
		separatorData.setBgColor(HtmlColor.decode(
				(String) skin.getParameter(context, "headerBackgroundColor"))
				.getRGB());
		separatorData.setFontColor(HtmlColor.decode(
				(String) skin.getParameter(context, "headTextColor"))
				.getRGB());

		separatorData.setFontSize(HtmlDimensions.decode(
				(String) skin.getParameter(context, "buttonSizeFont"))
				.intValue());

		UIMenuBar menuBar = locateMenuBar(data);
		if (menuBar != null) {
			String menuBarHeight = menuBar.getHeight();
			// An explicit menu bar height wins. Otherwise the height is estimated as 2.1 times the
			// font size, truncated, so font size 11 gives 23. If no menu bar is found, barHeight
			// keeps its default of 0.
			if (menuBarHeight != null) {
				separatorData.setBarHeight(HtmlDimensions.decode(
						menuBarHeight).intValue());
			} else {
				separatorData.setBarHeight((int) (separatorData.getFontSize() * 2.1));
			}
		}

		return separatorData;
	}

	/**
	 * recursively detects menu bar to receive height parameter
	 * 
	 * @param data
	 *            Object
	 * @return UIMenuBar
	 */
	private UIMenuBar locateMenuBar(Object data) {
		// Null returns null. A component that is not a UIMenuBar hands its parent up, so the walk
		// stops at the first UIMenuBar ancestor, or at null above the root.
		if (data == null || !(data instanceof UIComponent)) {
			return (UIMenuBar) data;
		}
		UIComponent component = (UIComponent) data;
		if (component instanceof UIMenuBar) {
			return (UIMenuBar) component;
		}
		return locateMenuBar(component.getParent());
	}

	protected static class SeparatorData implements Serializable {
		private static final long serialVersionUID = -6367074056069548706L;
		private int fontSize;
		private int fontColor;
		private int bgColor;
		private int barHeight;

		public int getBgColor() {
			return bgColor;
		}

		public void setBgColor(int bgColor) {
			this.bgColor = bgColor;
		}

		public int getFontColor() {
			return fontColor;
		}

		public void setFontColor(int fontColor) {
			this.fontColor = fontColor;
		}

		public int getFontSize() {
			return fontSize;
		}

		public void setFontSize(int fontSize) {
			this.fontSize = fontSize;
		}

		public int getBarHeight() {
			return barHeight;
		}

		public void setBarHeight(int barHeight) {
			this.barHeight = barHeight;
		}
	}
}
