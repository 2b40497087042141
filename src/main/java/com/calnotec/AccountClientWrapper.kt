/*
 * Picks, on every call, which account client serves an IAcAccountClient request, then forwards the
 * call to it. Guest mode in either account layer selects the guest client; a present binder
 * provider selects the inner client; otherwise the shared legacy client is used, sometimes after
 * first registering a device-specific agent with AccountAgent. Each public method passes
 * withClient an action to run on the chosen client and an error handler for a failed agent setup.
 * The only state kept between calls is the two lazily built clients and the registered agent.
 */
package com.calnotec

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.heytap.OPAccountAgentWrapper
import com.heytap.opsdk.OPOwnAccountAgentWrapper
import com.heytap.usercenter.accountsdk.AccountAgent
import com.heytap.usercenter.accountsdk.AccountAgentInterface
import com.platform.usercenter.account.ams.AcAccountConfig
import com.platform.usercenter.account.ams.AcAccountManager
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.clients.IAcAccountClient
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.common.constants.AcConstants
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcMD5Util
import com.platform.usercenter.tools.os.UCRuntimeEnvironment
import java.util.Locale

class AccountClientWrapper(val appId: String, private var mContext: Context) : IAcAccountClient {
    /**
     * Built on the first guest-mode call and reused for all later guest calls.
     */
    private val defaultClient by lazy {
        GuestAccountClient()
    }
    private val agentClient by lazy {
        InnerAccountClient(appId,mContext)
    }

    /**
     * Once this holds an agent, the agent setup block in withClient is skipped on every later
     * call.
     */
    private var agentInterface: AccountAgentInterface? = null

    // Compares the MD5 of the upper-cased device brand against a fixed hash
    private fun isOpDevice(): Boolean {
        val brand = Build.BRAND
        // Any throwable, including one from the hashing call, makes the check return false, so the
        // agent setup is skipped instead of failing the request.
        return try {
            TextUtils.equals(
                "5836b6c1f251363d1ebc8e1c2e1fb9b9",
                AcMD5Util.md5Hex(brand.uppercase(Locale.getDefault()))
            )
        } catch (e: Throwable) {
            AcLogUtil.e("AcApkUtils", "isOpDevice failed $e")
            false
        }
    }

    /**
     * Runs exactly one of the two lambdas on every path. The checks go in order (guest, provider,
     * agent setup, legacy client), and the first match wins.
     */
    private fun withClient(
        onError: (Int, String) -> Unit,
        action: (IAcAccountClient) -> Unit
    ) {

        // Guest mode takes precedence, so no provider check or agent setup happens for guests.
        if (AcAccountManager.isGuest() || (AccountAgent.isGuest(null))) {
            action(defaultClient)
            return
        }

        if (BinderProviderHelper.isProviderExist(mContext)) {
            action(agentClient)
            return
        }


        // If any condition here is false, control falls through to the legacy client without
        // touching the agent.
        if (agentInterface == null && isOpDevice() &&
            AccountPackageHelper.isPackageInstalled(
                mContext, AcConstants.PACKAGE_NAME_OPS_ACCOUNT
            )
        ) {
            AcLogUtil.i("AcClientWrapper", "try to init opAgent")
            // A missing config counts as not over-sea.
            val ocUseOpOverSea = AcAccountManager.getConfig(appId)?.isOpHeytap() ?: false

            UCRuntimeEnvironment.init(mContext)
            AcLogUtil.i("AcClientWrapper", "initOpAgent，try to initial opAgent, isHt? $ocUseOpOverSea")
            try {
                agentInterface =
                    if (UCRuntimeEnvironment.sIsExp || ocUseOpOverSea) {
                        AcLogUtil.i("AcClientWrapper", "initOpAgent，try to init opAccount")
                        OPAccountAgentWrapper::class.java.getConstructor(Boolean::class.javaPrimitiveType)
                            .newInstance(!ocUseOpOverSea) as AccountAgentInterface
                    } else {
                        AcLogUtil.i("AcClientWrapper", "initOpAgent，try to init opOwn")
                        OPOwnAccountAgentWrapper::class.java.newInstance() as AccountAgentInterface
                    }

                AccountAgent.register(mContext, agentInterface)
            } catch (e: Throwable) {
                AcLogUtil.e("AcClientWrapper", "find opAgent error! $e")
                // On failure the action never runs, and the caller gets this error code and remark
                // through onError.
                val response = ResponseEnum.ERROR_GET_OP_AGENT_ERROR
                onError(response.code, response.remark)
                return
            }
        }

        // The timeout is reapplied on every legacy call from the current config, and
        // DEFAULT_REQ_TIMEOUT is used when the config or its timeout is null.
        OldAccountClient2.getInstance(mContext).scheduler.setTimeout(
            AcAccountManager.getConfig(appId)?.timeout ?: AcAccountConfig.DEFAULT_REQ_TIMEOUT
        )
        action(OldAccountClient2.getInstance(mContext))
        return
    }

