/*
 * Turns a server ad unit into a realtime ad response for the large-program ad slot, and decides
 * whether a stored ad group still needs its resources downloaded. createAdRtResponse drops
 * position type 1 and non-decoupled builds, then hands off to getRealtimeAdResponse. That method
 * parses the unit's group and stops at the first failed check: no resources, no parsed group, no
 * pictorials, or no image, pictorial video or light app. Some of these rejections record a status
 * first. A passing group is reported and wrapped with its pictorials, and position type 2 also
 * stamps the request time and starts downloading through handleOneSlideAd. The companion functions
 * judge a group by expiry, a configurable time window and download state.
 */
package com.heytap.pictorial.core.vm.ad

import com.heytap.pictorial.common.AdLogger
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.light.LightAppManager
import com.heytap.pictorial.core.repo.AdGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.dalreren.perftest.trace.TraceWeaver
import config.ConfigCenter
import decouple.DecoupleSwitch
import factory.PictorialDataFactory
import kotlin.math.abs

class LargeProgramAdFactory : AdGroupHandler {
    /**
     * Fetched from the singleton accessor on first access, then reused for every later call
     * through getAdStrategyViewModel.
     */
    private val adViewModel: AdStrategyViewModel by lazy {
        TraceWeaver.i(214647)
        val viewModel = AdStrategyViewModel.getInstance()
        TraceWeaver.o(214647)
        viewModel
    }

    /**
     * Fixed log tag; the companion functions log with the same literal because they cannot reach
     * this instance property.
     */
    override val tag: String
        get() {
            TraceWeaver.i(214660)
            TraceWeaver.o(214660)
            return "LargeProgramAdFactory"
        }

    override fun createAdRtResponse(unit: PbAdUnit.AdUnit, position: Int, nextImageId: String, callerCtx: Any?): AdRtResponse? {
        TraceWeaver.i(214661)
        // Position type 1 never gets a realtime response here; the unit is dropped before any
        // parsing or status reporting.
        if (unit.posType == 1) {
            TraceWeaver.o(214661)
            return null
        }
        if (!DecoupleSwitch.getInstance().isDecoupled()) {
            // 去耦合的开关在降级情况下，关闭了实时下载的能力
            AdLogger.w(tag, "[getAdGroupFromNet][createAdRtResponse] realtime download ad don't show on undecoupling version")
            TraceWeaver.o(214661)
            return null
        }
        // The unit's own posType is passed on, so getRealtimeAdResponse sees the value checked
        // above.
        val r = getRealtimeAdResponse(unit, position, nextImageId, callerCtx, unit.posType)
        AdLogger.i(tag, "[getAdGroupFromNet][createAdRtResponse] get realtime download result:${r?.result?.get(0)?.media?.toSimpleString()}")
        TraceWeaver.o(214661)
        return r
    }

    /**
     * Delegates to the companion check, so instance callers and static callers get the same
     * answer.
     */
    override fun isDownloadNeeded(group: AdGroup): Boolean {
        TraceWeaver.i(214662)
        val r = shouldDownloadAdResource(group)
        TraceWeaver.o(214662)
        return r
    }

    /**
     * Every early return yields null; only a group holding at least one image, pictorial video or
     * light app reaches reporting and becomes a response.
     */
    fun getRealtimeAdResponse(unit: PbAdUnit.AdUnit,
                              position: Int,
                              nextImageId: String,
                              callerCtx: Any?,
                              posType: Int): AdRtResponse? {
        TraceWeaver.i(214663)
        val resInfos = unit.group?.groupResourceOrBuilderList
        if (resInfos.isNullOrEmpty()) {
            AdLogger.i(tag, "[getAdGroupFromNet][getRealtimeDownloadResultData] group resources null or empty, exclude ad")
            // No parsed pictorial exists yet, so the status is recorded against an empty pictorial
            // that holds only the origin group id.
            val p = PictorialDataFactory.fromPictorial(Pictorial()).also {
                it.group = GroupData(
                    originGroupId = unit.group?.originGroupId
                )
            }
            // Status 17 is recorded both for this position and against nextImageId.
            updateAdStatus(p, position, 17, 0, posType)
            getAdStrategyViewModel().updateAdStatus(nextImageId, 17)
            TraceWeaver.o(214663)
            return null
        }

        // Parses only this unit's group as AD nodes, using the current time and the first
        // resource's transparent flag; the trailing lambda returns false for every call.
        val adGroups = PictorialBaseRepo.parseGroupUnits(
                "/magzine/adrtgroupListV2", tag, listOf(unit.group), BusinessType.AD,
                { ImageNodeType.AD }, System.currentTimeMillis(), resInfos[0]?.imageResource?.resourceBasicInfo?.transparent
        ) {
            false
        }

        if (adGroups.isEmpty()) {
            AdLogger.i(tag, "[getAdGroupFromNet][getRealtimeDownloadResultData] groups null or empty, exclude ad")
            TraceWeaver.o(214663)
            return null
        }

        val downloadGroups = adGroups[0].pictorialList
        if (downloadGroups.isEmpty()) {// 空组过滤掉
            AdLogger.i(tag, "[getAdGroupFromNet][getRealtimeDownloadResultData] pictorials null or empty, exclude ad")
            TraceWeaver.o(214663)
            return null
        }
        // 组内需至少有一张图片、画报视频或轻应用
        var pictorialImage: BasePictorialData? = null
        for (data in downloadGroups) {
            if (data.isImage || data.isPictorialVideo || data.isLightApp) {
                pictorialImage = data
                break
            }
        }
        if (pictorialImage == null) {
            AdLogger.i(tag, "[getAdGroupFromNet][getRealtimeDownloadResultData] is not image group and pictorial video, exclude ad")
            // The status 18 update is recorded against the first pictorial of the group.
            updateAdStatus(downloadGroups[0], position, 18, 0, posType)
            getAdStrategyViewModel().updateAdStatus(nextImageId, 18)
            TraceWeaver.o(214663)
            return null
        }
        AdLogger.i(tag, "[getAdGroupFromNet][getRealtimeDownloadResultData],post type=$posType")

        // Runs only after every check has passed, so rejected groups are never reported.
        updateGroupData(adGroups[0].ad, posType, 3, unit.extInfo, unit.traceId)
        reportPictorials(adGroups[0].pictorialList, position, posType)

        // Only position type 2 stamps the request time and starts a download;
        // isPositionAllowed(position) becomes the shouldDownload flag.
        if (posType == 2) {
            val autoStart = isPositionAllowed(position)
            handleOneSlideAd(adGroups[0], autoStart)
        }

        // normalizePosType keeps 2 and maps any other type to 3, so the response never carries any
        // other raw posType.
        val r = AdRtResponse(callerCtx, false, normalizePosType(posType), true, downloadGroups)
        TraceWeaver.o(214663)
        return r
    }

