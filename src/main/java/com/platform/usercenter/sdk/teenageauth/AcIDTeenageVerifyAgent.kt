/*
 * Starts the teenage verification screen in the account provider package and hands its result to a
 * callback. It resolves the provider package and builds an intent for the teenage action. It then
 * requires both a matching Activity and a provider version that BaseFragment2 accepts. On that
 * path the callback is parked in BaseFragment2's field, and a Messenger around
 * BaseFragment2.handler travels in the intent so the launched screen can reply. An unsupported
 * provider or a failed launch is reported straight back through the callback.
 */
package com.platform.usercenter.sdk.teenageauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Messenger
import androidx.annotation.Keep
import com.calnotec.BaseFragment2
import com.calnotec.BinderProviderHelper
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.common.constants.AcConstants
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.sdk.verifysystembasic.data.AcInnerVerifyResultData

/**
 * 青少年模式方案agent
 *
 */
@Keep
class AcIDTeenageVerifyAgent : AcITeenageVerifyAgent {

    /**
     * Fixed values reported by this agent, not read from build data.
     */
    override fun getVersionCode(): Int {
        return 10100
    }

    override fun getVersionName(): String {
        return "1.1.0"
    }

    override fun startTeenageVerifyForResult(
        context: Context,
        packageName: String,
        scene: String,
        callback: AcCallback<AcApiResponse<AcTeenagerVerifyResult?>?>
    ) {
        AcLogUtil.i(TAG, "startOperateVerify")
        // The application context is used for lookups, while the caller's own context starts the
        // Activity, so that a caller that is an Activity launches within its own task.
        val appContext = context.applicationContext
        val packageProvider = BinderProviderHelper.getProviderPackage(appContext)
        val action = AcConstants.getTeenageActionStr()
        val intent = Intent(action)
        intent.setPackage(packageProvider)
        AcLogUtil.i(TAG, "startTeenageVerifyForResult apk")
        //获取Activity集合
        val infos: MutableList<ResolveInfo>? = appContext.applicationContext.packageManager?.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // If either condition fails, the result is TEENATE_APP_VERSION_NOT_SUPPORT with null data,
        // including the case where no Activity answers the action.
        if (infos?.size!! > 0
            && BaseFragment2.isVersionSupported(
                appContext,
                packageProvider
            )
        ) {
            // This single field holds the pending callback, so a second call before the first
            // finishes replaces the first caller's callback.
            BaseFragment2.callback = callback
            val messenger =
                Messenger(BaseFragment2.handler)
            intent.putExtra(AcConstants.KEY_MESSENGER, messenger)
            intent.putExtra(AcConstants.KEY_SCENE_PARAM, scene)
            intent.putExtra(AcConstants.KEY_PACKAGE_PARAM, packageName)

            // 非Activity上下文启动Activity，需要添加这个标记
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                AcLogUtil.e(
                    "ApkInfoUtil",
                    "startAccountApkForTeenage",
                    e
                )
                // A launch failure reports the exception's message with a non-null, empty
                // AcTeenagerVerifyResult, unlike the unsupported branch, which passes null. The
                // callback stays stored in BaseFragment2.
                val result = AcInnerVerifyResultData(
                    AcConstants.TEENAGE_VERIFY_RESULT_CODE_FAILED, e.message
                )
                callback.call(
                    AcApiResponse(
                        ResponseEnum.TEENATE_VERIFY_RESULT_CODE_FAILED.getCode(),
                        result.msg,
                        AcTeenagerVerifyResult("")
                    )
                )
            }
        } else {
            callback.call(
                AcApiResponse<AcTeenagerVerifyResult?>(
                    ResponseEnum.TEENATE_APP_VERSION_NOT_SUPPORT.getCode(),
                    ResponseEnum.TEENATE_APP_VERSION_NOT_SUPPORT.getRemark(), null
                )
            )
            AcLogUtil.e(TAG, "not supprot teenage verify")
        }
    }
    companion object {
        private const val TAG = "AcTeenageVerifyAgent"
    }
}
