/*
 * When invoked, logs the login manager's current user info, serialized to JSON, at debug level.
 */
package com.heytap.login

import com.heytap.browser.common.log.Log
import com.heytap.usercenter.accountsdk.utils.GsonUtil

internal class LoginSaveInfoLogger(private val loginManager: LoginManager) : () -> Unit {
    override fun invoke() {
        Log.d("LoginSDK.Login", "saveInfo= ${GsonUtil.toJson(loginManager.mUserInfo)}")
    }
}
