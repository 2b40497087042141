/*
 * Turns a brand-ad unit from the network into an AdRtResponse that carries light-app pictorials,
 * or returns null after reporting why the ad was dropped. createAdRtResponse picks the exposure
 * type and, for type 2, clears the one-slide state in LightAppManager. fetchLightAppGroup then
 * converts the group, reports statistics, parses third-party card data and checks show time and
 * the reach-max limit. For type 2 it hands the group back to LightAppManager. The companion
 * decides whether resources still need downloading, and the view model is taken lazily from the
 * AdStrategyViewModel singleton.
 */
package com.heytap.pictorial.core.vm.ad

import converter.PictorialDataFactory
import com.heytap.pictorial.common.AdLogger
import com.heytap.pictorial.core.bean.ADUnitThirdPartyCardInfo
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.AdUnitExtInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.light.LightAppManager
import com.heytap.pictorial.core.repo.AdGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.dalreren.perftest.trace.TraceWeaver
import kotlinx.coroutines.runBlocking

class LargeBrandLightAppAdFactory : AdGroupHandler {

    /**
     * Returns the same constant on every read; it is used as the log tag throughout, including
     * where the companion writes the literal directly.
     */
    override val tag: String
        get() {
            TraceWeaver.i(214550)
            val tag = "LargeBrandLightAppAdFactory"
            TraceWeaver.o(214550)
            return tag
        }

    /**
     * 总入口：对外统一封装
     */
    override fun createAdRtResponse(
        unit: PbAdUnit.AdUnit,
        position: Int,
        nextImageId: String,
        callerCtx: Any?
    ): AdRtResponse? {
        TraceWeaver.i(214551)
        val unitPosType = unit.posType
        val groupPosType = unit.brandAd.posType
        AdLogger.i(
            tag,
            "[getAdGroupFromNet][createAdRtResponse] posType: $unitPosType, brandAdPosType: $groupPosType"
        )
        // A unit posType of 0 means unset, so the brand ad's posType is used instead; for example,
        // unit 0 with brand ad 2 gives 2.
        val posType = if (unitPosType != 0) unitPosType else groupPosType
        // Clearing happens before fetching, so a failed fetch leaves no earlier one-slide data,
        // extra or group behind; only the success path in fetchLightAppGroup sets the group again.
        if (posType == 2) {
            //清空数据
            LightAppManager.setOneSlideData(null)
            LightAppManager.setOneSlideExtra(null)
            LightAppManager.setOneSlideGroup(null)
        }
        val response = fetchLightAppGroup(
            unit,
            posType,
            position,
            nextImageId,
            callerCtx,
            unit.extInfo
        )
        TraceWeaver.o(214551)
        return response
    }

