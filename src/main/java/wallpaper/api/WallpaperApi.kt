/*
 * Declares the Retrofit endpoints for wallpaper content: the content pool, hot image-set IDs,
 * image-set detail, image page content, image-set pages by ID, tab wallpaper info and a
 * recommendation source. Every method sends its query parameters through a QueryMap. The POST
 * calls for hot IDs and image-set pages also send a RequestBody, while getTabWallpaperInfo posts
 * with query parameters only. Each response is a protobuf message type wrapped in BaseResult. The
 * interface holds no state and imposes no call order.
 */
package wallpaper.api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbContentPoolWallpaper
import com.heytap.pictorial.data.model.protobuf.response.PbImagePageContentList
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetDetailRt
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetIds
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetPageWallpaper
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.pictorial.data.model.protobuf.response.PbTabResourceInfo
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Mixes Rx and suspend styles; the Single methods return a non-null stream, while suspend methods
 * return a nullable BaseResult.
 */
interface WallpaperApi {

    /**
     * Uses the same path and parameters as getContentPoolInfo but returns an Rx Single, so the
     * request runs when the Single is subscribed rather than inside a coroutine.
     */
    @GET("/magazine/wallpaper/getContentPoolInfo")
    fun getContentPoolInfoObservable(@QueryMap param: QueryParam): Single<BaseResult<PbContentPoolWallpaper.ContentPoolWallpaper>>

    /**
     * This is the coroutine form of the content-pool call; callers must handle a null result as
     * well as the BaseResult.
     */
    @GET("/magazine/wallpaper/getContentPoolInfo")
    suspend fun getContentPoolInfo(@QueryMap param: QueryParam): BaseResult<PbContentPoolWallpaper.ContentPoolWallpaper>?

    /**
     * 热门推荐
     */
    @POST("/magazine/recommend/getHotIds")
    suspend fun getHotImageSetIds(@QueryMap param: QueryParam, @Body body: RequestBody): BaseResult<PbImageSetIds.ImageSetIds>?

    /**
     * 获取图集详情
     */
    @GET("/magzine/imageSetDetail")
    suspend fun getImageSetDetail(@QueryMap param: QueryParam): BaseResult<PbImageSetDetailRt.ImageSetDetailRt>?


    @GET("/magzine/imagesPageContent")
    fun getImagesPageContent(@QueryMap param: QueryParam): Single<BaseResult<PbImagePageContentList.ImagePageContentList>>


    /**
     * 根据图集IDS 获取相关图集内容
     */
    @POST("/magazine/recommend/getImgsetPageById")
    suspend fun getImageSetPage(
            @QueryMap param: QueryParam,
            @Body body: RequestBody
    ): BaseResult<PbImageSetPageWallpaper.ImageSetPageWallpaper>?

    /**
     * 热门推荐tab页信息
     */
    @POST("/magazine/wallpaper/getTabWallPaperInfo")
    suspend fun getTabWallpaperInfo(@QueryMap param: QueryParam): BaseResult<PbTabResourceInfo.TabResourceInfo>?


    @GET("/interact/wallpaper/recommendSource")
    suspend fun getRecommendSource(@QueryMap param: QueryParam?): BaseResult<PbResult.Result>?

}
