/*
 * Turns vertical drags into a header pull: onInterceptTouchEvent claims a gesture only once the
 * finger moves down past the touch slop while no content child can scroll up, and onTouchEvent
 * then moves every child through moveHeader. The header reacts through its PullRefreshCallback
 * when the header view implements it. A release past targetOffset sets refreshing, parks the
 * header there and calls both listeners. The refreshing flag is shared by touch handling and
 * setRefreshing, so drags are ignored until setRefreshing(false) moves the header back to 0.
 */
package com.heytap.pictorial.common_ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ui.pullrefresh.PullRefreshCallback;

/**
 * Pull-to-refresh container: its content child scrolls as usual; pulled down while the content is
 * at its top, the refresh header comes in, and released past the target offset it starts a refresh
 * and tells the listener. The caller ends the refresh with getRefreshStatus().setResult(...) and
 * setRefreshing(false).
 */
public class RefreshLayout extends FrameLayout {

    /** Told when a pull starts a refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /** Told when a pull starts a refresh (the status form of the same listener). */
    public interface OnStatusTriggeredListener {
        void onRefresh();
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** Size of the refresh header. */
    public static class HeaderParams extends LayoutParams {
        public HeaderParams(int width, int height) {
            super(width, height);
        }
    }

    /** The result the header shows when a refresh ends. */
    public class RefreshStatus {
        /**
         * Read by setRefreshing(false) to pick the result handed to the header; false until set.
         */
        private boolean success;

        public void setResult(boolean success) {
            this.success = success;
        }

        public void setRefreshSuccess(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }

        /** Sets the result and lets the header show it at once. */
        public void onRefreshComplete(boolean success) {
            // Unlike setResult, this also tells the header at once; a later setRefreshing(false)
            // hands it the same result again.
            this.success = success;
            if (headerCallback != null) {
                headerCallback.onRefreshComplete(success);
            }
        }
    }

    private final RefreshStatus refreshStatus = new RefreshStatus();
    private final int touchSlop;
    private View headerView;
    /**
     * Non-null only when the header view implements PullRefreshCallback; every header call checks
     * it first.
     */
    private PullRefreshCallback headerCallback;
    private OnRefreshListener onRefreshListener;
    private OnStatusTriggeredListener statusListener;
    /**
     * Pull distance in px at which a release starts a refresh, and where the header rests while
     * refreshing.
     */
    private int targetOffset;
    private boolean refreshing;
    /**
     * One-shot: consumed and cleared by the next setRefreshing(false).
     */
    private boolean refreshingDelay;
    private boolean loadingMore;
    private boolean pulling;
    private float downY;
    /**
     * Offset last set by moveHeader; compared with targetOffset when the finger is released.
     */
    private float pullDistance;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        targetOffset = RefreshDimens.SIZE_96_33;
    }

