/*
 * Renders a whole menu as a series of layers, one for the menu and one for every nested node, each
 * from the template a subclass supplies. doEncodeBegin writes the shared style block once per
 * request and runs the begin-form step. encodeChildren flattens the nodes depth-first and encodes
 * the menu's layer, then each node's. doEncodeEnd runs the end-form step and then writes a script
 * that sets the corner radius. While a layer encodes, encodeScript and menuShadowOpacity build its
 * script and shadow CSS. The request map and each layer's has-icons attribute carry state between
 * these steps.
 */
package com.dalraro.vcp.renderers;

import com.dalraro.vcp.components.menu.IMenuItem;
import com.dalraro.vcp.components.menu.UIMenu;
import com.dalraro.vcp.components.menu.UIMenuItem;
import com.dalraro.vcp.components.menu.UIMenuNode;
import com.dalraro.vcp.javascript.CSSRulesScript;
import com.dalraro.vcp.renderers.menus.MenuScript;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.HeaderResourceProducer;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;
import org.ajax4jsf.framework.renderer.compiler.TemplateContext;
import org.ajax4jsf.framework.resource.PrototypeScript;
import org.ajax4jsf.framework.resource.SmartPositionScript;
import org.ajax4jsf.framework.skin.Skin;
import org.ajax4jsf.framework.skin.SkinFactory;
import org.ajax4jsf.framework.util.HtmlDimensions;
import org.ajax4jsf.framework.util.style.CSSFormat;

public abstract class MenuRendererBase extends MenuUtilityRenderBase implements HeaderResourceProducer {

  /**
   * Serves both as the style template's resource path and as the request-map marker saying the
   * styles were already written.
   */
  private static final String MENU_STYLES_KEY = "templates/menus/menu-styles.xml";
  private PreparedTemplate menuStyles;

  {
    menuStyles = HtmlCompiler.compileResource(
        MenuRendererBase.class,
        MENU_STYLES_KEY);
  }

  public boolean getRendersChildren() {
    return true;
  }
  @Override
  protected Class getComponentClass() {
    return UIMenu.class;
  }

  /**
   * Called on every doEncodeBegin, after the shared styles, so subclasses can add per-menu styles;
   * the default writes nothing.
   */
  protected void encodeAdditionalStyles(final FacesContext context, final UIComponent component)
      throws IOException {
    /* This method should be overriden, where necessary */

  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * org.ajax4jsf.framework.renderer.HeaderResourceProducer#getHeaderScripts(javax.faces.context
   * .FacesContext, javax.faces.component.UIComponent)
   */
  public LinkedHashSet getHeaderScripts(final FacesContext context, final UIComponent component) {

    // LinkedHashSet keeps the four URIs in insertion order and drops duplicates; 2 is only the
    // initial capacity and the set grows.
    LinkedHashSet scripts = new LinkedHashSet(2);
    scripts.add(getResource(
        PrototypeScript.class.getName()).getUri(context, component));

    scripts.add(getResource(
        SmartPositionScript.class.getName()).getUri(context, component));

    scripts.add(getResource(
        CSSRulesScript.class.getName()).getUri(context, component));

    scripts.add(getResource(
        MenuScript.class.getName()).getUri(context, component));

    return scripts;
  }

  /**
   * @see org.ajax4jsf.framework.renderer.HeaderResourceProducer#getHeaderStyles(javax.faces.context
   *      .FacesContext, javax.faces.component.UIComponent)
   */
  public LinkedHashSet getHeaderStyles(final FacesContext context, final UIComponent component) {
    // Returns null because the menu's styles are written inline by doEncodeBegin instead.
    return null;
  }
  
  /**
   * encodeChildren calls this once for the menu and once per nested node.
   */
  protected abstract PreparedTemplate getLayerTemplate();

  @SuppressWarnings("unchecked")
  protected void doEncodeBegin(final ResponseWriter writer, final FacesContext facesContext,
      final UIComponent component) throws IOException {
    /* Encode styles, if necessary */
    Map map = facesContext.getExternalContext().getRequestMap();
    // Only the first menu rendered in a request writes the style block; later menus find the
    // marker and skip it.
    if (map.containsKey(MenuRendererBase.MENU_STYLES_KEY) == false) {
      menuStyles.encode(this, facesContext, component);
      map.put(MenuRendererBase.MENU_STYLES_KEY, MenuRendererBase.MENU_STYLES_KEY);
    }
    encodeAdditionalStyles(facesContext, component);

    getUtils().encodeBeginFormIfNessesary(facesContext, component);
  }

