package com.heytap.unified.login_framework

class LoginStatus {
    var ready: Boolean = true
    var localLogin: Boolean = false
    var serverLogin: Boolean = false

    // com.heytap.login.UserInfo对象，业务层强转
    var userInfo: Any? = null

    /** Signed in to the account on this device. */
    val isAccountLogin: Boolean
        get() = localLogin

    /** Holds a session of the business server. */
    val isBusinessServerLogin: Boolean
        get() = serverLogin

    /** Signed in on both sides. */
    val isLogin: Boolean
        get() = localLogin && serverLogin
}
