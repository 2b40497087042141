/*
 * Asks the system to dismiss the keyguard before an action and reports the outcome through
 * callbacks. requestUnlock answers true at once when the device is not locked. Otherwise it
 * schedules requestDismissKeyguard, whose UnlockCallback maps success, cancel and error onto the
 * caller's lambdas. A single shared instance comes from getInstance.
 */
package app.helper

import android.app.Activity
import android.content.Intent
import android.os.Build
import app.config3.MainHandler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.share.ui.UnlockHelperActivity
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.bean.DismissKeyguardMsg
import java.lang.ref.WeakReference

class UnlockManager {


    /**
     * callback gets true when the device is unlocked or was never locked, and false on error. A
     * cancel calls only cancel, if one was given, and never callback.
     */
    fun requestUnlock(activity: Activity, callback: (Boolean) -> Unit, cancel: (() -> Unit)? = null) {

        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            PictorialLog.logDebug(LOG_TAG, "activity is null")
            callback.invoke(false)
            return
        }

        if (KeyguardUtil.isKeyguardLocked3()) {
            PictorialLog.i(LOG_TAG, "unlock enter")
            //Android 9 上先启动解锁辅助页
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.P){
                val intent = Intent(currentActivity, UnlockHelperActivity::class.java)
                currentActivity.startActivityForResult(intent, 809)
            }

            MainHandler.postDelayedOrRun(Runnable {
                requestDismissKeyguard(currentActivity, cancel, callback)
            }, if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) 0 else DELAY_TIME)
        } else {
            callback.invoke(true)
        }
    }

    companion object {
        private const val LOG_TAG = "UnLockManager"

        private const val DELAY_TIME = 500L

        private var instance: UnlockManager? = null

        /**
         * Creates the instance on the first call, checking again for null inside the class lock.
         */
        fun getInstance(): UnlockManager {
            if (instance == null) {
                synchronized(UnlockManager::class.java) {
                    if (instance == null) {
                        instance = UnlockManager()

                    }
                }
            }
            return instance!!
        }

        private fun requestDismissKeyguard(
            activity: Activity,
            cancel: (() -> Unit)?,
            callback: (Boolean) -> Unit
        ) {

            PictorialLog.logDebug(LOG_TAG, "requestDismissKeyguard")
            val msg = DismissKeyguardMsg(DismissKeyguardMsg.TYPE_UNLOCK_NEXT, "")
            // UnlockCallback is the adapter that turns the keyguard result into the caller's
            // lambdas.
            SecureUtils.requestDismissKeyguard(activity, UnlockCallback(cancel, callback), msg)
        }
    }

    class UnlockCallback(private val cancel: (() -> Unit)?, private val callback: (Boolean) -> Unit) :
        KeyguardUtil.KeyguardDismissListener {

        override fun onDismissSucceeded() {
            PictorialLog.i(LOG_TAG, "unlock success")
            callback.invoke(true)
        }

        override fun onDismissCancelled2() {
            cancel?.invoke()
            PictorialLog.i(LOG_TAG, "unlock cancelled")
        }

        override fun onDismissError2() {
            callback.invoke(false)
            PictorialLog.i(LOG_TAG, "unlock error")
        }

    }
}
