/*
 * A ViewPager that reports itself horizontally scrollable in either direction whenever its adapter
 * holds two or more pages; with no adapter, or with zero or one page, it defers to ViewPager.
 */
package com.cyberia.haokan.lehualock.common.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class FlexibleViewPager extends ViewPager {

    public FlexibleViewPager(Context context) {
        super(context);
    }

    public FlexibleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 有多页时总是允许横向滑动。
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if(getAdapter()==null||getAdapter().getCount()==0||getAdapter().getCount()==1){
            return super.canScrollHorizontally(direction);
        }
        return true;
    }
}
