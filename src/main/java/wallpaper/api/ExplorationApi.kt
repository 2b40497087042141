/*
 * Declares the Retrofit GET endpoints for the exploration feature. Each one is a suspend function
 * that takes its query parameters as a map and returns a nullable BaseResult wrapping a protobuf
 * message type.
 */
package wallpaper.api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbBrightSubscribe
import com.heytap.pictorial.data.model.protobuf.response.PbWallpaperTabList
import com.heytap.struct.webservice.opb.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ExplorationApi {

    /**
     * 获取首页推荐信息列表
     */
    @GET("/magazine/exploration/getInfo")
    suspend fun getExplorationInfo(
            @QueryMap param: QueryParam
    ): BaseResult<PbBrightSubscribe.ExplorationModelContentList>?


    /**
     * 获取PB格式的tab列表页
     */
    @GET("/magazine/exploration/getWallpaperTabList")
    suspend fun getWallpaperTabList(@QueryMap param: QueryParam): BaseResult<PbWallpaperTabList.WallpaperTabList>?

}
