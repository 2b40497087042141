/*
 * Fetches real-time browser image ads from the brand ad service and returns the ones that may be
 * shown now. getAdRealTime builds the query, calls the service, and sorts each returned ad unit by
 * its adType into one of three conversion branches, producing ImageGroup lists. Each converted
 * unit gets its ad metadata written into its GroupData through applyAdInfoToGroup. The merged
 * groups are wrapped by addGroups into a PictureQueue, and a final pass keeps only groups whose
 * first pictorial is within its show time and under its cap.
 */
package com.heytap.pictorial.viewpicture.repo

import ad2.BrandAdService
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.AdGroupExtraInfo
import com.heytap.pictorial.core.bean.AdUnitExtInfo
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.trace.TraceSpan
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.viewpicture.vm.BrowserAdRuleManager
import pictorial.convert.ConvertHelper
import pictorial.convert.PerformanceAdConverter
import app.slide.resource.ResourceTypeUtils
import app.ralraren.VersionController
import app.config3.OptionConfig

/**
 * Keeps no per-request state; the only fields are the log tag and two lazily resolved service
 * handles, so one instance can serve repeated calls.
 */
class BrowserImageRepo {

    /**
     * Appends one Group per ImageGroup, in list order, built from that group's pictorials, and
     * returns the same queue it was given. With an empty list the loop never runs, so the queue
     * comes back unchanged, null included.
     */
    fun addGroups(queue: PictureQueue?, groups: List<ImageGroup>): PictureQueue? {
        for (imageGroup in groups) {
            queue!!.add(Group(imageGroup.pictorials))
        }
        return queue
    }

    private val logTag: String = "BrowserImageRepo"

    /**
     * The service proxy is built on first access and reused by every later call.
     */
    private val serviceLazy = lazy {
        ApiUrls.getMainUrl().service(BrandAdService::class.java)
    }
    private val service: BrandAdService
        get() = serviceLazy.value

