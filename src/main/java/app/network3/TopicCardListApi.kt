/*
 * Retrofit endpoint that POSTs a raw OkHttp request body plus query parameters to the topic card
 * list path. It suspends until a BaseResult wrapping the protobuf response arrives.
 */
package app.network3

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp
import com.heytap.struct.webservice.opb.BaseResult
import okhttp3.RequestBody as x_2
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

internal interface TopicCardListApi {

    @POST("/magazine/vision/topicCardList")
    suspend fun fetchTopicCardList(
        @Body requestBody: x_2,
        @QueryMap queryParam: QueryParam
    ): BaseResult<PbTopicCardListResp.TopicCardListResp>
}
