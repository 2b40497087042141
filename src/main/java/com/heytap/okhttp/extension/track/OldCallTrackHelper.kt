/*
 * Turns OkHttp call events into per-call statistics. Each callback first updates the call's timing
 * record from CallExtFunc. When callStart attached a CallStat, the callback then derives phase
 * durations and reports them through the optional HttpStatHelper. The duration fields and
 * extraTime belong to the instance, not to a call, so one instance follows one call at a time.
 * Per-attempt durations are appended as one row at a redirect's next stream, at non-3xx response
 * headers, or on failure, and the call is reported as QUIC or HTTP by its recorded protocol.
 */
package com.heytap.okhttp.extension.track

import android.os.SystemClock

import com.heytap.common.bean.DnsType
import com.heytap.common.util.CommonUtil
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.okhttp.extension.util.CallExtFunc
import com.heytap.okhttp.extension.util.RequestExtFunc

import i5.CallStat
import i5.ExtraTime

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

import okhttp3.Call
import okhttp3.Connection
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

@Deprecated("")
class OldCallTrackHelper(private val statHelper: HttpStatHelper?) {
    /**
     * Latest duration of each phase in the current attempt; for DNS, connect and TLS, a value
     * above zero tells the next end event that the phase is repeating.
     */
    private var dnsTime: Long = 0
    private var connectTime: Long = 0
    private var tlsTime: Long = 0
    private var requestTime: Long = 0
    private var responseHeaderTime: Long = 0
    /**
     * Collects durations of repeated phases; its text form is appended to extraTimes and then
     * reset when a connection is acquired or fails.
     */
    private val extraTime: ExtraTime = ExtraTime()

    private fun getCallStat(call: Call): CallStat? {
        return CallExtFunc.getCallStat(call)
    }

    /**
     * Case-insensitive match on four spellings, so "h3" or "http_3" count as QUIC, while "h2" or
     * an empty protocol do not.
     */
    private fun isQuic(protocol: String): Boolean {
        return protocol.equals("QUIC", true)
                || protocol.equals("h3", true)
                || protocol.equals("HTTP3", true)
                || protocol.equals("HTTP_3", true)
    }


    /**
     * Appends one value to each of the five lists, so the lists stay index-aligned with one row
     * per attempt.
     */
    private fun recordH2Time(callStat: CallStat) {
        callStat.httpStat().dnsTimes().add(dnsTime)
        callStat.httpStat().connectTimes().add(connectTime)
        callStat.httpStat().tlsTimes().add(tlsTime)
        callStat.httpStat().requestTimes().add(requestTime)
        callStat.httpStat().responseHeaderTimes().add(responseHeaderTime)
    }

    /**
     * Clears per-attempt state before a redirect's next stream; the start time restarts at now, so
     * the next attempt is timed from here rather than from callStart.
     */
    private fun redirectReset(callStat: CallStat) {
        dnsTime = 0
        connectTime = 0
        tlsTime = 0
        requestTime = 0
        responseHeaderTime = 0
        extraTime.reset()
        callStat.connectionStat().setProtocol("")
        callStat.timingStat().setStartTime(SystemClock.uptimeMillis())
        callStat.timingStat().setDnsTime(0)
        callStat.timingStat().setConnectTime(0)
        callStat.timingStat().setResponseHeaderTime(0)
        callStat.timingStat().messageBuilder().clear()
    }

    private fun setCallStat(call: Call, callStat: CallStat) {
        CallExtFunc.setCallStat(call, callStat)
    }


    /**
     * Total time spans the callStart and callEnd marks; it goes to timingStat for QUIC and to
     * httpStat otherwise, then the call is reported as successful.
     */
    fun callEnd(call: Call) {
        // Marks the end first, so callEndTime below reads this call's end.
        CallExtFunc.getTimeStat(call)?.callEnd()

        val callStat = getCallStat(call)

        callStat?.run {
            if (isQuic(connectionStat().protocol())) {
                CallExtFunc.getTimeStat(call)?.run {
                    callStat.timingStat().setTotalTime(callEndTime() - callStartTime())
                    statHelper?.recordQuicCall(callStat, true)
                }
            } else {
                CallExtFunc.getTimeStat(call)?.run {
                    callStat.httpStat().setTotalTime(callEndTime() - callStartTime())
                    statHelper?.recordHttpCall(callStat, true)
                }
            }
        }
    }

