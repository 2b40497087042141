/*
 * Pull-to-refresh layout that consumes all touches while refreshing and records each down point in
 * onInterceptTouchEvent to judge the moves that follow. setRefreshing reports refresh start and
 * end to an optional RefreshCallback before passing the flag to the parent class.
 */
package com.heytap.pictorial.slidepicture.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 只在向下、以纵向为主且超过触摸阈值的滑动时才交给父类拦截的下拉刷新布局,
 * 禁止拦截的请求会继续传给父布局
 */
public class CV_HkSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Down point, stored on ACTION_DOWN and compared against on ACTION_MOVE and ACTION_UP.
     */
    public float downX;
    public float downY;
    public int touchSlop;
    /**
     * Optional; when null, setRefreshing just passes the flag on.
     */
    public RefreshCallback onRefreshEndListener;

    public CV_HkSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CV_HkSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // System touch slop plus 5 extra pixels; a slop of 24 gives 29.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() + 5;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While isRefreshing() is true, every touch is consumed here and never reaches the
        // children.
        if(isRefreshing()) return true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
            } break;
            case MotionEvent.ACTION_MOVE: {
                final float mx = ev.getX();
                final float my = ev.getY();
                final float dx = mx - downX;
                final float dy = my - downY;
                // With touchSlop 29: dx 10, dy 40 reaches super; dx 10, dy 20 returns false; dx
                // 50, dy 40 returns false. Upward moves (negative dy) always return false.
                if (dy < touchSlop || dy < Math.abs(dx)) {
                    return false;
                }
            } break;
            case MotionEvent.ACTION_UP: {
                if(!isRefreshing()) {
                    // On an upward or zero release, setProgressViewOffset() is called with the start
                    // and end offsets of the progress view.
                    if(ev.getY() - downY <= 0) {
                        setProgressViewOffset(false, getProgressViewStartOffset(),
                                getProgressViewEndOffset());
                    }
                    // A release while not refreshing is never intercepted.
                    return false;
                }
            } break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        // Reached by down, cancel, qualifying moves and releases while refreshing.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        super.requestDisallowInterceptTouchEvent(b);
        // Forwards the same flag so ancestors also honour it; relies on the view having a parent.
        getParent().requestDisallowInterceptTouchEvent(b);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if(onRefreshEndListener != null) {
            if(refreshing) {
                // Reported on every setRefreshing(true), even if a refresh is already running.
                onRefreshEndListener.onRefreshStart();
            } else {
                // The end is reported only while isRefreshing() is still true, which means before
                // the parent class clears it.
                if(!refreshing && isRefreshing())
                    onRefreshEndListener.onRefreshEnd();
            }
        }
        super.setRefreshing(refreshing);
    }

    public RefreshCallback getOnRefreshEndListener() {
        return onRefreshEndListener;
    }

    public void setOnRefreshEndListener(RefreshCallback onRefreshEndListener) {
        this.onRefreshEndListener = onRefreshEndListener;
    }

    public interface RefreshCallback {
        void onRefreshStart();
        void onRefreshEnd();
    }
}