    fun handleOneSlideAd(adGroup: AdGroup, shouldDownload: Boolean) {
        TraceWeaver.i(214664)
        LightAppManager.saveRequestLargeAdTime(adGroup)
        // The current time set here is what isInConfigTime falls back to when a group carries no
        // largeAdRequestTime.
        LightAppManager.setRequestLargeAdTime(System.currentTimeMillis())
        AdLogger.i(tag, "[getAdGroupFromNet][handleOneSlideAd]," + LightAppManager.loadSplashApps())
        downloadAdResource(adGroup, shouldDownload)
        TraceWeaver.o(214664)
    }

    /**
     * Example: 2 returns 2; 0, 1 or 5 each return 3.
     */
    fun normalizePosType(type: Int): Int {
        TraceWeaver.i(214665)
        val result = if (type == 2) {
            type
        } else {
            3
        }
        TraceWeaver.o(214665)
        return result
    }

    fun getAdStrategyViewModel(): AdStrategyViewModel {
        TraceWeaver.i(214659)
        val viewModel = adViewModel
        TraceWeaver.o(214659)
        return viewModel
    }

    companion object {
        /**
         * Example: a non-expired group inside the window returns false when all its files are
         * downloaded and its first path is in downloadedAds, and true if either download check
         * fails. An empty list counts as expired, so it returns false.
         */
        fun shouldDownloadAdResource(adGroup: AdGroup): Boolean {
            TraceWeaver.i(214631)
            val overTime: Boolean = if (adGroup.pictorialList.isEmpty()) {
                true
            } else {
                adGroup.pictorialList[0].isOverTime // 预存的素材已过期
            }
            val configTime = isInConfigTime(adGroup.ad)
            val hasAllDownload = DownloadHelper.isAllDownloaded(adGroup.pictorialList)
            // This reads pictorialList[0] only when the list is not empty; an empty list counts as
            // not downloaded.
            val isDownloadFinish = adGroup.pictorialList.isNotEmpty() && AdStrategyViewModel.getInstance().downloadedAds().firstOrNull { it.path == adGroup.pictorialList[0].path } != null
            AdLogger.i("LargeProgramAdFactory", "[getAdGroupFromNet][shouldDownloadAdResource] isValidConfigTime=$configTime, isOverTime=$overTime, hasAllDownload=$hasAllDownload, isDownloadFinish=$isDownloadFinish")

            val r = !overTime && configTime && !(hasAllDownload && isDownloadFinish)
            TraceWeaver.o(214631)
            return r
        }

        fun isInConfigTime(groupData: GroupData?): Boolean {
            TraceWeaver.i(214633)
            // The setting is in minutes with a default of 1440, converted below to milliseconds:
            // 1440 × 60000 = 86,400,000 ms.
            val oneSlideProgramAdTimeMinutes = ConfigCenter.getInstance().getInt("one_slide_program_ad_time", 1440)
            AdLogger.i("LargeProgramAdFactory", "[isInConfigTime],KEY_ONE_SLIDE_PROGRAM_AD_TIME=$oneSlideProgramAdTimeMinutes")

            val configTime = oneSlideProgramAdTimeMinutes * 60000L
            // 服务端下发 group 数据的时间
            val largeAdRequestTime = groupData?.jsonData?.adExtraInfo?.largeAdRequestTime ?: 0L
            // A zero or missing server time falls back to the request time stored in
            // LightAppManager.
            val diffTime = if (largeAdRequestTime != 0L) {
                System.currentTimeMillis() - largeAdRequestTime
            } else {
                System.currentTimeMillis() - LightAppManager.getRequestLargeAdTime()
            }
            // abs makes a timestamp ahead of the clock count the same as one behind it; for
            // example, 2 hours off gives 7,200,000 ≤ 86,400,000, so the group is valid.
            val valid = abs(diffTime) <= configTime
            val text = "[isInConfigTime] true, largeAdRequestTime: $largeAdRequestTime, config time=$configTime,interval time=$diffTime"
            // Only the log level differs: debug when valid, info otherwise.
            if (valid) {
                AdLogger.d("LargeProgramAdFactory", text)
            } else {
                AdLogger.i("LargeProgramAdFactory", text)
            }

            TraceWeaver.o(214633)
            return valid
        }
    }
}
