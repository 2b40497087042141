package com.nearme.imageloader;

/**
 * How a loaded image is rounded: corner radius in dp and which corners, or a circle; border and
 * background colours; whether it is centre-cropped first.
 */
public class RoundCornerOptions {
    public float radiusDp;
    public boolean circle;
    public boolean topLeft = true;
    public boolean topRight = true;
    public boolean bottomLeft = true;
    public boolean bottomRight = true;
    public float borderWidth;
    public int borderColor;
    public int backgroundColor;
    public boolean centerCrop;
}
