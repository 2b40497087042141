/*
 * Wraps one inner native-ad layout and swaps it when a different ad arrives, so callers keep one
 * stable outer view. setNativeAd picks the inner layout: it reuses the current one when channel
 * and creative match, and otherwise destroys it and builds a MixNativeAdLayout for channel 5 or a
 * ThirdNativeAdLayout for any other channel. The ad view, headline, body and other setters forward
 * to the current inner layout. Each setter except setAdView is silently dropped while no inner
 * layout exists, so view setup must follow the first setNativeAd. setAdView is stored, so it may
 * come first and is handed to every newly built inner layout.
 */
package com.ixtavio.overseas.ad.entry.nv.interapi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixtavio.ad.overseas.base.utils.CollectionUtils;
import com.ixtavio.overseas.ad.api.INativeAd;
import com.ixtavio.overseas.ad.api.delegate.IIxteDorActionDelegate;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.api.widget.AbsNativeAdLayout;
import com.ixtavio.overseas.ad.biz.mix.api.MixNativeAdLayout;
import com.ixtavio.overseas.ad.third.api.ThirdNativeAdLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InterNativeAdLayout extends AbsNativeAdLayout {

    private final String TAG = "InterNativeAdLayout";

    /**
     * Current inner layout; null until the first setNativeAd, and replaced whenever the channel or
     * creative changes.
     */
    private AbsNativeAdLayout nativeAdLayout;

    /**
     * Kept here rather than only forwarded, so each inner layout created later in setNativeAd can
     * receive it.
     */
    private View adView;

    public InterNativeAdLayout(@NotNull Context context) {
        super(context);
    }

    public InterNativeAdLayout(@NotNull Context context, @NotNull View adView) {
        super(context);
        this.adView = adView;
        AdLogUtils.d(TAG, "InterNativeAdLayout...adView == " + adView);
    }

    @Override
    public void setAdView(@NotNull View adView) {
        // Stored before forwarding so a later setNativeAd can still pass it on; an exception from
        // the inner layout is logged and not rethrown.
        this.adView = adView;
        try {
            if (nativeAdLayout != null) {
                nativeAdLayout.setAdView(adView);
            }
        } catch (Exception e) {
            AdLogUtils.e(TAG, "setAdView err!!", e);
        }
    }

    @Override
    public View getAdView() {
        AdLogUtils.d(TAG, "getAdView..." + adView);
        return adView;
    }

    @Override
    public View getNativeAdLayout() {
        // Returns the wrapper itself rather than the inner layout, since the inner one can be
        // removed and replaced at any setNativeAd.
        return this;
    }

    @Override
    public void setCloseView(View view) {
        if (nativeAdLayout != null) {
            nativeAdLayout.setCloseView(view);
        }
    }

    @Override
    public void setAdChoicesView(@NotNull ViewGroup adChoicesView) {
        if (nativeAdLayout != null) {
            nativeAdLayout.setAdChoicesView(adChoicesView);
        }
    }

    @Override
    public void setMediaView(@NotNull ViewGroup mediaView) {
        if (nativeAdLayout != null) {
            nativeAdLayout.setMediaView(mediaView);
        }
    }

    @Override
    public void setHeadlineView(@NotNull View headlineView) {
        if (nativeAdLayout != null) {
            nativeAdLayout.setHeadlineView(headlineView);
        }
    }

    @Override
    public void setBodyView(@NotNull View bodyView) {
        if (nativeAdLayout != null) {
            nativeAdLayout.setBodyView(bodyView);
        }
    }

    @Override
    public void setCallToActionView(@NotNull View callToActionView) {
        if (nativeAdLayout != null) {
            nativeAdLayout.setCallToActionView(callToActionView);
        }
    }

    @Override
    public void setAdvertiserView(@NotNull View advertiserView) {
        if (nativeAdLayout != null) {
            nativeAdLayout.setAdvertiserView(advertiserView);
        }
    }

    @Override
    public void setAdTextView(View adTextView) {
        if (nativeAdLayout != null) {
            nativeAdLayout.setAdTextView(adTextView);
        }
    }

    @Override
    public void registerClickView(@NotNull List<View> clickViews) {
        AdLogUtils.d(TAG, "registerClickView..." + clickViews);
        // Forwarded only when an inner layout exists and the list is non-empty per
        // CollectionUtils.isEmpty, so an empty list leaves earlier registrations untouched.
        if (nativeAdLayout != null && !CollectionUtils.isEmpty(clickViews)) {
            nativeAdLayout.registerClickView(clickViews);
        }
    }

    @Override
    public void unregisterClickView() {
        if (nativeAdLayout != null) {
            nativeAdLayout.unregisterClickView();
        }
    }

    @Override
    public void setNativeAd(@NotNull INativeAd nativeAd) {
        try {
            AdLogUtils.d(TAG, "setNativeAd...nativeAdLayout = " + nativeAdLayout);
            if (nativeAdLayout != null) {
                // Re-setting the same ad id is a no-op. A null id from nativeAd throws here; the
                // catch below logs it and the current inner layout stays.
                if(nativeAd.getAdId().equals(nativeAdLayout.getAdId())) {
                    AdLogUtils.d(TAG, "the sam adId, return!");
                    return;
                }
                // Channel and creative are compared as values with !=. If either differs, the old
                // inner layout is destroyed and a new one is built below. If both match, the
                // existing layout just receives the new ad and the method returns.
                if(nativeAd.getChannel() != nativeAdLayout.getChannel() || nativeAd.getCreative() != nativeAdLayout.getCreative()) {
                    AdLogUtils.d(TAG, nativeAdLayout.getChannel() + " nativeAdLayout destroy because of different channel or creative!");
                    nativeAdLayout.destroy();
                } else {
                    AdLogUtils.d(TAG, "channel or creative is same!...update nativeAd");
                    nativeAdLayout.setNativeAd(nativeAd);
                    return;
                }
            }
            // Reached on the first call, when nativeAdLayout is null, or after the old layout was
            // destroyed above.
            AbsNativeAdLayout tempNativeAdLayout;
            // channel 5 is the ad-server channel
            if (nativeAd.getChannel() == 5) {
                AdLogUtils.d(TAG, "setNativeAd...CHANNEL_ADSERVER");
                tempNativeAdLayout = new MixNativeAdLayout(getContext(), nativeAd);
            } else {
                AdLogUtils.d(TAG, "setNativeAd..." + nativeAd.getChannel());
                tempNativeAdLayout = new ThirdNativeAdLayout(getContext(), nativeAd);
            }
            // hand over the stored ad view only if it is not attached to a parent
            if (adView != null && adView.getParent() == null) {
                AdLogUtils.d(TAG, "setNativeAd...setAdView adView...");
                tempNativeAdLayout.setAdView(adView);
            }
            // The new layout is added full-size and raised before the old one is removed. The
            // field is reassigned only at the end, so an exception thrown earlier keeps its
            // previous value.
            addView(tempNativeAdLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tempNativeAdLayout.bringToFront();
            if(null != nativeAdLayout){
                removeView(nativeAdLayout);
            }
            this.nativeAdLayout = tempNativeAdLayout;
        } catch (Exception e) {
            AdLogUtils.e(TAG, e);
        }
    }

    @Override
    public void destroy() {
        // Only forwards destroy; the inner layout stays a child of this view and stays referenced
        // by the field.
        if (nativeAdLayout != null) {
            nativeAdLayout.destroy();
        }
    }

    @Override
    @Deprecated
    public void setIxteDorActionDelegate(@NotNull IIxteDorActionDelegate delegate) {
        // Only the channel 5 (ad-server) inner layout receives the delegate; for any other
        // channel, or with no inner layout, the call is dropped.
        if(nativeAdLayout != null && nativeAdLayout.getChannel() == 5) {
            nativeAdLayout.setIxteDorActionDelegate(delegate);
        }
    }
}
