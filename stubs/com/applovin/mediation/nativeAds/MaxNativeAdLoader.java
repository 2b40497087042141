// Stand-in for the AppLovin MAX SDK (not served): no ad is ever loaded; every native load reports no fill.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.NoFill;
import com.applovin.sdk.AppLovinSdk;
import java.util.HashMap;
import java.util.Map;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Map<String, Object> localExtras = new HashMap<>();
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, AppLovinSdk sdk, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    /**
     * Extras are only stored and never read by this stub, while the MAX SDK applies them to the ad
     * requests it makes.
     */
    public void setLocalExtraParameter(String key, Object value) {
        localExtras.put(key, value);
    }

    public void loadAd() {
        MaxNativeAdListener l = listener;
        if (l != null) {
            NoFill.post(() -> l.onNativeAdLoadFailed(adUnitId, NoFill.error()));
        }
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
