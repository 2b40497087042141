/*
 * Web view that joins nested scrolling as a child. Each vertical drag is offered to the parent
 * before and after the view's own scroll through NestedScrollingChildHelper, and VelocityTracker
 * readings drive nested flings on release. onTouchEvent decides per event whether the page also
 * gets it, using scrollDirectionFlags built up during the drag. handleWebTouch forwards events to
 * the page and marks when an up or cancel has reached it. When openDetailTouchFix is on,
 * dispatchTouchEvent sends the page a cancel if a gesture ended without one.
 */
package com.heytap.pictorial.details_head.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView;

public class NestedWebView extends PictorialWebView implements NestedScrollingChild {

    private static final String TAG = NestedWebView.class.getSimpleName();

    private boolean hasDragged = false;
    private boolean isTouchDown = false;

    /**
     * Filled by the nested dispatch calls; the move step shows which array receives which value.
     */
    private final int[] scrollConsumed = new int[2];
    private final int[] scrollOffsetArr = new int[2];
    /**
     * The parent's pre-scroll share of the last move, read on release to decide how the fling
     * goes.
     */
    private int lastScrolledY;
    private int lastTouchX;
    private int lastTouchY;
    // 抬起或取消事件是否已交给 Web 处理
    private boolean touchEnded;
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    /**
     * -1 until the first down.
     */
    private int activePointerId = -1;
    private int touchSlop;
    /**
     * Total window shift of this view during the gesture. It is added to each event copy so the
     * page and the tracker see coordinates as if the view had stayed put.
     */
    private int nestedOffsetY;

    private NestedScrollingChildHelper childHelper;

    /**
     * OR-ed across the gesture and reset on down. 0x11 means every move past the slop was mostly
     * horizontal, and 0x101 mostly vertical; a mix gives 0x111, which matches neither test below.
     */
    private int scrollDirectionFlags = 0;
    private int minFlingVelocity;
    private boolean canTouchEvent = true;

    private boolean isNoHeaderType = false;

