/*
 * Turns a performance ad unit into displayable data, either as an ImageGroup
 * (createPerformanceGroup, reached through requestAdGroup) or as an AdRtResponse (requestAd). Both
 * paths convert the unit, or use a default ad when the reserve-game debug switch is on. They then
 * reject it in a fixed order: position type 1, then a style not adapted to the 10 UI, then null
 * data, recording each rejection as a filter. Accepted data gets its extra info updated; for
 * position type 2 it is also made the page-2 active group and downloaded. It is then passed to
 * light-app parsing before a receive report. shouldDownloadAdResource separately decides whether
 * an existing group still needs its resources fetched.
 */
package com.heytap.pictorial.core.vm.ad

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.light.Page2AdSource
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.stat.AdStatReporter
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.core.vm.slide.resourceIndex
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.heytap.pictorial.data.model.protobuf.response.PbThirdPartyCardData
import com.heytap.pictorial.utils.LightAppSpkUtil
import com.heytap.pictorial.utils.UIControlUtil
import pictorial.convert.PerformanceAdConverter
import java.io.File
import ad.perf.DefaultPerfAdUtil

/**
 * 性能广告
 */
class PerformanceAd : LargeXAd("Performance") {

    /**
     * 映射广告推荐类型
     */
    fun mapPosType(type: Int): Int {
        // Type 2 maps to itself; every other value, including 0 and 1, maps to 3. For example, 1
        // gives 3 and 3 gives 3.
        return when (type) {
            2 -> type
            else -> 3
        }
    }

    companion object {
        fun shouldDownloadAdResource(group: ImageGroup): Boolean {
            // An empty group counts as over time, so the check short-circuits to false before the
            // download state matters.
            val pictorialIsOverTime = if (group.pictorials.isEmpty()) true else group.pictorials[0].isOverTime()
            // hasAllDownloaded covers every picture in the group, while the lookup below compares
            // only the first picture's path against the strategy view model's data list copy.
            val hasDownloadFinish = DownloadHelper.hasAllDownloaded(group.pictorials)
            val isDownloadFinish =
                AdStrategyViewModel.getInstance().dataListCopy.find { it.path == group.pictorials.firstOrNull()?.path } != null
            PictorialLog.logInfo(
                "LargeAd.Performance",
                "[getAdGroupFromNet][shouldDownloadAdResource] isOverTime: $pictorialIsOverTime, " +
                        "hasAllDownload: $hasDownloadFinish, isDownloadFinish: $isDownloadFinish"
            )
            // True only for a group that is not over time and whose resources are incomplete, or
            // whose first path is not in that list. For example, not over time, all downloaded and
            // path found gives false; the same case with the path missing gives true.
            return !pictorialIsOverTime && (!hasDownloadFinish || !isDownloadFinish)
        }
    }

