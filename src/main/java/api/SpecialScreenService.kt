/*
 * Declares two RxJava GETs, one for a pre-list and one for a special-screen list; only getPreList
 * takes a t-ob-request-id header.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbPreList
import com.heytap.pictorial.data.model.protobuf.response.PbPreMixList
import com.heytap.pictorial.network.domain.KKUA
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

@KKUA(false)
interface SpecialScreenService {

    @GET("/magazine/v3/prelist")
    fun getPreList(@Header("t-ob-request-id") obRequestId: String,
                   @QueryMap param: QueryParam): Single<BaseResult<PbPreList.MagazineList>>

    @GET("/v6/specialScreenList")
    fun getSpecialScreenList(@QueryMap param: QueryParam): Single<BaseResult<PbPreMixList.MagazinePreMixList>>

}
