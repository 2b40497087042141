package com.ixtavio.overseas.ad.api;

/**
 * A floating ad, one of the kinds an IMultipleAd can hold.
 */
public interface IFloatAd extends IBaseAd {
}
