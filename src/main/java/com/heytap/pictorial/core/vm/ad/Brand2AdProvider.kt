/*
 * Turns a brand ad unit from a protobuf response into either an AdRtResponse for display or an
 * ImageGroup for mixed sorting, and drops units that fail checks. requestAd and requestAdGroup
 * first reject units whose brandAdApiVer is below 1. They then branch on appCardType: a positive
 * value takes the app-card path and any other value takes the default path. Each path converts the
 * group with the top-level parseGroup, annotates every pictorial, gathers stored copies with
 * findDataByOriginId, and gates the group on its first pictorial, recording rejections through
 * addFilter and, in most cases, reportStat. Only the response paths start downloads and then patch
 * missing file paths with replaceWithLoadedPaths.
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
import com.heytap.pictorial.core.utils.TrackingDataConverter
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.core.vm.slide.resourceIndex
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbOperationResource
import com.heytap.pictorial.data.model.protobuf.response.PbThirdPartyCardData
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.ReservationAdRepo
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.utils.intToBoolean
import pictorial.convert.CoreConverter
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.PictorialBaseRepo

/**
 * Brand2 广告提供者.
 *
 * 处理 Brand2 广告数据.
 */
class Brand2AdProvider : LargeXAd("Brand2") {
    /**
     * 请求广告数据.
     */
    override fun requestAd(
        unit: PbAdUnit.AdUnit,
        queue: String,
        scenarioFlag: Any?,
        fromInterface: String,
    ): AdRtResponse? {
        val resp = unit.group
        // Units with brandAdApiVer 0 or negative are rejected before any parsing. The rejection
        // reports stat 19 and filter code 107, keyed to the group id, the first resource's id and
        // the origin group id.
        if (unit.brandAdApiVer < 1) {
            PictorialLog.v("FocusArticleList", "$fromInterface[createAdRtResponse] brandAdApiVer is not support, ${unit.brandAdApiVer}")
            reportStat(null, 19, queue)
            addFilter(
                "FILTER_BRAND_AD",
                107,
                FilterEventTracker.FilterInfo(
                    FilterEventTracker.FilterType.FILTER_TYPE_BRAND_AD_API_VER_LOW,
                    resp.groupId,
                    resp.getGroupResource(0).imageResource.resourceBasicInfo.resourceId,
                    0,
                    resp.originGroupId,
                ),
            )
            return null
        }
        val posType = unit.posType
        // appCardType picks the path. For example, 2 goes to createAppCardResponse, while 0 or a
        // negative value goes to createDefaultResponse.
        return if (resp.appCardType > 0) {
            createAppCardResponse(resp, posType, scenarioFlag, unit.traceId, queue, fromInterface)
        } else {
            createDefaultResponse(resp, posType, scenarioFlag, unit.traceId, queue, fromInterface)
        }
    }

    /**
     * 请求广告组.
     */
    override fun requestAdGroup(
        unit: PbAdUnit.AdUnit,
        card: PbThirdPartyCardData.SecondRequestCardData?,
        queue: String,
        fromInterface: String,
    ): ImageGroup? {
        val resp = unit.group
        // The same version gate as requestAd, so a unit rejected here leaves the same stat and
        // filter trail.
        if (unit.brandAdApiVer < 1) {
            PictorialLog.v("FocusArticleList", "$fromInterface[createImageGroup] brandAdApiVer is not support, ${unit.brandAdApiVer}")
            reportStat(null, 19, queue)
            addFilter(
                "FILTER_BRAND_AD",
                107,
                FilterEventTracker.FilterInfo(
                    FilterEventTracker.FilterType.FILTER_TYPE_BRAND_AD_API_VER_LOW,
                    resp.groupId,
                    resp.getGroupResource(0).imageResource.resourceBasicInfo.resourceId,
                    0,
                    resp.originGroupId,
                ),
            )
            return null
        }
        val posType = unit.posType
        // Same dispatch rule as requestAd, but both targets only build an ImageGroup; they do not
        // start downloads or run the show-time and reach-max checks.
        return if (resp.appCardType > 0) {
            createAppCardImageGroup(resp, posType, unit.traceId, queue, fromInterface)
        } else {
            createMixSortImageGroup(resp, posType, unit.traceId, queue, fromInterface)
        }
    }

