/*
 * Builds a realtime list request from the caller's trigger, anchor group and ad id sets, sends it
 * through the mix-list service, and turns the reply into pictures. Before building the list, each
 * reply stores its transparent value in two places: the "pull_image" preferences, where the next
 * request reads it back, and the core shared prefs. The reply's groups are also written to the
 * status database. An instance counts its own calls for the frequency parameter. The single-group
 * query is handed to a V10 repo that is created on first use.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import android.content.Context
import api.MixListService
import app.slide.resource.ResourceTypeUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common.webservice.getOrThrowWithCallback
import com.heytap.pictorial.config.utils.ConfigSidHelper
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.PositionDescriptions
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import pictorial.convert.ConvertHelper

/**
 * The slide screen's realtime pull before V10 (/v6/reallist, as RecommendRepo): the groups after
 * [getImageList2]'s groupId with the mix-sort ad parameters, flattened to their pictures and marked
 * as realtime data. The transparent value is kept between requests as RealtimeLoadRepoV10 keeps it.
 */
class RealtimeLoadRepo {

    /**
     * Built once per repo instance, from the main URL.
     */
    private val pullService = ApiUrls.getMainUrl().service(MixListService::class.java)
    /**
     * Lazy, so the V10 repo exists only once loadSpecificGroup is first called.
     */
    private val groupQueryRepo = lazy { RealtimeLoadRepoV10() }
    /**
     * Per-instance call count, never reset here.
     */
    private var slideRequestCount = 0

    fun getImageList2(
        triggerSource: TriggerSource,
        groupId: String,
        cachedAdIds: Set<String>,
        playedAdIds: Set<String>,
        position: Int,
        reqId: String
    ): Single<List<BasePictorialData>> {
        val prefs = CoreHolder.getApplication().getSharedPreferences("pull_image", Context.MODE_PRIVATE)
        val param = QueryParam.build()
        // Only a transparent value saved from an earlier reply is sent; on the first request the
        // parameter is left out.
        prefs.getString(KEY_TRANSPARENT, null)?.let { param.put("transparent", it) }
        param.put("pullTriggerType", triggerSource.triggerType)
        param.put("groupId", groupId)
        param.put("type", "1")
        // Incremented when the request is built, so the first call sends 1 and the third sends 3,
        // even if an earlier call failed.
        param.put("frequencySlide", ++slideRequestCount)
        param.put("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        param.put("newPhoneType", NewPhoneUtil.getNewPhoneType())
        param.put("format", "avif")
        param.put("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        // Computed once so that the request and the stat report carry the same value.
        val senseTypes = PositionDescriptions.slideTwo.joinToString(",")
        param.put("isReturnMixSort", 1)
        // An empty set joins to an empty string, and the parameter is still sent.
        param.put("cachedAdIds", cachedAdIds.joinToString(","))
        param.put("playedAdIds", playedAdIds.joinToString(","))
        param.put("requestId", reqId)
        param.put("senseTypes", senseTypes)
        // The sids parameter is added only when the list is non-empty.
        ConfigSidHelper.getRealtimeSids().takeIf { it.isNotEmpty() }?.let { param.addParam("sids", it) }
        UiNetLogger.logRequest("getRealtimeList", param)
        // Taken when the Single is built, not when it is subscribed, so the reported time also
        // covers any delay before subscription.
        val startTime = System.currentTimeMillis()
        // Subscription runs on the scheduler of the IO dispatcher.
        return pullService.getMixList(reqId, param)
            .map { result ->
                UiNetLogger.logResponse("getRealtimeList", result)
                // The callback reports the position, sense types, elapsed time, success flag and
                // cached ad count for this request id.
                val data = result.getOrThrowWithCallback { success, _ ->
                    AdStatReporter2.reportRequest(position, senseTypes, System.currentTimeMillis() - startTime,
                        success, cachedAdIds.size, reqId)
                }
                // Saved before the empty-list check, so a reply with no pictures still moves the
                // transparent value forward.
                prefs.edit().putString(KEY_TRANSPARENT, data.transparent).apply()
                CoreSharedPrefs.getInstance().saveLastTransparent(data.transparent)
                UIPictorialStatusViewModel.getInstance().updateServerItemsToDB(
                    ConvertHelper.toStatusListFromGroups(data.groupsList), false, "RealtimeLoadRepo", data.transparent
                )
                // Every node is typed REALTIME, and the groups are flattened in their reply order.
                val list = PictorialBaseRepo.buildImageGroups(
                    "/v6/reallist", "RealtimeLoadRepo", data.groupsList, BusinessType.NORMAL,
                    { ImageNodeType.REALTIME }, System.currentTimeMillis(), data.transparent, { false }
                ).flatMap { it.pictorials }
                // Each picture is flagged as realtime and as mix-sorted data.
                list.forEach {
                    it.isRealtimeData = true
                    it.isRealtimeMixSortData = true
                }
                PictorialLog.logInfo("RealtimeLoadRepo", "[getImageList2] $triggerSource groups: ${data.groupsCount}, pictures: ${list.size}")
                // An empty result becomes a LogicException with code 5 instead of an empty list.
                if (list.isEmpty()) {
                    throw LogicException(5, "no data from server!")
                }
                list
            }
            .subscribeOn(Dispatchers.IO.asScheduler())
    }

    /** One group by id (automated tests only), the same query as V10's. */
    fun loadSpecificGroup(groupId: String?): Observable<BaseResult<PbImageGroupQuery.ImageGroupQuery>> =
        groupQueryRepo.value.loadSpecificGroup(groupId)

    private companion object {
        // Key inside the "pull_image" preferences file.
        const val KEY_TRANSPARENT = "transparent_v5_list"
    }
}
