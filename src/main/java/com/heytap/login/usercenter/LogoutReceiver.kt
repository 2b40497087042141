/*
 * Broadcast receiver that turns account broadcasts into AccountChangeListener calls. Either logout
 * action leads to onLogout, the user-info-changed action leads to onNameModified, and any other
 * action is logged and then ignored.
 */
package com.heytap.login.usercenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.heytap.browser.common.log.Log

class LogoutReceiver(private val callback: AccountChangeListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The !! throws for an intent with no action before the emptiness check runs, so that
        // check only filters out an empty string.
        val action = intent.action!!
        Log.i(TAG, "LogoutReceiver onReceive $action")
        if (!TextUtils.isEmpty(action)) {
            when (action) {
                ACTION_ACCOUNT_LOGOUT -> {
                    Log.i(TAG, "LogoutReceiver ACTION_ACCOUNT_LOGOUT")
                    callback.onLogout()
                }
                ACTION_ACCOUNT_MODIFY_NAME -> {
                    Log.i(TAG, "LogoutReceiver ACTION_ACCOUNT_MODIFY_NAME")
                    callback.onNameModified()
                }
                // Handled the same way as the first logout action. Its log text is also the same,
                // so the logs don't show which broadcast arrived.
                ACTION_ACCOUNT_LOGOUT_HEYTAP -> {
                    Log.i(TAG, "LogoutReceiver ACTION_ACCOUNT_LOGOUT")
                    callback.onLogout()
                }
            }
        }

    }

    companion object {
        private const val TAG = "LoginSDK.LogoutReceiver"

        private const val ACTION_ACCOUNT_LOGOUT = "com.oppo.usercenter.account_logout"
        private const val ACTION_ACCOUNT_LOGOUT_HEYTAP = "com.heytap.usercenter.account_logout"
        private const val ACTION_ACCOUNT_MODIFY_NAME = "com.usercenter.action.broadcast.USERINFO_CHANGED"
    }

}
