/*
 * Fetches the festival scene configuration over the network and turns the protobuf reply into a
 * map of scene configs keyed by each sub-config's own type value. fetchFestivalConfig picks the
 * API, either the settable service or the lazily built realtimeService, and logs the request. It
 * then calls getFestivalConfig and hands a successful payload to parseFestival. The outcome is
 * wrapped in a Resource: success for a non-empty map, empty when nothing was parsed, and error for
 * a missing response, a failed status or a null payload. parseFestival keeps no state and can be
 * called on its own.
 */
package com.heytap.pictorial.feature.slide.repo

import api.MagazineApi
import resource.Resource
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig
import com.heytap.pictorial.network.domain.ApiUrls
import kotlin.LazyThreadSafetyMode

class FestivalRepo {
    val tag = "FestivalRepo"

    // When set, used instead of realtimeService
    var service: MagazineApi? = null

    /**
     * Built at most once, on first access, from the main URL. If service is set before the first
     * fetch, the elvis operator never reads this property, so it is never built.
     */
    val realtimeService: MagazineApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ApiUrls.getMainUrl().service(MagazineApi::class.java)
    }

    /**
     * Each call builds fresh query parameters. Nothing from earlier calls is cached.
     */
    suspend fun fetchFestivalConfig(): Resource<Map<Int, FestivalScenesConfig>> {
        val queryParam = QueryParam.build()
        UiNetLogger.logRequest("getFestivalConfig", queryParam)

        // A non-null service takes precedence, so it can be swapped in without touching the lazy
        // default.
        // The api answers a nullable BaseResult; no result at all is an error like a failed one.
        val pair =  (service ?: realtimeService).getFestivalConfig(queryParam)
            ?: return Resource.error(-1, "no response")
        // The status in first is checked before second is read. The response is logged only on
        // this success path.
        return if (pair.first.isSuccessful) {
            MainNetLogger.logResponse("getFestivalConfig", pair.second)
            // A successful status with a null payload is still reported as an error, carrying the
            // ret and msg from the status.
            pair.second?.let {
                val festivalMap = parseFestival(it)
                // An empty map is a valid reply in which no sub-config was set. It maps to
                // Resource.empty rather than an error.
                if (festivalMap.isNotEmpty()) {
                    PictorialLog.logInfo(
                        tag,
                        "[getFestivalConfig] success, festivalMap: ${festivalMap.size}"
                    )
                    Resource.success(festivalMap)
                } else {
                    PictorialLog.logInfo(
                        tag,
                        "[getFestivalConfig] failed, parseFestival result is empty"
                    )
                    Resource.empty()
                }
            } ?: run {
                PictorialLog.logInfo(
                    tag,
                    "[getFestivalConfig] failed, data is null"
                )
                Resource.error(pair.first.ret, pair.first.msg)
            }
        } else {
            PictorialLog.logInfo(
                tag,
                "[getFestivalConfig] failed, ret:${pair.first.ret} msg:${pair.first.msg}"
            )
            Resource.error(pair.first.ret, pair.first.msg)
        }
    }

    /**
     * Checks eleven optional sub-configs one by one, converts each present one with
     * FestivalScenesConfig.fromProto and stores it under its type field. If two present
     * sub-configs share a type, the later check overwrites the earlier one. For example, if
     * thumbIconConfig and pendantConfig both have type 3, the map keeps the pendant entry. With no
     * sub-config set, the result is empty.
     */
    fun parseFestival(currentFestivalConfig: PbFestivalConfig.FestivalConfig): Map<Int, FestivalScenesConfig> {
        val festivalConfigMap = mutableMapOf<Int, FestivalScenesConfig>()
        // The has check is needed because a protobuf getter on an unset message field returns a
        // default instance. Without it, every absent sub-config would add an entry under its
        // default type.
        if (currentFestivalConfig.hasDownSpaceIconConfig()){
            festivalConfigMap[currentFestivalConfig.downSpaceIconConfig.type] =
                FestivalScenesConfig.fromProto(currentFestivalConfig.downSpaceIconConfig)
        }
        if (currentFestivalConfig.hasThumbIconConfig()){
            festivalConfigMap[currentFestivalConfig.thumbIconConfig.type] =
                FestivalScenesConfig.fromProto(currentFestivalConfig.thumbIconConfig)
        }
        if (currentFestivalConfig.hasCommentIconConfig()){
            festivalConfigMap[currentFestivalConfig.commentIconConfig.type] =
                FestivalScenesConfig.fromProto(currentFestivalConfig.commentIconConfig)
        }
        if (currentFestivalConfig.hasMoreIconConfig()){
            festivalConfigMap[currentFestivalConfig.moreIconConfig.type] =
                FestivalScenesConfig.fromProto(currentFestivalConfig.moreIconConfig)
        }
        if (currentFestivalConfig.hasClickPictureConfig()){
            festivalConfigMap[currentFestivalConfig.clickPictureConfig.type] =
                FestivalScenesConfig.fromProto(currentFestivalConfig.clickPictureConfig)
        }
        if (currentFestivalConfig.hasAnimationConfig()){
            festivalConfigMap[currentFestivalConfig.animationConfig.type] =
                FestivalScenesConfig.fromProto(currentFestivalConfig.animationConfig)
        }
        if (currentFestivalConfig.hasPendantConfig()) {
            festivalConfigMap[currentFestivalConfig.pendantConfig.type] =
                FestivalScenesConfig.fromProto(currentFestivalConfig.pendantConfig)
        }

        // The order of these checks decides which entry survives when types collide, so reordering
        // them changes the result.
        if (currentFestivalConfig.hasDownSpaceUrlConfig()){
            festivalConfigMap[currentFestivalConfig.downSpaceUrlConfig.type] =
                FestivalScenesConfig.fromProto(currentFestivalConfig.downSpaceUrlConfig)
        }

        if (currentFestivalConfig.hasTransferScenesConfig()) {
            festivalConfigMap[currentFestivalConfig.transferScenesConfig.type] =
                FestivalScenesConfig.fromProto(currentFestivalConfig.transferScenesConfig)
        }
        if (currentFestivalConfig.hasExitIconConfig()) {
            festivalConfigMap[currentFestivalConfig.exitIconConfig.type] =
                FestivalScenesConfig.fromProto(currentFestivalConfig.exitIconConfig)
        }
        if (currentFestivalConfig.hasDownSpaceBackgroundUrlConfig()) {
            festivalConfigMap[currentFestivalConfig.downSpaceBackgroundUrlConfig.type] =
                FestivalScenesConfig.fromProto(currentFestivalConfig.downSpaceBackgroundUrlConfig)
        }
        return festivalConfigMap
    }


}
