package com.dalraro.vcp.facelets.tag;

import java.awt.Graphics2D;

import com.sun.facelets.tag.MetaRule;
import com.sun.facelets.tag.MetaRuleset;
import com.sun.facelets.tag.MethodRule;
import com.sun.facelets.tag.jsf.ComponentConfig;
import com.sun.facelets.tag.jsf.ComponentHandler;

/**
 * Binds the paint attribute of paint2D as a method paint(Graphics2D, Object data), as the JSP tag
 * does.
 */
public class Paint2DHandler extends ComponentHandler {

	private static final MetaRule paintRule = new MethodRule("paint", Object.class,
			new Class[] { Graphics2D.class, Object.class });

	public Paint2DHandler(ComponentConfig config) {
		super(config);
	}

	protected MetaRuleset createMetaRuleset(Class type) {
		return super.createMetaRuleset(type).addRule(paintRule);
	}
}
