/*
 * Retrofit interface with two suspending GET calls on magazine endpoints: one fetches
 * picture-search labels and the other fetches a picture-search ad.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbTaobaoPicSearchAd
import com.heytap.pictorial.data.model.protobuf.response.PbTaobaoPicSearchLabelRt
import com.heytap.struct.webservice.opb.BaseResult

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TaoBaoPicSearchApi {

    /**
     * Both calls take an optional query map, and both results are nullable, so callers must handle
     * null.
     */
    @GET("magazine/taobaoPicSearchLabels")
    suspend fun fetchLabels(@QueryMap query: QueryParam?): BaseResult<PbTaobaoPicSearchLabelRt.TaobaoPicSearchLabelRt>?

    @GET("magazine/taobaoPicSearchAd")
    suspend fun fetchAd(@QueryMap query: QueryParam?): BaseResult<PbTaobaoPicSearchAd.TaobaoPicSearchAd>?
}
