/*
 * Sweeps a bright band across the text. On the first size change with a positive width,
 * onSizeChanged puts a horizontal gradient a quarter of the width long on the text paint and works
 * out the start and end of the sweep. startShine animates translateX across that range, and onDraw
 * shifts the gradient by translateX through a local matrix before the text is drawn. Call
 * startShine only after layout: until then startX and endX are both 0 and matrix is null, so the
 * band never moves.
 */
package com.heytap.pictorial.feature.slide.ui.widget.slideuphit;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.PathInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ShineTextView extends AppCompatTextView {
    public ShineAnimationListener animationListener;

    /**
     * Current gradient offset in pixels. The animator writes it and onDraw reads it.
     */
    public int translateX = 0;
    /**
     * Caches the first positive measured width. After that the shader is never rebuilt, so later
     * size changes keep the first gradient.
     */
    public int width = 0;
    public int startX = 0;
    public int endX = 0;

    public Matrix matrix;
    public LinearGradient gradient;

    public ShineTextView(@NonNull Context context) {
        super(context);
    }

    public ShineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShineTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimationListener(ShineAnimationListener listener) {
        this.animationListener = listener;
    }

    public void startShine() {
        // Each call creates its own animator. A repeat count of 1 gives two 2000 ms passes, with
        // onStart called at the first pass and onEnd after the second.
        ValueAnimator animator = ValueAnimator.ofInt(startX, endX);
        animator.setDuration(2000);
        animator.setRepeatCount(1);
        animator.setInterpolator(new PathInterpolator(0.33f, 0f, 0.67f, 1f));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                translateX = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                if (animationListener != null) {
                    animationListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                if (animationListener != null) {
                    animationListener.onEnd();
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                if (animationListener != null) {
                    animationListener.onEnd();
                }
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // matrix and gradient are set together in onSizeChanged, so this single check covers both.
        if (matrix != null) {
            matrix.setTranslate(translateX, 0);
            gradient.setLocalMatrix(matrix);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (width == 0) {
            width = getMeasuredWidth();
            if (width > 0) {
                int length = width / 4;
                // The stops put white at the middle of the band. CLAMP carries the grey edge
                // colour beyond the band, so text outside it stays grey.
                getPaint().setShader(gradient = new LinearGradient(0, 0, length, 0,
                        new int[]{
                                Color.parseColor("#C2C2C2"),
                                Color.WHITE,
                                Color.parseColor("#C2C2C2"),
                        },
                        new float[]{
                                0,
                                0.5f,
                                1
                        }, Shader.TileMode.CLAMP));
                matrix = new Matrix();
                // For width 300 the band is 75 px wide, startX is -100 and endX is 360. The band
                // therefore begins fully left of the text and ends past its right edge.
                startX = -width / 3;
                endX = (int) (1.2 * width);
                translateX = startX;
            }
        }
    }

    public interface ShineAnimationListener {
        void onStart();
        void onEnd();
    }
}
