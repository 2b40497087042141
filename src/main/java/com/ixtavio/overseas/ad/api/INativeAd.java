package com.ixtavio.overseas.ad.api;

/**
 * A native ad, one of the kinds an IMultipleAd can hold.
 */
public interface INativeAd extends IBaseAd {
}
