/*
 * An abstract indeterminate progress drawable whose motion comes from the mAnimators array a
 * subclass fills in. start and stop drive every animator together, and while any animator is
 * started, draw keeps requesting another frame. The tint comes from the theme's
 * colorControlActivated, with -1 as the fallback.
 */
package com.heytap.pictorial.videocenter.widget;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;

import com.heytap.pictorial.R;
import com.heytap.pictorial.common_ui.utils.ThemeUtils;

abstract class BaseIndeterminateProgressDrawable extends BaseProgressDrawable implements Animatable {
    /**
     * Must be assigned before draw, start, stop or isRunning runs, since each of them loops over
     * it directly.
     */
    protected Animator[] mAnimators;

    @SuppressLint("NewApi")
    public BaseIndeterminateProgressDrawable(Context context) {
        final int color = ThemeUtils.getColorFromAttrRes(R.attr.colorControlActivated, -1, context);
        setTint(color);
    }

    private boolean isStarted() {
        for (Animator animator : mAnimators) {
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Invalidating from inside draw schedules the next frame, so redrawing continues until
        // every animator has stopped.
        if (isStarted()) {
            invalidateSelf();
        }
    }

    @Override
    public boolean isRunning() {
        for (Animator animator : mAnimators) {
            if (animator.isRunning()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void start() {
        // Keeps a second start from restarting animators that are already mid-cycle.
        if (isStarted()) {
            return;
        }
        for (Animator animator : mAnimators) {
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        for (Animator animator : mAnimators) {
            // end jumps each animator to its final value instead of leaving it at the current
            // frame.
            animator.end();
        }
    }
}
