package com.dalraro.vcp.components;

import javax.faces.component.UIComponentBase;

/**
 * Base of the layout separator. HtmlLayoutSeparator holds its attributes.
 */
public abstract class UILayoutSeparator extends UIComponentBase {

}
