/*
 * Renders a number spinner component through Ajax4JSF prepared templates. Encoding begins by
 * writing the shared spinner script and one style block (inside or outside controls), each at most
 * once per request, using flags in the request map. Encoding ends with the matching markup
 * template followed by the init-script template; each template is encoded with this renderer
 * passed in, so it can call the public helpers for image URIs, sizes, the nested text field and
 * the script. On postback, doDecode stores the raw request parameter as the submitted value, and
 * getConvertedValue turns it into the model type via SelectUtils.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.spinner.UIInputNumberSpinner;
import com.dalraro.vcp.components.spinner.UISpinner;
import com.dalraro.vcp.renderers.spinner.SpinnerScript;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;
import javax.faces.el.ValueBinding;

import org.ajax4jsf.framework.renderer.PrototypeBasedRendererBase;
import org.ajax4jsf.framework.renderer.RendererUtils;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.util.HtmlDimensions;
import org.ajax4jsf.framework.util.SelectUtils;
import org.ajax4jsf.framework.util.style.CSSFormat;

public class InputNumberSpinnerRenderer extends PrototypeBasedRendererBase {
    // Ajax4JSF templates for the spinner markup, styles and init script
    private PreparedTemplate endScript = HtmlCompiler.compileResource(
    	InputNumberSpinnerRenderer.class, "templates/spinner/endScript.xhtml");
    private PreparedTemplate styleIn = HtmlCompiler.compileResource(
    	InputNumberSpinnerRenderer.class, "templates/spinner/styleIn.xhtml");
    private PreparedTemplate styleOut = HtmlCompiler.compileResource(
    	InputNumberSpinnerRenderer.class, "templates/spinner/styleOut.xhtml");
    private PreparedTemplate spinnerIn = HtmlCompiler.compileResource(
    	InputNumberSpinnerRenderer.class, "templates/spinner/spinnerIn.xhtml");
    private PreparedTemplate spinnerOut = HtmlCompiler.compileResource(
    	InputNumberSpinnerRenderer.class, "templates/spinner/spinnerOut.xhtml");

    /**
     * Request-scope marker: once present, the spinner script resource is not written again for
     * later spinners in the same request. Only the key's presence matters; the stored value is the
     * key itself.
     */
    private static final String SPINNER_RESOURCES = "SPINNER_RESOURCES";

    /**
     * Separate markers for the inside and outside style blocks, so a page that mixes both
     * positions gets each block exactly once.
     */
    private static final String SPINNER_STYLE_IN = "SPINNER_STYLE_IN";

    private static final String SPINNER_STYLE_OUT = "SPINNER_STYLE_OUT";

    
    /**
     * Writes the once-per-request resources only; the markup itself comes from doEncodeEnd. The
     * controlPosition attribute must be set, because a null value fails at toString() with a
     * NullPointerException.
     */
    protected void doEncodeBegin(ResponseWriter writer, FacesContext context,
                                 UIComponent component) throws IOException {
        Map attr = component.getAttributes();

        Map requestMap = context.getExternalContext().getRequestMap();

        String type = attr.get("controlPosition").toString();

        // The first spinner in the request writes the script resource and sets the flag, so later
        // spinners skip it.
        if (!requestMap.containsKey(SPINNER_RESOURCES)) {
            requestMap.put(SPINNER_RESOURCES, SPINNER_RESOURCES);
            getResource(
            	SpinnerScript.class.getName())
                        .encode(context, component);
        }

        // Only POSITION_INSIDE selects the inside style; any other value, including outside, takes
        // the style-out branch.
        if (UISpinner.POSITION_INSIDE.equals(type)) {
            if (!requestMap.containsKey(SPINNER_STYLE_IN)) {
                requestMap.put(SPINNER_STYLE_IN, SPINNER_STYLE_IN);
                styleIn.encode(this, context, component);
            }
        } else {
            if (!requestMap.containsKey(SPINNER_STYLE_OUT)) {
                requestMap.put(SPINNER_STYLE_OUT, SPINNER_STYLE_OUT);
                styleOut.encode(this, context, component);
            }
        }
        
    }

    /**
     * Reads the parameter posted under the spinner's client id. If no such parameter was sent, the
     * submitted value becomes null, and JSF's UIInput then skips validation and conversion for
     * this component.
     */
    protected void doDecode(FacesContext context, UIComponent component) {
        UISpinner input = (UISpinner) component;
        String clientId = component.getClientId(context);
        Map requestParameterMap = context.getExternalContext()
                        .getRequestParameterMap();
        String newValue = (String) requestParameterMap.get(clientId);
 
        input.setSubmittedValue(newValue);
    }

    /**
     * Display value, in this order: the submitted string (so a rejected entry is shown again),
     * else the model value formatted by the converter found for the "value" property, else its
     * toString(), else "". For example, with no submitted value, no converter and a model value of
     * Integer 7, the result is "7".
     */
    public String getValue(TemplateContext templateContext) {
        UIInput input = (UIInput) templateContext.getComponent();
        FacesContext context = templateContext.getFacesContext();
        String value = (String) input.getSubmittedValue();
        if (null == value) {
            Object curVal = input.getValue();
            Converter converter = SelectUtils.getConverterForProperty(context, input, "value");

            if (converter != null) {
                value = converter.getAsString(context, input, curVal);
            } else {
                if (curVal == null) {
                    value = "";
                } else {
                    value = curVal.toString();
                }
            }
        }
        // A converter may itself return null, so the result is normalised to "" here as well.
        if (value == null)
            value = "";
        return value;
    }

    /**
     * Same precedence as the TemplateContext variant, taking the context and component directly;
     * insertInput uses it to seed the nested text field.
     */
    public String getValue(FacesContext context, UIComponent component) {
        UIInput input = (UIInput) component;
        String value = (String) input.getSubmittedValue();
        if (null == value) {
            Object curVal = input.getValue();
            Converter converter = SelectUtils.getConverterForProperty(context, input, "value");

            if (converter != null) {
                value = converter.getAsString(context, input, curVal);
            } else {
                if (curVal == null) {
                    value = "";
                } else {
                    value = curVal.toString();
                }
            }
        }
        if (value == null)
            value = "";
        return value;
    }

    /**
     * The submitted value is always the string stored by doDecode; SelectUtils applies the
     * component's converter and may throw ConverterException.
     */
    public Object getConvertedValue(FacesContext context,
                                    UIComponent component, Object val)
                    throws ConverterException {
        UIInput input = (UIInput) component;
        String value = (String) val;
        return SelectUtils.getConvertedUIInputValue(context, input, value);
    }

    /**
     * Reads the position through the component getter rather than the attribute map. The
     * init-script template is encoded after the markup, so the script follows the elements it
     * refers to.
     */
    protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
                               UIComponent component) throws IOException {
        UIInputNumberSpinner spinner = (UIInputNumberSpinner) component;
        String type = spinner.getControlPosition();
        if (UISpinner.POSITION_INSIDE.equals(type)) {
            spinnerIn.encode(this, context, component);
        } else {
            spinnerOut.encode(this, context, component);
        }
        endScript.encode(this, context, component);
    }

    protected Class getComponentClass() {
        return UIInputNumberSpinner.class;
    }

    /**
     * Chooses the disabled or the normal background image and returns a CSS declaration with its
     * URI as background-image. Unlike the button images, it passes no data to getUri.
     */
    public String background(FacesContext context, UIComponent component) throws IOException {
        Java2Dresource image = null;
        if (((UIInputNumberSpinner) component).isDisabled()) {
            image = (Java2Dresource) getResource("com.dalraro.vcp.renderers.spinner.images.SpinnerImageBackgroundDisabled");
        } else {
            image = (Java2Dresource) getResource("com.dalraro.vcp.renderers.spinner.images.SpinnerImageBackground");
        }
        CSSFormat format = new CSSFormat();
        format.addURL("background-image", image.getUri(context, null));
        return format.toString();
    }

    /**
     * Button-image helpers follow one pattern: pick the disabled or normal Java2D image class,
     * then let buttonBasic resolve its URI.
     */
    public String upIn(FacesContext context, UIComponent component) throws IOException {
        String imageClass = "";
        if (((UIInputNumberSpinner) component).isDisabled()) {
            imageClass = "com.dalraro.vcp.renderers.spinner.images.SpinnerImageUpInDisabled";
        } else {
            imageClass = "com.dalraro.vcp.renderers.spinner.images.SpinnerImageUpIn";
        }
        return buttonBasic(context, component, imageClass);
    }

    public String downIn(FacesContext context, UIComponent component) throws IOException {
        String imageClass = "";
        if (((UIInputNumberSpinner) component).isDisabled()) {
            imageClass = "com.dalraro.vcp.renderers.spinner.images.SpinnerImageDownInDisabled";
        } else {
            imageClass = "com.dalraro.vcp.renderers.spinner.images.SpinnerImageDownIn";
        }
        return buttonBasic(context, component, imageClass);
    }

    /**
     * Pressed and hover images have no disabled variant, so they resolve the same image whatever
     * the disabled state.
     */
    public String upInPressed(FacesContext context, UIComponent component)
                    throws IOException {
        return buttonBasic(context,
                        component,
                        "com.dalraro.vcp.renderers.spinner.images.SpinnerImageUpInPressed");
    }

    public String downInPressed(FacesContext context, UIComponent component)
                    throws IOException {
        return buttonBasic(
                        context,
                        component,
                        "com.dalraro.vcp.renderers.spinner.images.SpinnerImageDownInPressed");
    }

    /**
     * The hover helpers are private and used only by endScript.
     */
    private String upInHovered(FacesContext context, UIComponent component)
                    throws IOException {
        return buttonBasic(context,
                        component,
                        "com.dalraro.vcp.renderers.spinner.images.SpinnerImageUpInHover");
    }

    private String downInHovered(FacesContext context, UIComponent component)
                    throws IOException {
        return buttonBasic(context,
                        component,
                        "com.dalraro.vcp.renderers.spinner.images.SpinnerImageDownInHover");
    }

   
    public String upOut(FacesContext context, UIComponent component)
                    throws IOException {
        String imageClass = "";
        if (((UIInputNumberSpinner) component).isDisabled()) {
            imageClass = "com.dalraro.vcp.renderers.spinner.images.SpinnerImageUpOutDisabled";
        } else {
            imageClass = "com.dalraro.vcp.renderers.spinner.images.SpinnerImageUpOut";
        }
        return buttonBasic(context, component, imageClass);
    }

    public String downOut(FacesContext context, UIComponent component)
                    throws IOException {
        String imageClass = "";
        if (((UIInputNumberSpinner) component).isDisabled()) {
            imageClass = "com.dalraro.vcp.renderers.spinner.images.SpinnerImageDownOutDisabled";
        } else {
            imageClass = "com.dalraro.vcp.renderers.spinner.images.SpinnerImageDownOut";
        }
        return buttonBasic(context, component, imageClass);
    }

    public String upOutPressed(FacesContext context, UIComponent component)
                    throws IOException {
        return buttonBasic(context,
                        component,
                        "com.dalraro.vcp.renderers.spinner.images.SpinnerImageUpOutPressed");
    }

    public String downOutPressed(FacesContext context, UIComponent component)
                    throws IOException {
        return buttonBasic(
                        context,
                        component,
                        "com.dalraro.vcp.renderers.spinner.images.SpinnerImageDownOutPressed");
    }

    private String upOutHovered(FacesContext context, UIComponent component)
                    throws IOException {
        return buttonBasic(context,
                        component,
                        "com.dalraro.vcp.renderers.spinner.images.SpinnerImageUpOutHover");
    }

    private String downOutHovered(FacesContext context, UIComponent component)
                    throws IOException {
        return buttonBasic(context,
                        component,
                        "com.dalraro.vcp.renderers.spinner.images.SpinnerImageDownOutHover");
    }

    /**
     * Passes the controlPosition attribute to getUri as the resource data, so the URI of the same
     * image class can differ between inside and outside spinners.
     */
    private String buttonBasic(FacesContext context, UIComponent component , String imageClass ) {
        Java2Dresource image = (Java2Dresource) getResource(imageClass);
        String type = (String) component.getAttributes().get("controlPosition");

       
        StringBuffer format = new StringBuffer();
        format.append(image.getUri(context, type));
        return format.toString();
    }


    /**
     * An empty string means the templates receive no explicit width.
     */
    public String width(FacesContext context, UIComponent component) {
    	return "";
    }

    /**
     * Height is 1.5 times the skin's preferableDataSizeFont, truncated to an int and formatted in
     * pixels. For example, 11px gives 16.5, which is truncated to 16 and returned as "16px".
     */
    public String height(FacesContext context, UIComponent component) throws IOException {
        int h = HtmlDimensions.decode(
                        (String) getSkin(context).getParameter(context,
                                        "preferableDataSizeFont")).intValue();
        String height = String.valueOf((int) (h * 1.5));
        height = HtmlDimensions.formatPx(HtmlDimensions.decode(height));
        return height;
    }

    
    /**
     * Builds a transient HtmlInputText that carries the spinner's settings, renders it immediately
     * as the editable field, and returns "" because the markup has already been written to the
     * response.
     */
    public String insertInput(FacesContext context, UIComponent component,
                              Object className) throws IOException {

        HtmlInputText text = (HtmlInputText) context.getApplication()
                        .createComponent(HtmlInputText.COMPONENT_TYPE);
        UIInputNumberSpinner spinner = (UIInputNumberSpinner) component;
        String size = spinner.getSize();
        // Value bindings for the pass-through HTML attributes are copied so that EL-bound
        // attributes are still evaluated on the text field.
        for (int i = 0; i < RendererUtils.HTML.PASS_THRU.length; i++) {
            ValueBinding binding = component.getValueBinding(RendererUtils.HTML.PASS_THRU[i]);
            if (binding != null) {
                text.setValueBinding(RendererUtils.HTML.PASS_THRU[i], binding);
            }
        }

        // Copies every attribute entry of the spinner onto the text field, including
        // spinner-specific ones.
        Set set = component.getAttributes().entrySet();
        Iterator iter = set.iterator();
        while (iter.hasNext()) {
            Map.Entry element = (Map.Entry) iter.next();
            text.getAttributes().put(element.getKey(), element.getValue());
        }

        // The text field shows the same value as the spinner: the submitted string, or else the
        // formatted model value.
        text.setSubmittedValue(getValue(context, component));
        // Transient, so the text field is not saved in the view state.
        text.setTransient(true);
        // The text field reuses the spinner's own id and is parented to the spinner while it
        // renders.
        text.setId(component.getId());
        // A size without "px" or "%" is treated as a column count, so "5" gives setSize(5). A
        // value that is not an integer, such as "5em", throws NumberFormatException here.
        if (size != null) {
            if (size.indexOf("px") == -1 && size.indexOf("%") == -1) {
                text.setSize(Integer.valueOf(size));
            }
        } 
        text.setParent(component);
        if (spinner.getTabindex() != null)
            text.setTabindex(spinner.getTabindex());
        if (spinner.getAccesskey() != null)
            text.setAccesskey(spinner.getAccesskey());
        // A disabled spinner yields a read-only field rather than a disabled one; browsers still
        // submit read-only fields, so the value keeps posting.
        text.setReadonly(((UIInputNumberSpinner) component).isDisabled()); 
        text.getAttributes().put("styleClass", className);
        text.setStyle("border:0px;"); 
        // A size in px or %, such as "80px", replaces the whole style with
        // "border:0px;width:80px;" instead of setting columns.
        if (size != null) {
            if (size.indexOf("px") != -1 || size.indexOf("%") != -1) {
                text.setStyle("border:0px;width:" + size + ";");
            }
        }
        renderChild(context, text);
        // The text field was never added to the spinner's children; only its parent link is
        // cleared here.
        text.setParent(null);
        return "";
    }

    /**
     * Claiming to render children while encodeChildren does nothing means any child components of
     * the spinner produce no output.
     */
    public boolean getRendersChildren() {
        return true;
    }

    public void encodeChildren(FacesContext context, UIComponent component)
                    throws IOException {
       
    }

    /**
     * Builds the client-side constructor call that wires up the field, buttons, range, handlers
     * and image URIs for one spinner.
     */
    public String endScript(FacesContext context,
                           UIInputNumberSpinner component) throws IOException {
        StringBuffer buffer = new StringBuffer();
        String id = component.getClientId(context);
        // Uses the same 1.5 factor as height() but rounds instead of truncating. For example, 11
        // gives 16.5, which rounds to 17 here, while height() yields 16px.
        int h = (int) Math.round(HtmlDimensions.decode(
                        (String) getSkin(context).getParameter(context,
                                        "preferableDataSizeFont")).intValue() * 1.5);


        // Builds "new Dalraro.Spinner({ids},{flags},{range},{handlers},{images});". The forIE id is
        // set only when the position is exactly "outside".
        buffer.append("new Dalraro.Spinner({");
        buffer.append("edit:'" + "edit" + id);
        buffer.append("',buttons:'" + "buttons" + id);
        if (component.getControlPosition().equals(UISpinner.POSITION_OUTSIDE)) {
            buffer.append("',forIE:'" + "for" + id + "'}");
        } else {
            buffer.append("',forIE:null}");
        }
        // cycled and edited are emitted as quoted strings ('true' or 'false'), while disabled and
        // height are bare literals.
        buffer.append(",{cycled:'" + component.isCycled() + "'");
        buffer.append(",edited:'" + component.isManualInput() + "'");
        buffer.append(",disabled:" + component.isDisabled());
        buffer.append(",height:" + h);
        buffer.append(",chameleon:'true'}");

        // min, max and step are inserted as returned by the getters, with no quoting.
        buffer.append(",{min:" + component.getMin());
        buffer.append(",max:" + component.getMax());
        buffer.append(",delta:" + component.getStep() + "},");

        // Handlers containing single quotes are wrapped in double quotes
        if (component.getOnupclick() != null 
        		&& component.getOnupclick().indexOf("'") != -1) {
            buffer.append("{onup:\"" + component.getOnupclick() + '"');
        } else {
            // A null handler produces the string literal 'null' in the script, for example
            // onup:'null'.
            buffer.append("{onup:'" + component.getOnupclick() + "'");
        }
        if (component.getOndownclick() != null
                        && component.getOndownclick().indexOf("'") != -1) {
            buffer.append(",ondown:\"" + component.getOndownclick() + '"');
        } else {
            buffer.append(",ondown:'" + component.getOndownclick() + "'");
        }
        if (component.getOnerror() != null 
        		&& component.getOnerror().indexOf("'") != -1) {
            buffer.append(",onerr:\"" + component.getOnerror() + '"' + "}");
        } else {
            buffer.append(",onerr:'" + component.getOnerror() + "'}");
        }

        // Selects the outside image set only for exactly POSITION_OUTSIDE; a null position and any
        // other value get the inside images.
        if (component.getControlPosition() != null && component.getControlPosition().equals(UISpinner.POSITION_OUTSIDE)) {
            buffer.append(",{");
            buffer.append("up:'" + upOut(context, component) + "'");
            buffer.append(",down:'" + downOut(context, component) + "'");
            buffer.append(",upP:'" + upOutPressed(context, component) + "'");
            buffer.append(",downP:'" + downOutPressed(context, component)+ "'");
            buffer.append(",upH:'" + upOutHovered(context, component) + "'");
            buffer.append(",downH:'" + downOutHovered(context, component)+ "'");
            buffer.append("}");

        } else {
            buffer.append(",{");
            buffer.append("up:'" + upIn(context, component) + "'");
            buffer.append(",down:'" + downIn(context, component) + "'");
            buffer.append(",upP:'" + upInPressed(context, component) + "'");
            buffer.append(",downP:'" + downInPressed(context, component) + "'");
            buffer.append(",upH:'" + upInHovered(context, component) + "'");
            buffer.append(",downH:'" + downInHovered(context, component)+ "'");
            buffer.append("}");

        }
        // Closes the constructor call; the returned text is the complete script statement.
        buffer.append(");");

        return buffer.toString();
    }

    
}
