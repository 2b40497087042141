/*
 * Declares a Retrofit call for the feed search rank.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.network.domain.KKUA
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

@KKUA
interface SearchRankApi {
    /**
     * Returns a raw Call<String>, which the caller must execute or enqueue itself; the query map
     * type is nullable.
     */
    @GET("/magazine/queryFeedsSearchRank")
    fun queryFeedsSearchRank(@QueryMap param: QueryParam?): Call<String>

}
