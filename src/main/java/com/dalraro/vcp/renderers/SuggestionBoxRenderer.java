package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.ajax.SuggestionEvent;
import com.dalraro.vcp.components.ajax.UISuggestionBox;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.ajax.AjaxContext;
import org.ajax4jsf.framework.renderer.AjaxComponentRendererBase;
import org.ajax4jsf.framework.renderer.AjaxRendererUtils;
import org.ajax4jsf.framework.resource.InternetResource;
import org.ajax4jsf.framework.resource.PrototypeScript;
import org.ajax4jsf.framework.resource.TemplateCSSResource;
import org.ajax4jsf.framework.util.javascript.JSFunction;

/**
 * Renders the suggestion box as a hidden popup holding a table of rows, for the input named by
 * "for". The script sends the typed text by Ajax; decode turns it into a SuggestionEvent, and the
 * popup is rendered again with the rows that suggestionAction returns.
 */
public class SuggestionBoxRenderer extends AjaxComponentRendererBase {

	private static final String[] TABLE_ATTRIBUTES = { "border", "cellpadding", "cellspacing", "bgcolor", "summary", "frame", "rules", "width", "align", "dir", "lang", "title" };

	private static final String[] OPTIONS = { "minChars", "frequency", "tokens", "selectedClass" };

	private InternetResource[] scripts = { getResource(PrototypeScript.class.getName()), getResource(SuggestionBoxScript.class.getName()) };

	private InternetResource[] styles = { new TemplateCSSResource("com/dalraro/vcp/renderers/suggestionbox/css/suggestionbox.xml") };

	protected Class getComponentClass() {
		return UISuggestionBox.class;
	}

	protected InternetResource[] getAdditionalScripts() {
		return scripts;
	}

	protected InternetResource[] getStyles() {
		return styles;
	}

	/**
	 * The request parameter that carries the typed text: the param attribute, else the client id.
	 */
	private String getParameterName(FacesContext context, UIComponent component) {
		Object param = component.getAttributes().get("param");
		return null != param ? param.toString() : component.getClientId(context);
	}

	/**
	 * Typed text queues a SuggestionEvent; the box itself and its reRender areas are rendered back.
	 */
	protected void doDecode(FacesContext context, UIComponent component) {
		String text = (String) context.getExternalContext().getRequestParameterMap().get(getParameterName(context, component));
		if (null != text) {
			component.queueEvent(new SuggestionEvent(component, text));
			AjaxContext.getCurrentInstance().addComponentToAjaxRender(component);
			AjaxRendererUtils.addRegionsFromComponent(component, context);
		}
	}

	protected void doEncodeBegin(ResponseWriter writer, FacesContext context, UIComponent component) throws IOException {
		writer.startElement("div", component);
		getUtils().encodeId(context, component);
		writeClass(writer, "dalraro_suggestionbox_popup", component.getAttributes().get("popupClass"));
		Object popupStyle = component.getAttributes().get("popupStyle");
		writer.writeAttribute("style", null != popupStyle ? "display:none;" + popupStyle : "display:none;", "popupStyle");
		writer.startElement("table", component);
		getUtils().encodeAttributesFromArray(context, component, TABLE_ATTRIBUTES);
		writeClass(writer, "dalraro_suggestionbox", component.getAttributes().get("styleClass"));
		Object style = component.getAttributes().get("style");
		if (null != style) {
			writer.writeAttribute("style", style, "style");
		}
	}

	private void writeClass(ResponseWriter writer, String styleClass, Object userClass) throws IOException {
		writer.writeAttribute("class", null != userClass ? styleClass + " " + userClass : styleClass, null);
	}

	public boolean getRendersChildren() {
		return true;
	}

