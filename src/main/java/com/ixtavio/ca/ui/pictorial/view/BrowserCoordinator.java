/*
 * CoordinatorLayout that, once it handles a touch sequence, stops its ancestors from taking the
 * gesture over.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BrowserCoordinator extends CoordinatorLayout {
    public BrowserCoordinator(@NonNull Context context) {
        super(context);
    }

    public BrowserCoordinator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserCoordinator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result = super.dispatchTouchEvent(event);
        // Only a DOWN that a child or behavior consumed claims the gesture: asking the parent not
        // to intercept keeps the later MOVE events of this sequence here, while an unconsumed DOWN
        // leaves parents free to scroll.
        if (event.getAction() == MotionEvent.ACTION_DOWN && result) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return result;
    }
}
