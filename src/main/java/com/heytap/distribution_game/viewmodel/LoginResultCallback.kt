/*
 * Adapts the account service's user-info callback to two blocks. On success, the possibly null
 * user info is passed on. On failure, a warning is logged and the optional failure block runs
 * without arguments.
 */
package com.heytap.distribution_game.viewmodel

import account.AccountService
import account.UserInfo2 as UserInfo
import app.log.AppLog

/**
 * Login-result callback that forwards success/failure to caller-supplied blocks.
 */
class LoginResultCallback(
    private val userInfoBlock: (UserInfo?) -> Unit,
    private val failureBlock: (() -> Unit)?
) : AccountService.UserInfoCallback {
    override fun onSuccess(userInfo: UserInfo?) {
        userInfoBlock.invoke(userInfo)
        AppLog.logDebug("UnifiedGameZoneViewModel", "login success, run block")
    }

    override fun onFailed() {
        AppLog.logWarning("UnifiedGameZoneViewModel", "login failed!")
        failureBlock?.invoke()
    }
}
