// Stand-in for com.garberex.appcompat.progressbar.COUILottieLoadingView (COUI kit, not served): the animated loading view, shown as an indeterminate spinner.
package com.garberex.appcompat.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class COUILottieLoadingView extends ProgressBar {
    public COUILottieLoadingView(Context context) {
        this(context, null);
    }

    public COUILottieLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public COUILottieLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }

    private com.oplus.anim.EffectiveAnimationView loadingView;

    /** The animation view the loading view plays (the IFlow card views start and stop it). */
    public com.oplus.anim.EffectiveAnimationView getLoadingView() {
        if (loadingView == null) {
            loadingView = new com.oplus.anim.EffectiveAnimationView(getContext());
        }
        return loadingView;
    }
}
