/*
 * Stacks ViewPager2 pages: pages at position 0 or below stay in place, and later pages shift up by
 * position times page height and sink in Z.
 */
package com.nearme.pictorialview.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class StackPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= 0){
            page.setTranslationY(0f);
            page.setTranslationZ(0f);
        }else {
            page.setTranslationY(-page.getHeight() * position);
            page.setTranslationZ(-position);
        }
    }
}
