/*
 * Turns a program-type ad unit from a protobuf response into displayable image groups, and filters
 * out units that cannot be shown. Both entry points, requestAd and requestAdGroup, first require
 * the first decoupling version. Both then run the same validation chain: non-empty group
 * resources, a successful conversion through PictorialBaseRepo.convertGroups, at least one image,
 * pictorial video or light-app pictorial, and, under the 10 UI style, a static large-image layout.
 * Each rejection logs, records a filter and sometimes a stat, then returns null. The realtime path
 * also updates light-app card paths, starts downloads by position type and records Page2AdSource
 * state, which isInConfigTime later reads to decide whether resources are still worth downloading.
 */
package com.heytap.pictorial.core.vm.ad

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.light.Page2AdSource
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.core.vm.slide.resourceIndex
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.heytap.pictorial.data.model.protobuf.response.PbThirdPartyCardData
import com.heytap.pictorial.utils.UIControlUtil
import app.ralraren.VersionController
import app.poll.ServerConfigManager
import pictorial.convert.CoreConverter
import kotlin.math.abs

/**
 * Program-ad variant of LargeXAd, constructed with the name "Program".
 */
class LargeProgramAd : LargeXAd("Program") {

    /**
     * Builds an ImageGroup for the mix-sort flow without starting any download. It returns null
     * for any rejected unit, after adding a FILTER_PROGRAM_AD (103) or FILTER_BRAND_AD (203)
     * filter entry.
     */
    fun getImageGroupFromMixSort(
        adUnit: PbAdUnit.AdUnit,
        positionType: Int,
        scheduleId: String,
        caller: String
    ): ImageGroup? {
        val group = adUnit.group
        // A null group and a group with no resources both land here. A placeholder pictorial
        // carrying only the origin group id is built so that stat 17 can still be reported against
        // that group.
        if (group?.groupResourceOrBuilderList.isNullOrEmpty()) {
            PictorialLog.logInfo(
                tag,
                "$caller[getRealtimeDownloadResultData] group resources null or empty, exclude ad"
            )
            val pictorial = CoreConverter.instance.toBasePictorial(Pictorial()).apply {
                this.group = GroupData(originGroupId = group?.originGroupId)
            }
            reportStat(pictorial, 17, scheduleId)
            addFilter("FILTER_PROGRAM_AD", 103)
            return null
        }

        // Only this unit's single group is converted. The transparent flag comes from the first
        // resource's image basic info and stays null if any link in that chain is null.
        val groups = PictorialBaseRepo.convertGroups(
            caller,
            tag,
            listOf(group),
            BusinessType.AD,
            { ImageNodeType.AD },
            System.currentTimeMillis(),
            transparent = group.groupResourceOrBuilderList[0]?.imageResource?.resourceBasicInfo?.transparent,
            { false }
        )
        if (groups.isEmpty()) {
            PictorialLog.logInfo(
                tag,
                "$caller[getRealtimeDownloadResultData] groups null or empty, exclude ad"
            )
            addFilter("FILTER_PROGRAM_AD", 103)
            return null
        }
        val pictorials = groups[0].pictorials
        if (pictorials.isEmpty()) {
            PictorialLog.logInfo(
                tag,
                "$caller[getRealtimeDownloadResultData] pictorials null or empty, exclude ad"
            )
            addFilter("FILTER_PROGRAM_AD", 103)
            return null
        }
        // One image, pictorial video or light-app entry anywhere in the list is enough to keep the
        // group. Stat 18 is reported against the first pictorial only when no entry qualifies.
        if (pictorials.firstOrNull { it.isImage() || it.isPictorialVideo() || it.isLightApp() } == null) {
            PictorialLog.logInfo(
                tag,
                "$caller[getRealtimeDownloadResultData] is not image group and pictorial video, exclude ad"
            )
            reportStat(pictorials[0], 18, scheduleId)
            addFilter("FILTER_PROGRAM_AD", 103)
            return null
        }

        PictorialLog.logInfo(tag, "$caller[getRealtimeDownloadResultData],post type=$positionType")
        // Extra info is written with adType 3 before the 10 UI check, so a group rejected by that
        // check has already been updated.
        updateAdExtraInfo(
            groups[0].group,
            positionType,
            adType = 3,
            adUnit.extInfo,
            adUnit.traceId,
            caller
        )

        // Under the 10 UI style only the first pictorial is checked for the static large-image
        // layout; outside that style this check is skipped.
        if (UIControlUtil.is10UIStyle() && !pictorials[0].isStaticLargeImageStyleADV10(tag)) {
            PictorialLog.logError(tag, "$caller[getImageGroupFromMixSort] ad is not adapted")
            reportStat(pictorials[0], 100, scheduleId)
            addFilter(
                "FILTER_BRAND_AD",
                203,
                FilterEventTracker.FilterInfo(
                    FilterEventTracker.FilterType.FILTER_TYPE_V10_NOT_ADAPTED,
                    pictorials[0].groupId,
                    pictorials[0].imageId,
                    pictorials[0].resourceIndex(),
                    pictorials[0].originId
                )
            )
            return null
        }

        // Runs only after every check has passed, so light-app callbacks are never dispatched for
        // a rejected unit.
        LightAppDispatcher.instance.dispatchLightAppCallbacks(
            groups[0].pictorials,
            positionType,
            isDownloadEnabled,
            tag
        )
        return ImageGroup(
            BusinessType.AD,
            pictorials,
            groups[0].group,
            groups[0].media
        )
    }


