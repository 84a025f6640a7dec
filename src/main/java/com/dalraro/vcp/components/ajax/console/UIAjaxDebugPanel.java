/*
 * Abstract base for Ajax debug panels that adds nothing to UIDebugPanel.
 */
package com.dalraro.vcp.components.ajax.console;

public abstract class UIAjaxDebugPanel extends UIDebugPanel {

}
