/*
 * Paints a rounded tab corner. A rounded rectangle, inset by one pixel, is filled with the
 * background color and then outlined in the border color. The rectangle is about twice the image
 * height, so only its rounded upper part falls inside the image.
 */
package com.dalraro.vcp.renderers.html_chameleon.newcool.tabpanel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import org.ajax4jsf.framework.resource.ResourceContext;

public class TabCornerImage extends TabImage {
    protected Dimension calcSize(TabData tabData) {
        return super.calcSize(tabData);
    }

    /**
     * painting rounded corner
     */
    protected void paint(ResourceContext context, Graphics2D graphics2D) {
        TabData tabData = (TabData) restoreData(context);
        Dimension dim = calcSize(tabData);
        // filling corner with bgColor
        graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // With radius 5 and font size 12 the image is 12×37, so the rectangle is at (1,1), 10 wide
        // and 72 tall, with a 10-pixel arc.
        RoundRectangle2D rectangle = new RoundRectangle2D.Float(1, 1, dim.width - 2,
                (dim.height - 1) * 2, tabData.radius * 2, tabData.radius * 2);
        graphics2D.setColor(new Color(tabData.bgColor));
        graphics2D.fill(rectangle);
        // painting the border only within the clipped area
        graphics2D.setClip(0, 0, dim.width, dim.height - 6);
        graphics2D.setStroke(new BasicStroke(1));
        graphics2D.setColor(new Color(tabData.borderColor));
        graphics2D.draw(rectangle);
    }
}
