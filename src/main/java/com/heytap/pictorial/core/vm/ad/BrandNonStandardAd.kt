/*
 * Turns one brand ad group unit from a protobuf response into pictorial data, either as a show
 * decision with a result list or as an image group for mixed sorting. Both request paths convert
 * the unit through convertGroupUnit, run parseBaseData on every item and collect earlier loaded
 * items by origin id. Both stop with null on the 10 UI style or when the unit has no resources,
 * after reporting a stat and recording a filter. getResultData also checks show time and
 * reach-max, starts a download of the shaped list and reuses files of loaded items whose paths
 * match.
 */
package com.heytap.pictorial.core.vm.ad

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.vm.request.FilterEventTracker.FilterInfo
import com.heytap.pictorial.core.vm.request.FilterEventTracker.FilterType
import com.heytap.pictorial.core.vm.slide.resourceIndex
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbThirdPartyCardData
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.intToBoolean
import com.heytap.pictorial.utils.UIControlUtil
import pictorial.convert.CoreConverter
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.PictorialBaseRepo

/**
 * Members such as vm, adPos, queue and adType used below are not declared in this class, so they
 * come from LargeXAd.
 */
class BrandNonStandardAd : LargeXAd("BrandNonStandard") {

    /**
     * Mutates realList in place. Only items whose file is missing or empty are touched, and each
     * takes the path of the first loaded item with the same imageId. This happens only when both
     * download URLs are equal after stripOssProcess and the loaded file is present, so a stale or
     * different file is never swapped in.
     */
    private fun replaceWithLoadedList(
        realList: List<BasePictorialData>,
        loadedList: List<BasePictorialData>,
        tag: String
    ) {
        realList.forEach { realItem ->
            PictorialLog.logInfo(
                tag,
                "$tag[replaceWithLoadedList] path=${realItem.path} downloadUrl=${realItem.downloadUrl}"
            )
            if (FileUtils3.isFileMissingOrEmpty(realItem.path)) {
                PictorialLog.logError(
                    tag,
                    "$tag[replaceWithLoadedList] imageId=${realItem.imageId} file is empty"
                )
                val loadedItem = loadedList.firstOrNull { it.imageId == realItem.imageId }
                // A null URL on either side is compared as an empty string, so two null URLs count
                // as equal.
                if (loadedItem != null && CommonUtils.stripOssProcess(realItem.downloadUrl ?: "") == CommonUtils.stripOssProcess(loadedItem.downloadUrl ?: "")
                    && !FileUtils3.isFileMissingOrEmpty(loadedItem.path)) {
                    PictorialLog.logInfo(tag, "$tag[replaceWithLoadedList] set path: ${loadedItem.path}")
                    realItem.path = loadedItem.path
                }
            }
        }
    }

    /**
     * Passes callerCtx through as firstCaller and fromInterface as the log tag; the log runs on a
     * null response too.
     */
    override fun requestAd(
        unit: PbAdUnit.AdUnit,
        queue: String,
        callerCtx: Any?,
        fromInterface: String
    ): AdRtResponse? {
        return getResultData(
            unit.extInfo,
            unit.group,
            unit.posType,
            callerCtx,
            unit.traceId,
            queue,
            fromInterface
        ).apply {
            PictorialLog.logInfo(
                tag, "$fromInterface[createAdRtResponse] " +
                        "getResultData:${this?.result?.get(0)?.toADLogInfoString()}"
            )
        }
    }

    /**
     * adCard is not passed on; the group is built only from the unit's fields.
     */
    override fun requestAdGroup(
        unit: PbAdUnit.AdUnit,
        adCard: PbThirdPartyCardData.SecondRequestCardData?,
        queue: String,
        fromInterface: String
    ): ImageGroup? {
        return getMixSortResult(
            unit.extInfo,
            unit.group,
            unit.posType,
            unit.traceId,
            queue,
            fromInterface
        )
    }

