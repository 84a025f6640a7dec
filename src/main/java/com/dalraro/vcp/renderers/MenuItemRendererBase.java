/*
 * Renders one menu item through compiled XHTML templates and turns a matching request parameter
 * back into an action event. On output, encodeChildren hands the item to the menu-item template,
 * and the public methods that take a TemplateContext read the item from that context to give its
 * cursor style, its click script and its child markup. On input, doDecode compares the request
 * parameter named by the item's client id with that same id.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.menu.UIMenuItem;

import java.io.IOException;
import java.util.Map;

import javax.faces.application.ViewHandler;
import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;

import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;

public class MenuItemRendererBase extends MenuUtilityRenderBase {

  /**
   * Only one of kids and nokids is used per item; kids() picks one by the item's child count.
   */
  private PreparedTemplate kids;
  private PreparedTemplate nokids;
  private PreparedTemplate menuItem;

  {
    // Each renderer instance compiles its three templates once.
    menuItem = HtmlCompiler.compileResource(
        MenuItemRendererBase.class,
        "templates/menus/menu-item.xhtml");
    kids = HtmlCompiler.compileResource(
        MenuItemRendererBase.class,
        "templates/menus/item-kids.xhtml");
    nokids = HtmlCompiler.compileResource(
        MenuItemRendererBase.class,
        "templates/menus/item-nokids.xhtml");
  }

  /**
   * An event is queued only when the parameter named by the client id has that client id as its
   * value, e.g. "f:item1" = "f:item1"; a missing, empty or different value queues nothing.
   */
  protected void doDecode(final FacesContext context, final UIComponent component) {
    UICommand command = (UICommand) component;
    String name = command.getClientId(context);

    Map map = context.getExternalContext().getRequestParameterMap();
    String value = (String) map.get(name);
    if (value != null && !value.equals("")) {
      if (name.equals(value)) {
        ActionEvent theEvent = new ActionEvent(component);
        component.queueEvent(theEvent);
      }
    }
  }

  /**
   * Left empty because getRendersChildren returns true and all markup comes from encodeChildren.
   */
  protected void doEncodeBegin(final ResponseWriter writer, final FacesContext context,
      final UIComponent component) throws IOException {
  }

  protected void doEncodeEnd(final ResponseWriter writer, final FacesContext context,
      final UIComponent component) throws IOException {
  }

  public void encodeChildren(final FacesContext facesContext, final UIComponent component)
      throws IOException {

    menuItem.encode(this, facesContext, component);

  }

  /**
   * Gives the pointer cursor only to items with an action; items without one get an empty style.
   */
  public String itemStyle(final TemplateContext context) throws IOException {
    UIMenuItem item = (UIMenuItem) context.getComponent();
    String styleBegin = "";
    if (item.getAction() != null) {
      styleBegin = "cursor: pointer;";
    }
    return styleBegin;
  }

  /**
   * An item with zero children is encoded with the nokids template; one or more children selects
   * kids.
   */
  public void kids(final TemplateContext context) throws IOException {
    UIMenuItem item = (UIMenuItem) context.getComponent();
    if (item.getChildCount() > 0) {
      kids.encode(context);
    } else {
      nokids.encode(context);
    }
  }

  /**
   * Returns an empty string when the item has no action, so no click handler is produced for it.
   */
  public String onclick(final TemplateContext context) {
    StringBuffer onclick = new StringBuffer();

    FacesContext facesContext = context.getFacesContext();
    UIMenuItem item = (UIMenuItem) context.getComponent();
    if (item.getAction() != null) {

      /* Submit the item to the current view's action URL */
      ViewHandler handler = facesContext.getApplication().getViewHandler();
      String vId = facesContext.getViewRoot().getViewId();
      String actionUrl = handler.getActionURL(facesContext, vId);
      // The view's action URL is passed through the external context, so the URL the script posts
      // to is the rewritten one.
      actionUrl = facesContext.getExternalContext().encodeActionURL(actionUrl);

      onclick.append("Dalraro.Menu.Item.Onclick(event, this.id, '").append(actionUrl).append("');");
    }
    return onclick.toString();
  }

  protected Class getComponentClass() {
    return UIMenuItem.class;
  }

  /**
   * True makes the framework call encodeChildren rather than render the item's children itself.
   */
  public boolean getRendersChildren() {
    return true;
  }

}
