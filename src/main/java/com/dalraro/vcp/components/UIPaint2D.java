package com.dalraro.vcp.components;

import javax.faces.component.UIComponentBase;

/**
 * Base of the Paint2D image, drawn on the server by a page method.
 */
public abstract class UIPaint2D extends UIComponentBase {

	/**
	 * @return true if the drawn image may be cached by its data.
	 */
	public abstract boolean isCacheable();
}
