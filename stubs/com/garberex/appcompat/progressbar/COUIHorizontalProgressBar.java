// Stand-in for com.garberex.appcompat.progressbar.COUIHorizontalProgressBar (COUI kit, not served): a horizontal determinate progress bar.
package com.garberex.appcompat.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class COUIHorizontalProgressBar extends ProgressBar {
    public COUIHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public COUIHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public COUIHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
    }

    /** Tints the progress track's filled part with the given colors. */
    public void setProgressColor(android.content.res.ColorStateList colors) {
        setProgressTintList(colors);
    }
}
