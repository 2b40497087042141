/*
 * Declares Retrofit endpoints that return RxJava observables for image sets, thumb-ups, follows,
 * notifications, brand stories and user data. GET calls take their parameters as a query map, and
 * POST calls take a prebuilt request body. Every response is a protobuf message type wrapped in
 * BaseResult. No request is sent until a caller subscribes to the returned Observable.
 */
package gh

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbBrandStoryListRes
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroImageSetDetailRt
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroImageSetResponse
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.heytap.struct.webservice.opb.BaseResult

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PictorialApi {

    @GET("/magzine/imageSet/sub")
    fun getSubscribedImageSets(@QueryMap queryParam: QueryParam?): Observable<BaseResult<PbSyrotroResponse.Status?>>

    @POST("/v1/image/thumbup")
    fun thumbUpImage(@Body requestBody: RequestBody?): Observable<BaseResult<PbSyrotroResponse.Status?>>

    @GET("/magzine/imageSetDetail")
    fun getImageSetDetail(@QueryMap queryParam: QueryParam?): Observable<BaseResult<PbSyrotroImageSetDetailRt.ImageSetDetailRt?>?>

    /**
     * In Retrofit, a path without a leading slash, like this one, resolves against the base URL's
     * path. A path that starts with a slash replaces that path and resolves from the host root.
     */
    @POST("v1/user/userFollow")
    fun followUser(@Body requestBody: RequestBody?): Observable<BaseResult<PbSyrotroResponse.Status?>?>

    @POST("v1/image/thumbupList")
    fun getThumbUpList(@Body requestBody: RequestBody?): Observable<BaseResult<PbSyrotroResponse.ImageList?>?>

    @POST("v1/message/notRead")
    fun getNotifications(@Body requestBody: RequestBody?): Observable<BaseResult<PbSyrotroResponse.Notifications?>?>

    @POST("/v1/user/subList")
    fun getSubscribedImageSetList(@Body requestBody: RequestBody?): Observable<BaseResult<PbSyrotroImageSetResponse.ImageSetList?>?>

    @POST("/v1/user/queryBrandStory")
    fun getBrandStory(@Body requestBody: RequestBody?): Observable<BaseResult<PbBrandStoryListRes.BrandStoryListRes?>?>

    @POST("v1/user/followUserList")
    fun getFollowUserList(@Body requestBody: RequestBody?): Observable<BaseResult<PbSyrotroResponse.FollowUser?>?>

    @POST("v1/user/userInfo")
    fun getUserInfo(@Body requestBody: RequestBody?): Observable<BaseResult<PbSyrotroResponse.UserInfo?>?>
}
