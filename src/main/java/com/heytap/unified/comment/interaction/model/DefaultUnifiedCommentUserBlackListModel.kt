/*
 * Checks, adds and removes blacklist entries through one service bound to the comment base URL.
 * Unlike the other models, each request serializes param.params with Gson into a JSON body and
 * runs inside SessionRetryHelper.retryOnSessionExpired, which is also given the same param. If the
 * helper returns null, the code substitutes a response built from fixed values with -1 first. The
 * check fallback reports both flags as false, and the add and remove fallbacks report false.
 */
package com.heytap.unified.comment.interaction.model

import comment.api.BlackListApi
import com.google.gson.Gson
import com.heytap.unified.comment.android.response.AddUser2BlackListResponse
import com.heytap.unified.comment.android.response.CheckUserBlackListResponse
import com.heytap.unified.comment.android.response.RemoveUserFromBlackListResponse
import com.heytap.unifiedcomment.webservice.SessionRetryHelper
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam
import com.heytap.unifiedcomment.webservice.UnifiedService
import com.heytap.unifiedcomment.webservice.UnifiedServiceFactory
import comment.config.CommentBaseUrl
import okhttp3.MediaType
import okhttp3.RequestBody
import comment.remote.BlacklistApi

class DefaultUnifiedCommentUserBlackListModel : BlackListApi {
    companion object {
        private const val COMMENT_MODULE = "comment"
    }

    /** 服务接口 **/
    private val blackListService = createDomainService(
        CommentBaseUrl::class.java,
        UnifiedServiceFactory.getEnv(COMMENT_MODULE),
        UnifiedServiceFactory.isDefaultEnv(COMMENT_MODULE)
    ).createService(BlacklistApi::class.java)

    override suspend fun checkUserBlackList(
        param: UnifiedRequestParam
    ): CheckUserBlackListResponse {
        // The body is built inside the block, so each run of the block serializes param.params as
        // they are at that moment, using a new Gson instance.
        return SessionRetryHelper.retryOnSessionExpired(param) {
            val body = RequestBody.create(
                MediaType.parse("application/json"), Gson().toJson(param.params)
            )
            // Either a null body from this call or a null result from the helper ends in the
            // fallback response below.
            blackListService.checkBlacklist(body).execute().body()
        } ?: CheckUserBlackListResponse(
            -1,
            "",
            CheckUserBlackListResponse.BlacklistPair(false, false)
        )
    }

    override suspend fun addUserToBlackList(param: UnifiedRequestParam): AddUser2BlackListResponse {
        // Follows the check call's pattern; only the endpoint and the fallback type differ.
        return SessionRetryHelper.retryOnSessionExpired(param) {
            val body = RequestBody.create(
                MediaType.parse("application/json"), Gson().toJson(param.params)
            )
            blackListService.addToBlacklist(body).execute().body()
        } ?: AddUser2BlackListResponse(
            -1,
            "",
            false
        )
    }

    override suspend fun removeUserFromBlackList(param: UnifiedRequestParam): RemoveUserFromBlackListResponse {
        // Also rebuilds the JSON body on each run of the block, so any change to param.params
        // between runs is sent.
        return SessionRetryHelper.retryOnSessionExpired(param) {
            val body = RequestBody.create(
                MediaType.parse("application/json"), Gson().toJson(param.params)
            )
            blackListService.removeFromBlacklist(body).execute().body()
        } ?: RemoveUserFromBlackListResponse(
            -1,
            "",
            false
        )
    }

    fun <D> createDomainService(domain: Class<D>, env: Int, useHttps: Boolean): UnifiedService =
        buildDomainService(domain, env, useHttps)

    fun <D> buildDomainService(domain: Class<D>, env: Int, useHttps: Boolean): UnifiedService =
        UnifiedServiceFactory.createService(COMMENT_MODULE).withDomain(domain, env, useHttps)
}
