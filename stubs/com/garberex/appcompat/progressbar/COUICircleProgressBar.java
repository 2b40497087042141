// Stand-in for com.garberex.appcompat.progressbar.COUICircleProgressBar (COUI kit, not served): a circular progress bar whose colour can be set.
package com.garberex.appcompat.progressbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class COUICircleProgressBar extends ProgressBar {
    public COUICircleProgressBar(Context context) {
        this(context, null);
    }

    public COUICircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public COUICircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgressBarColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
        setProgressTintList(ColorStateList.valueOf(color));
    }
}
