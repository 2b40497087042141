/*
 * Turns one brand ad unit from the server into an AdRtResponse. It resolves each server image to
 * pictorial data already held on the device, first from the view model cache and then from the
 * repository, and copies the server's link, tracking and statistic fields onto it. It then checks
 * show time, frequency caps and local image files before putting the list into the response. Units
 * with a positive appCardType take a parallel app card path that skips the cap check and any
 * grouping. Every failure yields a numeric code that goes to applyBaseData and notifyNextImage,
 * and a missing file or missing local data can also start a group pull unless pulling is disabled
 * in settings.
 */
package com.heytap.pictorial.core.vm.ad

import mapper.GroupMapper
import mapper.MediaMapper
import mapper.PictorialDataFactory
import com.heytap.pictorial.common.AdLogger
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.light.LightAppManager
import com.heytap.pictorial.core.repo.AdRepo
import com.heytap.pictorial.core.utils.AdPullHelper
import com.heytap.pictorial.core.utils.TrackingReporter
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.heytap.pictorial.data.model.protobuf.response.PbAdrtGroup
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.AdTypeChecker
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.heytap.pictorial.utils.FlagConverter

/**
 * Stateless apart from the two lazy references below, so every call to createAdRtResponse builds a
 * fresh response and fresh data lists.
 */
class LargeBrandAdFactory : AdGroupHandler {

    /**
     * The view model singleton is fetched on first use rather than at construction.
     */
    private val adViewModelLazy: Lazy<AdStrategyViewModel> = lazy {
        AdStrategyViewModel.getInstance()
    }

    /**
     * The repository is read from the view model, so the first access to repo also forces
     * adViewModel to initialise.
     */
    private val repoLazy: Lazy<AdRepo> = lazy {
        adViewModel.repo
    }

    override fun createAdRtResponse(
        unit: PbAdUnit.AdUnit,
        position: Int,
        nextImageId: String,
        callerCtx: Any?
    ): AdRtResponse {
        // The unit's own posType wins unless it is 0, in which case the brand ad's value is used.
        // For example, unit 0 with brand 2 gives 2, and unit 1 with brand 2 gives 1.
        val unitPosType = unit.posType
        val posType = unit.brandAd.posType
        val finalPosType = if (unitPosType == 0) posType else unitPosType
        AdLogger.i(tag, "[getAdGroupFromNet][createAdRtResponse] posType: $unitPosType, brandAdPosType: $posType")
        // For exposure type 2, the pending image, group and action held by LightAppManager are
        // cleared before any data is parsed.
        if (finalPosType == 2) {
            LightAppManager.setPendingImage(null)
            LightAppManager.setPendingGroup(null)
            LightAppManager.setPendingAction(null)
        }

        val resultData = unit.brandAd
        // Any appCardType above 0 selects the app card path, and 0 or negative values take the
        // regular path. Both receive the same resolved exposure type and trace id.
        return if (resultData.appCardType > 0) {
            getAppCardResult(resultData, finalPosType, position, nextImageId, callerCtx, unit.traceId)
        } else {
            getResultData(resultData, finalPosType, position, nextImageId, callerCtx, unit.traceId)
        }
    }

    override val tag = "LargeBrandAdFactory"

