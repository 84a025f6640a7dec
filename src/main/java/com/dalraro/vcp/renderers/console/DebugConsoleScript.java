package com.dalraro.vcp.renderers.console;

import org.ajax4jsf.framework.resource.ClientScript;

/**
 * Serves the debug console client script as a resource.
 */
public class DebugConsoleScript extends ClientScript {

    /*
    (non-Javadoc)
    @see org.ajax4jsf.framework.resource.ClientScript#getJavaScript()
    */
    public String getJavaScript() {
        // Resource path of the script, relative to this class's package.
        return "script/debugConsole.js";
    }

    /**
     * @return always true.
     */
    protected boolean isUsePrototype() {
        return true;
    }
}
