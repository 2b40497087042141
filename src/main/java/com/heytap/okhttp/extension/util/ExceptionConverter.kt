/*
 * Wraps a connection failure in ExIOException, recording the route's IP address and, when
 * ConnectEventLogger has info for the call, its start and end times.
 */
package com.heytap.okhttp.extension.util

import okhttp3.Route
import java.io.IOException

internal object ExceptionConverter {
    fun toIOException(exception: Exception, route: Route, call: okhttp3.Call): IOException {
        val ioException = ExIOException(exception)
        ioException.setLastConnectIp(route.socketAddress().address.hostAddress)
        ConnectEventLogger.getConnectInfo(call)?.let {
            ioException.setConnectTime(it.startTime, it.endTime)
        }
        return ioException
    }
}
