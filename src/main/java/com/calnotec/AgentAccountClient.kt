/*
 * Serves one appId's account token, user id and account info. The cached token comes from a lazily
 * built LocalAuthReader, fresh tokens from RefreshTokenApi, and all async work runs through a
 * single AcAccountScheduler whose timeout comes from the app's config. getAccountToken blocks a
 * worker thread on getAccountTokenAsync. That method weighs a system login flag against the local
 * cache and then returns the cache, refreshes, logs in or reports not-authorised. login and
 * doRefresh each open a trace chain with a start entry, run their request on the scheduler, then
 * add an end entry and close the chain before the caller's callback fires.
 */
package com.calnotec

import android.app.Activity
import android.content.Context
import android.provider.Settings
import androidx.annotation.WorkerThread
import com.platform.usercenter.account.ams.AcAccountConfig
import com.platform.usercenter.account.ams.AcAccountManager
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.clients.AcAccountScheduler
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import com.platform.usercenter.account.ams.ipc.AuthResponse
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.account.ams.trace.AcChainManager
import com.platform.usercenter.account.ams.trace.AcTraceHelper
import com.platform.usercenter.common.constants.AcConstants
import com.platform.usercenter.common.util.AcAppHelper
import com.platform.usercenter.common.util.AcJsonUtils
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcRequestHelper
import com.platform.usercenter.common.util.AcThreadPoolUtils
import com.platform.usercenter.common.util.Submitter

