/*
 * Renders a layout separator line whose height and line type come from component attributes.
 * doEncodeBegin stores the raw height in a per-thread slot. doEncodeEnd fills in a 6px default and
 * picks either the beveled template or a plain hr template. corner and body build CSS for
 * background images keyed by that same height. Child components are never written, because the
 * renderer claims its children and encodeChildren does nothing.
 */
package com.dalraro.vcp.renderers;

import java.io.IOException;
import java.util.Arrays;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;
import org.ajax4jsf.framework.util.HtmlDimensions;
import org.ajax4jsf.framework.util.style.CSSFormat;

public class LayoutSeparatorRenderer extends RendererBase {

	
	/**
	 * Compiled once per renderer instance and used only for the beveled line type.
	 */
	private PreparedTemplate separator = HtmlCompiler
			.compileResource(
					com.dalraro.vcp.renderers.LayoutSeparatorRenderer.class,
					"templates/layoutseparator/separator.xhtml");
	
	/**
	 * Used for every non-beveled line type, driven by the height, lineType and optional style
	 * parameters.
	 */
	private PreparedTemplate hr = HtmlCompiler
	.compileResource(
			com.dalraro.vcp.renderers.LayoutSeparatorRenderer.class,
			"templates/layoutseparator/hr.xhtml");

	private static final String DEFAULT_HEIGHT = "6px";
	private static final String LINE_TYPE_BEVEL = "beveled";
	
	// kept sorted for Arrays.binarySearch
	private static final String[] SUPPORTED_TYPES = new String[] {LINE_TYPE_BEVEL, "dashed", "dotted","double", "solid"};
	
	/**
	 * Set per encode in doEncodeBegin and then read by doEncodeEnd, corner and body. corner and
	 * body overwrite it with its pixel form. Kept per thread, as one renderer serves all requests.
	 */
	private final ThreadLocal<String> height = new ThreadLocal<String>();
	
	protected void doEncodeEnd(ResponseWriter writer, FacesContext context, UIComponent component) throws IOException {
		
		String lineType = (String) component.getAttributes().get("lineType");
		
		// A null or blank height falls back to the default, so decode below always gets a value.
		if (height.get() == null || height.get().trim().length() == 0) {
			height.set(DEFAULT_HEIGHT);
		}
		
		// h is the whole-pixel height; for example a height of "10px" gives 10.
		int h = HtmlDimensions.decode(height.get()).intValue();
		
		if (lineType == null || lineType.trim().length() == 0) {
			lineType = LINE_TYPE_BEVEL;
		}
		
		// a beveled line needs more than 2 pixels
		if (lineType.equals(LINE_TYPE_BEVEL) && h <= 2) {
			// Example: no lineType and height "2px" first gives beveled, then h is 2, so the line
			// is drawn as solid instead.
			lineType = "solid";
		}
		
		TemplateContext templateContext = new TemplateContext(this, context, component);

		
		
		if (lineType.equals(LINE_TYPE_BEVEL)) {
			separator.encode(templateContext);
		} else {
			
			// An unknown type such as "wavy" gives a negative search result; the hr is still
			// written but hidden.
			if (Arrays.binarySearch(LayoutSeparatorRenderer.SUPPORTED_TYPES, lineType) < 0) {
				templateContext.putParameter("style", "visibility:hidden;");
			}
			
			// Passed as bare digits, without a unit.
			templateContext.putParameter("height", String.valueOf(h));
			templateContext.putParameter("lineType", lineType);
			
			hr.encode(templateContext);
		}
		

	}

	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#getComponentClass()
	 */
	protected Class getComponentClass() {
		return com.dalraro.vcp.components.UILayoutSeparator.class;
	}

	
	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#getRendersChildren()
	 */
	public boolean getRendersChildren() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#encodeChildren(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	public void encodeChildren(FacesContext context, UIComponent component)	throws IOException {
		// Returns at once, so no child of the separator is written.
		return;
	}

	/*
	 * Builds value of background image & size for corners
	 */
	public String corner(FacesContext context, UIComponent component)
			throws IOException {

		CSSFormat format = new CSSFormat();

		// Only null is replaced here; the value may still be in raw form, such as an Integer's
		// digits stored by doEncodeBegin.
		if (height.get() == null) {
			height.set(DEFAULT_HEIGHT);
		}

		// The image URI is keyed by the height as it stands before the conversion below.
		format.addURL("background-image", this
				.getResource("com.dalraro.vcp.renderers.layoutseparator.LayoutSeparatorCornerImage")
				.getUri(context, height.get()));

		// Rewrites the shared height in pixel form, so a later body call in the same thread sees,
		// for example, "10px" instead of "10".
		height.set(HtmlDimensions.formatPx(HtmlDimensions.decode(height.get())));

		// The corner is square: width, height, min-width and max-width all take the same pixel
		// height.
		format.add("width", height.get());

		format.add("height", height.get());
		format.add("min-width", height.get());
		format.add("max-width", height.get());

		return format.toString();
	}

	/*
	 * Builds value of body fill image & size
	 */
	public String body(FacesContext context, UIComponent component)
			throws IOException {

		CSSFormat format = new CSSFormat();

		if (height.get() == null) {
			height.set(DEFAULT_HEIGHT);
		}

		format.addURL("background-image", this
				.getResource("com.dalraro.vcp.renderers.layoutseparator.LayoutSeparatorBodyImage")
				.getUri(context, height.get()));

		// This is the same conversion as in corner, so either order of the two calls ends with the
		// height in pixel form.
		height.set(HtmlDimensions.formatPx(HtmlDimensions.decode(height.get())));

		format.add("height", height.get());

		return format.toString();
	}


	/*
	 * process component's custom height
	 * 
	 * (non-Javadoc)
	 * @see org.ajax4jsf.framework.renderer.RendererBase#doEncodeBegin(javax.faces.context.ResponseWriter, javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	protected void doEncodeBegin(ResponseWriter writer, FacesContext context, UIComponent component)throws IOException {
				
		Object heightValue = null;
		
		try {
			heightValue = component.getAttributes().get("height");
				
			// An Integer height becomes its digits, so 8 becomes "8". Any other non-String type
			// fails the cast, and the catch sets the default. A missing attribute stores null,
			// which doEncodeEnd later replaces.
			if (heightValue instanceof Integer) {
				height.set(heightValue.toString());
			} else {
				height.set((String)heightValue);
			}
		} catch (Exception e) {
			height.set(DEFAULT_HEIGHT);
		}
		
	}
	
	
}
