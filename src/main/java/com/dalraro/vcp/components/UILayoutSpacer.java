package com.dalraro.vcp.components;

import javax.faces.component.UIComponentBase;

/**
 * Base of the layout spacer. HtmlLayoutSpacer holds its attributes.
 */
public abstract class UILayoutSpacer extends UIComponentBase {

}