    /**
     * Returns the group for the unit, or null when the ad is rejected or has no group. Because the
     * checks run in this order, a position-type-1 unit is filtered with code 108 even when
     * conversion returned null, using empty ids and index 0.
     */
    fun createPerformanceGroup(unit: PbAdUnit.AdUnit, fromInterface: String, queue: String): ImageGroup? {
        val locationStrategy: Int = unit.posType
        // With the debug switch on, unit.performanceAd is not converted at all and the default ad
        // is used instead.
        val data = if (DefaultPerfAdUtil.isReserveGameDebug()) {
            DefaultPerfAdUtil.getDefaultPerfAd()
        } else {
            PerformanceAdConverter.createPerformanceAdData(unit.performanceAd, false, fromInterface)
        }
        if (locationStrategy == 1) {
            PictorialLog.logError(
                tag,
                "$fromInterface[getResultDataFromMixSort] light not support performance ad!"
            )
            addFilter(
                "FILTER_PERF_AD", 108,
                FilterEventTracker.FilterInfo(
                    type = FilterEventTracker.FilterType.FILTER_TYPE_AD_POS_MATCH,
                    groupId = data?.groupId ?: "",
                    imageId = data?.imageId ?: "",
                    resourceIndex = data?.resourceIndex() ?: 0,
                    originId = data?.originId ?: ""
                )
            )
            return null
        }
        // This check applies only to non-null data under the 10 UI style; null data falls through
        // to the code-103 filter below. A stat with code 100 is reported before the filter is
        // added.
        if (UIControlUtil.is10UIStyle() && data != null && !data.isStaticLargeImageStyleADV10(tag)) {
            PictorialLog.logError(
                tag,
                "$fromInterface[getResultDataFromMixSort] ad is not adapted"
            )
            reportStat(data, 100, queue)
            addFilter(
                "FILTER_BRAND_AD", 203,
                FilterEventTracker.FilterInfo(
                    type = FilterEventTracker.FilterType.FILTER_TYPE_V10_NOT_ADAPTED,
                    groupId = data.groupId,
                    imageId = data.imageId,
                    resourceIndex = data.resourceIndex(),
                    originId = data.originId
                )
            )
            return null
        }

        if (data == null) {
            PictorialLog.logError(
                tag,
                "$fromInterface[getResultDataFromMixSort] data is null!"
            )
            addFilter(
                "FILTER_PERF_AD", 103
            )
            return null
        }

        val group = data.group
        // Without a group, the extra-info update and the position-2 download are skipped. The
        // light-app step still runs, and the method returns null at the end.
        if (null != group) {
            val adExtraInfo: PbAdUnit.ExtInfo? = unit.extInfo
            updateAdExtraInfo(
                group,
                locationStrategy,
                2,
                adExtraInfo,
                unit.traceId,
                fromInterface
            )

            if (locationStrategy == 2) {
                PictorialLog.logInfo(
                    tag, "$fromInterface groupId=${group.groupId}, posType=${locationStrategy}, " +
                            "pkg=${data.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage}, " +
                            "quickOpenApp=${data.isQuickOpenApp()}"
                )
                // This group uses the data's own business type and no media, unlike the AD-typed
                // group with media returned below. It is the one made active for page 2 and
                // downloaded.
                val imageGroup = ImageGroup(
                    data.businessType,
                    listOf(data), group, null
                )
                PictorialLog.logInfo(tag, "$fromInterface[downloadAd],${imageGroup}")
                Page2AdSource.activeGroup = imageGroup
                fetchAndDownloadAd(imageGroup, fromInterface)
            }
        }

        if (data is LightAppData) {
            // For position type 2 the shared download flag decides whether parsing may fetch data;
            // for every other type it is always allowed.
            handleLightAppSpk(data, if (locationStrategy == 2) isDownloadEnabled else true)
        }

        if (data.group != null) {
            val imageGroup = ImageGroup(
                BusinessType.AD,
                listOf(data), data.group!!, data.media
            )
            // The receive report is sent only when a group is returned.
            AdStatReporter2.reportAdReceive(
                data.imageId,
                1,
                2,
                data.jsonData?.adExtraData?.channel
            )
            PictorialLog.logInfo(tag, "$fromInterface[getResultDataFromMixSort]get performanceAd: $imageGroup")
            return imageGroup
        } else {
            return null
        }
    }

    fun handleLightAppSpk(data: BasePictorialData, isDataAllowed: Boolean) {
        // Only performance light-app data is parsed; anything else is ignored and no callback
        // fires.
        if (data is LightAppData && data.isPerformanceAd()) {
            LightAppSpkUtil.analyzeData(data, isDataAllowed = isDataAllowed, listener = object : LightAppSpkUtil.SpkCallback {
                override fun onFailed(data: LightAppData, imageList: List<Pair<String?, String>>) {
                    PictorialLog.logVerbose(tag, "parse fail: data:${data.toMinString()}")
                    if (imageList.isNotEmpty()) {
                        Page2AdSource.groupKeys = imageList
                    }
                }

                override fun onSuccess(zipFile: File, data: LightAppData) {
                    PictorialLog.logInfo(tag, "parse success: filePath: ${zipFile.absolutePath}, data:${data.toMinString()}")
                }

                // Unlike the dispatcher's callback, an update here writes no application-card
                // statistics file; it only refreshes an image that is already cached.
                override fun onUpdate(isNeedUpdate: Boolean, data: LightAppData) {
                    PictorialLog.logInfo(tag, "parse, isNeedUpdate:${isNeedUpdate}, data:${data.toMinString()}")
                    if (isNeedUpdate) {
                        // 仅更新已在缓存中的图片
                        if (PictorialDataProxy.impl.getImageInfo(UniqueImageKey.createImageKey(data)) != null) {
                            PictorialLog.logInfo(tag, "update cache :${data.imageId}")
                            PictorialDataProxy.impl.insertImages(mutableListOf(data))
                        }
                    }
                }
            })
        }
    }

