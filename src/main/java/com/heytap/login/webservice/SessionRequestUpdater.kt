/*
 * Adds the user's `feedssession` and `session` values as query parameters on each request, through
 * the `buildRequest` hook of `AuthRequestInterceptor`. Only whether each value is set is logged.
 */
package com.heytap.login.webservice

import com.heytap.browser.common.log.Log
import com.heytap.login.UserInfo
import okhttp3.Request

class SessionRequestUpdater() : AuthRequestInterceptor() {
    val logTag = "SessionLoginInterceptor"

    override fun buildRequest(userInfo: UserInfo, request: Request) : Request {
        // `addQueryParameter` appends, so any existing parameter with the same name stays
        // alongside the new one.
        val newUrl = request.url().newBuilder()
                .addQueryParameter("feedssession", userInfo.feedSession)
                .addQueryParameter("session", userInfo.session)
                .build()

        // the session values themselves are kept out of the log
        Log.i(logTag, "updateRequest, url = ${request.url()}");
        Log.i(logTag, "updateRequest, session = ${if (userInfo.session.isNullOrEmpty()) "" else "***"}");
        Log.i(logTag, "updateRequest, feedssession = ${if (userInfo.feedSession.isNullOrEmpty()) "" else "***"}");
        // `newBuilder` keeps the method, headers and body, and only the URL is replaced.
        return request.newBuilder().url(newUrl).build()
    }
}
