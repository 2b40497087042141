/*
 * Declares one suspend GET on /operation/ableCommentOrNot, with every query parameter supplied by
 * the caller's QueryParam map.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbAbleCommentRt
import com.heytap.pictorial.network.domain.KKUA
import com.heytap.struct.webservice.opb.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

@KKUA
interface AbleCommentService {

    /**
     * The nullable return type lets Retrofit return null for an empty body instead of failing, so
     * callers must null-check the result.
     */
    @GET("/operation/ableCommentOrNot")
    suspend fun checkAbleComment(@QueryMap param: QueryParam): BaseResult<PbAbleCommentRt.AbleCommentRt>?

}
