/*
 * Handles the "UnlockScreen" call from a web page. When the keyguard is locked, it asks the system
 * to dismiss it and reports the outcome back to the page through the callback; when the screen is
 * already unlocked, it reports success at once. handleJsApi drives the flow: on Android P it first
 * opens UnlockHelperActivity, then it schedules the dismiss request, whose result arrives through
 * UnlockCallback. The page callback is the only state carried from the request to its result.
 */
package com.heytap.pictorial.cyvirix.jsbridge

import android.content.Intent
import android.os.Build
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import app.config3.MainHandler
import jsbridge.JsFragment as AdRetCodeHandler
import jsbridge.JsApiArguments as ApiArguments
import jsbridge.JsApiCallback as BrowseAnimations
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.share.ui.UnlockHelperActivity
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.bean.DismissKeyguardMsg
import com.oplus.web.container.annotation.JsApi
import com.oplus.web.container.comunication.jsapi.BaseJsApiExecutor
import com.oplus.web.container.safe.model.HostSecurityLevel
import com.oplus.web.container.safe.model.SecurityLevelExecutor
import java.lang.ref.WeakReference

@JsApi(method = "UnlockScreen", product = "coin")
@SecurityLevelExecutor(level = HostSecurityLevel.HIGH)
@Keep
class UnlockScreenExecute() : BaseJsApiExecutor() {

    /**
     * Does nothing when fragment is null, so the page then gets neither success nor failure.
     */
    override fun handleJsApi(fragment: AdRetCodeHandler?, apiArguments: ApiArguments?, callback: BrowseAnimations?) {
        if (fragment != null) {
            val activity = fragment.activity
            if (KeyguardUtil.isKeyguardLocked3()) {
                PictorialLog.logInfo(TAG, "unlock enter")
                // Only on API 28 exactly, a helper activity is started for result with request
                // code 809 before the dismiss request is scheduled.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                    val unlockIntent = Intent(activity, UnlockHelperActivity::class.java)
                    activity.startActivityForResult(unlockIntent, 809)
                }
                // The dismiss request waits 0 ms above P and 500 ms on P and below; for example,
                // API 28 waits 500 ms and API 29 passes 0.
                MainHandler.postDelayedOrRun({
                    PictorialLog.logDebug(TAG, "requestDismissKeyguard")
                    val wrActivity: WeakReference<android.app.Activity?> = WeakReference(activity)
                    SecureUtils.requestDismissKeyguard(
                        wrActivity.get(),
                        UnlockCallback(callback),
                        DismissKeyguardMsg(DismissKeyguardMsg.TYPE_UNLOCK_NEXT, "")
                    )
                }, if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    0
                } else 500)
            } else {
                // The screen is already unlocked, so the page gets success without any dismiss
                // request.
                callback?.success()
            }
        }
    }

    companion object {
        private const val TAG = "UnlockScreenExecute"
    }

    /**
     * Maps the three dismiss outcomes onto the page callback: cancel gives fail(-1), error gives
     * fail(-2) and success gives success(). With a null callback, each outcome is only logged.
     */
    class UnlockCallback(private val callback: BrowseAnimations?) : KeyguardUtil.KeyguardDismissListener {
        override fun onDismissCancelled2() {
            callback?.fail(-1, "unlock canceled")
            PictorialLog.logInfo(TAG, "js invoke unlock cancelled")
        }

        override fun onDismissError2() {
            callback?.fail(-2, "unlock error")
            PictorialLog.logInfo(TAG, "js invoke unlock error")
        }

        override fun onDismissSucceeded() {
            PictorialLog.logInfo(TAG, "js invoke unlock success")
            callback?.success()
        }
    }
}
