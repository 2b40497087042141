/*
 * Provides a header view for a CoordinatorLayout whose position is driven by an attached Behavior,
 * which reacts both to direct touch drags on the header and to nested scroll events from a WebView
 * target. The view itself only tracks window insets and a cached total scroll range, recomputed
 * after each measure pass or inset change; the Behavior reads that range when deciding whether to
 * start a nested scroll and how far to clamp. Touch handling records down and move positions,
 * tracks velocity, forwards drag distances to mMediaPlayer and reports the header's current offset
 * through a FlingCallback. handleNestedPreScroll is where this class fills the consumed array;
 * onNestedPreScroll and scrollUpDraweeLayout both route through it, and onStartNestedScroll must
 * run first because it stores the target child that later callbacks read.
 */
package com.heytap.pictorial.common_ui.detailcontentanim;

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
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.PictorialConstants;

import app.config3.OptionConfig;

/**
 * Implementing AttachedBehavior lets CoordinatorLayout take the Behavior from getBehavior()
 * instead of from layout params, so each instance uses the Behavior created in its own
 * constructor.
 */
public class DraweeLayout extends LinearLayout implements NestedScrollingChild, CoordinatorLayout.AttachedBehavior {

    public Behavior behavior;
    /**
     * Last insets kept by onApplyWindowInsets; null when the view does not fit system windows,
     * which makes getTopInset return 0.
     */
    public WindowInsetsCompat insets;
    /**
     * Cached sum of child heights and margins minus the top inset; -1 marks it stale, so
     * getTotalScrollRange recomputes on its next call.
     */
    public int cachedScrollRange = -1;

    public DraweeLayout(Context context) {
        this(context, null);
    }

