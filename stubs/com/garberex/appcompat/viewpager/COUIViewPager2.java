// Stand-in for com.garberex.appcompat.viewpager.COUIViewPager2 (COUI kit, not served): a ViewPager2 with a settable page-scroll duration and interpolator, a layout direction switch and the short names its callers use.
package com.garberex.appcompat.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class COUIViewPager2 extends ViewPager2 {
    private RecyclerView mRecyclerView;
    private int duration;
    private Interpolator interpolator;
    private boolean frameRateEnabled = true;

    public COUIViewPager2(Context context) {
        this(context, null);
    }

    public COUIViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = (RecyclerView) getChildAt(0);
    }

    public RecyclerView getRecycleView() {
        return mRecyclerView;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void enableFrameRate(boolean enable) {
        frameRateEnabled = enable;
    }

    public void setDirection(boolean rtl) {
        setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /** Registers a page change callback. */
    public void m(OnPageChangeCallback callback) {
        registerOnPageChangeCallback(callback);
    }

    /** Registers a page change callback. */
    public void v(OnPageChangeCallback callback) {
        registerOnPageChangeCallback(callback);
    }

    /** Moves to a page. */
    public void p(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    /** Starts a fake drag. */
    public boolean d() {
        return beginFakeDrag();
    }

    /** Drags by a number of pixels. */
    public boolean g(float offsetPx) {
        return fakeDragBy(offsetPx);
    }

    /** Ends a fake drag. */
    public boolean e() {
        return endFakeDrag();
    }
}
