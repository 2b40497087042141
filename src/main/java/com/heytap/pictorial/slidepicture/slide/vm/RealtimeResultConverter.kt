/*
 * Turns a realtime mix-list response into image groups. The factory captures the request start
 * time and the slide UI params, then returns a function that takes the response. That function
 * writes the server items to the status store, converts the first slide entry through the data
 * converter facade, logs the sizes, records a request event and returns the groups.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ObservableExtraData
import com.heytap.pictorial.core.bean.SlideUiReqParams
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.v10.ConvertContext
import com.heytap.pictorial.core.repo.v10.ConvertRequest
import com.heytap.pictorial.core.repo.v10.getDataConverterFacade
import com.heytap.pictorial.core.utils.GroupUnitExtractor
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.core.vm.request.ReqEventTracker
import com.heytap.pictorial.data.model.protobuf.response.PbRealtimeMixList
import com.heytap.struct.webservice.opb.BaseResult
import pictorial.convert.ConvertHelper

/**
 * startTime is captured here and reused unchanged in the convert context, the observable extra and
 * the tracking call.
 */
internal fun RealtimeResultConverter(
    startTime: Long,
    slideUiReqParams: SlideUiReqParams,
): (BaseResult<PbRealtimeMixList.RealtimeMixList>) -> List<ImageGroup> {
    return { res ->
        val mixList = res.second
        val realtimeList = mixList.slideDataList
        // An empty slide list aborts with LogicException code 5. The status update, conversion,
        // logging and tracking are then all skipped.
        if (realtimeList.isEmpty()) {
            throw LogicException(5, "no data from server!")
        } else {
            // Only the first slide entry is used; any later entries are ignored by both the status
            // update and the conversion.
            val locationData = realtimeList[0]
            UIPictorialStatusViewModel.instance.updateServerItemsToDB(
                ConvertHelper.toStatusListFromGroups(GroupUnitExtractor.extractGroupUnits(locationData)),
                false,
                "RecommendRepo",
                mixList.transparent
            )
            val adFilterInfo = mixList.genericExtInfo.adFilterInfo
            val transparent = mixList.transparent
            // Read once so the convert context and the observable extra carry the same timestamp.
            val lastUpdateTime = System.currentTimeMillis()
            val result = getDataConverterFacade().convertLocationDataList(
                ConvertContext("RecommendRepoV10", "/magazine/v10/realtime/list", BusinessType.NORMAL).apply {
                    nodeTypeResolver = { ImageNodeType.REALTIME }
                    extraTag = transparent
                    // groupFilter answers false for every group while filterEnabled stays on.
                    groupFilter = { false }
                    filterEnabled = true
                    adPosition = ConvertRequest(adFilterInfo = adFilterInfo)
                    this.startTime = startTime
                    this.lastUpdateTime = lastUpdateTime
                    observableExtra =
                        ObservableExtraData(
                            "/magazine/v10/realtime/list",
                            TriggerSource.REALTIME_RECOMMEND.triggerType,
                            res.first.ret,
                            startTime.toString(),
                            lastUpdateTime.toString(),
                            "V10_REALTIME_QUEUE_NAME",
                            slideUiReqParams.entryDirection,
                            slideUiReqParams.reqDirection
                        )
                }, listOf(locationData)
            )
            // The raw size counts slide entries, not images. For example, one entry that yields
            // three groups logs "raw imageSize = 1, use: 3".
            PictorialLog.logInfo(
                "RecommendRepoV10",
                "raw imageSize = ${mixList.slideDataList.size}, use: ${result.size}"
            )
            ReqEventTracker.getInstance().statReqEventGroups(
                result,
                TriggerSource.REALTIME_RECOMMEND.triggerType,
                startTime,
                res.first.ret,
                "/magazine/v10/realtime/list",
                "V10_REALTIME_QUEUE_NAME",
                slideUiReqParams.entryDirection,
                slideUiReqParams.reqDirection
            )
            // The converted groups are returned unchanged after tracking.
            result
        }
    }
}
