/*
 * Builds request parameters for the magazine service and returns its decoded protobuf answers.
 * fetchImageGroups sends the image-group ids, optional focus hints and a version flag as a JSON
 * body, and returns an Observable unwrapped from the service's result. loadData is a suspend
 * function. It reads groupId, recommendExt and sceneType out of a JSON string and asks for one
 * page of recommended groups. The page size comes from server config. The Retrofit-style service
 * is created lazily on first use and is shared by both calls.
 */
package com.heytap.pictorial.details.repo

import api.MagazineService
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.unwrapObservable
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.JsonUtil2
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import org.json.JSONObject

class RecImagesRepo {

    private val webService by lazy {
        ApiUrls.getMainUrl().service(MagazineService::class.java)
    }

    fun fetchImageGroups(imageGroupIds: String, redBookStatus: String, isV10Version: Boolean?, focusGroupId: String? = null, focusCardGroupIds: String? = null):
            Observable<PbImageGroupQuery.ImageGroupQuery> {
        val queryParam = QueryParam.build().apply {
            addParam("format", "avif")
            addParam("imageIds-GroupIds", imageGroupIds)
            // A null focus id is still sent, as an empty string. focusCardGroupIds, by contrast,
            // is left out entirely when it is null or empty.
            addParam("focusArticleId", focusGroupId ?: "")
            if (!focusCardGroupIds.isNullOrEmpty()) {
                addParam("focusCardGroupIds", focusCardGroupIds)
            }
            addParam("from", "detail")
            addParam("xhsSelectionStatus", redBookStatus)
            // Only an explicit true adds the flag, so both null and false send no
            // supportV10Version parameter.
            if(isV10Version == true) {
                addParam("supportV10Version", 1)
            }
        }
        return webService.imageGroupListRx(JsonUtil2.createJsonRequestBody(queryParam)).unwrapObservable()
    }

    companion object {
        private const val TAG = "RecImagesRepo"
    }

    // The service's answer may be null, so the result is nullable.
    suspend fun loadData(queryParam: String, pageNo: Int): BaseResult<PbImageGroupQuery.ImageGroupQuery>? {

        // The page size falls back to 4 when the config key gives no value.
        val pageSize = UIServerConfig.getIntValue2(
            "recommend_tail_pull_page_size_limit", 4
        )

        // This throws if queryParam is not valid JSON. Missing keys become an empty string for
        // optString and 0 for optInt.
        val jsonData = JSONObject(queryParam)
        val groupId = jsonData.optString("groupId")
        val recommendExt = jsonData.optString("recommendExt")
        val sceneType = jsonData.optInt("sceneType")
        PictorialLog.logInfo(TAG, "loadData pageSize=$pageSize, groupId=$groupId, pageNo=$pageNo"
                + ", sceneType=$sceneType, recommendExt=$recommendExt")
        return webService.getRecommendImageGroups(QueryParam.build().apply {
            addParam("groupId", groupId)
            addParam("recommendExt", recommendExt)
            addParam("sceneType", sceneType)
            addParam("size", pageSize)
            addParam("pageNo", pageNo)
            // Marks the request as a tail pull for more recommendations.
            addParam("pullTriggerType", TriggerSource.MORE_RECOMMEND_TAIL_PULL.triggerType)
            addParam("format", "avif")
        })
    }
}
