/*
 * Turns one protobuf brand ad unit into light-app ad data, either as an AdRtResponse for a direct
 * request or as an ImageGroup for mixed sorting. requestAd and requestAdGroup work out the
 * exposure type and pass the unit to getLightAppData or getLightAppDataFromMixSort. Both paths
 * convert the unit's group with PictorialBaseRepo.convertGroups, fill in ad extra info and
 * third-party card data, and dispatch light-app callbacks. Each rejection calls reportStat with a
 * code and adds a FILTER_BRAND_AD filter before returning null. Only the direct path checks show
 * time and exposure limits, and for exposure type 2 it caches the group in Page2AdSource and
 * starts its download.
 */
package com.heytap.pictorial.core.vm.ad

import com.heytap.pictorial.common.PictorialLog
import pictorial.convert.CoreConverter
import com.heytap.pictorial.core.bean.ADUnitThirdPartyCardInfo
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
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
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit.AdUnit
import com.heytap.pictorial.data.model.protobuf.response.PbThirdPartyCardData
import com.heytap.pictorial.utils.UIControlUtil
import kotlinx.coroutines.runBlocking

/**
 * 品牌大的轻应用广告
 */
class LargeBrandLightAppAd : LargeXAd("LightApp") {

    companion object {

        /**
         * Returns true only when the group is not over time and its resources still look
         * incomplete. Incomplete means either not every pictorial is downloaded, or the first
         * pictorial's path is missing from AdStrategyViewModel's dataListCopy.
         */
        fun shouldDownloadAdResource(group: ImageGroup): Boolean {
            // Only the first pictorial's isOverTime decides expiry, and an empty group counts as
            // expired, so an empty group always yields false.
            val overTime = if (group.pictorials.isEmpty()) true else group.pictorials[0].isOverTime()
            val hasAllDownload = DownloadHelper.areAllDownloaded(group.pictorials)
            // Reads the first item's path if present; an empty group already has overTime true.
            val isDownloadFinish = AdStrategyViewModel.instance.dataListCopy.firstOrNull { it.path == group.pictorials.firstOrNull()?.path } != null
            PictorialLog.logInfo("LargeAd.LightApp", "[getAdGroupFromNet][shouldDownloadAdResource] isOverTime=$overTime, hasAllDownload=$hasAllDownload, isDownloadFinish=$isDownloadFinish")
            // Example: not over time, all downloaded and the path found in dataListCopy gives
            // false. With the same inputs but the path not found, it gives true. If the group is
            // over time, the result is false whatever the other two values are.
            return overTime.not() && (hasAllDownload.not() || isDownloadFinish.not())
        }
    }

