/*
 * Turns an ad group list response into a triple of per-ad responses, mix-sort controls and the
 * request id. Each ad gets a strategy object from the view model's show state, which is stamped
 * with this request's position, queue, scene and trace settings and then asked to produce an
 * AdRtResponse. Along the way it logs, may record trace spans, and under the 10 UI style fills a
 * default observable extra and reports filter events. retCode is a shared holder that is only read
 * here, so its value at mapping time is what gets reported.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdCommonExtInfo
import com.heytap.pictorial.core.bean.AdMixSortControl
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.AdUpGestureRule
import com.heytap.pictorial.core.bean.ObservableExtraData
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.data.model.protobuf.response.PbAdRtGroupV2
import com.heytap.pictorial.trace.ObservableTrace
import com.heytap.pictorial.utils.PositionDescriptions
import com.heytap.pictorial.utils.UIControlUtil
import kotlin.jvm.internal.Ref

private class AdRtGroupListMapper(
        private val position: Int, private val viewModel: AdStrategyViewModel, private val queue: String,
        private val callerCtx: Any?, private val reqId: String, private val startTime: Long,
        private val retCode: Ref.IntRef, private val caseType: Int, private val nextImageId: String,
        private val isRalraRen: Boolean, private val reqSceneScreen: Int, private val reqScene: Int
) :
        Function1<PbAdRtGroupV2.AdRtGroupListV2, Triple<List<AdRtResponse>?, List<AdMixSortControl>, String>> {
    override fun invoke(adRt: PbAdRtGroupV2.AdRtGroupListV2):
            Triple<List<AdRtResponse>?, List<AdMixSortControl>, String> {
        // position -4 is always allowed, others depend on the mobile download config
        val isDownloadAllow = position == -4 ||
                MobileDownloadRecords.isMobileConfigAllowed(viewModel.mapPositionToCode(position))
        // mapNotNull drops an ad when createLargeXAd or requestAd yields null. A null adsList
        // leaves adResponses null rather than empty.
        val adResponses = adRt.adsList?.mapNotNull {
            PictorialLog.logInfo(
                    viewModel.TAG, "[getAdGroupFromNet] posType: ${PositionDescriptions.describePostType(it.posType)}, " +
                    "adType: ${PositionDescriptions.describeAdType(it.adType)} position: $position"
            )
            val observableTrace = ObservableTrace
                    .fromProto(it.observableTrace)
            // Inside apply, bare names resolve to the strategy first. So queue = nextImageId sets
            // the strategy's field, while reqId and the scene fields need this@AdRtGroupListMapper
            // to read the mapper's values.
            val baseAdStrategy = AdStrategyViewModel.getAdShowStateOf(viewModel)
                    .createLargeXAd(it)?.apply {
                        adType = caseType
                        posType = position
                        queue = nextImageId
                        downloadEnabled = isDownloadAllow
                        ralraRenAd = isRalraRen
                        reqId = this@AdRtGroupListMapper.reqId
                        reqSceneScreen = this@AdRtGroupListMapper.reqSceneScreen
                        reqScene = this@AdRtGroupListMapper.reqScene
                        this.observableTrace = observableTrace
                        adUpGestureRule = AdUpGestureRule.fromPb(it.adUpGestureRule)
                        // adCommonExtInfo is only assigned when the proto has it, so an absent
                        // field leaves whatever the strategy already held.
                        if (it.hasAdCommonExtInfo()) {
                            adCommonExtInfo = AdCommonExtInfo.fromPb(it.adCommonExtInfo)
                        }
                    }
            // The mapper's own queue, not nextImageId, and a fixed path go to requestAd.
            val adRtResponse = baseAdStrategy?.requestAd(it, queue, callerCtx,
                    "/magzine/adrtgroupListV2")
            PictorialLog.logInfo(viewModel.TAG, "[getAdGroupFromNet] observableTrace=$observableTrace")
            // Only the first result entry is traced and decorated. adRtGroup is null when the
            // response is null or its result is empty.
            val adRtGroup = adRtResponse?.result?.firstOrNull()
            // Span recording follows the per-ad trace switch in the proto.
            if (it.observableTrace.obTraceSwitch) {
                AdTraceTracker.observeRequest(it, reqId, startTime, adRtGroup,
                        baseAdStrategy?.spans, "REQ_AD_RT_V2")
            }
            if (UIControlUtil.is10UIStyle()) {
                // An observable extra the group already has is kept. The default one carries
                // retCode's current value plus the start and current times as strings.
                if (adRtGroup?.group?.jsonData?.observableExtra == null) {
                    adRtGroup?.group?.jsonData?.observableExtra = ObservableExtraData(
                            "/magazine/v10/adrt/list", null, retCode.element, startTime.toString(),
                            System.currentTimeMillis().toString(), "V10_REALTIME_QUEUE_NAME"
                    )
                }
                // This runs even when filters or adRtGroup are null, and those nulls are passed on
                // as they are.
                AdStrategyViewModel.reportAdFilterEventsOf(viewModel, baseAdStrategy?.filters, adRtGroup, retCode.element,
                        startTime, observableTrace, null)
            }
            // mapNotNull keeps the whole response, not just adRtGroup.
            adRtResponse
        }?.toMutableList()?.apply {
            // Dislike reasons are attached to the mutable copy after all ads are mapped. This step
            // is skipped when adResponses is null.
            AdStrategyViewModel.attachDislikeReasonsOf(viewModel, adRt, this)
        }
        // These are parsed even when adsList is null, so the controls and the request id are
        // always returned.
        val adMixSortControlList = adRt.adShowControlsList.run {
            AdMixSortControl.parse(this)
        }
        val strategyId = adRt.adRequestId
        return Triple(adResponses, adMixSortControlList, strategyId)
    }
}
