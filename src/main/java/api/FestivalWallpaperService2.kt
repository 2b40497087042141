/*
 * Declares one suspend GET for festival wallpaper configuration, meant to be called from a
 * coroutine; its query comes wholly from the QueryParam map and its result may be null.
 */
package api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbFestivalWallpaperRt
import com.heytap.pictorial.network.domain.KKUA
import com.heytap.struct.webservice.opb.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

@KKUA
interface FestivalWallpaperService2 {

    @GET("/operation/getFestivalWallpaperConfig")
    suspend fun getFestivalWallpaperConfig(@QueryMap param: QueryParam): BaseResult<PbFestivalWallpaperRt.FestivalWallpaperRt>?

}
