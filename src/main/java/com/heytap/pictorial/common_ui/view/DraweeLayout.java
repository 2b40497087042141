/*
 * A vertical header layout that sits inside a CoordinatorLayout and moves with a WebView's
 * scrolling and with direct touch drags. The layout keeps scroll ranges that it works out from its
 * children's measured heights and margins. These cached values are cleared on every measure pass
 * and whenever the applied window insets change. Its nested Behavior gets touch events and nested
 * pre-scrolls, and moves the header between top offsets derived from the inherited height ratios.
 * For each gesture it sends raw-coordinate drag distances and the release velocity to
 * scrollHelper.onDrag, and reports the header position to an optional ScrollCallback. release()
 * detaches that callback and recycles the velocity tracker, unless a fling is active.
 */
package com.heytap.pictorial.common_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.customview.widget.ViewDragHelper;

import com.heytap.pictorial.common.Logger2;

import app.config3.OptionConfig;

/**
 * Acts as a nested-scrolling child and hands its own Behavior to CoordinatorLayout through
 * AttachedBehavior, so no layout attribute is needed to attach it.
 */
public class DraweeLayout extends LinearLayout implements NestedScrollingChild, CoordinatorLayout.AttachedBehavior {
    /**
     * Stays null unless the view fits system windows, in which case getTopInset returns 0.
     */
    public WindowInsetsCompat mLastInsets;
    /**
     * The three range fields use -1 to mean not yet computed. A computed value is clamped to at
     * least 0, so it can never be mistaken for the sentinel.
     */
    public int mTotalScrollRange = -1;
    public int mScrollRangeExtra = -1;
    public int mDownNestedScrollRange = -1;
    public Behavior mBehavior;

    public DraweeLayout(Context context) {
        this(context, null);
    }

    /**
     * The getters recompute a range lazily on their next call after this, so this is cheap to call
     * often.
     */
    public final void resetCachedRanges() {
        mTotalScrollRange = -1;
        mScrollRangeExtra = -1;
        mDownNestedScrollRange = -1;
    }

    public void releaseBehavior() {
        // Never null here, because every constructor path assigns mBehavior before returning.
        getBehavior().release();
    }

    /**
     * Keeps the insets only when fitsSystemWindows is set and always returns them unchanged, so
     * they still reach other listeners and children.
     */
    public WindowInsetsCompat onApplyInsets(WindowInsetsCompat insets) {
        WindowInsetsCompat newInsets = null;
        if (ViewCompat.getFitsSystemWindows(this)) {
            newInsets = insets;
        }

        // A change, including between null and non-null, clears the caches because
        // getTotalScrollRange subtracts the top inset.
        if (!ObjectsCompat.equals(mLastInsets, newInsets)) {
            mLastInsets = newInsets;
            resetCachedRanges();
        }

        return insets;
    }

    /**
     * The sum of each child's measured height plus its top and bottom margins, with no inset
     * subtracted. For example, children of 300 (margins 8 and 8) and 500 give 816.
     */
    public int getDownNestedScrollRange() {
        if (mDownNestedScrollRange != -1) {
            return mDownNestedScrollRange;
        } else {
            int range = 0;
            for (int index = 0, count = getChildCount(); index < count; index++) {
                View child = getChildAt(index);
                // LinearLayout gives its children LinearLayout.LayoutParams, which is what makes
                // this cast and the margin reads valid.
                LayoutParams childLayoutParams = (LayoutParams) child.getLayoutParams();
                int childHeight = child.getMeasuredHeight();
                range += childHeight + childLayoutParams.topMargin + childLayoutParams.bottomMargin;
            }
            mDownNestedScrollRange = Math.max(0, range);
            return mDownNestedScrollRange;
        }
    }

    public int getDownNestedPreScrollRange() {
        // Downward pre-scroll never has a range of its own here.
        return 0;
    }

    /**
     * The same sum as the downward range, minus the top inset. For example, 816 with a 72 px
     * status bar inset gives 744; an inset larger than the content gives 0.
     */
    public final int getTotalScrollRange() {
        if (mTotalScrollRange != -1) {
            return mTotalScrollRange;
        } else {
            int range = 0;

            for (int idx = 0, z = getChildCount(); idx < z; ++idx) {
                View child = getChildAt(idx);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int childHeight = child.getMeasuredHeight();
                range += childHeight + lp.topMargin + lp.bottomMargin;
            }

            mTotalScrollRange = Math.max(0, range - this.getTopInset());
            return mTotalScrollRange;
        }
    }

