/*
 * Logs hash codes of the manager's stored token and of the given user info's token, so the two can
 * be compared without printing either token; a null token prints as null.
 */
package com.heytap.login

import com.heytap.browser.common.log.Log
import com.heytap.login.usercenter.UserCenterInfo

internal class UserInfoTokenLogger(
    private val loginManager: LoginManager,
    private val userInfo: UserCenterInfo
) : () -> Unit {
    override fun invoke() {
        Log.i("LoginSDK.Login", "mUserInfo.token.hash=${loginManager.mUserInfo.token?.hashCode()}, it.token.hash=${userInfo.token?.hashCode()}")
    }
}