    /**
     * Keeps positions 1 and 2 and maps every other value to 3; for example, 0 or 7 becomes 3.
     */
    fun normalizePosType(positionType: Int): Int {
        return when (positionType) {
            1,
            2 -> positionType

            else -> 3
        }
    }

    /**
     * Runs the same validation chain as getImageGroupFromMixSort. It then updates the card path,
     * starts a download depending on position, and wraps the pictorials in an AdRtResponse with
     * the caller's token.
     */
    fun getRealtimeDownloadResultData(
        adUnit: PbAdUnit.AdUnit,
        token: Any?,
        positionType: Int,
        scheduleId: String,
        caller: String
    ): AdRtResponse? {
        val group = adUnit.group
        if (group?.groupResourceOrBuilderList.isNullOrEmpty()) {
            PictorialLog.logInfo(
                tag,
                "$caller[getRealtimeDownloadResultData] group resources null or empty, exclude ad"
            )
            val pictorial = CoreConverter.instance.toBasePictorial(Pictorial()).apply {
                this.group = GroupData(originGroupId = group?.originGroupId)
            }
            reportStat(pictorial, 17, scheduleId)
            addFilter("FILTER_PROGRAM_AD", 103)
            return null
        }

        val groups = PictorialBaseRepo.convertGroups(
            caller,
            tag,
            listOf(group),
            BusinessType.AD,
            { ImageNodeType.AD },
            System.currentTimeMillis(),
            transparent = group.groupResourceOrBuilderList[0]?.imageResource?.resourceBasicInfo?.transparent,
            { false }
        )
        if (groups.isEmpty()) {
            PictorialLog.logInfo(
                tag,
                "$caller[getRealtimeDownloadResultData] groups null or empty, exclude ad"
            )
            addFilter("FILTER_PROGRAM_AD", 103)
            return null
        }
        val pictorials = groups[0].pictorials
        if (pictorials.isEmpty()) {
            PictorialLog.logInfo(
                tag,
                "$caller[getRealtimeDownloadResultData] pictorials null or empty, exclude ad"
            )
            addFilter("FILTER_PROGRAM_AD", 103)
            return null
        }
        if (pictorials.firstOrNull { it.isImage() || it.isPictorialVideo() || it.isLightApp() } == null) {
            PictorialLog.logInfo(
                tag,
                "$caller[getRealtimeDownloadResultData] is not image group and pictorial video, exclude ad"
            )
            reportStat(pictorials[0], 18, scheduleId)
            addFilter("FILTER_PROGRAM_AD", 103)
            return null
        }

        PictorialLog.logInfo(tag, "$caller[getRealtimeDownloadResultData],post type=$positionType")
        updateAdExtraInfo(
            groups[0].group,
            positionType,
            adType = 3,
            adUnit.extInfo,
            adUnit.traceId,
            caller
        )

        if (UIControlUtil.is10UIStyle() && !pictorials[0].isStaticLargeImageStyleADV10(tag)) {
            PictorialLog.logError(
                tag,
                "[getAdGroupFromNet][getRealtimeDownloadResultData] ad is not adapted"
            )
            reportStat(pictorials[0], 100, scheduleId)
            addFilter(
                "FILTER_BRAND_AD",
                203,
                FilterEventTracker.FilterInfo(
                    FilterEventTracker.FilterType.FILTER_TYPE_V10_NOT_ADAPTED,
                    pictorials[0].groupId,
                    pictorials[0].imageId,
                    pictorials[0].resourceIndex(),
                    pictorials[0].originId
                )
            )
            return null
        }

        // 针对小程序，更新卡片路径
        LightAppData.updateCardPath(groups[0].pictorials)
        LightAppDispatcher.instance.dispatchLightAppCallbacks(
            groups[0].pictorials,
            positionType,
            isDownloadEnabled,
            tag
        )
        // Position 1 downloads directly. Position 2 first stores the group and the current time in
        // Page2AdSource, which isInConfigTime falls back to. Any other position converts the ad
        // but starts no download here.
        when (positionType) {
            1 -> {
                fetchAndDownloadAd(groups[0], caller)
            }

            2 -> {
                // 下载广告
                PictorialLog.logInfo(tag, "$caller[downloadAd],${groups[0]}")
                with(Page2AdSource) {
                    backupGroup = groups[0]
                    adTime = System.currentTimeMillis()
                }
                fetchAndDownloadAd(groups[0], caller)
            }
        }

        // The response carries the normalized position, so a unit with posType 5 is answered with
        // 3 even though no download was started for it.
        return AdRtResponse(
            token,
            false,
            normalizePosType(positionType),
            true,
            pictorials
        )
    }

