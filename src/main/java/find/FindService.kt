package find

import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The find-user calls of the author service: the user types, the users of one type, and a user
 * search. The paths are those of the first commit's lehualock LhRetrofitService (getUserTypeResult,
 * getUserListByType, getSearchUserResultList), the older form of this API.
 */
interface FindService {

    /** User types, paged by start and size in the body. */
    @POST("v1/user/queryTypes")
    fun getUserTypes(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.UserTypeRes>>

    /** Users of one type, paged, in the body. */
    @POST("v1/user/queryUserByType")
    fun getUserListByType(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.UserInfoListRes>>

    /** Users matching keyWord, paged, in the body. */
    @POST("v1/user/search")
    fun searchUsers(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.UserInfoListRes>>
}
