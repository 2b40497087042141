/*
 * Maps an integer channel code from the proto Channel enum to the loader that serves ads for that
 * channel. The ad-server code goes to the mix loader, each third-party code goes to its own shared
 * loader instance, and every lookup is logged with its code.
 */
package com.ixtavio.overseas.ad.entry.nv.api.pro

import com.ixtavio.overseas.ad.api.pro.BaseChannelLoaderPro
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.mix.api.pro.MixChannelLoaderPro
import com.ixtavio.overseas.ad.biz.mix.api.pro.UnSupportChannelLoader
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.third.api.pro.AdMobChannelLoader
import com.ixtavio.overseas.ad.third.api.pro.AppLovinChannelLoader
import com.ixtavio.overseas.ad.third.api.pro.FacebookChannelLoader
import com.ixtavio.overseas.ad.third.api.pro.MyTargetChannelLoader
import com.ixtavio.overseas.ad.third.api.pro.PangleChannelLoader
import com.ixtavio.overseas.ad.third.api.pro.VungleChannelLoader

object AdChannelLoaderFactoryPro {

    private const val TAG = "AdChannelLoaderFactoryPro"

    fun getChannelLoader(channel: Int): BaseChannelLoaderPro<*, *, *> {
        OverseasAdLoaderLogger.d(TAG, "channel  = $channel")
        // Any code not listed here, such as 0, gets a new UnSupportChannelLoader that carries that
        // code instead of an exception, so callers always receive a loader.
        return when (channel) {
            Channel.ADSERVER.value -> MixChannelLoaderPro
            Channel.GOOGLE.value -> AdMobChannelLoader
            Channel.PANGLE.value -> PangleChannelLoader
            Channel.VUNGLE.value -> VungleChannelLoader
            Channel.FACEBOOK.value -> FacebookChannelLoader
            Channel.MYTARGET.value -> MyTargetChannelLoader
            Channel.APPLOVIN.value -> AppLovinChannelLoader
            else -> UnSupportChannelLoader(channel)
        }
    }
}
