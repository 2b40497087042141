/*
 * Declares the magazine endpoints as Retrofit suspend functions, so each call must run inside a
 * coroutine. Every endpoint takes its query parameters as a QueryParam map. Each one returns a
 * BaseResult wrapping a protobuf response type: hot image set ids, image set detail, paged image
 * content, choiceness config, exploration info and content pool wallpapers. Only the hot-ids call
 * is a POST with a request body.
 */
package magazine.api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbBrightSubscribe
import com.heytap.pictorial.data.model.protobuf.response.PbChoicenessConfig
import com.heytap.pictorial.data.model.protobuf.response.PbContentPoolWallpaper
import com.heytap.pictorial.data.model.protobuf.response.PbImagePageContentList
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetDetailRt
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetIds
import com.heytap.struct.webservice.opb.BaseResult

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface MagazineApi {
    /**
     * Sends the query map in the URL and the caller-built RequestBody as the POST payload.
     */
    @POST("/magazine/recommend/getHotIds")
    suspend fun getHotImageSetIds(
        @QueryMap param: QueryParam,
        @Body body: RequestBody
    ): BaseResult<PbImageSetIds.ImageSetIds>

    @GET("/magzine/imageSetDetail")
    suspend fun getImageSetDetail(
        @QueryMap param: QueryParam
    ): BaseResult<PbImageSetDetailRt.ImageSetDetailRt>

    @GET("/magzine/imagesPageContent")
    suspend fun getImagesPageContent(
        @QueryMap param: QueryParam
    ): BaseResult<PbImagePageContentList.ImagePageContentList>

    @GET("/magazine/choiceness/getConfig")
    suspend fun getChoicenessConfig(@QueryMap param: QueryParam): BaseResult<PbChoicenessConfig.ChoicenessConfig>

    /**
     * This endpoint and the wallpaper one below declare a nullable result, so callers must handle
     * null as well as an unsuccessful BaseResult.
     */
    @GET("/magazine/exploration/getInfo")
    suspend fun getExplorationInfo(@QueryMap param: QueryParam): BaseResult<PbBrightSubscribe.ExplorationModelContentList>?

    @GET("/magazine/wallpaper/getContentPoolInfo")
    suspend fun getContentPoolWallpaper(@QueryMap param: QueryParam): BaseResult<PbContentPoolWallpaper.ContentPoolWallpaper>?
}
