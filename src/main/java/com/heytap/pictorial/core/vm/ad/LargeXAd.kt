/*
 * Base class for a large ad slot. It holds per-request context: position, type, queue, scene,
 * trace and filter records, set on the instance before its helpers run. Subclasses override
 * requestAdGroup, requestAd and needsResourceDownload, whose base versions return null or false.
 * updateAdExtraInfo copies the held context into a group's extra data. updateAdGroups and
 * fetchAndDownloadAd hand a group to AdPullHelper when the network allows, and findDataByOriginId
 * looks up stored data by origin id. Fields such as reqId, reqScene and observableTrace are read
 * when updateAdExtraInfo runs, so they must be set before it.
 */
package com.heytap.pictorial.core.vm.ad

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdCommonExtInfo
import com.heytap.pictorial.core.bean.AdGroupExtraInfo
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.AdUnitExtInfo
import com.heytap.pictorial.core.bean.AdUpGestureRule
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.repo.AdRepo
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.utils.AdPullHelper
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.MobileDownloadRecords
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.heytap.pictorial.data.model.protobuf.response.PbThirdPartyCardData
import com.heytap.pictorial.trace.ObservableTrace
import com.heytap.pictorial.trace.TraceSpan
import com.heytap.pictorial.utils.NetWorkController
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter

open class LargeXAd(tag: String) {
    /**
     * Interned log tag with a fixed prefix, so a constructor argument of "X" gives "LargeAd.X".
     */
    val tag: String = "LargeAd.$tag".intern()

    /**
     * Stays -1 until set; adPos is mapped to a download filter position and passed to the skip
     * report.
     */
    var adPos: Int = -1
    var adType: Int = -1

    /**
     * reportStat saves the failure reason under this field, not under its own queue parameter.
     */
    var queue: String = ""
    var reqScene: Int = -1
    var reqSceneScreen: Int = -1

    var reqId: String? = null
    var observableTrace: ObservableTrace? = null
    /**
     * Both lists start as null and are created by addFilter on its first call.
     */
    var spans: MutableList<TraceSpan>? = null
    var filters: MutableList<FilterEventTracker.FilterInfo>? = null
    var adUpGestureRule: AdUpGestureRule? = null
    var adCommonExtInfo: AdCommonExtInfo? = null

    var ralraRenAd = false

    /**
     * When true, download may start on any connected network; when false, only on Wi-Fi.
     */
    var isDownloadEnabled: Boolean = false

    val vm: AdStrategyViewModel by lazy { AdStrategyViewModel.getInstance() }

    val repo2: AdRepo by lazy { vm.repo }

    /**
     * Base version returns null; subclasses supply the actual request.
     */
    open fun requestAdGroup(
        unit: PbAdUnit.AdUnit,
        pbSecondRequestCardData: PbThirdPartyCardData.SecondRequestCardData?,
        queue: String,
        fromInterface: String
    ): ImageGroup? {
        return null
    }

    open fun requestAd(
        unit: PbAdUnit.AdUnit,
        queue: String,
        callerCtx: Any?,
        fromInterface: String
    ): AdRtResponse? {
        return null
    }

    /**
     * Returning false here means a base instance never starts a resource download in
     * updateAdGroups or fetchAndDownloadAd.
     */
    open fun needsResourceDownload(group: ImageGroup): Boolean {
        return false
    }

    fun updateAdExtraInfo(
        group: GroupData,
        posType: Int,
        adType: Int,
        pbExtInfo: PbAdUnit.ExtInfo?,
        traceId: String,
        fromInterface: String
    ) {
        // Creates the container so the adExtraInfo assignment at the end has somewhere to go.
        if (group.jsonData == null) {
            group.jsonData = GroupExtraData()
        }
        PictorialLog.logInfo(
            tag,
            "$fromInterface[updateAdExtraInfo] $group isRalraRenAd=$ralraRenAd"
        )
        val extInfo = if (pbExtInfo != null) AdUnitExtInfo.parseItem(pbExtInfo, fromInterface) else null
        extInfo?.apply { PictorialLog.logInfo(tag, "$fromInterface[updateAdExtraInfo] extType=$extType") }
        // An existing info object is updated in place. Each call resets observableTraceId to null
        // and observableSwitch to false, and stamps the current time. If there is no existing
        // object, the run block builds a new one from the same values, passing posType again in
        // the thirteenth argument.
        group.jsonData?.adExtraInfo?.also { info ->
            info.largeAdPos = posType
            info.largeAdType = adType
            info.largeAdRequestTime = System.currentTimeMillis()
            info.extInfo = extInfo
            info.traceId = traceId
            info.isRalraRenAd = ralraRenAd
            info.observableTraceId = null
            info.observableSwitch = false
            info.reqId = reqId
            info.reqScene = reqScene
            info.observableTrace = observableTrace
            info.adUpGestureRule= adUpGestureRule
            info.adCommonExtInfo= adCommonExtInfo
            info.reqSceneScreen = this.reqSceneScreen

        } ?: run {
            AdGroupExtraInfo(
                posType,
                adType,
                System.currentTimeMillis(),
                extInfo,
                traceId,
                ralraRenAd,
                null,
                false,
                reqId, reqScene, observableTrace, adUpGestureRule, posType, adCommonExtInfo,reqSceneScreen
            )
        }?.let {
            // Stores either the updated existing object or the newly built one, since also returns
            // its receiver.
            group.jsonData?.adExtraInfo = it
        }
    }