    /**
     * Uses the same conversion and rejection order as createPerformanceGroup but wraps the data in
     * an AdRtResponse. A missing group therefore skips only the extra-info update and download,
     * not the response itself.
     */
    override fun requestAd(
        unit: PbAdUnit.AdUnit,
        queue: String,
        callerCtx: Any?,
        fromInterface: String
    ): AdRtResponse? {
        val locationStrategy: Int = unit.posType
        val data = if (DefaultPerfAdUtil.isReserveGameDebug()) {
            DefaultPerfAdUtil.getDefaultPerfAd()
        } else {
            PerformanceAdConverter.createPerformanceAdData(unit.performanceAd, false, fromInterface)
        }
        return if (locationStrategy == 1) {
            PictorialLog.logError(
                tag,
                "$fromInterface[createAdRtResponse] light not support performance ad!"
            )
            addFilter(
                "FILTER_PERF_AD", 108,
                FilterEventTracker.FilterInfo(
                    FilterEventTracker.FilterType.FILTER_TYPE_AD_POS_MATCH,
                    data?.groupId ?: "",
                    data?.imageId ?: "",
                    data?.resourceIndex() ?: 0,
                    data?.originId ?: ""
                )
            )
            null
        } else if (UIControlUtil.is10UIStyle() && data != null && !data.isStaticLargeImageStyleADV10(tag)) {
            PictorialLog.logError(
                tag,
                "$fromInterface[createAdRtResponse] ad is not adapted"
            )
            reportStat(data, 100, queue)
            addFilter(
                "FILTER_BRAND_AD",
                203,
                FilterEventTracker.FilterInfo(
                    FilterEventTracker.FilterType.FILTER_TYPE_V10_NOT_ADAPTED,
                    data.groupId,
                    data.imageId,
                    data.resourceIndex(),
                    data.originId
                )
            )
            null
        } else if (data == null) {
            PictorialLog.logError(
                tag,
                "$fromInterface[createAdRtResponse] data is null!"
            )
            addFilter(
                "FILTER_PERF_AD", 103
            )
            null
        } else {
            val group = data.group
            if (null != group) {
                val adExtraInfo: PbAdUnit.ExtInfo? = unit.extInfo
                updateAdExtraInfo(
                    group,
                    locationStrategy,
                    2,
                    adExtraInfo,
                    unit.traceId,
                    fromInterface
                )

                if (locationStrategy == 2) {
                    PictorialLog.logInfo(
                        tag, "$fromInterface groupId=${group.groupId}, posType=${locationStrategy}, " +
                                "pkg=${data.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage}, " +
                                "quickOpenApp=${data.isQuickOpenApp()}"
                    )
                    val imageGroup = ImageGroup(
                        data.businessType,
                        listOf(data), group, null
                    )
                    PictorialLog.logInfo(tag, "$fromInterface[downloadAd],${imageGroup}")
                    Page2AdSource.activeGroup = imageGroup
                    fetchAndDownloadAd(imageGroup, fromInterface)
                }
            }

            if (data is LightAppData) {
                handleLightAppSpk(data, if (locationStrategy == 2) isDownloadEnabled else true)
            }
            // The position type is mapped for the response, e.g. posType 2 stays 2 and posType 3
            // becomes 3, and the list always holds just this one ad.
            val adRtResponse = AdRtResponse(
                callerCtx,
                false,
                mapPosType(locationStrategy),
                true,
                listOf(data)
            )
            AdStatReporter2.reportAdReceive(
                data.imageId,
                1,
                2,
                data.jsonData?.adExtraData?.channel
            )
            PictorialLog.logInfo(tag, "$fromInterface[getAdRtResponse]get performanceAd: ${adRtResponse}")
            adRtResponse
        }
    }

    /**
     * The second-request card data is not used; building the group is delegated entirely.
     */
    override fun requestAdGroup(
        unit: PbAdUnit.AdUnit,
        pbSecondRequestCardData: PbThirdPartyCardData.SecondRequestCardData?,
        queue: String,
        fromInterface: String
    ): ImageGroup? {
        return createPerformanceGroup(unit, fromInterface, queue)
    }

    /**
     * Delegates to the companion check, so the same rule can also be called without an instance.
     */
    override fun needsResourceDownload(group: ImageGroup): Boolean {
        return shouldDownloadAdResource(group)
    }
}
