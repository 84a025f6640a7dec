/*
 * Produces a cacheable GIF of one tab header, drawn with Java2D. A caller passes a TabLabelData,
 * and getDataToStore merges it with skin parameters into a serializable TabData. That value is
 * later handed back through restoreData to getDimensions and to a subclass's paint. Size comes
 * from calculateDimensions: the height is fixed by the font size, and the width is either given or
 * measured from the label. Subclasses override getDataToStore to replace values after calling
 * super. They paint with paintBG and then drawText; both leave the shared Graphics2D translated,
 * which offsets any later drawing.
 */
package com.dalraro.vcp.renderers.html_chameleon.oldfaithful.tabpanel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.io.Serializable;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;
import org.ajax4jsf.framework.util.HtmlDimensions;
import org.ajax4jsf.framework.util.style.FontFamily;

/**
 * Skin-based GIF image of a tab header.
 */
public abstract class TabImage extends Java2Dresource {
	
	/**
	 * Images are GIF-encoded and report the resource builder's start time as their modification
	 * time.
	 */
	public TabImage() {
		super();
		setRenderer(new GifRenderer());
		setLastModified(new Date(InternetResourceBuilder.getInstance()
				.getStartTime()));
	}
	/**
	 * Builds fresh TabData from the component data through the subclass's getDataToStore, so a
	 * bold weight widens the measured label.
	 */
	public Dimension getDimensions(FacesContext facesContext, Object data) {
		TabData tabData = (TabData) getDataToStore(facesContext, data);
        return calculateDimensions(tabData);
    }

	/**
	 * Used while painting; it reads the TabData already stored for this image.
	 */
	protected Dimension getDimensions(ResourceContext resourceContext) {
        TabData tabData = (TabData) restoreData(resourceContext);
        return calculateDimensions(tabData);
    }

	/**
	 * Fills the tab shape in the background color and leaves g2d translated right by the padding.
	 * When the skin's 3D level is positive, it also adds a white highlight and edge fades.
	 */
	protected void paintBG(Graphics2D g2d,TabData tabData){
        Dimension dim = calculateDimensions(tabData);
        int level3D = tabData.getInterfaceLevel3D();
		double radius = tabData.getRadiusCorner();
		final int fontSize = tabData.getFontSize();
		// The radius is limited to the range 0 to the font size; for example, radius 20 with font
		// size 11 becomes 11.
		if(radius > fontSize){
			radius = fontSize;
		}
		if(radius < 0){
			radius = 0;
		}
		double padding = tabData.getTabPadding();

        g2d.translate(padding,0);
		// This rounded rectangle is one pixel shorter than the image. bottomRect covers its lower
		// half, so only the top corners stay round.
		RoundRectangle2D topRect = new RoundRectangle2D.Double(0,
				0, dim.getWidth()-2*padding, dim.getHeight()-1,
				radius * 2, radius * 2);
		Rectangle2D bottomRect = new Rectangle2D.Double(0,dim.getHeight()/2,
				dim.getWidth()-2*padding,dim.getHeight());
		g2d.setRenderingHint(
				RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_DITHERING, 
				RenderingHints.VALUE_DITHER_ENABLE);
		g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, 
				RenderingHints.VALUE_COLOR_RENDER_QUALITY);

		final Color backgroundColor = new Color(tabData.getBackgroundColor());
		g2d.setColor(backgroundColor);
		g2d.fill(topRect);
		g2d.fill(bottomRect);

