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

    /** The Vungle native ad of the raw data (the layout calls it m). */
    public static com.vungle.ads.NativeAd m(Object rawData) {
        return rawData instanceof com.vungle.ads.NativeAd ? (com.vungle.ads.NativeAd) rawData : null;
    }

    public static com.my.target.nativeads.NativeAd getMtNativeAd(Object rawData) {
        return rawData instanceof com.my.target.nativeads.NativeAd ? (com.my.target.nativeads.NativeAd) rawData : null;
    }

    public static com.my.target.nativeads.NativeBannerAd getMtNativeBannerAd(Object rawData) {
        return rawData instanceof com.my.target.nativeads.NativeBannerAd
                ? (com.my.target.nativeads.NativeBannerAd) rawData : null;
    }
}
