package com.ixtavio.overseas.ad.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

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

    // The host's views that each channel's layout registers with its ad network.

    void registerClickView(List<View> views);

    void unregisterClickView();

    void setAdView(View adView);

    void setAdChoicesView(ViewGroup adChoicesView);

    void setAdvertiserView(View advertiserView);

    void setBodyView(View bodyView);

    void setCallToActionView(View callToActionView);

    void setCloseView(View closeView);

    void setHeadlineView(View headlineView);

    void setMediaView(ViewGroup mediaView);
}