    /**
     * 将顶部的状态栏高度设置上 上面不能遮挡
     */
    public final int getTopInset() {
        return mLastInsets != null ? mLastInsets.getSystemWindowInsetTop() : 0;
    }

    /**
     * Upward pre-scrolling may use the whole total range.
     */
    public int getUpNestedPreScrollRange() {
        return getTotalScrollRange();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The caches are cleared after super.onMeasure, so the next getter call reads the fresh
        // measured heights of the children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        resetCachedRanges();
    }

    public DraweeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraweeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sends applied insets through onApplyInsets, so inset changes clear the cached ranges.
        ViewCompat.setOnApplyWindowInsetsListener(this, this::dispatchInsets);
        // One Behavior per layout instance. getBehavior returns it to CoordinatorLayout.
        mBehavior = new Behavior(context, attrs);
        // Turns on nested scrolling for this view as a nested-scrolling child.
        setNestedScrollingEnabled(true);
    }

    private WindowInsetsCompat dispatchInsets(View v, WindowInsetsCompat insets) {
        return onApplyInsets(insets);
    }

    @NonNull
    @Override
    public Behavior getBehavior() {
        return mBehavior;
    }

    /**
     * False when the children add up to nothing or the top inset covers them all;
     * onStartNestedScroll then refuses vertical nested scrolls.
     */
    public boolean canScroll() {
        return getTotalScrollRange() != 0;
    }

    public void setFromPush(boolean fromPush) {
        if (mBehavior != null) {
            mBehavior.setFromPush2(fromPush);
        }
    }

    public void setMv(boolean mv){
        // There is no null check, because the constructor always sets mBehavior.
        mBehavior.setMvEnabled(mv);
    }

    /**
     * Moves the DraweeLayout inside its CoordinatorLayout parent. Touch gestures reach
     * scrollHelper, and WebView nested pre-scrolls reach dragHeader. Most geometry comes from the
     * inherited height ratios and scroll offset.
     */
    public static class Behavior extends HeaderBehavior<DraweeLayout> {

        public String mLogTag = "DraweeLayout";
        public boolean mDebug = false;

        public int mLastY;
        public int mLastX;
        public VelocityTracker mVelocityTracker;
        /**
         * Master switch for dragging. canDragView reads it, handleNestedPreScroll rewrites it on
         * each pre-scroll, and onFlingFinished may set it again.
         */
        public boolean mIntercept = true;
        public boolean mIsDragging;
        /**
         * Negative until the first touch event. It is then filled once from ViewConfiguration's
         * scaled touch slop.
         */
        public int mTouchSlop = -1;
        /**
         * True from an accepted onStartNestedScroll until the next UP or CANCEL. While it is set,
         * scrollUpDraweeLayoutInMediaAndTitleTouch does nothing.
         */
        public boolean isNestedScrolling = false;
        public boolean mClickInWebViewContainerPosition = false;
        /**
         * The down and move fields hold raw screen coordinates. Their difference is the drag
         * distance passed to scrollHelper.onDrag.
         */
        public float mDownY;
        public float mMoveY;
        public float mDownX;
        public float mMoveX;
        /**
         * Y velocity in pixels per second, taken on the last ACTION_UP that had a tracker.
         */
        public float yv;
        /**
         * The direct child reported by the last onStartNestedScroll. Its top decides which branch
         * of handleNestedPreScroll runs.
         */
        public View mDirect;
        public ScrollCallback mScrollCallback;
        public boolean fromPush;
        public boolean mvEnabled;
        /**
         * When true, both touch handlers claim the event and nested pre-scrolls are ignored.
         */
        public boolean isFlingFinished;
        public int mActivePointerId = ViewDragHelper.INVALID_POINTER;

        @Override
        public boolean canDragView(DraweeLayout child) {
            // Depends only on mIntercept; the child argument is not looked at.
            return true && mIntercept;
        }

        public int getMinTopOffset(DraweeLayout child) {
            // The most negative offset: -h*(1 - bottomRatio + topRatio) - scrollOffset. For
            // example, h=1000, top 0.1, bottom 0.4 and offset 20 give -700-20 = -720.
            return Math.round(-child.getMeasuredHeight() * (1 - getBottomHeight() + getTopHeight()) - getScrollOffset());
        }

        public int getTopOffset(DraweeLayout child) {
            return getMaxTopOffset(child);
        }

        public int getMaxTopOffset(DraweeLayout child) {
            // The least negative offset is -h*topRatio, truncated toward zero. For example, h=1000
            // and 0.1 give -100.
            return (int) (-child.getMeasuredHeight() * getTopHeight());
        }

        @Override
        public int getScrollRangeForDragFling(DraweeLayout child) {
            // Negates the minimum offset, so that example gives a fling range of 720.
            return -getMinTopOffset(child);
        }

        /** Dragging the header is its touch interception. */
        public void setDragEnabled(boolean dragEnabled) {
            // Turning this off makes canDragView false, so both touch handlers go straight to the
            // superclass.
            setIntercept(dragEnabled);
        }

        public void setIntercept(boolean intercept) {
            mIntercept = intercept;
        }

        /** Scrolling the header is its drag (touch interception). */
        public void setScrollEnabled(boolean scrollEnabled) {
            setIntercept(scrollEnabled);
        }

        public boolean getScrollEnabled() {
            return mIntercept;
        }

        /** Set while the detail page moves the header and lets it rebound. */
        public boolean moveAndRebound;

        public boolean isMoveAndRebound() {
            return moveAndRebound;
        }

        public void setIsMoveAndRebound(boolean moveAndRebound) {
            this.moveAndRebound = moveAndRebound;
        }

        /** The content's top before any move, as the detail page first measured it. */
        public int webViewInitTop;

        public void setWebViewInitTop(int webViewInitTop) {
            this.webViewInitTop = webViewInitTop;
        }

        public void offsetTopBy(int dy) {
            // Moves the header relative to where it is now, through the logging override of
            // setTopAndBottomOffset.
            setTopAndBottomOffset(getTopAndBottomOffset() + dy);
        }

        public boolean isFlingActive() {
            // True only when the inherited state equals 2 and mv mode is off. While it is true,
            // release() leaves the callback and the tracker in place.
            return getState() == 2
                    && !mvEnabled;
        }


        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * Both log helpers write only when mDebug is set. Callers still build the string either
         * way.
         */
        private void logDebug(String logStr) {
            if (mDebug) {
                Logger2.debug(mLogTag, logStr);
            }
        }

        public final void logInfo(String logStr) {
            if (mDebug) {
                Logger2.info(mLogTag, logStr);
            }
        }

        /**
         * @return 是否Action_down在webView区域
         */
        public final boolean actionDownInWebViewContainer(float downY) {
            // Needs the inherited mWebViewContainer and draweeLayout to be non-null.
            logDebug("actionDownInWebViewContainer,downY=" + downY + ",mWebViewContainer.getTop()=" + mWebViewContainer.getTop() + ",bottom=" + mWebViewContainer.getBottom());

            // This parent check only adds a debug log; it does not affect the result.
            if (draweeLayout.getParent() != null) {
                if (draweeLayout.getParent() instanceof CoordinatorLayout) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) draweeLayout.getParent();
                    logDebug("actionDownInWebViewContainer,point in child =" + coordinatorLayout.isPointInChildBounds(mWebViewContainer, 0, (int) (downY + 0.5f)));

                }
            }
            // Strict comparisons, so a touch exactly on the container's top or bottom edge counts
            // as outside.
            return downY > mWebViewContainer.getTop() && downY < mWebViewContainer.getBottom();
        }

        @Override
        public boolean onInterceptTouchEvent(final CoordinatorLayout parent, final DraweeLayout child, MotionEvent ev) {

            logInfo("[DraweeLayout.Behavior.onInterceptTouchEvent],child=" + child.getClass().getCanonicalName()
                    + ",ev=" + ev.getAction() + "====start");

            boolean stable = false;
            // These flags are cleared before the canDragView check, so they also reset while
            // dragging is off.
            if (ev.getAction() == MotionEvent.ACTION_UP ||
                    ev.getAction() == MotionEvent.ACTION_CANCEL) {
                isNestedScrolling = false;
                mClickInWebViewContainerPosition = false;
            }

            if (!canDragView(child)) {
                return super.onInterceptTouchEvent(parent, child, ev);
            }
            // The slop is fetched lazily because the Behavior is built before a parent context is
            // available.
            if (mTouchSlop < 0) {
                mTouchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Each new gesture starts out not dragging.
                    mIsDragging = false;
                    int x = (int) ev.getX();
                    int y = (int) ev.getY();

                    // Raw coordinates feed the drag distance sent to the helper. The local x and y
                    // below feed hit testing and slop checks.
                    mDownX = ev.getRawX();
                    mDownY = ev.getRawY();

                    mClickInWebViewContainerPosition = actionDownInWebViewContainer(mDownY);

                    boolean intercept = parent.isPointInChildBounds(child, x, y);
                    // A second hit test, on the child's own bounds, is tried only when the parent
                    // test failed and the header is top-locked, touchable or dragging.
                    if (!intercept && (isTopLocked()
                            || isTouchable() || isDragging())) {
                        intercept = isPointInView(child, x, y);
                    }
                    // Only an accepted down records the anchor, the pointer id and a velocity
                    // tracker. Otherwise later moves may find no valid pointer.
                    if (canDragView(child) && intercept) {
                        logDebug("DraweeLayout -> Behavior -> EVENT -> onInterceptTouchEvent -> ACTION_DOWN");
                        mLastY = y;
                        mLastX = x;
                        mActivePointerId = ev.getPointerId(0);
                        ensureVelocityTracker();
                    }
                    break;
                }

                case MotionEvent.ACTION_UP:
                    mIsDragging = false;
                    mActivePointerId = ViewDragHelper.INVALID_POINTER;
                    if (mVelocityTracker != null) {
                        // Velocity is in pixels per second. stable is true for anything up to 20,
                        // which includes every upward (negative) velocity.
                        mVelocityTracker.computeCurrentVelocity(1000);
                        yv = mVelocityTracker.getYVelocity();

                        stable = yv <= 20;
                        logDebug("onInterceptTouchEvent 当前移动速度为：" + yv);
                    }
                    // With the fling-finished flag set, the tracker is freed and UP is consumed
                    // here before the callback logic runs.
                    if (isFlingFinished) {
                        if (mVelocityTracker != null) {
                            mVelocityTracker.recycle();
                            mVelocityTracker = null;
                        }
                        return true;
                    }

                    if (mVelocityTracker != null) {
                        mVelocityTracker.recycle();
                        mVelocityTracker = null;
                    }
                    logDebug("DraweeLayout -> Behavior -> EVENT -> onInterceptTouchEvent -> ACTION_UP");
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves are skipped when no down was accepted, or when the tracked pointer is
                    // no longer in the event.
                    final int activePointerId = mActivePointerId;
                    if (activePointerId == ViewDragHelper.INVALID_POINTER) {
                        logDebug("DraweeLayout -> Behavior -> EVENT -> onInterceptTouchEvent -> ACTION_MOVE activePointerId is INVALID_POINTER");
                        break;
                    }

                    final int pointerIndex = ev.findPointerIndex(activePointerId);
                    if (pointerIndex == -1) {
                        logDebug("DraweeLayout -> Behavior -> EVENT -> onInterceptTouchEvent -> ACTION_MOVE pointerIndex is -1");
                        break;
                    }

                    // Raw move coordinates are stored before the direction check, so a mostly
                    // horizontal move still updates the drag distance sent on later events.
                    mMoveX = ev.getRawX();
                    mMoveY = ev.getRawY();

                    final int y = (int) ev.getY(pointerIndex);
                    int yDiff = y - mLastY;
                    int xDiff = (int) ev.getX(pointerIndex) - mLastX;
                    logDebug("DraweeLayout -> Behavior -> EVENT -> onInterceptTouchEvent -> ACTION_MOVE");

                    // A mostly horizontal move never starts a drag; the anchors stay put.
                    if (Math.abs(xDiff) > Math.abs(yDiff)) {
                        break;
                    }
                    // Only a move past the slop becomes a drag and moves the anchors. For example,
                    // with a slop of 24, a move of 30 down and 10 across starts dragging.
                    if (Math.abs(yDiff) > mTouchSlop) {
                        mIsDragging = true;
                        mLastY = y;
                        mLastX = (int) ev.getX(pointerIndex);
                    }
                    logDebug("DraweLayout-> onInterceptTouchEvent getBgImageHeight = " + getTopHeight());
                    break;
            }

            // This runs after the switch, so UP is not added: the tracker was already recycled and
            // set to null there.
            if (mVelocityTracker != null) {
                mVelocityTracker.addMovement(ev);
            }

            if (isFlingFinished) {
                return true;
            }

            // The helper is called only while a callback is registered; release() clears it.
            if (mScrollCallback != null) {
                float logDraweeY = child.getTop();
                int diffY = (int) (mMoveY - mDownY);
                int diffX = (int) (mMoveX - mDownX);
                logDebug("onInterceptTouchEvent top = " + logDraweeY
                        + " mDownY = " + mDownY
                        + " mMoveY = " + mMoveY
                        + " mDownX = " + mDownX
                        + " mMoveX = " + mMoveX
                        + " diffY = " + diffY
                        + " diffX = " + diffX
                        + " action = " + ev.getAction());

                // DOWN resets the helper with zero distance and zero velocity.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollHelper.onDrag(0, ev.getAction(), false, 0, false);
                } else {
                    logInfo("childHeight()=" + child.getMeasuredHeight() + ",getBottomHeightRatio()=" + getBottomHeightRatio()
                            + ",clickInWebViewContainerPosition=" + mClickInWebViewContainerPosition);
                    // Gestures that start in the upper image area, and not in the WebView
                    // container, are passed to super. The cut-off is height*(1 - ratio), so height
                    // 2000 while idle (ratio 0.9) gives 200.
                    if (mDownY < child.getMeasuredHeight() * (1 - getBottomHeightRatio())
                            && !mClickInWebViewContainerPosition) {
                        logDebug("onInterceptTouchEvent，在图片区域左右滑动，不响应回弹操作" + ",action=" + ev.getAction());
                        // In that area only an UP or CANCEL while idle reaches the helper, so it
                        // can finish the gesture.
                        if (isStateIdle()) {
                            if (ev.getAction() == MotionEvent.ACTION_UP
                                    || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                                scrollHelper.onDrag(diffY, ev.getAction(), false, yv, stable);
                            }
                        }
                        return super.onInterceptTouchEvent(parent, child, ev);
                    }
                    // Any other gesture sends its raw distance, last velocity and stable flag.
                    scrollHelper.onDrag(diffY, ev.getAction(), false, yv, stable);
                }
            }
            // The result comes from the superclass; the helper calls above do not change it.
            boolean ret = super.onInterceptTouchEvent(parent, child, ev);
            logDebug("[DraweeLayout.Behavior.onInterceptTouchEvent],child=" + child.getClass().getCanonicalName()
                    + ",result=" + ret + ",ev=" + ev.getAction() + "====end");
            return ret;
        }

        @Override
        public boolean onTouchEvent(final CoordinatorLayout parent, final DraweeLayout child, MotionEvent ev) {

            logInfo("[DraweeLayout.Behavior.onTouchEvent],child=" + child.getClass().getCanonicalName()
                    + ",ev=" + ev.getAction() + "====start");

            // Same gate as interception. Dragging disabled means plain superclass handling.
            if (!canDragView(child)) {
                return super.onTouchEvent(parent, child, ev);
            }
            if (mTouchSlop < 0) {
                mTouchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
            }
            boolean stable = false;
            switch (ev.getAction()) {
                // Unlike interception, this down neither clears mIsDragging nor recomputes the
                // WebView-container flag; both keep their last values.
                case MotionEvent.ACTION_DOWN: {
                    int x = (int) ev.getX();
                    int y = (int) ev.getY();
                    mDownX = ev.getRawX();
                    mDownY = ev.getRawY();
                    // Uses only the parent's bounds test, with no fallback to isPointInView.
                    if (parent.isPointInChildBounds(child, x, y) && canDragView(child)) {
                        mLastY = y;
                        mLastX = x;
                        mActivePointerId = ev.getPointerId(0);
                        ensureVelocityTracker();
                        logDebug("DraweeLayout -> Behavior -> EVENT -> onTouchEvent -> ACTION_DOWN");
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                    mIsDragging = false;
                    mActivePointerId = ViewDragHelper.INVALID_POINTER;

                    // Same velocity and stable rule as interception, but the tracker is freed
                    // before the fling-finished check rather than inside it.
                    if (mVelocityTracker != null) {
                        mVelocityTracker.computeCurrentVelocity(1000);
                        yv = mVelocityTracker.getYVelocity();

                        stable = yv <= 20;
                        logDebug("onTouchEvent 当前移动速度为：" + yv);
                    }
                    if (mVelocityTracker != null) {
                        mVelocityTracker.recycle();
                        mVelocityTracker = null;
                    }
                    if (isFlingFinished) {
                        return true;
                    }
                    logDebug("DraweeLayout -> Behavior -> EVENT -> onTouchEvent -> ACTION_UP");

                    break;
                case MotionEvent.ACTION_MOVE:
                    final int activePointerId = mActivePointerId;
                    // No invalid-pointer guard here. A missing pointer gives -1 and the move is
                    // ignored.
                    final int pointerIndex = ev.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        final int y = (int) ev.getY(pointerIndex);
                        // The sign here is last minus current, the reverse of interception. Only
                        // the magnitude is used, for the direction and slop tests.
                        int yDiff = mLastY - y;
                        int xDiff = mLastX - (int) ev.getX(pointerIndex);
                        if (Math.abs(xDiff) > Math.abs(yDiff)) {
                            break;
                        }

                        // Raw coordinates are stored after the direction check, so horizontal
                        // moves leave the drag distance unchanged here.
                        mMoveX = ev.getRawX();
                        mMoveY = ev.getRawY();

                        if (!mIsDragging && Math.abs(yDiff) > mTouchSlop) {
                            mIsDragging = true;
                        }
                        // Once dragging, the anchors follow every move, so the slop compares
                        // against the previous move rather than the down point.
                        if (mIsDragging) {
                            mLastY = y;
                            mLastX = (int) ev.getX(pointerIndex);
                        }

                        logDebug("DraweeLayout -> Behavior -> EVENT -> onTouchEvent -> ACTION_MOVE");
                    }
                    break;
            }

            if (mVelocityTracker != null) {
                mVelocityTracker.addMovement(ev);
            }

            if (isFlingFinished) {
                return true;
            }

            if (mScrollCallback != null) {
                float logDraweeY = child.getTop();
                int diffY = (int) (mMoveY - mDownY);
                int diffX = (int) (mMoveX - mDownX);
                logDebug("onTouchEvent top = " + logDraweeY
                        + " mDownY = " + mDownY
                        + " mMoveY = " + mMoveY
                        + " mDownX = " + mDownX
                        + " mMoveX = " + mMoveX
                        + " diffY = " + diffY
                        + " diffX = " + diffX
                        + " action = " + ev.getAction());
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollHelper.onDrag(0, ev.getAction(), false, 0, false);
                } else {
                    // Same image-area cut-off as interception. Here the event always goes to super
                    // without telling the helper.
                    if (mDownY < child.getMeasuredHeight() * (1 - getBottomHeightRatio())
                            && !mClickInWebViewContainerPosition) {
                        logDebug("onTouchEvent，在图片区域左右滑动，不响应回弹操作");
                        return super.onTouchEvent(parent, child, ev);
                    }
                    scrollHelper.onDrag(diffY, ev.getAction(), false, yv, stable);
                }
                // Reports top + h*topRatio. For example, top -100 with h=1000 and ratio 0.1
                // reports 0, meaning the header sits at its maximum offset.
                mScrollCallback.onScroll(child.getTop() + child.getMeasuredHeight() * getTopHeight(), false);
            }
            boolean ret = super.onTouchEvent(parent, child, ev);
            logInfo("[DraweeLayout.Behavior.onTouchEvent],child=" + child.getClass().getCanonicalName()
                    + ",ev=" + ev.getAction() + "====end");
            return ret;
        }

        @Override
        public boolean onMeasureChild(CoordinatorLayout parent, DraweeLayout child, int parentWidthMeasureSpec,
                int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
            // Measuring with an UNSPECIFIED height lets a WRAP_CONTENT header grow past the
            // parent. Returning true tells CoordinatorLayout that the measure is done.
            if (((CoordinatorLayout.LayoutParams) child.getLayoutParams()).height == CoordinatorLayout.LayoutParams.WRAP_CONTENT) {
                // 高度为WRAP_CONTENT时不限制高度测量
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), heightUsed);
                return true;
            }
            return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
        }

        /**
         * CoordinatorLayout的滑动过程中提前处理滑动，dy > 0 向上 dy < 0向下
         */
        @Override
        public void onNestedPreScroll(@NonNull final CoordinatorLayout coordinatorLayout, @NonNull final DraweeLayout draweeLayout, @NonNull final View target, int dx, int dy, @NonNull int[] consumed, int type) {
            // Reads mDirect, so onStartNestedScroll must have run first to set it.
            logDebug("DraweeLayout -> Behavior -> lifeTime -> onNestedPreScroll -> 头图区域准备 onNestedPreScroll" + " ：dx= " + dx + " dy=" + dy + " mDirect.getTop() = " + mDirect.getTop() + " child=" + draweeLayout + " target = " + target);
            // Hands off to the shared logic with the stored direct child, so nested scrolls and
            // scrollUpDraweeLayoutInMediaAndTitleTouch behave alike.
            handleNestedPreScroll("onNestedPreScroll", coordinatorLayout, draweeLayout, mDirect, target, dx, dy, consumed);
        }

        @Override
        public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DraweeLayout draweeLayout, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
            logDebug("DraweeLayout -> Behavior -> lifeTime -> onNestedScroll");
            super.onNestedScroll(coordinatorLayout, draweeLayout, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }

        @Override
        public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DraweeLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
            // Accepts only vertical scrolls and only when the layout has a non-zero range. The
            // direct child is stored whatever the outcome.
            final boolean started = (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0
                    && child.canScroll();
            logDebug("DraweeLayout -> Behavior -> lifeTime -> 头图区域 onStartNestedScroll directTargetChild= " + directTargetChild + " target = " + target + " started = " + started);
            mDirect = directTargetChild;
            // A running inherited scroller is stopped so the new nested scroll takes over, unless
            // a content-set-top fling is under way.
            if (scroller != null
                    && !scroller.isFinished()
                    && !mIsContentSetTopFling) {
                logDebug("DraweeLayout -> Behavior -> lifeTime -> 头图 onStartNestedScroll 强制finished");
                scroller.forceFinished(true);
            }
            isNestedScrolling = started;
            return started;
        }

        @Override
        public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DraweeLayout child, @NonNull View target, float velocityX, float velocityY) {
            logDebug("DraweeLayout -> Behavior -> lifeTime -> onNestedPreFling -> 头图区域");
            // The fling is left to the target when the header has moved up no further than
            // h*topRatio and velocity is not negative. For example, h=1000 and ratio 0.1 give 100,
            // and top -80 is within it.
            if (-child.getTop() <= (int) (child.getMeasuredHeight() * getTopHeight())
                    && velocityY >= 0) {
                return false;
            }

            // Otherwise the fling is consumed while the direct child is below the top and the
            // fling-finished flag is clear, or always during a content-set-top fling.
            return (mDirect.getTop() > 0 && !isFlingFinished) || mIsContentSetTopFling;
        }

        @Override
        public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DraweeLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
            boolean ret = super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
            logDebug("DraweeLayout -> Behavior -> lifeTime -> 头图区域 onNestedFling " + ret);
            return ret;
        }

        @Override
        public boolean setTopAndBottomOffset(int offset) {
            logDebug("[setTopAndBottomOffset],DraweeLayout.Behavior,offset=" + offset);
            return super.setTopAndBottomOffset(offset);

        }

        @Override
        public void onFlingFinished(CoordinatorLayout parent, DraweeLayout layout, boolean isHomePageView) {
            // Returns early without touching any state when either argument is missing.
            if (parent == null || layout == null) {
                return;
            }
            logDebug("DraweeLayout -> Behavior -> lifeTime -> 头图区域 onFlingFinished mIsContentSetTopFling =" + mIsContentSetTopFling);

            // Dragging is re-enabled after a content-set-top fling if the header is not idle, or
            // if the inherited reset flag asks for it.
            if (mIsContentSetTopFling && (!isStateIdle() || mResetInterceptWhenExpanded)) {
                mIntercept = true;
            }

            // Read once into a local, so the null check and the call use the same object.
            final ScrollingViewBehavior behavior = mScrollingBehavior;
            if (behavior != null) {
                behavior.setInterceptEnabled(false);
            }

            if (mScrollCallback != null) {
                // Reports the final position with the same top + h*topRatio formula, passing the
                // home-page flag through.
                mScrollCallback.onScroll(layout.getTop() + layout.getMeasuredHeight() * getTopHeight(), isHomePageView);
            }
        }

        /**
         * onScroll receives the header position computed from its top and the top ratio. onDetach
         * is called once, from release().
         */
        public interface ScrollCallback {
            void onScroll(float scroll, boolean fromHomePageDetail);

            void onDetach();
        }

        public void setScrollCallback(ScrollCallback scrollCallback) {
            mScrollCallback = scrollCallback;
        }

        public final float getBottomHeightRatio() {
            // The ratio depends on the state: 0.9 when idle, 0.4 while animating, 0.75 otherwise.
            // With height 2000, the image-area cut-off becomes 200, 1200 or 500.
            return isStateIdle() ? 0.9f : (isAnimating() ? 0.4f : 0.75f);
        }

        /**
         * Tests x and y against the view's own size with strict bounds, so a point on any edge,
         * including 0, is outside. A null view gives false.
         */
        public final boolean isPointInView(View child, int x, int y) {
            boolean isIn = false;
            if (child != null) {
                int height = child.getHeight();
                int width = child.getWidth();
                int[] location = new int[2];
                child.getLocationOnScreen(location);
                if (x > 0 && x < width && y > 0 && y < height) {
                    isIn = true;
                }
            }
            return isIn;
        }

        /**
         * Reuses an existing tracker. Each one obtained here is recycled on ACTION_UP or in
         * release().
         */
        public void ensureVelocityTracker() {
            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            }
        }

        public void setMvEnabled(boolean mvEnabled) {
            this.mvEnabled = mvEnabled;
        }

        public void setFromPush2(boolean fromPush) {
            this.fromPush = fromPush;
        }

        public void release() {
            // While a fling is active, nothing is released, and a later call has to do it.
            if (isFlingActive()) {
                return;
            }
            if (mScrollCallback != null) {
                mScrollCallback.onDetach();
                // Clearing the callback also turns off the touch handlers' helper and onScroll
                // path from then on.
                mScrollCallback = null;
            }
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
        }

        /**
         * The shared nested pre-scroll logic. It reports the position, checks the OptionConfig
         * block, and then picks one of four branches. consumed[1] is written only in the three
         * dragHeader branches.
         */
        public final void handleNestedPreScroll(@NonNull String tagName, @NonNull CoordinatorLayout coordinatorLayout, @NonNull DraweeLayout child, @NonNull View mDirect, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
            if (isFlingFinished) {
                return;
            }

            if (mScrollCallback != null) {
                mScrollCallback.onScroll(child.getTop() + child.getMeasuredHeight() * getTopHeight(), false);
            }

            // While OptionConfig blocks header scrolling, dragging is turned off and nothing is
            // consumed, but the position is still reported above.
            if (OptionConfig.isHeaderScrollBlocked()) {
                mIntercept = false;
                return;
            }

            mIntercept = true;

            // The target must be a WebView, or this cast throws ClassCastException.
            final WebView targetReal = (WebView) target;

            // value is the negated inherited scroll offset. For example, offset 20 makes value
            // -20, and the first two branches then need the direct child's top above -20.
            int value = -getScrollOffset();
            logDebug("from method=" + tagName + ",DraweeLayout -> Behavior -> lifeTime -> onNestedPreScroll -> 开始走正常：dx= "
                    + dx + " mIsContentSetTopFling = " + mIsContentSetTopFling + " dy=" + dy + " mDirect.getTop() = " + mDirect.getTop()
                    + " value" + value + " targetReal.super_getScrollY = " + targetReal.getScrollY() + " targetReal.getScrollY = " + targetReal.getScrollY()
                    + " child=" + child);

            // Because && binds tighter than ||, a content-set-top fling enters this branch
            // whatever the sign of dy. Upward moves are clamped between the minimum and maximum
            // top offsets, and offsetLocked skips them without consuming.
            if (dy > 0 && mDirect.getTop() > value || mIsContentSetTopFling) {
                if (!offsetLocked) {
                    consumed[1] = dragHeader(dy, getMinTopOffset(child),
                            getMaxTopOffset(child));

                    logDebug("from method=" + tagName + ",DraweeLayout -> Behavior -> lifeTime -> onNestedPreScroll -> condition2：dy > 0 && mDirect.getTop() > 0");
                }
            } else if (dy < 0 && mDirect.getTop() > value) {
                consumed[1] = dragHeader(dy, -child.getTotalScrollRange(),
                        getMaxTopOffset(child));
                logDebug("from method=" + tagName + ",DraweeLayout -> Behavior -> lifeTime -> onNestedPreScroll -> condition3：dy < 0 && mDirect.getTop() > 0");
            } else if (dy < 0 && targetReal.getScrollY() <= 0) {
                logDebug("from method=" + tagName + ",DraweeLayout -> Behavior -> lifeTime -> onNestedPreScroll -> condition4：dy < 0 && targetReal.getScrollYNative() <= 0");
                consumed[1] = dragHeader(dy, -child.getTotalScrollRange(),
                        getMaxTopOffset(child));
            } else {
                logDebug("from method=" + tagName + ",DraweeLayout -> Behavior -> lifeTime -> onNestedPreScroll -> condition else：  mIntercept = false");
                // Any other case leaves the scroll to the target and turns off dragging until a
                // later pre-scroll sets it again.
                mIntercept = false;
            }
        }

        // 不经嵌套滑动，直接用给定的dy滚动头图区域
        public void scrollUpDraweeLayoutInMediaAndTitleTouch(int dy) {
            // Needs all four inherited references to be set; otherwise it only logs which ones are
            // missing.
            if (layout != null && draweeLayout != null && webView != null && mWebViewContainer != null) {
                // Skipped during a nested scroll, so two sources do not drive the header at the
                // same time.
                if (isNestedScrolling) {
                    logDebug("scrollUpDraweeLayoutInMediaAndTitleTouch,has another nested view scroll.stop run.......");
                    return;
                }
                // Uses the WebView container as the direct child and passes dx 0 with a throwaway
                // consumed array, because nothing reads the result.
                handleNestedPreScroll("scrollUpDraweeLayoutInMediaAndTitleTouch", layout, draweeLayout,
                        mWebViewContainer, webView, 0, dy, new int[2]);
                return;
            }
            logDebug("scrollUpDraweeLayoutInMediaAndTitleTouch,layout == null" + (layout == null)
                    + ",draweeLayout == null=" + (draweeLayout == null) + ",webView == null=" + (webView == null)
                    + ",mWebViewContainer == null=" + (mWebViewContainer == null));
        }

    }


}
