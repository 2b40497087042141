/*
 * Adds optional press feedback to a RelativeLayout: forwarding the gesture to pressHelper, tinting
 * the background with pressedColor, or both. It skips feedback when a view given to
 * setUnresponsiveViews reports itself pressed through Pressable. The decision is made once on
 * ACTION_DOWN, after the children have handled that event, and it holds for the rest of the
 * gesture. Both feedback kinds default to off and can be turned on by XML attributes or by the
 * setters.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import widget.GridSpacingDecoration;
import com.ixtavio.ca.ui.pictorial.R;
import touch.Pressable;
import logging.Logger2;

public class PressFeedbackRelativeLayout extends RelativeLayout {
    public final GridSpacingDecoration pressHelper = new GridSpacingDecoration(this);
    public boolean pressed;
    public boolean animationPressFeedbackEnable;
    public boolean bgColorPressFeedbackEnable;
    public int pressedColor;
    public View[] unresponsiveViews;

    public PressFeedbackRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    public PressFeedbackRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressFeedbackRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attrs may be null; each feedback flag then defaults to false and the color to 0.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PressFeedbackRelativeLayout, defStyleAttr, 0);
        animationPressFeedbackEnable = typedArray.getBoolean(R.styleable.PressFeedbackRelativeLayout_opos_animationPressFeedbackEnable, false);
        bgColorPressFeedbackEnable = typedArray.getBoolean(R.styleable.PressFeedbackRelativeLayout_opos_bgColorPressFeedbackEnable, false);
        pressedColor = typedArray.getColor(R.styleable.PressFeedbackRelativeLayout_opos_bgColorPressFeedbackColor, 0);
        typedArray.recycle();
    }

    /**
     * Returns true for a null or empty array and false as soon as any listed Pressable view is
     * pressed; listed views that are not Pressable are ignored.
     */
    public final boolean hasResponsiveViews() {
        final View[] unresponsiveViews = this.unresponsiveViews;
        if (unresponsiveViews != null && unresponsiveViews.length > 0) {
            for (View responsiveView : unresponsiveViews) {
                if (responsiveView instanceof Pressable && ((Pressable) responsiveView).isTouchPressed()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Super runs first so children such as PictorialInteractionButton have recorded
        // ACTION_DOWN before their pressed state is read below.
        final boolean result = super.dispatchTouchEvent(ev);
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressed = hasResponsiveViews();
        }
        // pressed is only set on ACTION_DOWN, so move, up and cancel events follow that gesture's
        // decision.
        if (pressed) {
            if (animationPressFeedbackEnable) {
                pressHelper.onTouchEvent(ev);
            }
            if (bgColorPressFeedbackEnable) {
                if (action == MotionEvent.ACTION_DOWN) {
                    Logger2.debug("PressFeedbackRelativeLayout", "executeBgColorPressFeedback: " + pressedColor);
                    setBackgroundColor(pressedColor);
                }

                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // Up or cancel sets the background to color 0, replacing whatever background
                    // the layout had before the press.
                    setBackgroundColor(0);
                }
            }
        }
        return result;
    }

    public void setAnimationPressFeedBackEnable(boolean enable) {
        animationPressFeedbackEnable = enable;
    }

    public void setBgColorPressFeedBackEnable(boolean enable) {
        bgColorPressFeedbackEnable = enable;
    }

    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
    }

    // 标记pressed优先展示其他view的pressed
    public void setUnresponsiveViews(View... unresponsiveViews) {
        this.unresponsiveViews = unresponsiveViews;
    }
}
