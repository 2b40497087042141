// Stand-in for com.heytap.nearx.uikit.internal.widget.LoadingSwitchDelegate (NearX UI kit, not served): spins the loading drawable inside a NearLoadingSwitch's circle while loading.
package com.heytap.nearx.uikit.internal.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LoadingSwitchDelegate {
    private View view;
    private ValueAnimator spinner;

    public int getDefaultStyle() {
        return 0;
    }

    public void init(View view) {
        this.view = view;
    }

    public void startLoading(final LoadingParams params) {
        params.setAlpha(1f);
        spinner = ValueAnimator.ofFloat(0f, 360f);
        spinner.setDuration(800);
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.addUpdateListener(a -> {
            params.setRotation((Float) a.getAnimatedValue());
            if (view != null) {
                view.invalidate();
            }
        });
        spinner.start();
    }

    public void stopLoading(LoadingParams params) {
        if (spinner != null) {
            spinner.cancel();
            spinner = null;
        }
        params.setAlpha(0f);
        params.setRotation(0f);
        if (view != null) {
            view.invalidate();
        }
    }

    public void drawLoading(Canvas canvas, LoadingParams params, RectF circle) {
        Drawable drawable = params.getDrawable();
        if (drawable == null || params.getAlpha() <= 0f || circle.isEmpty()) {
            return;
        }
        int save = canvas.save();
        canvas.rotate(params.getRotation(), circle.centerX(), circle.centerY());
        canvas.scale(params.getScale(), params.getScale(), circle.centerX(), circle.centerY());
        drawable.setBounds((int) circle.left, (int) circle.top, (int) circle.right, (int) circle.bottom);
        drawable.setAlpha((int) (255 * params.getAlpha()));
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }
}
