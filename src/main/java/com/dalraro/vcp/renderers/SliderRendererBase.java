/*
 * Renders and decodes a UISlider. Decoding copies the request parameter named by the client id
 * into the submitted value, and getConvertedValue converts it through SelectUtils. The begin, end
 * and children encode methods write nothing. The public helpers return markup fragments, CSS text,
 * image URIs and skin-derived sizes built from the slider's attributes. insertInputIfNeed writes
 * the value field at most once per client id per request, as a text or hidden input chosen by
 * inputLocation.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.slider.UISlider;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

import org.ajax4jsf.framework.renderer.PrototypeBasedRendererBase;
import org.ajax4jsf.framework.renderer.RendererUtils;
import org.ajax4jsf.framework.resource.Java2Dresource;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlDimensions;
import org.ajax4jsf.framework.util.SelectUtils;

public class SliderRendererBase extends PrototypeBasedRendererBase{

		/**
		 * Writes nothing when encoding begins.
		 */
		protected void doEncodeBegin(ResponseWriter writer, FacesContext context,
        UIComponent component) throws IOException {
		}
		
    protected void doDecode(FacesContext context, UIComponent component) {
		UISlider input = (UISlider)component;

    	String clientId = component.getClientId(context);
		Map requestParameterMap = context.getExternalContext().getRequestParameterMap();
		// If the parameter is absent, the submitted value is left untouched, so validation sees no
		// new input.
		if (requestParameterMap.containsKey(clientId)) {
			String newValue = (String)requestParameterMap.get(clientId);
			input.setSubmittedValue(newValue);
		}	
    	
   }
    public Object getConvertedValue(FacesContext context, UIComponent component, Object val) throws ConverterException {
    	 // The submitted value must be a String; the cast fails otherwise.
    	 return SelectUtils.getConvertedUIInputValue(context, (UIInput) component,(String)val);

    }
    
   protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
	    UIComponent component) throws IOException {
	}
   
    protected Class getComponentClass() {
    	return UISlider.class;
}
    // protected tags
    public boolean getRendersChildren(){
        // True, and encodeChildren below is empty, so child components produce no output through
        // this renderer.
        return  true;	
    }
    public void encodeChildren(FacesContext context,
            UIComponent component) throws IOException {
    }


  public String insertLeftValue(FacesContext context, UIComponent component) throws IOException {
	// With boundary values off, this returns an empty string. Otherwise the minimum is wrapped in
	// CDATA so it goes in as plain text, e.g. min 0 gives "<![CDATA[0]]>".
	if (!((UISlider)component).isBoundaryValues()) 
	 return ""; 
	 return "<![CDATA[" + ((UISlider)component).getMin() + "]]>";
	
	}
 

 public String insertRightValue(FacesContext context, UIComponent component) throws IOException {
  if (!((UISlider)component).isBoundaryValues()) 
	 return ""; 
  return "<![CDATA[" + ((UISlider)component).getMax() + "]]>";	
 }
 
 public String background(FacesContext context, UIComponent component) throws IOException {
  String imageClass = "";
 // Chooses the disabled or enabled background image by resource class name.
 if (((UISlider)component).isDisabled())
	 imageClass = "com.dalraro.vcp.renderers.spinner.images.SpinnerImageBackgroundDisabled";
 else
	 imageClass = "com.dalraro.vcp.renderers.spinner.images.SpinnerImageBackground";
 // The resource must be a Java2Dresource, or the cast throws.
 Java2Dresource image = (Java2Dresource)getResource(imageClass);
 StringBuffer format = new StringBuffer();
 
 format.append("url(");
 // The URI is requested with null data and wrapped as a CSS url(...) value.
 format.append(image.getUri(context,null));
 format.append(")");
 
 return format.toString();
 
 }

 public String insertUserTipStyles(FacesContext facesContext,
      UIComponent component) throws IOException {
 	UISlider slider = (UISlider)component;
 	// The style must be non-null. The empty check returns the same "" it would otherwise return,
 	// and style text is returned raw.
 	if(slider.getStyleTip().equals("")) return "";
 	return slider.getStyleTip();
 
 }
 public String insertUserHandleStyles(FacesContext facesContext,
      UIComponent component) throws IOException {
 	UISlider slider = (UISlider)component;
 	if(slider.getStyleHandler().equals("")) return "";
 	return slider.getStyleHandler();

 }
 public String insertUserTrackStyles(FacesContext facesContext,
      UIComponent component) throws IOException {
 	UISlider slider = (UISlider)component;
 	if(slider.getStyleBar().equals("")) return "";
 	return slider.getStyleBar();

 }
 public String insertUserTipClass(FacesContext facesContext,
      UIComponent component) throws IOException {
 	UISlider slider = (UISlider)component;
  	if(slider.getStyleTipClass().equals("")) return "";
 	// Class helpers prefix a space so the result can be appended to a class list, e.g. "big" gives
 	// " big".
 	return " " + slider.getStyleTipClass();

 }
 public String insertUserHandleClass(FacesContext facesContext,
      UIComponent component) throws IOException {
  	UISlider slider = (UISlider)component;
  	if(slider.getStyleHandlerClass().equals("")) return "";
  	return " " + slider.getStyleHandlerClass();
 }
 public String insertUserTrackClass(FacesContext facesContext,
      UIComponent component) throws IOException {
 	UISlider slider = (UISlider)component;
 	if(slider.getStyleBarClass().equals("")) return "";
 	return " " + slider.getStyleBarClass();
 }
 public String insertUserStyle(FacesContext facesContext,
      UIComponent component) throws IOException {
 	UISlider slider = (UISlider)component;
 	if(slider.getStyle().equals("")) return "";
 	return " " + slider.getStyle();
 }
 public String insertUserClass(FacesContext facesContext,
      UIComponent component) throws IOException {
 	UISlider slider = (UISlider)component;
 	if(slider.getStyleClass().equals("")) return "";
 	return " " + slider.getStyleClass();
 }

 public String insertHandleSrc(FacesContext context, UIComponent component) throws IOException {
  String imageClass = "";
	 if (((UISlider)component).isDisabled())
		 imageClass = "com.dalraro.vcp.renderers.slider.images.SliderHandleImageDisabled";
	 else
		 imageClass = "com.dalraro.vcp.renderers.slider.images.SliderHandleImage";
	 Java2Dresource image = (Java2Dresource)getResource(imageClass);

  
  return image.getUri(context,null);
 
 }

