package com.heytap.pictorial.ui.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The older detail page's content behavior: the page scrolls its content vertically with the
 * header unless scrolling is turned off (the page turns it off while its open animation runs).
 */
public class ScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {
    private boolean scrollEnabled = true;

    public ScrollingViewBehavior() {
    }

    public ScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
                                       View target, int axes, int type) {
        return scrollEnabled && (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }
}