    /**
     * 具体的核心逻辑
     */
    private fun fetchLightAppGroup(
        adUnit: PbAdUnit.AdUnit,
        exposeType: Int,
        position: Int,
        nextImageId: String,
        callerCtx: Any?,
        extInfo: PbAdUnit.ExtInfo,
    ): AdRtResponse? {
        TraceWeaver.i(214553)
        val pictorials = mutableListOf<BasePictorialData>()

        val group = adUnit.group
        val groupResourceList = group?.groupResourceOrBuilderList
        // A null group gives a null list here, so a missing group and a group without resources
        // both exit with code 17; unlike the later failures, this path does not call
        // cancelNextImage.
        if (groupResourceList.isNullOrEmpty()) {
            AdLogger.i(
                tag,
                "[getAdGroupFromNet][getLightAppData] group resources null or empty, exclude ad"
            )
            // The placeholder pictorial built from an empty Pictorial only carries the origin
            // group id so that the failure report can name the group.
            val emptyData = PictorialDataFactory.fromPictorial(Pictorial())
            emptyData.group = GroupData(originGroupId = group?.originGroupId)
            reportAdFailure(emptyData, position, 17, 0, exposeType)
            TraceWeaver.o(214553)
            return null
        }

        // Only this one group is converted, and its transparency comes from the first resource's
        // basic info, which may be null at any step; the trailing lambda always answers false.
        val adGroups = PictorialBaseRepo.convertGroups(
            "/magzine/adrtgroupListV2",
            tag,
            listOf(group),
            BusinessType.AD,
            { ImageNodeType.AD },
            System.currentTimeMillis(),
            groupResourceList[0]?.imageResource?.resourceBasicInfo?.transparent
        ) { false }

        // From here on, each failure reports code 15 and also tells the view model to exclude the
        // next image.
        if (adGroups.isEmpty()) {
            AdLogger.e(
                tag,
                "[getAdGroupFromNet][getLightAppData] groups null or empty, exclude ad"
            )
            val emptyData = PictorialDataFactory.fromPictorial(Pictorial()).also {
                it.group = GroupData(originGroupId = group.originGroupId)
            }
            // 直接上报广告失败
            reportAdFailure(emptyData, position, 15, 0, exposeType)
            cancelNextImage(nextImageId, 15)
            TraceWeaver.o(214553)
            return null
        }

        // Only the first converted group is used, both here and in every later step.
        val adData = adGroups[0].pictorials
        if (adData.isEmpty()) {
            AdLogger.e(
                tag,
                "[getAdGroupFromNet][getLightAppData] pictorials null or empty, exclude ad"
            )
            val emptyData = PictorialDataFactory.fromPictorial(Pictorial()).also {
                it.group = GroupData(originGroupId = group.originGroupId)
            }
            // 直接上报广告失败
            reportAdFailure(emptyData, position, 15, 0, exposeType)
            cancelNextImage(nextImageId, 15)
            TraceWeaver.o(214553)
            return null
        }

        // Group statistics are reported before card parsing, so the group is still reported when
        // parsing later drops the ad.
        AdLogger.i(tag, "[getAdGroupFromNet][getLightAppData],post type=$exposeType")

        /****** Statistic element ****/
        reportGroupData(
            adGroups[0].groupData, exposeType, 1,
            extInfo, adUnit.traceId
        )

        /************ Analysis JsonData filed and resource start ***************/
        val isParseSuccess =
            updateCardDataInfo(adGroups[0], extInfo)
        // updateCardDataInfo returns null only when a required card-data request fails; otherwise
        // it returns the same group, so only the null check matters.
        if (isParseSuccess == null) {
            AdLogger.e(
                tag,
                "[getAdGroupFromNet][getLightAppData] third party card dynamic data error, exclude ad"
            )
            val emptyData = PictorialDataFactory.fromPictorial(Pictorial()).also {
                it.group = GroupData(originGroupId = group.originGroupId)
            }
            // 直接上报广告失败
            reportAdFailure(emptyData, position, 15, 0, exposeType)
            cancelNextImage(nextImageId, 15)
            TraceWeaver.o(214553)
            return null
        }
        /************ Analysis JsonData filed and resource end ***************/

        pictorials.addAll(adData)
        // Exposure is recorded before the show-time check, so it is also recorded on the
        // not-show-time path that returns null.
        recordExposure(adData, position, exposeType)
        val originGroupId = adGroups[0].groupData.groupId
        // Whether to show is decided from the first pictorial alone, even when the group holds
        // several.
        val showTime = pictorials[0].isShowTime()
        if (showTime) {
            // 广告马上展示
            var isReachMax = false
            // The limit is checked card by card and the loop stops at the first card that reaches
            // it. All pictorials are still returned, and the response only flags this through
            // !isReachMax.
            for (cardData in pictorials) {
                AdLogger.i(tag, "[getAdGroupFromNet][getLightAppData] light show: ${cardData.group?.enableLightShow}")
                isReachMax = getAdViewModel().checkReachMax(cardData, exposeType, position, nextImageId)
                if (isReachMax) {
                    AdLogger.i(
                        tag,
                        "[getAdGroupFromNet][getLightAppData] imageId=${cardData.imageId}, isReachMax=true"
                    )
                    break
                }
                AdLogger.i(tag, "[getAdGroupFromNet][getLightAppData] path = ${cardData.path}")
            }
            val adResponse =
                AdRtResponse(callerCtx, false, exposeType, !isReachMax, pictorials)
            // needSecondRequest becomes true only for extType 5 with requestType 1. The card info
            // read here is the one updateCardDataInfo stored into the same extras, and it stays
            // false when the extras are null.
            val extraInfo = adGroups[0].groupData.jsonData?.adExtraInfo
            if (extraInfo != null) {
                val jsonExt = extraInfo.extInfo
                if (jsonExt != null) {
                    adResponse.needSecondRequest =
                        jsonExt.extType == 5
                                && jsonExt.thirdPartyCardInfo?.requestType == 1
                }
            }
            AdLogger.i(
                tag,
                "[getAdGroupFromNet][getLightAppData] callback success originGroupId=$originGroupId," +
                        " isReachMax=$isReachMax, position=$position, size = ${pictorials.size}"
            )

            // Only type 2 stores the group in LightAppManager; this restores the one-slide state
            // that createAdRtResponse cleared.
            if (exposeType == 2) {
                val isSlotAllowed = isSlotAllowed(position)
                handleOneSlideAd(adGroups[0], isSlotAllowed)
            }
            TraceWeaver.o(214553)
            return adResponse
        } else {
            AdLogger.e(
                tag,
                "[getAdGroupFromNet][getLightAppData] callback success originGroupId=$originGroupId, show = " +
                        "$showTime"
            )
            // Code 6 marks an ad that arrived outside its show time; the first pictorial itself is
            // reported, not a placeholder.
            reportAdFailure(pictorials[0], position, 6, 0, exposeType)
            cancelNextImage(nextImageId, 6)
            TraceWeaver.o(214553)
            return null
        }
    }

