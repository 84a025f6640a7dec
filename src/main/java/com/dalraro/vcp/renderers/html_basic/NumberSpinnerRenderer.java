package com.dalraro.vcp.renderers.html_basic;

import com.dalraro.vcp.components.spinner.UIInputNumberSpinner;
import com.dalraro.vcp.components.spinner.UISpinner;
import com.dalraro.vcp.renderers.InputNumberSpinnerRenderer;
import com.dalraro.vcp.renderers.spinner.SpinnerScript;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.util.style.CSSFormat;

/**
 * This rendering class is used for controlling views of the rendered 
 * UIInputNumberSpinner component using the css. It is responsible for importing 
 * JavaScripts and css for the UIInputNumberSpinner component.
 * 
 */
public class NumberSpinnerRenderer extends InputNumberSpinnerRenderer {
	
	/**
	 * The five templates are compiled once per renderer instance. They are looked up relative to
	 * InputNumberSpinnerRenderer, not this class.
	 */
	private PreparedTemplate styleIn = HtmlCompiler.compileResource(
			com.dalraro.vcp.renderers.InputNumberSpinnerRenderer.class,
			"templates/spinner/styleInNo.xhtml");
	
	private PreparedTemplate styleOut = HtmlCompiler.compileResource(
			com.dalraro.vcp.renderers.InputNumberSpinnerRenderer.class,
			"templates/spinner/styleOutNo.xhtml");
	private PreparedTemplate spinnerIn = HtmlCompiler.compileResource(
			com.dalraro.vcp.renderers.InputNumberSpinnerRenderer.class,
			"templates/spinner/spinnerInNo.xhtml");
	private PreparedTemplate spinnerOut = HtmlCompiler.compileResource(
			com.dalraro.vcp.renderers.InputNumberSpinnerRenderer.class,
			"templates/spinner/spinnerOutNo.xhtml");
	private PreparedTemplate endScript = HtmlCompiler.compileResource(
			com.dalraro.vcp.renderers.InputNumberSpinnerRenderer.class,
			"templates/spinner/endScript.xhtml");
	