    private fun getResultData(
        it: PbAdrtGroup.BrandAd, exposeType: Int, position: Int,
        nextImageId: String, callerCtx: Any?, traceId: String
    ): AdRtResponse {
        // Starts with isShow true, and the result list stays unset until every check passes. Early
        // exits therefore return a response that has no result list.
        val result = AdRtResponse(
            callerCtx = callerCtx, isShow = true, showStyle = exposeType
        )
        val resultTemp = ArrayList<BasePictorialData>()
        // The elvis branch logs only when imagesList is null. An empty list simply runs no
        // iterations.
        it.imagesList?.forEach { adRt ->
            AdLogger.i(tag, "-------------------------------------")
            // Images that cannot be resolved locally come back as null and are dropped, so
            // resultTemp can be shorter than imagesList.
            parseBaseData(
                exposeType, it, adRt, null, traceId = traceId
            )?.run { resultTemp.add(this) }
        } ?: AdLogger.i(tag, "[getAdGroupFromNet][getResultData] server imagesList is empty}")

        resultTemp.forEach { data ->
            AdLogger.d(tag, "[getAdGroupFromNet][getResultData] info: ${data.displayContent}")
        }

        val originGroupId = it.groupId
        AdLogger.i(tag, "[getAdGroupFromNet][getResultData] originGroupId = $originGroupId, size = ${resultTemp.size}")
        // When nothing resolved, a placeholder pictorial carrying only the group id receives the
        // error code. The code is 15 when the server sent no images and 2 when images were sent
        // but none was found locally. A pull is attempted only in the second case.
        if (resultTemp.isEmpty()) {
            AdLogger.i(tag, "[getAdGroupFromNet][getResultData] local can't find these}")
            val tempData = PictorialDataFactory.create(Pictorial())
            tempData.group = GroupData(groupId = originGroupId)
            val errorCode = if (it.imagesList.isNullOrEmpty()) 15 else 2
            applyBaseData(tempData, position, errorCode, 0, exposeType)
            reportNextImage(nextImageId, errorCode)
            if (!it.imagesList.isNullOrEmpty() && !Common.getInstance().getSettings().isPullDisabled()) {
                pullAdGroup(repo = repo, position = position, originGroupId = originGroupId)
            }
        } else {
            // Show time is checked on the first item only. If it is false, code 6 is applied to
            // that item and the response returns with no list.
            val show = resultTemp[0].isShowTime
            if (!show) {
                AdLogger.i(tag, "[getAdGroupFromNet][getResultData] callback success originGroupId=$originGroupId, show = $show")
                applyBaseData(
                    resultTemp[0], position, 6, 0, exposeType
                )
                reportNextImage(nextImageId, 6)
                return result
            }

            var isFileExist = true
            var isRechMax = false
            // The loop stops at the first item that hits its cap, so later items get no file
            // check. An empty local file yields code 7 when its download state is not "success",
            // and 3 when the download succeeded but the file is empty. Each missing file is
            // reported separately, so one call can report several times.
            for ((index, data) in resultTemp.withIndex()) {
                AdLogger.i(tag, "[getAdGroupFromNet][getResultData] light show: ${data.group?.enableLightShow}")
                if (adViewModel.isReachMax(data, exposeType, position, nextImageId)) {
                    AdLogger.i(tag, "[getAdGroupFromNet][getResultData] imageId=${data.imageId}, isRechMax=true")
                    isRechMax = true
                    break
                }
                AdLogger.i(tag, "[getAdGroupFromNet][getResultData] path = ${data.path}")
                if (FileUtils.isFileEmpty(data.path)) {
                    AdLogger.i(tag, "[getAdGroupFromNet][getResultData] imageId=${data.imageId}, file is empty")
                    if ("success" != data.downloadState) {
                        applyBaseData(resultTemp[index], position, 7, 0, exposeType)
                        reportNextImage(nextImageId, 7)
                    } else {
                        applyBaseData(resultTemp[index], position, 3, 0, exposeType)
                        reportNextImage(nextImageId, 3)
                    }
                    isFileExist = false
                }
            }

            AdLogger.i(tag, "[getAdGroupFromNet][getResultData] isRechMax = $isRechMax, isFileExist = $isFileExist")
            // A pull is started only for missing files when no cap was hit. A capped group is not
            // pulled.
            if (!isRechMax && !isFileExist && !Common.getInstance().getSettings().isPullDisabled()) {
                pullAdGroup(repo = repo, position = position, originGroupId = originGroupId)
            }

            if (!isRechMax && isFileExist) {
                if (resultTemp.isEmpty()) {
                    AdLogger.i(tag, "[getAdGroupFromNet][getResultData] callback success, isFileExist = false")
                    isFileExist = false
                } else {
                    // Items are grouped and normalised when createGroup returns a group, and
                    // otherwise the plain list is used. That list becomes the response result and
                    // is passed to updateShowList.
                    val normalisedList = GroupList.createGroup(resultTemp)?.normaliseByInteractionVideo() ?: resultTemp
                    (normalisedList as? GroupList)?.apply {
                        AdLogger.i(tag, "[getAdGroupFromNet][getResultData] normalisedList: $normalisedList showOrder: ${group?.showOrder}")
                    }
                    result.isShow = true
                    result.result = normalisedList
                    adViewModel.repo.updateShowList(normalisedList)
                }
            }

            AdLogger.i(tag, "[getAdGroupFromNet][getResultData] callback success originGroupId=$originGroupId, isFileExist=$isFileExist, isRechMax=$isRechMax, position=$position, size = ${resultTemp.size}")
        }

        return result
    }

