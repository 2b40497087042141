/*
 * Draws a white circle that grows and fades as a ValueAnimator drives progress from 0 to 1 each
 * second, repeating until stopped. setStart creates or tears down the animator, and onDraw reads
 * the shared progress field. Detaching from the window stops the animation.
 */
package com.cyberia.haokan.lehualock.business.detail.item0;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pulsing point of the detail page's first-visit guide: while started, a white ring grows from
 * the centre and fades, once a second.
 */
public class GuideScienceAnimView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Non-null exactly while the animation runs; isStarted relies on this.
     */
    private ValueAnimator animator;
    private float progress;

    public GuideScienceAnimView(Context context) {
        this(context, null);
    }

    public GuideScienceAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setStart(boolean start) {
        if (start) {
            // A repeated start is ignored, so no second animator is ever stacked on the first.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(a -> {
                    progress = (float) a.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        } else if (animator != null) {
            animator.cancel();
            animator = null;
            // Resetting progress means a stopped view still draws, at progress 0: an opaque circle
            // at 30% of the half-size.
            progress = 0f;
            invalidate();
        }
    }

    public boolean isStarted() {
        return animator != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Worked example: in a 200x100 view at progress 0.5, the radius is 50, the circle is 32.5,
        // and the alpha is 127.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setAlpha((int) (255 * (1f - progress)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * (0.3f + 0.7f * progress), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the endless animator, so it stops invalidating a view that is off screen.
        setStart(false);
        super.onDetachedFromWindow();
    }
}
