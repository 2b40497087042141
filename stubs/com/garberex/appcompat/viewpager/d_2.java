// Stand-in for a COUI page transformer (obfuscated name com.garberex.appcompat.viewpager.d_2, not served): keeps a margin in pixels between neighbouring pages.
package com.garberex.appcompat.viewpager;

import android.view.View;

import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class d_2 implements ViewPager2.PageTransformer {
    private final MarginPageTransformer margin;

    public d_2(int marginPx) {
        margin = new MarginPageTransformer(marginPx);
    }

    @Override
    public void transformPage(View page, float position) {
        margin.transformPage(page, position);
    }
}
