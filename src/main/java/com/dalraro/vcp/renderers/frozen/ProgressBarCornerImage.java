package com.dalraro.vcp.renderers.frozen;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.io.Serializable;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlDimensions;

/**
 * Image with rounded corners for progress bar.
 *
 */
public class ProgressBarCornerImage extends Java2Dresource {

	/** The Constant STRICT. */
	public static final int STRICT = 0;
	
	/** The Constant ROUNDED. */
	public static final int ROUNDED = 1;
	
	
	/**
	 * Unpacks the data exactly as it will be stored, so the reported size matches the painted
	 * size.
	 */
	public Dimension getDimensions(FacesContext facesContext, Object data) {
        return calcDimensions((ProgressBarData) getDataToStore(facesContext, data));
    }
	
	protected Dimension getDimensions(ResourceContext resourceContext) {
		return calcDimensions((ProgressBarData) restoreData(resourceContext));
	}

	/**
	 * Calc dimensions.
	 * 
	 * @param data
	 *            the data
	 * 
	 * @return the dimension
	 */
	protected Dimension calcDimensions(ProgressBarData data) {
		int radius = data.getRadiusCorner();
		if(radius < 3) radius = 3;
		if(radius > 15) radius = 15;
		
		// Size depends only on font size: 12 gives 72x36.
		return new Dimension(data.getFontSize()*6,data.getFontSize()*3);
	}

	/* (non-Javadoc)
	 * @see org.ajax4jsf.framework.resource.Java2Dresource#paint(org.ajax4jsf.framework.resource.ResourceContext, java.awt.Graphics2D)
	 */
	
	
	protected void paint(ResourceContext context, Graphics2D g2d) {
		
		ProgressBarData data = (ProgressBarData) restoreData(context);
		Color bg = new Color(data.getBgColor());
		double radius = data.radiusCorner;
		int level3D = data.getLevel3D();
		
		Dimension dim = calcDimensions(data);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,RenderingHints.VALUE_COLOR_RENDER_QUALITY);
		g2d.setRenderingHint(RenderingHints.KEY_DITHERING,RenderingHints.VALUE_DITHER_ENABLE);
	
		// Caps the radius at half the height so the arcs cannot overlap, e.g. radius 30 at height
		// 36 becomes 18.
		if(radius > dim.height/2){
			radius = dim.getHeight()/2.0;
		}
		// RoundRectangle2D takes arc diameters, so the radius is doubled; radius/2 below is
		// therefore the original radius.
		radius = 2*radius;
		RoundRectangle2D rect = 
		new RoundRectangle2D.Double(0.0, 0.0,
				dim.getWidth(), dim.getHeight(),radius,radius);
		g2d.setColor(bg);

