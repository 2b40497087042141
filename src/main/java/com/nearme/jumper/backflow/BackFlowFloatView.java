/*
 * LinearLayout that the user drags up and down. On ACTION_DOWN it records the view's Y and the raw
 * touch Y. On ACTION_MOVE it moves the view by the finger's travel, kept between minY and the
 * screen height minus the view height. The constructors chain to the four-argument one, which
 * reads the screen height and minY once. setOnEventChangeListener and setTransitionVisibility have
 * empty bodies.
 */
package com.nearme.jumper.backflow;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import d8.DisplayUtil;

/**
 * The four-argument View constructor this class chains to exists only from API 21.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class BackFlowFloatView extends LinearLayout {

    public interface OnEventChangeListener {

    }

    /**
     * Display height in pixels, read once at construction, used as the lower drag bound.
     */
    private int screenHeight;
    /**
     * Smallest Y the view may be dragged to.
     */
    private int minY;
    /**
     * View Y and raw finger Y captured at ACTION_DOWN; every move is measured from this pair.
     */
    private float downViewY;
    private float downRawY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (null == event) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downViewY = getY();
                downRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:

                // E.g. view at 300, finger down at raw 500, now at 450: newY = 300 + 450 - 500 =
                // 250.
                float newY = downViewY + event.getRawY() - downRawY;
                if (newY < minY) {
                    newY = minY;
                }

                // The bottom clamp runs after the top clamp, so if the view is taller than
                // screenHeight - minY the bottom bound wins; with screenHeight 2000 and height 200
                // the largest Y is 1800.
                if (newY > screenHeight - getHeight()) {
                    newY = screenHeight - getHeight();
                }
                setY(newY);
                break;
            default:
                break;
        }

        // Every non-null event is consumed, which keeps MOVE events coming after DOWN.
        return true;
    }

    public void setOnEventChangeListener(OnEventChangeListener l) {
    }

    @Override
    public void setTransitionVisibility(int visibility) {
    }

    public BackFlowFloatView(Context context) {
        // All constructors funnel into the four-argument one so the bounds are always set.
        this(context, null);
    }

    public BackFlowFloatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackFlowFloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BackFlowFloatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        //当前手机高
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Any value from DisplayUtil.getDpi below 60 is replaced by 96.
        minY = DisplayUtil.getDpi(context);
        if (minY < 60) {
            minY = 96;
        }
    }
}
