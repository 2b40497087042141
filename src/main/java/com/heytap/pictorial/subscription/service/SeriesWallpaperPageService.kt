/*
 * Declares the Retrofit endpoint for series wallpaper page content, whose nullable BaseResult
 * payload SeriesWallpaperPageContent.parseFromPb converts into a data class.
 */
package com.heytap.pictorial.subscription.service

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbSeriesWallpaperPageContent
import com.heytap.struct.webservice.opb.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SeriesWallpaperPageService {

    /**
     * 订阅服务详细内容接口
     */
    @GET("/magazine/exploration/getSeriesWallpaperPageContent")
    suspend fun fetchSeriesWallpaperPageContent(@QueryMap param: QueryParam): BaseResult<PbSeriesWallpaperPageContent.SeriesWallpaperPageContent>?
}