	/**
	 * Request-map keys used as once-per-request flags. Inside and outside styles have separate
	 * keys, so a page that mixes both control positions gets both style blocks.
	 */
	private static final String SPINNER_RESOURCES = "SPINNER_RESOURCES";
	private static final String SPINNER_STYLE_IN = "SPINNER_STYLE_IN_NO";
	private static final String SPINNER_STYLE_OUT = "SPINNER_STYLE_OUT_NO";
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.ajax4jsf.framework.renderer.RendererBase#doEncodeBegin(javax.faces.context.ResponseWriter
	 * , javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	protected void doEncodeBegin(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {
		
		Map attr = component.getAttributes();
		Map requestMap = context.getExternalContext().getRequestMap();
		// Expects the controlPosition attribute to be set. Any value other than "inside" selects
		// the outside style.
		String type = attr.get("controlPosition").toString();
		
		/**
		 * Importing JavaScript for the UIInputNumberSpinner component
		 */
		if (!requestMap.containsKey(SPINNER_RESOURCES)) {
			// The flag is set before the script is encoded, so the script is written once per
			// request however many spinners the page holds.
			requestMap.put(SPINNER_RESOURCES, SPINNER_RESOURCES);
			getResource(SpinnerScript.class.getName()).encode(context, component);
		}
		if(UISpinner.POSITION_INSIDE.equals(type)){
			if (!requestMap.containsKey(SPINNER_STYLE_IN)) {
				requestMap.put(SPINNER_STYLE_IN, SPINNER_STYLE_IN);
				styleIn.encode(this, context, component);
			}
		}else {
			if (!requestMap.containsKey(SPINNER_STYLE_OUT)) {
				requestMap.put(SPINNER_STYLE_OUT, SPINNER_STYLE_OUT);
				styleOut.encode(this, context, component);
			}
		}
	}

	/**
	 * Returns a CSS fragment with the 'arrow up' image as background
	 * 
	 * @param context
	 *            javax.faces.context.FacesContext
	 * @param component
	 *            javax.faces.component.UIComponent
	 * @return CSS fragment with the image URL
	 * @throws IOException
	 */
	public String imageUp(FacesContext context, UIComponent component)
			throws IOException {
		return buttonBasic(context, component,
				"com.dalraro.vcp.renderers.spinner.images.SpinnerImageUpIn");
	}

	/**
	 * Returns a CSS fragment with the 'arrow down' image as background
	 * 
	 * @param context
	 *            javax.faces.context.FacesContext
	 * @param component
	 *            javax.faces.component.UIComponent
	 * @return CSS fragment with the image URL
	 * @throws IOException
	 */
	public String imageDown(FacesContext context, UIComponent component)
			throws IOException {
		return buttonBasic(context, component,
				"com.dalraro.vcp.renderers.spinner.images.SpinnerImageDownIn");
	}

	/**
	 * Builds a CSS fragment that sets the given image resource
	 * as the background image.
	 * 
	 * @param context
	 *            javax.faces.context.FacesContext
	 * @param component
	 *            javax.faces.component.UIComponent
	 * @param imageClassName
	 *            class name of the image resource
	 * @return CSS fragment with the background image URL
	 */
	private String buttonBasic(FacesContext context,
			UIComponent component, String imageClassName) {

		// Looks up the image class name as a resource. Both arrows pass the same fixed argument
		// "insideNoCh" when building their URI.
		Java2Dresource image = (Java2Dresource) getResource(imageClassName);

		CSSFormat format = new CSSFormat();
		format.addURL("background-image", image.getUri(context,
				"insideNoCh"));
		return format.toString();
	}

	/**
	 * Method that is called when encoding the Component ends. It encodes
	 * the spinner markup and its initialization script.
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
		UIInputNumberSpinner spinner = (UIInputNumberSpinner) component;
		String type = spinner.getControlPosition();
		// Applies the same inside/outside rule as doEncodeBegin: anything but "inside" gets the
		// outside markup.
		if(UISpinner.POSITION_INSIDE.equals(type))
			spinnerIn.encode(this, context, component);
		else
			spinnerOut.encode(this, context, component);
		// The init script follows the markup, so the element ids it references are already in the
		// page.
		endScript.encode(this, context, component);
	}

	/**
	 * The script to initialize UIInputNumberSpinner component
	 * 
	 * @param context
	 *            javax.faces.context.FacesContext
	 * @param component
	 *            com.dalraro.vcp.components.spinner.UIInputNumberSpinner
	 * @return JavaScript
	 */
	public String endScript(FacesContext context,
			UIInputNumberSpinner component) throws IOException {

		// Example for id "f:s", outside, min 0, max 100, step 1: new
		// Dalraro.Spinner({edit:'editf:s',buttons:'buttonsf:s',forIE:'forf:s'},{cycled:'true',edited:'false',chameleon:'false'},{min:0,max:100,delta:1},{onup:'…',ondown:'…',onerr:'…'},{});
		StringBuffer buffer = new StringBuffer();
		String id = component.getClientId(context);

		// Constructing the basic Spinner class in JavaScript
		buffer.append("new Dalraro.Spinner({");

		// element ids
		buffer.append("edit:'edit" + id + "'");
		buffer.append(",buttons:'buttons" + id + "'");
		if(component.getControlPosition().equals(UISpinner.POSITION_OUTSIDE)){
			// Only the outside layout passes a "for" element id; the inside layout passes null.
			buffer.append(",forIE:'for" + id + "'}");
		} else {
			buffer.append(",forIE:null}");
		}

		// These booleans are emitted quoted, so the script receives the strings 'true' or 'false'.
		buffer.append(",{cycled:'" + component.isCycled() + "'");
		buffer.append(",edited:'" + component.isManualInput() + "'");
		buffer.append(",chameleon:'false'}");

		// value range and step
		buffer.append(",{" + "min:" + component.getMin());
		// min, max and step are written unquoted, so each must be a valid JavaScript number
		// literal.
		buffer.append(",max:" + component.getMax());
		buffer.append(",delta:" + component.getStep() + "},");

		// Events
		if (component.getOnupclick() != null
				&& component.getOnupclick().indexOf("'") != -1) {
			// A handler containing a single quote is wrapped in double quotes, so that quote does
			// not end the literal.
			buffer.append("{onup:\"" + component.getOnupclick() + '"');
		} else {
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
			buffer.append(",onerr:\"" + component.getOnerror()
					+ '"' + "}");  
		} else {
			buffer.append(",onerr:'" + component.getOnerror() + "'}");
		}

		// empty options object in both control positions
		if (component.getControlPosition() != null
				&& component.getControlPosition().equals(UISpinner.POSITION_OUTSIDE)) {
			buffer.append(",{}");  
		} else {
			buffer.append(",{}"); 
		}

		// EndOf script and function
		buffer.append(");");

		return buffer.toString();
	}
}
