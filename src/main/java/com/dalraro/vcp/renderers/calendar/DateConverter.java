/*
 * Converter that can also return a component's value as a Date.
 */
package com.dalraro.vcp.renderers.calendar;

import java.util.Date;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

public interface DateConverter extends Converter {

    public Date getAsDate(FacesContext context,UIComponent component) ;

}
