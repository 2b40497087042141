/*
 * Declares Retrofit endpoints for magazine image-set data: a sub call, image-set detail, and two
 * versions of image page content. Each one is a suspend GET whose query string comes from the
 * QueryParam map, and each returns a BaseResult wrapping a protobuf response message.
 */
package com.heytap.pictorial.atlas.service

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbImagePageContentList
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetDetailRt
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetPageContentV2
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.struct.webservice.opb.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface MagazineApi {
    @GET("/magzine/imageSet/sub")
    suspend fun getImageSetSub(@QueryMap param: QueryParam?): BaseResult<PbResult.Result>

    @GET("/magzine/imageSetDetail")
    suspend fun getImageSetDetail(@QueryMap param: QueryParam?): BaseResult<PbImageSetDetailRt.ImageSetDetailRt>

    @GET("/magzine/imagesPageContent")
    suspend fun getImagePageContent(@QueryMap param: QueryParam?): BaseResult<PbImagePageContentList.ImagePageContentList>

    /**
     * Returns a different message type from the first page content call, so the two results cannot
     * be used interchangeably.
     */
    @GET("/magzine/imagesPageContentV2")
    suspend fun getImagePageContentV2(@QueryMap param: QueryParam?): BaseResult<PbImageSetPageContentV2.ImageSetPageContentV2>
}