    /**
     * Builds the response for a direct ad request and returns null on any rejection. The checks
     * run in this order: resources, converted groups, pictorials, card data, 10 UI style, then
     * show time. Stat codes are 17 for missing resources, 15 for conversion or card failures, 100
     * for 10 UI style and 6 for not show time.
     */
    fun getLightAppData(adUnit: AdUnit, exposeType: Int, ctx: Any?, pbExtInfo: PbAdUnit.ExtInfo, queue: String, callChain: String): AdRtResponse? {
        val lightAppDataList = arrayListOf<BasePictorialData>()
        val adGroup = adUnit.group
        // This covers both a null group and a group with no resources. Past this return, the
        // compiler treats adGroup as non-null.
        if (adGroup?.groupResourceOrBuilderList.isNullOrEmpty()) {
            PictorialLog.logInfo(tag, callChain + "[getLightAppData] group resources null or empty, exclude ad")
            reportStat(CoreConverter.instance.toBasePictorial(Pictorial()).apply { group = GroupData(originGroupId = adGroup?.originGroupId) }, 17, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }

        // Converts the single group, taking the transparency flag from its first resource. The
        // trailing lambda always answers false.
        val imageGroups = PictorialBaseRepo.convertGroups(
            callChain,
            tag,
            listOf(adGroup),
            BusinessType.AD,
            { ImageNodeType.AD },
            System.currentTimeMillis(),
            adGroup.groupResourceOrBuilderList[0]?.imageResource?.resourceBasicInfo?.transparent
        ) {
            false
        }

        if (imageGroups.isEmpty()) {
            PictorialLog.logVerbose(tag, callChain + "[getLightAppData] groups null or empty, exclude ad")
            reportStat(CoreConverter.instance.toBasePictorial(Pictorial()).apply { group = GroupData(originGroupId = adGroup.originGroupId) }, 15, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }

        // Only the first converted group is used from here on. Any further groups are ignored.
        val lightAppList = imageGroups[0].pictorials
        if (lightAppList.isEmpty()) {
            PictorialLog.logVerbose(tag, callChain + "[getLightAppData] pictorials null or empty, exclude ad")
            reportStat(CoreConverter.instance.toBasePictorial(Pictorial()).apply { group = GroupData(originGroupId = adGroup.originGroupId) }, 15, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }

        PictorialLog.logInfo(tag, callChain + "[getLightAppData]" + ",post type=" + exposeType)
        // This runs before the card step, because that step writes thirdPartyCardInfo into this
        // same group's jsonData.adExtraInfo.extInfo.
        updateAdExtraInfo(imageGroups[0].group, exposeType, 1, pbExtInfo, adUnit.traceId, callChain)

        // A null result means the blocking third-party card fetch reported failure.
        updateCardDataInfo(imageGroups[0], pbExtInfo) ?: run {
            PictorialLog.logVerbose(tag, callChain + "[getLightAppData] third party card dynamic data error, exclude ad")
            reportStat(CoreConverter.instance.toBasePictorial(Pictorial()).apply { group = GroupData(originGroupId = adGroup.originGroupId) }, 15, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }

        lightAppDataList.addAll(lightAppList)

        // Only the direct path updates card paths; getLightAppDataFromMixSort skips this step.
        LightAppData.updateCardPath(lightAppList)

        // Callbacks are dispatched before the 10 UI style and show-time checks. They therefore
        // fire even when the ad is rejected just below.
        LightAppDispatcher.instance.dispatchLightAppCallbacks(lightAppList, exposeType, isDownloadEnabled, tag)

        // Under 10 UI style the ad is rejected with filter code 203, carrying the first item's
        // group, image, resource index and origin ids.
        if (UIControlUtil.is10UIStyle()) {
            PictorialLog.logError(tag, callChain + "[getLightAppData] ad is not adapted")
            reportStat(lightAppDataList[0], 100, queue)
            addFilter("FILTER_BRAND_AD",
                203, FilterEventTracker.FilterInfo(FilterEventTracker.FilterType.FILTER_TYPE_V10_NOT_ADAPTED,
                lightAppDataList[0].groupId,
                lightAppDataList[0].imageId,
                lightAppDataList[0].resourceIndex(),
                lightAppDataList[0].originId))
            return null
        }

        val originGroupId = imageGroups[0].group.groupId
        // Only the first item's show time is checked; filter code 104 is used when it is not
        // showing.
        val show = lightAppDataList[0].isShowTime()
        if (show.not()) {
            PictorialLog.logVerbose(tag, callChain + "[getLightAppData] callback success originGroupId=${originGroupId}, show = $show")
            reportStat(lightAppDataList[0], 6, queue)
            addFilter("FILTER_BRAND_AD",
                104, FilterEventTracker.FilterInfo(FilterEventTracker.FilterType.FILTER_TYPE_NOT_SHOW_TIME,
                lightAppDataList[0].groupId,
                lightAppDataList[0].imageId,
                lightAppDataList[0].resourceIndex(),
                lightAppDataList[0].originId))
            return null
        }

        // The ad is still returned when the limit is reached. This flag only flips the response's
        // fourth argument to false.
        var isReachMax = false
        // stops at the first item that reaches its limit
        run breaking@{
            lightAppDataList.forEach {
                PictorialLog.logInfo(tag, callChain + "[getLightAppData] light show: ${it.group?.enableLightShow}")
                // Both the class's own queue property and the queue parameter are passed to the
                // limit check.
                if (vm.isReachMaxCondition(it, exposeType, adPos, this.queue, adType, queue)) {
                    PictorialLog.logInfo(tag, callChain + "[getLightAppData] imageId=${it.imageId}, isReachMax=true")
                    isReachMax = true
                    addFilter("FILTER_BRAND_AD",
                        105, FilterEventTracker.FilterInfo(FilterEventTracker.FilterType.FILTER_TYPE_REACH_MAX, lightAppDataList[0].groupId,
                        lightAppDataList[0].imageId,
                        lightAppDataList[0].resourceIndex(),
                        lightAppDataList[0].originId))
                    return@breaking
                } else {
                    PictorialLog.logInfo(tag, callChain + "[getLightAppData] path = ${it.path}")
                }
            }
        }

        // The response carries the whole list whether or not the limit was hit.
        AdRtResponse(ctx, false, exposeType, !isReachMax, lightAppDataList).let {
            // A second request is flagged only for extType 5 with requestType 1. This is the same
            // condition that makes updateCardDataInfo fetch card data.
            imageGroups[0].group.jsonData?.adExtraInfo?.extInfo?.run { it.isNeedSecondRequest = extType == 5 && thirdPartyCardInfo?.requestType == 1 }
            PictorialLog.logInfo(tag, callChain + "[getLightAppData] callback success originGroupId=$originGroupId, isReachMax=$isReachMax, position=${adPos}, size = ${lightAppDataList.size}")

            // For exposure type 2 the group and the current time are cached in Page2AdSource
            // before the download starts. requestAd cleared these fields earlier in the same call.
            if (exposeType == 2) {
                PictorialLog.logInfo(tag, callChain + "[downloadAd]," + imageGroups[0].toString())
                Page2AdSource.cachedGroup = imageGroups[0]
                Page2AdSource.adTime = System.currentTimeMillis()
                fetchAndDownloadAd(imageGroups[0], callChain)
            }

            return it
        }
    }

    /**
     * Mixed-sort variant that returns an ImageGroup instead of a response. It takes card data from
     * the supplied second-request payload rather than fetching it. It skips updateCardPath and the
     * show-time and limit checks.
     */
    fun getLightAppDataFromMixSort(adUnit: AdUnit,
                                   exposeType: Int,
                                   pbExtInfo: PbAdUnit.ExtInfo,
                                   pbSecondRequestCardData: PbThirdPartyCardData.SecondRequestCardData?,
                                   queue: String,
                                   callChain: String): ImageGroup? {
        val lightAppDataList = arrayListOf<BasePictorialData>()
        val adGroup = adUnit.group
        if (adGroup?.groupResourceOrBuilderList.isNullOrEmpty()) {
            PictorialLog.logInfo(tag, callChain + "[getLightAppData] group resources null or empty, exclude ad")
            reportStat(CoreConverter.instance.toBasePictorial(Pictorial()).apply { group = GroupData(originGroupId = adGroup?.originGroupId) }, 17, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }

        val imageGroups = PictorialBaseRepo.convertGroups(
            callChain,
            tag,
            listOf(adGroup),
            BusinessType.AD,
            { ImageNodeType.AD },
            System.currentTimeMillis(),
            adGroup.groupResourceOrBuilderList[0]?.imageResource?.resourceBasicInfo?.transparent
        ) {
            false
        }

        if (imageGroups.isEmpty()) {
            PictorialLog.logVerbose(tag, callChain + "[getLightAppData] groups null or empty, exclude ad")
            reportStat(CoreConverter.instance.toBasePictorial(Pictorial()).apply { group = GroupData(originGroupId = adGroup.originGroupId) }, 15, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }

        val lightAppList = imageGroups[0].pictorials
        if (lightAppList.isEmpty()) {
            PictorialLog.logVerbose(tag, callChain + "[getLightAppData] pictorials null or empty, exclude ad")
            reportStat(CoreConverter.instance.toBasePictorial(Pictorial()).apply { group = GroupData(originGroupId = adGroup.originGroupId) }, 15, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }

        PictorialLog.logInfo(tag, callChain + "[getLightAppData],post type=" + exposeType)
        updateAdExtraInfo(imageGroups[0].group, exposeType, 1, pbExtInfo, adUnit.traceId, callChain)

        // A null result here means the unit needs second-request card data (extType 5, requestType
        // 1) but pbSecondRequestCardData was null.
        updateSecondRequestCardInfo(imageGroups[0], pbExtInfo, pbSecondRequestCardData) ?: run {
            PictorialLog.logVerbose(tag, callChain + "[getLightAppData] third party card dynamic data error, exclude ad")
            reportStat(CoreConverter.instance.toBasePictorial(Pictorial()).apply { group = GroupData(originGroupId = adGroup.originGroupId) }, 15, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }

        lightAppDataList.addAll(lightAppList)

        LightAppDispatcher.instance.dispatchLightAppCallbacks(lightAppList, exposeType, isDownloadEnabled, tag)

        PictorialLog.logInfo(tag, callChain + "[getLightAppData] callback success size = ${lightAppDataList.size}")

        if (UIControlUtil.is10UIStyle()) {
            PictorialLog.logError(tag, callChain + "[getLightAppDataFromMixSort] ad is not adapted")
            reportStat(lightAppDataList[0], 100, queue)
            addFilter("FILTER_BRAND_AD",
                203, FilterEventTracker.FilterInfo(FilterEventTracker.FilterType.FILTER_TYPE_V10_NOT_ADAPTED,
                lightAppDataList[0].groupId,
                lightAppDataList[0].imageId,
                lightAppDataList[0].resourceIndex(),
                lightAppDataList[0].originId))
            return null
        }

        // A new ImageGroup is built from the collected list, reusing the converted group's group
        // data and media.
        return ImageGroup(BusinessType.AD, lightAppDataList, imageGroups[0].group, imageGroups[0].media)
    }

    /**
     * Stores the parsed card info on the group, then decides whether card data must be fetched.
     * The fetch happens only when the first pictorial is a LightAppData and extType is 5 and
     * requestType is 1. Otherwise the group is returned unchanged. The caller must pass a group
     * with at least one pictorial.
     */
    fun updateCardDataInfo(group: ImageGroup, pbExtInfo: PbAdUnit.ExtInfo): ImageGroup? {
        val adUnitThirdPartyCardInfo = ADUnitThirdPartyCardInfo.parseItem(pbExtInfo.thirdPartyCardInfo)
        group.group.jsonData?.adExtraInfo?.extInfo?.thirdPartyCardInfo = adUnitThirdPartyCardInfo
        val lightAppData = group.pictorials[0] as? LightAppData
        return if (lightAppData == null || pbExtInfo.extType != 5 || adUnitThirdPartyCardInfo.requestType != 1) {
            group
        } else {
            // runBlocking holds the calling thread until fetchThirdPartyCardData finishes. A true
            // result keeps the group and a false result turns it into null.
            runBlocking {
                vm.fetchThirdPartyCardData(lightAppData)
            }.run {
                if (this@run) {
                    group
                } else {
                    null
                }
            }
        }
    }

    /**
     * Uses the same gate as updateCardDataInfo. When it applies, the card data and banner image
     * URL from the second request are copied into the first pictorial's extInfo. A null payload
     * returns null.
     */
    fun updateSecondRequestCardInfo(group: ImageGroup, pbExtInfo: PbAdUnit.ExtInfo, pbSecondRequestCardData: PbThirdPartyCardData.SecondRequestCardData?): ImageGroup? {
        val adUnitThirdPartyCardInfo = ADUnitThirdPartyCardInfo.parseItem(pbExtInfo.thirdPartyCardInfo)
        group.group.jsonData?.adExtraInfo?.extInfo?.thirdPartyCardInfo = adUnitThirdPartyCardInfo
        val lightAppData = group.pictorials[0] as? LightAppData
        return if (lightAppData == null || pbExtInfo.extType != 5 || adUnitThirdPartyCardInfo.requestType != 1) {
            group
        } else {
            pbSecondRequestCardData?.run {
                group.pictorials[0].group?.jsonData?.adExtraInfo?.extInfo?.thirdPartyCardData = cardData
                group.pictorials[0].group?.jsonData?.adExtraInfo?.extInfo?.thirdPartyCardImage = imgBannerUrl
                group
            }
        }
    }

    /**
     * The exposure type is the unit's posType, or the brand ad's posType when that is 0. Example:
     * posType 0 with brandAd posType 2 gives 2, while posType 1 gives 1. Type 2 clears
     * Page2AdSource's backup group, group keys and cached group before the request runs.
     */
    override fun requestAd(unit: AdUnit, queue: String, ctx: Any?, fromInterface: String): AdRtResponse? {
        val thisPosType = unit.posType
        val thatPosType = unit.brandAd.posType
        PictorialLog.logInfo(tag, fromInterface + "[createAdRtResponse] posType: $thisPosType, brandAdPosType: $thatPosType")
        val exposeType = if (thisPosType == 0) thatPosType else thisPosType
        if (exposeType == 2) {
            Page2AdSource.backupGroup = null
            Page2AdSource.groupKeys = null
            Page2AdSource.cachedGroup = null
        }
        return getLightAppData(unit, exposeType, ctx, unit.extInfo, queue, fromInterface)
    }

    /**
     * Resolves the exposure type the same way as requestAd, but leaves Page2AdSource untouched.
     */
    override fun requestAdGroup(unit: AdUnit, pbSecondRequestCardData: PbThirdPartyCardData.SecondRequestCardData?, queue: String, fromInterface: String): ImageGroup? {
        val thisPosType = unit.posType
        val thatPosType = unit.brandAd.posType
        PictorialLog.logInfo(tag, fromInterface + "[createImageGroup] posType: $thisPosType, brandAdPosType: $thatPosType")
        val exposeType = if (thisPosType == 0) thatPosType else thisPosType
        return getLightAppDataFromMixSort(unit, exposeType, unit.extInfo, pbSecondRequestCardData, queue, fromInterface)
    }

    override fun needsResourceDownload(group: ImageGroup): Boolean {
        return shouldDownloadAdResource(group)
    }
}
