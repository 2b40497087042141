// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (not served): keeps a view at the bottom of a CoordinatorLayout as a sheet (expanded, collapsed to its peek height, or hidden), draggable, settling with callbacks.
package com.google.android.material.bottomsheet;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;
    public static final int PEEK_HEIGHT_AUTO = -1;

    private int mState = STATE_COLLAPSED;
    private int mPeekHeight = PEEK_HEIGHT_AUTO;
    private boolean mHideable;
    private boolean mSkipCollapsed;
    private boolean mDraggable = true;
    private final List<BottomSheetCallback> mCallbacks = new ArrayList<>();
    private V mView;
    private int mParentHeight;
    private ValueAnimator mSettle;
    private float mLastY;
    private boolean mDragging;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only hideable, skipCollapsed and draggable are read here; behavior_peekHeight and the
        // other attributes the library reads are ignored.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("behavior_hideable".equals(name)) mHideable = attrs.getAttributeBooleanValue(i, false);
                else if ("behavior_skipCollapsed".equals(name)) mSkipCollapsed = attrs.getAttributeBooleanValue(i, false);
                else if ("behavior_draggable".equals(name)) mDraggable = attrs.getAttributeBooleanValue(i, true);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!mCallbacks.contains(callback)) mCallbacks.add(callback);
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        mCallbacks.remove(callback);
    }

    @Deprecated
    public void setBottomSheetCallback(BottomSheetCallback callback) {
        mCallbacks.clear();
        if (callback != null) mCallbacks.add(callback);
    }

    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        if (mView != null && mState == STATE_COLLAPSED) mView.requestLayout();
    }

    public int getPeekHeight() {
        // An automatic peek height reads as 0 here; the library returns PEEK_HEIGHT_AUTO for it.
        return mPeekHeight == PEEK_HEIGHT_AUTO ? 0 : mPeekHeight;
    }

    public void setHideable(boolean hideable) {
        mHideable = hideable;
    }


    public void setSkipCollapsed(boolean skipCollapsed) {
        mSkipCollapsed = skipCollapsed;
    }

    public boolean getSkipCollapsed() {
        return mSkipCollapsed;
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    public boolean isDraggable() {
        return mDraggable;
    }

    public int getState() {
        return mState;
    }

    /**
     * An automatic peek is 9/16 of the parent's height here, so a 1600-pixel parent peeks 900; the
     * library derives it from the parent's width and a minimum peek height.
     */
    private int peek() {
        if (mPeekHeight != PEEK_HEIGHT_AUTO) return mPeekHeight;
        return mParentHeight * 9 / 16;
    }

    private int expandedTop() {
        return Math.max(0, mParentHeight - mView.getHeight());
    }

    private int topForState(int state) {
        switch (state) {
            case STATE_EXPANDED:
                return expandedTop();
            case STATE_HALF_EXPANDED:
                return Math.max(expandedTop(), mParentHeight / 2);
            case STATE_HIDDEN:
                return mParentHeight;
            default:
                return Math.max(expandedTop(), mParentHeight - peek());
        }
    }

    public void setState(int state) {
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_" + (state == STATE_DRAGGING ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        if (state == STATE_HIDDEN && !mHideable) return;
        if (state == STATE_COLLAPSED && mSkipCollapsed && mState == STATE_EXPANDED) state = mHideable ? STATE_HIDDEN : STATE_EXPANDED;
        if (mView == null || !mView.isLaidOut()) {
            mState = state;
            return;
        }
        settleTo(state);
    }

    private void settleTo(final int state) {
        if (mSettle != null) mSettle.cancel();
        int from = mView.getTop();
        int to = topForState(state);
        if (from == to) {
            setStateInternal(state);
            return;
        }
        setStateInternal(STATE_SETTLING);
        // Settles with a fixed 250 ms animation; the library settles through a ViewDragHelper.
        mSettle = ValueAnimator.ofInt(from, to);
        mSettle.setDuration(250);
        mSettle.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        mSettle.addListener(new android.animation.AnimatorListenerAdapter() {
            boolean mCanceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!mCanceled) setStateInternal(state);
            }
        });
        mSettle.start();
    }

    private void setStateInternal(int state) {
        if (mState == state) return;
        mState = state;
        if (mView == null) return;
        for (BottomSheetCallback c : new ArrayList<>(mCallbacks)) c.onStateChanged(mView, state);
    }

    private void moveTo(int top) {
        mView.offsetTopAndBottom(top - mView.getTop());
        int collapsed = topForState(STATE_COLLAPSED);
        int expanded = expandedTop();
        float offset;
        if (top > collapsed) {
            offset = (float) (collapsed - top) / Math.max(1, mParentHeight - collapsed);
        } else {
            offset = (float) (collapsed - top) / Math.max(1, collapsed - expanded);
        }
        for (BottomSheetCallback c : new ArrayList<>(mCallbacks)) c.onSlide(mView, offset);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        mView = child;
        mParentHeight = parent.getHeight();
        int state = mState == STATE_SETTLING || mState == STATE_DRAGGING ? STATE_COLLAPSED : mState;
        child.offsetTopAndBottom(topForState(state) - child.getTop());
        return true;
    }

    /**
     * Only direct touches drag the sheet here; the library also moves it through nested scrolling
     * of content inside it.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (!mDraggable || !child.isShown()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY())
                        && Math.abs(ev.getY() - mLastY) > ViewConfiguration.get(parent.getContext()).getScaledTouchSlop()
                        && !child.canScrollVertically(ev.getY() > mLastY ? -1 : 1)) {
                    mDragging = true;
                    mLastY = ev.getY();
                    setStateInternal(STATE_DRAGGING);
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (!mDraggable) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) return false;
                int top = child.getTop() + Math.round(ev.getY() - mLastY);
                mLastY = ev.getY();
                top = Math.max(expandedTop(), Math.min(top, mHideable ? mParentHeight : topForState(STATE_COLLAPSED)));
                moveTo(top);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) return false;
                mDragging = false;
                // The release picks the nearest of expanded, collapsed and hidden by distance
                // alone; the library also weighs fling velocity and can settle half expanded.
                int current = child.getTop();
                int target = STATE_EXPANDED;
                int best = Math.abs(current - topForState(STATE_EXPANDED));
                if (!mSkipCollapsed && Math.abs(current - topForState(STATE_COLLAPSED)) < best) {
                    target = STATE_COLLAPSED;
                    best = Math.abs(current - topForState(STATE_COLLAPSED));
                }
                if (mHideable && Math.abs(current - mParentHeight) < best) target = STATE_HIDDEN;
                settleTo(target);
                return true;
            default:
                return mDragging;
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
