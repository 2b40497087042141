/*
 * Base OkHttp interceptor that gets the current user info before each call and lets subclasses
 * rebuild the outgoing request with it, then passes the result down the chain.
 */
package com.heytap.login.webservice

import com.heytap.login.LoginManager
import com.heytap.login.UserInfo

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

abstract class AuthRequestInterceptor : Interceptor {
    /**
     * Whatever this returns is the request actually sent.
     */
    abstract fun buildRequest(info: UserInfo, request: Request): Request
    override fun intercept(chain: Interceptor.Chain): Response? {
        // 这里可能会阻塞
        // LoginManager is Kotlin: its instance is the companion property, not getInstance().
        val info = LoginManager.instance.blockingGetUserInfo()
        val request = chain.request()
        return chain.proceed(
            buildRequest(info, request)
        )
    }
}
