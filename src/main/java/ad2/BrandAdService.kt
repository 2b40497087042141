/*
 * Retrofit GET of brand ad groups for the session-annotated API: a suspending call that sends the
 * given query map and returns a protobuf group list.
 */
package ad2

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbAdRtGroupV2
import com.heytap.pictorial.network.domain.Session
import com.heytap.struct.webservice.opb.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

@Session
interface BrandAdService {
    @GET("/magzine/brandAd")
    suspend fun getBrandAdGroups(@QueryMap param: QueryParam): BaseResult<PbAdRtGroupV2.AdRtGroupListV2>
}
