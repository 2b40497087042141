/*
 * Responds to account login and logout broadcasts by updating the login service on a scheduler
 * backed by the IO dispatcher. onReceive passes on only these two actions. onLoginStateChanged
 * does the work off the main thread: it updates the service's session state, sets
 * "key_login_changed" in local records and, when the device is not in forced-login mode, asks the
 * service to log in to the server again. Errors in that chain are only logged.
 */
package com.heytap.pictorial.login

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.utils.DeviceUtils
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class LoginReceiver : BroadcastReceiver() {

    private val tag = "LoginReceiver"

    private val loginAction = "com.usercenter.action.receiver.account_login"
    private val logoutAction = "com.usercenter.action.receiver.account_logout"
    private val loginService :ILoginService by lazy {
        ReadyGate.awaitInstance()
            .build("/login/service").navigation()as ILoginService
    }
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast with no action throws here.
        val action = intent.action!!
        PictorialLog.logInfo(tag, "onReceive action = $action")
        if (loginAction == action || logoutAction == action) {
            onLoginStateChanged(action)
        }
    }

    @SuppressLint("CheckResult")
    private fun onLoginStateChanged(action: String) {
        Observable.just(action)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .map { action ->
                var onlineSuccess = false
                if (loginAction == action) {
                    onlineSuccess = loginService.isLocalLogin()
                } else if (logoutAction == action) {
                    onlineSuccess = loginService.isLocalLogin()
                }

                // A logout broadcast logs the service out, while a login broadcast marks the
                // current session as expired instead of logging in directly.
                if (logoutAction == action) {
                    loginService.logout()
                } else if (loginAction == action) {
                    loginService.sessionExpired()
                }

                // The flag is written for both actions, before the optional server login.
                LocalRecordManager.getInstance().writeValue("LocalRecords", "key_login_changed", true)
                if (DeviceUtils.isNotForceLogin()) {
                    PictorialLog.logInfo(tag, "[onLoginStateChanged] not force login")
                    loginService.loginServer(false)
                }

                // The result is ignored by the subscriber; only the error callback does anything.
                return@map true
            }
            ?.subscribe(
                { result ->
                },
                { error ->
                    PictorialLog.logInfo(tag, "[onLoginStateChanged] error = ${error.message}")
                }
            )
    }
}
