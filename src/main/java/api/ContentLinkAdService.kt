/*
 * Declares one GET on /magazine/queryContentLinkAd whose QueryParam entries become URL query
 * parameters; the returned Single makes the call once per subscription.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbContentLinkAdRt
import com.heytap.pictorial.network.domain.KKUA
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

@KKUA
interface ContentLinkAdService {

    @GET("/magazine/queryContentLinkAd")
    fun getContentLinkAd(@QueryMap param: QueryParam): Single<BaseResult<PbContentLinkAdRt.ContentLinkAdRt>>

}
