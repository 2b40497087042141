/*
 * Declares suspending fetches for extra comment content: topic lists, GIF lists, document config,
 * guidance and quick comments.
 */
package comment.api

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

interface ExtraCommentApi {
    /**
     * Unlike the other comment interfaces, each call here takes its own typed param class rather
     * than UnifiedRequestParam, and returns a nullable response the caller must check.
     */
    suspend fun getTopicList(param: RequestTopicListParam): TopicListResponse?
    suspend fun getGifList(param: GifListParam): GifListResponse?
    suspend fun getDocConfig(param: DocConfigParam): DocConfigResponse?
    suspend fun getGuidance(param: GuidanceParam): GuidanceResponse?
    suspend fun getQuickComment(param: CategoryParam): QuickCommentV2Response?
}
