/*
 * Turns one ad unit into at most one image group. It builds an ad object through LargeAdFactory
 * and stamps it with request fields from ctx.adPosition and the injected trace. The ad then
 * produces its group, which gets mix-sort data and is stored. Trace, request and filter events are
 * reported whether or not a group came out. The result is always a ConvertResult.Single, whose
 * group may be null.
 */
package com.heytap.pictorial.core.repo.v10

import com.heytap.pictorial.core.bean.AdCommonExtInfo
import com.heytap.pictorial.core.bean.AdUpGestureRule
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GenericInfo
import com.heytap.pictorial.core.bean.MixSortInfo
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.core.vm.ad.LargeAdFactory
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.core.vm.request.ReqEventTracker
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit.AdUnit
import com.heytap.pictorial.data.model.protobuf.response.PbThirdPartyCardData
import com.heytap.pictorial.trace.ObservableTrace
import com.heytap.pictorial.utils.PositionDescriptions

/**
 * AdUnit 转换器。
 * 处理单个广告单元到图片组的转换，包含广告追踪、事件上报、广告存储。
 *
 * 构造注入 [index]（广告在列表中的位置索引）和 [slideLocation]（广告的卡片位）和 [observableTrace]（追踪数据来源）和 [genericInfo]（请求信息来源）。
 */
class AdUnitConverter(
    val index: Int,
    val slideLocation: Int?,
    val observableTrace: ObservableTrace,
    val genericInfo: GenericInfo
) : Converter<AdUnit> {

    /**
     * Logs readable descriptions of the position type and ad type, then hands the whole conversion
     * to convertAdUnit.
     */
    override fun convert(ctx: ConvertContext, data: AdUnit): ConvertResult {
        ctx.logInfo("[AdUnit] converting posType: ${PositionDescriptions.describePostType(data.posType)}, adType: ${PositionDescriptions.describeAdType(data.adType)}")
        return convertAdUnit(ctx, data)
    }

    private fun convertAdUnit(ctx: ConvertContext, adUnit: AdUnit): ConvertResult {
        // 广告位信息
        val request = ctx.adPosition
        // A missing request id from the injected trace becomes an empty string. That string is
        // what the ad and the trace report carry.
        val mRequestId = observableTrace.obRequestId ?: ""
        // With no adPosition in the context, the scene falls back to -1 and the queue to an empty
        // string.
        val reqScene = request?.reqScene ?: -1
        val queue = request?.queue ?: ""
        val adFilterInfo = ctx.adPosition?.adFilterInfo
        val filters: List<FilterEventTracker.FilterInfo>? = null

        // Second-request card data is passed on only when the ext info really has it; otherwise
        // the group request gets null.
        val secondRequestCardData: PbThirdPartyCardData.SecondRequestCardData? = if (adUnit.adCommonExtInfo.hasSecondRequestCardData()) {
            adUnit.adCommonExtInfo.secondRequestCardData
        } else {
            null
        }

        val adFactory = LargeAdFactory()
        // The factory may return null. In that case no group is built and the result wraps null,
        // but the event reports below still run.
        val ad = adFactory.createLargeXAd(adUnit)
        if (ad != null) {
            ad.adType = 3
            // A missing slide location is stored as -1.
            ad.adPos = slideLocation ?: -1
            ad.queue = ""
            ad.isDownloadEnabled = true
            ad.ralraRenAd = ctx.isRalraRen
            ad.reqId = mRequestId
            ad.reqScene = reqScene
            // The ad gets its own trace parsed from the unit's proto. The injected observableTrace
            // is used separately, for mix-sort info and event reports.
            ad.observableTrace = ObservableTrace.fromProto(adUnit.observableTrace)
            ad.adUpGestureRule = AdUpGestureRule.fromPb(adUnit.adUpGestureRule)
            // Ext info is converted only when the unit carries it.
            if (adUnit.hasAdCommonExtInfo()) {
                ad.adCommonExtInfo = AdCommonExtInfo.fromPb(adUnit.adCommonExtInfo)
            }
            ad.reqSceneScreen = -1
        }

        // The group request receives the context's queue and interface name, and is never made
        // when no ad was created.
        val group = ad?.requestAdGroup(adUnit, secondRequestCardData, queue, ctx.fromInterface)
        if (group != null) {
            // Mix-sort info is attached only when the group has jsonData. It records both request
            // ids, the recall score, slide location, list index, filter info, scene and trace id.
            group.group.jsonData?.mixSortInfo = MixSortInfo(
                observableTrace.obAdRequestId,
                observableTrace.obRequestId,
                group.group.jsonData?.recallScore,
                1,
                slideLocation,
                index,
                adFilterInfo,
                reqScene,
                observableTrace.obTraceId
            )
            group.group.jsonData?.observableExtra = ctx.observableExtra
            // Saving happens after jsonData is filled in, so the saved group already carries its
            // mix-sort and extra data.
            PictorialBaseRepo.saveAdGroup(adUnit, group)
        }

        // This report is gated by the unit's own trace switch, not the injected trace. It passes
        // the group's first pictorial if there is one.
        if (adUnit.observableTrace.obTraceSwitch) {
            AdTraceTracker.observeRequest(
                adUnit,
                mRequestId,
                ctx.startTime,
                group?.pictorials?.firstOrNull(),
                ad?.spans,
                "REQ_AD_V6_REAL_LIST"
            )
        }

        ReqEventTracker.getInstance().statAdReqEvent(
            ad?.filters,
            observableTrace,
            genericInfo,
            ctx.observableExtra
        )
        // When no ad exists, both event reports receive null filters.
        FilterEventTracker.instance.statAdFilterEvent(
            ad?.filters ?: filters,
            observableTrace,
            genericInfo,
            ctx.observableExtra
        )

        return ConvertResult.Single(group)
    }
}
