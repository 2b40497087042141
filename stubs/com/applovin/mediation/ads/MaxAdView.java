// Stand-in for the AppLovin MAX SDK (not served): no ad is ever loaded; a banner view whose load always reports no fill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.NoFill;
import com.applovin.sdk.AppLovinSdk;
import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final Map<String, Object> localExtras = new HashMap<>();
    private final Map<String, String> extras = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, AppLovinSdk sdk, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, sdk, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, AppLovinSdk sdk, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtras.put(key, value);
    }

    public void setExtraParameter(String key, String value) {
        extras.put(key, value);
    }

    /**
     * No ad is requested: unlike the AppLovin SDK, each load just posts a no-fill error (204) to
     * the listener on the main thread, if one is set.
     */
    public void loadAd() {
        MaxAdViewAdListener l = listener;
        if (l != null) {
            NoFill.post(() -> l.onAdLoadFailed(adUnitId, NoFill.error()));
        }
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