public String insertTrack(FacesContext context, UIComponent component) throws IOException {
	UISlider slider = (UISlider)component;	
	// With no custom background image, the track is a skinned div that can take user class and
	// style. Otherwise it is an inline-styled 4px div that ignores both.
	String bg = slider.getControlBackgroundImage();
	String userClass = slider.getStyleBarClass();
	String userStyle = slider.getStyleBar();
	
	if (bg.equals("")){
		final StringBuffer out = new StringBuffer();
	  out.append("<div class=\"");		
		out.append("dalraroSliderTrackSkin");
 		out.append(userClass.equals("") ? "" : " " + userClass);
		out.append('"');
		// User style wins. Without one, a disabled slider gets a grey background and an enabled
		// one gets no style attribute.
		out.append(userStyle.equals("") ? slider.isDisabled() ? " style=\"background-color:#cccccc;\"" : "" : " style=\"" + userStyle + '"');
		out.append("></div>");
		return out.toString();
	}
	else {
     // The attribute is used as a resource key, and its URI goes into the inline background-image.
     bg = getResource(bg).getUri(context, null);
	   return "<div style=\"background-image:url(" + bg + ");height:4px;width:100%;border:0px;margin:0px;padding:0px;" + '"' + "></div>";
	}
}


			public void insertInputIfNeed(FacesContext context, UIComponent component, Object data) throws IOException {		
		 		UISlider slider = (UISlider)component;
		 		String id = component.getClientId(context);
		 		// A per-client-id request key, e.g. "f:s" gives "INPUTf:s_RENDERED". It lets
		 		// several calls with different data write the input only once.
		 		String INPUT_RENDERED = "INPUT" + id + "_RENDERED";
		 		String inputLocation = ((UISlider) component).getInputLocation();
				// Submitted value first, so a redisplayed form shows what the user posted; see
				// getValue.
				String value = getValue(context, component);
		 		Map requestMap = context.getExternalContext().getRequestMap();
				if (!requestMap.containsKey(INPUT_RENDERED)) {
					boolean readOnly = true;
					
					// The field is editable only when manual input is on and the slider is
					// enabled.
					if (((UISlider)component).isManualInput() && !((UISlider)component).isDisabled())
						 readOnly = false;
					
					// inputLocation must be non-null. When it equals the data passed in, a visible
					// text input is written at this call.
					if (inputLocation.equals(data)) {  //rendered inside component

				     HtmlInputText text = (HtmlInputText) context.getApplication().createComponent(HtmlInputText.COMPONENT_TYPE);
				     Map attrs = component.getAttributes();
					    // Copies only the pass-through HTML attributes that are set on the slider.
					    for (int i = 0; i < RendererUtils.HTML.PASS_THRU.length; i++) {
					        Object propValue = attrs.get(RendererUtils.HTML.PASS_THRU[i]);
					        if (propValue != null){
					            text.getAttributes().put(RendererUtils.HTML.PASS_THRU[i], propValue);
					        }
					    }
				     // The submitted value shows the string as is, without running a converter.
				     text.setSubmittedValue(value);
				     // Transient, so the temporary input is not saved in the view state.
				     text.setTransient(true);
				     // Shares the slider's id. Setting the parent lets the client id resolve
				     // within the slider's naming context, and the parent is cleared after
				     // rendering so the temporary component does not stay linked.
				     text.setId(component.getId());
					 text.setParent(component);
					 text.setReadonly(readOnly);
					 if (((UISlider)component).getTabindex()!=null)
					 text.setTabindex(((UISlider)component).getTabindex());

				    
				     renderChild(context, text);
     			  text.setParent(null);

				    requestMap.put(INPUT_RENDERED, Boolean.TRUE);
 
				}								
				else if (inputLocation.equals("hidden")||inputLocation.equals("")){
				     HtmlInputHidden text = (HtmlInputHidden) context.getApplication().createComponent(HtmlInputHidden.COMPONENT_TYPE);
				     Map attrs = component.getAttributes();
					    for (int i = 0; i < RendererUtils.HTML.PASS_THRU.length; i++) {
					        Object propValue = attrs.get(RendererUtils.HTML.PASS_THRU[i]);
					        if (propValue != null){
					             text.getAttributes().put(RendererUtils.HTML.PASS_THRU[i], propValue);
				        	}		    
					        	}
				     text.setSubmittedValue(value);
				     text.setTransient(true);
				     text.setId(component.getId());
					 text.setParent(component);
					 renderChild(context, text);
					 text.setParent(null);

				    
				     requestMap.put(INPUT_RENDERED, Boolean.TRUE);

			
      			}
			}
			
			
		}
		
		
 	  public String top(FacesContext context,
	        UIComponent component) throws IOException {
		    
			// An empty sliderPosition is computed from the skin font: round(f*1.73/2-2)+3. For a
			// font that decodes to 11, that is round(7.515)+3, giving "11px"; any other position
			// is returned as given.
			String position = ((UISlider)component).getSliderPosition();
	    	if (position.equals("")){
	    		Skin skin = SkinFactory.getInstance().getSkin(context);
				String fontSize = skin.getParameter(context, "preferableDataSizeFont").toString();
				int h = (int) Math.round(HtmlDimensions.decode(fontSize).floatValue() * 1.73 / 2 - 2);
				return (h+3) + "px";
	    		} else return position;
	}
		public String height(FacesContext context,
	        UIComponent component) throws IOException {
		    	Skin skin = SkinFactory.getInstance().getSkin(context);
				String fontSize = skin.getParameter(context, "preferableDataSizeFont").toString();
				// Same font factor without halving: 11 gives round(19.03), so "19px".
				int h = (int) Math.round(HtmlDimensions.decode(fontSize).floatValue() * 1.73 );
				return h + "px";
		}
		/**
		 * Order: submitted value, then the value through its converter, then toString, and "" for
		 * null.
		 */
		protected String getValue(FacesContext context, UIComponent component) {
	        UIInput input = (UIInput) component;
	    	String value = (String) input.getSubmittedValue();
	        if (value == null) {
	            Object curVal = input.getValue();
	            Converter converter = SelectUtils.getConverterForProperty(
	                    context, input, "value");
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

	        // A converter may return null, so this second check keeps the result non-null.
	        if (value == null) {
	            value = "";
	        }
	        return value;
	    }

}
