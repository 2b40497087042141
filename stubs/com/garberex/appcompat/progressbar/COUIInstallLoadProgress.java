// Stand-in for com.garberex.appcompat.progressbar.COUIInstallLoadProgress (COUI kit, not served): the install/download progress button with theme colours and a text set by id.
package com.garberex.appcompat.progressbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public class COUIInstallLoadProgress extends COUILoadProgress {
    private int themeColor;
    private int themeSecondaryColor;
    private int touchModeWidth;

    public COUIInstallLoadProgress(Context context) {
        this(context, null);
    }

    public COUIInstallLoadProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIInstallLoadProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextId(int resId) {
        setText(resId);
    }

    public void setBtnTextColor(int color) {
        setTextColor(color);
    }

    private int textColorBySurpassProgress;

    /** The text colour where the filled progress passes under the text; this stand-in's text has one colour, so it is kept for callers. */
    public void setBtnTextColorBySurpassProgress(int color) {
        textColorBySurpassProgress = color;
    }

    public int getBtnTextColorBySurpassProgress() {
        return textColorBySurpassProgress;
    }

    public void setThemeColor(int color) {
        themeColor = color;
        setFillColor(color);
    }

    public int getThemeColor() {
        return themeColor;
    }

    /** The theme (fill) colour as a state list; this stand-in fills with its default colour. */
    public void setThemeColorStateList(android.content.res.ColorStateList colors) {
        if (colors != null) {
            setThemeColor(colors.getDefaultColor());
        }
    }

    /** The secondary (background) colour as a state list; this stand-in draws its default colour. */
    public void setThemeSecondaryColorStateList(android.content.res.ColorStateList colors) {
        if (colors != null) {
            setThemeSecondaryColor(colors.getDefaultColor());
        }
    }

    public void setThemeSecondaryColor(int color) {
        themeSecondaryColor = color;
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(getResources().getDisplayMetrics().density * 14);
        bg.setColor(color);
        setBackground(bg);
    }


    public void setTextSize(int px) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setDefaultTextSize(int px) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setTouchModeWidth(int width) {
        touchModeWidth = width;
        setMinWidth(width);
    }

}
