/*
 * Contract for logging a user in, giving back the resulting info as an Rx Single.
 */
package com.heytap.login.server

import com.heytap.login.UserInfo
import io.reactivex.Single

interface LoginService<T : UserInfo> {
    fun login2(info: T): Single<T>
}
