/*
 * Renders a menu separator by encoding one compiled template in place of the component's children.
 */
package com.dalraro.vcp.renderers;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;

public class MenuSeparatorRenderer extends RendererBase {

  private PreparedTemplate separator;

  {
    // Uses the runtime class from getClass() to locate the template, where the other menu
    // renderers name their class literally.
    separator = HtmlCompiler.compileResource(getClass(), "templates/menus/menu-separator.xhtml");

  }

  /**
   * True keeps the framework from rendering children, so the template output is the separator's
   * only markup.
   */
  public boolean getRendersChildren() {
    return true;
  }

  public void encodeChildren(final FacesContext context, final UIComponent component)
      throws IOException {
    separator.encode(this, context, component);
  }

  @SuppressWarnings("unchecked")
  protected Class getComponentClass() {
    // Declares UIComponentBase as the component class, so any component type is accepted.
    return UIComponentBase.class;
  }

}