    /**
     * 配置数据
     */
    private fun parseBaseData(
        exposeType: Int,
        adRtGroup: PbAdrtGroup.BrandAd,
        adRt: PbAdrtGroup.AdRtImageObj,
        extInfo: PbAdUnit.ExtInfo?,
        traceId: String
    ): BasePictorialData? {
        AdLogger.i(tag, "[getAdGroupFromNet][parseBaseData] exposeType = $exposeType, originGroupId = ${adRtGroup.groupId}, title = ${adRtGroup.title}, originImageId = ${adRt.imageId}")
        // Resolves the pictorial by the server image id, applying the group data for this exposure
        // type and trace id.
        val baseData =
            findBaseData(adRt.imageId, exposeType, extInfo, traceId = traceId)
        baseData?.also {
            AdLogger.i(tag, "[getAdGroupFromNet][parseBaseData], baseData: groupId=${it.groupId}, imageId=${it.imageId}")

            // Extra tracking is applied only to promote-download APK ads and special ads. Special
            // ads take image trackings, while the others take trackContent. Both kinds also
            // receive the general trackings and transparent data.
            if (it.isPromoteDownloadApkType || AdTypeChecker.isSpecialAd(it)) {
                TrackingReporter.run {
                    applyTrackings(tag, it, adRt.statisticUrls?.trackingsList)
                    if (AdTypeChecker.isSpecialAd(it)) {
                        applyImageTrackings(it, adRt)
                    } else {
                        applyTrackContent(tag, it, adRt.trackContent)
                    }
                    applyTransparent(tag, it, adRt.transparent)
                }
            }

            // A missing transparent value is reported as error 304, but parsing continues.
            if (adRt.transparent.isNullOrEmpty()) {
                AdErrorUtil.statError(
                    304, "[getAdGroupFromNet][parseBaseData] no transparent,  data: ${it.toSimpleString()}", tag
                )
            }

            // 曝光类型为1且未开启灯效展示时，跳过
            if (exposeType == 1 && it.group?.enableLightShow != true) {
                // This leaves only the also block. The data is still returned, without the group
                // title, link info, transparent value or statistic URLs below.
                return@also
            }

            it.group?.title = adRtGroup.title
            val imageAreaShowStatus = FlagConverter.toBoolean(adRt.imageAreaShowStatus)
            // Link info takes the web, instant-app and app links, the server image and group ids,
            // the title, the image-area flag and the parsed link items.
            adViewModel.applyLinkInfo(
                it,
                adRt.webUrl,
                adRt.instantAppLink,
                adRt.appLink,
                adRt.imageId,
                adRtGroup.groupId,
                adRtGroup.title,
                imageAreaShowStatus,
                LinkItem.CREATOR.parseItem(adRt.linkItemsList)
            )
            // When group or jsonData is null, the label, mask and monitor fields are skipped
            // without error.
            it.group?.jsonData?.operationLabel = adRtGroup.label
            it.group?.jsonData?.imageMask = FlagConverter.toBoolean(adRtGroup.imageMask)
            it.group?.jsonData?.reportMonitorStatus = adRtGroup.reportMonitorStatus
            AdLogger.i(tag, "[getAdGroupFromNet] [parseBaseData] groupTitle:${it.group?.title}, Label:${it.group?.jsonData?.operationLabel}, imageMask:${it.group?.jsonData?.imageMask}, reportMonitorStatus:${it.group?.jsonData?.reportMonitorStatus}")

            it.transparent = adRt.transparent
            // When statisticUrls is null, the URL and interval fields keep whatever the resolved
            // data already held.
            adRt.statisticUrls?.also { statisticUrls ->
                it.clickUrls = statisticUrls.clickUrlsList
                it.exposeUrls = statisticUrls.exposeUrlsList
                it.likeUrls = statisticUrls.likeUrlsList
                it.favoriteUrls = statisticUrls.favoriteUrlsList
                it.shareUrls = statisticUrls.shareUrlsList
                it.dislikeUrls = statisticUrls.dislikeUrlsList
                it.clickEndUrls = statisticUrls.clickEndUrlsList
                it.exposeEndUrls = statisticUrls.exposeEndUrlsList
                it.exposeInterval = statisticUrls.exposeInterval
                it.clickInterval = statisticUrls.clickInterval
                // Only VideoData receives the per-type tracking list. Each entry copies type, URLs
                // and interval, plus the retry flag and retry expiry from trackSdkTransparent.
                if (it is VideoData) {
                    it.jsonData?.trackingDataList =
                        statisticUrls.trackingsList?.let { trackings ->
                            ArrayList<TrackingData>().apply {
                                trackings.forEach { trackingsBean ->
                                    val trackingDataBean = TrackingData()
                                    trackingDataBean.type = trackingsBean.type
                                    trackingDataBean.urls = trackingsBean.urlsList
                                    trackingDataBean.interval = trackingsBean.interval
                                    trackingDataBean.needRetry = trackingsBean.trackSdkTransparent.needRetry
                                    trackingDataBean.retryExpiredTime = trackingsBean.trackSdkTransparent.retryExpiredTime
                                    add(trackingDataBean)
                                }
                            }
                        }
                }
            }
        }

        if (baseData == null) {
            AdLogger.i(tag, "[getAdGroupFromNet][parseBaseData] load info is null, originId = ${adRt.imageId}")
        }

        return baseData
    }

