package com.heytap.okhttp.extension.util

import java.io.IOException

/** A connect failure with the address it was trying and when that connect started and ended. */
class ExIOException(cause: Exception) : IOException(cause) {
    var lastConnectIp: String? = null
        private set
    var connectStartTime: Long = 0L
        private set
    var connectEndTime: Long = 0L
        private set

    fun setLastConnectIp(ip: String?) {
        lastConnectIp = ip
    }

    fun setConnectTime(startTime: Long, endTime: Long) {
        connectStartTime = startTime
        connectEndTime = endTime
    }
}
