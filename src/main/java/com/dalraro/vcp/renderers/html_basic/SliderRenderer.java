package com.dalraro.vcp.renderers.html_basic;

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
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.javascript.ScriptUtils;

/**
 * This class implements generation of rendered UISlider component with
 * appropriate runtime classes.
 * 
 */
public class SliderRenderer extends SliderRendererBase {

	/**
	 * Request-map flag so the slider script and styles are written once per request.
	 */
	private static final String SLIDER_RESOURCES = "SLIDER_RESOURCES";
	
	private PreparedTemplate slider = HtmlCompiler.compileResource(
			SliderRenderer.class, "templates/slider/slider.xhtml");
	private PreparedTemplate style = HtmlCompiler.compileResource(
			SliderRenderer.class, "templates/slider/style.xhtml");

	/* (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#doEncodeBegin(javax.faces.context.ResponseWriter, javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	protected void doEncodeBegin(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {
	}

	/**
	 * Method that is called when encoding the Component ends. It encodes
	 * the slider script and styles once per request, then the slider markup.
	 * 
	 * @param writer
	 *            javax.faces.context.ResponseWriter
	 * @param context
	 *            javax.faces.context.FacesContext
	 * @param component
	 *            javax.faces.component.UIComponent
	 */
	protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {

		Map requestMap = context.getExternalContext().getRequestMap();
		// Script and style go out before the first slider's markup, and only that once.
		if (!(requestMap.containsKey(SLIDER_RESOURCES))) {
			getResource(SliderScript.class.getName()).encode(context, component);
			encodeStyle(this, context, component);
			requestMap.put(SLIDER_RESOURCES, SLIDER_RESOURCES);
		}
		slider.encode(this, context, component);
	}

	/**
	 * The script to initialize UISlider
	 * 
	 * @param context
	 *            javax.faces.context.FacesContext
	 * @param component
	 *            com.dalraro.vcp.components.slider.UISlider
	 * @return JavaScript
	 */
	public String endScript(FacesContext context, UIComponent component)
			throws IOException {
		// Example for id "f:sl", min "0", max "100", step "1", empty value: new
		// Dalraro.Slider('handlef:sl','trackf:sl','tipf:sl','f:sl',{range:$R(0,100),step:1,sliderValue:0,colorReleased:'…',colorDragged:'…',skin:'default',currValue:true});
		StringBuffer buffer = new StringBuffer();
		String id = component.getClientId(context);

		// Inicializaing the basic Slider class in JavaScript
		String max = ((UISlider) component).getMax();
		String min = ((UISlider) component).getMin();
		String step = ((UISlider) component).getStep();
		String value = getValue(context, component);

		// Colors come from the current skin's headerBackgroundColor and selectBackgroundColor.
		// Calling toString expects both parameters to be present.
		Skin skin = SkinFactory.getInstance().getSkin(context);
        String colDragged = skin.getParameter(context, "headerBackgroundColor").toString();
        String colReleased = skin.getParameter(context, "selectBackgroundColor").toString();

	    // Constructing the basic Slider class in JavaScript
		buffer.append("new Dalraro.Slider('handle" + id + "'");
		buffer.append(",'track" + id + "'");
		buffer.append(",'tip" + id + "'");
		buffer.append(",'" + id + "'");

		// measures and ranges
		buffer.append(",{");
		// min, max and step are inserted unquoted, so each must be a valid JavaScript number
		// literal.
		buffer.append("range:$R(" + min + "," + max + ")");
		buffer.append(",step:" + step);

		// start position
		if (value == null || value.equals("")) {
			// A null or empty value starts the handle at min.
			buffer.append(",sliderValue:" + min); 
		} else {
			buffer.append(",sliderValue:" + ScriptUtils.toScript(value));
		}

		/* tuning colors for chameleon */
		buffer.append(",colorReleased:'"); // select color
		buffer.append(colReleased);
		buffer.append("'");

		buffer.append(",colorDragged:'"); // drag and output color
		buffer.append(colDragged);
		buffer.append("'");

		buffer.append(",skin:'default'");
		buffer.append(",currValue:" + ((UISlider) component).isCurrentValue());

		// End of script
		buffer.append("}");
		buffer.append(");");

		return buffer.toString();
	}

	/**
	 * Returns HTML markup of the track element with additional style classes
	 * 
	 * @param context
	 *            javax.faces.context.FacesContext
	 * @param component
	 *            com.dalraro.vcp.components.slider.UISlider
	 * @return String (HTML markup for the Slider component)
	 * @throws IOException
	 */
	public String insertTrack(FacesContext context,
			UIComponent component) throws IOException {

		UISlider slider = (UISlider) component;
		String styleBarClass = slider.getStyleBarClass();
		String styleBar = slider.getStyleBar();

		StringBuffer buffer = new StringBuffer();

		// Example: class "bar", empty style, disabled gives <div class="dalraroSliderTrackNoSkin
		// bar" style="background-color:#cccccc;"></div>. An explicit style replaces the gray. Both
		// getters must return non-null.
		buffer.append("<div class=\"" + "dalraroSliderTrackNoSkin"
				+ (styleBarClass.equals("") ? "" : (" " + styleBarClass)) + '"'
				+ (styleBar.equals("") ?
						// if <style> is not specified but component is disabled
						(slider.isDisabled() ?
						 " style=\"background-color:#cccccc;\"" : "") :
						// if <style> is specified
						(" style=\"" + styleBar + '"'))
				+ "></div>");

		return buffer.toString();
	}

	/**
	 * Render the UISlider Skin style sheet definition.
	 * 
	 * @param renderer
	 *            the calling renderer
	 * @param context
	 *            javax.faces.context.FacesContext
	 * @param component
	 *            javax.faces.component.UIComponent
	 * @throws IOException
	 */
	protected void encodeStyle(RendererBase renderer, FacesContext context,
			UIComponent component) throws IOException {
		style.encode(this, context, component);
	}

	/* (non-Javadoc)
	 * @see com.dalraro.vcp.renderers.SliderRendererBase#insertTrackClass(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	public String insertTrackClass(FacesContext context,
			UIComponent component) throws IOException {
		// Fixed class names for this skinless variant; the track name matches the one insertTrack
		// writes.
		return "dalraroSliderTrackNoSkin";
	}

	/* (non-Javadoc)
	 * @see com.dalraro.vcp.renderers.SliderRendererBase#insertHandleClass(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	public String insertHandleClass(FacesContext context,
			UIComponent component) throws IOException {
		return "dalraroSliderHandleNoSkin";
	}

	/* (non-Javadoc)
	 * @see com.dalraro.vcp.renderers.SliderRendererBase#insertTipClass(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	public String insertTipClass(FacesContext context,
			UIComponent component) throws IOException {
		return "dalraroSliderTipNoSkin";
	}

}