    /**
     * Follows the same steps as getResultData, with three differences: it copies appCardType onto
     * the response, it never calls isReachMax, and it hands the plain list to the response without
     * grouping or normalising.
     */
    private fun getAppCardResult(
        it: PbAdrtGroup.BrandAd,
        exposeType: Int,
        position: Int,
        nextImageId: String,
        callerCtx: Any?,
        traceId: String
    ): AdRtResponse {
        AdLogger.i(tag, "[getAdGroupFromNet][getAppCardResultData] parse appCard data")
        val result = AdRtResponse(
            callerCtx = callerCtx,
            isShow = true,
            showStyle = exposeType
        )
        val resultTemp = ArrayList<BasePictorialData>()
        // The response carries the brand ad's card type even on the early-exit paths.
        result.appCardType = it.appCardType
        it.imagesList?.forEach { adRt ->
            AdLogger.i(tag, "-------------------------------------")
            parseAppCardBaseData(
                exposeType,
                it,
                adRt,
                null,
                traceId
            )?.run { resultTemp.add(this) }
        } ?: AdLogger.i(tag, "[getAdGroupFromNet][getAppCardResultData] server imagesList is empty}")

        resultTemp.forEach { data ->
            AdLogger.d(tag, "[getAdGroupFromNet][getAppCardResultData] info: ${data.displayContent}")
        }

        val originGroupId = it.groupId
        AdLogger.i(tag, "[getAdGroupFromNet][getAppCardResultData] groupId = $originGroupId, size = ${resultTemp.size}")
        if (resultTemp.isEmpty()) {
            AdLogger.i(tag, "[getAdGroupFromNet][getAppCardResultData] local can't find these}")
            val tempData = PictorialDataFactory.create(Pictorial())
            tempData.group = GroupData(groupId = originGroupId)
            val errorCode = if (it.imagesList.isNullOrEmpty()) 15 else 2
            applyBaseData(tempData, position, errorCode, 0, exposeType)
            reportNextImage(nextImageId, errorCode)
            if (!it.imagesList.isNullOrEmpty() && !Common.getInstance().getSettings().isPullDisabled()) {
                pullAdGroup(repo = repo, position = position, originGroupId = originGroupId)
            }
        } else {
            // As on the regular path, only the first item's show time is checked, and a false
            // value returns code 6 with no list.
            val show = resultTemp[0].isShowTime
            if (!show) {
                AdLogger.i(tag, "[getAdGroupFromNet][getAppCardResultData] callback success groupId=$originGroupId, show = $show")
                applyBaseData(resultTemp[0], position, 6, 0, exposeType)
                reportNextImage(nextImageId, 6)
                return result
            }

            var isFileExist = true
            // Unlike the regular loop, this visits every item, so every empty file is reported
            // with code 7 or 3.
            resultTemp.forEachIndexed { index, data ->
                AdLogger.i(tag, "[getAdGroupFromNet] path = ${data.path}")
                if (FileUtils.isFileEmpty(data.path)) {
                    AdLogger.i(tag, "[getAdGroupFromNet][getAppCardResultData] imageId=${data.imageId}, file is empty")
                    if ("success" != data.downloadState) {
                        applyBaseData(resultTemp[index], position, 7, 0, exposeType)
                        reportNextImage(nextImageId, 7)
                    } else {
                        applyBaseData(resultTemp[index], position, 3, 0, exposeType)
                        reportNextImage(nextImageId, 3)
                    }
                    isFileExist = false
                }
            }

            AdLogger.i(tag, "[getAdGroupFromNet][getAppCardResultData] isFileExist = $isFileExist")
            // A pull starts whenever any file is missing and pulling is not disabled.
            if (!isFileExist && !Common.getInstance().getSettings().isPullDisabled()) {
                pullAdGroup(repo = repo, position = position, originGroupId = originGroupId)
            }

            if (isFileExist) {
                if (resultTemp.isEmpty()) {
                    AdLogger.i(tag, "[getAdGroupFromNet][getAppCardResultData] callback success, isFileExist = false")
                    isFileExist = false
                } else {
                    // The unmodified resolved list becomes the result, and the same list goes to
                    // updateShowList.
                    result.isShow = true
                    result.result = resultTemp
                    repo.updateShowList(resultTemp)
                }
            }

            AdLogger.i(tag, "[getAdGroupFromNet][getAppCardResultData] callback success groupId=$originGroupId, isFileExist=$isFileExist, position=${position}, size = ${resultTemp.size}")
        }

        return result
    }