    public DraweeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraweeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Routes insets through onApplyWindowInsets so a change in the top inset clears the cached
        // scroll range.
        ViewCompat.setOnApplyWindowInsetsListener(DraweeLayout.this, (v, insets) -> onApplyWindowInsets(insets));
        behavior = new Behavior(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public boolean hasScrollRange() {
        // onStartNestedScroll uses this to refuse a nested scroll when nothing can move, for
        // example when no child has height or margins, or the top inset is at least their sum.
        return getTotalScrollRange() != 0;
    }

    public final void invalidateScrollRange() {
        cachedScrollRange = -1;
    }

    public void resetBehavior() {
        // Stops fling reporting through the Behavior; see cancelFling for the case where this does
        // nothing.
        getBehavior().cancelFling();
    }

    public WindowInsetsCompat onApplyWindowInsets(WindowInsetsCompat insets2) {
        WindowInsetsCompat newInsets = null;
        // Only a view that fits system windows keeps the insets; otherwise null is stored, so a
        // previously held inset is dropped.
        if (ViewCompat.getFitsSystemWindows(this)) {
            newInsets = insets2;
        }
        // ObjectsCompat.equals treats two nulls as equal, so the cache is cleared only on a real
        // change; the incoming insets are returned unchanged, so this listener does not consume
        // them.
        if (!ObjectsCompat.equals(insets, newInsets)) {
            insets = newInsets;
            invalidateScrollRange();
        }
        return insets2;
    }

    public final int getTopInset() {
        return insets != null ? insets.getSystemWindowInsetTop() : 0;
    }

    /**
     * Sums measured height plus top and bottom margins of every child, subtracts the top inset and
     * floors at 0. Example: children 300 and 500 high with a 10 px top margin give 810; a 24 px
     * inset gives 786; an inset of 900 gives 0. Each child must carry LinearLayout.LayoutParams or
     * the cast below throws.
     */
    public final int getTotalScrollRange() {
        if (cachedScrollRange != -1) {
            return cachedScrollRange;
        }
        int range = 0;
        for (int i = 0, z = getChildCount(); i < z; i++) {
            final View child = getChildAt(i);
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            final int childHeight = child.getMeasuredHeight();
            range += (childHeight + lp.topMargin + lp.bottomMargin);
        }
        cachedScrollRange = range - getTopInset();
        cachedScrollRange = Math.max(0, cachedScrollRange);
        return cachedScrollRange;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A new measurement can change child heights, so the cached range is cleared after every
        // measure pass.
        invalidateScrollRange();
    }

    @Override
    @NonNull
    public Behavior getBehavior() {
        return behavior;
    }

    /**
     * Forwards to mvEnabled, which isSettling reads.
     */
    public void setMv(boolean isMC) {
        behavior.setMvEnabled(isMC);
    }

    public void setRedBook(boolean isNEA) {
        behavior.redBookMode = isNEA;
    }

    /**
     * Moves the DraweeLayout for drags and nested scrolls on top of HeaderBehavior. Per-gesture
     * state is kept in the public fields below and is reset on ACTION_DOWN and ACTION_UP in the
     * touch handlers.
     */
    public static class Behavior extends HeaderBehavior<DraweeLayout> {

        /**
         * Last accepted touch position in parent coordinates from MotionEvent.getX/getY; set on a
         * down and advanced once a move passes the touch slop.
         */
        public int lastTouchY;
        public int lastTouchX;

        /**
         * Screen coordinates of the down and of the latest accepted move; their difference is the
         * diffY passed to mMediaPlayer.onDrag. On ACTION_UP the move values still hold the last
         * MOVE event, not the UP position.
         */
        public float downRawX, downRawY, moveRawX, moveRawY;

        public boolean debugEnabled = PictorialConstants.FLAG_FALSE;
        /**
         * Pointer being tracked; -1 means none, which makes ACTION_MOVE handling skip.
         */
        public int activePointerId = -1;
        /**
         * -1 until the first touch event, which fills it from ViewConfiguration's scaled touch
         * slop.
         */
        public int touchSlop = -1;
        /**
         * Obtained on a down inside the child and recycled on ACTION_UP or in cancelFling; set to
         * null after each recycle so a recycled tracker is not fed again.
         */
        public VelocityTracker velocityTracker;
        public FlingCallback scrollListener;
        public boolean isDragging;
        /**
         * When true, both touch handlers return true without reaching the base class,
         * handleNestedPreScroll consumes nothing and onNestedPreFling stops consuming on the
         * direct-child test.
         */
        public boolean skipTouch;
        public boolean mvEnabled;
        public boolean redBookMode = false;
        public boolean dragEnabled = true;
        /**
         * True from a started nested scroll until the next ACTION_UP or ACTION_CANCEL seen in
         * onInterceptTouchEvent; scrollUpDraweeLayout does nothing while it is set.
         */
        public boolean nestedScrolling = false;
        /**
         * Whether the last down landed inside mWebViewContainer; when true, the top-area early
         * return in the touch handlers does not apply.
         */
        public boolean clickInWebContainer = false;
        /**
         * Last Y velocity in pixels per second, computed on ACTION_UP.
         */
        public float yVelocity;
        /**
         * Target child recorded by onStartNestedScroll; onNestedPreScroll and onNestedPreFling
         * dereference it, so they rely on that call having happened first.
         */
        public View directChild;

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * Receives the header offset, computed as child top plus measured height times
         * getTopHeight(), and a cancel notice from cancelFling.
         */
        public interface FlingCallback {
            void onOffsetChanged(float offset, boolean overFling);

            void onCancel();
        }

        public final void logDebug(String msg) {
            if (debugEnabled) {
                PictorialLog.logDebug("DraweeLayout", msg);
            }
        }

        public final void logVerbose(String msg) {
            if (debugEnabled) {
                PictorialLog.logVerbose("DraweeLayout", msg);
            }
        }

        /**
         * Compares downY strictly against the container's top and bottom, so with top 800 and
         * bottom 2000 a downY of 801 gives true and 800 gives false. The CoordinatorLayout hit
         * test is computed only for the log line and does not change the result.
         */
        public final boolean isDownInWebViewContainer(float downY) {
            if (mWebViewContainer == null) {
                return false;
            }
            logDebug("actionDownInWebViewContainer,"
                    + "downY=" + downY
                    + ",mWebViewContainer.getTop()=" + mWebViewContainer.getTop()
                    + ",bottom=" + mWebViewContainer.getBottom());
            if (draweeLayout.getParent() != null &&
                    (draweeLayout.getParent() instanceof CoordinatorLayout)) {
                final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) draweeLayout.getParent();
                final boolean isPointInClickingView = coordinatorLayout.isPointInChildBounds(mWebViewContainer, 0, (int) (downY + 0.5f));
                logDebug("actionDownInWebViewContainer,point in child ="
                        + isPointInClickingView);
            }
            return (downY > mWebViewContainer.getTop() && downY < mWebViewContainer.getBottom());
        }

        @Override
        public boolean canDragView(DraweeLayout view) {
            return dragEnabled;
        }

        /**
         * Keeps an existing tracker, so a second down within a gesture keeps earlier movements.
         */
        public void ensureVelocityTracker() {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
        }

        /**
         * Evaluates -height × (1 - getBottomHeight() + getTopHeight()) - getScrollOffset() and
         * rounds. Example: height 1000, bottom 0.6, top 0.2 and scroll offset 0 give -1000 × 0.6 =
         * -600. Used as the lower bound in handleNestedPreScroll and, negated, as the drag-fling
         * range.
         */
        public int getMinScrollOffset(DraweeLayout appBarLayout) {
            return Math.round(-appBarLayout.getMeasuredHeight() * (1f - getBottomHeight() + getTopHeight()) - getScrollOffset());
        }

        /**
         * The int cast truncates toward zero, so height 1003 with getTopHeight() 0.25 gives -250
         * where rounding would give -251.
         */
        public int getCollapsedOffset(DraweeLayout appBarLayout) {
            return (int) (-appBarLayout.getMeasuredHeight() * getTopHeight());
        }

        public int getMinDragOffset(DraweeLayout view) {
            return getCollapsedOffset(view);
        }

        @Override
        public int getScrollRangeForDragFling(DraweeLayout view) {
            // Positive counterpart of getMinScrollOffset, e.g. 600 for the -600 example above.
            return -getMinScrollOffset(view);
        }

        public boolean isDragEnabled() {
            return dragEnabled;
        }

        public void setDragEnabled(boolean dragEnabled) {
            this.dragEnabled = dragEnabled;
        }

        /**
         * True only while getState() returns 2 and mvEnabled is off; cancelFling does nothing in
         * that case.
         */
        public boolean isSettling() {
            return getState() == 2 && !mvEnabled;
        }

        /**
         * The touch handlers treat downs above height × (1 - ratio) as the top area. Example with
         * height 2000: idle gives a line at 200, animating at 1200, otherwise 500; a down above
         * that line and outside the web container takes the early-return path.
         */
        public final float getBottomHeightRatio() {
            if (isStateIdle()) {
                return 0.9f;
            }
            if (isAnimating()) {
                return 0.4f;
            }
            return 0.75f;
        }

        @Override
        public void onFlingEnd(CoordinatorLayout parent, DraweeLayout layout, boolean overFling) {
            if(parent == null || layout == null){
                return;
            }
            logDebug("DraweeLayout -> Behavior -> lifeTime -> 头图区域 onFlingFinished mIsContentSetTopFling =" + contentSetTopFling);
            // Re-enables dragging after a content-set-top fling, except when the state is idle and
            // dragUnlocked is false.
            if (contentSetTopFling && (!isStateIdle() || dragUnlocked)) {
                dragEnabled = true;
            }
            // Releases the scrolling behavior's touch interception once the fling ends.
            if (scrollingBehavior != null) {
                scrollingBehavior.setInterceptTouch(false);
            }
            if (null != scrollListener) {
                // Reports the final offset with the same formula used by the touch and nested
                // scroll paths, passing overFling through.
                scrollListener.onOffsetChanged(layout.getTop() + layout.getMeasuredHeight() * getTopHeight(), overFling);
            }
        }

        public void setMvEnabled(boolean mEnabled) {
            this.mvEnabled = mEnabled;
        }

        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, DraweeLayout child, MotionEvent ev) {
            logVerbose("[DraweeLayout.Behavior.onInterceptTouchEvent],"
                    + "child=" + child.getClass().getCanonicalName()
                    + ",ev=" + ev.getAction()
                    + "====start");
            // Cleared before the canDragView check, so these flags reset even while dragging is
            // disabled.
            if (ev.getAction() == MotionEvent.ACTION_UP ||
                    ev.getAction() == MotionEvent.ACTION_CANCEL) {
                nestedScrolling = false;
                clickInWebContainer = false;
            }
            if (!canDragView(child)) {
                return super.onInterceptTouchEvent(parent, child, ev);
            }
            if (touchSlop < 0) {
                touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
            }
            boolean consider = false;
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each down starts a new gesture.
                    isDragging = false;
                    downRawX = ev.getRawX();
                    downRawY = ev.getRawY();
                    // Uses the screen Y, compared with the container's top and bottom.
                    clickInWebContainer = isDownInWebViewContainer(downRawY);
                    final int x = (int) ev.getX();
                    final int y = (int) ev.getY();
                    boolean isInChildBounds = parent.isPointInChildBounds(child, x, y);
                    // When the parent hit test fails but the header is top locked, touchable or
                    // dragging, the test falls back to isPointInView against the child's own size.
                    if (!isInChildBounds && (isTopLocked()
                            || isTouchable() || isDragging()))
                        isInChildBounds = isPointInView(child, x, y);
                    if (!canDragView(child) || !isInChildBounds) {
                        break;
                    }
                    logDebug("DraweeLayout -> Behavior -> EVENT -> onInterceptTouchEvent -> ACTION_DOWN");
                    lastTouchY = y;
                    lastTouchX = x;
                    // Only the first pointer of the down is tracked.
                    activePointerId = ev.getPointerId(0);
                    ensureVelocityTracker();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Without a pointer accepted on the down, moves are ignored.
                    if (activePointerId == -1) {
                        logDebug("DraweeLayout -> Behavior -> EVENT -> onInterceptTouchEvent -> ACTION_MOVE activePointerId is INVALID_POINTER");
                        break;
                    }
                    final int pointerIndex = ev.findPointerIndex(activePointerId);
                    if (pointerIndex == -1) {
                        logDebug("DraweeLayout -> Behavior -> EVENT -> onInterceptTouchEvent -> ACTION_MOVE pointerIndex is -1");
                        break;
                    }
                    moveRawX = ev.getRawX();
                    moveRawY = ev.getRawY();
                    final int moveY = (int) ev.getY(pointerIndex);
                    final int dy = moveY - lastTouchY;
                    final int moveX = (int) ev.getX(pointerIndex);
                    final int dx = Math.abs(moveX - lastTouchX);
                    logDebug("DraweeLayout -> Behavior -> EVENT -> onInterceptTouchEvent -> ACTION_MOVE");
                    // Horizontal-dominant moves never start a drag. Example: dx 30 and dy 10
                    // breaks here; dx 5 and dy 12 with a touch slop of 8 marks the gesture as
                    // dragging.
                    if (dx > Math.abs(dy)) {
                        break;
                    }
                    // The anchor advances only past the slop, so small moves are measured against
                    // the old anchor until one exceeds it.
                    if (Math.abs(dy) > touchSlop) {
                        this.isDragging = true;
                        lastTouchY = moveY;
                        lastTouchX = moveX;
                    }
                    logDebug("DraweLayout-> onInterceptTouchEvent getBgImageHeight = " + getTopHeight());
                    break;
                case MotionEvent.ACTION_UP:
                    isDragging = false;
                    activePointerId = -1;
                    if (null != velocityTracker) {
                        // Units of 1000 give pixels per second. consider is true for any velocity
                        // up to 20, which includes every upward, negative velocity.
                        velocityTracker.computeCurrentVelocity(1000);
                        yVelocity = velocityTracker.getYVelocity();
                        consider = (yVelocity <= 20);
                        logDebug("onInterceptTouchEvent 当前移动速度为：" + yVelocity);
                    }
                    // With skipTouch the tracker is released and the UP is intercepted without
                    // reaching the base class.
                    if (skipTouch) {
                        if (null != velocityTracker) {
                            velocityTracker.recycle();
                            velocityTracker = null;
                        }
                        return true;
                    }
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    logDebug("DraweeLayout -> Behavior -> EVENT -> onInterceptTouchEvent -> ACTION_UP");
                    break;
                default:
                    break;
            }
            // Every event reaching this point is added to an existing tracker, including the DOWN
            // that created it.
            if (velocityTracker != null) {
                velocityTracker.addMovement(ev);
            }
            if (skipTouch) {
                return true;
            }
            boolean result = false;
            // Drag reporting runs only while a FlingCallback is set; cancelFling clearing it also
            // stops these onDrag calls.
            if (null != scrollListener) {
                float top = child.getTop();
                int diffX = (int) (moveRawX - downRawX);
                int diffY = (int) (moveRawY - downRawY);
                logDebug("onInterceptTouchEvent top = " + top + " mDownY = " + downRawY + " mMoveY = " +
                        moveRawY + " mDownX = " + downRawX + " mMoveX = " + moveRawX + " diffY = "
                        + diffY + " diffX = " + diffX + " action = " + ev.getAction());
                // A down reports zero distance and zero velocity.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    mMediaPlayer.onDrag(0, ev.getAction(), false, 0, false);
                } else {
                    logVerbose("childHeight()=" + child.getMeasuredHeight()
                            + ",getBottomHeightRatio()=" + getBottomHeightRatio()
                            + ",clickInWebViewContainerPosition=" + clickInWebContainer);
                    // A gesture that began above the top line and outside the web container is
                    // left to the base class; in idle state only its UP or CANCEL is still
                    // reported to onDrag.
                    if (downRawY < (child.getMeasuredHeight() * (1 - getBottomHeightRatio())) && !clickInWebContainer) {
                        logDebug("onInterceptTouchEvent，在图片区域左右滑动，不响应回弹操作,action="
                                + ev.getAction());
                        if (isStateIdle()) {
                            if (ev.getAction() == MotionEvent.ACTION_UP
                                    || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                                mMediaPlayer.onDrag(diffY, ev.getAction(), false, yVelocity, consider);
                            }
                        }
                        return super.onInterceptTouchEvent(parent, child, ev);
                    }
                    // Other non-down events report diffY, e.g. a down at screen Y 900 and a last
                    // move at 1150 send 250.
                    mMediaPlayer.onDrag(diffY, ev.getAction(), false, yVelocity, consider);
                }
            }
            result = super.onInterceptTouchEvent(parent, child, ev);
            logDebug("[DraweeLayout.Behavior.onInterceptTouchEvent],"
                    + "child=" + child.getClass().getCanonicalName()
                    + ",result=" + result
                    + ",ev=" + ev.getAction()
                    + "====end");
            return result;
        }

        @Override
        public boolean onMeasureChild(CoordinatorLayout parent, DraweeLayout child,
                                         int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
            final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            if (lp.height == CoordinatorLayout.LayoutParams.WRAP_CONTENT) {
                // A wrap-content child is measured with an unspecified height.
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), heightUsed);
                // Returning true tells CoordinatorLayout the child is already measured, so its
                // default measure pass is skipped.
                return true;
            }
            return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
        }

        @Override
        public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DraweeLayout view,
                                     @NonNull View target, float velocityX, float velocityY, boolean consumed) {
            // Only logs the base class result.
            final boolean result = super.onNestedFling(coordinatorLayout, view, target, velocityX, velocityY, consumed);
            logDebug("DraweeLayout -> Behavior -> lifeTime -> 头图区域 onNestedFling " + result);
            return result;
        }

        @Override
        public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DraweeLayout child,
                                        @NonNull View target, float velocityX, float velocityY) {
            logDebug("DraweeLayout -> Behavior -> lifeTime -> onNestedPreFling -> 头图区域");
            // -top is how far the header has moved up. The fling is considered only past the
            // topInset mark, e.g. measured height 1000 and getTopHeight() 0.2 need a top below
            // -200, or for any negative velocityY.
            final int currentOverScroll = -child.getTop();
            final int topInset = (int) (child.getMeasuredHeight() * getTopHeight());
            if (currentOverScroll > topInset || velocityY < 0) {
                // Returning true consumes the fling before the target sees it; that happens when
                // the direct child is below the parent top and skipTouch is off, or during a
                // content-set-top fling.
                return (directChild.getTop() > 0 && !skipTouch) || contentSetTopFling;
            }
            return false;
        }

        @Override
        public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DraweeLayout child,
                                      @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
            logDebug("DraweeLayout -> Behavior -> lifeTime -> onNestedPreScroll -> 头图区域准备 onNestedPreScroll ：dx= "
                    + dx + " dy=" + dy + " mDirect.getTop() = " + directChild.getTop() + " child=" + child + " target = " + target);
            // Passes the child stored by onStartNestedScroll as the direct target.
            handleNestedPreScroll("onNestedPreScroll", coordinatorLayout, child, directChild, target, dx, dy, consumed);
        }

        @Override
        public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DraweeLayout child,
                                   @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
            logDebug("DraweeLayout -> Behavior -> lifeTime -> onNestedScroll");
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }

        @Override
        public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull DraweeLayout child,
                                           @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
            // Only vertical scrolls on a header with a non-zero range start.
            boolean started = (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0
                    && child.hasScrollRange();
            logDebug("DraweeLayout -> Behavior -> lifeTime -> 头图区域 onStartNestedScroll directTargetChild= "
                    + directTargetChild + " target = " + target + " started = " + started);
            // Stored even when the scroll is not started, so the latest offer replaces the
            // previous one.
            directChild = directTargetChild;
            // An unfinished scroller is force finished when a new nested scroll is offered, unless
            // contentSetTopFling is set.
            if (scroller != null && !scroller.isFinished() && !contentSetTopFling) {
                logDebug("DraweeLayout -> Behavior -> lifeTime -> 头图 onStartNestedScroll 强制finished");
                scroller.forceFinished(true);
            }
            nestedScrolling = started;
            return started;
        }

        @Override
        public boolean onTouchEvent(CoordinatorLayout parent, DraweeLayout child, MotionEvent ev) {
            logVerbose("[DraweeLayout.Behavior.onTouchEvent],"
                    + "child=" + child.getClass().getCanonicalName()
                    + ",ev=" + ev.getAction()
                    + "====start");
            // Disabled dragging leaves the event to the base class without updating any touch
            // state.
            if (!canDragView(child)) {
                return super.onTouchEvent(parent, child, ev);
            }
            boolean consider = false;
            if (touchSlop < 0) {
                touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    final int x = (int) ev.getX();
                    final int y = (int) ev.getY();
                    downRawX = ev.getRawX();
                    downRawY = ev.getRawY();
                    // Unlike onInterceptTouchEvent, there is no fallback to isPointInView here.
                    if (parent.isPointInChildBounds(child, x, y) && canDragView(child)) {
                        lastTouchY = y;
                        lastTouchX = x;
                        activePointerId = ev.getPointerId(0);
                        ensureVelocityTracker();
                        logDebug("DraweeLayout -> Behavior -> EVENT -> onTouchEvent -> ACTION_DOWN");
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    final int pointerIndex = ev.findPointerIndex(activePointerId);
                    if (pointerIndex == -1) {
                        break;
                    }
                    final int moveY = (int) ev.getY(pointerIndex);
                    // dy is old minus new here, the opposite sign of the intercept path; only its
                    // magnitude is used.
                    final int dy = lastTouchY - moveY;
                    final int deltaX = Math.abs(lastTouchX - (int) ev.getX(pointerIndex));
                    if (deltaX > Math.abs(dy)) {
                        break;
                    }
                    // Raw move positions update only for vertical-dominant moves, so diffY ignores
                    // horizontal sweeps.
                    moveRawX = ev.getRawX();
                    moveRawY = ev.getRawY();
                    // Once past the slop the gesture stays dragging until ACTION_UP, and each
                    // later move advances the anchor.
                    if (!isDragging && Math.abs(dy) > touchSlop) {
                        isDragging = true;
                    }
                    if (isDragging) {
                        lastTouchY = moveY;
                        lastTouchX = (int) ev.getX(pointerIndex);
                    }
                    logDebug("DraweeLayout -> Behavior -> EVENT -> onTouchEvent -> ACTION_MOVE");
                    break;
                case MotionEvent.ACTION_UP:
                    isDragging = false;
                    activePointerId = -1;
                    if (null != velocityTracker) {
                        velocityTracker.computeCurrentVelocity(1000);
                        yVelocity = velocityTracker.getYVelocity();
                        consider = (yVelocity <= 20);
                        logDebug("onTouchEvent 当前移动速度为：" + yVelocity);
                    }
                    // The tracker is released before the skipTouch check, so both paths free it.
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    if (skipTouch) {
                        return true;
                    }
                    logDebug("DraweeLayout -> Behavior -> EVENT -> onTouchEvent -> ACTION_UP");
                    break;
                default:
                    break;
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(ev);
            }
            if (skipTouch) {
                return true;
            }
            boolean result = false;
            if (null != scrollListener) {
                float top = child.getTop();
                int diffY = (int) (moveRawY - downRawY);
                int diffX = (int) (moveRawX - downRawX);
                logDebug("onTouchEvent top = " + top + " mDownY = " + downRawY + " mMoveY = " +
                        moveRawY + " mDownX = " + downRawX + " mMoveX = " + moveRawX + " diffY = "
                        + diffY + " diffX = " + diffX + " action = " + ev.getAction());
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    mMediaPlayer.onDrag(0, ev.getAction(), false, 0, false);
                } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // A gesture that began in the top area outside the web container returns the
                    // base result, skipping both onDrag and onOffsetChanged.
                    if (downRawY < (child.getMeasuredHeight() * (1 - getBottomHeightRatio())) && !clickInWebContainer) {
                        logDebug("onTouchEvent，在图片区域左右滑动，不响应回弹操作");
                        result = super.onTouchEvent(parent, child, ev);
                        return result;
                    }
                    mMediaPlayer.onDrag(diffY, ev.getAction(), false, yVelocity, consider);
                } else {
                    if (downRawY < (child.getMeasuredHeight() * (1 - getBottomHeightRatio())) && !clickInWebContainer) {
                        logDebug("onTouchEvent，在图片区域左右滑动，不响应回弹操作");
                        result = super.onTouchEvent(parent, child, ev);
                        return result;
                    }
                    mMediaPlayer.onDrag(diffY, ev.getAction(), false, yVelocity, consider);
                }
                // After each onDrag report the listener also receives the current offset, top plus
                // measured height times getTopHeight().
                scrollListener.onOffsetChanged(child.getTop() + child.getMeasuredHeight() * getTopHeight(), false);
            }
            result = super.onTouchEvent(parent, child, ev);
            logVerbose("[DraweeLayout.Behavior.onTouchEvent],"
                    + "child=" + child.getClass().getCanonicalName()
                    + ",ev=" + ev.getAction()
                    + "====end");
            return result;
        }

        public void cancelFling() {
            // While settling, both the listener and the tracker are kept; otherwise the listener
            // gets onCancel and is dropped, so setScrollListener is needed before reports resume.
            if (!isSettling()) {
                if (scrollListener != null) {
                    scrollListener.onCancel();
                    scrollListener = null;
                }
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
            }
        }

        public final void handleNestedPreScroll(
                @NonNull String methodName,
                @NonNull CoordinatorLayout coordinatorLayout,
                @NonNull DraweeLayout child,
                @NonNull View directTargetChild,
                @NonNull View targetReal,
                int dx,
                int dy,
                @NonNull int[] consumed) {
            // skipTouch makes this a no-op and leaves consumed untouched.
            if (skipTouch) {
                return;
            }
            // The offset is reported before any branch runs, so listeners see it even when nothing
            // is consumed.
            if (null != scrollListener) {
                scrollListener.onOffsetChanged(child.getTop() + child.getMeasuredHeight() * getTopHeight(), false);
            }
            // On a fold device dragging is switched off and nothing is consumed.
            if (OptionConfig.isFoldDevice()) {
                dragEnabled = false;
                return;
            }
            dragEnabled = true;
            // currentScroll is the negated getScrollOffset(); the branches compare the target's
            // top with it.
            final int currentScroll = -getScrollOffset();
            // The target must be a WebView; any other view makes this cast throw
            // ClassCastException.
            final WebView webViewReal = (WebView) targetReal;
            logDebug("from method=" + methodName
                    + ",DraweeLayout -> Behavior -> lifeTime -> onNestedPreScroll -> 开始走正常：dx= "
                    + dx + " mIsContentSetTopFling = " + contentSetTopFling + " dy=" + dy + " mDirect.getTop() = " + directTargetChild.getTop() + " value" + currentScroll + " targetReal.super_getScrollY = " + webViewReal.getScrollY() + " targetReal.getScrollY = "
                    + webViewReal.getScrollY() + " child=" + child);
            // Upward scroll above the offset limit, or a content-set-top fling, collapses the header
            if ((dy > 0 && directTargetChild.getTop() > currentScroll) ||
                    contentSetTopFling) {

                // With offsetLocked set this branch consumes nothing but keeps dragEnabled true.
                // Otherwise dy is clamped between the two offsets, e.g. -600 and -200 from the
                // examples above, and the result is written to consumed[1], the vertical distance
                // the nested scrolling parent takes.
                if (!offsetLocked) {
                    consumed[1] = clampOffset(dy, getMinScrollOffset(child),
                            getCollapsedOffset(child));
                    logDebug("from method=" + methodName
                            + ",DraweeLayout -> Behavior -> lifeTime -> onNestedPreScroll -> "
                            + "condition2：dy > 0 && mDirect.getTop() > 0");
                }
            } else if (dy < 0 && directTargetChild.getTop() > currentScroll) {
                // A downward scroll while the target is still below currentScroll uses
                // -getTotalScrollRange() as the lower bound instead.
                consumed[1] = clampOffset(dy, -child.getTotalScrollRange(), getCollapsedOffset(child));
                logDebug("from method=" + methodName
                        + ",DraweeLayout -> Behavior -> lifeTime -> onNestedPreScroll -> "
                        + "condition3：dy < 0 && mDirect.getTop() > 0");
            } else if (dy < 0 && webViewReal.getScrollY() <= 0) {
                logDebug("from method=" + methodName
                        + ",DraweeLayout -> Behavior -> lifeTime -> onNestedPreScroll -> "
                        + "condition4：dy < 0 && targetReal.getScrollYNative() <= 0");
                // A downward scroll with the WebView already at scroll Y 0 or less moves the
                // header with the same bounds.
                consumed[1] = clampOffset(dy, -child.getTotalScrollRange(), getCollapsedOffset(child));
            } else {
                logDebug("from method=" + methodName
                        + ",DraweeLayout -> Behavior -> lifeTime -> onNestedPreScroll -> "
                        + "condition else：  mIntercept = false");
                // Anything else, such as an upward scroll once the target top is at or above
                // currentScroll, leaves consumed alone and turns dragging off until the next call.
                dragEnabled = false;
            }
        }

        /**
         * Moves the header without a nested scroll: all four references must be set, nothing
         * happens while nestedScrolling is true, dx is always 0 and the consumed array is
         * discarded. targetWebView must be a WebView because handleNestedPreScroll casts it.
         */
        public void scrollUpDraweeLayout(int dy) {
            if (coordinatorLayout == null
                    || draweeLayout == null
                    || targetWebView == null
                    || mWebViewContainer == null) {
                logDebug("scrollUpDraweeLayoutInMediaAndTitleTouch,"
                        + "mCoordinatorLayout == null" + (coordinatorLayout == null)
                        + ",mDraweeLayout == null=" + (draweeLayout == null)
                        + ",mWebView == null=" + (targetWebView == null)
                        + ",mWebViewContainer == null="
                        + (mWebViewContainer == null));
                return;
            }
            if (nestedScrolling) {
                logDebug("scrollUpDraweeLayoutInMediaAndTitleTouch,"
                        + "has another nested view scroll.stop run.......");
                return;
            }
            handleNestedPreScroll("scrollUpDraweeLayoutInMediaAndTitleTouch", coordinatorLayout,
                    draweeLayout, mWebViewContainer, targetWebView, 0, dy, new int[2]);
        }

        /**
         * Compares x and y with the view's own width and height using strict bounds, so they must
         * be local to the view; width 1080 gives true for x from 1 to 1079 and false at 0. A null
         * view gives false.
         */
        public final boolean isPointInView(View clickView, int x, int y) {
            if (clickView != null) {
                int width = clickView.getWidth();
                int height = clickView.getHeight();
                int position[] = new int[2];
                clickView.getLocationOnScreen(position);
                return x > 0 && x < width && y > 0 && y < height;
            }
            return false;
        }

        public void setScrollListener(FlingCallback scrollListener) {
            this.scrollListener = scrollListener;
        }

        /**
         * Logs each offset before passing it to the base class.
         */
        @Override
        public boolean setTopAndBottomOffset(int offset) {
            logDebug("[setTopAndBottomOffset],"
                    + "DraweeLayout.Behavior,"
                    + "offset=" + offset);
            return super.setTopAndBottomOffset(offset);
        }
    }
}
