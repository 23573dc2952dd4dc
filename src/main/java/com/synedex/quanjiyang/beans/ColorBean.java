/*
 * Holds one RGB string value, read and written through a plain getter and setter.
 */
package com.synedex.quanjiyang.beans;

public class ColorBean {

    private String RGB;

    public String getRGB() {
        return RGB;
    }

    public void setRGB(String rgb) {
        RGB = rgb;
    }
}
