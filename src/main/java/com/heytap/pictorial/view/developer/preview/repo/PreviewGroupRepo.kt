/*
 * Builds the query for the preview page's image groups and posts it as a JSON body through the
 * lazily created MagazineService. The result is an Observable whose emissions are logged and
 * passed through unchanged.
 */
package com.heytap.pictorial.view.developer.preview.repo

import api.MagazineService

import app.slide.resource.ResourceTypeUtils

import io.reactivex.Observable

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.JsonUtil2
import com.heytap.struct.webservice.opb.BaseResult

import org.json.JSONArray

/**
 * 我的预览页面资源获取
 */
class PreviewGroupRepo {
    /**
     * Built from the main URL on first access; Kotlin's lazy is synchronized by default.
     */
    val webService: MagazineService by lazy {
        ApiUrls.getMainUrl().service(MagazineService::class.java)
    }

    fun getGroupList(
        imageGroupIds: String
    ): Observable<BaseResult<PbImageGroupQuery.ImageGroupQuery>> {
        val param = QueryParam.build()

        // 含 focusArticleId 时为 JSON 数组，取第一个对象的 focusArticleId；否则原样作为 imageIds-GroupIds 传递
        if (imageGroupIds.contains("focusArticleId")) {
            // Any string containing that substring takes this branch. It throws JSONException
            // unless it parses as an array whose first object has focusArticleId. Only index 0 is
            // used: [{"focusArticleId":"a1"},{"focusArticleId":"b2"}] sends a1.
            val focusArticleIdQueryArray = JSONArray(imageGroupIds)
            param.addParam("focusArticleId", focusArticleIdQueryArray.getJSONObject(0).get("focusArticleId"))
        } else {
            param.addParam("imageIds-GroupIds", imageGroupIds)
        }
        param.addParam("format", "avif")
        param.addParam("from", "preview")
        param.addParam("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())

        // Runs when getGroupList is called, before anyone subscribes to the returned Observable.
        MainNetLogger.logRequest("getPreviewGroups", param)

        return webService.getImageGroupListRx(JsonUtil2.createJsonRequestBody(param))
            .map {
                MainNetLogger.logResponse("getPreviewGroups", it)
                it
            }
    }

}
