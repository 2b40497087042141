/*
 * ViewPager whose swipe paging can be switched off: while noScroll is set, it neither intercepts
 * nor handles touches, so pages change only through setCurrentItem.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止滑动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * Starts true, so swipe paging stays off until setNoScroll(false) is called.
     */
    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        super.setCurrentItem(position, smoothScroll);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture to the child pages instead of starting a page drag.
        if (noScroll) {
            return  false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public void setCurrentItem(int index) {
        super.setCurrentItem(index);
    }

    public void setNoScroll(boolean value) {
        noScroll = value;
    }
}
