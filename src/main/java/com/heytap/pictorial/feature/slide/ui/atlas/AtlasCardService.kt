/*
 * Declares the single GET endpoint that subscribes to or unsubscribes from an image set. The
 * caller supplies every query parameter as a map, and the reply comes back as a wrapped result
 * stream.
 */
package com.heytap.pictorial.feature.slide.ui.atlas

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface AtlasCardService {

    /**
     * 订阅/取消订阅
     */
    @GET("/magzine/imageSet/sub")
    fun subscribe(@QueryMap param: QueryParam?): Observable<BaseResult<PbResult.Result>>

}
