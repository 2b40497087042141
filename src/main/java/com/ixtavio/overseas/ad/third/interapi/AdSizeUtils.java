package com.ixtavio.overseas.ad.third.interapi;

/**
 * Gets each ad network's own native ad out of an ad's raw data (IBaseAd.getRawData), or null when
 * the raw data is of another network.
 */
public final class AdSizeUtils {
    private AdSizeUtils() {
    }

    public static com.google.android.gms.ads.nativead.NativeAd getGoogleNativeAd(Object rawData) {
        return rawData instanceof com.google.android.gms.ads.nativead.NativeAd
                ? (com.google.android.gms.ads.nativead.NativeAd) rawData : null;
    }

    public static com.facebook.ads.NativeAd getFbNativeAd(Object rawData) {
        return rawData instanceof com.facebook.ads.NativeAd ? (com.facebook.ads.NativeAd) rawData : null;
    }
}
