package com.heytap.okhttp.extension.util

import connection.StreamHandle
import java.net.InetSocketAddress
import model.CallTimeStat
import model.ResponseStat
import okhttp3.Call
import okhttp3.Response
import okhttp3.v_2

/**
 * Extended the  field read of [Response]
 */
object ResponseExtFunc {

    /**
     * Given [Response] and try to get [InetSocketAddress]
     * @param response Response
     * @return InetSocketAddress
     */
    fun socketAddress(response: Response): InetSocketAddress? {
        val responseStat: ResponseStat? = response.m
        return responseStat?.getSocketAddress()
    }

    /**
     * Given an [Response] and try to get remote host ip address the LFM request used
     * @param response Response
     * @return String?
     */
    fun getConnectIpAddress(response: Response): String? {
        val responseStat: ResponseStat? = response.m
        return responseStat?.getConnectIpAddress()
    }

    /**
     * Given an [StreamHandle] and try to get remote [InetSocketAddress] the LFM request used
     * @param stream StreamHandle?
     * @return InetSocketAddress?
     */
    fun getSocketFromStream(stream: StreamHandle?): InetSocketAddress? {
        // Every link in the chain is optional, so a stream with no connection or route gives null.
        return stream?.connection()?.route()?.d()
    }

    /**
     * Given an [Response] and try to get DNS resolved ips the LFM request used
     * @param response Response
     * @return List<String>?
     */
    fun getResolvedRemoteIps(response: Response): List<String>? {
        val responseStat: ResponseStat? = response.m
        return responseStat?.getResolvedRemoteIps()
    }

    /**
     * Given an [Call] and try to get [CallTimeStat] for the LFM request used
     * @param call Call?
     * @return CallTimeStat?
     */
    @Deprecated("replace by CallFunc")
    fun getTimeStat(call: Call?): CallTimeStat? {
        // A null call or one of another type gives null instead of a cast failure.
        return (call as? v_2)?.d
    }

    /**
     * Given an [Response] and try to get the socket connect time the LFM request used
     *
     * @param response Response
     * @return Long
     */
    fun getConnectSocketTime(response: Response): Long {
        // Unlike the getters above, this assumes the response has a stat and a time stat, and
        // fails if either is missing.
        return response.m.getTimeStat().getConnectSocketTime()
    }

    /**
     * Given an [Response] and try to get the TLS connect time the LFM request used
     *
     * @param response Response
     * @return Long
     */
    fun getConnectTlsTime(response: Response): Long {
        return response.m.getTimeStat().getConnectTlsTime()
    }


    @JvmStatic
    fun copyTimeStat(from: Call?, response: Response?) {
        // Copies the call's time stat onto the response stat, and does nothing when the response
        // or its stat is null.
        response?.m?.setTimeStat(CallExtFunc.getTimeStat(from))
    }

    /**
     * Given an [Call] and try to get remote host ip [String] the LFM request used
     * @param call Call
     * @return String?
     */
    @Deprecated("replace by CallFunc")
    fun getConnectIpAddress(call: Call): String? {
        // Anything that is not a v_2 gives an empty string rather than null, unlike the Response
        // overload, so callers cannot use null to detect a missing address.
        return if (call is v_2) call.d() else ""
    }
}
