/*
 * Declares two Retrofit POST calls that each send a raw request body plus an optional query map,
 * which defaults to QueryParam.build().
 */
package app.reserve2

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.RequestBody as x_2
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ReserveApi {

    @POST("/video/sub")
    fun reserveVideo(
        @Body body: x_2, @QueryMap param: QueryParam? = QueryParam.build()
    ): Observable<BaseResult<PbResult.Result>>

    /**
     * Unlike reserveVideo, which returns an RxJava Observable, this is a suspend call that returns
     * the result directly.
     */
    @POST("/magzine/game/sub")
    suspend fun reserveGame(@Body body: x_2, @QueryMap param: QueryParam? = QueryParam.build()): BaseResult<PbResult.Result>
}
