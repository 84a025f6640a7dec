/*
 * Renders a menu node, a submenu entry, by encoding one compiled template for the whole component
 * in place of its children. The clientId method gives the node's element id as "ref" plus its
 * client id, the same prefix MenuRendererBase.encodeScript uses when it refers to nodes.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.menu.UIMenuNode;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;

public class MenuNodeRendererBase extends MenuUtilityRenderBase {

  private PreparedTemplate menuNode;

  {
    // Compiled once per renderer instance.
    menuNode = HtmlCompiler.compileResource(
        MenuNodeRendererBase.class,
        "templates/menus/menu-node.xhtml");
  }

  public boolean getRendersChildren() {
    return true;
  }

  protected Class getComponentClass() {
    return UIMenuNode.class;
  }

  protected void doEncodeBegin(final ResponseWriter writer, final FacesContext context,
      final UIComponent component) throws IOException {
  }

  protected void doEncodeEnd(final ResponseWriter writer, final FacesContext context,
      final UIComponent component) throws IOException {
  }

  /**
   * Begin and end write nothing, so this template call is the node's entire output.
   */
  public void encodeChildren(final FacesContext facesContext, final UIComponent component)
      throws IOException {
    menuNode.encode(this, facesContext, component);
  }

  /**
   * Returns node identifier
   *
   * @param context template context of the node
   * @return the node's client id prefixed with "ref"
   */
  public String clientId(final TemplateContext context) {
    UIComponent component = context.getComponent();
    FacesContext facesContext = context.getFacesContext();
    // For a node with client id "f:n1" this gives "reff:n1", matching the id passed to asSubMenu
    // and addItem for that node.
    return "ref" + component.getClientId(facesContext);
  }

}