    /**
     * Returns null when the unit has no resources or the UI is in the 10 style. It returns the
     * response without a result when the first item is outside show time or any item reaches its
     * max, and with isShow true and the shaped list otherwise.
     */
    fun getResultData(
        extInfo: PbAdUnit.ExtInfo,
        groupUnit: PbGroupUnit.GroupUnit?,
        posType: Int,
        firstCaller: Any?,
        traceId: String,
        queue: String,
        tag: String
    ): AdRtResponse? {
        // Created before any check so the reach-max and not-show-time paths can return it without
        // a result.
        val onlyResData = AdRtResponse(firstCaller, true, posType)
        val originGroupId = groupUnit?.originGroupId
        // The tag is passed as both the tab tag and the interface name.
        val groupList = convertGroupUnit(tag, groupUnit, tag)
        if (!groupList.isNullOrEmpty()) {
            // Only the first group is used; convertGroupUnit drops groups without pictorials, so
            // realList holds at least one item.
            val realList = groupList[0].pictorials
            val loadedList = mutableListOf<BasePictorialData>()
            PictorialLog.logInfo(tag, "$tag[getResultData] originGroupId=$originGroupId size=${realList.size}")
            // parseBaseData runs before every gate below, so ad extra info and links are updated
            // even for an ad that is then filtered out.
            realList.forEach { realItem ->
                parseBaseData(extInfo, realItem, posType, traceId, tag)
                // Items without an originId, or with no earlier loaded data, add nothing to
                // loadedList.
                val loadedItem = realItem.originId?.let { findDataByOriginId(it) }
                if (loadedItem != null) {
                    PictorialLog.logDebug(tag, "$tag[getResultData] load imageId: ${loadedItem.imageId} info: ${loadedItem.displayContent}")
                    loadedList.add(loadedItem)
                }
            }
            // On the 10 UI style the ad is reported with stat 100 and filter 203, with the first
            // item's ids.
            if (UIControlUtil.is10UIStyle()) {
                PictorialLog.logError(tag, "$tag[getResultData] ad is not adapted")
                reportStat(realList[0], 100, queue)
                addFilter(
                    "FILTER_BRAND_AD", 203, FilterInfo(
                        FilterType.FILTER_TYPE_V10_NOT_ADAPTED,
                        realList[0].groupId,
                        realList[0].imageId,
                        realList[0].resourceIndex(),
                        realList[0].originId
                    )
                )
                return null
            }
            // Show time is judged on the first item alone for the whole group.
            if (realList[0].isShowTime()) {
                var reachMax = false
                // Stops at the first item that reaches its max; the filter info carries the first
                // item's ids, not the matching item's.
                for (realItem in realList) {
                    // Passes both the member queue and the queue argument.
                    if (vm.isReachMaxCondition(
                            realItem,
                            posType,
                            adPos,
                            this.queue,
                            adType,
                            queue
                        )
                    ) {
                        PictorialLog.logError(
                            tag,
                            "$tag[getResultData] imageId=${realItem.imageId} is reach max"
                        )
                        addFilter(
                            "FILTER_BRAND_AD", 105,
                            FilterInfo(
                                FilterType.FILTER_TYPE_REACH_MAX,
                                realList[0].groupId,
                                realList[0].imageId,
                                realList[0].resourceIndex(),
                                realList[0].originId
                            )
                        )
                        reachMax = true
                        break
                    }
                }
                if (reachMax) {
                    return onlyResData
                }
                // If createGroup returns null the raw list is used, so showStyle is a list either
                // way; only a GroupList gets the show-order log.
                val showStyle = GroupList.createGroup(realList)
                    ?.normaliseByInteractionVideo() ?: realList
                if (showStyle is GroupList) {
                    PictorialLog.logInfo(
                        tag,
                        "$tag[getResultData] list: $showStyle showOrder: ${showStyle.group?.showOrder}"
                    )
                }
                val imageGroup = groupList[0]
                // The download request carries the shaped list but keeps the converted group's
                // business type, group and media.
                fetchAndDownloadAd(
                    ImageGroup(
                        imageGroup.businessType,
                        showStyle,
                        imageGroup.group,
                        imageGroup.media
                    ), tag
                )
                // Runs after the download request so items still lacking a file can point at
                // earlier loaded copies.
                replaceWithLoadedList(showStyle, loadedList, tag)
                onlyResData.isShow = true
                onlyResData.result = showStyle
            } else {
                PictorialLog.logError(tag, "$tag[getResultData] is not in show time")
                // Outside show time: stat 6 and filter 104, and the response is returned without a
                // result.
                reportStat(realList[0], 6, queue)
                addFilter(
                    "FILTER_BRAND_AD", 104, FilterInfo(
                        FilterType.FILTER_TYPE_NOT_SHOW_TIME,
                        realList[0].groupId,
                        realList[0].imageId,
                        realList[0].resourceIndex(),
                        realList[0].originId
                    )
                )
            }
        } else {
            PictorialLog.logError(tag, "$tag[getResultData] group resource is empty")
            // An item built from an empty Pictorial holding only the originGroupId gives stat 15 a
            // group to report against.
            val defaultItem = CoreConverter.toBasePictorial(Pictorial())
                .apply { group = GroupData(originGroupId = originGroupId) }
            reportStat(defaultItem, 15, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }
        return onlyResData
    }

    /**
     * Shares getResultData's conversion, parse loop and 10-UI gate, but has no show-time or
     * reach-max check, shapes nothing and starts no download.
     */
    fun getMixSortResult(
        extInfo: PbAdUnit.ExtInfo,
        groupUnit: PbGroupUnit.GroupUnit?,
        posType: Int,
        traceId: String,
        queue: String,
        tag: String
    ): ImageGroup? {
        val originGroupId = groupUnit?.originGroupId
        val groupList = convertGroupUnit(tag, groupUnit, tag)
        if (!groupList.isNullOrEmpty()) {
            val realList = groupList[0].pictorials
            val loadedList = mutableListOf<BasePictorialData>()
            PictorialLog.logInfo(tag, "$tag[getResultData] originGroupId=$originGroupId size=${realList.size}")
            realList.forEach { realItem ->
                parseBaseData(extInfo, realItem, posType, traceId, tag)
                val loadedItem = realItem.originId?.let { findDataByOriginId(it) }
                if (loadedItem != null) {
                    PictorialLog.logDebug(tag, "$tag[getResultData] load imageId: ${loadedItem.imageId} info: ${loadedItem.displayContent}")
                    loadedList.add(loadedItem)
                }
            }
            if (UIControlUtil.is10UIStyle()) {
                PictorialLog.logError(tag, "$tag[getResultDataFromMixSort] ad is not adapted")
                reportStat(realList[0], 100, queue)
                addFilter(
                    "FILTER_BRAND_AD", 203, FilterInfo(
                        FilterType.FILTER_TYPE_V10_NOT_ADAPTED,
                        realList[0].groupId,
                        realList[0].imageId,
                        realList[0].resourceIndex(),
                        realList[0].originId
                    )
                )
                return null
            }
            // Returns the converted items unshaped, with the business type set to AD.
            return ImageGroup(BusinessType.AD, realList, groupList[0].group, groupList[0].media)
        } else {
            PictorialLog.logError(tag, "$tag[getResultData] group resource is empty")
            val defaultItem = CoreConverter.toBasePictorial(Pictorial())
                .apply { group = GroupData(originGroupId = originGroupId) }
            reportStat(defaultItem, 15, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }
    }

    /**
     * Updates the group's ad extra info, handles ext type 7, reports a missing transparent value
     * and then refreshes links unless the early return applies.
     */
    fun parseBaseData(
        extInfo: PbAdUnit.ExtInfo,
        data: BasePictorialData,
        posType: Int,
        traceId: String,
        tag: String
    ) {
        PictorialLog.logInfo(
            tag,
            "$tag[parseBaseData] groupId=${data.groupId} imageId=${data.imageId} originGroupId=${data.group?.originGroupId} originImageId=${data.originId} title=${data.group?.title}"
        )
        data.group?.let { updateAdExtraInfo(it, posType, 1, extInfo, traceId, tag) }
        /**该扩展类型无需下载*/
        if (extInfo.hasExtType() && extInfo.extType == 7) {
            // Ext type 7 items are marked downloaded here, so DownloadHelper is given this state
            // instead of a file to fetch.
            data.downloadState = "success"
            // resourceType 1 takes the first image entry's tracking list and any other type the
            // first video entry's. When the shop window info is absent or the chosen entry or list
            // is null, the item's own list is kept; for example resourceType 2 with an empty
            // videoDataList falls back.
            val trackingDataList =
                data.group?.jsonData?.adExtraInfo?.extInfo?.shopWindowStyleInfo?.let {
                    when (it.resourceType) {
                        1 -> it.imageDataList?.takeIf { list -> list.isNotEmpty() }?.get(0)?.trackingDataList
                        else -> it.videoDataList?.takeIf { list -> list.isNotEmpty() }?.get(0)?.trackingDataList
                    }
                } ?: data.jsonData?.trackingDataList
            // Stores a new mutable copy; nothing is stored when jsonData is null.
            data.jsonData?.trackingDataList = trackingDataList?.toMutableList()
        }
        // A missing transparent value only reports error 304; processing continues.
        if (data.transparent.isNullOrEmpty()) {
            AdErrorUtil.statError(
                304,
                "$tag[parseBaseData] no transparent,  data: ${data.toSimpleString()}",
                tag
            )
        }
        /**灯箱页未开启灯箱展示时无需更新落地页*/
        if (posType == 1 && data.group?.enableLightShow != true) return

        // Reached for every posType except 1 without light show. isHideCaption is false when
        // jsonData is null.
        vm.updateLinks(
            basePictorial = data,
            webUrl = data.webUrl,
            instantAppLink = data.instantAppLink,
            deepLink = data.deepLink,
            dataId = data.originId,
            groupId = data.group?.originGroupId,
            uniqueKey = data.group?.title,
            isHideCaption = data.jsonData?.let { it.imageAreaShowStatus.intToBoolean() } ?: false,
            detailLinkItems = data.detailLinkItems,
            checkGroup = true
        )
    }

    /**
     * Any pictorial not fully downloaded means the group needs a download.
     */
    override fun needsResourceDownload(group: ImageGroup): Boolean {
        return !DownloadHelper.isAllResourceDownloaded(group.pictorials)
    }
}

/**
 * Returns null for a null unit or one with no resources, otherwise the converted groups that have
 * at least one pictorial. The result can be an empty list, which callers treat like null through
 * isNullOrEmpty.
 */
private fun convertGroupUnit(
    tabTag: String,
    group: PbGroupUnit.GroupUnit?,
    fromInterface: String,
): List<ImageGroup>? {
    val groupResources = group?.groupResourceList
    return if (group == null || groupResources.isNullOrEmpty()) {
        null
    } else {
        // The first resource's transparent value serves as the ratio for the whole group and may
        // be null.
        val ratio = groupResources[0]?.imageResource?.resourceBasicInfo?.transparent
        // Converts the single unit as an AD group, with every node typed AD and the current time
        // as its timestamp.
        PictorialBaseRepo.convertGroups(
            fromInterface,
            tabTag,
            listOf(group),
            BusinessType.AD,
            { ImageNodeType.AD },
            System.currentTimeMillis(),
            ratio,
        ) {
            // This final lambda returns false for every call.
            false
        }.filterTo(mutableListOf()) {
            it.pictorials.isNotEmpty()
        }
    }
}
