/*
 * Draws the outer down button GIF: a 14-pixel-wide tile in the header background colour, clipped
 * to a shape with a curved lower-right corner, with optional white shading for the 3D level and a
 * white chevron on top. getDataToStore packs font size, colour, type and 3D level; paint and
 * calculateDimensions read the restored copy.
 */
package com.dalraro.vcp.renderers.spinner.images;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;
import org.ajax4jsf.framework.util.HtmlDimensions;

public class SpinnerImageDownOut extends SpinnerImageBasic{
	    public SpinnerImageDownOut() {
	        setRenderer(new GifRenderer());
	        setLastModified(new Date(InternetResourceBuilder.getInstance().getStartTime()));
	    }

	    public Dimension getDimensions(FacesContext facesContext, Object data) {
	    	return calculateDimensions(getDataToStore(facesContext, data));
	    }

	    protected Dimension getDimensions(ResourceContext resourceContext) {
	    	return calculateDimensions(restoreData(resourceContext));
	    }

	    protected void paint(ResourceContext context, Graphics2D g2d) {
	    	Object [] stored = (Object [])restoreData(context);
	        Color bg = new Color(((Integer)stored[1]).intValue());
	        int level3D = ((Integer)stored[3]).intValue();
	        Dimension dim = calculateDimensions(stored);

	        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,RenderingHints.VALUE_COLOR_RENDER_QUALITY);
	        g2d.setRenderingHint(RenderingHints.KEY_DITHERING,RenderingHints.VALUE_DITHER_DISABLE);

	        g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_NORMALIZE);
	        
	        Rectangle2D rect = new Rectangle2D.Double(0,0,dim.getWidth(),dim.getHeight());
	        // For font 12 and a type other than "inside" the tile is 14×10: the path runs (0,0),
	        // (14,0), down to (14,7), curves via control point (10,20) to (11,10), then along the
	        // bottom to (0,10); fills stay inside it.
	        GeneralPath path = createPathDownOut(dim);

	        g2d.setClip(path);
	        g2d.setColor(bg);
	        g2d.fill(rect);
	        
	        // For a positive level the shading is first shifted down by height/18, about 0.56
	        // pixel at height 10; that shift stays in effect for the chevron drawn at the end.
	        if( level3D > 0 ) {

	          // aplying upper by level3D form 1 to 2 multiplied by 0.1
	          g2d.translate( 0.0, dim.getHeight() / 18.0 );
	          // Top highlight opacity is (level + 1) × 0.1, clamped to 0..1: level 5 gives 0.6,
	          // level 10 gives 1.1, cut to 1.
	          float verticalOpacity = ( level3D + 1 ) * 0.1f;
	          if (verticalOpacity < 0f) {
	            verticalOpacity = 0f;
	          } else if (verticalOpacity > 1f) {
	            // If its for some reason higher than 1 - make it 1
	            verticalOpacity = 1f;
	          }
	          // White fades from that opacity at the top to transparent at mid-height.
	          g2d.setPaint( new GradientPaint( (float)dim.getWidth() / 2f, 0,
	              new Color( 1.0f, 1.0f, 1.0f, verticalOpacity),
	                  (float)dim.getWidth() / 2f, (float)dim.getHeight() / 2f,
	                      new Color( 1.0f, 1.0f, 1.0f, 0.0f ) ) );
	          g2d.fill( rect );	         

	          // aplying lower by level3D from 1 by 0.1
	          verticalOpacity = ( level3D - 1 ) * 0.1f;
	          // Lower opacity is (level - 1) × 0.1, so level 1 gives 0 and level 5 gives 0.4.
	          if (verticalOpacity < 0f) {
	            verticalOpacity = 0f;
	          } else if (verticalOpacity > 1f) {
	            // If its for some reason higher than 1 - make it 1
	            verticalOpacity = 1f;
	          }
	          // The cyclic gradient goes from transparent at mid-height to full opacity at three
	          // quarters and reflects back, so it is transparent again at the bottom edge.
	          g2d.setPaint( new GradientPaint( (float)dim.getWidth() / 2,
	              (float)dim.getHeight()/2, new Color( 1.0f, 1.0f, 1.0f, 0.0f ),
	                  (float)dim.getWidth() / 2,
	                      (float)dim.getHeight() * 3.0f / 4, 
	                          new Color( 1.0f, 1.0f, 1.0f, verticalOpacity ) ,true ) );
	          
	          Shape currentClip=g2d.getClip();
	          
	          // setClip replaces the rounded path clip, so this fill is bounded only by the lower
	          // half, in coordinates shifted by height/18.
	          Rectangle2D.Double clipRect=new Rectangle2D.Double(0,dim.getHeight()/2,dim.getWidth()*2,dim.getHeight());
	          g2d.setClip(clipRect);
	          g2d.fill( rect );
	          // Restoring the saved clip confines the chevron to the rounded shape again.
	          g2d.setClip(currentClip);

	        } // end if level3D>0
	        
	        g2d.setColor(new Color(1.0f,1.0f,1.0f));
	        g2d.translate(0, -1); 
	        // With the earlier shifts the chevron lands at (3, height/2 - 2), plus height/18 when
	        // the 3D level is positive.
	        doTranslate(g2d, dim);
	        drawDown(g2d);
	    }

	    protected Dimension calculateDimensions(Object data) {
	        Object[] stored = (Object[])data;
	        int height = height(((Integer)stored[0]).intValue());
	        String type = (String)stored[2];
	        return new Dimension(14, Integer.valueOf(height(type, height)).intValue());
	    }

	    protected Object getDataToStore(FacesContext context, Object data) {
	        Object[] stored = new Object[4];
	        String type = data.toString();

	        Skin skin = SkinFactory.getInstance().getSkin(context);
	        Color col = HtmlColor.decode((String)skin.getParameter(context,
	                "headerBackgroundColor"));
	        stored[0] = new Integer(HtmlDimensions.decode(skin.getParameter(
	        		context, "preferableDataSizeFont")
	                .toString()).intValue());
	        stored[1] = new Integer(col.getRGB());
	        stored[2] = type;
	        stored[3] = Integer.valueOf(((String)skin.getParameter(context,
	                "interfaceLevel3D")));

	        return stored;
	    }

	    public boolean isCacheable() {
	        return true;
	    }
}
