// Stand-in for com.heytap.nearx.uikit.widget.NearLoadingView (NearX UI kit, not served): the loading animation, a Lottie animation view.
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class NearLoadingView extends LottieAnimationView {
    public NearLoadingView(Context context) {
        super(context);
    }

    public NearLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
