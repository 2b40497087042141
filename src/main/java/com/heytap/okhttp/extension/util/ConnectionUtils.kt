/*
 * Null-tolerant helpers: one puts the connect info that ConnectEventLogger holds for a call onto a
 * response, and the other follows a stream's connection and route to an InetSocketAddress, giving
 * null at any missing link.
 */
package com.heytap.okhttp.extension.util

import okhttp3.Response
import app.net.race.StreamAllocation
import java.net.InetSocketAddress

@Deprecated(message = "")
internal object ConnectionUtils {

    @JvmStatic
    fun notifyResponse(from: okhttp3.Call?, response: Response?){
        response?.m?.connectInfo = ConnectEventLogger.getConnectInfo(from)
    }

    /**
     * Get connection remoteSocketAddress
     */
    fun getRemoteSocketAddress(stream: StreamAllocation?): InetSocketAddress? {
        return stream?.connection()?.route()?.d()
    }

}
