/*
 * Declares a fixed 3 by 1 pixel image resource. Both size methods return that size whatever the
 * context or data, and the data it stores is whatever the base resource computes.
 */
package com.dalraro.vcp.renderers;

import java.awt.Dimension;

import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.resource.ResourceContext;

public class DottedLineImage extends Java2Dresource {
    public Dimension getDimensions(FacesContext facesContext, Object data) {
        return new Dimension(3, 1);
    }

    protected Dimension getDimensions(ResourceContext resourceContext) {
        return new Dimension(3, 1);
    }

    @Override
    protected Object getDataToStore(FacesContext context, Object data) {
        return (super.getDataToStore(context, data));
    }
}
