/*
 * Declares a Retrofit GET call for game details, with the QueryParam map sent as query parameters
 * and the game detail list returned in an Observable.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbGameDetail
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface GameDetailApi {

    /**
     * 游戏详情
     */
    @GET("/game/detail")
    fun getGameDetail(@QueryMap param: QueryParam): Observable<BaseResult<PbGameDetail.GameDetailList>>

}
