// Stand-in for com.garberex.appcompat.picker.COUINumberPicker (COUI kit, not served): a NumberPicker with separate text size and colour for the focused and the other rows.
package com.garberex.appcompat.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class COUINumberPicker extends NumberPicker {
    private boolean hasBackground;
    private int normalTextSize;
    private int focusTextSize;
    private int normalTextColor;
    private int focusColor;

    public COUINumberPicker(Context context) {
        this(context, null);
    }

    public COUINumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUINumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHasBackground(boolean hasBackground) {
        this.hasBackground = hasBackground;
    }

    public void setNormalTextSize(int size) {
        normalTextSize = size;
    }

    public void setFocusTextSize(int size) {
        focusTextSize = size;
        setTextSize(size);
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
    }

    public void setPickerFocusColor(int color) {
        focusColor = color;
        setTextColor(color);
    }

    /** Sets the normal and the focused text colour. */
    public void q0(int normalColor, int focusColor) {
        setNormalTextColor(normalColor);
        setPickerFocusColor(focusColor);
    }

    public void setVerticalFadingEdgeEnable(boolean enable) {
        setVerticalFadingEdgeEnabled(enable);
    }
}
