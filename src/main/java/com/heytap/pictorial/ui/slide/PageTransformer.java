package com.heytap.pictorial.ui.slide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The slide pager's page transform: pages slide unscaled and fade out as they leave the screen
 * (fully opaque when centred, transparent one page away).
 */
public class PageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setAlpha(Math.max(0f, Math.min(1f, 1f - Math.abs(position))));
    }
}
