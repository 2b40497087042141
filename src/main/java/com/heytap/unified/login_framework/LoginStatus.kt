package com.heytap.unified.login_framework

class LoginStatus {
    var ready: Boolean = true
    var localLogin: Boolean = false
    var serverLogin: Boolean = false

    // com.heytap.login.UserInfo对象，业务层强转
    var userInfo: Any? = null
}
