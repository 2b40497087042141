/*
 * A CoordinatorLayout behavior that moves a header view vertically by drag and fling, and hands
 * the remaining motion to a scrolling content area, or takes it back. onInterceptTouchEvent tracks
 * a vertical gesture past the touch slop, and on finger up calls startFling with the measured
 * velocity. startFling and flingToScrollingContent share one OverScroller and one FlingRunnable,
 * which reposts itself each animation frame. Each frame sets the header offset through
 * applyClampedOffset until the scroller finishes, then calls onFlingFinished. When the header
 * reaches its scroll limit, the leftover velocity goes to ScrollingViewBehavior; flingHandedOff
 * and flingToContent record which side currently owns the fling.
 */
package com.heytap.pictorial.common_ui.view;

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
import androidx.core.view.ViewCompat;

import com.heytap.pictorial.common.Logger2;

import org.jetbrains.annotations.Nullable;

import androidx.core.math.MathUtils;

/**
 * A {@link Behavior} which is used in a {@link DraweeLayout} which allows offsetting and fling
 */
public abstract class HeaderBehavior<V extends View> extends ViewOffsetBehavior<V> {

    /**
     * 滑动中监听器
     */
    public interface FlingListener {
        /**
         * 滚动到内容区
         *
         * @param draweeViewOffset       头图区域的偏移量
         * @param flingToContent         是否fling到内容区
         * @param currVelocity           当前fling剩余速度
         * @param blockFlingWebContent   如果要fling到内容区，是否阻止让内容区自行完成后续fling过程
         */
        void onFling(int draweeViewOffset, int flag, boolean flingToContent,
                     float currVelocity, boolean blockFlingWebContent);
    }

    /**
     * Stays -1 unless a down event lands on a draggable view; onInterceptTouchEvent skips move
     * handling while it is -1.
     */
    public int activePointerId = -1;
    /**
     * Filled on the first intercepted event from ViewConfiguration; -1 means not fetched yet.
     */
    public int touchSlop = -1;
    public float initialX;
    public int lastTouchX;
    public float downRawY;
    public boolean isDragging;
    public int lastTouchY;
    public VelocityTracker velocityTracker;
    public boolean logEnabled = false;
    public String TAG = "HeaderBehavior";
    //当前滚动位置 Y
    public float currentRawY;
    //当前滚动位置 X
    public float currentX;
    //fling滚动器
    public OverScroller scroller;
    /**
     * At most one runnable drives the scroller; both fling starters remove this one before posting
     * a new one.
     */
    public Runnable flingRunnable;
    public boolean flingToContent = false;
    //头图和内容区的粘连状态偏移值
    public int pinOffset = 0;
    //滑动发生之前，网页区域是否消化掉了fling事件
    public boolean flingHandedOff = false;

    public CoordinatorLayout layout;
    public DraweeLayout draweeLayout;
    public FlingListener mFlingListener;
    public ScrollingViewBehavior mScrollingBehavior;
    public WebView webView;

    //兄弟结点
    public View siblingView;

    /**
     * While true, applyClampedOffset never moves the header and finger-up starts no fling.
     */
    public boolean offsetLocked = false;

    //网页内容容器，按下落在其中时拖动头图
    public View mWebViewContainer;
    //内容区到顶后把fling交给头图
    public boolean mIsContentSetTopFling = false;
    //内容区回弹结束后，展开状态下也恢复拦截
    public boolean mResetInterceptWhenExpanded = false;
    //头图拖动的位移接收者，默认不接收
    public DragListener scrollHelper = (dy, action, isDown, velocityY, consider) -> {
    };

    /**
     * Receives header drag deltas; the default instance does nothing.
     */
    public interface DragListener {
        void onDrag(int dy, int action, boolean isDown, float velocityY, boolean consider);
    }

    public void setWebViewContainer(@Nullable View webViewContainer) {
        this.mWebViewContainer = webViewContainer;
    }

