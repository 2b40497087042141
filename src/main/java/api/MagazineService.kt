/*
 * Mixes suspend endpoints with RxJava Observable endpoints for image groups and magazine lists.
 * Several paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
 * Paths that start with a slash replace that path from the host root instead.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbColumnImageGroupList
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetContent
import com.heytap.pictorial.data.model.protobuf.response.PbMagzine
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface MagazineService {

    @GET("magazine/downSpace/getImageGroupList")
    suspend fun getImageGroupList(@QueryMap param: QueryParam) : BaseResult<PbColumnImageGroupList.ColumnImageGroupList>?;

    /**
     * Three methods post a RequestBody to magzine/groupImage/getList and get the same
     * ImageGroupQuery response; they differ only in returning a nullable suspend result or an
     * Observable.
     */
    @POST("magzine/groupImage/getList")
    suspend fun getImageGroupListByBody(@Body body: RequestBody) : BaseResult<PbImageGroupQuery.ImageGroupQuery>?

    @POST("magzine/groupImage/getList")
    fun getImageGroupListRx(@Body body: RequestBody) : Observable<BaseResult<PbImageGroupQuery.ImageGroupQuery>>

    @POST("magzine/groupImage/getList")
    fun imageGroupListRx(@Body body: RequestBody) : Observable<BaseResult<PbImageGroupQuery.ImageGroupQuery>>

    /**
     * Suspend twin of MagazineListService.getMagazineList, with the same route and header and a
     * nullable result.
     */
    @GET("/magzine/v3/list")
    suspend fun getMagazineList(
        @Header("t-ob-request-id") obRequestId: String,
        @QueryMap param: QueryParam
    ): BaseResult<PbMagzine.MagzineList>?

    @GET("/magazine/detailPage/recommendImageGroups")
    suspend fun getRecommendImageGroups(@QueryMap param: QueryParam): BaseResult<PbImageGroupQuery.ImageGroupQuery>?

    @GET("magazine/lifeTips/listAfterDrink")
    suspend fun getListAfterDrink(@QueryMap param: QueryParam): BaseResult<PbImageSetContent.ImageSetContent>?

}