    /**
     * Returns false when agent setup fails. Otherwise it returns the chosen client's answer.
     */
    override fun isTokenExist(): Boolean {
        var res = false
        withClient(
            onError = { _, _ -> res = false },
            action = { res = it.isTokenExist() }
        )
        return res
    }

    override fun getId(): AcApiResponse<String> {
        val unknownError = ResponseEnum.ERROR_UNKNOWN_CLIENT_ERROR
        // This default is always replaced, because withClient runs one lambda on every path. It
        // only gives the variable an initial value.
        var response =
            AcApiResponse<String>(unknownError.code, unknownError.remark)
        withClient(
            onError = { t, u -> response = AcApiResponse(t, u) },
            action = { response = it.getId() }
        )
        return response
    }

    /**
     * The callback is called here only on agent setup failure. Otherwise it is handed to the
     * chosen client unchanged.
     */
    override fun refreshToken(callback: AcCallback<AcApiResponse<AcAccountToken>?>) {
        withClient(
            onError = { t, u -> callback.call(AcApiResponse(t, u)) },
            action = { it.refreshToken(callback) }
        )
    }

    override fun getAccountInfo(callback: AcCallback<AcApiResponse<AcAccountInfo>?>) {
        withClient(
            onError = { t, u -> callback.call(AcApiResponse(t, u)) },
            action = { it.getAccountInfo(callback) }
        )
    }

    override fun getAccountToken(): AcApiResponse<AcAccountToken> {
        val unknownError = ResponseEnum.ERROR_UNKNOWN_CLIENT_ERROR
        var response =
            AcApiResponse<AcAccountToken>(unknownError.code, unknownError.remark)
        withClient(
            onError = { t, u -> response = AcApiResponse(t, u) },
            action = { response = it.getAccountToken() }
        )
        return response
    }

    override fun getAccountTokenAsync(callback: AcCallback<AcApiResponse<AcAccountToken>?>) {
        withClient(
            onError = { t, u -> callback.call(AcApiResponse(t, u)) },
            action = { it.getAccountTokenAsync(callback) }
        )
    }

    override fun getH5Token(callback: AcCallback<AcApiResponse<AcAccountToken>?>) {
        withClient(
            onError = { t, u -> callback.call(AcApiResponse(t, u)) },
            action = { it.getH5Token(callback) }
        )
    }

    override fun getSdkToken(callback: AcCallback<AcApiResponse<AcAccountToken>?>) {
        withClient(
            onError = { t, u -> callback.call(AcApiResponse(t, u)) },
            action = { it.getSdkToken(callback) }
        )
    }

    /**
     * The context passed in goes to the client, while client selection uses the wrapper's own
     * context.
     */
    override fun login(
        context: Context,
        isShowPage: Boolean,
        callback: AcCallback<AcApiResponse<AcAccountToken>?>
    ) {
        withClient(
            onError = { t, u -> callback.call(AcApiResponse(t, u)) },
            action = { it.login(context, isShowPage, callback) }
        )
    }


    /**
     * An agent setup failure is discarded here, and the caller just sees false.
     */
    override fun switchEnv(env: Int, isOpOverSea: Boolean?): Boolean {
        var response = false
        withClient(
            onError = { _, _ -> },
            action = { response = it.switchEnv(env,isOpOverSea) }
        )
        return response
    }

}
