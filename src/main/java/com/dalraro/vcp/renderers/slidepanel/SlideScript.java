/*
 * Client script resource that names script/slide.js and asks for the Prototype library as well.
 */
package com.dalraro.vcp.renderers.slidepanel;

import org.ajax4jsf.framework.resource.ClientScript;

public class SlideScript extends ClientScript {

    @Override
    public String getJavaScript() {
        return "script/slide.js";
    }

    @Override
    protected boolean isUsePrototype() {
        return true;
    }

}
