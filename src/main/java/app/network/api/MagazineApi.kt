/*
 * Retrofit service for magazine channel lists, deep-content video streams and media products, each
 * a suspend call returning a protobuf message in BaseResult.
 */
package app.network.api

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbDeepVideoStream
import com.heytap.pictorial.data.model.protobuf.response.PbMediaProduct
import com.heytap.pictorial.data.model.protobuf.response.PbMediaProductV2
import com.heytap.pictorial.data.model.protobuf.response.PbMixList
import com.heytap.struct.webservice.opb.BaseResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface MagazineApi {

    /**
     * This is a POST, yet QueryMap puts the parameters in the URL query string; with no leading
     * slash, the path resolves under the base URL's path.
     */
    @POST("magazine/v10/channel/list")
    suspend fun getChannelList(@QueryMap param: QueryParam): BaseResult<PbMixList.MagzineMixList>

    /**
     * 深度内容视频流
     */
    @GET("/magazine/deep/videoStream")
    suspend fun getDeepVideoStream(@QueryMap param: QueryParam): BaseResult<PbDeepVideoStream.DeepVideoStream>


    /**
     * The leading slash resolves the path from the host root, ignoring any path in the base URL;
     * the V2 call differs only in path and response type.
     */
    @GET("/magzine/media/getMediaProductPb")
    suspend fun getMediaProduct(@QueryMap param: QueryParam?): BaseResult<PbMediaProduct.ProductList>

    @GET("/magzine/media/getMediaProductPbV2")
    suspend fun getMediaProductV2(@QueryMap param: QueryParam?): BaseResult<PbMediaProductV2.ProductListV2>
}
