/*
 * Reads a calendar component's current value, preferring its submitted value over its model value.
 * getDateValue adds a check that the result is a Date.
 */
package com.dalraro.vcp.renderers.calendar;

import java.io.Serializable;
import java.util.Date;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.component.ValueHolder;

public class CalendarUtils {

    /**
     * A sentinel instance: a submitted value equal to it counts as no submission, so the
     * component's stored value is used instead.
     */
    public static final Object NOTHING = new Serializable() {};

    
    public static Date getDateValue(UIComponent component)
    {
        Object value = getObjectValue(component);
        // Null passes through. A non-Date value, such as a submitted String, throws
        // IllegalArgumentException.
        if (value != null && !(value instanceof Date))
        {
            throw new IllegalArgumentException("Expected submitted value of type Date for component : "+ component);
        }
        return (Date)value;
    }

    public static Object getObjectValue(UIComponent component)
    {
        // Components that are not ValueHolders are rejected, since they have no value to read.
        if (!(component instanceof ValueHolder))
            throw new IllegalArgumentException("Component : " + component + "is not a ValueHolder");

        
        if (component instanceof EditableValueHolder)
        {
            Object value = ((EditableValueHolder)component).getSubmittedValue();
            if (value != null && !NOTHING.equals(value))
                return value;
        }
        return ((ValueHolder)component).getValue();
    }
    
    
	
}
