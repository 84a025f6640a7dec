/*
 * Renders a tab's label as a generated image element, with the label image URIs built from
 * resources keyed on the label text and width. The element is an img when the tab is disabled or
 * switches by ajax or client script; otherwise it is an input of type image that submits the form.
 * After the element, an enabled tab gets a script call that hands every image URI to the client,
 * which the inline mouse handlers and tab switching rely on. The tab template is compiled once per
 * renderer instance and served by getTabTemplate.
 */
package com.dalraro.vcp.renderers.html_chameleon.oldfaithful.tabpanel;

import com.dalraro.vcp.components.UITab;
import com.dalraro.vcp.components.UITabPanelPane;
import com.dalraro.vcp.renderers.tabpanel.TabRendererBase;

import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.ajax4jsf.framework.renderer.AjaxRendererUtils;
import org.ajax4jsf.framework.renderer.compiler.HtmlCompiler;
import org.ajax4jsf.framework.renderer.compiler.PreparedTemplate;

public class TabRenderer extends TabRendererBase {
    /**
     * Appended to the tab's client id to form the label element's id, so "form:tab1" becomes
     * "form:tab1_lbl"; the same id is passed to Dalraro.setImages so the script finds the element.
     */
    public static String TABLABEL_ID_SUFFIX = "_lbl";
    
    public PreparedTemplate _tabTemplate 
        = HtmlCompiler.compileResource(TabRenderer.class
        , "templates/tab.xhtml"
    );

    public void insertImage(FacesContext context, UITab tab) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        boolean disabled = tab.isDisabled();
        UITabPanelPane pane = tab.getPane();
        String method = getTabChangeMethod(tab, pane);
        
        // "lazyajax" counts as both ajax and client-side, so it gets the client-side switch
        // handler, then the ajax submit while the tab's content is not loaded.
        boolean ajax = "ajax".equals(method) || "lazyajax".equals(method);
        boolean clientSide = "client".equals(method) || "lazyajax".equals(method);
        // The only case that yields an input button is an enabled tab whose change method is
        // neither ajax, lazyajax nor client, so the tab switches through a plain form submit.
        boolean image = disabled || ajax || clientSide;

        if (image) {
            writer.startElement("img", tab);
        } else {
            writer.startElement("input", tab);
            writer.writeAttribute("type", "image", "type");
        }
        
        // A null label becomes the empty string, so the alt and title attributes and the image
        // data never receive null.
        String label = tab.getLabel() == null ? "" : tab.getLabel();
        String width = tab.getLabelWidth();
        String clientId = tab.getClientId(context);
        String lblId = clientId + TABLABEL_ID_SUFFIX;
        
        String img = "";
        String mouseoverimg = "";
        
        String activeimg = "";
        String inactiveimg = "";
        String inactivemouseoverimg = "";

        if (!disabled) {
            
            // Only enabled tabs get an id, which matches the fact that only they get the setImages
            // script.
            writer.writeAttribute("id", lblId, "id");
            
            if (!image) {
                // The name is written only on the input button, so the submitted request carries
                // the tab's client id.
                writer.writeAttribute("name", clientId, "name");
            }
            
            if (clientSide) {
                // For lazyajax this yields "if(Dalraro.switchTab(...)){<ajax call>}", so the ajax
                // request runs only when switchTab returns true; for client it is just
                // "Dalraro.switchTab(...);". The arguments are the pane id, the tab id and the
                // formatted tab name.
                writer.writeAttribute("onclick",
                        (ajax ? "if(" : "") + "Dalraro.switchTab('" + 
                        pane.getClientId(context) + "','" + 
                        clientId +  "','" + getUtils().formatValue(context, pane, tab.getName()) +
                        "')" + (ajax ? "){" + AjaxRendererUtils.buildOnClick(tab, context) + "}" : ";")
                        , "switchScript");
            } else if (ajax) {
                writer.writeAttribute("onclick",AjaxRendererUtils.buildOnClick(tab,context),"ajaxOnclick");
            }
            
            // All three URIs are computed whatever the active state, because the client script
            // receives all of them to swap images when tabs change.
            activeimg = getResource(ActiveTabImage.class.getName()).getUri(context, new TabLabelData(label, width));
            inactiveimg = getResource(InactiveTabImage.class.getName()).getUri(context, new TabLabelData(label, width));
            inactivemouseoverimg = getResource(FocusedInactiveTabImage.class.getName()).getUri(context, new TabLabelData(label, width));

            // An active tab keeps the active image on hover as well, while an inactive tab
            // switches to its focused image.
            if ( tab.isActive() ) {
                img = activeimg;
                mouseoverimg = activeimg;
            } else {
                img = inactiveimg;
                mouseoverimg = inactivemouseoverimg;
            }
            
            writer.writeAttribute("src", img, "name");
            
            // These handlers read _mouseoverimage and _image, which Dalraro.setImages attaches to
            // the element by its id after it is written.
            writer.writeAttribute("onmouseover", "this.src = this._mouseoverimage.src;", null);
            writer.writeAttribute("onmouseout", "this.src = this._image.src", null);
        } else {
            // A disabled tab gets only the disabled image and no border, with no handlers and no
            // script.
            writer.writeAttribute("src", getResource(DisabledTabImage.class.getName()).getUri(context, new TabLabelData(label, width)), "name");
            writer.writeAttribute("border" , "0", "border");
        }
        
        writer.writeAttribute("alt", label, "alt");
        writer.writeAttribute("title", label, "title");
        writer.writeAttribute("style", "display:block;", "style");
        
        // The closing tag must follow the same img-or-input choice as the start tag.
        writer.endElement(image ? "img" : "input") ;
        
        if (!disabled) {
            getUtils().writeScript(context, tab, 
                "Dalraro.setImages('" + lblId + "',{_image:'" + img + "',_mouseoverimage:'" + mouseoverimg + "',_inactiveimage:'" + inactiveimg + "',_activeimage:'" + activeimg + "',_inactivemouseoverimage:'" + inactivemouseoverimg + "'});"
            );
        } 
    }
    
    protected PreparedTemplate getTabTemplate() {
        return _tabTemplate;
    }
    
}
