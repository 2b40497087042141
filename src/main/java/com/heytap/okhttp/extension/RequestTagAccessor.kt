/*
 * Looks up request tags through the CallHandle interface, using the requested class as the tag
 * key.
 */
package com.heytap.okhttp.extension

import app.bridge.CallHandle
import okhttp3.Call

class RequestTagAccessor(private val call: Call) : CallHandle {
    override fun <T : Any> getComponent(type: Class<out T>): T? {
        return call.request().tag(type)
    }
}
