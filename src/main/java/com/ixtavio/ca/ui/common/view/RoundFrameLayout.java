/*
 * A FrameLayout whose background is a DebugUtil drawable with a corner radius taken from the
 * opos_roundedCornerRadius attribute, and which can animate that background on press. When
 * opos_pressFeedback is true, touch events go to a GridSpacingDecoration subclass whose callbacks
 * recolour the drawable. With exactly two animated colors it blends between them; otherwise it
 * tints the current background color by a brightness value. setBackgroundColor is redirected to
 * the drawable's color list, so the rounded background stays in place instead of being replaced.
 */
package com.ixtavio.ca.ui.common.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.common.R;

import app.feed.util.FeedUtilities;

import widget.DebugUtil;
import widget.GridSpacingDecoration;

public class RoundFrameLayout extends FrameLayout {
    public final DebugUtil roundDrawable = new DebugUtil();
    public final GridSpacingDecoration pressAnimator;
    public int[] animatedColors;
    public final boolean pressFeedbackEnabled;

    public RoundFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //背景(用于动态调色)
        super.setBackground(roundDrawable);
        //读取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout, defStyleAttr, 0);
        float radius = typedArray.getDimension(R.styleable.RoundFrameLayout_opos_roundedCornerRadius, 0);
        // Read once into a final field, so press feedback cannot be turned on after construction;
        // it is off by default.
        pressFeedbackEnabled = typedArray.getBoolean(R.styleable.RoundFrameLayout_opos_pressFeedback, false);
        typedArray.recycle();
        roundDrawable.setCornerRadius(radius);
        // The callbacks read animatedColors when they run, not when this object is built, so
        // colors set later with setAnimatedColors still take effect.
        pressAnimator = new GridSpacingDecoration(this) {
            /** 颜色估算器 */
            public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

            @Override
            public void onAnimateColor(boolean pressed, float progress) {
                if (animatedColors != null && animatedColors.length == 2) {
                    //如果已设置颜色，则渐变过去
                    int startColor = pressed ? animatedColors[0] : animatedColors[1];
                    int endColor = pressed ? animatedColors[1] : animatedColors[0];
                    int color = (int) argbEvaluator.evaluate(progress, startColor, endColor);
                    roundDrawable.setColor(color);
                }
            }

            @Override
            public void onAnimateBrightness(float brightness) {
                // This branch runs only when no two-color pair is set, the opposite of
                // onAnimateColor's check, so only one of the two callbacks ever changes the
                // drawable.
                if (animatedColors == null || animatedColors.length != 2) {
                    //如果未设置颜色，则使用背景色加深
                    ColorStateList backgroundColor = roundDrawable.getColorList();
                    // With no color list there is no base color to adjust, so no tint is applied.
                    if (backgroundColor != null) {
                        @ColorInt
                        int color = backgroundColor.getDefaultColor();
                        // Each step starts from the list's default color, so brightness changes do
                        // not add up across frames.
                        int tintColor = FeedUtilities.adjustColorBrightness(color, brightness);
                        roundDrawable.setTint(tintColor);
                    }
                }
            }
        };
    }

    public void setAnimatedColors(@ColorInt int... animatedColors) {
        // The array is stored as passed. Only a length of exactly 2 enables the blend; any other
        // length, or null, falls back to brightness tinting.
        this.animatedColors = animatedColors;
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        roundDrawable.setColorList(ColorStateList.valueOf(color));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pressFeedbackEnabled) {
            pressAnimator.handleTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
