/*
 * Renders a date input as an inline calendar. Decoding copies the posted text for the component's
 * client id into its submitted value. Encoding writes an empty div, then a script that creates a
 * CalendarPopup for that div, configures it from the component's attributes, and shows it with the
 * date pattern, the current value and the client id. Conversion uses the component's own converter
 * or, when none is set, a DateTimeConverter whose pattern comes from the dateformat attribute
 * (MM/dd/yyyy by default), so the shown and the parsed formats share one pattern.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.renderers.calendar.CalendarScript;
import com.dalraro.vcp.renderers.calendar.CalendarUtilsScript;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;
import javax.faces.convert.DateTimeConverter;

import org.ajax4jsf.framework.renderer.AjaxComponentRendererBase;
import org.ajax4jsf.framework.resource.InternetResource;
import org.ajax4jsf.framework.resource.PrototypeScript;

/**
 * Renders a JavaScript CalendarPopup for a date input
 */

public class CalendarRendererBase extends AjaxComponentRendererBase {

	public static final String STYLES_RENDERED = "com.dalraro.vcp.Calendar.styles.rendered";

	public String headerstyle = "sssssss";

	private InternetResource[] _scripts;

	protected void doDecode(FacesContext context, UIComponent component) {
		String clientId = component.getClientId(context);
		Map requestParameterMap = context.getExternalContext()
				.getRequestParameterMap();
		// When the request has no parameter for this client id, the submitted value is left as it
		// was.
		if (requestParameterMap.containsKey(clientId)) {
			String value = (String) requestParameterMap.get(clientId);
			((UIInput) component).setSubmittedValue(value);
		}
	}

	protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {
		makeScript(writer, context, component);
	}
	
	
	
	protected void makeScript(ResponseWriter writer,
			FacesContext context,
			UIComponent component) throws IOException {

		String id = component.getClientId(context);

		String clndId = "clnd" + id;
		// Colons are removed because the name becomes a JavaScript variable; client id form:date
		// gives clndformdate. The popup id keeps them, since it is used only as an element id and
		// a quoted string.
		clndId=clndId.replaceAll(":", "");
		
		String popupId = "popup" + id;
		
		writer.startElement("div", component);
		getUtils().encodePassThru(context, component);
		getUtils().encodeAttribute(context, component, "style");
		getUtils().encodeAttribute(context, component, "styleClass", "class");
		writer.writeAttribute("id", popupId, null);
		writer.endElement("div");
		
		String receiverId = (String) component.getAttributes().get("receiverid");
		String linkId = (String) component.getAttributes().get("linkid");

		writer.startElement("script", component);
		writer.writeAttribute("type", "text/javascript", null);
		
		// Submitted text takes precedence over the model value, so rejected input is shown again
		// as it was typed.
		String strValue = getStringValue(context, component);
		String dateFormat = getPattern(component);
		
		// The firstdayofweek attribute must be an Integer, because unboxing null throws; a value
		// of 0 or less skips setWeekStartDay.
		int firstDayOfWeek = ((Integer) component.getAttributes().get("firstdayofweek")).intValue();
		// quoteTokens returns null for a missing attribute, which skips the matching setter below.
		String dayheaders = quoteTokens((String) component.getAttributes().get("dayheaders"));
		String monthnames = quoteTokens((String) component.getAttributes().get("monthnames"));
		String monthabbreviations = quoteTokens((String) component.getAttributes().get("monthabbreviations"));

		writer.write("var " + clndId + "= new CalendarPopup('"
				+ popupId + "');");
		if( firstDayOfWeek>0) {
			writer.write(clndId+".setWeekStartDay("+firstDayOfWeek+");");
		}
		if(dayheaders!=null) {
			writer.write(clndId+".setDayHeaders("+dayheaders+");");
		}
		if(monthnames!=null) {
			writer.write(clndId+".setMonthNames("+monthnames+");");
		}
		if(monthabbreviations!=null) {
			writer.write(clndId+".setMonthAbbreviations("+monthabbreviations+");");
		}
		String styles = getStyleOptions(component);
		if(styles!=null) {
			writer.write(clndId+".setStyleOptions("+styles+");");
		}
		
		// The value is escaped for a single-quoted string, or written as the literal null when
		// there is none.
		writer
				.write(clndId
						+ ".showStatic('"
						+ dateFormat + "', "
						+ (strValue != null ? "'" + escapeJavaScript(strValue) + "'" : "null")
						+ " ,'" + id + "');");

		writer.endElement("script");
	}

