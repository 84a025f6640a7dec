/*
 * Chameleon number spinner that uses the shared spinner renderer unchanged.
 */
package com.dalraro.vcp.renderers.html_chameleon;

import com.dalraro.vcp.renderers.InputNumberSpinnerRenderer;

public class NumberSpinnerRenderer extends InputNumberSpinnerRenderer {
}