    /**
     * Resolved through the "/share/api" route on first access; the `as` cast throws if that route
     * yields something that is not a ShareService.
     */
    private val shareServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/share/api").navigation() as ShareService
    }

    private val shareService: ShareService
        get() = shareServiceLazy.value

    /**
     * =========================================================================================
     * 获取品牌广告,动态ID广告
     *
     * @param scene       请求场景
     * @param labels      广告标签
     * @param playedIds   已播放的广告ID
     * @return PictureQueue 返回的广告数据
     * =========================================================================================
     */
    suspend fun getAdRealTime(
        scene: String,
        labels: String?,
        playedIds: String,
        requestAdType: Int,
        reqId: String,
        startTime: Long
    ): PictureQueue? {
        // The query holds the scene, the already played ad ids and the playable resource types.
        val queryParam = QueryParam.build()
        queryParam.addParam("scene", scene)
        queryParam.addParam("playedAdIds", playedIds)
        queryParam.addParam(
            "supportResTypes",
            ResourceTypeUtils.getPlayableTypeNames()
        )
        queryParam.addParam(StatKeyConstants.sceneIdKey, StatKeyConstants.getSceneCode(scene))
        // A requestAdType of -1 leaves adType out of the query entirely.
        if (requestAdType != -1) {
            queryParam.addParam("adType", requestAdType)
        }
        // This log runs before labels, originGroupId and the WeChat versions are added, so it
        // never shows those parameters.
        PictorialLog.logDebug(logTag, "[getAdRealTime] download_reason, params =" + queryParam.toJsonString())

        // labels is sent only when the config switch matches "1", and may be null even then.
        if (UIServerConfig.isConfigEnabled2("enableBrowserImageAdLabel", "1")) {
            queryParam.addParam("labels", labels)
        }
        // originGroupId is sent only on a landscape screen with the pull-target switch on.
        if (OptionConfig.isLandscapeScreen(BaseApplication.instance) && CommonMMKV.isPullTargetAdOn) {
            queryParam.addParam("originGroupId", CommonMMKV.originGroupId)
        }

        // Both versions must be positive, or neither is sent; for example, an SDK version of 0
        // drops the API version too.
        val wxSdkVer = shareService.getOpenSdkVersion()
        val wxApiVer = shareService.getWXAppSupportAPI(BaseApplication.instance)
        if (wxSdkVer > 0 && wxApiVer > 0) {
            queryParam.addParam("wxOpenSdkVer", wxSdkVer)
            queryParam.addParam("wxApiVer", wxApiVer)
        }

        // first carries the response status (isSuccessful, ret, msg) and second carries the parsed
        // ad list, which may be null.
        val result = service.getBrandAdGroups(queryParam)
        val groups = result.first
        // Reassigned after the ad loop, once every unit has been converted.
        var playableGroups = PictureQueue()
        val result1 = ArrayList<ImageGroup>()
        val filterResult = PictureQueue()

        // On success the result is built even if the ad list is null or empty; it is then just an
        // empty queue.
        if (groups.isSuccessful) {
            PictorialLog.logInfo(logTag, "[getAdRealTime] get brandad success, scene:$scene")
            val adGroupList = result.second
            if (adGroupList != null) {
                val ads = adGroupList.adsList
                if (ads != null) {
                    for (adUnit in ads) {
                        // Every unit's status is written to the database before conversion, so
                        // units filtered out below are still recorded.
                        UIPictorialStatusViewModel.instance.updateServerItemsToDB(
                            ConvertHelper.toStatusList(adUnit.group),
                            false,
                            "getAdRealTime",
                            null
                        )
                        // Collects this unit's filter reasons, which are passed to the trace call
                        // further down.
                        val traceSpans = ArrayList<TraceSpan>()

                        var residResultAd: List<ImageGroup> = emptyList()
                        // A performance ad is converted on its own; a null conversion records a
                        // filter span and leaves the result empty.
                        if (adUnit.adType == 2) {
                            PerformanceAdConverter.createPerformanceAdData(adUnit.performanceAd, true, "/magzine/brandAd")?.let {
                                residResultAd = PictorialBaseRepo.groupPictorialsById(mutableListOf(it))
                            } ?: run {
                                traceSpans.add(TraceSpan(101, "FILTER_PERF_AD", 103))
                            }
                        } else if (adUnit.adType == 3) {
                            val posType = adUnit.posType
                            PictorialLog.logInfo(logTag, "[getAdRealTime] posType:$posType")

                            // A program ad with posType 1, or on a version that is not the first
                            // decoupling version, is dropped without conversion.
                            if (posType == 1 || !VersionController.getInstance()
                                    .isFirstDecouplingVersion
                            ) {
                                PictorialLog.logError(
                                    logTag,
                                    "[getAdRealTime] realtime download ad don't show on light screen or undecoupling version"
                                )
                                traceSpans.add(TraceSpan(101, "FILTER_PROGRAM_AD", 202))
                            } else {
                                // The transparency flag comes from the first resource of the
                                // unit's group, or null if any step of that chain is missing.
                                residResultAd = PictorialBaseRepo.convertGroups(
                                    "/magzine/brandAd",
                                    logTag,
                                    listOf(adUnit.group),
                                    BusinessType.AD,
                                    { ImageNodeType.AD },
                                    System.currentTimeMillis(),
                                    adUnit.group?.groupResourceOrBuilderList?.firstOrNull()?.imageResource?.resourceBasicInfo?.transparent,
                                    { false }
                                )
                                // A conversion whose first group has no pictorials counts as a
                                // failure, and the whole result is cleared, not just that group.
                                if (residResultAd.isEmpty() || residResultAd[0].pictorials.isEmpty()) {
                                    PictorialLog.logInfo(
                                        logTag,
                                        "[getAdRealTime] groups or pictorials is null or empty, exclude ad"
                                    )
                                    traceSpans.add(TraceSpan(101, "FILTER_PROGRAM_AD", 103))
                                    residResultAd = emptyList()
                                } else {
                                    PictorialLog.logInfo(
                                        logTag,
                                        "[getAdRealTime], update lightApp data by program ad."
                                    )
                                    // Only the first converted group gets the ad metadata, tagged
                                    // with adType 3.
                                    applyAdInfoToGroup(
                                        residResultAd[0].group,
                                        adUnit.posType,
                                        3,
                                        adUnit.extInfo,
                                        "/magzine/brandAd"
                                    )
                                }
                            }
                        } else {
                            // Every adType other than 2 and 3 ends up here and is treated as a
                            // brand ad.
                            residResultAd = PictorialBaseRepo.convertGroups(
                                "/magzine/brandAd",
                                logTag,
                                mutableListOf(adUnit.group),
                                BusinessType.AD,
                                { ImageNodeType.AD },
                                System.currentTimeMillis(),
                                null,
                                { false }
                            )
                            // An empty conversion only records a filter span; no metadata is
                            // applied.
                            if (residResultAd.isEmpty()) {
                                traceSpans.add(TraceSpan(101, "FILTER_BRAND_AD", 103))
                            } else {
                                PictorialLog.logInfo(
                                    logTag,
                                    "[getAdRealTime], update lightApp data by brand ad."
                                )
                                // Brand ads are tagged with adType 1 whatever adType the unit
                                // actually reported.
                                applyAdInfoToGroup(
                                    residResultAd[0].group,
                                    adUnit.posType,
                                    1,
                                    adUnit.extInfo,
                                    "/magzine/brandAd"
                                )
                            }
                        }
                        // Results from all units are merged in response order into one list.
                        if (residResultAd.isNotEmpty()) {
                            result1.addAll(residResultAd)
                        }
                        // Tracing runs per unit when its switch is on, and passes the first
                        // pictorial or null when the unit was filtered.
                        if (adUnit.observableTrace.obTraceSwitch) {
                            AdTraceTracker.observeRequest(
                                pbAdUnit = adUnit,
                                reqId = reqId,
                                startTimeInMillis = startTime,
                                data = residResultAd.firstOrNull()?.pictorials?.firstOrNull(),
                                filters = traceSpans,
                                spanName = "REQ_AD_BROWSER_IMAGE"
                            )
                        }
                        PictorialLog.logInfo(
                            logTag,
                            "[getAdRealTime] result size:" + result1.size + ", adType: " + adUnit.adType
                        )
                    }
                } else {
                    PictorialLog.logInfo(logTag, "[getAdRealTime] ads is null")
                }
            } else {
                PictorialLog.logInfo(logTag, "[getAdRealTime] AdRtGroupListV2 is null")
            }
            // playableGroups is a fresh, non-null queue, so the returned queue is never null here.
            playableGroups = addGroups(playableGroups, result1)!!
            //从头遍历pictorial，找出符合时间段且未达上限的

            for (group in playableGroups) {
                // Empty groups are skipped without a log, and only each group's first pictorial
                // decides whether the whole group is kept.
                if (!group.isEmpty()) {
                    val pictorial = group[0]
                    // Performance ads skip both the show-time check and the cap check, so they
                    // always pass this stage.
                    val isShowTime = if (pictorial.isPerformanceAd()) {
                        true
                    } else {
                        pictorial.isShowTime()
                    }
                    val isRechMax = if (pictorial.isPerformanceAd()) {
                        false
                    } else {
                        BrowserAdRuleManager.isMaxReached(pictorial)
                    }
                    // A group passes only when it is inside its show time and not at its cap. For
                    // example, an in-time brand ad that has reached its cap is logged and dropped.
                    if (isShowTime && !isRechMax) {
                        filterResult.add(group)
                    } else {
                        PictorialLog.logError(
                            logTag,
                            "[getAdRealTime] imageId:" + pictorial.imageId + " isShowTime:" + isShowTime + " isRechMax:" + isRechMax
                        )
                    }
                }
            }
        } else {
            // On failure, only the return code is reported, with no error object, and the method
            // falls through to return an empty queue.
            AdTraceTracker.observeRequestFailure(
                error = null,
                retCode = groups.ret,
                reqId = reqId,
                startTimeInMillis = startTime,
                spanName = "REQ_AD_BROWSER_IMAGE"
            )
            PictorialLog.logInfo(
                logTag,
                "[getAdRealTime] requestAdType: " + requestAdType + ", ret:" + groups.ret + ", msg:" + groups.msg
            )
        }
        // Always a non-null queue, even though the declared type is nullable.
        return filterResult
    }

    /**
     * Returns null, after logging, both when ext is null and when parsing it yields null.
     */
    private fun getAdUnitExtInfo(ext: PbAdUnit.ExtInfo?, fromInterface: String): AdUnitExtInfo? {
        if (ext != null) {
            val extInfo: AdUnitExtInfo? =
                AdUnitExtInfo.parseItem(ext, fromInterface)
            if (extInfo != null) {
                return extInfo
            }
        }
        PictorialLog.logInfo(logTag, "getAdUnitExtInfo, extInfo is null")
        return null
    }

    /**
     * Writes the ad position, type, request time and ext info into the group's extra data,
     * creating the containers when they are missing.
     */
    private fun applyAdInfoToGroup(
        groupData: GroupData,
        posType: Int,
        adType: Int,
        extInfo: PbAdUnit.ExtInfo?,
        fromInterface: String
    ) {
        groupData.apply {
            // jsonData is created here when missing, so the nested apply below always has a
            // target.
            if (jsonData == null) {
                jsonData = GroupExtraData()
            }
            jsonData?.apply {
                val existExtraInfo: AdGroupExtraInfo? = adExtraInfo
                // An existing AdGroupExtraInfo is updated in place and keeps any fields not set
                // here; otherwise a new one is built from the same values.
                val adAdGroupExtraInfo: AdGroupExtraInfo =
                    existExtraInfo?.apply {
                        largeAdPos = posType
                        largeAdType = adType
                        largeAdRequestTime = System.currentTimeMillis()
                        this.extInfo = getAdUnitExtInfo(extInfo, fromInterface)
                        // The scene is fixed at 4 on both paths, and the request time is set to
                        // the moment the metadata is applied.
                        adPosScene = 4
                    } ?: AdGroupExtraInfo(
                        posType,
                        adType,
                        System.currentTimeMillis(),
                        getAdUnitExtInfo(extInfo, fromInterface),
                        adPosScene = 4
                    )
                adExtraInfo = adAdGroupExtraInfo
            }
        }
    }

}