    /**
     * 配置数据
     */
    private fun parseAppCardBaseData(
        exposeType: Int,
        adRtGroup: PbAdrtGroup.BrandAd,
        adRt: PbAdrtGroup.AdRtImageObj,
        extInfo: PbAdUnit.ExtInfo?,
        traceId: String
    ): BasePictorialData? {
        AdLogger.i(tag, "[getAdGroupFromNet][parseAppCardBaseData] exposeType = $exposeType, groupId = ${adRtGroup.groupId}, title = ${adRtGroup.title}, imageId = ${adRt.imageId}")
        // Uses the same lookup as the regular path, so cached data is preferred over stored data.
        val baseData =
            findBaseData(adRt.imageId, exposeType, extInfo, traceId = traceId)
        baseData?.also {
            // 曝光类型为1且未开启灯效展示时，跳过
            if (exposeType == 1 && it.group?.enableLightShow != true) {
                return@also
            }
            // The card type is copied from the group onto each item. Items skipped by the exposure
            // check above keep their previous card type.
            it.appCardType = adRtGroup.appCardType
            it.transparent = adRt.transparent
            adRt.statisticUrls?.also { statisticUrls ->
                it.clickUrls = statisticUrls.clickUrlsList
                it.exposeUrls = statisticUrls.exposeUrlsList
                it.likeUrls = statisticUrls.likeUrlsList
                it.favoriteUrls = statisticUrls.favoriteUrlsList
                it.shareUrls = statisticUrls.shareUrlsList
                it.dislikeUrls = statisticUrls.dislikeUrlsList
                it.clickEndUrls = statisticUrls.clickEndUrlsList
                it.exposeEndUrls = statisticUrls.exposeEndUrlsList
                it.exposeInterval = statisticUrls.exposeInterval
                it.clickInterval = statisticUrls.clickInterval
            }
            AdLogger.i("[getAdGroupFromNet][parseAppCardBaseData]", "[parseAppCardBaseData] appCardType: ${it.appCardType}, clickUrlSize: ${it.clickUrls?.size}, exposeUrlSize: ${it.exposeUrls?.size}")

            // App cards with no click URLs or no exposure URLs are reported as error 305 but are
            // still returned.
            if (it.clickUrls.isNullOrEmpty() || it.exposeUrls.isNullOrEmpty()) {
                AdErrorUtil.statError(
                    305, "[getAdGroupFromNet][parseAppCardBaseData] no statistical url,  data: ${it.toSimpleString()}, clickUrlSize: ${it.clickUrls?.size}, exposeUrlSize: ${it.exposeUrls?.size}", tag
                )
            }
        }
        // This check sits outside the also block. A missing transparent value is therefore
        // reported as 303 even when no local data was found, and the message then holds null.
        if (adRt.transparent.isNullOrEmpty()) {
            AdErrorUtil.statError(
                303, "[getAdGroupFromNet][parseAppCardBaseData] no transparent,  data: ${baseData?.toSimpleString()}", tag
            )
        }
        if (baseData == null) {
            AdLogger.i(tag, "[getAdGroupFromNet][parseAppCardBaseData] load info is null, originId = ${adRt.imageId}")
        }

        return baseData
    }

