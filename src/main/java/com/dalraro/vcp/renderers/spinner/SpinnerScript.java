package com.dalraro.vcp.renderers.spinner;

import org.ajax4jsf.framework.resource.ClientScript;

/**
 * Script for spinner javascript behavior processing
 */
public class SpinnerScript extends ClientScript {

    /**
     * Returns the path for script file
     * @return Path to the relative location
     */
    public String getJavaScript() {
        // Path of the script resource, given relative to the resource location rather than as an
        // absolute URL.
        return "script/numberSpinner.js";
    }

    /**
     * Specify whether prototype.js library is required
     * @return boolean flag for using prototype script lib
     */
    @Override
    protected boolean isUsePrototype() {
        // The spinner script is loaded together with the prototype.js library.
        return true;
    }

}
