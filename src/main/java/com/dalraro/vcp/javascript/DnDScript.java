/*
 * Client script resource naming scripts/scriptaculo.js; the constructor sets the inherited
 * usePrototype flag to true.
 */
package com.dalraro.vcp.javascript;

import org.ajax4jsf.framework.resource.ClientScript;

public class DnDScript extends ClientScript {
	
	public DnDScript() {
		usePrototype = true;
	}

	@Override
	public String getJavaScript() {
		return "scripts/scriptaculo.js";
	}

}
