/*
 * Drop-zone command component that converts a dropped element's string value while its events are
 * broadcast. For a DropActionEvent, the renderer's getConvertedValue produces the object that
 * getDragValue returns. Every event then goes on to the inherited broadcast.
 */
package com.dalraro.vcp.components.ajax;

import javax.faces.application.FacesMessage;
import javax.faces.component.ValueHolder;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;
import javax.faces.render.Renderer;

import org.ajax4jsf.framework.ajax.AjaxActionComponent;

public abstract class UIDropZone extends AjaxActionComponent implements ValueHolder {

	public static final String COMPONENT_TYPE = "com.dalraro.vcp.components.DropZone";
	public static final String COMPONENT_FAMILY = "javax.faces.Command";
	public static final String DEFAULT_RENDERER_TYPE = "com.dalraro.vcp.components.DropZoneRenderer";

	public abstract void setAccept(Object accept);

	public abstract Object getAccept();

	public abstract void setSid(String value);

	public abstract String getSid();

	public abstract Converter getConverter();

	public abstract void setConverter(Converter converter);

	/**
	 * Transient, so Java serialization skips it; only broadcast sets it.
	 */
	private transient Object _dragValue;

	/**
	 * Value converted from the drag value of the last DropActionEvent, or the
	 * raw drag value if conversion failed.
	 */
	public Object getDragValue() {
		return _dragValue;

	}

	private void setDragValue(Object dragValue) {
		_dragValue = dragValue;
	}

	public void broadcast(FacesEvent event) throws AbortProcessingException {

		 if(event instanceof DropActionEvent){
			 DropActionEvent dropEvent = (DropActionEvent) event;
			 FacesContext context = getFacesContext();
				Renderer renderer = getRenderer(context);
				
				try {
					setDragValue(renderer.getConvertedValue(context, this, dropEvent.getDragValue()));
				} catch (ConverterException exception) {
					FacesMessage message=exception.getFacesMessage();
					if(message==null){
						message=new FacesMessage(FacesMessage.SEVERITY_ERROR, "Error conversion from Draggable value string to DropZone dragValue", exception.getMessage());
					}
					message.setSeverity(FacesMessage.SEVERITY_ERROR);
					context.addMessage(getClientId(context),message);
					setDragValue(dropEvent.getDragValue());
					// Makes JSF go straight to rendering once the current phase ends.
					context.renderResponse();
				}
				
		 }
		 
		// Also reached after a failed conversion, so listeners still get the event.
		super.broadcast(event);
	}

}
