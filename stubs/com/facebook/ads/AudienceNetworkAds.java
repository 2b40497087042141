// Stand-in for the Meta Audience Network SDK (not served): no ad is ever loaded; initializing only records that it happened.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static volatile boolean initialized;

    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
