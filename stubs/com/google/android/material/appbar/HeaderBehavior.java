// Stand-in for com.google.android.material.appbar.HeaderBehavior (not served): lets the header view be dragged up and down within its offset range.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class HeaderBehavior<V extends View> extends ViewOffsetBehavior<V> {
    private boolean mIsBeingDragged;
    private int mLastMotionY;
    private int mTouchSlop = -1;

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (mTouchSlop < 0) mTouchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        int y = (int) ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mIsBeingDragged = false;
                if (canDragView(child) && parent.isPointInChildBounds(child, (int) ev.getX(), y)) mLastMotionY = y;
                else mLastMotionY = Integer.MIN_VALUE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastMotionY != Integer.MIN_VALUE && Math.abs(y - mLastMotionY) > mTouchSlop) {
                    mIsBeingDragged = true;
                    mLastMotionY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        int y = (int) ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!canDragView(child) || !parent.isPointInChildBounds(child, (int) ev.getX(), y)) return false;
                mLastMotionY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mLastMotionY == Integer.MIN_VALUE) return false;
                int dy = mLastMotionY - y;
                mLastMotionY = y;
                scroll(parent, child, dy, getMaxDragOffset(child), 0);
                parent.dispatchDependentViewsChanged(child);
                return true;
            // Lifting the finger only ends the drag here; the library also tracks velocity and
            // flings the header on release.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                mLastMotionY = Integer.MIN_VALUE;
                return true;
        }
        return false;
    }

    int setHeaderTopBottomOffset(CoordinatorLayout parent, V header, int newOffset, int minOffset, int maxOffset) {
        int current = getTopAndBottomOffset();
        int consumed = 0;
        if (minOffset != 0 && current >= minOffset && current <= maxOffset) {
            newOffset = Math.max(minOffset, Math.min(newOffset, maxOffset));
            if (current != newOffset) {
                setTopAndBottomOffset(newOffset);
                consumed = current - newOffset;
            }
        }
        return consumed;
    }

    final int scroll(CoordinatorLayout coordinatorLayout, V header, int dy, int minOffset, int maxOffset) {
        return setHeaderTopBottomOffset(coordinatorLayout, header, getTopAndBottomOffset() - dy, minOffset, maxOffset);
    }

    boolean canDragView(V view) {
        return false;
    }

    int getMaxDragOffset(V view) {
        return -view.getHeight();
    }
}
