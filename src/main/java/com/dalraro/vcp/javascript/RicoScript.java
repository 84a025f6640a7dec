/*
 * Client script resource naming scripts/rico.js; it overrides isUsePrototype to return true.
 */
package com.dalraro.vcp.javascript;

import org.ajax4jsf.framework.resource.ClientScript;

public class RicoScript extends ClientScript {
	
	public RicoScript() {
	}

	@Override
	public String getJavaScript() {
		return "scripts/rico.js";
	}

	@Override
	protected boolean isUsePrototype() {
		return true;
	}	

}
