/*
 * Carries the state of one ad request to a single channel placement: the api-layer params, the
 * posId strategy, loader records and a free-form ext map. copyWith forks it for another attempt,
 * and getValue and putExt read and write ext.
 */
package com.ixtavio.overseas.ad.api.pro.context

import com.ixtavio.overseas.ad.api.pro.BaseChannelLoaderPro
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.strategy.api.response.ChannelPlacementInfo
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

/**
 * startTime is taken when the instance is built. record is exposed read-only even though its
 * default is mutable.
 */
data class ChannelReqContext(
    val reqTag: String,
    val channelInfo: ChannelPlacementInfo,
    // api层请求参数
    val requestAdParams: ReqNativeAdParams,
    // 请求策略对应的posId策略包
    val posIdInfoData: PosIdInfoData,
    // 媒体渠道下的记录，包含一次或多次请求
    val record: Map<String, List<BaseChannelLoaderPro.LoaderRecord>> = mutableMapOf(),
    val startTime: Long = System.currentTimeMillis(),
    val ext: MutableMap<String, Any> = mutableMapOf(),
    var mediationAdapterRecord: String? = ""
) {

    /**
     * Unlike the generated copy, record and ext default to fresh shallow map copies, so putExt on
     * the result does not reach this instance. startTime is carried over rather than reset.
     */
    fun copyWith(
        reqTag: String = this.reqTag,
        channelInfo: ChannelPlacementInfo = this.channelInfo,
        requestAdParams: ReqNativeAdParams = this.requestAdParams,
        posIdInfoData: PosIdInfoData = this.posIdInfoData,
        record: Map<String, List<BaseChannelLoaderPro.LoaderRecord>> = this.record.toMutableMap(),
        startTime: Long = this.startTime,
        ext: MutableMap<String, Any> = this.ext.toMutableMap()
    ): ChannelReqContext {
        return ChannelReqContext(
            reqTag, channelInfo, requestAdParams, posIdInfoData, record, startTime, ext
        )
    }

    inline fun <reified T> getValue(key: String, defaultV: T): T {
        val value = this.ext[key]
        // A missing key or a value of another type yields defaultV; for example, with ext["n"] =
        // 5, getValue("n", "x") returns "x". With a nullable T, a missing key returns null.
        return if (value is T) value else defaultV
    }

    fun putExt(key: String, value: Any) {
        // Replaces any earlier value under the same key.
        ext[key] = value
    }

}
