/*
 * A loading indicator built from an inflated layout that holds an EffectiveAnimationView and a
 * COUILoadingView; the first is shown and the second hidden. The animation asset is picked by dark
 * mode. The animation starts or stops as the view's aggregated visibility changes, or when
 * setLoadingAnimEnable is called.
 */
package com.heytap.pictorial.common_ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garberex.appcompat.progressbar.COUILoadingView;
import com.heytap.pictorial.common_ui.R;
import com.oplus.anim.EffectiveAnimationView;

import java.lang.reflect.Method;

import darkmode.DarkModeChecker;
import pullrefresh.ViewStyleHelper;

public class ColorLoadingView extends RelativeLayout {
    public static String LOADING_ANIM_FILE = "loading.json";
    public static String LOADING_NIGHT_ANIM_FILE = "loading_night.json";
    public EffectiveAnimationView animView;
    public COUILoadingView oldLoadingView;

    public ColorLoadingView(Context context) {
        this(context, null);
    }

    public ColorLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
        ViewStyleHelper.applyStyle(this);
        // Runs after applyStyle and reads dark mode once. A later theme change needs another call
        // to updateAnimation.
        updateAnimation();
    }

    public void updateAnimation() {
        if (animView != null) {
            animView.clearAnimation();
            if (DarkModeChecker.isDarkMode(this.getContext())) {
                animView.setAnimation(LOADING_NIGHT_ANIM_FILE);
            } else {
                animView.setAnimation(LOADING_ANIM_FILE);
            }
        }
    }

    public final void initViews(Context context, AttributeSet attrs) {
        // Both ids must exist in layout_loading_view, since the results are used without a null
        // check.
        inflate(context, R.layout.layout_loading_view, this);

        animView = findViewById(R.id.loading_view_new);
        oldLoadingView = findViewById(R.id.loading_view_old);
        animView.setVisibility(VISIBLE);
        oldLoadingView.setVisibility(GONE);
    }


    public final void startAnimIfVisible() {
        // s() is called only when p() is false, the window and animation view are visible and the
        // alpha is above zero, so a hidden or fully transparent view does not start.
        if (animView != null && !animView.p() && getWindowVisibility() == View.VISIBLE && animView.getVisibility() == View.VISIBLE && animView.getAlpha() > 0) {
            animView.s();
        }
    }

    public final void stopAnim() {
        if (animView != null && animView.p()) {
            animView.i();
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            startAnimIfVisible();
        } else {
            stopAnim();
        }
    }

    public void setLoadingAnimEnable(boolean isAnim) {
        try {
            // The name is chosen first so that one flag drives both the animation view and the
            // reflective call below.
            String methodName = isAnim ? "startAnimation" : "stopAnimation";
            if (isAnim) {
                // The animation view is driven before the ProgressBar check, so it still starts or
                // stops when the method returns early.
                startAnimIfVisible();
            } else {
                stopAnim();
            }
            if (!(oldLoadingView instanceof ProgressBar)) {
                return;
            }
            // Looks up a method declared on ProgressBar and invokes it on the old loading view. Any
            // exception is caught and printed, so failures are silent.
            Method method = ProgressBar.class.getDeclaredMethod(methodName);
            method.setAccessible(true);
            method.invoke(oldLoadingView);
            method.setAccessible(false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
