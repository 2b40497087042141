/*
 * Binder stub called when login state or the buuid changes. loginChanged re-initialises the login
 * SDK through the sdkInit route, then reloads persisted user info and logs it with the process id.
 * buuidChanged only clears SubscribeColumnViewModel data.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.SubscribeColumnViewModel
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp._api.ISdkInitService

class LoginChangedImpl : ILoginChanged.Stub() {
    override fun loginChanged() {
        (ReadyGate.getInstance().destination("/service/sdkInit").navigation() as ISdkInitService)
            .initLoginSdk(BaseApplication.getInstance())
        loginService.updateUserInfoFromPersistence()
        PictorialLog.logInfo(
            "LoginChangedImpl",
            "loginChanged pid: ${android.os.Process.myPid()}" + " userInfo: ${loginService.getUserInfo()}"
        )
    }

    override fun buuidChanged() {
        resetSubscribeColumn()
    }

    private fun resetSubscribeColumn() {
        SubscribeColumnViewModel.clearAllData()
    }

    /**
     * Resolved through ReadyGate on first use; the hard cast throws ClassCastException if the
     * route yields something other than an ILoginService.
     */
    private val loginService by lazy {
        ReadyGate.getInstance().destination("/login/service").navigation() as ILoginService
    }
}
