/*
 * Declares one RxJava GET on /magzine/imagert; like MagazineListService, it carries neither the
 * @KKUA nor the @Session annotation.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbImageRt
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ImageRtService {

    @GET("/magzine/imagert")
    fun getImageRt(@QueryMap param: QueryParam): Single<BaseResult<PbImageRt.ImageRt>>

}
