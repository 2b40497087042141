/*
 * Retrofit service declaring one suspending GET to /operation/ranklist that takes a nullable query
 * map and returns the rank list wrapped in BaseResult.
 */
package com.heytap.pictorial.feature.slide.net.webservice

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbRankList
import com.heytap.struct.webservice.opb.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RankListService {

    /**
     * 获取排行榜列表
     */
    @GET("/operation/ranklist")
    suspend fun getRankList(@QueryMap param: QueryParam?): BaseResult<PbRankList.RankList>
}
