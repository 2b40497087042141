/*
 * Adjusts SwipeRefreshLayout touch handling and reports refresh start and end to a listener.
 * Interception during a move is passed to the superclass only for mostly-downward drags longer
 * than a slightly enlarged touch slop. While refreshing, the layout consumes every touch so its
 * children get none. Disallow-intercept requests are also forwarded to the parent.
 */
package com.cyberia.haokan.lehualock.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CV_HkSwipeRefreshLayout extends SwipeRefreshLayout {
    private int touchSlop;
    private float downX, downY;

    public CV_HkSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CV_HkSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The system slop plus 5 px makes a pull need a little more travel before the layout may
        // take the gesture.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() + 5;
    }
    public void setOffsets(int dx, int startY, int endY, int dy) {}

    /**
     * Whether a refresh is already running (its indicator shows), e.g. one the user pulled.
     */
    public boolean isPullRefreshing() {
        return isRefreshing();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: // 获取按下时的x和y坐标
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 根据获取的坐标计算按下和移动后的距离
                float offsetX = ev.getX() - downX;
                float offsetY = ev.getY() - downY;
                // Upward moves give a negative offset, so they also return here. For example, with
                // a slop of 24, a 20 px drop is not intercepted.
                if (offsetY < touchSlop) { // 如果向下滑动距离小于滑动阈值，返回false，不拦截
                    return false;
                }
                // A drag must be at least as vertical as it is horizontal. For example, dy 30 with
                // dx 40 is not intercepted, while dy 30 with dx 10 goes to the superclass.
                if (offsetY < Math.abs(offsetX)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // When no refresh is running, lifting the finger never intercepts. If the finger
                // ended at or above where it went down, the indicator offsets are reapplied with
                // their current start and end values.
                if(!isRefreshing()) {
                    float offsetY1 = ev.getY() - downY;
                    if (offsetY1 <= 0) {
                        this.setProgressViewOffset(false, getProgressViewStartOffset(), getProgressViewEndOffset());
                    }
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super makes the layout the consumer of all touches during
        // a refresh, including taps meant for children.
        if(isRefreshing()){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        // Calls getParent() without a null check, so the layout must be attached to a parent when
        // a child makes this request.
        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Start is reported on every true call. End is reported only while isRefreshing() returns
        // true.
        if(onRefreshEndListener!=null){
            if(refreshing) {
                onRefreshEndListener.onRefreshStart();
            } else if(!refreshing && isRefreshing()){
                onRefreshEndListener.onRefreshEnd();
            }
        }
        super.setRefreshing(refreshing);
    }

    public interface OnRefreshEndListener{
        void onRefreshEnd();

        void onRefreshStart();
    }
    private OnRefreshEndListener onRefreshEndListener;

    public OnRefreshEndListener getOnRefreshEndListener() {
        return onRefreshEndListener;
    }

    public void setOnRefreshEndListener(OnRefreshEndListener onRefreshEndListener) {
        this.onRefreshEndListener = onRefreshEndListener;
    }
}
