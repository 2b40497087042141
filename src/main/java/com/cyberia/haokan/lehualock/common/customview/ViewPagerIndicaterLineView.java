package com.cyberia.haokan.lehualock.common.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The line under a pager's tabs, as the module's screens place it: setPosition moves it with the
 * pager's scroll.
 */
public class ViewPagerIndicaterLineView extends com.heytap.pictorial.view.ViewPagerIndicaterLineView {

    public ViewPagerIndicaterLineView(Context context) {
        super(context);
    }

    public ViewPagerIndicaterLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerIndicaterLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPosition(int position, float positionOffset) {
        setScrollPosition(position, positionOffset);
    }
}
