// Stand-in for Google Mobile Ads (not served): no ad is ever loaded; initialization completes with no adapters.
package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static boolean appMuted;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        NoFill.post(() -> listener.onInitializationComplete(
                new InitializationStatus(Collections.emptyMap())));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }


    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    /**
     * Ignores the WebView; the SDK's method registers it with the ads SDK.
     */
    public static void registerWebView(WebView webView) {
    }
}
