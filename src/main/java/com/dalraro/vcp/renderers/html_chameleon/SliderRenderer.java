/*
 * Renders a slider component at the end of its encoding. The shared slider script and style are
 * written once per request, and the slider markup is then encoded from a compiled template for
 * every slider. endScript builds the client-side constructor call, with the value escaped and the
 * handle image URIs resolved. Fixed CSS class names are supplied for the track, handle and tip.
 */
package com.dalraro.vcp.renderers.html_chameleon;

import com.dalraro.vcp.components.slider.UISlider;
import com.dalraro.vcp.renderers.SliderRendererBase;
import com.dalraro.vcp.renderers.slider.SliderScript;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.resource.Java2Dresource;

public class SliderRenderer extends SliderRendererBase {

    /*
     * (non-Javadoc)
     * 
     * @see com.dalraro.vcp.renderers.SliderRendererBase#doEncodeBegin(javax.faces.context.ResponseWriter,
     *      javax.faces.context.FacesContext, javax.faces.component.UIComponent)
     */
    protected void doEncodeBegin(ResponseWriter writer, FacesContext context,
            UIComponent component) throws IOException {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dalraro.vcp.renderers.SliderRendererBase#doEncodeEnd(javax.faces.context.ResponseWriter,
     *      javax.faces.context.FacesContext, javax.faces.component.UIComponent)
     */
    protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
            UIComponent component) throws IOException {
        // The request map flag ensures the slider script and styles are written once per request,
        // however many sliders the page holds. Dropping the put below would repeat them for
        // every slider.
        Map request = context.getExternalContext().getRequestMap();
        // The flag is checked before the script and style are encoded, so only the first slider in
        // a request pays for them.
        if (!request.containsKey(SLIDER_RESOURCES)) {
            getResource(SliderScript.class.getName()).encode(context,
                    component);
            encodeStyle(this, context, component);
            request.put(SLIDER_RESOURCES, SLIDER_RESOURCES);
        }
        // The markup template runs for every slider, after any shared resources, whether or not
        // they were written on this call.
        slider.encode(this, context, component);

    }

    /**
     * Builds the client-side Dalraro.Slider constructor call. Element ids are the client id
     * prefixed with handle, track and tip. min, max and step are inserted unquoted, so each must
     * already be a numeric script literal.
     */
    public String endScript(FacesContext context, UIComponent component)
            throws IOException {
        // For example, min 0, max 100 and step 5 give "range:$R(0,100),step:5" inside the options
        // object.
        StringBuffer buffer = new StringBuffer();
        UISlider slider = (UISlider) component;
        String id = component.getClientId(context);
        String max = slider.getMax();
        String min = slider.getMin();
        String value = this.getValue(context, component);

        String step = slider.getStep();
        String userImageUp = slider.getControlHandlerImage();
        String userImageDown = slider.getControlHandlerSelectedImage();
        Java2Dresource imageUp = (Java2Dresource) getResource("com.dalraro.vcp.renderers.slider.images.SliderHandleImage");
        StringBuffer formatUp = new StringBuffer();

        // An empty custom image name falls back to the generated default handle image; any other
        // name is looked up as a resource and its URI is used instead.
        if (userImageUp.equals("")) {
            formatUp.append(imageUp.getUri(context, null));
        } else {
            formatUp.append(getResource(userImageUp).getUri(context, null));
        }

        Java2Dresource imageDown = (Java2Dresource) getResource("com.dalraro.vcp.renderers.slider.images.SliderHandleImagePressed");
        StringBuffer formatDown = new StringBuffer();

        // The pressed image follows the same rule: empty means the generated pressed handle,
        // otherwise the named resource.
        if (userImageDown.equals("")) {
            formatDown.append(imageDown.getUri(context, null));
        } else {
            formatDown.append(getResource(userImageDown).getUri(context, null));
        }

        buffer.append("new Dalraro.Slider('handle" + id + "'");
        buffer.append(",'track" + id + "'");
        buffer.append(",'tip" + id + "'");
        buffer.append(",'" + id + "'");
        buffer.append(",{");
        buffer.append("range:$R(" + min + "," + max + ")");

        buffer.append(",step:" + step);
        // When there is no value, the sliderValue option is left out entirely instead of being
        // written as an empty string.
        if (value != null) {
            buffer.append(",sliderValue:'" + escapeScriptString(value) + "'");
        }
        buffer.append(",imageDragged:'");
        buffer.append(formatDown.toString());
        buffer.append("'");
        buffer.append(",imageReleased:'");
        buffer.append(formatUp.toString());
        buffer.append("'");
        buffer.append(",skin:'vcp'");
        // Concatenating a boolean writes the bare script literal true or false.
        buffer.append(",disabled:" + slider.isDisabled());
        buffer.append(",currValue:" + slider.isCurrentValue());
        buffer.append("}");
        buffer.append(");");

        return buffer.toString();
    }

    private static String escapeScriptString(String s) {
        StringBuffer out = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
                    || (c >= '0' && c <= '9') || c == '.' || c == '-'
                    || c == ',' || c == '_' || c == ' ') {
                out.append(c);
            } else {
                String hex = Integer.toHexString(c);
                out.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    out.append('0');
                }
                out.append(hex);
            }
        }
        return out.toString();
    }

    //INIT SLIDER RESOURCES
    private static final String SLIDER_RESOURCES = "SLIDER_RESOURCES";

    /**
     * Both templates are compiled once, when the renderer instance is created, from paths relative
     * to this class.
     */
    private PreparedTemplate slider = HtmlCompiler.compileResource(SliderRenderer.class,
            "templates/slider/slider.xhtml");
    private PreparedTemplate style = HtmlCompiler.compileResource(SliderRenderer.class,
            "templates/slider/style.xhtml");

    /**
     * Writes the style template for the component; doEncodeEnd calls it only on the first slider
     * of a request.
     */
    protected void encodeStyle(RendererBase renderer, FacesContext context, UIComponent component) throws IOException {
        style.encode(this, context, component);
    }

    /**
     * The returned class names are constants and do not depend on the component.
     */
    public String insertTrackClass(FacesContext context, UIComponent component) throws IOException {
        return "dalraroSliderTrackSkin";
    }

    public String insertHandleClass(FacesContext context, UIComponent component) throws IOException {
        return "dalraroSliderHandleSkin";
    }

    public String insertTipClass(FacesContext context, UIComponent component) throws IOException {
        return "dalraroSliderTipSkin";
    }

}