    /**
     * 是否需要资源下载.
     */
    override fun needsResourceDownload(group: ImageGroup): Boolean = !DownloadHelper.isAllDownloaded(group.pictorials)

    /**
     * 创建默认响应.
     */
    fun createDefaultResponse(
        resp: PbGroupUnit.GroupUnit?,
        posType: Int,
        scenarioFlag: Any?,
        traceId: String,
        queue: String,
        fromInterface: String,
    ): AdRtResponse? {
        // rtResp is returned without a result when the group fails the show-time or reach-max
        // check. Version, adaptation and empty-group failures return null instead, so callers can
        // tell the two kinds apart.
        val rtResp = AdRtResponse(scenarioFlag, true, posType)
        val originGroupId = resp?.originGroupId
        // parseGroup yields null for a null group or one without resources, and drops groups with
        // no pictorials. A non-empty list therefore guarantees that dataList[0].pictorials[0]
        // exists below.
        val dataList = parseGroup(tag, resp, fromInterface)
        if (!dataList.isNullOrEmpty()) {
            // opInfo comes from the first raw resource only, yet parseBaseData applies it to every
            // pictorial in the loop.
            val groupResource = resp?.groupResourceList?.getOrNull(0)
            val imageResource = groupResource?.imageResource
            val opInfo = imageResource?.operationResource
            // This is a var because it may be swapped for the normalised GroupList before the
            // result is built.
            var pictorialList = dataList[0].pictorials
            val loadedList = mutableListOf<BasePictorialData>()
            PictorialLog.i(tag, "$fromInterface[getResultData] originGroupId=$originGroupId size=${pictorialList.size}")
            for (pictorial in pictorialList) {
                parseBaseData(pictorial, posType, traceId, opInfo, fromInterface)
                // Pictorials with a null originId are never looked up. Stored copies that are
                // found are kept so replaceWithLoadedPaths can reuse their files later.
                val data = pictorial.originId?.let { findDataByOriginId(it) }
                if (data != null) {
                    PictorialLog.d(tag, "$fromInterface[getResultData] load imageId: ${data.imageId} info: ${data.displayContent}")
                    loadedList.add(data)
                }
            }
            // Only the first pictorial decides adaptation. Under the 10 UI style the whole group
            // is dropped unless that pictorial is a static large-image ad; the drop reports stat
            // 100 and filter 203.
            if (UIControlUtil.is10UIStyle() && !pictorialList[0].isStaticLargeImageStyleADV10(tag)) {
                PictorialLog.e(tag, "$fromInterface[getResultData] ad is not adapted")
                reportStat(pictorialList[0], 100, queue)
                addFilter(
                    "FILTER_BRAND_AD",
                    203,
                    FilterEventTracker.FilterInfo(
                        FilterEventTracker.FilterType.FILTER_TYPE_V10_NOT_ADAPTED,
                        pictorialList[0].groupId,
                        pictorialList[0].imageId,
                        pictorialList[0].resourceIndex(),
                        pictorialList[0].originId,
                    ),
                )
                return null
            } else if (!pictorialList[0].isShowTime()) {
                PictorialLog.e(tag, "$fromInterface[getResultData] is not in show time")
                reportStat(pictorialList[0], 6, queue)
                addFilter(
                    "FILTER_BRAND_AD",
                    104,
                    FilterEventTracker.FilterInfo(
                        FilterEventTracker.FilterType.FILTER_TYPE_NOT_SHOW_TIME,
                        pictorialList[0].groupId,
                        pictorialList[0].imageId,
                        pictorialList[0].resourceIndex(),
                        pictorialList[0].originId,
                    ),
                )
                return rtResp
            } else {
                // The loop stops at the first pictorial that hits its limit. The filter record
                // still carries the first pictorial's ids, and no reportStat is made here. Both
                // the provider's own queue property and the queue argument are passed to the
                // check.
                for (pictorial in pictorialList) {
                    if (!vm.isReachMaxCondition(pictorial, posType, adPos, this.queue, adType, queue)) continue
                    PictorialLog.e(tag, "$fromInterface[getResultData] imageId=${pictorial.imageId} is reach max")
                    addFilter(
                        "FILTER_BRAND_AD",
                        105,
                        FilterEventTracker.FilterInfo(
                            FilterEventTracker.FilterType.FILTER_TYPE_REACH_MAX,
                            pictorialList[0].groupId,
                            pictorialList[0].imageId,
                            pictorialList[0].resourceIndex(),
                            pictorialList[0].originId,
                        ),
                    )
                    return rtResp
                }
                // The list is replaced only if both createGroup and normaliseByInteractionVideo
                // return non-null; otherwise the parsed list is kept.
                GroupList.createGroup(pictorialList)?.normaliseByInteractionVideo()?.let {
                    pictorialList = it
                }
                (pictorialList as? GroupList)?.let {
                    PictorialLog.i(tag, "$fromInterface[getResultData] list: $pictorialList showOrder: ${it.group?.showOrder}")
                }

                // A new ImageGroup wraps the possibly normalised list but keeps the parsed
                // business type, group and media. replaceWithLoadedPaths runs after this call so
                // that files still missing can fall back to stored copies.
                fetchAndDownloadAd(ImageGroup(dataList[0].businessType, pictorialList, dataList[0].group, dataList[0].media), fromInterface)
                replaceWithLoadedPaths(pictorialList, loadedList, fromInterface)
                // Only this branch marks the response shown and attaches the pictorials.
                rtResp.isShow = true
                rtResp.result = pictorialList
                return rtResp
            }
        } else {
            PictorialLog.e(tag, "$fromInterface[getResultData] group resource is empty")
            // A placeholder pictorial built from an empty Pictorial carries the origin group id
            // into reportStat (stat 15). The filter code 103 is recorded without FilterInfo, since
            // there are no pictorial ids to report.
            val data = CoreConverter.toBasePictorial(Pictorial())
            data.group = GroupData(originGroupId = originGroupId)
            reportStat(data, 15, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }
    }

    /**
     * 创建 AppCard 响应.
     */
    fun createAppCardResponse(
        resp: PbGroupUnit.GroupUnit?,
        posType: Int,
        scenarioFlag: Any?,
        traceId: String,
        queue: String,
        fromInterface: String,
    ): AdRtResponse? {
        val rtResp = AdRtResponse(scenarioFlag, true, posType)
        // The app-card type is copied onto the response; it becomes 0 when resp is null.
        rtResp.appCardType = resp?.appCardType ?: 0
        val originGroupId = resp?.originGroupId
        val dataList = parseGroup(tag, resp, fromInterface)
        if (!dataList.isNullOrEmpty()) {
            var pictorialList = dataList[0].pictorials
            val loadedList = mutableListOf<BasePictorialData>()
            PictorialLog.i(tag, "$fromInterface[getAppCardResultData] originGroupId=$originGroupId size=${pictorialList.size}")
            for (pictorial in pictorialList) {
                // Unlike the default path, no operation-resource tracking or link updates happen
                // here; validateAppCardData only logs and reports missing fields.
                validateAppCardData(pictorial, posType, traceId, fromInterface)
                val data = pictorial.originId?.let { findDataByOriginId(it) }
                if (data != null) {
                    PictorialLog.d(tag, "$fromInterface[getAppCardResultData] load imageId: ${data.imageId} info: ${data.displayContent}")
                    loadedList.add(data)
                }
            }
            // App-card ads are rejected under any 10 UI style, whatever the image style of the
            // first pictorial.
            if (UIControlUtil.is10UIStyle()) {
                PictorialLog.e(tag, "$fromInterface[getAppCardResultData] ad is not adapted")
                reportStat(pictorialList[0], 100, queue)
                addFilter(
                    "FILTER_BRAND_AD",
                    203,
                    FilterEventTracker.FilterInfo(
                        FilterEventTracker.FilterType.FILTER_TYPE_V10_NOT_ADAPTED,
                        pictorialList[0].groupId,
                        pictorialList[0].imageId,
                        pictorialList[0].resourceIndex(),
                        pictorialList[0].originId,
                    ),
                )
                return null
            } else if (!pictorialList[0].isShowTime()) {
                PictorialLog.e(tag, "$fromInterface[getAppCardResultData] is not in show time")
                reportStat(pictorialList[0], 6, queue)
                addFilter(
                    "FILTER_BRAND_AD",
                    104,
                    FilterEventTracker.FilterInfo(
                        FilterEventTracker.FilterType.FILTER_TYPE_NOT_SHOW_TIME,
                        pictorialList[0].groupId,
                        pictorialList[0].imageId,
                        pictorialList[0].resourceIndex(),
                        pictorialList[0].originId,
                    ),
                )
                return rtResp
            } else {
                // The parsed ImageGroup is used as is. This path has no reach-max loop and no
                // GroupList normalisation.
                fetchAndDownloadAd(dataList[0], fromInterface)
                replaceWithLoadedPaths(pictorialList, loadedList, fromInterface)
                rtResp.isShow = true
                rtResp.result = pictorialList
                return rtResp
            }
        } else {
            PictorialLog.e(tag, "$fromInterface[getAppCardResultData] group resource is empty")
            val data = CoreConverter.toBasePictorial(Pictorial())
            data.group = GroupData(originGroupId = originGroupId)
            reportStat(data, 15, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }
    }

    /**
     * AppCard 方式返回 ImageGroup - 走混排逻辑.
     */
    fun createAppCardImageGroup(
        resp: PbGroupUnit.GroupUnit?,
        posType: Int,
        traceId: String,
        queue: String,
        fromInterface: String,
    ): ImageGroup? {
        // This mixed-sort variant has only the adaptation gate. It runs no show-time or reach-max
        // check and starts no download.
        val originGroupId = resp?.originGroupId
        val dataList = parseGroup(tag, resp, fromInterface)
        if (!dataList.isNullOrEmpty()) {
            val pictorialList = dataList[0].pictorials
            val loadedList = mutableListOf<BasePictorialData>()
            PictorialLog.i(tag, "$fromInterface[getAppCardResultDataFromMixSort] originGroupId=$originGroupId size=${pictorialList.size}")
            for (pictorial in pictorialList) {
                validateAppCardData(pictorial, posType, traceId, fromInterface)
                val data = pictorial.originId?.let { findDataByOriginId(it) }
                if (data != null) {
                    PictorialLog.d(tag, "$fromInterface[getAppCardResultDataFromMixSort] load imageId: ${data.imageId} info: ${data.displayContent}")
                    loadedList.add(data)
                }
            }
            // Same unconditional 10 UI style rejection as createAppCardResponse, with the same
            // stat 100 and filter 203.
            if (UIControlUtil.is10UIStyle()) {
                PictorialLog.e(tag, "$fromInterface[getAppCardResultDataFromMixSort] ad is not adapted")
                reportStat(pictorialList[0], 100, queue)
                addFilter(
                    "FILTER_BRAND_AD",
                    203,
                    FilterEventTracker.FilterInfo(
                        FilterEventTracker.FilterType.FILTER_TYPE_V10_NOT_ADAPTED,
                        pictorialList[0].groupId,
                        pictorialList[0].imageId,
                        pictorialList[0].resourceIndex(),
                        pictorialList[0].originId,
                    ),
                )
                return null
            } else {
                // The business type is fixed to AD here, whereas createDefaultResponse reuses the
                // parsed one.
                return ImageGroup(BusinessType.AD, pictorialList, dataList[0].group, dataList[0].media)
            }
        } else {
            PictorialLog.e(tag, "$fromInterface[getAppCardResultDataFromMixSort] group resource is empty")
            val data = CoreConverter.toBasePictorial(Pictorial())
            data.group = GroupData(originGroupId = originGroupId)
            reportStat(data, 15, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }
    }

    /**
     * MixSort 方式返回 ImageGroup - 走混排逻辑.
     */
    fun createMixSortImageGroup(
        resp: PbGroupUnit.GroupUnit?,
        posType: Int,
        traceId: String,
        queue: String,
        fromInterface: String,
    ): ImageGroup? {
        // This mirrors createDefaultResponse up to the adaptation gate, then hands back the group
        // without the show-time, reach-max or download steps.
        val originGroupId = resp?.originGroupId
        val dataList = parseGroup(tag, resp, fromInterface)
        if (!dataList.isNullOrEmpty()) {
            val groupResource = resp?.groupResourceList?.getOrNull(0)
            val imageResource = groupResource?.imageResource
            val opInfo = imageResource?.operationResource
            val pictorialList = dataList[0].pictorials
            val loadedList = mutableListOf<BasePictorialData>()
            PictorialLog.i(tag, "$fromInterface[getResultDataFromMixSort] originGroupId=$originGroupId size=${pictorialList.size}")
            for (pictorial in pictorialList) {
                parseBaseData(pictorial, posType, traceId, opInfo, fromInterface)
                val data = pictorial.originId?.let { findDataByOriginId(it) }
                if (data != null) {
                    PictorialLog.d(tag, "$fromInterface[getResultDataFromMixSort] load imageId: ${data.imageId} info: ${data.displayContent}")
                    loadedList.add(data)
                }
            }
            // Same adaptation rule as the default response: only a static large-image first
            // pictorial passes under the 10 UI style.
            if (UIControlUtil.is10UIStyle() && !pictorialList[0].isStaticLargeImageStyleADV10(tag)) {
                PictorialLog.e(tag, "$fromInterface[getResultDataFromMixSort] ad is not adapted")
                reportStat(pictorialList[0], 100, queue)
                addFilter(
                    "FILTER_BRAND_AD",
                    203,
                    FilterEventTracker.FilterInfo(
                        FilterEventTracker.FilterType.FILTER_TYPE_V10_NOT_ADAPTED,
                        pictorialList[0].groupId,
                        pictorialList[0].imageId,
                        pictorialList[0].resourceIndex(),
                        pictorialList[0].originId,
                    ),
                )
                return null
            } else {
                return ImageGroup(BusinessType.AD, pictorialList, dataList[0].group, dataList[0].media)
            }
        } else {
            PictorialLog.e(tag, "$fromInterface[getResultDataFromMixSort] group resource is empty")
            val data = CoreConverter.toBasePictorial(Pictorial())
            data.group = GroupData(originGroupId = originGroupId)
            reportStat(data, 15, queue)
            addFilter("FILTER_BRAND_AD", 103)
            return null
        }
    }

    /**
     * 验证 AppCard 数据.
     */
    fun validateAppCardData(
        data: BasePictorialData,
        posType: Int,
        traceId: String,
        fromInterface: String,
    ) {
        // Validation never rejects the pictorial. Missing data only produces error stats, and the
        // pictorial stays in the list.
        PictorialLog.i(tag, "$fromInterface[parseAppCardBaseData] groupId=${data.groupId} imageId=${data.imageId} originGroupId=${data.group?.originGroupId} originImageId=${data.originId} title=${data.group?.title}")
        data.group?.let {
            updateAdExtraInfo(it, posType, 1, null, traceId, fromInterface)
        }
        // Error 305 is raised when either the click or the expose URL list is null or empty. For
        // example, three click URLs and no expose URLs still report it.
        if (data.clickUrls.isNullOrEmpty() || data.exposeUrls.isNullOrEmpty()) {
            val error = "$fromInterface[parseAppCardBaseData] no statistical url,  data: ${data.toSimpleString()}, clickUrlSize: ${data.clickUrls?.size}, exposeUrlSize: ${data.exposeUrls?.size}"
            AdErrorUtil.statError(305, error, tag)
        }
        // App-card data reports a missing transparent value as 303, while parseBaseData uses 304
        // for the same condition.
        if (data.transparent.isNullOrEmpty()) {
            val error = "$fromInterface[parseAppCardBaseData] no transparent,  data: ${data.toSimpleString()}"
            AdErrorUtil.statError(303, error, tag)
        }
    }

    /**
     * 解析基础数据.
     */
    fun parseBaseData(
        data: BasePictorialData,
        posType: Int,
        traceId: String,
        opInfo: PbOperationResource.OperationResource?,
        fromInterface: String,
    ) {
        PictorialLog.i(tag, "$fromInterface[parseBaseData] groupId=${data.groupId} imageId=${data.imageId} originGroupId=${data.group?.originGroupId} originImageId=${data.originId} title=${data.group?.title}")
        data.group?.let {
            updateAdExtraInfo(it, posType, 1, null, traceId, fromInterface)
        }
        // Reservation wins over the download-APK type. A reserved pictorial only gets a reminder,
        // and only if opInfo carries a notification message; otherwise track content from opInfo
        // is set. Either way the trace id is then taken from transparent, falling back to an empty
        // string when it is null.
        if (data.isPromoteDownloadApkType() || ReservationAdRepo.isReserved(data)) {
            if (ReservationAdRepo.isReserved(data)) {
                opInfo?.let {
                    if (it.hasNotificationMessage()) {
                        TrackingDataConverter.setTrackingRemind(data, it.notificationMessage, it.trackContent)
                    }
                }
            } else {
                TrackingDataConverter.setTrackContent(tag, data, opInfo?.trackContent)
            }
            TrackingDataConverter.setTraceId(tag, data, data.transparent ?: "")
        }
        // This check runs after the trace id step, so a missing transparent value is reported even
        // when tracking was already set from the fallback.
        if (data.transparent.isNullOrEmpty()) {
            val error = "$fromInterface[parseBaseData] no transparent,  data: ${data.toSimpleString()}"
            AdErrorUtil.statError(304, error, tag)
        }
        // Links are updated unless posType is 1 and light show is off. For example, posType 1 with
        // enableLightShow false skips the update, while posType 2 always updates.
        if (posType != 1 || data.group?.enableLightShow == true) {
            // imageAreaShow is false when jsonData is null; otherwise it comes from the integer
            // status via intToBoolean.
            val imageAreaShow = data.jsonData?.let { it.imageAreaShowStatus.intToBoolean() } ?: false
            vm.updateLinks(
                data,
                data.webUrl,
                data.instantAppLink,
                data.deepLink,
                data.originId,
                data.group?.originGroupId,
                data.group?.title,
                imageAreaShow,
                data.detailLinkItems,
                true,
            )
        }
    }

    /**
     * 使用已加载的路径替换.
     */
    fun replaceWithLoadedPaths(
        pictorialList: List<BasePictorialData>,
        loadedList: List<BasePictorialData>,
        fromInterface: String,
    ) {
        // Only pictorials whose file is missing or empty are touched, and each takes the first
        // stored copy with the same imageId.
        for (data in pictorialList) {
            PictorialLog.i(tag, "$fromInterface[replaceWithLoadedList] path=${data.path} downloadUrl=${data.downloadUrl}")
            if (FileUtils3.isFileMissingOrEmpty(data.path)) {
                PictorialLog.e(tag, "$fromInterface[replaceWithLoadedList] imageId=${data.imageId} file is empty")
                val loadedData = loadedList.firstOrNull { it.imageId == data.imageId }
                if (loadedData != null) {
                    // Both URLs pass through stripOssProcess before comparison, so two URLs that
                    // become equal after stripping count as the same image. The stored path is
                    // adopted only if that copy's own file is present and non-empty.
                    val downloadUrl = CommonUtils.stripOssProcess(data.downloadUrl ?: "")
                    val newUrl = CommonUtils.stripOssProcess(loadedData.downloadUrl ?: "")
                    if (downloadUrl == newUrl && !FileUtils3.isFileMissingOrEmpty(loadedData.path)) {
                        PictorialLog.i(tag, "$fromInterface[replaceWithLoadedList] set path: ${loadedData.path}")
                        data.path = loadedData.path
                    }
                }
            }
        }
    }
}

/**
 * Shared by all four builders. It converts one proto group into at most one AD ImageGroup, stamped
 * with the current time.
 */
private fun parseGroup(
    tabTag: String,
    group: PbGroupUnit.GroupUnit?,
    fromInterface: String,
): List<ImageGroup>? {
    val groupResources = group?.groupResourceList
    return if (group == null || groupResources.isNullOrEmpty()) {
        null
    } else {
        // The first resource's transparent value is passed to convertGroups as the ratio argument;
        // null is passed through when the chain breaks.
        val ratio = groupResources[0]?.imageResource?.resourceBasicInfo?.transparent
        PictorialBaseRepo.convertGroups(
            fromInterface,
            tabTag,
            listOf(group),
            BusinessType.AD,
            { ImageNodeType.AD },
            System.currentTimeMillis(),
            ratio,
        ) {
            false
        }.filterTo(mutableListOf()) {
            it.pictorials.isNotEmpty()
        }
    }
}
