package com.heytap.pictorial.ui.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

import com.heytap.pictorial.common_ui.view.ViewOffsetBehavior;

/**
 * Base behavior of a header that moves by its top offset inside a CoordinatorLayout. Subclasses
 * give the offset bounds and handle touches; scroll moves the header within given bounds, and fling
 * moves it with an OverScroller and calls onFlingFinished once the fling stops.
 */
public abstract class HeaderBehavior extends ViewOffsetBehavior<View> {

    protected OverScroller scroller;
    private Runnable flingRunnable;

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The most collapsed offset of the header. */
    protected abstract int getTopOffsetForView(View view);

    /** The offset at or above which the header counts as shown. */
    protected abstract int getBottomOffsetForView(View view);

    /** How far the header can be dragged. */
    protected abstract int getScrollDistanceForView(View view);

    /** How far the header can scroll. */
    protected abstract int getScrollRangeForView(View view);

    protected boolean canDragView(View view) {
        return false;
    }

    protected void onFlingFinished(CoordinatorLayout parent, View view) {
    }

    /**
     * Moves the header by dy (a positive dy moves it up), kept between minOffset and maxOffset, and
     * returns the part of dy it consumed.
     */
    protected final int scroll(CoordinatorLayout parent, View header, int dy, int minOffset, int maxOffset) {
        return setHeaderTopBottomOffset(header, getTopAndBottomOffset() - dy, minOffset, maxOffset);
    }

    /**
     * The offset moves only while it lies within [minOffset, maxOffset] and minOffset is not 0;
     * returns how much it moved.
     */
    private int setHeaderTopBottomOffset(View header, int newOffset, int minOffset, int maxOffset) {
        final int curOffset = getTopAndBottomOffset();
        if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {
            newOffset = MathUtils.clamp(newOffset, minOffset, maxOffset);
            if (curOffset != newOffset) {
                setTopAndBottomOffset(newOffset);
                return curOffset - newOffset;
            }
        }
        return 0;
    }

    /**
     * Flings the header from its offset with velocityY, kept between minOffset and maxOffset;
     * returns false (after onFlingFinished) when there is nothing to fling.
     */
    protected final boolean fling(CoordinatorLayout parent, View layout, int minOffset, int maxOffset, float velocityY) {
        if (flingRunnable != null) {
            layout.removeCallbacks(flingRunnable);
            flingRunnable = null;
        }
        if (scroller == null) {
            scroller = new OverScroller(layout.getContext());
        }
        scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, minOffset, maxOffset);
        if (scroller.computeScrollOffset()) {
            flingRunnable = new FlingRunnable(parent, layout);
            ViewCompat.postOnAnimation(layout, flingRunnable);
            return true;
        }
        onFlingFinished(parent, layout);
        return false;
    }

    private final class FlingRunnable implements Runnable {
        private final CoordinatorLayout parent;
        private final View layout;

        FlingRunnable(CoordinatorLayout parent, View layout) {
            this.parent = parent;
            this.layout = layout;
        }

        @Override
        public void run() {
            if (layout != null && scroller != null) {
                if (scroller.computeScrollOffset()) {
                    setHeaderTopBottomOffset(layout, scroller.getCurrY(), Integer.MIN_VALUE, Integer.MAX_VALUE);
                    ViewCompat.postOnAnimation(layout, this);
                } else {
                    onFlingFinished(parent, layout);
                }
            }
        }
    }
}
