package api

import com.cyberia.haokan.lehualock.pb.SyroTroRanklistResponsePb
import com.heytap.mvvm.network.request.QueryParam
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

/**
 * The find calls of the author service: atlas (image set) subscribe, detail, search, lists, and the
 * recommended users. Paths are those the tree's other services give the same calls (ImageSetApi,
 * PictorialApi, lehualock CoreService). The first commit names no path for the atlas tab list, the
 * atlas list of a tab, the recommended atlases and the rank list: those calls end in an error, so
 * their screens show their error state.
 */
interface FindService {

    /** Subscribes (type 1) or unsubscribes the image set id. */
    @GET("/magzine/imageSet/sub")
    fun subscribeAtlas(@QueryMap param: QueryParam): Observable<BaseResult<PbSyrotroResponse.Status>>

    @GET("/magzine/imageSet/sub")
    fun changeSubscribe(@QueryMap param: QueryParam): Observable<BaseResult<PbSyrotroResponse.Status>>

    /** Details of the image sets named in imageSetIds (a JSON array). */
    @GET("/magzine/imageSetDetail")
    fun getSubscribeDetail(@QueryMap param: QueryParam): Observable<BaseResult<PbSyrotroImageSetDetailRt.ImageSetDetailRt>>

    @GET("/magzine/imageSetDetail")
    fun getImageSetDetail(@QueryMap param: QueryParam): Observable<BaseResult<PbSyrotroImageSetDetailRt.ImageSetDetailRt>>

    /** Image sets matching keyword, paged by lastId and size. */
    @POST("/v1/imgset/search")
    fun searchImageSet(@Body body: RequestBody): Observable<BaseResult<PbSyrotroImageSetResponse.ImageSetList>>

    /** Recommended users for loginUserId. */
    @POST("v1/user/recomend")
    fun recommendUsers(@Body body: RequestBody): Observable<BaseResult<PbSyrotroResponse.UserInfoListRes>>

    /** Image sets of one category, paged by lastId and size: no path in the first commit. */
    fun getFindAtlasList(body: RequestBody): Observable<BaseResult<PbSyrotroImageSetResponse.ImageSetList>> =
        noEndpoint("getFindAtlasList")

    /** The atlas categories (tabs): no path in the first commit. */
    fun getTabList(): Observable<BaseResult<PbSyrotroImageSetResponse.CategoryList>> = noEndpoint("getTabList")

    /** Recommended image sets: no path in the first commit. */
    fun recommendAtlasList(body: RequestBody): Observable<BaseResult<PbSyrotroImageSetResponse.ImageSetList>> =
        noEndpoint("recommendAtlasList")

    /** The media grade rank list: no path in the first commit. */
    fun rankList(): Observable<BaseResult<SyroTroRanklistResponsePb.MediaGradeEntra>> = noEndpoint("rankList")

    /** Card groups matching keyWord, paged by lastId and size: no path in the first commit. */
    fun searchCards(body: RequestBody): Observable<BaseResult<PbSyrotroResponse.CardGroupListRes>> =
        noEndpoint("searchCards")

    private fun <T> noEndpoint(name: String): Observable<T> =
        Observable.wrap(Observable.error(UnsupportedOperationException("FindService.$name: no endpoint")))
}