  /**
   * Writes a script that sets the layer radius corner from the skin's panelRadiusCorner
   * parameter, plus any fixes added by subclasses
   *
   * @param writer response writer
   * @param facesContext current faces context
   * @throws IOException
   */
  private void fixScript(final ResponseWriter writer, final FacesContext facesContext)
      throws IOException {
    StringBuffer script = new StringBuffer("Dalraro.Menu.Layers.radiusCorner = ");

    String cornerString = (String) getSkin(facesContext).getParameter(
        facesContext, "panelRadiusCorner");

    // The skin value is decoded as an HTML dimension and truncated to an int for the script.
    int radiusCorner = HtmlDimensions.decode(cornerString).intValue();

    script.append(radiusCorner).append(";");

    // Subclass statements are appended after the radius assignment and before the script element
    // is written.
    addMoreFixesToScript(script, facesContext);

    writer.startElement("script", null);
    writer.writeAttribute("type", "text/javascript", null);
    writer.writeText(script, null);
    writer.endElement("script");

  }

  /**
   * Default hook adds nothing to the script.
   */
  protected void addMoreFixesToScript(final StringBuffer script, final FacesContext facesContext) {

  }

  protected void doEncodeEnd(final ResponseWriter writer, final FacesContext facesContext,
      final UIComponent component) throws IOException {
    getUtils().encodeEndFormIfNessesary(facesContext, component);
    // The radius script is written after the end-form step, so it follows any form closing markup.
    fixScript(writer, facesContext);
  }

  public void encodeChildren(final FacesContext facesContext, final UIComponent component)
      throws IOException {

    UIMenu uiMenu = (UIMenu) component;
    List flatListOfNodes = new LinkedList();

    // Collects every nested node in preorder; the menu itself is encoded separately first.
    flatten(uiMenu.getChildren(), flatListOfNodes);

    // The icon flag must be set before the template encodes a layer, since it reads the layer's
    // attributes.
    determineLayerHasIcons(component);
    getLayerTemplate().encode(this, facesContext, component);

    Iterator iter = flatListOfNodes.iterator();
    while (iter.hasNext()) {
      UIMenuNode node = (UIMenuNode) iter.next();
      determineLayerHasIcons(node);
      getLayerTemplate().encode(this, facesContext, node);
    }
  }

  /**
   * Walks depth-first, adding a node before its descendants and skipping other children without
   * descending into them. E.g. menu [A [B], item, C] yields A, B, C.
   */
  private void flatten(final List children, final List resultingList) {
    if (children != null) {
      Iterator iter = children.iterator();
      while (iter.hasNext()) {
        UIComponent kid = (UIComponent) iter.next();
        if (kid instanceof UIMenuNode) {
          UIMenuNode node = (UIMenuNode) kid;
          resultingList.add(node);
          flatten(node.getChildren(), resultingList);
        }
      }
    }
  }

  /**
   * Returns a script, which handles this layer and its children
   *
   * @param context template context of the layer
   * @return the layer initialization script
   */
  public String encodeScript(final TemplateContext context) {
    UIComponent component = context.getComponent();
    FacesContext facesContext = context.getFacesContext();
    // Builds one chained statement, e.g. for a dropdown menu "f:m" targeting "f:b" with no event:
    // new Dalraro.Menu.Layer('f:m').asDropDown('f:b','onmouseover'), followed by .addItem(...)
    // calls and a closing ";".
    StringBuffer script =
        new StringBuffer("new Dalraro.Menu.Layer('").append(component.getClientId(facesContext))
            .append("')");

    if (component instanceof UIMenu) {
      UIMenu menu = (UIMenu) component;
      String type = menu.getType();
      // A menu with no type gets no target bindings, only its items.
      if (type != null) {
        // Targets come back in a HashSet, so the order of the binding calls is not fixed.
        Collection targetIDs = getTargetIDs(menu, facesContext);
        Iterator iter = targetIDs.iterator();
        while (iter.hasNext()) {
          String targetId = (String) iter.next();
          if (type.equals("dropdown")) {
            script.append(".asDropDown('").append(targetId).append("'");
          } else if (type.equals("context")) {
            script.append(".asContextMenu('").append(targetId).append("'");
          } else {
            // Other types bind to nothing, as with no resolved target.
            continue;
          }
          String evt = menu.getEvent();
          // A null or blank event defaults to onmouseover, re-read for each target.
          if (evt == null || evt.trim().length() == 0) {
            evt = "onmouseover";
          }
          script.append(",'").append(evt).append("')");
        }
      }
    } else if (component instanceof UIMenuNode) {
      UIMenuNode node = (UIMenuNode) component;
      // Binds the submenu to its parent's client id and to the node's "ref"-prefixed id, the id
      // MenuNodeRendererBase.clientId gives.
      script.append(".asSubMenu('").append(node.getParent().getClientId(facesContext)).append("','")
          .append("ref").append(node.getClientId(facesContext)).append("')");

    }

    // Direct children are registered as items: UIMenuItem by its client id, UIMenuNode by "ref"
    // plus its client id. Other children, or ones that are not IMenuItem, are left out.
    List children = component.getChildren();
    Iterator iter = children.iterator();
    while (iter.hasNext()) {
      UIComponent kid = (UIComponent) iter.next();
      String id = null;
      if (kid instanceof UIMenuItem) {
        id = kid.getClientId(facesContext);
      } else if (kid instanceof UIMenuNode) {
        id = "ref" + kid.getClientId(facesContext);
      }
      if (id != null && kid instanceof IMenuItem) {

        IMenuItem styledComponent = (IMenuItem) kid;
        script.append(".addItem('").append(id).append("','")
            .append(getHoverClass(facesContext, styledComponent)).append("','")
            .append(getPlainClass(facesContext, styledComponent)).append("','")
            .append(getHoverStyle(facesContext, styledComponent)).append("','")
            .append(getPlainStyle(facesContext, styledComponent)).append("')");
      }
    }

    return script.append(";").toString();
  }

