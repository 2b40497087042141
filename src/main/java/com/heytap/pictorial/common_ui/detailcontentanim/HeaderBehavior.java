/*
 * Moves a header view up and down inside a CoordinatorLayout, following touch drags and flings,
 * and keeps it in step with a scrolling content area and its WebView. onInterceptTouchEvent
 * follows a vertical gesture once it passes the touch slop. On release it measures the velocity
 * and calls flingView. onDragFling lets the content pass its fling to the header through
 * flingViewSafe. Both start a HeaderFlingRunnable, which steps the shared OverScroller once per
 * animation frame and moves the header through applyScroll and scrollClamped. The runnable may
 * hand the rest of the velocity back to the ScrollingViewBehavior.
 */
package com.heytap.pictorial.common_ui.detailcontentanim;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.view.ViewOffsetBehavior;

import org.jetbrains.annotations.Nullable;

public abstract class HeaderBehavior<V extends View> extends ViewOffsetBehavior<V> {
    private ScrollListener scrollListener;
    /**
     * 触点位移动位置信息
     * */
    private float downPosY;
    /**
     * The raw positions are in screen coordinates. They are compared only with each other to find
     * the gesture's direction and its distance from the first touch.
     */
    private float curPosY;
    private float downPosX;
    private float curPosX;

    /**
     * The last touch in the child's own coordinates. It is moved forward only when a move passes
     * the touch slop.
     */
    private int lastTouchX;
    private int lastTouchY;
    /**
     * -1 means no pointer is being tracked. It is set on ACTION_DOWN only if canDragView allows
     * it, and reset on ACTION_UP or ACTION_CANCEL.
     */
    private int activePointerId = -1;
    /**
     * Stays -1 until the first intercepted event reads the scaled slop from ViewConfiguration.
     */
    private int touchSlop = -1;
    private boolean isDragging;
    private boolean debugEnabled = false;
    private String logTag = "HeaderBehavior";

    /**
     * 0 turns off the sibling check in consumeScrollDelta, whatever the sibling's top is.
     */
    private int siblingTopThreshold = 0;

    private VelocityTracker velocityTracker;
    /**
     * One scroller is shared by both fling paths and by the runnable. It is created lazily the
     * first time a fling starts.
     */
    protected OverScroller scroller;
    /**
     * Holds at most one pending animation. Each new fling removes the previous runnable from the
     * view before posting its own.
     */
    private Runnable flingRunnable;

    /**
     * Set by onDragFling. Cleared by the runnable once the scroller finishes.
     */
    private boolean isFlinging = false;
    protected CoordinatorLayout coordinatorLayout;
    protected DraweeLayout draweeLayout;
    protected ScrollingViewBehavior scrollingBehavior;
    private View scrollingSibling;//同级view,与mainWebView同级别的
    protected WebView targetWebView;

    /**
     * Makes the hand-off to the content happen only once per fling. dispatchFlingToContent sets
     * it; dispatchScroll clears it.
     */
    private boolean flingDispatched = false;
    /**
     * While true, scrollClamped never changes the offset and a finger release starts no fling.
     */
    protected boolean offsetLocked = false;
    /** The view holding the web content; a touch that starts inside it drags the header. */
    protected View mWebViewContainer;
    /** Set while the content, having reached its top, hands its fling and drag to the header. */
    protected boolean contentSetTopFling = false;
    /** Set once the content's rebound has finished, so the header may be dragged again. */
    protected boolean dragUnlocked = false;
    protected int webViewContainerTop = 0;
    protected boolean moveAndRebound = false;
    /** Gets the header's drag deltas; none is set by default, so they go nowhere. */
    protected DragListener mMediaPlayer = (dy, action, isDown, velocityY, consider) -> {
    };


    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void log(String msg) {
        if (debugEnabled) {
            PictorialLog.logDebug(logTag, msg);
        }
    }

    public void setDraweeLayout(@Nullable DraweeLayout draweeLayout) {
        this.draweeLayout = draweeLayout;
    }


