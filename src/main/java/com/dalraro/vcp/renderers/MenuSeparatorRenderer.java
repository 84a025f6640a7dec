package com.dalraro.vcp.renderers;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.ajax4jsf.framework.renderer.RendererBase;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;

/**
 * Renders a menu separator entirely from one template; children are not rendered on their own.
 */
public class MenuSeparatorRenderer extends RendererBase {

  private PreparedTemplate separator;
  static Class uiComponentBaseClass;

  {
    // Uses getClass(), so a subclass passes its own class to the compiler instead of this one.
    separator = HtmlCompiler.compileResource(getClass(), "templates/menus/menu-separator.xhtml");

  }

  public boolean getRendersChildren() {
    return true;
  }

  public void encodeChildren(final FacesContext context, final UIComponent component)
      throws IOException {
    separator.encode(this, context, component);
  }

  @SuppressWarnings("unchecked")
  protected Class getComponentClass() {
    // Declares UIComponentBase as the component class, so any component type is accepted. The
    // lookup is cached in a static field.
    return MenuSeparatorRenderer.uiComponentBaseClass == null
        ? MenuSeparatorRenderer.uiComponentBaseClass = classForName("javax.faces.component.UIComponentBase")
        : MenuSeparatorRenderer.uiComponentBaseClass;
  }

  static Class classForName(final String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