	/**
	 * One row per suggestion with a cell per column; a hidden last cell holds the fetchValue. The rows
	 * take rowClasses and their cells columnClasses in turn; header and footer rows come around them.
	 */
	public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
		UIData data = (UIData) component;
		ResponseWriter writer = context.getResponseWriter();
		int rows = data.getRows();
		String[] rowClasses = classes(component, "rowClasses");
		String[] columnClasses = classes(component, "columnClasses");
		encodeFacets(context, component, "thead", "th", "header");
		writer.startElement("tbody", component);
		for (int i = data.getFirst(); rows == 0 || i < data.getFirst() + rows; i++) {
			data.setRowIndex(i);
			if (!data.isRowAvailable()) {
				break;
			}
			writer.startElement("tr", component);
			String rowClass = item(rowClasses, i - data.getFirst());
			writeClass(writer, null != rowClass ? "dalraro_suggestionbox_entry " + rowClass : "dalraro_suggestionbox_entry", component.getAttributes().get("entryClass"));
			int columns = 0;
			for (Iterator iter = component.getChildren().iterator(); iter.hasNext();) {
				UIComponent column = (UIComponent) iter.next();
				if (column instanceof UIColumn && column.isRendered()) {
					writer.startElement("td", component);
					String columnClass = item(columnClasses, columns++);
					if (null != columnClass) {
						writer.writeAttribute("class", columnClass, "columnClasses");
					}
					renderChildren(context, column);
					writer.endElement("td");
				}
			}
			Object fetchValue = component.getAttributes().get("fetchValue");
			if (null != fetchValue) {
				writer.startElement("td", component);
				writer.writeAttribute("class", "dalraro_suggestionbox_value", null);
				writer.writeAttribute("style", "display:none", null);
				writer.writeText(fetchValue, "fetchValue");
				writer.endElement("td");
			}
			writer.endElement("tr");
		}
		data.setRowIndex(-1);
		writer.endElement("tbody");
		encodeFacets(context, component, "tfoot", "td", "footer");
	}

	/**
	 * The entries of a comma-separated class list attribute; null when it is not set.
	 */
	private String[] classes(UIComponent component, String name) {
		Object classes = component.getAttributes().get(name);
		return null == classes ? null : classes.toString().split(",", -1);
	}

	/**
	 * The class at index of a class list, taken in turn; null for no list or a blank entry.
	 */
	private String item(String[] items, int index) {
		if (null == items) {
			return null;
		}
		String item = items[index % items.length].trim();
		return item.length() > 0 ? item : null;
	}

	/**
	 * The header or footer section: a row of the table's header or footer facet across all columns,
	 * then a row of the columns' header or footer facets, each with headerClass or footerClass; each
	 * row is written only when its facet is there.
	 */
	private void encodeFacets(FacesContext context, UIComponent component, String section, String cell, String facet) throws IOException {
		UIComponent tableFacet = component.getFacet(facet);
		int columns = 0;
		boolean found = false;
		for (Iterator iter = component.getChildren().iterator(); iter.hasNext();) {
			UIComponent column = (UIComponent) iter.next();
			if (column instanceof UIColumn && column.isRendered()) {
				columns++;
				found |= null != column.getFacet(facet);
			}
		}
		if (!found && null == tableFacet) {
			return;
		}
		ResponseWriter writer = context.getResponseWriter();
		writer.startElement(section, component);
		if (null != tableFacet) {
			startRow(writer, component, facet);
			writer.startElement(cell, component);
			writer.writeAttribute("colspan", String.valueOf(columns), null);
			renderChild(context, tableFacet);
			writer.endElement(cell);
			writer.endElement("tr");
		}
		if (found) {
			startRow(writer, component, facet);
			for (Iterator iter = component.getChildren().iterator(); iter.hasNext();) {
				UIComponent column = (UIComponent) iter.next();
				if (column instanceof UIColumn && column.isRendered()) {
					writer.startElement(cell, component);
					if (null != column.getFacet(facet)) {
						renderChild(context, column.getFacet(facet));
					}
					writer.endElement(cell);
				}
			}
			writer.endElement("tr");
		}
		writer.endElement(section);
	}

	/**
	 * Opens a header or footer row with headerClass or footerClass.
	 */
	private void startRow(ResponseWriter writer, UIComponent component, String facet) throws IOException {
		writer.startElement("tr", component);
		Object styleClass = component.getAttributes().get(facet + "Class");
		if (null != styleClass) {
			writer.writeAttribute("class", styleClass, facet + "Class");
		}
	}

	/**
	 * Closes the popup and writes the script that attaches it to the input.
	 */
	protected void doEncodeEnd(ResponseWriter writer, FacesContext context, UIComponent component) throws IOException {
		writer.endElement("table");
		writer.endElement("div");
		Map options = new HashMap();
		for (int i = 0; i < OPTIONS.length; i++) {
			Object option = component.getAttributes().get(OPTIONS[i]);
			if (null != option) {
				options.put(OPTIONS[i], option);
			}
		}
		options.put("param", getParameterName(context, component));
		UIComponent input = component.getParent().findComponent((String) component.getAttributes().get("for"));
		JSFunction function = new JSFunction("new Dalraro.SuggestionBox").addParameter(component.getClientId(context))
				.addParameter(input.getClientId(context)).addParameter(options)
				.addParameter(((UIComponent) AjaxRendererUtils.findAjaxContainer(context, component)).getClientId(context))
				.addParameter(AjaxRendererUtils.getNestingForm(component).getClientId(context))
				.addParameter(AjaxRendererUtils.buildEventOptions(context, component));
		getUtils().writeScript(context, component, function.toScript() + ";");
	}

}