    public void setCoordinatorLayout(@Nullable CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    public void setWebView(@Nullable WebView webView) {
        this.targetWebView = webView;
    }

    @Nullable
    public ScrollingViewBehavior getScrollingBehavior() {
        return scrollingBehavior;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setScrollingBehavior(@Nullable ScrollingViewBehavior scrollingBehavior) {
        this.scrollingBehavior = scrollingBehavior;
    }

    /**
     * The listener is told scroll state 1, a downward move, zero velocity and no fling. The
     * hand-off flag is also reset, so the next fast fill-mode fling can pass its velocity to the
     * content again.
     */
    public void dispatchScroll(int dy) {
        if (scrollListener != null) {
            flingDispatched = false;
            scrollListener.onFling(dy, 1, true, 0, false);
        }
    }

    public void setSiblingView(@Nullable View siblingView) {
        this.scrollingSibling = siblingView;

    }

    /**
     * 设置siblingView滑到指定位置后停止,使用mainWebView和同层的webView一起顶起效果
     */
    public void setSiblingTopThreshold(@Nullable int siblingTopThreshold) {
        this.siblingTopThreshold = siblingTopThreshold;

    }

    /**
     * Returns the upper bound (maxY) for header flings. It is 0 unless a subclass overrides it.
     */
    public int getMaxFlingOffset(V v) {
        return 0;
    }

    /**
     * Returns false by default. The base class then never takes a pointer on ACTION_DOWN, so it
     * never starts a drag.
     */
    public boolean canDragView(V v) {
        return false;
    }

    /**
     * Only a positive velocity with both layouts set starts a header fling. It runs in fling mode
     * at half the content's speed. For example, 6000 px/s becomes 3000, so the later content
     * hand-off, which needs more than 5000, happens only above 10000 px/s. Any other call lets the
     * content intercept touches again.
     */
    public void onDragFling(boolean needFling, float currVelocity) {
        isFlinging = needFling;
        if (needFling && currVelocity > 0 && coordinatorLayout != null && draweeLayout != null) {
            log("内容区域让头图区域fling currVelocity = " + currVelocity);
            flingViewSafe(true, coordinatorLayout, (V) draweeLayout,
                    -getScrollRangeForDragFling((V) draweeLayout), getMaxFlingOffset((V) draweeLayout), currVelocity / 2);
        } else {
            if (scrollingBehavior != null) {
                //飞fling结束触发
                scrollingBehavior.setInterceptTouch(false);
            }
        }
    }

    /**
     * Runs one step of a header fling on each animation frame. The first constructor builds the
     * fling mode, which the content starts. The second builds the drag mode, started when a finger
     * is released, with a direction and a flag for a tap.
     */
    public class HeaderFlingRunnable implements Runnable {
        private final CoordinatorLayout layout;
        private final V view;
        private float flingVelocity = 0;
        boolean isFlingMode = false;
        boolean isDownSlide = true;
        boolean flingEnded = false;

        public HeaderFlingRunnable(boolean isFlingMode, CoordinatorLayout layout_, V view_, float flingVelocity) {
            this.isFlingMode = isFlingMode;
            layout = layout_;
            view = view_;
            this.flingVelocity = flingVelocity;
        }

        public HeaderFlingRunnable(CoordinatorLayout layout_, V view_, boolean mode, boolean isEnded) {
            layout = layout_;
            view = view_;
            isDownSlide = mode;
            flingEnded = isEnded;
        }

        /**
         * Hands the header's remaining velocity to the content's fling-and-rebound. It does
         * nothing while shouldOffset is true or while a collaborator is missing.
         */
        public final void dispatchFlingToContent(float currVelocity) {
            if (scrollListener != null && view != null && scrollingBehavior != null && !shouldOffset) {
                /**
                 * 将状态交由内容区域内部流化
                 * */
                setFlingDispatched(HeaderBehavior.this, true);
                scrollingBehavior.flingAndRebound(currVelocity, view);
            }
        }

        /**
         * Fling mode moves the header to currY. If the starting velocity was above 5000 and the
         * header has come down to -height*getTopHeight() or lower, the current velocity is passed
         * to the content once. Drag mode handles an upward fling that reaches -range: the header
         * is pinned there, and if nested scrolling starts, the scroller stops and its velocity
         * goes to the WebView.
         */
        public final void applyScrollY(int currY) {
            if (isFlingMode) {
                logMessage(HeaderBehavior.this, "内容区域让头图区域fling currY = " + currY);
                applyScroll(currY);
                if (flingVelocity > 5000 && currY >= -view.getMeasuredHeight() * getTopHeight() && !isFlingDispatched(HeaderBehavior.this) && scroller != null) {
                    dispatchFlingToContent(scroller.getCurrVelocity());
                }
            } else {
                if (scroller != null && view != null && scroller.getCurrY() <= -getScrollRangeForDragFling(view) && scroller.getStartY() > scroller.getFinalY()) {
                    applyScroll(-getScrollRangeForDragFling(view));
                    if (view.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)) {
                        scroller.forceFinished(true);
                        if (scrollingBehavior != null) {
                            onDragFling(false, 0);
                            scrollingBehavior.flingWebViewFromHeader(true, scroller.getCurrVelocity());
                            logMessage(HeaderBehavior.this, "头图区域将flying分发到内容区域 getCurrVelocity = " + scroller.getCurrVelocity());
                        }
                    }
                } else {
                    logMessage(HeaderBehavior.this, "头图区域滚动 currY = " + currY);
                    applyScroll(currY);
                }
            }
            // Repost even after forceFinished. The next run then finds the scroller done and calls
            // onFlingEnd.
            if (view != null) {
                ViewCompat.postOnAnimation(view, this);
            }
        }

        /**
         * Advances the scroller. On API 30 and above it adjusts the target by direction. Suppose
         * height is 1000, getTopHeight() is 0.25 and getBottomHeight() is 0.75. A downward slide
         * aims at -250, but when currY is lower it follows currY down to no less than -500. An
         * upward slide aims at -750, but follows currY when currY is higher. Below API 30 the
         * scroller's own Y is used.
         */
        @Override
        public void run() {
            if (view != null && scroller != null) {
                if (scroller.computeScrollOffset()) {
                    int currY = scroller.getCurrY();
                    int finalY = currY;
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (isDownSlide) {
                            finalY = -(int) (view.getMeasuredHeight() * getTopHeight());
                            if (currY < finalY) {
                                finalY = currY;
                                if (currY <= -(int) (view.getMeasuredHeight() * (1 - (getBottomHeight() - getTopHeight())))) {
                                    finalY = -(int) (view.getMeasuredHeight() * (1 - (getBottomHeight() - getTopHeight())));
                                }
                            }
                        } else {
                            finalY = -(int) (view.getMeasuredHeight() * (1 - getTopHeight()));
                            if (currY > finalY) {
                                finalY = currY;
                            }
                        }
                    }

                    // In an idle downward case the offset is applied directly and the next frame
                    // is posted. This skips the hand-off checks in applyScrollY.
                    if (isStateIdle() && !shouldOffset && isDownSlide) {
                        logMessage(HeaderBehavior.this, "无头图上滑没有触发fling isDownSlide = " + isDownSlide);
                        applyScroll(finalY);
                        ViewCompat.postOnAnimation(view, this);
                    } else {
                        applyScrollY(finalY);
                    }
                } else {
                    if (isFlinging) {
                        isFlinging = false;
                    }
                    onFlingEnd(layout, view, flingEnded);
                }

            }
        }
    }

