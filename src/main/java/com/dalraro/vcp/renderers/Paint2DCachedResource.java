package com.dalraro.vcp.renderers;

/**
 * Paint2D resource that may be cached
 *  
 */
public class Paint2DCachedResource extends Paint2DResource {

	/**
	 * Every image served through this class reports itself cacheable.
	 */
	public boolean isCacheable() {
		return true;
	}

}