    /**
     * Reports the exception, appends a final row for the failed attempt, records a failed result,
     * then reports the call as a failed QUIC or HTTP call.
     */
    fun callFailed(call: Call, ioe: IOException) {
        CallExtFunc.getTimeStat(call)?.callEnd()
        getCallStat(call)?. run callStat@{
            statHelper?.recordCallException(this, ioe)

            CallExtFunc.getTimeStat(call)?.run {
                // Request time runs from request-headers start to response-headers start. Response
                // header time is forced to 0 because headers never completed.
                requestTime = responseHeadersStartTime() - requestHeadersStartTime()
                responseHeaderTime = 0
                recordH2Time(this@callStat)
            }
            statHelper?.recordCallResult(this, false)

            if (isQuic(connectionStat().protocol())) {
                statHelper?.recordQuicCall(this, false)
            } else {
                statHelper?.recordHttpCall(this, false)
            }
        }

    }

    /**
     * If statHelper is null or returns no CallStat, nothing is attached, and later callbacks only
     * update timing.
     */
    fun callStart(call: Call) {
        CallExtFunc.getTimeStat(call)?.callStart()

        val url = call.request().url

        statHelper?.createCallStat(url.host(), url.g(), call.request().networkType())?. run {
            setCallStat(call, this)
        }
    }

