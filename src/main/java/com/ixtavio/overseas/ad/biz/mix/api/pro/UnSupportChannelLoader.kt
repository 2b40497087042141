/*
 * A loader for a channel number that has no implementation: it fulfils BaseChannelLoaderPro but
 * refuses every pipeline step by throwing a ChannelException with code CHANNEL_UN_SUPPORT. Only
 * getReportShowData returns normally, with null, so there is never report data for this channel.
 */
package com.ixtavio.overseas.ad.biz.mix.api.pro

import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.BaseChannelLoaderPro
import com.ixtavio.overseas.ad.api.pro.context.ChannelReqContext
import com.ixtavio.overseas.ad.api.pro.exception.ChannelException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr

class UnSupportChannelLoader(channel: Int) : BaseChannelLoaderPro<Any, Any, Any>(channel) {

    override val tag = "UnSupportChannelLoader"

    /**
     * Builds a new exception on each call and passes the channel both as a string and as the Int,
     * for example "7" and 7 for channel 7.
     */
    private fun createChannelException() = ChannelException(ResponseErr.Show.Common.L2.CHANNEL_UN_SUPPORT, channel.toString(), channel)

    override fun verifyChannel() {
        throw createChannelException()
    }

    override fun getReportShowData(channelReqContext: ChannelReqContext, ad: Any?): Pair<IMultipleAd, String>? {
        return null
    }

    override fun initChannel(channelReqContext: ChannelReqContext) {
        // Routing initialisation through verifyChannel makes it fail with the same exception as
        // verification.
        verifyChannel()
    }

    override fun buildRequest(channelReqContext: ChannelReqContext): Any {
        throw createChannelException()
    }

    override fun requestAd(channelReqContext: ChannelReqContext, request: Any): Any {
        throw createChannelException()
    }


    override fun parseData(channelReqContext: ChannelReqContext, response: Any): Any {
        throw createChannelException()
    }


    /**
     * Every step from here on throws the same way, so no ad object is ever filtered, loaded,
     * transformed or persisted.
     */
    override fun filterAd(channelReqContext: ChannelReqContext, ad: Any) {
        throw createChannelException()
    }

    override fun loadAdResource(channelReqContext: ChannelReqContext, ad: Any) {
        throw createChannelException()
    }

    override fun transformAd(channelReqContext: ChannelReqContext, ad: Any): IMultipleAd {
        throw createChannelException()
    }

    override fun fillInfoIntoAd(channelReqContext: ChannelReqContext, request: Any, ad: Any) {
        throw createChannelException()
    }

    override fun dataPersistence(channelReqContext: ChannelReqContext, response: Any, ad: Any) {
        throw createChannelException()
    }

}
