/*
 * Holds a tab's label and width text as passed in. A null label becomes empty, while the width is
 * kept as given, even when null.
 */
package com.dalraro.vcp.renderers.html_chameleon.oldfaithful.tabpanel;

public class TabLabelData {

    private String label = "";
    private String width = "";

    public TabLabelData(String label, String width) {
        if(label!=null)
        	this.label = label;
        this.width = width;
    }

    public String getLabel() {
        return this.label;
    }


    public String getWidth() {
        return this.width;
    }
}
