/*
 * Declares the Retrofit endpoint that fetches application card data as an Observable of a wrapped
 * protobuf result.
 */
package app.card

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbApplicationCardRst
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 应用卡片数据接口
 */
interface AppCardApi {
    /**
     * Every entry in the map is sent as a query parameter.
     */
    @GET("/magzine/appCard")
    fun fetchAppCard(@QueryMap param: QueryParam?): Observable<BaseResult<PbApplicationCardRst.ApplicationCardRst>>
}
