/*
 * Declares Retrofit GET endpoints under /magazine/exploration as suspend functions that send their
 * query parameters as a map and return protobuf payloads wrapped in a nullable BaseResult.
 */
package com.heytap.pictorial.subscription.service

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbBrightSubscribe
import com.heytap.pictorial.data.model.protobuf.response.PbExplorationBindingContent
import com.heytap.pictorial.data.model.protobuf.response.PbSubscriptionResult
import com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList
import com.heytap.struct.webservice.opb.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ExplorationService {

    @GET("/magazine/exploration/getInfo")
    suspend fun getInfo(@QueryMap param: QueryParam): BaseResult<PbBrightSubscribe.ExplorationModelContentList>?

    @GET("/magazine/exploration/getWallpaperTabList")
    suspend fun getWallpaperTabList(@QueryMap param: QueryParam): BaseResult<PbWallpaperTabList.WallpaperTabList>?

    @GET("/magazine/exploration/getBindingContent")
    suspend fun getBindingContent(@QueryMap param: QueryParam): BaseResult<PbExplorationBindingContent.ExplorationBindingContent>?

    @GET("/magazine/exploration/sub")
    suspend fun subscribe(@QueryMap param: QueryParam): BaseResult<PbSubscriptionResult.Result>?
}
