package com.ixtavio.overseas.ad.api;

/**
 * An interstitial (full-screen) ad, one of the kinds an IMultipleAd can hold.
 */
public interface IInterstitialAd extends IBaseAd {
}
