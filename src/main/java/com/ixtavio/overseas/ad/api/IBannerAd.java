package com.ixtavio.overseas.ad.api;

/**
 * A banner ad, one of the kinds an IMultipleAd can hold.
 */
public interface IBannerAd extends IBaseAd {
}
