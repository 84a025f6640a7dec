/*
 * Feeds the attributes of a paint tag into its JSF component, with special handling for paint,
 * which names the method that draws the image. Ordinary attributes are stored as text and copied
 * through the string, integer and boolean helpers, with width and height sent as integers. The
 * paint text is turned into a method binding that takes a Graphics2D and an Object, and that
 * binding is set directly on the component. release clears every field for the next use of the
 * handler.
 */
package com.dalraro.vcp.taglib;

import com.dalraro.vcp.components.HtmlPaint2D;

import java.awt.Graphics2D;

import javax.faces.component.UIComponent;
import javax.faces.el.MethodBinding;

import org.ajax4jsf.framework.taglib.UIComponentTagBase;

public class Paint2DTag extends UIComponentTagBase
{

    /**
     * width and height are kept as text and reach the component through the integer helper, unlike
     * the layout tags, which pass them as strings.
     */
    private String _width = null;
    private String _lang = null;
    private String _title = null;
    private String _dir = null;
    private String _styleClass = null;
    private String _height = null;
    private String _data = null;
    private String _align = null;
    private String _hspace = null;
    private String _vspace = null;
    private String _style = null;
    private String _bgcolor = null;
    private String _cacheable = null;
    private String _border = null;
    private String _paint = null;
    private String _format = null;

    public Paint2DTag()
    {
    }

    public void setWidth(String width) 
    {
        _width = width;
    }

    public void setLang(String lang) 
    {
        _lang = lang;
    }

    public void setTitle(String title) 
    {
        _title = title;
    }

    public void setDir(String dir) 
    {
        _dir = dir;
    }

    public void setStyleClass(String styleClass) 
    {
        _styleClass = styleClass;
    }

    public void setHeight(String height)
    {
        _height = height;
    }

    public void setData(String data) 
    {
        _data = data;
    }

    public void setAlign(String align) 
    {
        _align = align;
    }

    public void setHspace(String hspace)
    {
        _hspace = hspace;
    }

    public void setVspace(String vspace) 
    {
        _vspace = vspace;
    }

    public void setStyle(String style) 
    {
        _style = style;
    }

    public void setBgcolor(String bgcolor) 
    {
        _bgcolor = bgcolor;
    }

    public void setCacheable(String cacheable) 
    {
        _cacheable = cacheable;
    }

    public void setBorder(String border) 
    {
        _border = border;
    }

    public void setPaint(String paint) 
    {
        _paint = paint;
    }

    public void setFormat(String format)
    {
        _format = format;
    }

    public void release()
    {
        super.release();
        _width = null;
        _lang = null;
        _title = null;
        _dir = null;
        _styleClass = null;
        _height = null;
        _data = null;
        _align = null;
        _hspace = null;
        _vspace = null;
        _style = null;
        _bgcolor = null;
        _cacheable = null;
        _border = null;
        _paint = null;
        _format = null;
    }

    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);
        setIntegerProperty(component, "width", _width);
        setStringProperty(component, "lang", _lang);
        setStringProperty(component, "title", _title);
        setStringProperty(component, "dir", _dir);
        setStringProperty(component, "styleClass", _styleClass);
        setIntegerProperty(component, "height", _height);
        setStringProperty(component, "data", _data);
        setStringProperty(component, "align", _align);
        setStringProperty(component, "hspace", _hspace);
        setStringProperty(component, "vspace", _vspace);
        setStringProperty(component, "style", _style);
        setStringProperty(component, "bgcolor", _bgcolor);
        setBooleanProperty(component, "cacheable", _cacheable);
        setStringProperty(component, "border", _border);
        // A null paint skips both branches, and the else belongs to the inner if, so it runs only
        // for a non-null value that is not an expression. For example, #{chart.draw} becomes a
        // binding to a method with parameters (Graphics2D, Object), while a literal such as draw
        // is not applied. The cast assumes the component created for this tag is an HtmlPaint2D.
        if(null != _paint)
            if(isValueReference(_paint))
            {
            // The paint method takes (Graphics2D, Object)
            MethodBinding binding = getFacesContext().getApplication().createMethodBinding(_paint, new Class[] {Graphics2D.class, Object.class});
            ((HtmlPaint2D)component).setPaint(binding);
            } else
            {
                // A literal method name cannot be bound, so it is reported with the component's
                // client id, and the component gets no paint binding from this tag.
                getFacesContext().getExternalContext().log("Component " + component.getClientId(getFacesContext()) + " has invalid paint value: " + _paint);
            }
        // format is applied after the paint handling in every case, since the outer if covers only
        // the paint statement.
        setStringProperty(component, "format", _format);
    }

    public String getComponentType()
    {
        return "com.dalraro.vcp.components.Paint2D";
    }

    public String getRendererType()
    {
        return "com.dalraro.vcp.components.Paint2DRenderer";
    }

}