    public void setRefreshHeader(View header, LayoutParams params) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        headerCallback = header instanceof PullRefreshCallback ? (PullRefreshCallback) header : null;
        if (headerCallback != null) {
            // Pushes the current enabled state, so a header set after setEnabled still matches it.
            headerCallback.setRefreshEnable(isEnabled());
        }
        // Added as the first child and moved up by its height so it starts out of sight above the
        // content.
        addView(header, 0, params);
        header.setTranslationY(-params.height);
    }

    public void setRefreshView(View header, LayoutParams params) {
        setRefreshHeader(header, params);
    }

    public void setHeader(View header, HeaderParams params) {
        setRefreshHeader(header, params);
    }

    /** How far the header must be pulled for a release to start a refresh. */
    public void setRefreshTargetOffset(int offset) {
        targetOffset = offset;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnStatusTriggeredListener(OnStatusTriggeredListener listener) {
        statusListener = listener;
    }

    public RefreshStatus getRefreshStatus() {
        return refreshStatus;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isRefreshEnabled() {
        return isEnabled();
    }

    public boolean isPullEnabled() {
        return isEnabled();
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (headerCallback != null) {
            headerCallback.setRefreshEnable(enabled);
        }
    }

    /** When set, the next end of refresh lets the header show its result before it goes away. */
    public void setRefreshingDelay(boolean delay) {
        refreshingDelay = delay;
    }

    /**
     * true shows the header at the target offset as refreshing (no listener call); false ends a
     * refresh, handing the status's result to the header and hiding it (after a short delay when
     * setRefreshingDelay(true) was called).
     */
    public void setRefreshing(boolean refreshing) {
        // Repeating the current value does nothing, so a listener calling setRefreshing(true)
        // after a pull-started refresh does not restart the header.
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            if (headerCallback != null) {
                headerCallback.onRefreshStart();
            }
            moveHeader(targetOffset);
            return;
        }
        if (headerCallback != null) {
            headerCallback.onRefreshComplete(refreshStatus.isSuccess());
        }
        // With setRefreshingDelay(true) the header is hidden 500 ms later, otherwise on the next
        // message; the flag is cleared either way, so a later end has no delay.
        long delay = refreshingDelay ? 500L : 0L;
        refreshingDelay = false;
        postDelayed(() -> {
            // If a new refresh began during the delay, the header stays where it is.
            if (!this.refreshing) {
                if (headerCallback != null) {
                    headerCallback.onRefreshStop();
                    headerCallback.reset();
                }
                moveHeader(0);
            }
        }, delay);
    }

    private void moveHeader(float distance) {
        pullDistance = distance;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                // Before the first layout getHeight() is 0, so a positive layout height is used
                // first; the header sits at distance - height, e.g. height 120 and distance 50
                // give -70, while other children move the full distance.
                int height = lp != null && lp.height > 0 ? lp.height : child.getHeight();
                child.setTranslationY(distance - height);
            } else {
                child.setTranslationY(distance);
            }
        }
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Any non-header child that can still scroll toward its top keeps the gesture for the
            // content.
            if (child != headerView && child.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || contentCanScrollUp()) {
            // downY follows the finger while a pull is not allowed, so once the content reaches
            // its top the pull is measured from there, not from the first touch.
            downY = ev.getY();
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move past the slop starts a pull: downY 100 and slop 24 make y
                // 130 pulling; returning true then sends the rest of the gesture to onTouchEvent.
                if (ev.getY() - downY > touchSlop) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While refreshing or disabled, touches get the FrameLayout's default handling.
        if (!isEnabled() || refreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Returning true on DOWN takes the gesture when it reaches this view itself, e.g.
                // when no child consumed it.
                return true;
            case MotionEvent.ACTION_MOVE: {
                // The pull follows the finger at half speed.
                float distance = Math.max(0f, (ev.getY() - downY) / 2f);
                // Example: downY 100 and y 300 give 100 px; moves above the start clamp to 0, so
                // the header never goes above its hidden place.
                moveHeader(distance);
                if (headerCallback != null) {
                    // Progress is distance / targetOffset, e.g. 100 / 200 = 0.5, and 1 when
                    // targetOffset is 0 so nothing divides by zero.
                    headerCallback.onPulling(distance, targetOffset > 0 ? distance / targetOffset : 1f);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                if (headerCallback != null) {
                    headerCallback.onPullRelease();
                }
                // Example: targetOffset 200 and a release at 230 start a refresh; at 150 the
                // header goes back to 0 and no listener is called.
                if (pullDistance >= targetOffset) {
                    // Set before the header moves and the listeners run, so a listener calling
                    // setRefreshing(true) returns early and later touches are ignored.
                    refreshing = true;
                    moveHeader(targetOffset);
                    if (headerCallback != null) {
                        headerCallback.onPullEnd();
                        headerCallback.onRefreshStart();
                    }
                    // The status listener is told before the plain listener.
                    if (statusListener != null) {
                        statusListener.onRefresh();
                    }
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                } else {
                    moveHeader(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
