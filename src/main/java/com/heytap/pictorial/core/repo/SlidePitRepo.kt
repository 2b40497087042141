/*
 * Requests the operation slide-pit list from the server and converts the protobuf reply into a
 * SlidePitResponse. getOperationSlideList builds query parameters from device switches and a
 * screen-dependent cover size, then posts the caller's JSON body. In the Single's map step it
 * checks the return code before calling toSlidePitResult. toSlidePitResult passes every data item
 * of each resource to the shared SlidePitDataParser. It builds one SlidePitConfig per resource,
 * lists the parsed group ids in it and writes it back into each group's jsonData.
 */
package com.heytap.pictorial.core.repo

import android.os.Build
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getOrNull
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.R
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.OperationControlRule
import com.heytap.pictorial.core.bean.OperationSlidePitConfig
import com.heytap.pictorial.core.bean.SlidePitConfig
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.vm.slidepit.SlidePitResponse
import com.heytap.pictorial.data.model.protobuf.response.PbOperationSlidePitResult
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.booleanToInt
import api.OperationSiteService
import app.slide.resource.ResourceTypeUtils
import io.reactivex.Single
import java.util.UUID
import okhttp3.MediaType
import okhttp3.RequestBody

class SlidePitRepo : PictorialBaseRepo(
    businessType = BusinessType.NORMAL,
    pictorialDao = CoreDatabase.instance.getPictorialDao(),
    groupDao = CoreDatabase.instance.getStandingGroupDao(),
    mediaDao = CoreDatabase.instance.getStandingMediaDao(),
) {

    /**
     * Gives the cover size in pixels as width*height. On Android 11 (API R) it converts 152 by 215
     * dp with DensityUtils2; on other versions it reads the thumb_image_width and
     * thumb_image_height dimensions. For example, 456 by 645 pixels becomes the string "456*645".
     */
    private fun buildCoverResolution(): String {
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            val contextNew = BaseApplication.getInstance()
            val width = DensityUtils2.dp2px(contextNew, 152f)
            val height = DensityUtils2.dp2px(contextNew, 215f)
            "${width}*${height}"
        } else {
            val resources = BaseApplication.getInstance().resources
            val width = resources.getDimensionPixelOffset(R.dimen.thumb_image_width)
            val height = resources.getDimensionPixelOffset(R.dimen.thumb_image_height)
            "${width}*${height}"
        }
    }

    /**
     * Built without needSmallData, so each slide-pit group unit yields at most one group and no
     * small groups.
     */
    private val dataParser = SlidePitDataParser("BaseRepo.SlidePit", fromInterface = "/operation/slide/list")

    /**
     * Copies the fields one for one. operationControlRule stays null when the message lacks one,
     * so a protobuf default instance is never converted.
     */
    private fun toOperationSlidePitConfig(pb: PbOperationSlidePitResult.OperationSlidePitConfig): OperationSlidePitConfig {
        val effectTime = pb.effectTime
        val expireTime = pb.expireTime
        val orderNum = pb.orderNum
        val frequencyControl = pb.frequencyControl

        val operationControlRule = if (pb.hasOperationControlRule()) {
            OperationControlRule.fromPb(pb.operationControlRule)
        } else {
            null
        }

        return OperationSlidePitConfig(
            effectTime = effectTime,
            expireTime = expireTime,
            orderNum = orderNum,
            frequencyControl = frequencyControl,
            operationControlRule = operationControlRule
        )
    }

    /**
     * Each resource adds one config even when none of its items parsed, and then its groupIds is
     * empty. Groups keep the order of resources first, then data items.
     */
    private fun toSlidePitResult(pb: PbOperationSlidePitResult.OperationSlidePitResult): SlidePitResponse {
        val transparent = pb.transparent
        val slideLocation = pb.slideLocation.toInt()
        val imageGroupList = mutableListOf<ImageGroup>()
        val configList = mutableListOf<SlidePitConfig>()
        pb.resourcesList?.forEach { resource ->
            // 当前资源位下解析出的所有组
            val resources = mutableListOf<ImageGroup>()
            // Items of an unknown type or with an empty build are dropped, and the other items of
            // the same resource are still kept.
            resource.dataList.mapNotNull { data ->
                dataParser.parseResourceGroups(
                    slideLocation,
                    resource.resourceType,
                    transparent,
                    data
                )
            }.forEach { resources.addAll(it) }
            imageGroupList.addAll(resources)

            val resourceIdentify = resource.resourceIdentify
            val resourceType = resource.resourceType
            val issuedType = resource.issuedType
            val opSliceConfig = resource.config
            val operationSlidePitConfig = toOperationSlidePitConfig(opSliceConfig)
            // For example, a resource whose two data items give groups a and b gets groupIds [a,
            // b], and both groups carry that same config object.
            val slideGidList = resources.map { it.group.groupId }
            val contentPitConfig = SlidePitConfig(
                slideLocation = slideLocation,
                resourceIdentify = resourceIdentify,
                resourceType = resourceType,
                issuedType = issuedType,
                opConfig = operationSlidePitConfig,
                groupIds = slideGidList
            )
            // 将配置项放在 group 中
            resources.forEach { it.group.jsonData?.let { data -> data.slidePitConfig = contentPitConfig } }
            configList.add(contentPitConfig)
        }
        // pullPos is returned as a string; version and the response-level transparent pass through
        // unchanged.
        return SlidePitResponse(
            version = pb.version,
            pullPos = pb.pullPos.toString(),
            transparent = transparent,
            slideLocation = slideLocation,
            configList = configList,
            dataList = imageGroupList
        )
    }

    /**
     * Both the return-code check and the parse run inside map, so a server error or an exception
     * from toSlidePitResult surfaces as an error of the returned Single.
     */
    fun getOperationSlideList(
        transparent: String?,
        cachedIds: List<String>?,
        bodyParams: String
    ): Single<SlidePitResponse> {
        val format = "avif"
        val queryParam = QueryParam.build()
        queryParam.addParam("format", format)
        // The childrenSwitch flag is sent as 1 or 0 from RalraRenSwitch.
        queryParam.addParam(
            "childrenSwitch",
            if (RalraRenSwitch.isRalraRenOn()) 1 else 0
        )
        queryParam.addParam("newPhoneType", NewPhoneUtil.getPhoneType())
        queryParam.addParam("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        // A null or empty transparent is left out instead of being sent blank.
        if (!transparent.isNullOrEmpty()) {
            queryParam.addParam("transparent", transparent)
        }
        // Cached ids go as one comma-joined value, so [x, y] becomes "x,y". A null list leaves the
        // parameter out, but an empty list still adds it.
        cachedIds?.joinToString(",")?.let { queryParam.addParam("contentIds", it) }
        queryParam.addParam("coverResolution", buildCoverResolution())
        val isSupportLiveWp = LockScreenUtils.getInstance().isDynamicResEnabled()
        queryParam.addParam("isSupportDynamicRes", isSupportLiveWp.booleanToInt())
        PictorialLog.logInfo(
            "BaseRepo",
            "[pullOperationSlidePitList] bodyParams: $bodyParams"
        )

        // The body string is sent as JSON exactly as given; this method only logs it.
        val mediaType = MediaType.parse("application/json; charset=utf-8")
        val requestBody = RequestBody.create(mediaType, bodyParams)
        // A fresh random trace id is made for every request.
        val traceId = UUID.randomUUID().toString()
        return ApiUrls.getMainUrl().service(OperationSiteService::class.java)
            .getSlidePitList(traceId, queryParam, requestBody).map { result ->
                MainNetLogger.logResponse("getOperationSlideList", result)
                val listResult = result.getOrNull()
                // Both a missing payload and a non-zero ret fail. With a null header the message
                // reads ret: null msg: null.
                if (listResult != null && result.first?.ret == 0) {
                    toSlidePitResult(listResult)
                } else {
                    throw Exception("ret: ${result.first?.ret} msg: ${result.first?.msg}")
                }
            }
    }


    /** Same as getOperationSlideList, under the name SlidePitStrategyViewModel calls. */
    fun fetchOperationSlideList(transparent: String?, cachedIds: List<String>?, bodyParams: String): Single<SlidePitResponse> =
        getOperationSlideList(transparent, cachedIds, bodyParams)
}
