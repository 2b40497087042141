/*
 * Builds a batch request for the operation resources of several image groups. Group ids are
 * deduplicated and wrapped as a JSON array body, then sent with scene, weekday, video-package and
 * request-id query parameters. The request id also travels as a header, and the returned
 * Observable is left unsubscribed for the caller.
 */
package com.heytap.pictorial.operation.net.webservice

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbGroupOperationRt
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.utils.PictorialCoreUtils
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.YoliHelper
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 拉取运营资源
 */
class ImageGroupOperationLoader {

    private val logTag = "ImageGroupOperationLoader"

    private val operationWebService: ImageGroupOperationService by lazy {
        ApiUrls.getMainUrl().service(ImageGroupOperationService::class.java)
    }

    fun loadOperationList(
        groupIdsTemp: MutableList<String>,
        imgSetScenes: Int?,
        sceneType: Int?,
        requestId: String
    ): Observable<BaseResult<PbGroupOperationRt.GroupOperationRtMix>> {
        // Removes repeats while keeping first-seen order, so [a, b, a] becomes [a, b]; the
        // caller's list is not changed.
        val groupIds: MutableList<String> = mutableListOf()
        groupIdsTemp.forEach {
            if (!groupIds.contains(it)) {
                groupIds.add(it)
            }
        }

        // Each id becomes one object, so [a, b] is sent as [{"groupId":"a"},{"groupId":"b"}], and
        // an empty input sends [].
        val jsonArray: JsonArray = JsonArray()
        groupIds.forEach {
            val jsonObject = JsonObject()
            jsonObject.addProperty("groupId", it)
            jsonArray.add(jsonObject)
        }

        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonArray.toString())
        // Three report codes joined by commas in the order 207, 208, 206.
        val sceneId =
            StatKeyConstants.reportCode207 + "," + StatKeyConstants.reportCode208 + "," + StatKeyConstants.reportCode206
        val params: QueryParam = QueryParam.build()
            .addParam("sceneId", sceneId)
            .addParam("imgSetScenes", imgSetScenes?:PictorialConstants.STATE_ZERO)
            .addParam("videoVersion", YoliHelper.getYoliPackageNameOrDefault())
            .addParam("dayOfWeek", PictorialCoreUtils.getTodayWeekDay())
            .addParam("requestId", requestId)
        // sceneType is left out entirely when it is null, whereas a null imgSetScenes is sent as
        // STATE_ZERO.
        if (sceneType != null) {
            params.addParam("sceneType", sceneType)
        }
        PictorialLog.logInfo(logTag, "[loadOperationList] request: $jsonArray")
        val observable =
            operationWebService.queryImageGroupOperations(requestId, requestBody, params)
        return observable
    }

}
