/*
 * Builds the inputs for feed ad requests around one FeedAdNative, created once per manager from
 * VersionInfoProvider for the application instance, and one AdNativeFactoryImpl. createAdRequest
 * puts that same factory instance into every BaseRequest2 it builds, so getAdConfig returns the
 * object that all of this manager's requests share.
 */
package com.heytap.pictorial.ui

import app.ad.factory.AdNativeFactoryImpl
import app.ad.param.BaseRequest2
import app.zalrezo.FeedAdNative
import app.zalrezo.VersionInfoProvider
import com.heytap.pictorial.application.BaseApplication

internal class AdManager {
    private val adNative: FeedAdNative
    private val adConfig: AdNativeFactoryImpl

    init {
        adNative = VersionInfoProvider.getInstance(BaseApplication.getInstance()).createAdNative()
        adConfig = AdNativeFactoryImpl()
    }

    fun createAdParams(posIndex: Int): FeedAdNative.AdRequestInfo {
        return FeedAdNative.AdRequestInfo.Builder("", "", posIndex, null).build()
    }

    fun createAdRequest(): BaseRequest2 {
        return BaseRequest2.BaseRequestBuilder()
            .setMarketModule("n-detail")
            .setMarketCpd("")
            .setAdViewFactory(adConfig)
            .build()
    }

    fun getAdConfig(): AdNativeFactoryImpl {
        return adConfig
    }

    fun getAdNative(): FeedAdNative {
        return adNative
    }

    companion object {
    }
}
