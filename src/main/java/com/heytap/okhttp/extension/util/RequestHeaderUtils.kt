package com.heytap.okhttp.extension.util

import okhttp3.Request
import okhttp3.r_2
import okhttp3.t
import url.RequestConfig

fun Request.getRequestConfig(): RequestConfig? {
    return this.t(RequestConfig::class.java)
}

/**
 * Each entry is added, not set, so header order follows the map's iteration order.
 */
fun Map<String, String>.toHeaders(): r_2 {
    val headerBuilder = r_2.a_2()
    this.forEach {
        headerBuilder.a(it.key, it.value)
    }
    return headerBuilder.f()
}

/**
 * Names with more than one value keep only the one c returns; names it returns null for are
 * skipped.
 */
fun r_2.toMap(): Map<String, String> {
    val headerMap = mutableMapOf<String, String>()
    this.f().forEach {
        val header = this.c(it)
        if (header != null) {
            headerMap[it] = header
        }
    }
    return headerMap
}
