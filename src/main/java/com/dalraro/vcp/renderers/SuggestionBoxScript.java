/*
 * Client script resource for the suggestion box: names its JavaScript path and reports that it
 * uses Prototype.
 */
package com.dalraro.vcp.renderers;

import org.ajax4jsf.framework.resource.ClientScript;

public class SuggestionBoxScript extends ClientScript {

		   public String getJavaScript() {
		        return "suggestionbox/scripts/suggestionbox.js";
		    }
		    
		    protected boolean isUsePrototype() {
		    	return true;
		    }	
}
