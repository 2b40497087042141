// Stand-in for the network SDK's forked OkHttp (not served), whose OkHttpClient carries a speed dispatcher: here each client gets its own dispatcher, kept while the client lives; speed limiting is off until it is enabled on it.
package com.heytap.okhttp.extension

import com.heytap.okhttp.extension.speed.SpeedDispatcher
import com.heytap.okhttp.extension.speed.SpeedManager
import okhttp3.OkHttpClient
import java.util.Collections
import java.util.WeakHashMap

private val dispatchers: MutableMap<OkHttpClient, SpeedDispatcher> = Collections.synchronizedMap(WeakHashMap())

val OkHttpClient.speedDispatcher: SpeedDispatcher
    get() = synchronized(dispatchers) { dispatchers.getOrPut(this) { SpeedDispatcher(SpeedManager()) } }

fun OkHttpClient.enableSpeedLimit(): Boolean = speedDispatcher.enableSpeedLimit()
