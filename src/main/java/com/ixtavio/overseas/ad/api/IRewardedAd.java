package com.ixtavio.overseas.ad.api;

/**
 * A rewarded video ad, one of the kinds an IMultipleAd can hold.
 */
public interface IRewardedAd extends IBaseAd {
}
