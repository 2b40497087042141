/*
 * Implements the older account client on the account SDK's AccountAgent, as a process-wide
 * singleton. Each async request makes a trace id and runs its body through the shared scheduler,
 * which hands it an inner callback that receives the response. Login and refresh first install an
 * SDK config carrying a ForegroundExtension and save the previous config in sdkConfig.
 * AccountRequestCallback re-inits the SDK with that saved config when the request finishes.
 * getAccountToken blocks a worker thread on the async path, while getId and isTokenExist query the
 * SDK directly.
 */
package com.calnotec

import android.annotation.SuppressLint
import android.content.Context
import com.heytap.usercenter.accountsdk.AccountAgent
import com.heytap.usercenter.accountsdk.AccountAgentClient
import com.heytap.usercenter.accountsdk.AccountSDKConfig
import com.heytap.usercenter.accountsdk.http.AccountNameTask
import com.heytap.usercenter.accountsdk.model.SignInAccount
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.clients.AcAccountScheduler
import com.platform.usercenter.account.ams.helper.AcProcessForegroundMonitor
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.account.ams.trace.AcTraceHelper
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcThreadPoolUtils

class OldAccountClient2(context: Context) : OldAccountClient(context) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        @Volatile
        var instance: OldAccountClient2? = null

        @JvmStatic
        fun getInstance(context: Context): OldAccountClient2 {
            // Double-checked locking: the volatile field is read first without the lock, then
            // again inside it, so threads racing here build only one client. The context from the
            // first call is the one kept; contexts passed later are ignored.
            return instance ?: synchronized(this) {
                instance ?: OldAccountClient2(context).also { instance = it }
            }
        }

        private fun createCallback(
            client: OldAccountClient2,
            traceId: String,
            requestName: String,
            callback: AcCallback<Any>
        ): AccountNameTask.onReqAccountCallback {
            // The get-token, login and refresh requests all share this handler, so their results
            // come back in the same shape.
            return AccountRequestCallback(requestName, traceId, client, callback)
        }

        // Keeps the current SDK config so it can be restored after the request, then installs one with the extension
        private fun initSdk(client: OldAccountClient2, showPage: Boolean) {
            // This is read before init below replaces it, and the builder starts from the same
            // config, so only the extension differs.
            client.sdkConfig = AccountAgentClient.get().config
            AccountAgentClient.get().init(AccountAgentClient.get().config.newBuilder()
                .extension(ForegroundExtension(showPage)).create())
        }

        /**
         * Account-info lookup for getAccountInfo, used from either thread. Unlike login and
         * refresh, it never calls initSdk.
         */
        private fun fetchAccountInfo(client: OldAccountClient2, callback: AcCallback<AcApiResponse<AcAccountInfo>>) {
            val traceId = AcTraceHelper.createTraceId()
            client.scheduler.executeAsync("REQUEST_GET_USER_INFO", traceId, callback) { innerCallback ->
                val isLogin = AccountAgent.isLogin(client.context3, "")
                AcLogUtil.i("AcOldAccountClient", "realGetAccountInfo, isLogin? $isLogin，traceId: $traceId")
                // A user who is not logged in gets ERROR_NOT_AUTH before any SDK fetch.
                if (!isLogin) {
                    val resCode = ResponseEnum.ERROR_NOT_AUTH
                    innerCallback.call(AcApiResponse(resCode.code, resCode.remark, null))
                    return@executeAsync
                }
                AccountAgent.getSignInAccount(client.context3, "", object : AccountNameTask.onReqAccountCallback {
                    override fun onReqStart() {
                        AcLogUtil.i("AcOldAccountClient", "realGetAccountInfo start..traceId: $traceId")
                    }

                    override fun onReqLoading() {
                        AcLogUtil.i("AcOldAccountClient", "realGetAccountInfo loading..traceId: $traceId")
                    }

                    override fun onReqFinish(result: Any?) {
                        val signInAccount = result as SignInAccount?

                        AcLogUtil.s("AcOldAccountClient", "request realGetAccountInfo finish, data: $signInAccount，traceId: $traceId")
                        AcLogUtil.i("AcOldAccountClient", "request realGetAccountInfo finish, data is null? ${signInAccount == null}，traceId: $traceId")

                        // A null result is reported as REMOTE_DATA_NULL; the bare return exits
                        // onReqFinish, not the scheduler lambda.
                        val data: SignInAccount = signInAccount ?: run {
                            val resCode = ResponseEnum.REMOTE_DATA_NULL
                            innerCallback.call(AcApiResponse(resCode.code, resCode.remark, null))
                            return
                        }

                        val resCode = Logger2.instance.convertResultCode(data.resultCode.toInt())
                        val resMsg = data.resultMsg ?: ""

                        // Here failure is judged by the account's isLogin flag rather than by a
                        // token; the converted code and message are passed through.
                        if (!data.isLogin) {
                            AcLogUtil.e("AcOldAccountClient", "request realGetAccountInfo fail, code: $resCode, msg: $resMsg，traceId: $traceId")
                            innerCallback.call(AcApiResponse(resCode, resMsg, null))
                            return
                        }

                        AcLogUtil.i("AcOldAccountClient", "realGetAccountInfo success，traceId: $traceId")
                        // The constructor fields default to empty strings, while the optional
                        // fields set below stay null when userInfo is missing.
                        val account = AcAccountInfo(
                            data.userInfo?.avatarUrl ?: "",
                            data.userInfo?.userName ?: "",
                            data.userInfo?.accountName ?: "",
                            data.userInfo?.ssoid ?: ""
                        )
                        account.sex = data.userInfo?.gender
                        account.classifyByAge = data.userInfo?.classifyByAge
                        account.status = data.userInfo?.status
                        account.maskedMobile = data.userInfo?.boundPhone
                        account.maskedEmail = data.userInfo?.boundEmail
                        account.country = data.userInfo?.country
                        // This is true only when userNameNeedModify is exactly false; a true
                        // value, a null value or a null userInfo all give false.
                        account.isNameHasModified = data.userInfo?.userNameNeedModify == false
                        account.registerTime = data.userInfo?.registerTime

                        innerCallback.call(AcApiResponse(ResponseEnum.SUCCESS.code, ResponseEnum.SUCCESS.remark, account))
                    }
                })
            }
        }
    }

    /**
     * Shared by every async request; its timeout also limits how long getAccountToken blocks.
     */
    val scheduler = AcAccountScheduler("AcOldAccountClient", "")
    /**
     * Holds the config that was in effect before the latest initSdk; it stays null until the first
     * login or refresh. AccountRequestCallback re-inits the SDK with it whenever it is non-null.
     */
    var sdkConfig: AccountSDKConfig? = null

    /**
     * Context for SDK queries; login passes the caller's context to reqSignInAccount instead.
     */
    var context3: Context = context

    override fun isTokenExist(): Boolean {
        return AccountAgent.isLogin(context3, "")
    }

    /**
     * Delegates to the parent and returns true whatever the parent did.
     */
    override fun switchEnv(env: Int, isReadIdCardInfo: Boolean?): Boolean {
        super.switchEnv(env, isReadIdCardInfo)
        return true
    }

    override fun getAccountToken(): AcApiResponse<AcAccountToken> {
        // Refused on the main thread, because the call below blocks until the async result arrives
        // or the wait ends.
        if (AcThreadPoolUtils.isMainThread) {
            AcLogUtil.e("AcOldAccountClient", "getAccountToken error: main thread")
            val resCode = ResponseEnum.GET_TOKEN_IN_MAIN_ERROR
            return AcApiResponse(resCode.code, resCode.remark, null)
        }

        // runInBlock waits up to scheduler.timeout for submitter.submit. If it yields null, the
        // caller gets ERROR_UNKNOWN_INNER_ERROR.
        return AcThreadPoolUtils.runInBlock(scheduler.timeout) { submitter ->
            getAccountTokenAsync(object : AcCallback<AcApiResponse<AcAccountToken>> {
                override fun call(result: AcApiResponse<AcAccountToken>) {
                    submitter.submit(result)
                }
            })
        } ?: run {
            AcLogUtil.e("AcOldAccountClient", "getAccountToken error, data is null")
            val resCode = ResponseEnum.ERROR_UNKNOWN_INNER_ERROR
            AcApiResponse(resCode.code, resCode.remark, null)
        }
    }

    /**
     * No initSdk here, yet AccountRequestCallback still re-inits with whatever sdkConfig holds
     * from an earlier login or refresh, if any.
     */
    override fun getAccountTokenAsync(callback: AcCallback<AcApiResponse<AcAccountToken>>) {
        val traceId = AcTraceHelper.createTraceId()
        scheduler.executeAsync("REQUEST_GET_ACCOUNT", traceId, callback) { innerCallback ->
            val isLogin = AccountAgent.isLogin(context3, "")
            AcLogUtil.i("AcOldAccountClient", "getAccountTokenAsync, isLogin? $isLogin，traceId: $traceId")
            if (!isLogin) {
                val resCode = ResponseEnum.ERROR_NOT_AUTH
                innerCallback.call(AcApiResponse(resCode.code, resCode.remark, null))
                return@executeAsync
            }
            AccountAgent.getSignInAccount(context3, "", createCallback(this, traceId, "REQUEST_GET_ACCOUNT", innerCallback))
        }
    }

    /**
     * Unlike refresh, login skips the foreground and logged-in checks. allowAutologin becomes the
     * extension's isShowAcPage value.
     */
    override fun login(context: Context, allowAutologin: Boolean, callback: AcCallback<AcApiResponse<AcAccountToken>>) {
        val traceId = AcTraceHelper.createTraceId()
        scheduler.executeAsync("REQUEST_AUTH_SIGN_IN", traceId, callback) { innerCallback ->
            initSdk(this, allowAutologin)
            AccountAgent.reqSignInAccount(context, "", createCallback(this, traceId, "REQUEST_AUTH_SIGN_IN", innerCallback))
        }
    }

    override fun refreshToken(callback: AcCallback<AcApiResponse<AcAccountToken>>) {
        val traceId = AcTraceHelper.createTraceId()
        scheduler.executeAsync("REQUEST_REFRESH_TOKEN", traceId, callback) { innerCallback ->
            if (!AcProcessForegroundMonitor.getInstance().isForeground) {
                AcLogUtil.e("AcOldAccountClient", "refreshToken failed, app is in background，traceId: $traceId")
                innerCallback.call(AcApiResponse(ResponseEnum.ERROR_JUMP_IN_BACKGROUND.code,
                    "Can't refresh token in background", null))
                return@executeAsync
            }

            val isLogin = AccountAgent.isLogin(context3, "")
            AcLogUtil.i("AcOldAccountClient", "refreshToken, isLogin? $isLogin，traceId: $traceId")

            if (!isLogin) {
                val resCode = ResponseEnum.ERROR_NOT_AUTH
                innerCallback.call(AcApiResponse(resCode.code, resCode.remark, null))
                return@executeAsync
            }

            // Refresh installs the extension with isShowAcPage false, then re-requests sign-in
            // with context3.
            initSdk(this, false)
            AccountAgent.reqSignInAccount(context3, "", createCallback(this, traceId, "REQUEST_REFRESH_TOKEN", innerCallback))
        }
    }

    /**
     * Synchronous lookup: no stored account gives ERROR_NOT_AUTH, a missing ssoid gives
     * REMOTE_DATA_NULL, and otherwise the ssoid is returned with SUCCESS.
     */
    override fun getId(): AcApiResponse<String> {
        val accountEntity = AccountAgent.getAccountEntity(context3, "")
        if (accountEntity == null) {
            AcLogUtil.e("AcOldAccountClient", "getId failed! User didn't login")
            val resCode = ResponseEnum.ERROR_NOT_AUTH
            return AcApiResponse(resCode.code, resCode.remark, null)
        }

        val userId = accountEntity.ssoid
        if (userId == null) {
            AcLogUtil.e("AcOldAccountClient", "getId failed! id is null")
            return AcApiResponse(ResponseEnum.REMOTE_DATA_NULL.code, "Id is null", null)
        }

        AcLogUtil.i("AcOldAccountClient", "getId success")
        return AcApiResponse(ResponseEnum.SUCCESS.code, null, userId)
    }

    override fun getAccountInfo(callback: AcCallback<AcApiResponse<AcAccountInfo>>) {
        // On the main thread the fetch moves to a worker thread; off it, the fetch runs inline on
        // the calling thread.
        if (AcThreadPoolUtils.isMainThread) {
            AcLogUtil.i("AcOldAccountClient", "run getAccountInfo on new thread")
            AcThreadPoolUtils.runOnWorkerThread {
                fetchAccountInfo(this, callback)
            }
        } else {
            fetchAccountInfo(this, callback)
        }
    }
}