  /**
   * Accepts "for" as a Collection, an array, a component or a comma-separated string. Ids are
   * resolved with findComponent from the menu, and ones that don't resolve are dropped. Duplicates
   * collapse in the set. E.g. "b1, b2" splits into "b1" and "b2", trimmed and looked up.
   */
  private Collection getTargetIDs(final UIMenu menu, final FacesContext context) {
    Set result = new HashSet();

    Object target = menu.getFor();
    if (target != null) {
      UIComponent targetComponent;

      if (target instanceof Collection) {
        Collection targets = (Collection) target;
        Iterator iter = targets.iterator();

        while (iter.hasNext()) {
          // Collection entries are converted with toString and trimmed before lookup.
          String id = iter.next().toString().trim();
          targetComponent = menu.findComponent(id);
          if (targetComponent != null) {
            result.add(targetComponent.getClientId(context));
          }
        }
      } else if (target.getClass().isArray()) {
        int length = Array.getLength(target);
        for (int i = 0; i < length; i++) {
          Object o = Array.get(target, i);
          if (o != null) {
            // Array entries are looked up by toString without trimming, and null entries are
            // skipped.
            targetComponent = menu.findComponent(o.toString());
            if (targetComponent != null) {
              result.add(targetComponent.getClientId(context));
            }
          }
        }
      } else if (target instanceof UIComponent) {
        // A component given directly is used without lookup.
        result.add(((UIComponent) target).getClientId(context));
      } else {
        String[] ids = target.toString().split(",");
        for (int i = 0; i < ids.length; i++) {
          String id = ids[i].trim();
          targetComponent = menu.findComponent(id);
          if (targetComponent != null) {
            result.add(targetComponent.getClientId(context));
          }
        }
      }
    }
    return result;
  }

  /**
   * Returns the CSS opacity rules for the menu shadow, based on the skin's shadowOpacity
   * parameter (default 2)
   *
   * @param context - TemplateContext
   * @return CSS opacity declarations
   */
  public String menuShadowOpacity(final TemplateContext context) {
    // Scales the skin value by ten: the default "2" gives opacity and -moz-opacity 0.2 and filter
    // alpha(opacity=20). A non-numeric parameter makes parseDouble throw NumberFormatException.
    FacesContext facesContext = context.getFacesContext();
    Skin skin = SkinFactory.getInstance().getSkin(facesContext);
    String opacityStr = (String) skin.getParameter(facesContext, "shadowOpacity");
    if (opacityStr == null) {
      opacityStr = "2";
    }
    double op = Double.parseDouble(opacityStr);
    CSSFormat css = new CSSFormat("opacity", Double.toString(op / 10));
    css.add("-moz-opacity", Double.toString(op / 10));
    css.add("filter", "alpha(opacity=" + Integer.toString((int) (op * 10)) + ")");
    return css.toString();
  }

  /**
   * This method determines, whether some of menu items in current layer have icons
   *
   * @param layerComponent to check
   */
  private void determineLayerHasIcons(final UIComponent layerComponent) {
    // Only direct children are checked. The attribute is set only when an icon is found and is
    // never cleared here, so a true value set earlier stays.
    List children = layerComponent.getChildren();
    boolean thereAreIcons = false;
    Iterator iter = children.iterator();
    while (iter.hasNext()) {
      UIComponent kid = (UIComponent) iter.next();
      if (kid instanceof IMenuItem) {
        IMenuItem item = (IMenuItem) kid;
        if (item.getIcon() != null) {
          thereAreIcons = true;
        }
      }
    }

    if (thereAreIcons) {
      layerComponent.getAttributes().put(HAS_ICONS_ATTRIBUTE, Boolean.TRUE);
    }
  }

}
