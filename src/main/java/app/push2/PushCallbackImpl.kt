/*
 * Receives result callbacks from the push SDK after registration and subscription calls. Only
 * registration and unregistration do anything here: each writes a log entry with the result code,
 * and registration also logs the returned registration id. Every other callback ignores its code
 * and result list.
 */
package app.push2

import com.heytap.mcssdk.callback.PushCallback
import com.heytap.mcssdk.mode.SubscribeResult
import com.heytap.pictorial.common.PictorialLog

class PushCallbackImpl : PushCallback {
    override fun onSetUserAccounts(code: Int, list: List<SubscribeResult>) {
    }

    override fun onGetPushStatus(code: Int, status: Int) {
    }

    override fun onGetNotificationStatus(code: Int, status: Int) {
    }

    override fun onGetAliases(code: Int, list: List<SubscribeResult>) {
    }

    override fun onSetTags(code: Int, list: List<SubscribeResult>) {
    }

    override fun onGetUserAccounts(code: Int, list: List<SubscribeResult>) {
    }

    override fun onUnsetUserAccounts(code: Int, list: List<SubscribeResult>) {
    }

    override fun onUnsetTags(code: Int, list: List<SubscribeResult>) {
    }

    override fun onGetTags(code: Int, list: List<SubscribeResult>) {
    }

    override fun onUnsetAliases(code: Int, list: List<SubscribeResult>) {
    }

    override fun onSetPushTime(code: Int, s: String) {
    }

    override fun onRegister(code: Int, registerId: String) {
        // Whatever the code value, the result is only logged, and the registration id is not
        // stored.
        PictorialLog.logInfo("PictorialMCS.opush", "onRegister code:" + code + ", registrationId:" + registerId)
    }

    override fun onUnRegister(code: Int) {
        PictorialLog.logInfo("PictorialMCS.opush", "onUnRegister. code:%d", code)
    }

    override fun onSetAliases(code: Int, list: List<SubscribeResult>) {
    }
}
