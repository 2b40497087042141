package com.heytap.login.server

import com.heytap.login.UserInfo
import io.reactivex.y_2

interface LoginService<T : UserInfo> {
    fun login2(info: T): y_2<T>
}
