/*
 * Base for account clients built on the older account SDK. Subclasses supply the context and the
 * rest of the interface. This class passes H5 and SDK token requests to the OldAccountClient2
 * singleton and switches the server environment. switchEnv first settles the overseas flag,
 * deriving it from device and package checks when it is null. It hands that flag to NetworkManager
 * and, by reflection, to AccountEnvSwitch. It then maps the integer env to an AccountSDKConfig.ENV
 * and re-initialises AccountAgentClient with a changed copy of its config. mContext can be
 * replaced and is read on each call.
 */
package com.calnotec

import android.content.Context
import com.heytap.usercenter.accountsdk.AccountAgentClient
import com.heytap.usercenter.accountsdk.AccountSDKConfig
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.clients.IAcAccountClient
import com.platform.usercenter.basic.provider.UCCommonXor8Provider
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.tools.ApkInfoHelper
import com.platform.usercenter.tools.device.UCDeviceInfoUtil
import com.platform.usercenter.tools.os.UCRuntimeEnvironment

abstract class OldAccountClient(protected var mContext: Context) : IAcAccountClient {

    /**
     * Uses the runtime class name, so log lines show the concrete subclass rather than
     * OldAccountClient.
     */
    protected val tag: String = javaClass.simpleName

    fun setAccountEnv(env: Int, isOpOverSea: Boolean?) {
        try {
            // The class is looked up by name, so the switch only takes effect when that class is
            // present. Any failure, such as a missing class or method, is logged and swallowed.
            val clz = Class.forName("com.platform.usercenter.env.AccountEnvSwitch")
            // Both parameters are primitive. A null flag would fail at invoke and be caught below,
            // but switchEnv always passes a non-null value.
            val method = clz.getMethod("setEnv", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            val mObj = clz.newInstance()
            method.invoke(mObj, env, isOpOverSea)
        } catch (e: Throwable) {
            AcLogUtil.e(tag, "find AccountEnvSwitch error! $e")
        }
    }

    override fun getH5Token(callback: AcCallback<AcApiResponse<AcAccountToken>>) {
        AcLogUtil.i(tag, "getH5Token")
        // H5 and SDK tokens are both served by the same async token call on OldAccountClient2.
        OldAccountClient2.getInstance(mContext).getAccountTokenAsync(callback)
    }

    override fun getSdkToken(callback: AcCallback<AcApiResponse<AcAccountToken>>) {
        AcLogUtil.i(tag, "getSdkToken")
        OldAccountClient2.getInstance(mContext).getAccountTokenAsync(callback)
    }

    override fun switchEnv(env: Int, isOpOverSea: Boolean?): Boolean {
        AcLogUtil.i(tag, "switchEnv to $env , $isOpOverSea")
        // 海外版兼容
        val overSea = if (isOpOverSea == null) {
            // A null flag means the caller left it open. Overseas mode is then on only when isRed
            // holds, UCRuntimeEnvironment.sIsExp is set, and the package's version code is at
            // least 82800.
            val isOpOversea =
                UCDeviceInfoUtil.isRed(mContext) && UCRuntimeEnvironment.sIsExp
                        && ApkInfoHelper.getVersionCode(mContext, UCCommonXor8Provider.getPkgnameOpHtXor8()) >= OPEN_ID_START_VERSION
            AcLogUtil.i(tag, "set isOverseaOp $isOpOversea")
            NetworkManager.getInstance(mContext).setDefaultEnv(isOpOversea)
            setAccountEnv(env, isOpOversea)
            isOpOversea
        } else {
            NetworkManager.getInstance(mContext).setDefaultEnv(isOpOverSea)
            setAccountEnv(env, isOpOverSea)
            isOpOverSea
        }

        // Example: env 2 selects ENV_TEST_3, while 0, negatives or anything above 4 fall back to
        // ENV_RELEASE.
        val newEnv: AccountSDKConfig.ENV = when (env) {
            1 -> AccountSDKConfig.ENV.ENV_TEST_1
            2 -> AccountSDKConfig.ENV.ENV_TEST_3
            3 -> AccountSDKConfig.ENV.ENV_DEV
            4 -> AccountSDKConfig.ENV.ENV_PRE
            else -> AccountSDKConfig.ENV.ENV_RELEASE
        }
        AcLogUtil.i("AcOldAccountClient", "switchEnv to $newEnv, isOpOverSea: $isOpOverSea")

        // 设置国内或海外账号
        val config = AccountAgentClient.get().config.newBuilder().env(newEnv).setOverseaOp(overSea).create()
        // Re-initialises the SDK with its existing config, changing only env and the overseas
        // flag.
        AccountAgentClient.get().init(config)
        // Returns false on every path, even after the switch has been applied.
        return false
    }

    companion object {
        private const val OPEN_ID_START_VERSION: Long = 82800
    }
}
