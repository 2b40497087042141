// Stand-in for com.heytap.nearx.uikit.internal.widget.SwitchDelegate (NearX UI kit, not served): measures and draws a NearSwitch (a rounded bar with a sliding circle) and animates the circle on toggle.
package com.heytap.nearx.uikit.internal.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class SwitchDelegate {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private final RectF circleRect = new RectF();
    private View view;
    private ValueAnimator animator;

    public void initialize() {
        paint.setStyle(Paint.Style.FILL);
    }

    public void bindView(View view) {
        this.view = view;
    }

    public RectF getCircleRect() {
        return circleRect;
    }

    private void applyDefaults(SwitchStyle style) {
        if (view == null) {
            return;
        }
        float d = view.getResources().getDisplayMetrics().density;
        if (style.getBarWidth() == 0) {
            style.setBarWidth((int) (36 * d));
        }
        if (style.getBarHeight() == 0) {
            style.setBarHeight((int) (20 * d));
        }
        if (style.getOuterCircleWidth() == 0) {
            style.setOuterCircleWidth((int) (14 * d));
        }
        if (style.getCirclePadding() == 0) {
            style.setCirclePadding((int) (3 * d));
        }
        if (style.getCircleMaxTranslation() <= 0) {
            style.setCircleMaxTranslation(style.getBarWidth() - style.getCirclePadding() * 2 - style.getOuterCircleWidth());
        }
        if (style.getBarCheckedColor() == 0) {
            style.setBarCheckedColor(0xFF2660F5);
        }
        if (style.getBarUncheckedColor() == 0) {
            style.setBarUncheckedColor(0x33000000);
        }
        if (style.getInnerCircleColor() == 0) {
            style.setInnerCircleColor(0xFFFFFFFF);
        }
    }

    private int target(boolean checked, boolean rtl, SwitchStyle style) {
        boolean end = checked != rtl;
        return end ? style.getCircleMaxTranslation() : 0;
    }

    public void measure(boolean checked, boolean rtl, SwitchStyle style) {
        applyDefaults(style);
        if (animator == null || !animator.isRunning()) {
            style.setCircleTranslation(target(checked, rtl, style));
        }
    }

    public void updateCheckedState(boolean checked, SwitchStyle style) {
        applyDefaults(style);
        boolean rtl = view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        style.setCircleTranslation(target(checked, rtl, style));
    }

    public void animateToggle(final View view, boolean checked, boolean rtl, final SwitchStyle style) {
        applyDefaults(style);
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(style.getCircleTranslation(), target(checked, rtl, style));
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            style.setCircleTranslation((Integer) a.getAnimatedValue());
            view.invalidate();
        });
        animator.start();
    }

    public void jumpToCurrentState() {
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

    public void draw(Canvas canvas, boolean checked, boolean enabled, boolean rtl, SwitchStyle style) {
        if (view == null) {
            return;
        }
        applyDefaults(style);
        float left = (view.getWidth() - style.getBarWidth()) / 2f;
        float top = (view.getHeight() - style.getBarHeight()) / 2f;
        barRect.set(left, top, left + style.getBarWidth(), top + style.getBarHeight());
        int barColor;
        if (enabled) {
            barColor = checked ? style.getBarCheckedColor() : style.getBarUncheckedColor();
        } else {
            barColor = checked ? style.getBarCheckedDisabledColor() : style.getBarUncheckedDisabledColor();
            if (barColor == 0) {
                barColor = (checked ? style.getBarCheckedColor() : style.getBarUncheckedColor()) & 0x4DFFFFFF;
            }
        }
        style.setBarColor(barColor);
        paint.setColor(barColor);
        float r = barRect.height() / 2f;
        canvas.drawRoundRect(barRect, r, r, paint);
        float size = style.getOuterCircleWidth() * style.getCircleScale();
        float cx = barRect.left + style.getCirclePadding() + style.getCircleTranslation() + style.getOuterCircleWidth() / 2f;
        float cy = barRect.centerY();
        circleRect.set(cx - size * style.getCircleScaleX() / 2f, cy - size / 2f, cx + size * style.getCircleScaleX() / 2f, cy + size / 2f);
        int circleColor = style.getInnerCircleColor();
        style.setCircleColor(circleColor);
        paint.setColor(circleColor);
        paint.setAlpha((int) (255 * style.getInnerCircleAlpha()));
        canvas.drawOval(circleRect, paint);
        paint.setAlpha(255);
    }
}
