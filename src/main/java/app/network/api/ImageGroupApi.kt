/*
 * Retrofit service that posts a caller-built request body to magzine/groupImage/getList and
 * returns the image group list wrapped in BaseResult.
 */
package app.network.api

import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery
import com.heytap.struct.webservice.opb.BaseResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ImageGroupApi {

    /**
     * 获取图集列表
     */
    @POST("magzine/groupImage/getList")
    suspend fun getImageGroupList(
        @Body body: RequestBody
    ): BaseResult<PbImageGroupQuery.ImageGroupQuery>
}
