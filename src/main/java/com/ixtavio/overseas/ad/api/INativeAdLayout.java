package com.ixtavio.overseas.ad.api;

import android.view.View;

/** The view a native ad is shown in, whatever channel (mix or third party) the ad came from. */
public interface INativeAdLayout {
    void destroy();

    String getAdId();

    View getAdView();

    int getChannel();

    int getCreative();

    View getNativeAdLayout();

    void setAdTextView(View adTextView);

    void setNativeAd(INativeAd nativeAd);
}