    /**
     * The in-memory cached list is searched first. Only on a miss is the repository queried, and
     * the pictorial is then rebuilt with its group and media attached. Group data is applied in
     * both cases with strategy 1.
     */
    private fun findBaseData(originImageId: String, exposeType: Int, extInfo: PbAdUnit.ExtInfo?, traceId: String): BasePictorialData? {
        // If several cached items share the origin id, the first one in list order is used.
        var result: BasePictorialData? = adViewModel.getCachedDataList().firstOrNull { it.originId == originImageId }
        if (result == null) {
            result = repo.findPictorialByOriginId(originImageId)?.let { PictorialDataFactory.create(it) }
            result?.run {
                // The group is looked up by the pictorial's own groupId, not the server's group
                // id.
                group = GroupMapper.toGroupData(repo.findGroup(groupId))
                // Media is loaded only when the group exists and has a media id, and stays null
                // otherwise.
                media = group?.mediaId?.let { MediaMapper.toMediaData(repo.findMedia(it)) }
            }
        }

        result?.group?.applyGroupData(
            exposeType = exposeType, strategy = 1, extInfo = extInfo, traceId = traceId
        )

        return result
    }

    /**
     * Every error path goes through here, so each reported code reaches the view model together
     * with the id of the next image.
     */
    private fun reportNextImage(nextImageId: String, errorCode: Int) {
        adViewModel.notifyNextImage(nextImageId, errorCode)
    }

    /**
     * Backed by repoLazy, which is itself read from adViewModel.
     */
    private val repo: AdRepo
        get() = repoLazy.value

    private val adViewModel: AdStrategyViewModel
        get() = adViewModelLazy.value

    /**
     * The helper is always called. The position-based decision from shouldPullGroup is passed
     * along as a flag rather than used to skip the call, and repo may be null here.
     */
    fun pullAdGroup(repo: AdRepo?, position: Int, originGroupId: String?) {
        val shouldPull = shouldPullGroup(position)
        AdPullHelper.getInstance().pullGroup(repo, originGroupId, shouldPull)
    }
}