    /**
     * Example: a first connect of 120 sets connectTime to 120. A retry of 80 adds 80 to extraTime
     * and replaces connectTime with 80.
     */
    fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy?, protocol: Protocol?) {
        val timeStat = CallExtFunc.getTimeStat(call)
        timeStat?.connectEnd()

        val callStat = CallExtFunc.getCallStat(call)
        callStat?.run {
            timeStat?.run {
                val connectTimeTmp = connectEndTime() - connectStartTime()
                if (connectTime > 0) {
                    extraTime.addConnectTime(connectTimeTmp)
                }
                connectTime = connectTimeTmp
                timingStat().setConnectTime(connectTimeTmp)
            }
        }
    }

    /**
     * Fills the target IP, QUIC RTT and protocol for the failed attempt, flushes extraTime, then
     * reports the failure with the attempted address and route type.
     */
    fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy?, protocol: Protocol?, ioe: IOException) {

        CallExtFunc.getTimeStat(call)?.connectFailed()

        val callStatTmp = CallExtFunc.getCallStat(call)
        callStatTmp?.run {
            connectionStat().setTargetIp(CallExtFunc.getTargetIp(call) ?: "")

            // Reads the protocol before the next line overwrites it, so the QUIC check applies to
            // the previously recorded protocol.
            if (isQuic(connectionStat().protocol())) {
                timingStat().setQuicRtt(CallExtFunc.getQuicRtt(call) ?: 0)
            }
            // A missing protocol is recorded as "HTTP".
            connectionStat().setProtocol(protocol?.name ?: "HTTP")

            httpStat().extraTimes().add(extraTime.toString())
            extraTime.reset()

            statHelper?.recordConnectFailed(this, CommonUtil.orEmpty(inetSocketAddress.address?.hostAddress),
                DnsType.fromValue(CommonUtil.orZero(CallExtFunc.getConnectRouteType(call))),
                ioe)
        }
    }

    fun connectSocketEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy?) {
        // do nothing
    }

    /**
     * Resets the QUIC RTT for each attempt, so connectFailed reads only this attempt's value, or
     * 0.
     */
    fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy?) {
        CallExtFunc.getTimeStat(call)?.connectStart()

        CallExtFunc.setQuicRtt(call, 0)
    }

    /**
     * Records network type, target IP and protocol from the acquired connection, flushes
     * extraTime, and reports the acquisition; the IP is also stored on the request.
     */
    fun connectionAcquired(call: Call, connection: Connection) {
        CallExtFunc.setNetworkType(
            call,
            connection.route().address().network
        )

        val ip = CommonUtil.orEmpty(connection.route().socketAddress().address?.hostAddress)

        getCallStat(call)?.run {
            connectionStat().setTargetIp(ip)
            connectionStat().setProtocol(CommonUtil.orEmpty(connection.protocol()?.name))

            httpStat().extraTimes().add(extraTime.toString())
            extraTime.reset()

            statHelper?.recordConnectionAcquired(
                this,
                CommonUtil.orEmpty(connection.route().socketAddress().address?.hostAddress),
                DnsType.fromValue(CommonUtil.orZero(connection.route().d)),
                connection.route().address().network
            )

            connection.route().socketAddress().address?.run {
                // The domain is replaced only when the resolved address carries a host name.
                hostName?.let { timingStat().setDomain(it) }
            }
        }

        // This runs even without a CallStat; the IP is an empty string when the address is
        // missing.
        RequestExtFunc.setTargetIP(call.request(), ip)
    }

    fun connectionReleased(call: Call, connection: Connection) {
        // do nothing
    }

    /**
     * Follows the same repeat rule as connectEnd: a second DNS lookup adds its duration to
     * extraTime before replacing dnsTime.
     */
    fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        CallExtFunc.getTimeStat(call)?.dnsEnd()

        getCallStat(call)?.run {
            CallExtFunc.getTimeStat(call)?.run {
                val dnsTimeTmp = dnsEndTime() - dnsStartTime()
                if (dnsTime > 0) {
                    extraTime.addDnsTime(dnsTimeTmp)
                }
                dnsTime = dnsTimeTmp
                timingStat().setDnsTime(dnsTimeTmp)
            }
        }
    }

    fun dnsStart(call: Call, domainName: String) {
        CallExtFunc.getTimeStat(call)?.dnsStart()

        getCallStat(call)?.run {
            timingStat().setDomain(domainName)
        }
    }

    /**
     * More than one URL means a redirect has happened. The previous attempt's row is appended and
     * the state reset before the new stream is timed; the first stream changes nothing.
     */
    fun newSteam(call: Call) {
        getCallStat(call)?.run {
            if (connectionStat().urls().size > 1) {
                recordH2Time(this)
                redirectReset(this)
            }
        }
    }


    fun requestBodyEnd(call: Call, byteCount: Long) {
        CallExtFunc.getTimeStat(call)?.requestBodyEnd()
    }

    fun requestBodyStart(call: Call) {
        CallExtFunc.getTimeStat(call)?.requestBodyStart()
    }

    fun requestEnd(call: Call, isSuccess: Boolean) {
        // do nothing
    }

    fun requestHeadersEnd(call: Call, request: Request) {
        CallExtFunc.getTimeStat(call)?.requestHeadersEnd()
    }

    fun requestHeadersStart(call: Call) {
        CallExtFunc.getTimeStat(call)?.requestHeadersStart()
    }

    fun responseBodyEnd(call: Call, byteCount: Long) {
        CallExtFunc.getTimeStat(call)?.responseBodyEnd()
    }

    fun responseBodyStart(call: Call) {
        CallExtFunc.getTimeStat(call)?.responseBodyStart()
    }

    fun responseEnd(call: Call, isSuccess: Boolean, response: Response?) {
        //do nothing
    }

    fun responseHeadersEnd(call: Call, response: Response) {
        CallExtFunc.getTimeStat(call)?.responseHeadersEnd()

        // Stores the last response code on the request even when no CallStat exists.
        RequestExtFunc.setLastResponseCode(call.request(), CommonUtil.orZero(response.code))

        getCallStat(call)?.run callStat@{
            val code = CommonUtil.orZero(response.code)
            statHelper?.recordResponseCode(this, code)

            CallExtFunc.getTimeStat(call)?.run {
                if (isQuic(connectionStat().protocol())) {
                    timingStat().setResponseHeaderTime(responseHeadersEndTime() - requestHeadersStartTime())
                    statHelper?.recordQuicResponseHeaders(this@callStat, true)
                }
                // Example: request headers starting at 1000 and response headers ending at 1250
                // give 250. For QUIC the same value also goes to timingStat.
                responseHeaderTime = responseHeadersEndTime() - requestHeadersStartTime()
            }

            // A 3xx response leaves its row pending; newSteam appends it when the follow-up stream
            // starts.
            if (code in 300..399) {
                //for redirect
            } else {
                recordH2Time(this)
                statHelper?.recordCallResult(this, true)
                setSuccess(true)
            }
        }
    }

    fun responseHeadersStart(call: Call) {
        CallExtFunc.getTimeStat(call)?.responseHeadersStart()

        // Returns early without a CallStat, so requestTime is not set for untracked calls.
        getCallStat(call)?:return

        CallExtFunc.getTimeStat(call)?.run {
            // The span from request-headers start to response-headers start, later appended by
            // recordH2Time.
            requestTime = responseHeadersStartTime() - requestHeadersStartTime()
        }
    }

    /**
     * Applies the repeat rule to TLS; unlike DNS and connect, tlsTime is not copied into
     * timingStat.
     */
    fun secureConnectEnd(call: Call, handshake: Handshake?) {
        CallExtFunc.getTimeStat(call)?.secureConnectEnd()

        CallExtFunc.getCallStat(call)?:return

        CallExtFunc.getTimeStat(call)?.run {
            val tlsTimeTmp = secureConnectEndTime() - secureConnectStartTime()
            if (tlsTime > 0) {
                extraTime.addTlsTime(tlsTimeTmp)
            }
            tlsTime = tlsTimeTmp
        }
    }

    fun secureConnectStart(call: Call) {
        CallExtFunc.getTimeStat(call)?.secureConnectStart()
    }

}
