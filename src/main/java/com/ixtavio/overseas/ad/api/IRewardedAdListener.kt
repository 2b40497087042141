/*
 * Callback contract for rewarded-ad loading: a loaded IRewardedAd arrives through
 * onRewardedAdLoaded, and failures arrive through onError from IBaseAdListener.
 */
package com.ixtavio.overseas.ad.api

import com.ixtavio.overseas.ad.api.utils.AdLogUtils

interface IRewardedAdListener : IBaseAdListener {
    fun onRewardedAdLoaded(rewardedAd: IRewardedAd)
    override fun onError(errorResult: IErrorResult)

    companion object {
        // Shared instance that only logs each callback and takes no other action.
        val NONE: IRewardedAdListener = object : IRewardedAdListener {
            override fun onError(result: IErrorResult) {
                AdLogUtils.w("IRewardedAdListener", "onError...")
            }

            override fun onRewardedAdLoaded(rewardedAd: IRewardedAd) {
                AdLogUtils.d("IRewardedAdListener", "onRewardedAdLoaded...")
            }
        }
    }
}
