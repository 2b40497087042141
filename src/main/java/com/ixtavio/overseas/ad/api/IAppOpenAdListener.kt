/*
 * Load callback for app-open ads: onAppOpenAdLoaded delivers the ready ad and onError reports a
 * failure. NONE is a listener that only logs.
 */
package com.ixtavio.overseas.ad.api

import com.ixtavio.overseas.ad.api.utils.AdLogUtils

interface IAppOpenAdListener : IBaseAdListener {

    fun onAppOpenAdLoaded(appOpenAd : IAppOpenAd)

    /**
     * Redeclared without a body, so every implementation must provide its own onError.
     */
    override fun onError(errorResult: IErrorResult)

    companion object {
        val NONE = object : IAppOpenAdListener {
            override fun onError(errorResult: IErrorResult) {
                AdLogUtils.w("IAppOpenAdListener", "onError...")
            }

            override fun onAppOpenAdLoaded(appOpenAd: IAppOpenAd) {
                AdLogUtils.d("IAppOpenAdListener", "onAppOpenAdLoaded...")
            }
        }
    }
}
