/*
 * Draws a fixed-size spinner of twelve dots on a circle whose opacities rise and fall in a
 * repeating wave. Each animator frame passes the animated fraction (0 to 1) to setPointsAlpha,
 * which fills pointAlphas, and then invalidates so onDraw paints each dot with its stored alpha.
 * The animator is created and started on attach or when the view itself becomes visible, cancelled
 * when hidden, and released on detach; the two flags prevent double creation or restarts across
 * these callbacks.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import app.ui.util.CommonUtils2;

public class ColorLoadingView extends View {
    private static final int POINTS_COUNT = 12;
    public float pointAlphas[] = new float[POINTS_COUNT]; // 球的透明度
    public Paint paint;

    public int viewWidth = 0;
    public int viewHeight = 0;
    public int dotRadius = 0; // 小球的半径
    public int dotStyle;
    public float angleStep = 360f / POINTS_COUNT; // 30度
    public float centerX;
    public float minAlpha = 0.1f;//球最小透明度
    public float maxAlpha = 0.4f;//球最大透明度
    public ValueAnimator animator;
    public boolean animatorCreated = false;
    public boolean animatorStarted = false;

    public ColorLoadingView(Context context) {
        this(context, null);
    }

    public ColorLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Size ignores layout parameters: onMeasure always reports this 24dp square, and onDraw
        // relies on width equal to height.
        viewWidth = viewHeight = CommonUtils2.dpToPxInt(24);
        // dotStyle is fixed at 2, so the constructor always takes the large-dot branch, with alpha
        // between 0.215 and 1.0.
        dotStyle = 2;

        int dotSize = CommonUtils2.dpToPxInt(2.67f);
        int dotSizeLarge = CommonUtils2.dpToPxInt(3.33f);
        int dotSizeSmall = CommonUtils2.dpToPxInt(2.67f);

        if (1 == dotStyle) {
            minAlpha = 0.1f;
            maxAlpha = 0.4f;
            dotSize = dotSizeSmall;
        } else if (2 == dotStyle) {
            minAlpha = 0.215f;
            maxAlpha = 1.0f;
            dotSize = dotSizeLarge;
        }

        // Halving the diameter gives the radius; onDraw puts each dot's centre one radius below
        // the top edge, so the dot touches that edge.
        dotRadius = dotSize >> 1;
        centerX = viewWidth >> 1;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(0xff3e53f1);
    }

    public static void updatePointsAlpha(ColorLoadingView view, float value) {
        view.setPointsAlpha(value);
    }

    /**
     * Each dot fills in over one twelfth of the cycle and fades over the next four. Example with
     * minAlpha 0.215 and maxAlpha 1.0 at value 0.25: dot 3 is just starting to rise and gets
     * 0.215, and dot 2 has deltaValue 1/12 and gets -0.785*3/12 + 0.785/4 + 1.0 = 1.0, its peak. A
     * dot that matches no branch keeps its previous alpha; all start at 0, so nothing shows before
     * the first frame.
     */
    private void setPointsAlpha(float value) {
        float deltaAlpha = maxAlpha - minAlpha;
        int max = (int) (POINTS_COUNT * (7 / 12f)) + 1;
        for (int i = 0; i < POINTS_COUNT; i++) {
            if (i > (max + value / (1f / POINTS_COUNT))) {
                pointAlphas[i] = -deltaAlpha / (1f / POINTS_COUNT * 4) * (value - (i - max - 1) * (1f / POINTS_COUNT)) + deltaAlpha / 4f + minAlpha;
            } else {
                if (i * (1f / POINTS_COUNT) <= value && value < (i + 1) * (1f / POINTS_COUNT)) {
                    float deltaValue = value - i * (1f / POINTS_COUNT);
                    pointAlphas[i] = minAlpha + deltaAlpha / (1f / POINTS_COUNT) * deltaValue;
                } else if ((i + 1) * (1f / POINTS_COUNT) <= value && value <= (i + 5) * (1f / POINTS_COUNT)) {
                    float deltaValue = value - i * (1f / POINTS_COUNT);
                    pointAlphas[i] = -deltaAlpha / (1f / POINTS_COUNT * 4) * deltaValue + deltaAlpha / 4f + maxAlpha;
                }
            }
        }

    }

    public final void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public final void createAnimator() {
        // Values run from 0 to 1 every 960 ms and restart forever, so each dot gets 80 ms of the
        // wave.
        animator = ValueAnimator.ofFloat(0, 1f);
        animator.setDuration(960L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatorValue = (float) valueAnimator.getAnimatedFraction();
                ColorLoadingView.updatePointsAlpha(ColorLoadingView.this, animatorValue);
                invalidate();
            }
        });
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
    }

    public final void releaseAnimator() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    /**
     * Cancelling a running animator first makes start always begin the wave at fraction 0; with no
     * animator, before creation or after release, this does nothing.
     */
    public final void startAnimation() {
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.start();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!animatorCreated) {
            createAnimator();
            animatorCreated = true;
        }
        if (!animatorStarted) {
            startAnimation();
            animatorStarted = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releasing drops the animator and its listeners; resetting both flags lets the next
        // attach build and start a fresh one.
        releaseAnimator();
        animatorCreated = false;
        animatorStarted = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        // 外层的小球半径使用 小球设置半径
        for (int i = 0; i < POINTS_COUNT; i++) {
            // Rotating 30 degrees about the centre before every draw puts dot i at (i + 1) * 30
            // degrees from the top; restore undoes the full 360.
            canvas.rotate(angleStep, centerX, centerX);
            int alpha = (int) (255 * pointAlphas[i]);
            paint.setAlpha(alpha);
            canvas.drawCircle(centerX, dotRadius, dotRadius, paint);
        }

        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // A plain View has no children, so only this view's own visibility changes pass this
        // check. Hiding cancels without releasing, and showing again restarts from the beginning.
        if (changedView instanceof ColorLoadingView) {
            if (visibility == View.VISIBLE) {
                if (!animatorCreated) {
                    createAnimator();
                    animatorCreated = true;
                }
                if (!animatorStarted) {
                    startAnimation();
                    animatorStarted = true;
                }
            } else {
                cancelAnimation();
                animatorStarted = false;
            }
        }
    }
}