    /**
     * 内容区到顶(或离开顶部)；到顶且带速度时，剩余的fling由头图接着完成
     */
    public void setFlingState(boolean contentSetTop, float velocityY) {
        // Storing the flag first lets the hand-off below see the new content-top state.
        mIsContentSetTopFling = contentSetTop;
        // Leaving the top clears mResetInterceptWhenExpanded, so interception in the expanded
        // state is restored only after another reboundTo.
        if (!contentSetTop) {
            mResetInterceptWhenExpanded = false;
        } else if (velocityY > 0) {
            // Only a positive (downward) velocity is passed on; zero or negative velocity just
            // records the state.
            handleFlingToContent(true, velocityY);
        }
    }

    /**
     * 内容区回弹到offset结束，此后展开状态下也可恢复拦截
     */
    public void reboundTo(int offset) {
        log("reboundTo offset = " + offset);
        // The offset is only logged; the call's sole effect is to set this flag.
        mResetInterceptWhenExpanded = true;
    }

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Drag the header view relative to the scrolling sibling's offset.
     *
     * @param newTop New offset delta.
     * @param minOffset Minimum allowed offset
     * @param maxOffset Maximum allowed offset
     * @return The consumed offset.
     */
    public final int dragHeader(int newTop, int minOffset, int maxOffset) {
        // With a nonzero pin offset and the sibling's top below it, the header is held in place
        // and nothing is consumed.
        if (siblingView != null && pinOffset != 0 && siblingView.getTop() > pinOffset) {
            return 0;
        }
        // newTop is a delta subtracted from the current offset: offset -100 with delta 30 asks for
        // -130, which is then clamped.
        return applyClampedOffset(getTopBottomOffsetForScrollingSibling() - newTop, minOffset, maxOffset);
    }

    public int applyClampedOffset(int newOffset, int minOffset, int maxOffset) {
        // Returns the amount actually moved, current minus new, so the caller can see how much of
        // a scroll delta the header used up.
        int curOffset = getTopAndBottomOffset();
        // A minOffset of 0 means no scroll range, so nothing moves; an offset already outside the
        // bounds is also left alone.
        if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {
            // If we have some scrolling range, and we're currently within the min and max
            // offsets, calculate a new offset
            newOffset = MathUtils.clamp(newOffset, minOffset, maxOffset);
            // Example with bounds [-400, 0]: current -100, requested -150 gives offset -150 and
            // returns 50; a request of -500 is clamped to -400 and returns 300.
            if (curOffset != newOffset && !offsetLocked) {
                log("\u5934\u56fe\u5f00\u59cb\u6d88\u8d39 newOffset = " + newOffset);
                setTopAndBottomOffset(newOffset);
                //消耗新位移偏移量
                return curOffset - newOffset;
            }
        }
        return 0;
    }

    /**
     * fling 事件手递手传递
     *
     * @param newTop 当前偏移值
     */
    public void dispatchFling(int newTop) {
        // The hand-off flag is reset only when a listener exists, so the next content fling can
        // hand off again.
        if (mFlingListener != null) {
            //恢复标志
            flingHandedOff = false;
            // Passes flag 1, flingToContent true, zero velocity, and does not block the content's
            // own fling.
            mFlingListener.onFling(newTop, 1, true, 0, false);
        }
    }

    public void handleFlingToContent(boolean interceptActionMove, float currVelocity) {
        // The flag is set even when no fling starts; FlingRunnable.run clears it when a fling
        // ends.
        flingToContent = interceptActionMove;
        if (interceptActionMove && currVelocity > 0 && layout != null && draweeLayout != null) {
            log("\u5185\u5bb9\u533a\u57df\u8ba9\u5934\u56fe\u533a\u57dffling currVelocity = " + currVelocity);
            // Half the content velocity drives the header, bounded above by getFlingMinOffset; for
            // example, a content velocity of 6000 flings the header at 3000.
            flingToScrollingContent(true, layout, (V) draweeLayout,
                    -getScrollRangeForDragFling((V) draweeLayout), getFlingMinOffset((V) draweeLayout), currVelocity / 2);
        } else if (mScrollingBehavior != null) {
            // With no header fling, the scrolling behavior stops intercepting.
            mScrollingBehavior.setInterceptEnabled(false);
        }
    }

