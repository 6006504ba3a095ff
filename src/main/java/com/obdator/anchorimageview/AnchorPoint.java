package com.obdator.anchorimageview;

/**
 * Hotspot on a picture: its centre as fractions of the picture's width and height, its size, and
 * the tag reported when it is tapped.
 */
public class AnchorPoint {
    private double width_scale;
    private double height_scale;
    private double rect_width;
    private double rect_height;
    private Object tag;

    public double getWidth_scale() {
        return width_scale;
    }

    public void setWidth_scale(double width_scale) {
        this.width_scale = width_scale;
    }

    public double getHeight_scale() {
        return height_scale;
    }

    public void setHeight_scale(double height_scale) {
        this.height_scale = height_scale;
    }

    public double getRect_width() {
        return rect_width;
    }

    public void setRect_width(double rect_width) {
        this.rect_width = rect_width;
    }

    public double getRect_height() {
        return rect_height;
    }

    public void setRect_height(double rect_height) {
        this.rect_height = rect_height;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
