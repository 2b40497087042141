package app.api3

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetDetailRt
import com.heytap.pictorial.data.model.protobuf.response.PbSearchAtlas
import com.heytap.pictorial.data.model.protobuf.response.PbSearchAuthorList
import com.heytap.pictorial.data.model.protobuf.response.PbSearchContentList
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * All calls return Observable wrapping a nullable BaseResult. The two GET endpoints take only query maps,
 * and the two downSpace searches need both a body and a query map.
 */
interface ImageSetApi {
    /**
     * Search imgset
     */
    @POST("/v1/imgset/search")
    fun searchImageSets(@Body body: RequestBody?): Observable<BaseResult<PbSearchAtlas.ImageSetList?>?>

    /**
     * Imgset detail
     */
    @GET("/magzine/imageSetDetail")
    fun getImageSetDetail(@QueryMap queryParam: QueryParam?): Observable<BaseResult<PbImageSetDetailRt.ImageSetDetailRt?>?>

    /**
     * Sub imgset status list
     */
    @GET("/magzine/imageSet/sub")
    fun getSubImageSet(@QueryMap queryParam: QueryParam?): Observable<BaseResult<PbSearchAtlas.Status?>?>

    /**
     * Imgset search author
     */
    @POST("/magazine/downSpace/authorSearch")
    fun searchAuthors(
        @Body body: RequestBody,
        @QueryMap queryParam: QueryParam
    ): Observable<BaseResult<PbSearchAuthorList.UserInfoListRes?>?>

    /**
     * Imgset search content
     */
    @POST("/magazine/downSpace/contentSearch")
    fun searchContents(
        @Body body: RequestBody,
        @QueryMap queryParam: QueryParam
    ): Observable<BaseResult<PbSearchContentList.ContentSearchInfo?>?>
}
