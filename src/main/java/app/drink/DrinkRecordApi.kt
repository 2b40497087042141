/*
 * Retrofit declaration for one form-encoded POST that reports a drink record, sending QueryParam
 * fields and returning an RxJava Observable of a wrapped protobuf result.
 */
package app.drink

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.pictorial.network.domain.Session
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@Session
interface DrinkRecordApi {

    @FormUrlEncoded
    @POST("/magazine/lifeTips/drinkRecordReport")
    fun reportDrinkRecord(@FieldMap param: QueryParam): Observable<BaseResult<PbResult.Result>>
}
