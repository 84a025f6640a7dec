/*
 * Generates a square GIF for the slide panel header corners, whose side equals the requested
 * height. It fills a rounded rectangle in the skin's header background and, for a positive 3D
 * level, adds white highlights plus fades that blend the sides back into the background.
 * getDataToStore turns the height string and skin parameters into a four-element array, and
 * restoreData returns that array at paint time, so sizing and painting read the same values.
 * SlidePanelBodyImage inherits this data, the caching and the GIF output.
 */
package com.dalraro.vcp.renderers.html_chameleon.slidepanel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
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

public class SlidePanelCornerImage extends Java2Dresource {
    
    /**
     * Output is GIF, and the last-modified time is the resource builder's start time, which is
     * fixed for the run.
     */
    public SlidePanelCornerImage() {
        super();
        setRenderer(new GifRenderer());
        setLastModified(new Date(InternetResourceBuilder.getInstance().getStartTime()));
    }
    
    /**
     * This variant sizes from freshly built data, while the protected one sizes from restored
     * data; both go through calculateDimensions, so they agree.
     */
    public Dimension getDimensions(FacesContext facesContext, Object data) {
        return calculateDimensions(getDataToStore(facesContext, data));
    }
    
    protected Dimension getDimensions(ResourceContext resourceContext) {
        return calculateDimensions(restoreData(resourceContext));
    }

    protected void paint(ResourceContext context, Graphics2D g2d) {

        Object[] stored = (Object[]) restoreData(context);
        
        Color bg = new Color(((Integer)stored[1]).intValue());
        double radius = ((Double)stored[2]).doubleValue();
        int level3D = ((Integer)stored[3]).intValue();
        
        Dimension dim = calculateDimensions(stored);

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
        
        // The radius is capped at half the height and then doubled, because RoundRectangle2D takes
        // arc diameters. For example, height 20 with radius 15 becomes 10, and then an arc of 20
        // that gives fully rounded ends.
        if (radius > dim.height / 2) {
            radius = dim.getHeight() / 2;
        }
        
        radius *= 2;
        
        RoundRectangle2D rect = new RoundRectangle2D.Double(0,0,dim.getWidth(),dim.getHeight(),radius,radius);
        
        g2d.setColor(bg);
        g2d.fill(rect);
        

        if (level3D > 0) {
        
            // Draw 3D highlight gradients
            
            g2d.translate(0 , dim.getHeight() / 18);
            
            float verticalOpacity = (float)(level3D + 1) * 0.1f;
            
            if (verticalOpacity < 0) {
                verticalOpacity = 0;
            } else if (verticalOpacity > 1) {
                verticalOpacity = 1;
            }
            
            g2d.setPaint(new GradientPaint(dim.width / 2.0f, 0, new Color(1.0f, 1.0f, 1.0f,verticalOpacity), dim.width / 2.0f, dim.height / 2.0f, new Color(1.0f, 1.0f, 1.0f, 0.0f)));
            g2d.fill(rect);
            
            verticalOpacity = (float)(level3D - 1) * 0.1f;
            
            if (verticalOpacity < 0) {
                verticalOpacity = 0;
            } else if (verticalOpacity > 1) {
                verticalOpacity = 1;
            }
            
            g2d.setPaint(new GradientPaint((float)dim.getWidth() / 2, (float)dim.getHeight() / 2, new Color(1.0f, 1.0f, 1.0f,0.0f), (float)dim.getWidth() / 2, (float)dim.getHeight() * 0.75f, new Color(1.0f, 1.0f, 1.0f,verticalOpacity), true));
            
            Shape currentClip = g2d.getClip();
            java.awt.geom.Rectangle2D.Double clipRect = new Rectangle2D.Double(0,dim.getHeight() / 2, dim.getWidth() * 2, dim.getHeight());
            
            g2d.setClip(clipRect);
            g2d.fill(rect);
            g2d.setClip(currentClip);
            g2d.translate(0 , -dim.getHeight() / 18);

            
            // The background colour at alpha 1 is the near-transparent start of the side fades.
            Color transparent = new Color(bg.getRed(),bg.getGreen(),bg.getBlue(),1);
            
            // Fill sides
            
            GradientPaint leftGrad = new GradientPaint((float)radius / 2, dim.height / 2.0f, transparent, 0, dim.height / 2.0f, bg);
            g2d.setPaint(leftGrad);
            g2d.fill(rect);

            GradientPaint rightGrad = new GradientPaint(dim.width - (float)radius / 2 - 1, dim.height / 2.0f, transparent, dim.width - 1, dim.height / 2.0f, bg);
            g2d.setPaint(rightGrad);
            g2d.fill(rect);
            
        }

        // The radius is compared after doubling, so this covers original radii below 0.5.
        // Full-height lines in columns 0 and width - 1 are drawn after the highlights, so they
        // cover them.
        if (radius < 1.0) {

            // radius is too small to render rounded background
            
            g2d.setColor(bg);
            
            g2d.setStroke(new BasicStroke(1));
            
            g2d.drawLine(0,0,0,dim.height - 1);
            g2d.drawLine(dim.width - 1,0,dim.width - 1,dim.height -1);
        }
    }
    
    /**
     * Both sides come from stored[0], so the corner image is always square.
     */
    protected Dimension calculateDimensions(Object data) {
        Object[] stored = (Object[]) data;
        int height = ((Integer)stored[0]).intValue();
        return new Dimension(height, height);
    }
    
    /**
     * The data must be a height String that HtmlDimensions can decode, such as "20px", which gives
     * 20. The array holds an Integer height, an Integer RGB of headerBackgroundColor, the decoded
     * panelRadiusCorner (which paint casts to Double) and interfaceLevel3D parsed with
     * Integer.valueOf, which throws NumberFormatException on non-numeric text.
     */
    protected Object getDataToStore(FacesContext context, Object data) {
        String height = (String) data;
        Object[] stored = new Object[4];
        
        int intValue = HtmlDimensions.decode(height).intValue();

        stored[0] = new Integer(intValue);
        Skin skin = SkinFactory.getInstance().getSkin(context);
        Color col = HtmlColor.decode((String) skin.getParameter(context, "headerBackgroundColor"));
        stored[1] = new Integer(col.getRGB());
        stored[2] = HtmlDimensions.decode((String) skin.getParameter(context, "panelRadiusCorner"));
        stored[3] = Integer.valueOf((String)skin.getParameter(context, "interfaceLevel3D"));
        
        return stored;
    }
    
    /**
     * The image depends only on the stored array, so the result is marked cacheable.
     */
    public boolean isCacheable() {
        return true;
    }

}