		g2d.fill(rect);
		if (level3D > 0) {
			// 3D
			
			// Gradient background
			g2d.translate(0.0, dim.getHeight() / 18);
			float verticalOpacity = 0.1f * (level3D + 1);
			verticalOpacity = verticalOpacity < 0.0f ? 0.0f : verticalOpacity > 1.0f ? 1.0f
					: verticalOpacity;
			g2d.setPaint(new GradientPaint(dim.width / 2f, 0.0f, new Color(1f,
					1f, 1f, verticalOpacity), dim.width / 2f,
					dim.height / 2f, new Color(1f, 1f, 1f, 0f)));
			g2d.fill(rect);
			
			verticalOpacity = 0.1f * (level3D - 1);
			verticalOpacity = verticalOpacity < 0.0f ? 0.0f : verticalOpacity > 1.0f ? 1.0f
					: verticalOpacity;
			g2d.setPaint(new GradientPaint((float) dim.getWidth() / 2.0f,
					(float) dim.getHeight() / 2.0f,
					new Color(1f, 1f, 1f, 0f), (float) dim.getWidth() / 2.0f,
					(float) dim.getHeight() * 0.75f, new Color(1f, 1f, 1f,
							verticalOpacity), true));
			Shape currentClip = g2d.getClip();
			Rectangle2D.Double clipRect = new Rectangle2D.Double(0, dim
					.getHeight() / 2.0, 2 * dim.getWidth(), dim.getHeight());
			g2d.setClip(clipRect);
			g2d.fill(rect);
			g2d.setClip(currentClip);
			
			 // Undoes the shift so the edge gradients and sharp lines line up with the base shape.
			 g2d.translate(0.0, -dim.getHeight() / 18);
			
			 // Alpha 1 keeps the fill almost invisible at the gradient's inner end.
			 Color transparent = new Color(bg.getRed(), bg.getGreen(), bg
					.getBlue(), 1);
			 // Fades from bg at x=0 to near transparent at x=radius, covering the highlight near
			 // the left end.
			 GradientPaint leftGrad = new GradientPaint((float)radius/2,
					dim.height / 2f, transparent, 0f, dim.height / 2f, bg);
			 g2d.setPaint(leftGrad);
			 g2d.fill(rect);
			
			 // Mirror of the left gradient, ending at the last pixel column.
			 GradientPaint rightGrad = new GradientPaint(dim.width-
					(float)radius/2-1f,
					dim.height / 2f, transparent, dim.width-1f, dim.height / 2f, bg);
			 g2d.setPaint(rightGrad);
			 g2d.fill(rect);

			
		}
		// With radius 0 the arc is below 1, so solid 1-pixel bg lines are drawn on both vertical
		// edges.
		if(radius<1.0){
			//Draw a sharp lines
			g2d.setColor(bg);
			g2d.setStroke(new BasicStroke(1.0f));
			g2d.drawLine(0, 0, 0, dim.height-1);
			g2d.drawLine(dim.width-1, 0, dim.width-1, dim.height-1);
			
		}
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.ajax4jsf.framework.resource.Java2Dresource#getDataToStore (java.lang.Object)
	 */
	protected Object getDataToStore(FacesContext context, Object data) {
		// Data must be a ProgressBarImageData, otherwise this cast throws.
		ProgressBarImageData imageData = (ProgressBarImageData) data;
		ProgressBarData progressData = new ProgressBarData();
		Skin skin = SkinFactory.getInstance().getSkin(context);
		String fontSize = (String) skin.getParameter(context, "buttonSizeFont");
		// Font size comes from the skin parameter "buttonSizeFont" and drives the image size.
		int size = HtmlDimensions.decode(fontSize).intValue();
		progressData.setFontSize(size);
		progressData.setRadiusCorner(imageData.getRadiusCorner());
		progressData.setBgColor(imageData.getBgColor());
		// A missing level keeps 0, so the images stay flat.
		String level3D = (String) skin.getParameter(context, "interfaceLevel3D");
		if (level3D != null) {
			progressData.setLevel3D(Integer.parseInt(level3D));
		}
		return progressData;
	}


	/**
	 * The Class ProgressBarData.
	 */
	protected static class ProgressBarData implements Serializable {

		/**
		 * Instances are serialized as resource data, so this id must change whenever the fields
		 * change incompatibly.
		 */
		private static final long serialVersionUID = -6211797581919163479L;

		/** The bg color. */
		private int bgColor;

		/** The disabled. */
		private boolean disabled;

		/** The radius corner. */
		private int radiusCorner;

		/** The font size. */
		private int fontSize;

		
		/** The level3 d. */
		private int level3D = 0;

		public int getLevel3D() {
			return level3D;
		}

		public void setLevel3D(int level3d) {
			level3D = level3d;
		}

		/**
		 * Gets the radius corner.
		 * 
		 * @return the radius corner
		 */
		public int getRadiusCorner() {
			return radiusCorner;
		}

		/**
		 * Sets the radius corner.
		 * 
		 * @param radiusCorner
		 *            the new radius corner
		 */
		public void setRadiusCorner(int radiusCorner) {
			this.radiusCorner = radiusCorner;
		}

		/**
		 * Gets the bg color.
		 * 
		 * @return the bg color
		 */
		public int getBgColor() {
			return bgColor;
		}

		/**
		 * Sets the bg color.
		 * 
		 * @param bgColor
		 *            the new bg color
		 */
		public void setBgColor(int bgColor) {
			this.bgColor = bgColor;
		}

		/**
		 * Checks if is disabled.
		 * 
		 * @return true, if is disabled
		 */
		public boolean isDisabled() {
			return disabled;
		}

		/**
		 * Sets the disabled.
		 * 
		 * @param disabled
		 *            the new disabled
		 */
		public void setDisabled(boolean disabled) {
			this.disabled = disabled;
		}

		/**
		 * Gets the font size.
		 * 
		 * @return the font size
		 */
		public int getFontSize() {
			return fontSize;
		}

		/**
		 * Sets the font size.
		 * 
		 * @param fontSize
		 *            the new font size
		 */
		public void setFontSize(int fontSize) {
			this.fontSize = fontSize;
		}

	}
}