    /**
     * Entry point for realtime requests. It returns null on versions other than the first
     * decoupling version; otherwise it uses the unit's own posType and passes queue as the
     * schedule id.
     */
    override fun requestAd(
        unit: PbAdUnit.AdUnit,
        queue: String,
        token: Any?,
        fromInterface: String
    ): AdRtResponse? {
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            PictorialLog.logError(
                tag,
                "$fromInterface[createAdRtResponse] realtime download ad don't show on undecoupling version"
            )
            return null
        }
        return getRealtimeDownloadResultData(
            unit,
            token,
            unit.posType,
            queue,
            fromInterface
        ).apply {
            // Logs the media of the first result pictorial; the ?. chain prints null when no
            // response was produced.
            PictorialLog.logInfo(
                tag,
                "$fromInterface[createAdRtResponse] get realtime download result:${
                    this?.result?.get(0)?.media?.toSimpleString()
                }"
            )
        }
    }

    /**
     * Uses the same version gate as requestAd but returns the ImageGroup without starting
     * downloads; secondCard is not read here.
     */
    override fun requestAdGroup(
        unit: PbAdUnit.AdUnit,
        secondCard: PbThirdPartyCardData.SecondRequestCardData?,
        queue: String,
        fromInterface: String
    ): ImageGroup? {
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            PictorialLog.logError(
                tag,
                "$fromInterface[createAdRtResponse] realtime download ad don't show on undecoupling version"
            )
            return null
        }
        return getImageGroupFromMixSort(
            unit,
            unit.posType,
            queue,
            fromInterface
        ).apply {
            PictorialLog.logInfo(
                tag,
                "$fromInterface[createAdRtResponse] get realtime download result:${
                    this?.pictorials?.get(0)?.media?.toSimpleString()
                }"
            )
        }
    }

    /**
     * Delegates to the companion rule, so the same decision can also be made without an instance.
     */
    override fun needsResourceDownload(group: ImageGroup): Boolean {
        return shouldDownloadAdResource(group)
    }

    companion object {
        /**
         * Decides whether the ad was fetched within the server-configured window, which is given
         * in minutes and defaults to 1440.
         */
        fun isInConfigTime(adGroup: GroupData?): Boolean {
            val configValue = ServerConfigManager.instance.getIntConfig(
                "one_slide_program_ad_time",
                1440
            )
            PictorialLog.logInfo(
                "LargeAd.Program",
                "[isInConfigTime],KEY_ONE_SLIDE_PROGRAM_AD_TIME=$configValue"
            )
            // Converts minutes to milliseconds: the default 1440 gives 60 * 1000 * 1440 =
            // 86,400,000 ms, one day.
            val configMillis = 60 * 1000 * configValue.toLong()
            val largeAdRequestTime = adGroup?.jsonData?.adExtraInfo?.largeAdRequestTime ?: 0L
            // The request time stored in the group's extra info takes priority. Only when it is
            // missing or 0 is the time last recorded by the position-2 download path used.
            val adInterval = if (largeAdRequestTime != 0L) {
                System.currentTimeMillis() - largeAdRequestTime
            } else {
                System.currentTimeMillis() - Page2AdSource.adTime
            }

            // abs also accepts timestamps in the future. With the default window, an ad fetched 30
            // minutes ago gives 1,800,000 ms and passes, while one fetched 25 hours ago fails.
            val validInterval = abs(adInterval) <= configMillis
            if (validInterval) {
                PictorialLog.logDebug(
                    "LargeAd.Program",
                    "[isInConfigTime] true," +
                            " largeAdRequestTime: $largeAdRequestTime, config time=$configMillis,interval time=$adInterval"
                )
            } else {
                PictorialLog.logInfo(
                    "LargeAd.Program",
                    "[isInConfigTime] true," +
                            " largeAdRequestTime: $largeAdRequestTime, config time=$configMillis,interval time=$adInterval"
                )
            }

            return validInterval
        }

        /**
         * Returns true only when the first pictorial has not expired and the config window holds,
         * and the resources are either not all downloaded or the first pictorial's path is absent
         * from AdStrategyViewModel's data list copy.
         */
        fun shouldDownloadAdResource(group: ImageGroup): Boolean {
            // An empty group counts as expired, which makes the result false regardless of
            // download state.
            val isOverTime =
                if (group.pictorials.isEmpty()) true else group.pictorials[0].isOverTime()
            val isValidConfigTime = isInConfigTime(group.group)
            val hasAllDownload = DownloadHelper.areAllDownloaded(group.pictorials)
            val isDownloadFinish = group.pictorials.isNotEmpty() &&
                AdStrategyViewModel.instance.dataListCopy.firstOrNull { it.path == group.pictorials[0].path } != null
            PictorialLog.logInfo(
                "LargeAd.Program",
                "[getAdGroupFromNet][shouldDownloadAdResource] " +
                        "isValidConfigTime=$isValidConfigTime, isOverTime=$isOverTime," +
                        " hasAllDownload=$hasAllDownload, isDownloadFinish=$isDownloadFinish"
            )
            // Example: not expired, fetched an hour ago, all files downloaded but path missing
            // from the list gives true; the same case with the path present gives false.
            return !isOverTime && isValidConfigTime && (!hasAllDownload || !isDownloadFinish)
        }

    }
}
