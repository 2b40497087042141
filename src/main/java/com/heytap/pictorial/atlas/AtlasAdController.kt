/*
 * Builds one ad config, one ad native instance and one FeedAdViewFactory per controller, and wires
 * them into the NativeTemplateAdHelper that callers reach through adLoader. The same factory
 * instance is passed to adLoader, attached to every request from buildAdRequest, and restyled by
 * reportShowStat.
 */
package com.heytap.pictorial.atlas

import android.content.Context

import app.ad.param.AdConfigs
import app.ad.param.AdInteractionListener
import app.ad.param.BaseRequest2
import adview.FeedAdViewFactory
import app.zalrezo.FeedAdNative
import app.zalrezo.NativeTemplateAdHelper
import app.zalrezo.VersionInfoProvider

/**
 * 广告控制器，管理图谱详情页的原生广告加载，封装广告请求构建与列表样式设置，供 Adapter 层调用
 *
 * Ad controller that manages native ad loading for the atlas detail page
 * and encapsulates ad request building and list style setup.
 */
class AtlasAdController(
    private val context: Context,
    private val adInteractionListener: AdInteractionListener
) {
    private val adConfig: AdConfigs = AdConfigs.DefaultAdConfigsBuilder()
        .useAutoPlayType(0)
        .usePlayWithMute(1)
        .useAutoStopPlay(1)
        .build()

    val adNative: FeedAdNative =
        VersionInfoProvider.getInstance(context).createAdNative()

    private val adStatistics: FeedAdViewFactory =
        FeedAdViewFactory()

    /**
     * Must stay declared after adNative, adStatistics and adConfig, because Kotlin initializes
     * properties in declaration order and a later-declared one would still be null when passed
     * here.
     */
    val adLoader: NativeTemplateAdHelper =
        NativeTemplateAdHelper(adNative, adStatistics, adInteractionListener, adConfig)

    /**
     * 创建广告请求参数
     *
     * @param posIndex 广告位排序索引
     */
    fun createSlotParams(posIndex: Int): FeedAdNative.AdRequestInfo {
        // Both string fields are empty; posIndex is the only value the caller supplies.
        return FeedAdNative.AdRequestInfo.Builder("", "", posIndex, null).build()
    }

    /**
     * 构建详情页广告请求
     */
    fun buildAdRequest(): BaseRequest2 {
        return BaseRequest2.BaseRequestBuilder()
            .setMarketModule("n-detail")
            .setMarketCpd("")
            .setAdViewFactory(adStatistics)
            .build()
    }

    /**
     * 根据展示形态更新广告列表样式
     *
     * @param showType 展示形态，0 以外的值均按 1 处理
     */
    fun reportShowStat(showType: Int) {
        val feedStyle = FeedAdViewFactory.FeedListStyle.Builder()
            .setShowType(if (showType == 0) 0 else 1)
            .build()
        // Sets the style on the shared factory rather than on a copy, so it applies to the
        // instance held by adLoader and by the requests.
        adStatistics.setFeedListStyle(feedStyle)
    }

}
