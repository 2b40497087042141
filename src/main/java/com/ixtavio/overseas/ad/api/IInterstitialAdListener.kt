/*
 * Load callback for interstitial ads: onInterstitialAdLoaded delivers the ready ad and onError
 * reports a failure. NONE only logs.
 */
package com.ixtavio.overseas.ad.api

import com.ixtavio.overseas.ad.api.utils.AdLogUtils

interface IInterstitialAdListener : IBaseAdListener {

    fun onInterstitialAdLoaded(interstitialAd: IInterstitialAd)

    /**
     * Redeclared without a body, so every implementation must provide its own onError.
     */
    override fun onError(errorResult: IErrorResult)

    companion object {
        // Logs fixed messages only and leaves out the error content and the ad.
        val NONE = object : IInterstitialAdListener {

            override fun onError(result: IErrorResult) {
                AdLogUtils.w("IInterstitialAdListener", "onError...")
            }

            override fun onInterstitialAdLoaded(interstitialAd: IInterstitialAd) {
                AdLogUtils.d("IInterstitialAdListener", "onInterstitialAdLoaded...")
            }
        }
    }
}