class AgentAccountClient(val appId: String, mContext: Context) :
    OldAccountClient(mContext) {
    var mContext: Context
    /**
     * Shared by every request this client makes; its timeout also bounds how long getAccountToken
     * waits.
     */
    private val scheduler : AcAccountScheduler
    /**
     * Kept as the Lazy object, not only the delegate below, so the cache reader is built on first
     * use.
     */
    private val tokenCacheLazy = lazy { LocalAuthReader() }
    private val tokenCache by tokenCacheLazy
    private val refreshApiLazy = lazy { RefreshTokenApi() }
    private val refreshApi by refreshApiLazy
    /**
     * Only the Lazy is kept; getAccountInfo reads its value directly, creating the holder on the
     * first account-info request.
     */
    private val profileApiLazy = lazy { EmptyHolder() }

    init {
        this.mContext = mContext
        val scheduler = AcAccountScheduler("AcInnerAccountClient", appId)
        // Uses the app's configured timeout, or AcAccountConfig.DEFAULT_REQ_TIMEOUT when no config
        // is registered for appId.
        scheduler.timeout = (AcAccountManager.getConfig(appId)?.timeout
            ?: AcAccountConfig.DEFAULT_REQ_TIMEOUT)
        this.scheduler = scheduler
    }

    override fun getAccountInfo(callback: AcCallback<AcApiResponse<AcAccountInfo>>) {
        // Passes the current trace chains to AcChainManager.checkUpload before a new request
        // starts.
        AcChainManager.checkUpload(mContext, NetworkManager.getInstance(mContext))
        val traceId = AcTraceHelper.createTraceId()
        // The traceId created above is passed both to the scheduler and to the profile call, so
        // the log line and the scheduled request share one id.
        scheduler.executeAsync("REQUEST_ACCOUNT_INFO", traceId, callback) { innerCallback ->
            profileApiLazy.value.getAccountInfo(mContext, appId, traceId) { response: AcApiResponse<AcAccountInfo> ->
                AcLogUtil.i(
                    TAG,
                    "getAccountInfo response " + response.code + ", appId: " + appId + ", traceId: " + traceId
                )
                innerCallback.call(response)
            }
        }
    }

    @WorkerThread
    override fun getAccountToken(): AcApiResponse<AcAccountToken> {
        AcLogUtil.i(
            TAG,
            "execute getAccountToken on " + Thread.currentThread().id + ", appId: " + appId
        )
        val poolUtils = AcThreadPoolUtils
        // A blocking wait on the main thread is refused up front with GET_TOKEN_IN_MAIN_ERROR, and
        // no request is made.
        if (poolUtils.isMainThread) {
            AcLogUtil.e(TAG, "getAccountToken error: main thread")
            return AcApiResponse(
                ResponseEnum.GET_TOKEN_IN_MAIN_ERROR.code,
                ResponseEnum.GET_TOKEN_IN_MAIN_ERROR.remark,
                null
            )
        }
        // Runs the async token path and blocks until the callback hands its response to submitter
        // or scheduler.timeout elapses.
        val result = poolUtils.runInBlock(scheduler.timeout) { submitter: Submitter<AcApiResponse<AcAccountToken>> ->
            getAccountTokenAsync(AcCallback<AcApiResponse<AcAccountToken>> { response ->
                AcLogUtil.i(TAG, "getAccountToken callback")
                submitter.submit(response)
            })
        }
        var resultObj: AcApiResponse<AcAccountToken>
        // A null from runInBlock becomes ERROR_UNKNOWN_INNER_ERROR, so callers always get a
        // response object.
        if (result == null) {
            resultObj = AcApiResponse(
                ResponseEnum.ERROR_UNKNOWN_INNER_ERROR.code,
                ResponseEnum.ERROR_UNKNOWN_INNER_ERROR.remark
            )
        } else {
            resultObj = result
        }
        AcLogUtil.i(
            TAG,
            ("getAccountToken response on " + Thread.currentThread().id + ", code: " + resultObj.code) + ", appId: " + appId
        )
        AcChainManager.checkUpload(mContext, NetworkManager.getInstance(mContext))
        return resultObj
    }

    /**
     * Picks one of four outcomes from the system login flag and the cached auth; each path ends
     * with exactly one call to callback.
     */
    override fun getAccountTokenAsync(callback: AcCallback<AcApiResponse<AcAccountToken>>) {
        // Stays 0 when the provider does not declare support or the read throws, so only the cache
        // decides the outcome then.
        var isAcLogin = 0
        try {
            val bundle = AcAppHelper.getMetaInfo(
                mContext, BinderProviderHelper.getProviderPackage(
                    mContext
                )
            )
            var isAcLoginSupport = false
            // The flag is trusted only when the provider package's metadata marks the login-status
            // setting as "support".
            bundle?.let {
                val status = it.getString(AcConstants.METADATA_SETTINGS_LOGIN_STATUS)
                if ("support" == status)  {
                    isAcLoginSupport = true
                }
            }
            if (isAcLoginSupport) {
                // getInt without a default throws when the setting is absent; the catch below logs
                // it and leaves isAcLogin at 0.
                isAcLogin = Settings.System.getInt(mContext.contentResolver, "USERCENTER_ACCOUNT_LOGIN")
            } else {
                AcLogUtil.e(TAG, "isAccountLogin uc version not support")
            }
        } catch (e: Throwable) {
            AcLogUtil.e(TAG, "get login status error: $e")
        }
        val localResponse = tokenCache.getLocalAuthResponse(mContext, appId)
        AcLogUtil.s(
            TAG,
            "getAccountTokenAsync cache " + AcJsonUtils.toJson(localResponse) + ", appId: " + appId
        )
        AcLogUtil.i(
            TAG,
            "isAcLogin " + isAcLogin + ", has cache? " + localResponse.isSuccess
        )

        // Wraps results from login or refresh: a success passes through unchanged, while any
        // failure is reported as ERROR_NOT_AUTH, hiding the original code.
        val innerTokenCallback = object : AcCallback<AcApiResponse<AcAccountToken>> {
            override fun call(value: AcApiResponse<AcAccountToken>) {
                AcLogUtil.s(
                    TAG,
                    "getAccountTokenAsync callback " + AcJsonUtils.toJson(value) + ", appId: " + appId
                )
                AcLogUtil.i(
                    TAG,
                    "getAccountTokenAsync callback code: " + value.code + ", data is null? " + (value.data == null)
                )
                if (value.isSuccess) {
                    callback.call(value)
                } else {
                    callback.call(
                        AcApiResponse(
                            ResponseEnum.ERROR_NOT_AUTH.code,
                            ResponseEnum.ERROR_NOT_AUTH.remark
                        )
                    )
                }
            }
        }

        // Flag 1 with no usable cache: the system reports a login, so a silent login (isShowPage
        // false) fetches a token.
        if (isAcLogin == 1 && !localResponse.isSuccess) {
            AcLogUtil.i(
                TAG, "getAccountTokenAsync to login"
            )
            login(mContext, false, innerTokenCallback)
        } else if (isAcLogin == 2 && localResponse.isSuccess && localResponse.data != null) {
            AcLogUtil.i(
                TAG, "getAccountTokenAsync， ac logout, clear"
            )
            AcRequestHelper.a(mContext, "AuthLocal", appId)
            callback.call(AcApiResponse(ResponseEnum.ERROR_NOT_AUTH.code, ResponseEnum.ERROR_NOT_AUTH.remark))
        } else if (localResponse.isSuccess && localResponse.data != null) {
            val authToken: AuthResponse? = localResponse.data
            // Each gap is the expiry time minus its advance, which is scaled by 1000 into
            // milliseconds. Example: refreshTokenExp 1,000,000 and refreshTokenRfAdv 100 give a
            // refresh gap of 900,000.
            val refreshTokenExpTime = authToken?.refreshTokenExp ?: 0L
            val refreshTokenExp = (authToken?.refreshTokenRfAdv ?: 0L)  * 1000L
            val refreshTokenGap = refreshTokenExpTime - refreshTokenExp
            val accessTokenExpTime = authToken?.accessTokenExp ?: 0L
            val accessTokenExp = (authToken?.accessTokenRfAdv ?: 0L)  * 1000L
            val accessTokenGap = accessTokenExpTime - accessTokenExp
            // A negative gap, such as expiry 0 with an advance of 5 (gap -5000), returns the
            // cached token as is.
            if (refreshTokenGap < 0 || accessTokenGap < 0) {
                AcLogUtil.i(
                    TAG, "getAccountTokenAsync expTime is null, return"
                )
                callback.call(toAccountToken(localResponse))
            } else if (refreshTokenExpTime == 0L && accessTokenExpTime == 0L) {
                AcLogUtil.i(
                    TAG, "getAccountTokenAsync refreshTokenExp=0 ,  to refresh"
                )
                doRefresh(mContext, false, innerTokenCallback)
            } else {
                val now = System.currentTimeMillis()
                AcLogUtil.d(
                    TAG, "now " + now
                )
                AcLogUtil.d(
                    TAG,
                    "refreshTokenGap " + refreshTokenGap + ", accessTokenGap " + accessTokenGap
                )

                // The refresh token is checked first because an expired refresh token cannot be
                // refreshed. With a refresh gap of 900,000 and now at 950,000 this goes to login,
                // even if the access token is still valid.
                if (now >= refreshTokenGap) {
                    AcLogUtil.i(
                        TAG, "getAccountTokenAsync rf exp, to login"
                    )
                    login(mContext, false, innerTokenCallback)
                } else if (now >= accessTokenGap) {
                    AcLogUtil.i(
                        TAG, "getAccountTokenAsync ac exp, to refresh"
                    )
                    doRefresh(mContext, false, innerTokenCallback)
                } else {
                    AcLogUtil.i(TAG, "getAccountTokenAsync callback finish")
                    callback.call(toAccountToken(localResponse))
                }
            }
        } else {
            // No cached auth and no login flag of 1: the caller gets ERROR_NOT_AUTH at once, with
            // no network request.
            AcLogUtil.i(
                TAG, "getAccountTokenAsync no cache"
            )
            callback.call(
                AcApiResponse(
                    ResponseEnum.ERROR_NOT_AUTH.code,
                    ResponseEnum.ERROR_NOT_AUTH.remark
                )
            )
        }
    }

    /**
     * Runs synchronously on the calling thread and uses only stored auth data; it does not go
     * through the scheduler.
     */
    override fun getId(): AcApiResponse<String> {
        AcLogUtil.i(
            TAG,
            "execute getId on " + Thread.currentThread().id + ", appId: " + appId
        )
        var result : AcApiResponse<String>
        val authResponse =
            AcRequestHelper.a(
                mContext,
                "AuthLocal",
                appId,
                AuthResponse::class.java
            )
        if (authResponse != null) {
            var id = authResponse.id
            // When the stored auth has no id, AcRequestHelper.a(authResponse) decides whether
            // AcRequestHelper.a(mContext, authResponse, appId) is called.
            if (id.isNullOrEmpty()) {
                if (AcRequestHelper.a(authResponse)) {
                    AcRequestHelper.a(mContext, authResponse, appId)
                }
            }
            // The id is read again from the same object after those calls, so any change they made
            // to it is picked up.
            id = authResponse.id
            if (!id.isNullOrEmpty()) {
                result = AcApiResponse(
                    ResponseEnum.SUCCESS.code,
                    data = id
                )
            } else {
                // Logged under the "AcGetProfileApi" tag, not TAG, for both failure cases.
                AcLogUtil.e(
                    "AcGetProfileApi",
                    "parse token to id error. id is null!"
                )
                result = AcApiResponse(
                    ResponseEnum.PARSE_ID_ERROR.code,
                    ResponseEnum.PARSE_ID_ERROR.remark
                )
            }
        } else {
            AcLogUtil.e(
                "AcGetProfileApi",
                "Can't get id for it didn't auth login"
            )
            result = AcApiResponse(
                ResponseEnum.ERROR_NOT_AUTH.code,
                ResponseEnum.ERROR_NOT_AUTH.remark
            )
        }
        AcLogUtil.i(
            TAG,
            ("getId response on " + Thread.currentThread().id + ", code: " + result.code) + ", appId: " + appId
        )
        return result
    }

    /**
     * True when the local cache returns any data; the expiry times are not checked here.
     */
    override fun isTokenExist(): Boolean {
        val functionResult =
            tokenCache.getLocalAuthResponse(mContext, appId).data != null

        AcLogUtil.i(
            TAG,
            ("isTokenExist " + functionResult)
        )
        return functionResult
    }

    override fun login(
        context: Context, isShowPage: Boolean,
        callback: AcCallback<AcApiResponse<AcAccountToken>>
    ) {
        val startTime = System.currentTimeMillis()
        val traceId = AcTraceHelper.createTraceId()
        val config = AcAccountManager.getConfig(appId)
        val chain = AcChainManager.createChain(traceId, appId)
        // Runs once the scheduled login completes. It adds the end entry with response and token
        // details, then closes the chain, marking it failed when the response is not a success,
        // and only then forwards the value.
        val innerTokenCallback =
            AcCallback<AcApiResponse<AcAccountToken>> { value ->
                val logTag = "AcInnerAccountClient_login_response"
                val logStage = "end"
                chain.add(
                    context,
                    AcTraceHelper.mapOfBizResponse(
                        appId,
                        config?.appKey ?: "",
                        value.code,
                        value.msg
                    ),
                    System.currentTimeMillis(),
                    System.currentTimeMillis(), logTag, logStage,
                    null,
                    AcTraceHelper
                        .mapOfAccountToken(value.data).toString(),
                    value.isSuccess
                )
                AcChainManager.closeChain(
                    mContext,
                    NetworkManager.getInstance(
                        mContext
                    ),
                    traceId,
                    !value.isSuccess
                )
                callback.call(value)
            }
        // The start entry is recorded before scheduling and carries isShowPage in its request
        // text.
        chain.add(
            context,
            AcTraceHelper.mapOfBizRequest(appId, config?.appKey ?: ""),
            startTime, System.currentTimeMillis(), "AcInnerAccountClient_login",
            "start", mapOf("isShowPage" to isShowPage.toString()).toString(), null
        )
        // The scheduler key records whether the context is an Activity, giving
        // "REQUEST_AUTH_SIGN_IN_1" or "REQUEST_AUTH_SIGN_IN_0".
        val key = String.format(
            "REQUEST_AUTH_SIGN_IN_%s",
            if (context is Activity) "1" else "0"
        )
        scheduler.executeAsync(key, traceId, innerTokenCallback) { innerCallback ->
            tokenCache.login(context, traceId, config?.appId ?: "", config?.appKey ?: "", isShowPage) { response: AcApiResponse<AuthResponse> ->
                AcLogUtil.i(
                    TAG,
                    "login response " + response.code + ", appId: " + appId + ", traceId: " + traceId
                )
                innerCallback.call(toAccountToken(response))
            }
        }
    }

    /**
     * The public refresh passes true for isRefreshOldToken; the internal path from
     * getAccountTokenAsync passes false.
     */
    override fun refreshToken(callback: AcCallback<AcApiResponse<AcAccountToken>>) {
        doRefresh(mContext, true, callback)
    }

    /**
     * Follows the same trace pattern as login: a start entry, the scheduled request, then an end
     * entry and chain close before the callback.
     */
    private fun doRefresh(
        context: Context,
        isRefreshOldToken: Boolean,
        callback: AcCallback<AcApiResponse<AcAccountToken>>
    ) {
        val traceId = AcTraceHelper.createTraceId()
        val config = AcAccountManager.getConfig(appId)
        val chain = AcChainManager.createChain(traceId, appId)
        val startTime = System.currentTimeMillis()
        val innerTokenCallback = AcCallback<AcApiResponse<AcAccountToken>> { value ->
            val logTag = "AcInnerAccountClient_refreshToken_response"
            val logStage = "end"
            chain.add(context, AcTraceHelper.mapOfBizResponse(appId, config?.appKey ?: "", value.code, value.msg),
                System.currentTimeMillis(),
                System.currentTimeMillis(), logTag, logStage, null,
                AcTraceHelper.mapOfAccountToken(value.
                data).toString(), value.isSuccess)
            AcChainManager.closeChain(mContext, NetworkManager.getInstance(
                mContext
            ), traceId, !value.isSuccess)
            callback.call(value)
        }
        chain.add(
            context,
            AcTraceHelper.mapOfBizRequest(appId, config?.appKey ?: ""),
            startTime, System.currentTimeMillis(), "AcInnerAccountClient_refreshToken",
            "start", null, null
        )
        scheduler.executeAsync("REQUEST_REFRESH_TOKEN", traceId, innerTokenCallback) { innerCallback ->
            refreshApi.refresh(context,
                config?.appId ?: "",
                config?.appKey ?: "",
                traceId, isRefreshOldToken) { response: AcApiResponse<AuthResponse> ->
                AcLogUtil.i(
                    TAG,
                    "refreshToken response " + response.code + ", appId: " + appId + ", traceId: " + traceId
                )
                innerCallback.call(toAccountToken(response))
            }
        }
    }

    /**
     * Maps an AuthResponse result onto an AcAccountToken result. On success it keeps the code and
     * copies six fields, with a null id becoming an empty string, and it needs data to be non-null
     * or the !! throws.
     */
    private fun toAccountToken(response: AcApiResponse<AuthResponse>) : AcApiResponse<AcAccountToken> {
        return if (response.isSuccess) {
            AcApiResponse(
                response.code,
                data = AcAccountToken(
                    response.data!!.accessToken,
                    response.data!!.deviceId,
                    response.data!!.id ?: "",
                    response.data!!.brand,
                    response.data!!.country,
                    response.data!!.idc
                )
            )
        } else {
            // A failure keeps the original code and message and carries no data.
            AcApiResponse(response.code, response.msg)
        }
    }

    companion object {
        /**
         * Used as the log tag for most messages; getId's failure logs use their own tag.
         */
        private const val TAG = "AcInnerAccountClient"
    }
}
