package com.ixtavio.overseas.ad.api;

/**
 * A VAST video ad, one of the kinds an IMultipleAd can hold.
 */
public interface IVastAd extends IBaseAd {
}