    fun updateAdGroups(
        group: ImageGroup,
        fromInterface: String,
        isSaveToDB: Boolean = true
    ) {
        // Defaults to saving the group before any download decision is made.
        if (isSaveToDB) {
            vm.insertAdGroups(listOf(group))
        }
        val needDownloadAdResource = needsResourceDownload(group)
        PictorialLog.logInfo(
            tag,
            "$fromInterface[updateAdGroups] needDownloadAdResource=$needDownloadAdResource"
        )
        if (needDownloadAdResource) {
            // Not connected means log and stop. With downloads enabled, any connected network
            // proceeds. Otherwise only Wi-Fi proceeds, and other networks log an error.
            if (NetWorkController.getInstanceUsing().isNetworkConnected) {
                if (isDownloadEnabled) {
                    val filterPosition = vm.mapPositionToCode(adPos)
                    // The mobile download counter is bumped only when the mapped position passes
                    // the check and the device is on a data network. The download call below runs
                    // either way.
                    if (MobileDownloadRecords.isDownloadReqValid(filterPosition)
                        && NetWorkController.getInstanceUsing().isDataNetwork
                    ) {
                        MobileDownloadRecords.addDownloadTimes()
                    }
                    // Passes false as the third argument; fetchAndDownloadAd calls the
                    // two-argument form.
                    AdPullHelper.getInstance().handleAdGroups(listOf(group), true, false)
                } else {
                    if (NetWorkController.getInstanceUsing().isWifiNetwork) {
                        AdPullHelper.getInstance().handleAdGroups(listOf(group), false, false)
                    } else {
                        PictorialLog.logError(
                            tag,
                            "$fromInterface[updateAdGroups] no available network allows downloading"
                        )
                    }
                }
            } else {
                PictorialLog.logError(
                    tag,
                    "$fromInterface[updateAdGroups] no available network"
                )
            }

        }
    }

    /**
     * Each call appends exactly one span with id 101 and the given status. The filters list is
     * created even when filterInfo is null, and nothing is added in that case.
     */
    fun addFilter(
        spanName: String,
        spanStatus: Int,
        filterInfo: FilterEventTracker.FilterInfo? = null
    ) {
        if (spans == null) {
            spans = mutableListOf()
        }
        spans?.add(TraceSpan(101, spanName).apply {
            status = spanStatus
        })
        if (filters == null) {
            filters = mutableListOf()
        }
        filterInfo?.let { filters?.add(it) }
    }

    // Looks in the in-memory list first, then falls back to the database.
    fun findDataByOriginId(originId: String): BasePictorialData? {
        // Searches a copy of the in-memory list and returns the first item whose originId matches.
        val same = vm.getDataListCopy().find { it.originId == originId }
        if (same != null) return same

        repo2.getPictorialByOriginImageId(originId)?.let {
            // Rebuilds the item from stored rows. The group is loaded by groupId, groupType and
            // pullScene. Media is loaded from the group's mediaId, and stays null if the group or
            // its mediaId is null.
            val result = CoreConverter.toBasePictorial(it).apply {
                val groupInfo = repo2.getPicGroup(
                    groupId,
                    groupType,
                    pullScene,
                )
                group = GroupConverter.toGroupData(groupInfo)
                media = group?.mediaId?.let { id ->
                    MediaConverter.toMediaData(
                        repo2.getMedia2(
                            id
                        )
                    )
                }
            }
            return result
        }
        return null
    }

    fun fetchAndDownloadAd(
        group: ImageGroup,
        fromInterface: String
    ) {
        // Unlike updateAdGroups, this checks connectivity before anything else and never writes
        // the group to the database.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            PictorialLog.logError(
                tag,
                "[getAdGroupFromNet][downloadAd] no available network"
            )
            return
        }
        val needDownloadAdResource = needsResourceDownload(group)
        PictorialLog.logInfo(
            tag,
            "[getAdGroupFromNet][downloadAd] needDownloadAdResource=$needDownloadAdResource"
        )
        if (needDownloadAdResource) {
            if (isDownloadEnabled) {
                val filterPosition = vm.mapPositionToCode(adPos)
                if (MobileDownloadRecords.isDownloadReqValid(filterPosition)
                    && NetWorkController.getInstanceUsing().isDataNetwork
                ) {
                    MobileDownloadRecords.addDownloadTimes()
                }
                AdPullHelper.getInstance().handleAdGroups(mutableListOf(group), true)
            } else {
                if (NetWorkController.getInstanceUsing().isWifiNetwork) {
                    AdPullHelper.getInstance().handleAdGroups(mutableListOf(group), false)
                } else {
                    PictorialLog.logError(
                        tag,
                        "[getAdGroupFromNet][downloadAd] no available network allows downloading"
                    )
                }
            }
        }
    }

    fun reportStat(info: BasePictorialData?, reason: Int, queue: String) {
        // Reports the skip with the queue passed in and a fixed 0 as the fourth argument, while
        // the saved failure reason is keyed by the instance queue.
        AdStatReporter2.reportSkip(info, adPos, reason, 0, adType, queue)
        vm.saveFailedReason(this.queue, reason)
    }
}
