package com.ixtavio.ca.core.play;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixtavio.feed.api.view.TemplateNativeAdView;

/**
 * The placeholder an ad list gets when no view could be made for an ad: it shows nothing and
 * takes no space, and binding an ad to it is refused.
 */
public class EmptyNativeAdView extends TemplateNativeAdView {

    public EmptyNativeAdView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
