package com.dalraro.vcp.components;

import javax.faces.component.UIComponentBase;

/**
 * Base of the panel: content with an optional "header" facet. Its attributes stay in the attribute
 * map, where the panel renderers read them.
 */
public abstract class UIPanel extends UIComponentBase {

}
