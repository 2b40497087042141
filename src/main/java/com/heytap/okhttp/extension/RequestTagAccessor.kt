package com.heytap.okhttp.extension

import app.bridge.CallHandle
import okhttp3.Call

/**
 * Components are looked up by type on the call's current request each time.
 */
class RequestTagAccessor(private val call: Call) : CallHandle {
    override fun <T : Any> getComponent(type: Class<out T>): T? {
        // Called the request's tag lookup by a shrunk name (t); OkHttp's is tag(Class).
        return call.request().tag(type)
    }
}
