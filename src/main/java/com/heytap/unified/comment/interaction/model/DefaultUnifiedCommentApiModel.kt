/*
 * Serves the extra comment API by sending requests through two services built from the comment
 * module's environment settings, one bound to the comment base URL and one to the topic base URL,
 * both exposing CommentApi. Each suspend method executes one call and reads its body. When the
 * body is null, it returns a response built from fixed values, with -1 first, empty text and no
 * data, so callers never get null. Service creation goes through createDomainService, which only
 * forwards to buildDomainService.
 */
package com.heytap.unified.comment.interaction.model

import comment.api.ExtraCommentApi
import com.heytap.unified.comment.android.param.DocConfigParam
import com.heytap.unified.comment.android.param.GifListParam
import com.heytap.unified.comment.android.param.GuidanceParam
import com.heytap.unified.comment.android.param.RequestTopicListParam
import com.heytap.unified.comment.android.response.DocConfigResponse
import com.heytap.unified.comment.android.response.GifListResponse
import com.heytap.unified.comment.android.response.GuidanceResponse
import com.heytap.unified.comment.android.response.QuickCommentV2Response
import com.heytap.unified.comment.android.response.TopicListResponse
import com.heytap.unifiedcomment.webservice.UnifiedService
import com.heytap.unifiedcomment.webservice.UnifiedServiceFactory
import comment.config.CommentBaseUrl
import comment.config.TopicBaseUrl
import comment.remote.CommentApi
import app.comment.param.CategoryParam as QuickCommentParam

class DefaultUnifiedCommentApiModel : ExtraCommentApi {

    companion object {
        private const val COMMENT_MODULE = "comment"
    }

    /** 服务接口 **/
    private val commentService = createDomainService(
        CommentBaseUrl::class.java,
        UnifiedServiceFactory.getEnv(COMMENT_MODULE),
        UnifiedServiceFactory.isDefaultEnv(COMMENT_MODULE),
    ).createService(CommentApi::class.java)

    override suspend fun getGuidance(param: GuidanceParam): GuidanceResponse {
        return commentService.fetchGuidance(param).execute().body()
            ?: GuidanceResponse(-1, "", null)
    }

    override suspend fun getGifList(param: GifListParam): GifListResponse {
        return commentService.fetchGifList(param).execute().body()
            ?: GifListResponse(-1, 0, null)
    }

    /**
     * Uses the same module settings as commentService but is bound to TopicBaseUrl, so topic list
     * calls go to a different domain through the same CommentApi interface.
     */
    private val topicService = createDomainService(
        TopicBaseUrl::class.java,
        UnifiedServiceFactory.getEnv(COMMENT_MODULE),
        UnifiedServiceFactory.isDefaultEnv(COMMENT_MODULE)
    ).createService(CommentApi::class.java)

    override suspend fun getTopicList(param: RequestTopicListParam): TopicListResponse? {
        return topicService.fetchTopicList(param = param).execute().body() ?:
            TopicListResponse(-1, "", null)
    }

    override suspend fun getDocConfig(param: DocConfigParam): DocConfigResponse {
        return commentService.fetchDocConfig(param).execute().body()
            ?: DocConfigResponse(-1, "", null)
    }

    override suspend fun getQuickComment(param: QuickCommentParam): QuickCommentV2Response {
        return commentService.queryFastReplyList(param).execute().body()
            ?: QuickCommentV2Response(-1, "", null, 0)
    }

    fun <D> createDomainService(domain: Class<D>, env: Int, useHttps: Boolean): UnifiedService =
        buildDomainService(domain, env, useHttps)

    /**
     * Every service starts from the comment module's factory and is then bound to the given domain
     * class, environment and https flag.
     */
    fun <D> buildDomainService(domain: Class<D>, env: Int, useHttps: Boolean): UnifiedService =
        UnifiedServiceFactory.createService(COMMENT_MODULE).withDomain(domain, env, useHttps)
}
