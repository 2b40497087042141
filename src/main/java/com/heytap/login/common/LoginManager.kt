package com.heytap.login.common

import com.heytap.login.LoginManager as AccountLoginManager

/**
 * The account state the common login receiver acts on, read from the login SDK's manager: whether
 * the account is signed in locally, clearing its stored user data, and whether sign-in is forced.
 */
class LoginManager private constructor() {

    @Volatile
    private var forceLogin: Boolean = false

    fun isForceLogin(): Boolean = forceLogin

    fun isLogin(): Boolean = AccountLoginManager.instance.isLocalLogin()

    fun resetUserData() = AccountLoginManager.instance.clear()

    fun setForceLogin(force: Boolean) {
        forceLogin = force
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
