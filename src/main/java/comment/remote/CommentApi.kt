package comment.remote

import app.comment.param.CategoryParam
import com.heytap.unified.comment.android.param.DocConfigParam
import com.heytap.unified.comment.android.param.GifListParam
import com.heytap.unified.comment.android.param.GuidanceParam
import com.heytap.unified.comment.android.param.RequestTopicListParam
import com.heytap.unified.comment.android.response.DocConfigResponse
import com.heytap.unified.comment.android.response.GifListResponse
import com.heytap.unified.comment.android.response.GuidanceResponse
import com.heytap.unified.comment.android.response.QuickCommentV2Response
import com.heytap.unified.comment.android.response.TopicListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 评论与话题相关接口。
 */
interface CommentApi {

    /**
     * 获取话题列表。
     */
    @POST("/topic/list")
    fun fetchTopicList(@Body param: RequestTopicListParam): Call<TopicListResponse>

    /**
     * 获取动图列表。
     */
    @POST("/comment/getGifList")
    fun fetchGifList(@Body param: GifListParam): Call<GifListResponse>

    /**
     * 查询快捷评论 v2 列表。
     */
    @POST("/comment/v2/queryFastReplyList")
    fun queryFastReplyList(@Body param: CategoryParam): Call<QuickCommentV2Response>

    /**
     * 获取评论页引导信息。
     */
    @POST("/comment/guidance")
    fun fetchGuidance(@Body param: GuidanceParam): Call<GuidanceResponse>

    /**
     * 获取文档类配置。
     */
    @POST("/doc/getDocConfig")
    fun fetchDocConfig(@Body param: DocConfigParam): Call<DocConfigResponse>
}
