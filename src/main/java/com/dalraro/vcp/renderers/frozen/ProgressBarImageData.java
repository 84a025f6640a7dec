package com.dalraro.vcp.renderers.frozen;

/**
 * Request-side data of the progress bar images: corner radius and RGB background colour.
 */
public class ProgressBarImageData {

	private int radiusCorner;

	private int bgColor;

	public ProgressBarImageData(int radiusCorner, int bgColor) {
		this.radiusCorner = radiusCorner;
		this.bgColor = bgColor;
	}

	public int getRadiusCorner() {
		return radiusCorner;
	}

	public int getBgColor() {
		return bgColor;
	}
}
