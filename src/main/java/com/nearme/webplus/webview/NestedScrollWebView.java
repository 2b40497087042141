/*
 * Makes the web view a nested-scrolling child, so an enclosing scrolling parent can take part of
 * each vertical drag. Touch events feed a velocity tracker. On the first move past the touch slop,
 * the faster axis locks the gesture as vertical or horizontal. Vertical moves are offered to the
 * parent before and after the view scrolls, with the event shifted by how far the parent moved the
 * view, and their x is pinned to the down point. Horizontal moves have their y pinned instead.
 * Every nested-scroll override delegates to one NestedScrollingChildHelper, and the touch handler
 * lets no exception escape.
 */
package com.nearme.webplus.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedScrollWebView extends BaseWebView implements NestedScrollingChild {

    private NestedScrollingChildHelper nestedHelper;

    public NestedScrollWebView(Context context) {
        super(context);
        initNestedScrolling(context);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNestedScrolling(context);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNestedScrolling(context);
    }

    private VelocityTracker velocityTracker;

    private int downX;
    private int downY;

    private int rawDownY;

    private boolean vertical = true;
    private boolean dragged = false;

    private int touchSlop;

    /**
     * Does nothing until the finger has moved at least touchSlop on either axis from the down
     * point. Then the axis with the larger absolute velocity wins, with ties counting as vertical,
     * and dragged is set so this runs once per gesture. Example: with a slop of 8, a move of 3 px
     * in x and 10 px in y passes the check, and velocities of 200 and 900 px/s lock the gesture as
     * vertical.
     */
    private void determineScrollDirection(int x, int y) {
        int xDiff = Math.abs(x - downX);
        int yDiff = Math.abs(y - downY);

        if (xDiff < touchSlop && yDiff < touchSlop) {
            return;
        }

        // A unit of 1000 makes the velocities pixels per second.
        velocityTracker.computeCurrentVelocity(1000);
        float xVelocity = Math.abs(velocityTracker.getXVelocity());
        float yVelocity = Math.abs(velocityTracker.getYVelocity());

        this.vertical = (xVelocity <= yVelocity);
        this.dragged = true;
    }

    /**
     * lastY is the y the next delta is measured from, corrected by the parent's movement of the
     * view. The two arrays are reused outputs, and index 1 receives the parent's consumed y or the
     * view's shift in the window.
     */
    private int lastY;
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];


    /**
     * Creates the helper that every nested-scroll override delegates to, and reads the scaled
     * touch slop used to lock the drag direction; each constructor calls it after super.
     */
    private void initNestedScrolling(Context context) {
        nestedHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        try {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            // Moves are forwarded through this copy, so the offsets applied below leave the
            // caller's event untouched.
            MotionEvent ev = MotionEvent.obtain(event);
            final int action = event.getAction();
            // Coordinates are rounded to the nearest pixel by adding 0.5 before truncating, for
            // non-negative values.
            int y = (int) (event.getY() + 0.5f);
            int x = (int) (event.getX() + 0.5f);

            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    lastY = y;
                    downY = y;
                    downX = x;
                    rawDownY = (int) (event.getRawY() + 0.5f);
                    // Each new gesture starts undecided and vertical, and asks parents for
                    // vertical nested scrolling only.
                    this.dragged = false;
                    this.vertical = true;
                    startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                    result = super.onTouchEvent(event);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (!dragged) {
                        determineScrollDirection(x, y);
                        // While the direction is undecided, the move is not passed to the WebView
                        // at all, so nothing scrolls inside the slop.
                        break;
                    }
                    if (this.vertical) {
                        // A positive deltaY means the finger moved up. The parent may consume part
                        // of it first, and the rest is left for the view. The event is shifted by
                        // how far the parent moved the view in the window.
                        int deltaY = lastY - y;
                        if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                            deltaY -= scrollConsumed[1];
                            ev.offsetLocation(0, -scrollOffset[1]);
                        }
                        final int oldY = getScrollY();
                        lastY = y - scrollOffset[1];

                        // The view's scroll is clamped at zero, so scrolling past the top becomes
                        // unconsumed. Example: scrollY 10 and deltaY -30 give newScrollY 0,
                        // consumed -10 and unconsumed -20 for the parent.
                        final int newScrollY = Math.max(0, oldY + deltaY);
                        final int dyConsumed = newScrollY - oldY;
                        final int dyUnconsumed = deltaY - dyConsumed;

                        // Offers the leftover to the parent; if the view moved in the window,
                        // lastY and the event are shifted by that offset.
                        if (dispatchNestedScroll(0, newScrollY - dyUnconsumed, 0, dyUnconsumed, scrollOffset)) {
                            lastY = lastY - scrollOffset[1];
                            ev.offsetLocation(0, -scrollOffset[1]);
                        }
                        // Pins x to the down point so a vertical drag does not also pan the page
                        // sideways.
                        ev.offsetLocation(this.downX - ev.getX(), 0);
                    } else {
                        ev.offsetLocation(0, this.downY - ev.getY());
                    }
                    result = super.onTouchEvent(ev);
                    ev.recycle();
                    break;
                }
                // Ends the nested scroll, then hands the event to the WebView with its y moved by
                // the finger's total travel on screen since down. The original location is
                // restored afterwards because the event belongs to the caller.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_POINTER_DOWN: {
                    stopNestedScroll();
                    int deltaY = (int) (event.getRawY() - rawDownY);
                    event.offsetLocation(0, deltaY);
                    result = super.onTouchEvent(event);
                    event.offsetLocation(0, -deltaY);
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable throwable) {
            // Any failure is printed, and the event is then reported as not handled.
            throwable.printStackTrace();
        }

        return result;
    }
}
