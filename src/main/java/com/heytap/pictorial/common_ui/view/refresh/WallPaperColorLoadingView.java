/*
 * A loading indicator like ColorLoadingView, but with one fixed animation asset, no dark-mode
 * check and no ViewStyleHelper styling. The animation view is shown and the COUILoadingView
 * hidden, and the animation runs only while the view can be seen.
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

public class WallPaperColorLoadingView extends RelativeLayout {
    public static String WALLPAPER_ANIM_FILE = "loading_night_refresh.json";
    public EffectiveAnimationView animView;
    public COUILoadingView oldLoadingView;

    public WallPaperColorLoadingView(Context context) {
        this(context, null);
    }

    public WallPaperColorLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WallPaperColorLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
        updateAnimation();
    }

    public void updateAnimation() {
        if (animView != null) {
            animView.clearAnimation();
            animView.setAnimation(WALLPAPER_ANIM_FILE);
        }
    }

    public final void initViews(Context context, AttributeSet attrs) {
        // Uses the same layout as ColorLoadingView, so both ids must be present in it.
        inflate(context, R.layout.layout_loading_view, this);

        animView = findViewById(R.id.loading_view_new);
        oldLoadingView = findViewById(R.id.loading_view_old);
        animView.setVisibility(VISIBLE);
        oldLoadingView.setVisibility(GONE);
    }


    public final void startAnimIfVisible() {
        // s() is called only when p() is false, the window and animation view are visible and the
        // alpha is above zero.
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
        // Starts or stops the animation as the aggregated visibility of this view and its
        // ancestors changes.
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            startAnimIfVisible();
        } else {
            stopAnim();
        }
    }

    /**
     * Unlike ColorLoadingView, this never touches the hidden COUILoadingView.
     */
    public void setLoadingAnimEnable(boolean isAnim) {
        // Drives the visible animation view directly.
        if (isAnim) {
            startAnimIfVisible();
        } else {
            stopAnim();
        }
    }
}
