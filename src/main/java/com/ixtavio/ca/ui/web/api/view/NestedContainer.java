/*
 * Container with exactly two children: a header whose measured height is mContentHeight, and a
 * nested scrolling view after it. The container itself scrolls between 0 and mContentHeight minus
 * mNestedScrollOffsetHeight, taking nested pre-scroll from the inner view to collapse or reveal
 * the header. When a touch that caused such scrolling ends, it animates to the fully open or fully
 * collapsed position, chosen from fling velocity or drag direction. Listeners hear transitions
 * between scrolling and stopped, with mContentHeight minus the scroll position.
 */
package com.ixtavio.ca.ui.web.api.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.Logger2;
import app.ui.util.CommonUtils2;

import java.util.concurrent.CopyOnWriteArrayList;

public class NestedContainer extends LinearLayout {

    public interface OnScrollListener {

        /**
         * @param scrolling is scrolling
         * @param positionY y position of the content
         */
        void onScrollChanged(boolean scrolling, int positionY);
    }

    /**
     * Drives the snap animations started by animateScrollTo; computeScroll steps it each frame.
     */
    public OverScroller mScroller;
    /**
     * Fling thresholds in pixels per second, scaled for the screen density by ViewConfiguration.
     */
    public int mMinFlingVelocity;
    /**
     * Maximum velocity to initiate a fling
     */
    public int mMaxFlingVelocity;
    /**
     * Part of the header that stays visible when fully collapsed; the nested view's measured
     * height is reduced by the same amount.
     */
    public int mNestedScrollOffsetHeight;
    /**
     * Scroll position at ACTION_DOWN, compared on release when the fling is too slow.
     */
    public int mTouchDownScrollY;
    /**
     * Last state sent to listeners, used to drop repeated notifications.
     */
    public boolean mIsScrolling;
    public int mContentHeight;
    public boolean mIsTouching;
    /**
     * Set when onNestedPreScroll moved the container during the current touch; only then does
     * release snap.
     */
    public boolean mNestedScrolled;
    /**
     * Cleared after the first measure that forces an initial stopped notification.
     */
    public boolean mIsFirstLayout = true;
    public VelocityTracker mVelocityTracker;
    /**
     * Copy-on-write, so a listener may add or remove listeners while being notified.
     */
    public final CopyOnWriteArrayList<OnScrollListener> mOnScrollListeners = new CopyOnWriteArrayList<>();

    public NestedContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    public NestedContainer(Context context){
        super(context);

        initScroller(context);
    }

    /**
     * @return nested scroll view desired max scroll y
     */
    private int getNestedScrollMaxHeight() {
        // Example: header 600 and offset 100 give 500; an offset above 600 clamps to 0, a negative
        // one to 600.
        return CommonUtils2.clampInt(mContentHeight - mNestedScrollOffsetHeight, 0, mContentHeight);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll, including scrollBy and scroller steps, is clamped here and marks the
        // container as scrolling.
        y = CommonUtils2.clampInt(y, 0, getNestedScrollMaxHeight());
        dispatchScrollChange(true, false);
        super.scrollTo(x, y);
    }

    public void scrollToBottom() {
        animateScrollTo(getNestedScrollMaxHeight());
    }

    public void scrollToTop() {
        animateScrollTo(0);

    }

    /**
     * see {@link OnScrollListener}
     */
    public void addOnScrollListener(OnScrollListener listener) {
        if (listener == null) {
            return;
        }
        mOnScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        if (listener == null) {
            return;
        }
        mOnScrollListeners.remove(listener);
    }

    /**
     * @param offset height subtracted from the nested view's height and from the maximum scroll position
     */
    public void setNestedScrollOffsetHeight(int offset) {
        mNestedScrollOffsetHeight = offset;
    }

    public final void initScroller(Context context) {
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

    }

    @Override
    public void computeScroll() {
        // Steps the snap animation and requests another frame until it ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }

        // Checked on every draw; dispatchScrollChange drops the repeats once the stopped state has
        // been sent.
        if (mScroller.isFinished()) {
            dispatchScrollChange(false, false);
        }
    }

    public boolean isAtBottom() {
        return getScrollY() >= getNestedScrollMaxHeight();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        // Only vertical nested scrolls are accepted; horizontal ones are not handled by this
        // container.
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Obtained lazily per gesture and recycled on release.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }

