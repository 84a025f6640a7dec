/*
 * Renders a header component by encoding a compiled XHTML template, with all output produced while
 * encoding children. textColorAndUnderline builds an inline CSS string from the component's
 * fontSize and underline attributes and a skin text color. It picks the panel color when the
 * component sits inside a tab or panel, found by walking its parent chain. getFormattedValue turns
 * the component's value into display text.
 */
package com.dalraro.vcp.renderers;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.ValueHolder;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.util.HtmlDimensions;
import org.ajax4jsf.framework.util.style.CSSFormat;

import com.dalraro.vcp.components.UIPanel;
import com.dalraro.vcp.components.UITab;
import com.dalraro.vcp.renderers.header.DotsImage;

public class HeaderRenderer extends RendererBase {

        protected Class getComponentClass() {
                return UIComponent.class;
        }

        /**
         * Compiled when the renderer is created and reused for every encode.
         */
        private PreparedTemplate header = HtmlCompiler.compileResource(HeaderRenderer.class, "templates/header/header.xhtml");

        public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
        }

        public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
        }

        /**
         * Because getRendersChildren returns true, this runs in place of default child rendering,
         * and the begin and end hooks stay empty.
         */
        public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
                header.encode(this,context,component);
        }

        public boolean getRendersChildren() {
                return true;
        }

        public String textColorAndUnderline(FacesContext context, UIComponent component) throws IOException {


                // fontSize must be present and decodable. A value of 16 gives padding-bottom from
                // 16 / 10 = 1 by integer division, and top and bottom margins from 16 / 1.6 = 10.
                int fontSize = HtmlDimensions.decode((String) component.getAttributes().get("fontSize")).intValue();
                String underline = (String) component.getAttributes().get("underline");

                CSSFormat format = new CSSFormat();
                format.add("padding-left", "5px");
                format.add("padding-bottom", HtmlDimensions.formatPx(new Double(fontSize / 10)));
                format.add("margin-bottom", HtmlDimensions.formatPx(new Double(fontSize / 1.6)));
                format.add("margin-top", HtmlDimensions.formatPx(new Double(fontSize / 1.6)));

                //Вычисление цвета текста

                String textColor;
                UIComponent panel = getNestingPanel(component);
                String parameter = "generalTextColor";
                if (panel != null) {
                        parameter = "panelTextColor";
                }

                // The chosen skin parameter must be set, since its value is used directly as the
                // CSS color and as the dots image data.
                Object color = getSkin(context).getParameter(context, parameter);
                textColor = color.toString();
                format.add("color", textColor);

                // Only the exact value dotted adds the background. The color object is passed as
                // the data for the dots image URI.
                if (underline != null && underline.trim().length() > 0 && underline.equals("dotted")) {

                        format.addURL("background-image", getResource(DotsImage.class.getName()).getUri(context, color));
                        format.add("background-repeat", "repeat-x");
                        format.add("background-position",
                                        "bottom left");

                }

                return format.toString();

        }

        public static void main(String[] args) {
                new HeaderRenderer();
        }

    private static Class[] containerClasses = {
            UITab.class,
            UIPanel.class,      
    };
    
    /**
     * Returns the first of source and its ancestors that is a UITab or UIPanel, checked in that
     * order. Returns null once the parent chain ends.
     */
    private static UIComponent getNestingPanel(UIComponent source) {
        if (source == null){
            return source;
        }
        else {
            for (int i = 0; i < containerClasses.length; i++) {
                Class containerClass = containerClasses[i];
                if (containerClass.isInstance(source)){
                    return source;
                }
            }
            return getNestingPanel(source.getParent());
        }
    }
    
    public String getFormattedValue(FacesContext context, UIComponent component){
        String value = "";
        if (component instanceof ValueHolder) {
            ValueHolder holder = (ValueHolder) component;
            Converter converter = holder.getConverter();
            Object val = holder.getValue();
            // A converter formats the value; without one its plain string is used.
            if (converter != null) {      
                value = converter.getAsString(context, component, val);
            }
            else if (val != null) {
                value = val.toString();
            }
        }
        else 
            value = String.valueOf(component.getAttributes().get("value"));
        return value;
    }
}
