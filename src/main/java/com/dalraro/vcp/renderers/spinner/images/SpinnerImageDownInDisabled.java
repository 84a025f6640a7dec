/*
 * Swaps in a fixed disabled grey for the down arrow while keeping the parent's sizing and
 * painting; slots 0, 2 and 3 are filled as the parent fills them.
 */
package com.dalraro.vcp.renderers.spinner.images;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlDimensions;

/**
 * Responsible for Disabled Button
 */
public class SpinnerImageDownInDisabled extends SpinnerImageDownIn {
	    protected Object getDataToStore(FacesContext context, Object data) {
	        Object[] stored = new Object[4];
	        String type = data.toString();

	        Skin skin = SkinFactory.getInstance().getSkin(context);
	        
	        stored[0] = new Integer(HtmlDimensions.decode(skin.getParameter(
	                context, "preferableDataSizeFont")
	                .toString()).intValue());
	        // Grey 200,200,200 is used for every type, including "insideNoCh", which the parent
	        // colours with the text colour.
	        stored[1] = getDisabledColor();
	        stored[2] = type;
	        stored[3] = Integer.valueOf(((String)skin.getParameter(context,
	                "interfaceLevel3D")));
	        return stored;        
	    }
}