    public void onFlingEnd(CoordinatorLayout layout, V child, boolean isClick) {

    }

    /**
     * The new offset is the current offset minus dy. With offset -100 and dy 30, the target is
     * -130, clamped to the range. While a sibling sits below a nonzero threshold, nothing is
     * consumed and 0 is returned.
     */
    public final int consumeScrollDelta(int dy, int minOffset, int maxOffset) {
        //混合顶起效果时,siblingView更高
        if (scrollingSibling != null && siblingTopThreshold != 0
                //siblingView已经在顶起位置时,不在trans
                && scrollingSibling.getTop() > siblingTopThreshold) {
            return 0;
        } else {
            return scrollClamped(getTopBottomOffsetForScrollingSibling() - dy, minOffset, maxOffset);
        }


    }

    /**
     * The bounds are MIN_VALUE and MAX_VALUE, which are nonzero and contain every offset, so the
     * header moves unless offsetLocked is set or the offset is unchanged.
     */
    public int applyScroll(int newOffset) {
        return scrollClamped(newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Moves only when minOffset is nonzero and the current offset already lies within [minOffset,
     * maxOffset]. The return value is old minus new. With current -100, target -150 and range
     * [-300, 0], the offset becomes -150 and 50 is returned. In every other case 0 is returned.
     */
    public int scrollClamped(int newOffset, int minOffset, int maxOffset) {
        final int curOffset = getTopAndBottomOffset();
        if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {
            newOffset = MathUtils.clamp(newOffset, minOffset, maxOffset);
            if (curOffset != newOffset && !offsetLocked) {
                log("头图开始消费 newOffset = " + newOffset);
                setTopAndBottomOffset(newOffset);
                return curOffset - newOffset;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Its negation is the lowest offset a fling may reach. By default that is the view's full
     * height.
     */
    public int getScrollRangeForDragFling(V v) {
        return v.getHeight();
    }

    public void ensureVelocityTracker() {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }

    }

    /**
     * Starts a fling-mode animation from the current offset at the given velocity, bounded above
     * by maxOffset with no lower bound. If the scroller has nothing to animate, onFlingEnd runs at
     * once with isClick false. A NullPointerException is logged rather than thrown.
     */
    public final void flingViewSafe(boolean isDownSlide, CoordinatorLayout layout, V v, int minOffset, int maxOffset, float velocityY) {
        if (v != null && layout != null) {
            try {
                if (this.flingRunnable != null) {
                    v.removeCallbacks(this.flingRunnable);
                    this.flingRunnable = null;
                }

                if (this.scroller == null) {
                    this.scroller = new OverScroller(v.getContext());
                }

                if (this.scroller != null) {
                    this.scroller.fling(0, this.getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, -2147483648, maxOffset);
                }

                if (this.scroller != null && this.scroller.computeScrollOffset()) {
                    this.flingRunnable = new HeaderFlingRunnable(isDownSlide, layout, v, velocityY);
                    ViewCompat.postOnAnimation(v, this.flingRunnable);
                } else {
                    this.onFlingEnd(layout, v, false);
                }
            } catch (NullPointerException e) {
                PictorialLog.logVerbose(logTag, " fling error = " + e.getMessage());
            }

        }
    }

    /**
     * Like flingViewSafe, but uses the drag-mode runnable. It passes the gesture's direction and
     * whether the release counted as a tap, and onFlingEnd receives that same flag.
     */
    public final void flingView(CoordinatorLayout layout, V v, int minOffset, int maxOffset, float velocityY, boolean isDownSlide, boolean isClick) {
        if (v != null && layout != null) {
            try {
                if (this.flingRunnable != null) {
                    v.removeCallbacks(this.flingRunnable);
                    this.flingRunnable = null;
                }

                if (this.scroller == null) {
                    this.scroller = new OverScroller(v.getContext());
                }

                if (this.scroller != null) {
                    this.scroller.fling(0, this.getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, -2147483648, maxOffset);
                }

                if (this.scroller != null && this.scroller.computeScrollOffset()) {
                    this.flingRunnable = new HeaderFlingRunnable(layout, v, isDownSlide, isClick);
                    ViewCompat.postOnAnimation(v, this.flingRunnable);
                } else {
                    this.onFlingEnd(layout, v, isClick);
                }
            } catch (NullPointerException e) {
                PictorialLog.logVerbose(logTag, " ACTION_UP fling error = " + e.getMessage());
            }

        }
    }

    public int getTopBottomOffsetForScrollingSibling() {
        return this.getTopAndBottomOffset();
    }

    /**
     * Once a drag has begun, every move is intercepted straight away, so the rest of the gesture
     * reaches this behavior.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (touchSlop < 0 && parent != null) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE && isDragging) {
            return true;
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                isDragging = false;
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                // Raw positions are recorded on every down, even when the view cannot be dragged.
                // The release direction check then always has a starting point.
                downPosY = ev.getRawY();
                downPosX = ev.getRawX();
                if (child == null || parent == null || !this.canDragView(child)) {
                    log("HeaderBehavior -> EVENT -> onInterceptTouchEvent -> ACTION_DOWN -> not canDragView");
                } else {
                    lastTouchY = y;
                    lastTouchX = x;
                    activePointerId = ev.getPointerId(0);
                    ensureVelocityTracker();
                    log("HeaderBehavior -> EVENT -> onInterceptTouchEvent -> ACTION_DOWN -> canDragView");
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                curPosY = ev.getRawY();
                curPosX = ev.getRawX();
                final int activePointerId = this.activePointerId;
                if (activePointerId == -1) {
                    break;
                }
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    break;
                }

                final int y = (int) ev.getY(pointerIndex);
                final int x = (int) ev.getX(pointerIndex);
                final int yDiff = Math.abs(y - lastTouchY);
                final float diffX = Math.abs(curPosX - downPosX);
                final float diffY = Math.abs(curPosY - downPosY);
                log("HeaderBehavior -> EVENT -> onInterceptTouchEvent -> ACTION_MOVE -> mCurPosX = " + curPosX + " mCurPosY = " + curPosY + " diffX = " + diffX + " diffY = " + diffY);
                // A gesture that moves more sideways than vertically from the down point is never
                // turned into a drag.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    break;
                }
                if (yDiff > touchSlop) {
                    isDragging = true;
                    lastTouchY = y;
                    lastTouchX = x;
                }
                log("HeaderBehavior -> EVENT -> onInterceptTouchEvent -> ACTION_MOVE");
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                activePointerId = -1;
                boolean jumpClick = true;
                boolean isScrollingToClick = false;
                // A release more than 30 px above the down point makes the fling an upward one
                // (isDownSlide false). A downward or shorter move keeps it downward.
                if ((curPosY - downPosY > 0) && Math.abs(curPosY - downPosY) > 30) {
                    jumpClick = true;
                }
                if ((curPosY - downPosY < 0) && Math.abs(curPosY - downPosY) > 30) {
                    jumpClick = false;
                }
                if (velocityTracker != null && child != null && parent != null) {
                    velocityTracker.addMovement(ev);
                    VelocityTracker velocityTracker = this.velocityTracker;
                    // Units of 1000 give velocity in pixels per second. A release at 20 px/s or
                    // slower counts as a tap: it performs a click and marks the fling as a click.
                    velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    if (Math.abs(yVelocity) <= 20 && !isDragging) {
                        child.performClick();
                        isScrollingToClick = true;
                    }
                    //锁定情况下physics不触发fling
                    if (!offsetLocked) {
                        flingView(parent, child, -this.getScrollRangeForDragFling(child),
                                this.getMaxFlingOffset(child), yVelocity, jumpClick, isScrollingToClick);
                    }
                }
                // The field is recycled and set to null, so the up event is not added again below
                // and the next gesture gets a new tracker.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                log("HeaderBehavior -> EVENT -> onInterceptTouchEvent -> ACTION_UP");
                break;
            default:
                break;
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        return isDragging;
    }

    /**
     * Reads the hand-off flag of the given behavior. The runnable uses it to check whether this
     * fling has already reached the content.
     */
    public static boolean isFlingDispatched(HeaderBehavior behavior) {
        return behavior.flingDispatched;
    }

    public static void setFlingDispatched(HeaderBehavior behavior, boolean flingDispatched) {
        behavior.flingDispatched = flingDispatched;
    }


    public void setOffsetLocked(boolean offsetLocked) {
        this.offsetLocked = offsetLocked;
    }

    /** Consumes dy from the header offset, kept between minOffset and maxOffset; returns what was consumed. */
    public final int clampOffset(int dy, int minOffset, int maxOffset) {
        return consumeScrollDelta(dy, minOffset, maxOffset);
    }

    public void setWebViewContainer(@Nullable View webViewContainer) {
        this.mWebViewContainer = webViewContainer;
    }

    /**
     * The content reached (or left) its top. On reaching it with a velocity, the rest of the
     * content's fling moves the header.
     */
    public void setContentReachedTop(boolean reached, float velocityY) {
        // Leaving the top clears dragUnlocked, so another rebound must finish before dragging is
        // allowed again. Reaching the top with a velocity of zero or less only sets the flag.
        contentSetTopFling = reached;
        if (!reached) {
            dragUnlocked = false;
        } else if (velocityY > 0) {
            onDragFling(true, velocityY);
        }
    }

    /** The content's rebound ended at offset; from now the header may be dragged again. */
    public void onReboundFinished(int offset) {
        log("onReboundFinished offset = " + offset);
        // Only the flag is set here. The offset is just logged.
        dragUnlocked = true;
    }

    /** The header's drag deltas go to listener (as onDrag(dy, action, isDown, velocityY, consider)). */
    public void setOnTouchMoveListener(DragListener listener) {
        mMediaPlayer = listener;
    }

    @Nullable
    public ScrollingViewBehavior getScrollingViewBehavior() {
        return scrollingBehavior;
    }

    /** The web container's top when the page was laid out, as the exit animation measured it. */
    public void setWebViewContainerTop(int top) {
        webViewContainerTop = top;
    }

    /** Whether the content is being moved by hand or rebounding (set by the exit animation). */
    public boolean isMoveAndRebound() {
        return moveAndRebound;
    }

    /**
     * The flag is stored as given. isMoveAndRebound returns it.
     */
    public void setIsMoveAndRebound(boolean moveAndRebound) {
        this.moveAndRebound = moveAndRebound;
    }

    /**
     * Receives the header's drag deltas, given as onDrag(dy, action, isDown, velocityY, consider).
     */
    public interface DragListener {
        void onDrag(int dy, int action, boolean isDown, float velocityY, boolean consider);
    }

    /**
     * Logs through the behavior's own switch, so nothing is written unless debugging is turned on
     * for that behavior.
     */
    public static void logMessage(HeaderBehavior hd, String log) {

        hd.log(log);
    }


    /**
     * dispatchScroll calls onFling with scrollState 1, isDown true, velocity 0 and needFling
     * false.
     */
    public interface ScrollListener {
        void onFling(int dy, int scrollState, boolean isDown, float velocityY, boolean needFling);
    }

}
