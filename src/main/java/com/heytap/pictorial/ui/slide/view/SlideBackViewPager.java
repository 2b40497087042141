/*
 * Extends ViewPager to coordinate its touch handling with a swipe-back gesture that starts on the
 * first page. Each touch event goes first to an optional outside-touch listener. While the
 * more-view flag is set, events are swallowed and no paging happens. On page 0, events also go to
 * a second listener and are consumed while the sliding-back flag is set, so the pager does not
 * scroll under the gesture. Callers own all the flags and set them through the setters.
 */
package com.heytap.pictorial.ui.slide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 该类用于实现手势滑动返回上级页面的功能
 */

public class SlideBackViewPager extends ViewPager {
    private boolean dragging = false;
    private boolean slidingBack = false;
    private boolean moreViewShowed = false;
    private OutSideTouchListener outSideTouchListener;
    private ViewPagerTouchEventListener viewPagerTouchEventListener;

    public SlideBackViewPager(Context context) {
        this(context, null);
    }

    public SlideBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int currentItem = getCurrentItem();
        // Runs before any flag is checked, so this listener also sees events that are swallowed
        // below.
        if (outSideTouchListener != null) {
            outSideTouchListener.onOutSideTouch(event);
        }
        if (moreViewShowed) {
            // 如果moreViewShowed为true，那么不进行滚动，消费事件。
            return true;
        }
        // Only on the first page does the pager-touch listener see events; on any other page they
        // go straight to the normal ViewPager dispatch.
        if (currentItem == 0) {
            if (viewPagerTouchEventListener != null) {
                viewPagerTouchEventListener.onViewPagerTouch(event);
            }
            // 正在滑动返回时消费事件
            return isSlidingBack() || super.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    public boolean isSlidingBack() {
        return slidingBack;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void setIsMoreViewShowed(boolean isMoreViewShowed) {
        this.moreViewShowed = isMoreViewShowed;
    }

    public void setOnViewPagerTouchEventListener(ViewPagerTouchEventListener listener) {
        viewPagerTouchEventListener = listener;
    }

    public void setOutSideTouchListener(OutSideTouchListener listener) {
        this.outSideTouchListener = listener;
    }

    public void setSlidingBack(boolean flag) {
        this.slidingBack = flag;
    }

    /**
     * Callback for every event reaching the pager, delivered before paging or swallowing is
     * decided.
     */
    public interface OutSideTouchListener {
        void onOutSideTouch(MotionEvent event);
    }

    /**
     * Callback for events on the first page only, delivered before the sliding-back check.
     */
    public interface ViewPagerTouchEventListener {
        void onViewPagerTouch(MotionEvent event);
    }
}