    /**
     * The tracker is created lazily, on the first draggable down event, and is recycled on up or
     * cancel.
     */
    public void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * The base class never allows a drag, so no pointer is tracked and no fling starts until a
     * subclass overrides this.
     */
    public boolean canDragView(V view) {
        return false;
    }

    /**
     * The default range is the full view height; flings use its negative as the furthest upward
     * offset.
     */
    public int getScrollRangeForDragFling(V view) {
        return view.getHeight();
    }

    public final void log(String msg) {
        if (logEnabled) {
            Logger2.debug(TAG, msg);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        // The slop needs a Context, so it is read lazily from the parent on the first event.
        if (touchSlop < 0 && parent != null) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        int action = ev.getAction();

        // Once a drag has begun, later moves are claimed at once, without repeating the direction
        // and slop checks.
        if (action == MotionEvent.ACTION_MOVE && isDragging) {
            return true;
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                isDragging = false;
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                // Raw screen coordinates serve the direction tests; the view-local x and y serve
                // the slop test.
                downRawY = ev.getRawY();
                initialX = ev.getRawX();
                if (child != null && parent != null
                        && canDragView(child)) {
                    lastTouchX = x;
                    lastTouchY = y;
                    activePointerId = ev.getPointerId(0);
                    ensureVelocityTracker();
                    log("HeaderBehavior -> EVENT -> onInterceptTouchEvent -> ACTION_DOWN -> canDragView");
                } else {
                    log("HeaderBehavior -> EVENT -> onInterceptTouchEvent -> ACTION_DOWN -> not canDragView");
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Raw positions update on every move, even untracked ones, because up and cancel
                // use them to judge the slide direction.
                this.currentRawY = ev.getRawY();
                this.currentX = ev.getRawX();
                if (activePointerId == -1) {
                    break;
                }
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    break;
                }
                float diffX = Math.abs(currentX - initialX);
                float diffY = Math.abs(currentRawY - downRawY);
                log("HeaderBehavior -> EVENT -> onInterceptTouchEvent -> ACTION_MOVE" +
                        " -> mCurPosX = " + currentX
                    + " mCurPosY = " + currentRawY
                    + " diffX = " + diffX
                    + " diffY = " + diffY);

                // When horizontal travel since down exceeds vertical travel, the gesture is left
                // to other handlers.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    break;
                }

                final int y = (int) ev.getY(activePointerIndex);
                final int x = (int) ev.getX(activePointerIndex);
                // The distance is measured from the last accepted y, which updates only once the
                // slop is crossed.
                int dy = y - lastTouchY;

                final int touchSlop = this.touchSlop;
                // For example, with a slop of 8, a 5 px move keeps waiting and a 12 px move starts
                // the drag.
                if (Math.abs(dy) > touchSlop) {
                    isDragging = true;
                    lastTouchY = y;
                    lastTouchX = x;
                }
                log("HeaderBehavior -> EVENT -> onInterceptTouchEvent -> ACTION_MOVE");
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Gesture state is reset for the next down event before the fling is computed.
                isDragging = false;
                activePointerId = -1;
                // 仅明显的上滑视为非下滑
                boolean isDownSlide;
                // The vertical travel decides direction with a 30 px dead zone: +40 gives true,
                // -40 gives false, and -10 or +10 both give true, so only a clear upward slide
                // counts as not down.
                if ((currentRawY - downRawY) > 0 && Math.abs(currentRawY - downRawY) > 30) {
                    isDownSlide = true;
                } else {
                    isDownSlide = !((currentRawY - downRawY) < 0 && Math.abs(currentRawY - downRawY) > 30);
                }
                if (velocityTracker != null) {
                    if (child != null && parent != null) {
                        velocityTracker.addMovement(ev);
                        // Units of 1000 give the velocity in pixels per second.
                        velocityTracker.computeCurrentVelocity(1000);
                        float yVelocity = velocityTracker.getYVelocity(activePointerId);
                        boolean isClick = false;
                        // A vertical speed of at most 20 px/s is treated as a tap and forwarded to
                        // performClick, and the fling still runs with isClick set.
                        if (Math.abs(yVelocity) <= 20 && !isDragging) {
                            child.performClick();
                            isClick = true;
                        }

                        // The fling runs from the current offset, with the negated drag range as
                        // one bound and getFlingMinOffset as the upper bound.
                        if (!offsetLocked) {
                            startFling(parent, child, -getScrollRangeForDragFling(child), getFlingMinOffset(child), yVelocity, isDownSlide, isClick);
                        }

                    }
                }
                // Recycling returns the tracker to the system pool; it must not be used again, so
                // the field is cleared.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                log("HeaderBehavior -> EVENT -> onInterceptTouchEvent -> ACTION_UP");
                break;
            }
            default:
                break;
        }

