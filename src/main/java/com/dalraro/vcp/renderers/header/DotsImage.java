/*
 * Builds a 3x1 image whose first pixel holds a chosen color, while the other two stay at zero,
 * which is fully transparent in ARGB. getDataToStore picks the color from the data string, then
 * the skin's generalTextColor, then black, and stores it as an Integer. getImage restores that
 * Integer and writes the pixel.
 */
package com.dalraro.vcp.renderers.header;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.util.Date;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.GifRenderer;
import org.ajax4jsf.framework.resource.InternetResourceBuilder;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.resource.ResourceContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlColor;

/** * Templated image for dots in dates header *  */public class DotsImage extends Java2Dresource {
	public DotsImage() {
		super();
		setRenderer(new GifRenderer());
		// Fixing the last-modified time to the application start keeps it stable across requests.
		setLastModified(new Date(InternetResourceBuilder.getInstance().getStartTime()));
	}

	protected RenderedImage getImage(ResourceContext context) {
       
		BufferedImage bufferedImage = new BufferedImage(3,1,BufferedImage.TYPE_INT_ARGB);
		
		// This is the Integer returned by getDataToStore.
		int color = ((Integer) restoreData(context)).intValue();
				
		bufferedImage.setRGB(0,0,color);
		
		return bufferedImage;
	}	protected Object getDataToStore(FacesContext context, Object data) {
        Skin skin = SkinFactory.getInstance().getSkin(context);
        Color dotColor = null;
        if (null!=data) {
			dotColor = HtmlColor.decode(data.toString());
		}
        if(null==dotColor){
    		//Fall back to the skin generalTextColor param
    		dotColor = HtmlColor.decode((String)skin.getParameter(context, "generalTextColor"));
    	}
        if(null==dotColor){
    		//Not found in skin - ad hoc: black color
    		dotColor = Color.BLACK;
    	}
		// getRGB includes alpha, so the stored value can be written directly with setRGB.
		return new Integer(dotColor.getRGB());    }
	
}
