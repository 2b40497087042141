/*
 * Adds the current user's session and feed session as request headers. The user info is read from
 * the login delegate each time a request is intercepted, and the request passes on unchanged when
 * there is no user info.
 */
package com.heytap.login.common

import com.heytap.login.UserInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.login.model.LoginUserInfo

class CommonLoginInterceptor : Interceptor {
    private val tag = "CommonLoginInterceptor"
    fun updateRequest(userInfo: UserInfo?, request: Request): Request {
        PictorialLog.logInfo(tag, "updateRequest userInfo:$userInfo")
        // header() replaces any existing header of the same name. The cast requires the user info
        // to be a LoginUserInfo.
        return userInfo?.let { info ->
            request.newBuilder()
                .url(request.url()).header("sessionid", info.session)
                .header("feedsessionid",(info as LoginUserInfo).feedSession).build()
        } ?: request
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        PictorialLog.logInfo(tag," intercept:$chain")
        val userInfo = LoginManagerDelegate.getInstance().userInfo
        val request = chain.request()
        val newRequest = updateRequest(userInfo, request)
        return chain.proceed(newRequest)
    }
}