    private fun handleOneSlideAd(
        adGroup: AdGroup,
        slotAllowed: Boolean
    ) {
        TraceWeaver.i(214554)
        // The group and the current time are stored before the strategy is applied, so
        // applyGroupStrategy already sees the new one-slide state.
        LightAppManager.setOneSlideGroup(adGroup)
        LightAppManager.setOneSlideTime(System.currentTimeMillis())
        AdLogger.i(tag, "[getAdGroupFromNet][handleOneSlideAd]," + LightAppManager.getOneSlideState())
        applyGroupStrategy(adGroup, slotAllowed)
        TraceWeaver.o(214554)
    }

    /**
     * The reason code, 15 or 6, is passed on so the view model knows why the next image was
     * excluded.
     */
    private fun cancelNextImage(nextImageId: String, type: Int) {
        TraceWeaver.i(214555)
        getAdViewModel().onAdExcluded(nextImageId, type)
        TraceWeaver.o(214555)
    }

    /**
     * 解析请求三方小程序广告的透传数据
     */
    private fun updateCardDataInfo(
        adGroup: AdGroup,
        extInfo: PbAdUnit.ExtInfo
    ): AdGroup? {
        TraceWeaver.i(214556)
        val cardInfo =
            ADUnitThirdPartyCardInfo.parseItem(extInfo.thirdPartyCardInfo)

        // Save it
        val extras: AdUnitExtInfo? = adGroup.groupData.jsonData?.adExtraInfo?.extInfo
        // When the group has no ad extra info, the parsed card info is dropped, and
        // fetchLightAppGroup then leaves needSecondRequest false.
        extras?.thirdPartyCardInfo = cardInfo

        // Index 0 is safe because the caller returns early on an empty list. A pictorial that is
        // not LightAppData skips the card request and keeps the group.
        val lightAppData = adGroup.pictorials[0] as? LightAppData

        if (lightAppData != null && extInfo.extType == 5
            && cardInfo.requestType == 1
        ) {
            // runBlocking holds the calling thread until the suspend request finishes; a false
            // result makes this method return null.
            val isParseSuccess = runBlocking { getAdViewModel().requestCardData(lightAppData) }
            if (!isParseSuccess) {
                TraceWeaver.o(214556)
                return null
            }
        }

        TraceWeaver.o(214556)
        return adGroup
    }

    override fun shouldDownloadAdResource(group: AdGroup): Boolean {
        TraceWeaver.i(214552)
        // Delegates to the companion, so callers that have no factory instance get the same rule.
        val shouldDownload = Companion.shouldDownloadAdResource(group)
        TraceWeaver.o(214552)
        return shouldDownload
    }

    companion object {
        init {
            TraceWeaver.i(214566)
            TraceWeaver.o(214566)
        }

        /**
         * 判断是否需要下载广告资源
         */
        fun shouldDownloadAdResource(group: AdGroup): Boolean {
            TraceWeaver.i(214519)
            val cardData = group.pictorials
            // An empty group counts as overtime, which makes the result false, so nothing is
            // downloaded.
            val isOverTime = if (cardData.isEmpty()) true else cardData[0].isOverTime
            // 是否已经下载过广告资源
            val isDownloadFinish = DownloadHelper.hasAllDownloaded(group.pictorials)
            // Valid only when the first pictorial's path appears among the ads the view model
            // already reports as downloaded.
            val isValidate = AdStrategyViewModel.getInstance().getDownloadedAds()
                .firstOrNull { it.path == cardData.firstOrNull()?.path } != null
            AdLogger.i(
                "LargeBrandLightAppAdFactory", "[getAdGroupFromNet][shouldDownloadAdResource] " +
                        "isOverTime=$isOverTime, hasAllDownload=$isDownloadFinish, isDownloadFinish=$isValidate"
            )
            // Download only if not overtime and the resources are not both fully downloaded and
            // listed. For example, not overtime, all downloaded and listed gives false; not
            // overtime and not all downloaded gives true.
            val result = !(isOverTime || (isDownloadFinish && isValidate))
            TraceWeaver.o(214519)
            return result
        }
    }

    /**
     * Kotlin's lazy is synchronized by default, so the singleton is looked up once on first use.
     */
    private val adViewModel: Lazy<AdStrategyViewModel> = lazy {
        TraceWeaver.i(214524)
        val instance = AdStrategyViewModel.getInstance()
        TraceWeaver.o(214524)
        instance
    }

    fun getAdViewModel(): AdStrategyViewModel {
        TraceWeaver.i(214549)
        val viewModel = adViewModel.value
        TraceWeaver.o(214549)
        return viewModel
    }
}
