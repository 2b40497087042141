/*
 * A ScrollView that never overscrolls, forwards scroll offsets to a listener, and turns one
 * gesture into a one-time callback: a mostly vertical downward drag beyond the touch slop, started
 * near the top of the screen while the content is scrolled to the top. onInterceptTouchEvent
 * records where each gesture starts. onTouchEvent marks the drag as vertical on moves and checks
 * the full condition on release. Once the callback fires, every later touch is refused. It also
 * ignores the first focus request that comes from a WebView.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import com.heytap.browser.export.webview.WebView;

public class PictorialScrollView extends ScrollView {
    private int downX;
    private int downY;
    private int distance;
    private int initialRawY;
    private int touchSlop;
    private VelocityTracker velocityTracker = null;
    /**
     * state becomes STATE_VERTICAL once a move qualifies and returns to STATE_NONE only on the
     * next down.
     */
    int STATE_NONE = 0;
    int STATE_VERTICAL = 1;
    private int state = STATE_NONE;
    private ScrollChangedListener scrollListener;
    private AxisChangeListener axisListener;
    /**
     * Set true only when the callback fires and never cleared; after that onTouchEvent returns
     * false for every event.
     */
    private boolean axisTriggered = false;

    private static float minDistance = 100f;
    private boolean skipWebFocus = true;

    public interface ScrollChangedListener {
        void onScrolled(int newScrollY, int oldScrollY);
    }

    public interface AxisChangeListener {
        void onAxisTriggered();
    }

    private void init(Context context) {
        setOverScrollMode(OVER_SCROLL_NEVER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every down passes through here before children see it, so start points are recorded in
        // raw screen coordinates and the vertical state is cleared for the new gesture.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                state = STATE_NONE;
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                initialRawY = (int) ev.getRawY();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(t, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (axisTriggered) {
            return false;
        }
        // The tracker is obtained lazily and recycled on up, cancel and detach.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                int tempX = (int) ev.getRawX();
                int tempY = (int) ev.getRawY();
                int dy = tempY - downY;
                int dx = Math.abs(tempX - downX);
                int dy1 = Math.abs(tempY - downY);
                // A downward drag beyond the slop that is mostly vertical
                if (dy > touchSlop && (dx < touchSlop || dx < dy1)) {
                    state = STATE_VERTICAL;
                }
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                float rawY = ev.getY();
                int currentY = (int) ev.getRawY();
                // Since getScrollY() must be 0, the sum reduces to the start position: the drag
                // must begin less than distance pixels from the top of the screen. With distance
                // 300 and slop 24, a touch from raw Y 200 released at 260 fires (60 > 24, 200 <
                // 300), but one starting at 350 does not.
                if (STATE_VERTICAL == state && currentY - downY > touchSlop && initialRawY + getScrollY() < distance && getScrollY() == 0) {
                    // The flag is set only when a listener is present, so without one the gesture
                    // never blocks later touches.
                    if (axisListener != null) {
                        axisListener.onAxisTriggered();
                        axisTriggered = true;
                    }
                }
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                break;
        }
        return super.onTouchEvent(ev);
    }

    public PictorialScrollView(Context context) {
        super(context);
        init(context);
    }

    public PictorialScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PictorialScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setAxisChangeListener(AxisChangeListener axisListener) {
        this.axisListener = axisListener;
    }

    /**
     * distance starts at 0, so no gesture starting at a non-negative raw Y qualifies until this is
     * set.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setOnScrollChangedListener(ScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // Only the first WebView focus request is dropped, which keeps ScrollView from scrolling
        // to bring it into view; later requests pass through.
        if (focused instanceof WebView && skipWebFocus) {
            skipWebFocus = false;
            return;
        }
        super.requestChildFocus(child, focused);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseVelocityTracker();
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