        // Every event, including the down that created the tracker, is recorded for velocity.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        // Returns true only for a vertical drag past the slop; after up or cancel it is false.
        return isDragging;
    }

    public void setCoordinatorLayout(@Nullable CoordinatorLayout coordinatorLayout) {
        layout = coordinatorLayout;
    }

    /**
     * 获取头图区域的最小可滑动的区域
     */
    public int getFlingMinOffset(V child) {
        // An upper bound of 0 means a fling cannot push the header below its resting position
        // unless a subclass changes this.
        return 0;
    }

    public void setDraweeLayout(@Nullable DraweeLayout draweeLayout) {
        this.draweeLayout = draweeLayout;
    }

    public int setTopOffset(int offset) {
        // Passing extreme bounds makes the clamp a no-op, so the requested offset is applied as
        // is, unless offsetLocked is set or it equals the current offset.
        return applyClampedOffset(offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * 固定头图区域的偏移值
     *
     * @param offsetLocked 是否使用
     */
    public void setOffsetLocked(boolean offsetLocked) {
        this.offsetLocked = offsetLocked;
    }

    public void setWebView(@Nullable WebView webView) {
        this.webView = webView;
    }

    public void setFlingListener(FlingListener mFlingListener) {
        this.mFlingListener = mFlingListener;
    }

    public void setScrollingBehavior(@Nullable ScrollingViewBehavior behavior) {
        this.mScrollingBehavior = behavior;
    }

    public int getTopBottomOffsetForScrollingSibling() {
        return getTopAndBottomOffset();
    }

    public void setSiblingView(@Nullable View siblingView) {
        this.siblingView = siblingView;
    }

    public void setPinOffset(@Nullable int pinOffset) {
        this.pinOffset = pinOffset;
    }
    /**
     * 调用 fling
     *
     * @param layout   CoordinatorLayout
     * @param child    子view
     * @param minY     最小滑动点Y轴坐标
     * @param maxY     最大滑动点Y轴坐标
     * @param velocity 速度
     */
    public final void startFling(CoordinatorLayout layout, V child,
                                 int minY, int maxY, float velocity, boolean isDownSlide, boolean isClick) {
        if (child == null || layout == null) {
            return;
        }
        try {
            // Cancelling the previous runnable keeps two runnables from stepping the shared
            // scroller at once.
            if (flingRunnable != null) {
                child.removeCallbacks(flingRunnable);
                flingRunnable = null;
            }

            if (scroller == null) {
                scroller = new OverScroller(child.getContext());
            }

            if (scroller != null) {
                // The fling starts at the current offset, with horizontal motion pinned to 0, and
                // is bounded only above by maxY.
                scroller.fling(
                        0,
                        getTopAndBottomOffset(), // curr
                        0,
                        Math.round(velocity),
                        0,
                        0,
                        Integer.MIN_VALUE, // min
                        maxY); // max
            }

            // Post the runnable
            if (scroller != null && scroller.computeScrollOffset()) {
                //滚动没有结束
                flingRunnable = new FlingRunnable(layout, child, isDownSlide, isClick);
                // An unfinished scroller gets a per-frame runnable, tagged with slide direction
                // and click.
                ViewCompat.postOnAnimation(child, flingRunnable);
            } else {
                // A fling that ends at once, such as a zero velocity at a bound, finishes right
                // away.
                onFlingFinished(layout, child, isClick);
            }
        } catch (NullPointerException e) {
            // A null dereference during setup is logged instead of crashing the touch handling.
            Logger2.error(TAG, " ACTION_UP fling error = " + e.getMessage());
        }
    }

    /**
     * 调用 fling -> 滚动到内容区
     *
     * @param flingToContent 是否fling到内容区
     * @param layout   CoordinatorLayout
     * @param child    子view
     * @param minY     最小滑动点Y轴坐标
     * @param maxY     最大滑动点Y轴坐标
     * @param velocity 速度
     */
    public final void flingToScrollingContent(boolean flingToContent, CoordinatorLayout layout, V child,
                                              int minY, int maxY, float velocity) {
        if (child == null || layout == null) {
            return;
        }
        try {
            // Same setup as startFling, but the runnable built below runs in content mode and
            // keeps the velocity for hand-off checks.
            if (flingRunnable != null) {
                child.removeCallbacks(flingRunnable);
                flingRunnable = null;
            }

            if (scroller == null) {
                scroller = new OverScroller(child.getContext());
            }

            if (scroller != null) {
                // The minY passed in for this path does not reach the scroller.
                scroller.fling(
                        0,
                        getTopAndBottomOffset(), // curr
                        0,
                        Math.round(velocity),
                        0,
                        0,
                        Integer.MIN_VALUE, // min
                        maxY); // max
            }

            // Post the runnable
            if (scroller != null && scroller.computeScrollOffset()) {
                //滚动没有结束
                flingRunnable = new FlingRunnable(flingToContent, layout, child, velocity);
                ViewCompat.postOnAnimation(child, flingRunnable);
            } else {
                onFlingFinished(layout, child, false);
            }
        } catch (NullPointerException e) {
            Logger2.error(TAG, " fling error = " + e.getMessage());
        }
    }

    /**
     * Runs once per fling, after the scroller stops or when no fling could start.
     */
    public void onFlingFinished(CoordinatorLayout parent, V layout, boolean isClick) {
        // no-op
    }

    /**
     * Steps the shared scroller one frame at a time, writes the offset, and reposts itself until
     * computeScrollOffset reports the end.
     */
    public class FlingRunnable implements Runnable {
        public final V view;
        public float velocity = 0f;
        public boolean isDownSlide = true;
        public boolean isClick = false;
        public boolean flingToContent = false;
        public final CoordinatorLayout layout;

        /**
         * Used by startFling for finger flings; flingToContent stays false and velocity stays 0.
         */
        public FlingRunnable(CoordinatorLayout layout, V view, boolean isInvertDown, boolean isClick) {
            this.layout = layout;
            this.view = view;
            isDownSlide = isInvertDown;
            this.isClick = isClick;
        }

        //滚动到内容区
        public FlingRunnable(boolean flingToContent, CoordinatorLayout layout, V view, float velocity) {
            // Used by flingToScrollingContent; isDownSlide stays true and isClick stays false.
            this.flingToContent = flingToContent;
            this.layout = layout;
            this.view = view;
            this.velocity = velocity;
        }

        /**
         * Content-mode frames follow the scroller, while drag-mode frames watch for the header
         * reaching its upper limit.
         */
        public final void handleScroll(int currY) {
            if (flingToContent) {
                //来自内容区域的fling
                log("\u5185\u5bb9\u533a\u57df\u8ba9\u5934\u56fe\u533a\u57dffling currY = " + currY);
                setTopOffset(currY);
                // The hand-off needs a start velocity above 5000, the offset at or below the
                // getTopHeight fraction of the height, and no earlier hand-off in this fling.
                if (velocity > 5000 && currY >= (-(view.getMeasuredHeight() * getTopHeight())) && !flingHandedOff) {
                    //产生的fling能够触发内容区域fling，并且速度足够大，头图区域未FlingToContent，才允许调用网页看图fling
                    if (scroller != null) {
                        // The scroller's current velocity is passed on, not the start velocity.
                        dispatchToContent(scroller.getCurrVelocity());
                    }
                }
            } else {
                // The check fires when the scroller has passed the negated range and is moving
                // upward, since start is greater than final.
                if (scroller != null && view != null
                        && scroller.getCurrY() <= -getScrollRangeForDragFling(view) && scroller.getStartY() > scroller.getFinalY()) {
                    // The header is pinned exactly at its limit before the leftover motion is
                    // offered as a nested scroll.
                    setTopOffset(-getScrollRangeForDragFling(view));
                    //滑动到头了
                    if (view.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)) {
                        // The header fling is stopped so that only the content continues the
                        // motion.
                        scroller.forceFinished(true);
                        if (mScrollingBehavior != null) {
                            // Passing false with no velocity turns off flingToContent and the
                            // scrolling behavior's interception before the content fling starts.
                            handleFlingToContent(false, 0);
                            // Hands the scroller's remaining velocity to the content area.
                            mScrollingBehavior.onTopViewNestedFling(true, scroller.getCurrVelocity());
                            log("\u5934\u56fe\u533a\u57df\u5c06flying\u5206\u53d1\u5230\u5185\u5bb9\u533a\u57df getCurrVelocity = " + scroller.getCurrVelocity());
                        }
                    }
                } else {
                    log("\u5934\u56fe\u533a\u57df\u6eda\u52a8 currY = " + currY);
                    setTopOffset(currY);
                }
            }

            // The reposting is unconditional; after forceFinished, the next run sees no more
            // offset and calls onFlingFinished.
            if (view != null) {
                ViewCompat.postOnAnimation(view, this);
            }
        }

        @Override
        public void run() {
            // Without a scroller nothing can be stepped, and the runnable stops without calling
            // onFlingFinished.
            if (view == null || scroller == null) {
                return;
            }
            // computeScrollOffset advances the scroller to the current frame; false means the
            // fling is done.
            if (scroller.computeScrollOffset()) {
                int currY = scroller.getCurrY();
                // On API 30 (R) and higher, the frame position is clamped into a band based on the
                // view's measured height.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //11上的逻辑
                    if (isDownSlide) {
                        // For a down slide, y is kept between the top cap and the floor below. For
                        // example, height 1000, top 0.3 and bottom 0.8 give a cap of -300 and a
                        // floor of -500, so -700 becomes -500, -100 becomes -300, and -400 stays.
                        int temp = -(int) (view.getMeasuredHeight() * getTopHeight());
                        if (currY < temp) {
                            // The floor is the height times one minus the difference between
                            // getBottomHeight and getTopHeight.
                            if (currY <= (-(int) (view.getMeasuredHeight() * (1.0f - (getBottomHeight() - getTopHeight()))))) {
                                currY = -(int) (view.getMeasuredHeight() * (1.0f - (getBottomHeight() - getTopHeight())));
                            }
                        } else {
                            currY = temp;
                        }
                    } else {
                        // For an up slide, only a floor applies, at the height times one minus
                        // getTopHeight: with height 1000 and top 0.3, -900 becomes -700.
                        int temp = -(int) (view.getMeasuredHeight() * (1.0f - getTopHeight()));
                        if (currY <= temp) {
                            currY = temp;
                        }
                    }
                }
                //无头图下滑时直接跟随偏移，不触发后续fling
                if (isStateIdle() && !shouldOffset && isDownSlide) {
                    // The offset follows the scroller and the runnable reposts, skipping
                    // handleScroll, so neither hand-off check runs this frame.
                    log("\u65e0\u5934\u56fe\u4e0a\u6ed1\u6ca1\u6709\u89e6\u53d1fling isDownSlide = " + isDownSlide);
                    setTopOffset(currY);
                    ViewCompat.postOnAnimation(view, this);
                    return;
                }

                handleScroll(currY);
            } else {
                //fling 事件结束
                if (HeaderBehavior.this.flingToContent) {
                    // The outer flag is cleared so that later events no longer treat the header as
                    // flinging toward the content.
                    HeaderBehavior.this.flingToContent = false;
                }
                // Reports whether the gesture that started this fling was treated as a tap.
                onFlingFinished(layout, view, this.isClick);
            }
        }

        public final void dispatchToContent(float currVelocity) {
            // The hand-off needs a fling listener, the view and the scrolling behavior, and
            // shouldOffset must be false.
            if (mFlingListener != null && view != null && mScrollingBehavior != null && !shouldOffset) {
                // Set before the call so that later frames of this fling skip the hand-off;
                // dispatchFling clears it.
                flingHandedOff = true;
                mScrollingBehavior.flingWebContentAndRebound(currVelocity, view);
            }
        }
    }
}
