/*
 * Fetches report reasons and submits comment reports through one service bound to the comment base
 * URL, built from the comment module's environment like the other models. Both calls send the raw
 * param.params rather than a JSON body. A null body becomes a response built from fixed values
 * with -1 first, so callers never see null.
 */
package com.heytap.unified.comment.interaction.model

import comment.api.ReportApi
import com.heytap.unified.comment.android.response.ReportCommentResponse
import com.heytap.unified.comment.android.response.ReportReasonListResponse
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam
import com.heytap.unifiedcomment.webservice.UnifiedService
import com.heytap.unifiedcomment.webservice.UnifiedServiceFactory
import comment.config.CommentBaseUrl
import comment.remote.ReportApi as CommentReportApi

class DefaultUnifiedCommentReportModel : ReportApi {
    companion object {
        private const val COMMENT_MODULE = "comment"
    }

    /**
     * Built once at construction; isDefaultEnv is passed as the useHttps flag.
     */
    private val reportService = createDomainService(
        CommentBaseUrl::class.java,
        UnifiedServiceFactory.getEnv(COMMENT_MODULE),
        UnifiedServiceFactory.isDefaultEnv(COMMENT_MODULE),
    ).createService(CommentReportApi::class.java)

    override suspend fun getReportReasonList(param: UnifiedRequestParam): ReportReasonListResponse {
        return reportService.fetchReportReasonList(param.params).execute().body()
            ?: ReportReasonListResponse(-1, "", null, 0)
    }

    /**
     * Same flow as the reason list: one call, its body read, and a fixed two-value response if
     * that body is null.
     */
    override suspend fun reportComment(param: UnifiedRequestParam): ReportCommentResponse {
        return reportService.addNegativeReport(param.params).execute().body()
            ?: ReportCommentResponse(-1, "")
    }

    fun <D> createDomainService(domain: Class<D>, env: Int, useHttps: Boolean): UnifiedService =
        buildDomainService(domain, env, useHttps)

    /**
     * Both this model's creation path and the other models' start from the same "comment" module
     * factory.
     */
    fun <D> buildDomainService(domain: Class<D>, env: Int, useHttps: Boolean): UnifiedService =
        UnifiedServiceFactory.createService(COMMENT_MODULE).withDomain(domain, env, useHttps)
}
