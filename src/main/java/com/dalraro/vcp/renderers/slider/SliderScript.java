/*
 * Client script resource for the slider that names script/SliderScript.js and asks for Prototype
 * too.
 */
package com.dalraro.vcp.renderers.slider;

import org.ajax4jsf.framework.resource.ClientScript;

public class SliderScript extends ClientScript {

    public String getJavaScript() {
        return "script/SliderScript.js";
    }

    @Override
    protected boolean isUsePrototype() {
        return true;
    }

}
