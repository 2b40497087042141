package com.heytap.pictorial.ui.view;

import android.view.MotionEvent;

/**
 * Decides for a SwipeBackLayout whether a right swipe that starts with the event may close the
 * screen; without one the layout asks the ViewPager under the finger.
 */
public interface SlideDelegate {
    boolean canSlide(SwipeBackLayout layout, MotionEvent event);
}