		// The highlight is shifted down by height/18. Its opacity is (level+1)*0.1, capped at 1,
		// fading to transparent at half height; for example, level 2 starts at 0.3.
		if(level3D > 0){
			double translateY = dim.getHeight() / 18.0;
			g2d.translate(0,translateY);
			float verticalOpacity = (level3D + 1) * 0.1f;
			if(verticalOpacity < 0.0f)
				verticalOpacity = 0f;
			else if(verticalOpacity>1f)
				verticalOpacity = 1f;
			g2d.setPaint(new GradientPaint(
					dim.width/2f,0f,new Color(1f,1f,1f,verticalOpacity),
					dim.width/2f,dim.height/2f,new Color(1f,1f,1f,0f)));
					g2d.fill(topRect);
			g2d.translate(0,-translateY);
			
			// Gradients run from the background color at each outer edge to transparent over the
			// radius width, blending the highlight's sides back into the background.
			final Color transparent = new Color(backgroundColor.getRed(),
					backgroundColor.getGreen(),backgroundColor.getBlue(),0);
			GradientPaint leftGrad = new GradientPaint(
					(float)(radius),(float)dim.getHeight()/2f,
					transparent, 0f,(float)dim.getHeight()/2f,
					backgroundColor);
			g2d.setPaint(leftGrad);
			g2d.fill(topRect);
			GradientPaint rightGrad =new GradientPaint(
					(float)(dim.getWidth()-radius-padding-1),(float)dim.getHeight()/2f,
					transparent, (float)(dim.getWidth()-padding-1),(float)dim.getHeight()/2f,
					backgroundColor);
			g2d.setPaint(rightGrad);
			g2d.fill(topRect);
			}
		// With integer radii only 0 qualifies here: the corners are square, and one-pixel lines in
		// the background color are drawn at both outer columns.
		if(radius < MINIMUM_RADIUS){
			g2d.setColor(backgroundColor);
			g2d.setStroke(new BasicStroke(1f));
			g2d.drawLine(0,0,0,dim.height);
			g2d.drawLine(dim.width-1,0,dim.width-1,dim.height);
		}
    }

    /**
     * Height is (int)(fontSize*1.4)+1; for example, size 11 gives 16. A zero width is measured as
     * the label bounds plus one font size of margin per side, so 40 px of text at size 11 gives
     * 62. Padding is then added on both sides.
     */
    private Dimension calculateDimensions(TabData tabData) {
    	int tabPadding = tabData.getTabPadding();
        Font font = createFont(tabData);
        int fontSize = font.getSize();
        int height = (int)(fontSize*1.4)+1;
        int width = tabData.getWidth();
        if (width == 0) {
        	// The shared FontRenderContext is used only under its lock, here and in drawText.
        	synchronized (fontRenderContext) {
                // An empty label has nothing to measure and keeps only the margins.
                width = tabData.getValue() == null || tabData.getValue().length() == 0 ? 0
                        : (int)new TextLayout(tabData.getValue(), font, fontRenderContext).getBounds().getWidth();
                width += 2*fontSize;
			}
        }
        return new Dimension(width + 2*tabPadding , height);
    }
    
    /**
     * Holds everything needed to repaint the image; it is the value getDataToStore returns and
     * restoreData gives back. Colors are stored as packed RGB ints.
     */
    protected static class TabData implements Serializable {
		private static final long serialVersionUID = -7664088536481449455L;
		private String value;
        private int backgroundColor;
		private int textColor;
		private int fontSize;
		private String fontFamily;
		private String fontWeight;
		private String fontStyle;
		private int radiusCorner;
		private int interfaceLevel3D;
		private int tabPadding;
		private int focusColor;
        /**
         * Zero means calculateDimensions measures the width from the label.
         */
        private int width = 0;

        String getValue() {
            return value;
        }

        void setValue(String value) {
            this.value = value;
        }

        int getBackgroundColor() {
            return backgroundColor;
        }

        void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

		int getTextColor() {
			return textColor;
		}

		void setTextColor(int textColor) {
			this.textColor = textColor;
		}

		int getInterfaceLevel3D() {
			return interfaceLevel3D;
		}

		void setInterfaceLevel3D(int level3D) {
			this.interfaceLevel3D = level3D;
		}

		String getFontFamily() {
			return fontFamily;
		}

		void setFontFamily(String fontFamily) {
			this.fontFamily = fontFamily;
		}

		int getFontSize() {
			return fontSize;
		}

		void setFontSize(int fontSize) {
			this.fontSize = fontSize;
		}

		int getRadiusCorner() {
			return radiusCorner;
		}

		void setRadiusCorner(int radiusCorner) {
			this.radiusCorner = radiusCorner;
		}

		String getFontStyle() {
			return fontStyle;
		}

		void setFontStyle(String fontStyle) {
			this.fontStyle = fontStyle;
		}

		String getFontWeight() {
			return fontWeight;
		}

		void setFontWeight(String fontWeight) {
			this.fontWeight = fontWeight;
		}

		int getTabPadding() {
			return tabPadding;
		}

		void setTabPadding(int tabPadding) {
			this.tabPadding = tabPadding;
		}

        int getWidth() {
            return width;
        }

        void setWidth(int width) {
            this.width = width;
        }

		public int getFocusColor() {
			return focusColor;
		}

		public void setFocusColor(int focusColor) {
			this.focusColor = focusColor;
		}
    }

    /**
     * Requires data to be a TabLabelData. Focus color comes from selectControlColor, and text
     * color from headTextColor. A non-numeric interfaceLevel3D makes parseInt throw.
     */
    protected Object getDataToStore(FacesContext context, Object data) {
        final TabData tabData = new TabData();
        Skin skin = SkinFactory.getInstance().getSkin(context);
        TabLabelData tldata = (TabLabelData)data;
		tabData.setValue(tldata.getLabel());
		int intValue;
    	try {
			intValue = HtmlDimensions.decode(tldata.getWidth()).intValue();
			tabData.setWidth(intValue);
		} catch (Exception multiEx) {
			// no usable width given; it is computed from the label
		} 
		intValue = HtmlColor.decode((String)skin.getParameter(context, "headerBackgroundColor")).getRGB();
        tabData.setBackgroundColor(intValue);
    	intValue = HtmlColor.decode((String)skin.getParameter(context, "selectControlColor")).getRGB();
        tabData.setFocusColor(intValue);
    	intValue = HtmlColor.decode((String)skin.getParameter(context, "headTextColor")).getRGB();
        tabData.setTextColor(intValue);
        intValue = Integer.parseInt((String)skin.getParameter(context, "interfaceLevel3D"));
        tabData.setInterfaceLevel3D(intValue);
        intValue = HtmlDimensions.decode((String)skin.getParameter(context, "tabRadiusCorner")).intValue();
        tabData.setRadiusCorner(intValue);
		Double r = HtmlDimensions.decode
			((String)skin.getParameter(context, "tabSizeFont"));
        // A missing font size falls back to 1, and larger sizes are capped at 100.
        if(r == null){
        	intValue = 1;
        } else {
        	intValue = r.intValue();
        	if(intValue > 100)intValue = 100;
        }
        tabData.setFontSize(intValue);
        String fontFamily = (String)skin.getParameter(context, "tabFamilyFont");
        tabData.setFontFamily(fontFamily);
        String fontWeight = (String)skin.getParameter(context, "tabWeightFont");
        tabData.setFontWeight(fontWeight);
        String fontStyle = (String)skin.getParameter(context, "tabStyleFont");
        tabData.setFontStyle(fontStyle);
        // Padding is always 0 here, so paintBG's shift and the width margins gain nothing from it
        // unless a subclass sets it.
        tabData.setTabPadding(0);
        return tabData;
    }

    /**
     * Uses the identity transform, antialiasing and no fractional metrics. It is shared by every
     * instance, so each use is synchronized on it.
     */
    private static final FontRenderContext fontRenderContext = new FontRenderContext(null, true, false);
    
    /**
     * Weight "bold" and style "italic" are matched ignoring case and combined; any other value
     * gives plain.
     */
    private Font createFont(TabData tabData){
        final String fontWeight = tabData.getFontWeight();
        int fStyle = Font.PLAIN;
        if (fontWeight != null && fontWeight.equalsIgnoreCase("bold")) {
        	fStyle = Font.BOLD;
        }
        final String fontStyle = tabData.getFontStyle();
        if (fontStyle != null && fontStyle.equalsIgnoreCase("italic")) {
        	fStyle |= Font.ITALIC;
        }
        return FontFamily.getFont(tabData.getFontFamily(), fStyle, tabData.getFontSize());
    }
    
    /**
     * Does nothing for an empty label; otherwise the given alpha replaces the text color's alpha.
     */
    protected void drawText(Graphics2D g2d,TabData tabData, int alpha) {
        if (tabData.value == null || tabData.value.length() == 0) {
            return;
        }
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, 
        		RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        Color textColor = new Color(tabData.getTextColor());
        textColor = new Color(textColor.getRed(), textColor.getGreen(), 
        		textColor.getBlue(), alpha);
        final Font font = createFont(tabData);
        int size = font.getSize();
        g2d.setColor(textColor);
        g2d.setFont(font);
        // Moves g2d up one pixel and leaves it there; DisabledTabImage relies on this when it
        // draws twice.
        g2d.translate(0,-1);
        synchronized (fontRenderContext) {
            TextLayout layout = new TextLayout(tabData.getValue(), font, fontRenderContext);
            double descend = font.getLineMetrics("Gy",
            		fontRenderContext).getDescent();

            // Starts at x equal to the font size, matching the margin calculateDimensions adds.
            // The baseline is size*1.45 minus the descent of "Gy"; for example, size 11 gives
            // 15.95 minus the descent.
            layout.draw(g2d, size ,(float)(((double)size * 2.9) / 2 - descend)); 
        }       
    }

    public boolean isCacheable() {
        return true;
    }

	/**
	 * paintBG draws square-edge lines for any radius below this value.
	 */
	public static final int MINIMUM_RADIUS = 1;
}
