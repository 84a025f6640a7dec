/*
 * Client script resource naming scripts/css-rules.js; it declares through isUsePrototype that it
 * uses Prototype.
 */
package com.dalraro.vcp.javascript;

import org.ajax4jsf.framework.resource.ClientScript;

public class CSSRulesScript extends ClientScript {

	
	public CSSRulesScript() {
	}
	
	@Override
	public String getJavaScript() {
		return "scripts/css-rules.js";
	}
	
	@Override
	protected boolean isUsePrototype() {
		return true;
	}
	

}
