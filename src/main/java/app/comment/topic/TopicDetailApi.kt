/*
 * Declares the Retrofit call that posts a parameter map as the JSON body to topic/detail.
 */
package app.comment.topic

import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import topicresult.TopicDetailResponse

interface TopicDetailApi {
    @POST("topic/detail")
    fun postTopicDetail(@Body param: HashMap<String, Any>): Call<TopicDetailResponse>
}