    private volatile boolean openDetailTouchFix = false;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNestedScroll();
    }

    private void initNestedScroll() {
        // The helper must exist before setNestedScrollingEnabled, which delegates to it.
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    public void setCanTouchEvent(boolean canTouchEvent) {
        this.canTouchEvent = canTouchEvent;
    }

    public boolean getCanTouchEvent() {
        return canTouchEvent;
    }

    public int getScrollYNative() {
        return getScrollY();
    }

    public void setIsNoHeaderType(Boolean isNoHeaderType) {
        if (isNoHeaderType != null) {
            this.isNoHeaderType = isNoHeaderType;
        }
    }

    /**
     * Null between gestures, because the tracker is recycled on up or cancel and obtained again at
     * the next touch.
     */
    public VelocityTracker getVelocityTracker() {
        return velocityTracker;
    }

    /**
     * Returns true without forwarding when touches are off, so the event still counts as handled.
     * touchEnded records that an up or cancel reached the page, which dispatchTouchEvent checks.
     */
    private boolean handleWebTouch(MotionEvent event) {
        if (canTouchEvent) {
            if (event.getAction() == MotionEvent.ACTION_CANCEL
                    || event.getAction() == MotionEvent.ACTION_UP) {
                touchEnded = true;
            }
            return super.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
                                        int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // Runs after normal dispatch. If the gesture ended without the page seeing an up or
        // cancel, the page gets a cancel so it isn't left mid-touch. An up is copied first so the
        // caller's event is not changed.
        if (openDetailTouchFix && !touchEnded && (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_CANCEL)) {
            MotionEvent cancelEvent = ev.getAction() == MotionEvent.ACTION_CANCEL ?
                    ev :
                    MotionEvent.obtain(ev);
            if (cancelEvent.getAction() != MotionEvent.ACTION_CANCEL) {
                cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
            }
            super.onTouchEvent(cancelEvent);
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canTouchEvent) {
            return false;
        }
        // Obtained lazily here because the end of each gesture recycles it.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        boolean handled = false;
        int actionIndex = ev.getActionIndex();
        // event is a copy shifted by nested offsets for the page and the velocity tracker. ev is
        // the raw event the finger positions are read from.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        // Reset once per gesture, before the switch below reads these values.
        if (action == MotionEvent.ACTION_DOWN) {
            touchEnded = false;
            isTouchDown = true;
            nestedOffsetY = 0;
            activePointerId = ev.getPointerId(0);
        }

        int y = (int) ev.getY();
        int x = (int) ev.getX();
        // Shifts the copy by the view's accumulated window movement. The raw x and y read above
        // stay in view coordinates for the delta math.
        event.offsetLocation(0, nestedOffsetY);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;
                lastTouchX = x;
                // Both axes are offered, but only vertical deltas are dispatched below.
                startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL | ViewCompat.SCROLL_AXIS_VERTICAL);
                handled = handleWebTouch(event);
                velocityTracker.addMovement(event);
                scrollDirectionFlags = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId = ev.getPointerId(actionIndex);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouchDown) {
                    hasDragged = true;
                }
                velocityTracker.addMovement(event);
                // Positive when the finger moves up.
                int deltaY = lastTouchY - y;
                int deltaX = lastTouchX - x;
                // 0x1：超过滑动阈值；0x10：横向为主；0x100：纵向为主
                double moveLen = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                if (moveLen > touchSlop) {
                    scrollDirectionFlags |= 0x1;
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        scrollDirectionFlags |= 16;
                    } else {
                        scrollDirectionFlags |= 0x100;
                    }
                }
                lastTouchX = x;
                // scrollOffsetArr is passed as the consumed array and scrollConsumed as the window
                // offset. After the call, scrollOffsetArr[1] holds the dy the parent took, and
                // scrollConsumed[1] holds how far the view moved in the window.
                if (dispatchNestedPreScroll(0, deltaY, scrollOffsetArr, scrollConsumed)) {
                    deltaY -= scrollOffsetArr[1];
                    event.offsetLocation(0, scrollConsumed[1]);
                    nestedOffsetY += scrollConsumed[1];
                }
                int oldY = getScrollYNative();
                // Subtracting the view's own move keeps the next delta from counting it as finger
                // motion.
                lastTouchY = y - scrollConsumed[1];
                // Example: oldY 10 and deltaY -30 give newScrollY 0, dyConsumed -10 and
                // dyUnconsumed -20. The consumed argument below is then -10.
                final int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;
                // The part the view cannot scroll, such as the overscroll past the top, goes to
                // the parent.
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed,
                        scrollConsumed)) {
                    lastTouchY -= scrollConsumed[1];
                    event.offsetLocation(0, scrollConsumed[1]);
                    nestedOffsetY += scrollConsumed[1];
                }
                // Once the parent takes part, the page gets moves only from a horizontal drag
                // (0x11), so it does not also scroll in step; otherwise the page gets every move.
                if (scrollOffsetArr[1] != 0 || scrollConsumed[1] != 0) {
                    if (scrollDirectionFlags == 0x11) {
                        handled = handleWebTouch(event);
                    }
                } else {
                    handled = handleWebTouch(event);
                }
                lastScrolledY = scrollOffsetArr[1];
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.addMovement(event);
                // Units of 1000 give pixels per second, capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // Negated so that a positive value matches a positive deltaY, with the finger
                // moving up.
                float yvel = -velocityTracker.getYVelocity(activePointerId);
                float xvel = velocityTracker.getXVelocity();
                if (Math.abs(yvel) < minFlingVelocity) {
                    yvel = 0;
                } else {
                    yvel = Math.max(-maxFlingVelocity, Math.min(yvel, maxFlingVelocity));
                }

                if (Math.abs(xvel) < minFlingVelocity) {
                    xvel = 0;
                }
                // Runs only for a real vertical fling that the parent declined before it started.
                // The page gets the release only if the parent took nothing of the last move and
                // the drag was not horizontal. The fling is marked consumed exactly when
                // lastScrolledY is 0.
                if (yvel != 0 && !dispatchNestedPreFling(0, -yvel)) {
                    if (lastScrolledY == 0 && scrollDirectionFlags != 0x11) {
                        handled = handleWebTouch(event);
                    }
                    dispatchNestedFling(0, -yvel, lastScrolledY == 0);
                }

                // Horizontal drags, and vertical ones in no-header mode, always hand the release
                // to the page and report it as handled.
                if (scrollDirectionFlags == 0x11
                        || (scrollDirectionFlags == 0x101 && isNoHeaderType)) {
                    handleWebTouch(event);
                    handled = true;
                }

                // A tap with no motion past the slop passes straight to the page.
                if (xvel == 0 && yvel == 0 && scrollDirectionFlags == 0) {
                    handled = handleWebTouch(event);
                }

                PictorialWebView.ScrollListener scrollListener = getOnScrollListener();
                if (scrollListener != null) {
                    scrollListener.stopNestedScroll();
                }

                // Recycled every gesture; the next touch obtains a new one.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (ev.getPointerId(actionIndex) == activePointerId) {
                    // If the active pointer lifts, tracking moves to index 1 when it was index 0,
                    // else to index 0. With two fingers down and the first lifted, the second
                    // finger becomes active.
                    final int newPointerIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                }
                break;
            default:
                break;
        }
        // Only the copy is recycled here; ev belongs to the caller.
        event.recycle();
        return handled;
    }

    public synchronized void setOpenDetailTouchFix(boolean openDetailTouchFix) {
        this.openDetailTouchFix = openDetailTouchFix;
    }

}