	// Escapes a value for use inside a single-quoted JavaScript string in a script block
	private static String escapeJavaScript(String s) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Backslash and single quote get a backslash in front, so it's becomes it\'s.
			if (c == '\\' || c == '\'') {
				buf.append('\\').append(c);
			} else if (c == '<') {
				// Writing < as \x3C keeps a value containing </script> from closing the
				// surrounding script element.
				buf.append("\\x3C");
			} else if (c == '\n') {
				buf.append("\\n");
			} else if (c == '\r') {
				buf.append("\\r");
			} else {
				buf.append(c);
			}
		}
		return buf.toString();
	}

	/**
	 * Builds a JavaScript object literal from whichever style attributes are set, in a fixed
	 * order; headerstyle a and weekendstyle b give {headerstyle:'a',weekendstyle:'b'}, while none
	 * set gives null, so no setStyleOptions call is written.
	 */
	protected String getStyleOptions(UIComponent component) {
		String options = "";
		String headerstyle = (String) component.getAttributes().get("headerstyle");
		String headerdatestyle = (String) component.getAttributes().get("headerdatestyle");
		String toolbarstyle = (String) component.getAttributes().get("toolbarstyle");
		String daynamesstyle = (String) component.getAttributes().get("daynamesstyle");
		String currentdatestyle = (String) component.getAttributes().get("currentdatestyle");
		String highlightrowstyle = (String) component.getAttributes().get("highlightrowstyle");
		String highlightdatestyle = (String) component.getAttributes().get("highlightdatestyle");
		String weekendstyle = (String) component.getAttributes().get("weekendstyle");

		options = addOption(options,"headerstyle",headerstyle);
		options = addOption(options,"headerdatestyle",headerdatestyle);
		options = addOption(options,"toolbarstyle",toolbarstyle);
		options = addOption(options,"daynamesstyle",daynamesstyle);
		options = addOption(options,"currentdatestyle",currentdatestyle);
		options = addOption(options,"highlightrowstyle",highlightrowstyle);
		options = addOption(options,"highlightdatestyle",highlightdatestyle);
		options = addOption(options,"weekendstyle",weekendstyle);
			
		return options.length()>0?"{"+options+"}":null;
	}

	private String addOption(String options,String name,String option) {
		// A comma goes in only when something already precedes, and a null option leaves options
		// unchanged.
		return options+(option!=null?(options.length()>0?",":"")+name+":'" + option+"'":"");
	}

	
	protected InternetResource[] getAdditionalScripts() {
		// Built once per renderer instance, on the first call; the order is Prototype, then the
		// calendar script, then its utilities.
		if (_scripts == null) {
			_scripts = new InternetResource[3];
			_scripts[0] = this.getResource(PrototypeScript.class.getName());
			_scripts[1] = this.getResource(CalendarScript.class.getName());
			_scripts[2] = this.getResource(CalendarUtilsScript.class.getName());
		}
		return _scripts;
	}

	protected Class getComponentClass() {
		return UIInput.class;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.faces.render.Renderer#getConvertedValue(javax.faces.context.FacesContext,
	 *      javax.faces.component.UIComponent, java.lang.Object)
	 */
	public Object getConvertedValue(FacesContext context,
			UIComponent component, Object submittedValue)
			throws ConverterException {
		UIInput input = (UIInput) component;
		Converter converter = getConverter(input);
		// A null submitted value is passed on to the converter; any value that is not a String is
		// rejected before conversion.
		if ((submittedValue != null) && !(submittedValue instanceof String)) {
			throw new IllegalArgumentException(
					"Submitted value of type String expected");
		}
		return converter.getAsObject(context, component,
				(String) submittedValue);
	}

	private String getStringValue(FacesContext context, UIComponent component) {
		UIInput input = (UIInput) component;
		String strValue = (String) input.getSubmittedValue();

		if (strValue == null) {
			Object value = input.getValue();
			Converter converter = getConverter(input);
			strValue = converter.getAsString(context, input, value);

		}
		return strValue;
	}

	private String getPattern(UIComponent component) {
		String dateFormat = (String) component.getAttributes().get("dateformat");
		if (dateFormat == null) {
			dateFormat = "MM/dd/yyyy";
		}
		return dateFormat;
	}

	private Converter getConverter(UIInput input) {
		Object converter = input.getConverter();

		// Without a component converter, each call makes a fresh DateTimeConverter that uses the
		// same pattern as the rendered script.
		if (converter == null) {
			converter = new DateTimeConverter();
			String pattern = getPattern(input);
			((DateTimeConverter) converter).setPattern(pattern);
		}
		return ((Converter) converter);
	}

	private static String quoteTokens(String s) {
		if (s != null) {
			// Splits on a leading quote, on a comma with optional quotes and spaces around it, and
			// on a trailing quote, skipping empty pieces; "'a',  'b'" and "a,b" both give 'a','b',
			// and an empty string gives an empty string, not null.
			String[] toks = s.split("(^')|('?\\s*,\\s*'?)|('$)", 0);
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < toks.length; i++) {
				if (toks[i].length() > 0) {
					if (buf.length() > 0) {
						buf.append(",");
					}
					buf.append("'").append(toks[i]).append("'");
				}
			}
			s = buf.toString();
		}

		return s;
	}
	
	/**
	 * Prints quoteTokens results for plain numbers, for plain letters, and for letters already
	 * quoted with extra spaces.
	 */
	public static void main(String[] args) {
		System.out.println(quoteTokens("1,2,3,4,5,6,7,8,9,10,11,12"));
		System.out.println(quoteTokens("a,b,c,d,e,f,g"));
		System.out.println(quoteTokens("'a',  'b',  'c','d','e','f','g'"));

	}

}
