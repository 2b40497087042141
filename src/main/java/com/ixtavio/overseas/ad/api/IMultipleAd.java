/*
 * A base ad with typed accessors for seven ad formats. Every accessor may return null, so callers
 * must check for null before use.
 */
package com.ixtavio.overseas.ad.api;

import androidx.annotation.Nullable;

public  interface IMultipleAd extends IBaseAd{

    @Override
    int getAdType();

    @Nullable
    IInterstitialAd getInterstitialAd();

    @Nullable
    IAppOpenAd getAppOpenAd();

    @Nullable
    IFloatAd getFloatAd();

    @Nullable
    IRewardedAd getRewardedAd();

    @Nullable
    IVastAd getVastAd();

    @Nullable
    INativeAd getNativeAd();

    @Nullable
    IBannerAd getBannerAd();
}
