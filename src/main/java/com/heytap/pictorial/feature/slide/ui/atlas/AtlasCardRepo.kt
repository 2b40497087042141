/*
 * Builds the subscribe or unsubscribe query for one atlas and sends it through a service created
 * on first use. It passes the wrapped response through unwrapResult, which yields a stream of the
 * bare result.
 */
package com.heytap.pictorial.feature.slide.ui.atlas

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.webservice.unwrapResult
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.pictorial.network.domain.ApiUrls
import io.reactivex.Observable

class AtlasCardRepo {

    private val mAtlasService: AtlasCardService by lazy {
        ApiUrls.getMainUrl().service(AtlasCardService::class.java)
    }

    fun requestSubscribe(atlasId: String?, sub: Boolean): Observable<PbResult.Result> {
        val param = QueryParam.build()
            .addParam("id", atlasId)
            .addParam("type", if (sub) 1 else 0)
        return mAtlasService.subscribe(param).unwrapResult()
    }

    companion object
}
