/*
 * Holds the state of a whole ad request across channels: the api params, the posId strategy, a
 * start time, timing stats, loader records per task, and load failures keyed by an Int per
 * channel.
 */
package com.ixtavio.overseas.ad.api.pro.context

import com.ixtavio.overseas.ad.api.pro.BaseChannelLoaderPro
import com.ixtavio.overseas.ad.api.pro.exception.BaseException
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

/**
 * Each instance gets its own empty maps by default, but the generated copy() shares them, so a
 * copy and its source see each other's writes.
 */
data class ReqContext(
    // api层请求参数
    val requestAdParams: ReqNativeAdParams,
    // 请求策略对应的posId策略包
    val posIdInfoData: PosIdInfoData,
    val startTime: Long = System.currentTimeMillis(),
    val timeStat: MutableMap<String, Long> = mutableMapOf(),
    val taskRecord: MutableMap<String, List<BaseChannelLoaderPro.LoaderRecord>> = mutableMapOf(),
    // 记录各渠道的加载失败原因
    val channelLoadErrRecord: MutableMap<Int, BaseException> = mutableMapOf(),
    val ext: MutableMap<String, Any> = mutableMapOf()
)
