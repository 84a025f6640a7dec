package com.dalraro.vcp.renderers.spinner.images;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

import org.ajax4jsf.framework.resource.Java2Dresource;

/**
 * Superclass for all SpinnerImage classes
 */
public class SpinnerImageBasic extends Java2Dresource {
    /**
     * Returns the height for current image.
     * @param type Border type
     * @param height
     * @return new calculated height
     */
    public static String height(String type, int height) {

        // Odd heights are rounded up to even first. Example: 15 becomes 16, giving 7 for "inside"
        // and 9 for any other type, including "insideNoCh".
        height = makeEven(height);
        if (type.equals("inside")) {
            height = (height - 2)/2;
        } else {
            height = (height + 2)/2;
        }
        return String.valueOf(height);
    }

    /**
     * Counts image height
     * @param height
     * @return image height
     */
    public int height(int height) {
        // Scales by 1.5 and truncates. Example: 11 gives 16 (16.5 truncated).
        return (int)(1.5*height);
    }

    /**
     * Calculates the height for current image.
     * @param height String Format
     * @return new calculated height
     */
    public static String height(String height) {
        // Parses as a double and drops the fraction before making it even. Example: "13.7" becomes
        // 13, then 14. Non-numeric text throws NumberFormatException.
        return String.valueOf(makeEven(new Double(height).intValue()));
    }

    /**
     * Makes height value to be even.
     * @param height Height of current image
     * @return new calculated height
     */
    private static int makeEven(int height) {
        // Odd values round up to the next even number (7 gives 8), even values are returned
        // unchanged, and -3 gives -2.
        float t = height;
        t = t / 2;
        float i = Math.round(t);
        if (t < i) {
            height++;
        }
        return height;
    }

    /**
     * Draws upper part of image
     * @param g2d Graphics object
     */
    protected void drawUp(Graphics2D g2d) {
        // Two nested chevrons 6 px wide, pointing up, with apexes at (3,0) and (3,1). drawDown is
        // the vertical mirror.
        g2d.drawLine(1, 3, 3, 1);
        g2d.drawLine(3, 1, 5, 3);
        g2d.drawLine(0, 3, 3, 0);
        g2d.drawLine(3, 0, 6, 3);
    }

    /**
     * Draws bottom part of image
     * @param g2d Grapics object
     */
    protected void drawDown(Graphics2D g2d) {
        g2d.drawLine(1, 0, 3, 2);
        g2d.drawLine(3, 2, 5, 0);
        g2d.drawLine(0, 0, 3, 3);
        g2d.drawLine(3, 3, 6, 0);
    }

    /**
     * Translates graphics object by width according to fonts
     * @param g2d Graphics object
     * @param dim Containg sizes of current control
     */
    protected void doTranslate(Graphics2D g2d, Dimension dim) {
        // Moves the origin 3 px right and to half the height minus 1.
        g2d.translate(3, dim.height / 2 - 1);
    }

    /**
     * Translates graphics by width acoording to fonts.
     * At this time takes in to account the state "pressed"
     * @param g2d Graphics object
     * @param dim Dimension of current control
     */
    protected void doTranslatePressed(Graphics2D g2d, Dimension dim) {
        // One pixel lower than doTranslate, so a pressed arrow appears pushed down.
        g2d.translate(3, dim.height / 2);
    }

    /**
     * Creates down shape
     * @param dim Dimention
     * @return General path
     */
    protected GeneralPath createPathDownOut(Dimension dim) {
        GeneralPath path = new GeneralPath();
        // For a 14x10 dimension: x1 = 11, x2 = 14, y2 = 7. The right edge runs straight down to
        // 70% of the height, then curves to (11,10), rounding the bottom-right corner.
        int x1 = (int)(0.8 * ((int)dim.getWidth()));
        int x2 = (int)dim.getWidth();
        int y2 = (int)(0.7 * ((int)dim.getHeight()));
        
        path.moveTo(0.0f, 0.0f);
        path.lineTo(x2, 0.0f);
        path.lineTo(x2, y2);
        path.quadTo(10f, ((int)dim.getHeight()) + 10, x1,
                ((int)dim.getHeight()));
        path.lineTo(0.0f, ((int)dim.getHeight()));
        path.closePath();
        
        return path;
    }
    
    /**
     * Creates up shape
     * @param dim Dimension
     * @return General path
     */
    protected GeneralPath createPathUpOut(Dimension dim) {
        GeneralPath path = new GeneralPath();
        // For 14x10: x1 = 11, y2 = 3. The curve rounds the top-right corner and ends at 30% of the
        // height.
        int x1 = (int)(0.8 * ((int)dim.getWidth()));
        int x2 = (int)dim.getWidth();
        int y2 = (int)(0.3 * ((int)dim.getHeight()));

        path.moveTo(0.0f, 0.0f);
        path.lineTo(x1, 0.0f);
        path.quadTo(10f, -5f, x2,
                y2);
        path.lineTo(x2, ((int)dim.getHeight()));
        path.lineTo(0.0f, ((int)dim.getHeight()));
        path.closePath();
        return path;
    }

    /**
     * Returns Integer 
     * @return Color int value
     */
    protected Integer getDisabledColor() {
        // An opaque gray; the alpha byte of the packed RGB is 255.
        return new Integer(new Color(200, 200, 200).getRGB());
    }
}
