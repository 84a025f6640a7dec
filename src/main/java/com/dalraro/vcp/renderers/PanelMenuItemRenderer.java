/*
 * Renders one panel-menu item. All markup is written in doEncodeBegin by a precompiled XHTML
 * template that receives this renderer, and the public helpers taking the context and component
 * produce class names, inline styles, indentation cells, icons and text for it. An item counts as
 * top-level when its parent is a UIPanelMenu, and that choice selects the top-level or nested menu
 * settings read from findMenu's result. Decoding queues an ActionEvent when the request carries
 * the hidden-input value that encodeId names.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.panelmenu.UIPanelMenu;
import com.dalraro.vcp.components.panelmenu.UIPanelMenuItem;
import com.dalraro.vcp.renderers.panelmenu.PanelMenuHeaderImage;
import com.dalraro.vcp.renderers.panelmenu.PanelMenuItemImage;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;

import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlDimensions;
import org.ajax4jsf.framework.util.style.CSSFormat;

public class PanelMenuItemRenderer extends PanelMenuRendererBase {

	/**
	 * Compiled once and shared by all instances.
	 */
	private static PreparedTemplate panelMenuItem = HtmlCompiler.compileResource(
			PanelMenuItemRenderer.class, "templates/panelmenu/panelMenuItem.xhtml");

	protected void doEncodeBegin(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {
		panelMenuItem.encode(this, context, component);
	}

	/* (non-Javadoc)
	 * @see javax.faces.render.Renderer#encodeChildren(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
	}
	/**
	 * Claiming the children while encodeChildren writes nothing means the children are not encoded
	 * through this renderer's child pass.
	 */
	public boolean getRendersChildren(){
		return true; 
	}

	protected void doDecode(FacesContext context, UIComponent component) {
		// isSubmitted casts to UICommand, so this renderer needs command components.
		if (isSubmitted(context, component))  {
			ActionEvent actionEvent= new ActionEvent(component);
			component.queueEvent(actionEvent);
		}
	}

	protected void doEncodeEnd(ResponseWriter writer, FacesContext context,
			UIComponent component) throws IOException {
	}

	protected Class getComponentClass() {
		return UIComponent.class;
	}

	protected boolean isSubmitted(FacesContext context, UIComponent component) {
		boolean submitted= false;
		UICommand command= (UICommand) component;
			String clientId=command.getClientId(context);
		
		Map requestParameterMap=context.getExternalContext().getRequestParameterMap();
		// The key matches encodeId: for client id "f:item1" the item is submitted only when
		// "panelMenuInputf:item1" carries the value "f:item1".
		Object value= requestParameterMap.get("panelMenuInput"+clientId);

		if (clientId!=null &&  value!=null && value.equals(clientId)  ){						
			submitted=true;
		}
		return submitted;
	}
	
	//Panel menu realization
	public String background(FacesContext context, UIComponent component) throws IOException{
		// Produces a background-image style only for the "graphic" background type; every other
		// type, or no enclosing menu, gives "".
		UIPanelMenu panelMenu=findMenu(component);
		if (panelMenu==null) return "";
		boolean isTopLevel=(component.getParent() instanceof UIPanelMenu);
		
		String backgroundType="";
		StringBuffer buffer= new StringBuffer();	

		if (isTopLevel)
			backgroundType=panelMenu.getBackgroundTypeTopLevel();
		else 	backgroundType=panelMenu.getBackgroundType();
		

		if (backgroundType.equals("graphic")){
		CSSFormat format= new CSSFormat();
		  String height="";
		// Height comes from the skin's buttonSizeFont: top-level scales by 2.083 and nested by
		// 1.666, rounded, so 12 gives 25 and 20.
		double h=HtmlDimensions.decode((String)getSkin(context).getParameter(context, "buttonSizeFont"));
		
	
		if (isTopLevel)
			h=Math.round(h*2.083);
		else h=Math.round(h*1.666);
		
		height=HtmlDimensions.formatPx(new Double(h));
		
		if (isTopLevel)
		format.addURL("background-image", getResource(PanelMenuHeaderImage.class.getName()).getUri(context,height) );
		else format.addURL("background-image", getResource(PanelMenuItemImage.class.getName()).getUri(context,height) );

		format.add("background-repeat", "repeat-x repeat-y");
		format.add("height",height);
		// The buffer is still empty here, so this branch appends ";" and the result starts with
		// it.
		if (buffer.toString().endsWith(";"))
			buffer.append(format);
		else buffer.append(";").append(format);
		}
	return buffer.toString();
	}
	
	public String selectClass(FacesContext context, UIComponent component) throws IOException{
		UIPanelMenu panelMenu=findMenu(component);
		StringBuffer itemClass = new StringBuffer("");
		String backgroundType="";
		boolean isTopLevel=(component.getParent() instanceof UIPanelMenu);
		if (isTopLevel)
			backgroundType=panelMenu.getBackgroundTypeTopLevel();
		else 	backgroundType=panelMenu.getBackgroundType();

		
			// Any background type other than "graphic", "color" or "none" yields an empty class.
			if (backgroundType.equals("graphic")){
				if (isTopLevel)
					itemClass.append("dalraroPanelMenuHeaderGraphicStyle");
				else itemClass.append("dalraroPanelMenuItemGraphicStyle");
			}else	if (backgroundType.equals("color")){
				if (isTopLevel)
					itemClass.append("dalraroPanelMenuHeaderColorStyle");
				else itemClass.append("dalraroPanelMenuItemColorStyle");
			}else	if (backgroundType.equals("none")){
				if (isTopLevel)
					itemClass.append("dalraroPanelMenuHeaderNoStyle");
				else itemClass.append("dalraroPanelMenuItemNoStyle");
			}	
		return itemClass.toString();
	}
	public String tableClass(FacesContext context, UIComponent component) throws IOException{
		boolean isTopLevel=(component.getParent() instanceof UIPanelMenu);
		// Colons in the menu's client id become 'I', so "form:menu" yields
		// "dalraroPanelMenuHeaderBorderformImenu" for a top-level item.
		String id=findMenu(component).getClientId(context).replace(':', 'I');
		String itemClass="";
		if (isTopLevel)
			itemClass="dalraroPanelMenuHeaderBorder" + id;
		else itemClass="dalraroPanelMenuItemBorder" + id;
		return itemClass;
	}
	private void image(FacesContext context, UIComponent component, String align) throws IOException{
		UIPanelMenu panelMenu=findMenu(component);
		ResponseWriter writer = context.getResponseWriter();
		String iconItemTopLevel=panelMenu.getIconItemTopLevel();
		String iconItem=panelMenu.getIconItem();
		
		boolean isTopLevel=(component.getParent() instanceof UIPanelMenu);
		String source="";
		String iconType="";
		Object customIcon=((UIPanelMenuItem)component).getIcon();
		// Without an item icon the menu-level icon type is used and an img is always written. With
		// one, the menu-level "none" suppresses it. A "spacer" align forces the "custom" type
		// either way.
		if (customIcon.equals("") ){
			if (isTopLevel) 
				source=getIconByType(align.equals("spacer")?"custom":iconItemTopLevel,isTopLevel,context,component); 
			else source=getIconByType(align.equals("spacer")?"custom":iconItem,isTopLevel,context,component);
		}else	
			if (!isTopLevel&&iconItem.equals("none") || isTopLevel&&iconItemTopLevel.equals("none") ){
				iconType="none";
			}else source=getIconByType(align.equals("spacer")?"custom":customIcon.toString(),isTopLevel,context,component);
		
		if (!iconType.equals("none")){
			// The image is square, sized by width().
			int h=width(context);
			writer.startElement("img", component);
			writer.writeAttribute("src", source, null);		
			writer.writeAttribute("alt", "", null);	
			writer.writeAttribute("vspace", "0", null);	
			writer.writeAttribute("hspace", "0", null);
			writer.writeAttribute("style","display:block;", null);
			writer.writeAttribute("width", String.valueOf(h), null);
			writer.writeAttribute("height", String.valueOf(h), null);
			writer.endElement("img");
		}
	}
	
	
	/**
	 * Writes one cell per level from calculateLevel, each holding the "custom" icon at the square
	 * size from width().
	 */
	public String insertTDs(FacesContext context, UIComponent component) throws IOException{
	int level=calculateLevel(component);
	String itemClass=getTDClass(context,component);
		StringBuffer buffer= new StringBuffer();
		String src= getIconByType("custom", false, context, component);
		
		
	int w=width(context);
		
	for (int i=0;i<level;i++){
		
		buffer.append("<td class=\"" + itemClass + '"' + "><img src=" + '"' + src + '"' + " alt=" + '"' + '"' + "hspace=0 vspace=0 height=" + w + " width=" + w + " style=" + '"' + "display:block;" + '"' + "></td>");
		}
	return buffer.toString();
	}
	
	private int width(FacesContext context){
		Skin skin= SkinFactory.getInstance().getSkin(context);
		String fontSize=skin.getParameter(context, "buttonSizeFont").toString();
		
		float w=(HtmlDimensions.decode(fontSize)).floatValue();
		
		// buttonSizeFont times 1.333, rounded: 12 gives 16.
		return Math.round(w*1.333f);
	}
	
	/**
	 * data is the position the template asks for, compared case-insensitively with the menu's
	 * top-level or nested icon position. Only a matching leaf gets its real icon, while a
	 * mismatched leaf or any item with children gets the spacer variant.
	 */
	public void insertImage(FacesContext context, UIComponent component, Object data) throws IOException{
		String from=(String)data;
		UIPanelMenu panelMenu=findMenu(component);
		if (panelMenu==null) return;
		String align="";

		boolean isTopLevel=(component.getParent() instanceof UIPanelMenu);
		
		if (isTopLevel) align=panelMenu.getIconPositionTopLevel();
		else align=panelMenu.getIconPosition();

		
		if (component.getChildCount()==0) {
			if (align.equalsIgnoreCase(from)) image(context,component,"");
			else image(context, component, "spacer");
		}
		else image(context,component,"spacer");
		
	}	
	
	public void insertValue(FacesContext context, UIComponent component) throws IOException{
		Object value=component.getAttributes().get("value");
		// Text is written only for leaves, and only when the value is non-null.
		if (value!=null&&(component.getChildCount()==0)){
			context.getResponseWriter().writeText(value.toString(), null);
		}
	}
	
	public String toHideOrNotToHide(FacesContext context, UIComponent component) throws IOException{
		boolean isTopLevel=(component.getParent() instanceof UIPanelMenu);
		// A nested item is hidden when its parent's expanded attribute is set and is not "true",
		// for example "false". A missing attribute or a top-level item gives "".
		if (!isTopLevel){
			Object expanded=component.getParent().getAttributes().get("expanded");
			String value="";
		
			if (expanded!=null) value=expanded.toString();
			if (value.equals("true")) return "";
			else if (!value.equals("")){
				CSSFormat format= new CSSFormat();
				format.add("display","none");
				return format.toString();
			}
		}	return "";
	}
	
	public String getOnClick(TemplateContext templateContext) {
		FacesContext context= templateContext.getFacesContext();
		UIComponent component= templateContext.getComponent();
		String clientId= component.getClientId(context);
		// The client id keys the script-side PanelMenuStorage entry whose trigger receives the
		// click event.
		return "PanelMenuStorage['" + clientId + "'].trigger(event)";
	}
	
	public String encodeId(FacesContext context, UIComponent component) throws IOException{
		String id=component.getClientId(context);
		return  "panelMenuInput" + id;
	}
	
	public String isOpened( FacesContext context, UIComponent component) throws IOException{
		boolean isTopLevel=(component.getParent() instanceof UIPanelMenu);
		// Only a nested item whose parent's expanded attribute reads "true" is "opened";
		// everything else is "closed".
		if (!isTopLevel){
			Object value= component.getParent().getAttributes().get("expanded");
			if(value!=null){
				if (value.toString().equals("true"))
					return "opened";
			}
		}
		return "closed";
	}
	
	/**
	 * Only a leaf with an action gets an empty style. Every other item gets cursor:default.
	 */
	public String setCursor(FacesContext context, UIComponent component)
			throws IOException {
		
		if (component.getChildCount() == 0) {
			// The cast requires the leaf to be a UICommand.
			if (((UICommand) component).getAction() == null) {
				return "cursor:default;";
			}
			else return "";
		}
		return "cursor:default;";
	}
	
	public String border(FacesContext context, UIComponent component) throws IOException{
		UIPanelMenu menu=findMenu(component);
		UIComponent parent= component.getParent();
		Object border;
		// The menu's top-level border value is used as a pixel width.
		if (menu!=null)	border=menu.getBorderTopLevel();
		else border="";
		String add="";
		 
		// The first child of a group sitting directly under a panel menu gets a solid top border,
		// for example "border-top-width:1px" when the value is "1".
		if (parent.getChildren().get(0).equals(component)&&(parent.getParent() instanceof UIPanelMenu)){
			add="border-top-style:solid;border-top-width:" + border.toString() + "px;";
		}
		// For the last child of a group directly under the found menu, the bottom border is
		// dropped unless its group is the menu's last group. In the last group it is dropped only
		// when the top-level border is not "0".
		if (parent.getChildren().get(component.getParent().getChildCount()-1).equals(component)&& parent.getParent().equals(menu)){
		 
			if (!((parent.getParent().getChildren().get(parent.getParent().getChildCount()-1)).equals(parent)))
				return add + "border-bottom-style:none;";
			else 
				if (!menu.getBorderTopLevel().equals("0"))
						return add + "border-bottom-style:none;";
		}
		return add;
	}
}