        mVelocityTracker.addMovement(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsTouching = false;
                // Velocity in pixels per second, capped at the maximum fling velocity.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                final float velocityY = mVelocityTracker.getYVelocity();
                float velocity = Math.abs(velocityY);
                int scrollY = getScrollY();
                boolean shouldScrollToTop;

                // A fast fling decides by direction: positive velocity means the finger moved
                // down, so the header opens. A slow release opens if the content ended above its
                // touch-down position, for example scrollY 120 after starting at 300.
                if (velocity > mMinFlingVelocity) {
                    shouldScrollToTop = velocityY > 0;
                } else {
                    shouldScrollToTop = scrollY < mTouchDownScrollY;
                }

                Logger2.debug("NestedContainer", "dispatchTouchEvent: velocityY = " + velocityY + ", mScrollY = "
                        + mTouchDownScrollY + ", scrollY = " + scrollY + ", mNestedScrolled = " + mNestedScrolled);

                // Only gestures that moved the container snap; touches handled wholly by the inner
                // view leave it where it is.
                if (mNestedScrolled) {
                    if (shouldScrollToTop) {
                        scrollToTop();
                    } else {
                        scrollToBottom();
                    }
                    mNestedScrolled = false;
                }

                recycleVelocityTracker();

                break;
            case MotionEvent.ACTION_DOWN:
                mTouchDownScrollY = getScrollY();
                mNestedScrolled = false;
                mIsTouching = true;
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * enforce bypasses both filters; onMeasure uses it to report the initial position once.
     */
    public final void dispatchScrollChange(boolean isScrolling, boolean enforce) {
        // 状态不变且非强制时不进行更新。
        if (isScrolling == mIsScrolling && !enforce) {
            return;
        }

        // 手指按下时，非强制情况下不把状态更新为不滚动。
        if (mIsTouching && !isScrolling && !enforce) {
            return;
        }

        mIsScrolling = isScrolling;
        // The reported position counts from the header's bottom: with header 600 and scrollY 500,
        // listeners receive 100.
        int relativeScrollY = mContentHeight - getScrollY();
        Logger2.debug("NestedContainer", "performScrollChange: isScrolling = " + isScrolling
                + ", scrollY = " + relativeScrollY + ", mIsTouching = " + mIsTouching);
        for (OnScrollListener listener : mOnScrollListeners) {
            listener.onScrollChanged(isScrolling, relativeScrollY);
        }
    }

    public final void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    public final void animateScrollTo(int y) {
        y = CommonUtils2.clampInt(y, 0, getNestedScrollMaxHeight());
        final int scrollY = getScrollY();
        final int dy = y - scrollY;
        // Already at the target: no animation, just report stopped, which is ignored while a
        // finger is down.
        if (dy == 0) {
            dispatchScrollChange(false, false);
            return;
        }
        // The horizontal position is kept, and the scroller's default duration applies.
        mScroller.startScroll(getScrollX(), scrollY, 0, dy);
        invalidate();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Measuring and dispatch index children 0 and 1 directly, so the count is enforced at
        // inflation.
        if (getChildCount() != 2) {
            throw new IllegalStateException("more or less than 2 child view in NestedContainer");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Header height comes from the normal LinearLayout pass; the nested child is then measured
        // again with the height reduced by the offset, so it fills the area left when the header
        // is collapsed.
        mContentHeight = getChildAt(0).getMeasuredHeight();
        final View nestedView = getChildAt(1);
        if (nestedView.getVisibility() != GONE) {
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int nestedSpecHeight = MeasureSpec.makeMeasureSpec(heightSize - mNestedScrollOffsetHeight,
                    heightMode);
            measureChild(nestedView, widthMeasureSpec, nestedSpecHeight);
            // The first measure with both children visible forces a stopped notification, so
            // listeners learn the initial position.
            if (getChildAt(0).getVisibility() != GONE && mIsFirstLayout) {
                dispatchScrollChange(false, true);
                mIsFirstLayout = false;
            }
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        final boolean hiddenTopBar;
        // Upward content scroll (dy > 0) is taken by the container until it is fully collapsed;
        // downward scroll is taken only once the inner view is at its top and the container is
        // above 0.
        if (dy > 0) {
            hiddenTopBar = getScrollY() < getNestedScrollMaxHeight();
        } else {
            hiddenTopBar = !target.canScrollVertically(-1) && getScrollY() > 0;

        }

        if (hiddenTopBar) {
            mNestedScrolled = true;
            scrollBy(0, dy);
            // The whole dy is reported as consumed, even when scrollTo clamped part of it.
            consumed[1] = dy;
        }
    }
}
