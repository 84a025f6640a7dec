/*
 * Reuses the vertical shadow image with its width and height transposed, for both size lookups. A
 * vertical 4×10 image becomes 10×4. Only the dimensions are overridden here.
 */
package com.dalraro.vcp.renderers.html_chameleon.menu;

import java.awt.Dimension;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.ResourceContext;

/**
 * Shadow image with the width and height of {@link VerticalShadowImage}
 * swapped.
 */
public class HorizontalShadowImage extends VerticalShadowImage {

    public Dimension getDimensions(FacesContext facesContext, Object data) {
        Dimension dim = super.getDimensions(facesContext, data);
        return new Dimension(dim.height, dim.width);
    }

    /**
     * Swapped the same way as the FacesContext lookup, so the stored size and the painted size
     * agree.
     */
    protected Dimension getDimensions(ResourceContext resourceContext) {
        Dimension dim = super.getDimensions(resourceContext);
        return new Dimension(dim.height, dim.width);
    }

}
