package com.heytap.okhttp.extension.util

import okhttp3.Request
import okhttp3.Headers
import url.RequestConfig

fun Request.getRequestConfig(): RequestConfig? {
    return this.tag(RequestConfig::class.java)
}

/**
 * Each entry is added, not set, so header order follows the map's iteration order.
 */
fun Map<String, String>.toHeaders(): Headers {
    val headerBuilder = Headers.Builder()
    this.forEach {
        headerBuilder.add(it.key, it.value)
    }
    return headerBuilder.build()
}

/**
 * Names with more than one value keep only the one get returns; names it returns null for are
 * skipped.
 */
fun Headers.toMap(): Map<String, String> {
    val headerMap = mutableMapOf<String, String>()
    this.names().forEach {
        val header = this.get(it)
        if (header != null) {
            headerMap[it] = header
        }
    }
    return headerMap
}
