/*
 * Lets the PictorialWebView act as a nested-scrolling child, so touches arriving at onTouchEvent,
 * from the view system or from the browser engine's callback client, are shared between a
 * nested-scrolling parent (through NestedScrollingChildHelper) and the web view itself (through
 * callSuperOnTouchEvent on a shifted copy of the event). A down event starts a nested scroll on
 * both axes. Each move first pre-scrolls the parent, then scrolls the page no further than the top
 * and hands the rest back up. Up or cancel turns the tracked velocity into a nested fling and then
 * stops the nested scroll. lastY, offsetY and nestedAxes carry state between the events of one
 * gesture and are reset on each down.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

import com.heytap.browser.export.extension.WebViewCallbackClient;
import com.heytap.browser.export.extension.WebViewCallbackClientImpl;

public class NestedWebView extends PictorialWebView implements NestedScrollingChild {
    public static final String TAG = "NestedWebView";
    /**
     * Always passed as offsetInWindow in the move branch, so it holds the window shift reported by
     * the parent, first after pre-scroll and then after nested scroll; its y entry corrects lastY
     * and offsetY.
     */
    private final int[] scrollConsumed;
    /**
     * Receives, in the consumed position of dispatchNestedPreScroll, how much of the move the
     * parent took; its y entry is subtracted from diffY and stored in lastNestedDy.
     */
    private final int[] scrollOffset;
    /**
     * -1 until the first down event; updated on secondary pointer down and up so that the fling
     * reads the y velocity of a finger still on the screen.
     */
    private int activePointerId;
    private NestedScrollingChildHelper childHelper;
    private WebViewCallbackClient callbackClient;
    /**
     * Parent's pre-scroll consumption from the latest move. A non-zero value at release keeps the
     * up event from the web view and makes the fling be reported as not consumed by the child.
     */
    private int lastNestedDy;
    private int lastX;
    private int lastY;
    private int maxFlingVelocity;
    private int minFlingVelocity;
    // bit 0x1: moved past touch slop, 0x10: horizontal move, 0x100: vertical move
    private int nestedAxes;
    /**
     * Total window shift seen so far in this gesture; added to each event copy so that positions
     * stay consistent after the view has moved.
     */
    private int offsetY;
    private VelocityTracker velocityTracker;
    private int touchSlop;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scrollConsumed = new int[2];
        this.scrollOffset = new int[2];
        this.activePointerId = -1;
        this.nestedAxes = 0;
        // Routes the engine's touch callback back into this class's onTouchEvent, so
        // engine-delivered touches take the same nested-scrolling path.
        this.callbackClient = new WebViewCallbackClientImpl(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return NestedWebView.this.onTouchEvent(event);
            }
        };
        initAssets();
    }

    private void initAssets() {
        // The helper must exist before setNestedScrollingEnabled below, which delegates to it;
        // every nested-scrolling method here dereferences it.
        this.childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
        setWebViewCallbackClient(this.callbackClient);
    }

    /**
     * Hands an event to the inherited super_onTouchEvent, so the web view's own handling runs only
     * in the cases onTouchEvent picks.
     */
    public boolean callSuperOnTouchEvent(MotionEvent e) {
        return super_onTouchEvent(e);
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /**
     * Page scroll position read through super_getScrollY; the move branch clamps the page scroll
     * against it.
     */
    public int getScrollYNative() {
        return super_getScrollY();
    }

    public VelocityTracker getVelocityTracker() {
        return this.velocityTracker;
    }

    public boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent();
    }

    public boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    /**
     * Returns what the web view's own handling returned, or true for a finished horizontal-only
     * drag; pointer down and up events only switch activePointerId and return false.
     */
    public boolean onTouchEvent(MotionEvent event) {
        int pointerId;
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        int pointerIndex = event.getActionIndex();
        // copy that takes the accumulated nested offset; the caller's event is left unchanged
        MotionEvent motionEvent = MotionEvent.obtain(event);
        int actionMasked = event.getActionMasked();
        // A down event begins a new gesture, so the shift left from the last gesture is cleared
        // before the copy is offset.
        if (actionMasked == 0) {
            this.offsetY = 0;
            this.activePointerId = event.getPointerId(0);
        }
        int y = (int) event.getY();
        int x = (int) event.getX();
        motionEvent.offsetLocation(0f, (float) this.offsetY);
        boolean result = false;
        switch (actionMasked) {
            case 0:
                this.lastY = y;
                this.lastX = x;
                // 3 requests both the horizontal and vertical scroll axes.
                startNestedScroll(3);
                result = callSuperOnTouchEvent(motionEvent);
                this.velocityTracker.addMovement(motionEvent);
                // Cleared so that the slop and direction bits reflect only the moves of this
                // gesture.
                this.nestedAxes = 0;
                break;
            case 1:
            case 3:
                this.velocityTracker.addMovement(motionEvent);
                // Pixels per second, capped at maxFlingVelocity.
                this.velocityTracker.computeCurrentVelocity(1000, (float) this.maxFlingVelocity);
                // Negated so that a finger moving up gives a positive value, the same sign as
                // diffY. For example, -2000 px/s with a minimum of 150 becomes 2000, is clamped
                // into dispatchVelocityX, and is sent as -2000.
                float velocityY = -this.velocityTracker.getYVelocity(this.activePointerId);
                float velocityX = this.velocityTracker.getXVelocity();
                float dispatchVelocityX = 0f;
                if (Math.abs(velocityY) >= ((float) this.minFlingVelocity)) {
                    dispatchVelocityX = Math.max(-this.maxFlingVelocity, Math.min(velocityY, this.maxFlingVelocity));
                }
                if (Math.abs(velocityX) < ((float) this.minFlingVelocity)) {
                    velocityX = 0f;
                }
                // Runs only for a real vertical fling that the parent did not take in pre-fling.
                // The web view sees the up event only if the parent took nothing from the last
                // move and the drag was not purely horizontal.
                if (dispatchVelocityX != 0f && !dispatchNestedPreFling(0f, -dispatchVelocityX)) {
                    if (this.lastNestedDy == 0 && this.nestedAxes != 17) {
                        result = callSuperOnTouchEvent(motionEvent);
                    }
                    dispatchNestedFling(0f, -dispatchVelocityX, this.lastNestedDy == 0);
                }
                // 17 means slop was passed and the only direction bit set is horizontal. Such a
                // drag always ends in the web view, and the event counts as handled.
                if (this.nestedAxes == 17) {
                    result = true;
                    callSuperOnTouchEvent(motionEvent);
                }
                // With no fling in either direction and no movement past slop, as in a tap, the
                // web view gets the up event.
                if (velocityX == 0f && dispatchVelocityX == 0f && this.nestedAxes == 0) {
                    result = callSuperOnTouchEvent(motionEvent);
                }
                // Ends the nested scroll started on down and frees the tracker; the next event
                // obtains a new one.
                stopNestedScroll();
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case 2:
                this.velocityTracker.addMovement(motionEvent);
                // Positive when the finger moves up.
                int diffY = this.lastY - y;
                int diffX = this.lastX - x;
                // Bits are only ORed in until the next down. A drag that turns from horizontal to
                // vertical ends up with both direction bits set, which no longer equals 17.
                if (Math.sqrt((double) ((diffX * diffX) + (diffY * diffY))) > ((double) this.touchSlop)) {
                    this.nestedAxes |= 1;
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        this.nestedAxes |= 16;
                    } else {
                        this.nestedAxes |= 256;
                    }
                }
                this.lastX = x;
                // Because of the helper's argument order, the parent's pre-scroll consumption
                // lands in scrollOffset and the window shift in scrollConsumed. The consumed part
                // is removed from diffY, and the shift is added to the copy and to offsetY.
                if (dispatchNestedPreScroll(0, diffY, this.scrollOffset, this.scrollConsumed)) {
                    diffY -= this.scrollOffset[1];
                    motionEvent.offsetLocation(0f, (float) this.scrollConsumed[1]);
                    this.offsetY += this.scrollConsumed[1];
                }
                int scrollY = getScrollYNative();
                // The next move's diff is measured from a y corrected for the window shift, so
                // that the shift is not read as finger movement.
                this.lastY = y - this.scrollConsumed[1];
                // The page scroll stops at zero, and whatever goes past the top goes to the parent
                // as unconsumed. For example, scrollY 30 and diffY -50 give clamped 0,
                // self-consumed -30 and unconsumed -20.
                int clampedScrollY = Math.max(0, scrollY + diffY);
                int unconsumedY = diffY - (clampedScrollY - scrollY);
                if (dispatchNestedScroll(0, clampedScrollY - scrollY, 0, unconsumedY, this.scrollConsumed)) {
                    this.lastY -= this.scrollConsumed[1];
                    motionEvent.offsetLocation(0f, (float) this.scrollConsumed[1]);
                    this.offsetY += this.scrollConsumed[1];
                }
                // The web view gets the move only when the parent neither consumed nor shifted
                // anything, or when the drag is horizontal only.
                if ((this.scrollOffset[1] == 0 && this.scrollConsumed[1] == 0) || this.nestedAxes == 17) {
                    result = callSuperOnTouchEvent(motionEvent);
                }
                this.lastNestedDy = this.scrollOffset[1];
                break;
            // A secondary finger going down becomes the active pointer.
            case 5:
                this.activePointerId = event.getPointerId(pointerIndex);
                break;
            // When the active finger lifts, switch to the other of the first two pointers: index 0
            // lifting picks index 1, and any other index picks 0.
            case 6:
                if (event.getPointerId(pointerIndex) == this.activePointerId) {
                    if (pointerIndex == 0) {
                        pointerId = 1;
                    } else {
                        pointerId = 0;
                    }
                    this.activePointerId = event.getPointerId(pointerId);
                    break;
                }
                break;
        }
        // Only the copy is recycled; the caller still owns event.
        motionEvent.recycle();
        return result;
    }

    public void setNestedScrollingEnabled(boolean z) {
        this.childHelper.setNestedScrollingEnabled(z);
    }

    public boolean startNestedScroll(int i) {
        return this.childHelper.startNestedScroll(i);
    }

    public void stopNestedScroll() {
        this.childHelper.stopNestedScroll();
    }
}
