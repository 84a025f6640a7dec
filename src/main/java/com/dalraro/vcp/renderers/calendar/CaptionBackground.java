/*
 * Over-days background whose gradient starts at the bottom edge with full alpha.
 */
package com.dalraro.vcp.renderers.calendar;

public class CaptionBackground extends CellOverDaysBackground {
	public CaptionBackground() {
		isRotated = true;
		withLevel3D = false;
	}
}
