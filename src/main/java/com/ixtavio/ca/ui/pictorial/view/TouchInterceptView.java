/*
 * View that, once it handles a touch-down itself, stops its parent from intercepting the rest of
 * that gesture, so parent scrolling cannot take over touches it has claimed.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

public class TouchInterceptView extends View {

    public TouchInterceptView(Context context) {
        super(context);
    }

    public TouchInterceptView(Context context,
                              @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptView(Context context, @Nullable AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Normal dispatch runs first; its result decides whether the parent is blocked and is
        // returned unchanged. When the down event is not consumed, the parent keeps its usual
        // interception.
        boolean result = super.dispatchTouchEvent(ev);

        // 本视图消费了按下事件时，禁止父布局拦截后续事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (result) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return result;
    }
}
