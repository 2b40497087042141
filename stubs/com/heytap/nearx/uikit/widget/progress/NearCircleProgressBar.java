// Stand-in for com.heytap.nearx.uikit.widget.progress.NearCircleProgressBar (NearX UI kit, not served): a circular progress bar.
package com.heytap.nearx.uikit.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class NearCircleProgressBar extends ProgressBar {
    public NearCircleProgressBar(Context context) {
        this(context, null);
    }

    public NearCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public NearCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
