/*
 * RxJava form of the GET on /magzine/v3/list; MagazineService declares the same route, header and
 * response type as a suspend function with a nullable result.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbMagzine
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface MagazineListService {

    @GET("/magzine/v3/list")
    fun getMagazineList(
        @Header("t-ob-request-id") obRequestId: String,
        @QueryMap param: QueryParam
    ): Single<BaseResult<PbMagzine.MagzineList>>

}
