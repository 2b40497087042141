/*
 * Wraps an OkHttp EventListener so that each call lifecycle event goes to an optional delegate
 * listener, an optional EventDispatcher (with the call seen through CallAdapter) and an optional
 * CallTrackHelper, and then feeds phase timings into the call's CallStat. callStart asks
 * statHelper for a CallStat and attaches it to the call. Later events take durations from the
 * call's time stat and keep them in this instance's fields. recordH2Time appends those fields to
 * the HTTP stat lists, and redirectReset zeroes them when a new stream starts. The timing fields
 * belong to the instance, not to each call, so events from different calls interleaved on one
 * instance would mix them. callEnd and callFailed send a QUIC or an HTTP report, chosen by the
 * protocol recorded on the CallStat.
 */
package com.heytap.okhttp.extension

import android.os.SystemClock

import com.heytap.common.Event
import com.heytap.common.bean.DnsType
import com.heytap.common.util.safeInt
import com.heytap.common.util.safeString
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.okhttp.extension.track.CallTrackHelper
import com.heytap.okhttp.extension.util.RequestExtFunc
import com.heytap.okhttp.extension.util.getCallStat
import com.heytap.okhttp.extension.util.getConnectRouteType
import com.heytap.okhttp.extension.util.getQuicRtt
import com.heytap.okhttp.extension.util.getTargetIp
import com.heytap.okhttp.extension.util.getTimeStat
import com.heytap.okhttp.extension.util.setCallStat
import com.heytap.okhttp.extension.util.setNetworkType
import com.heytap.okhttp.extension.util.setQuicRtt

import dispatch.EventDispatcher
import dispatch.ICall

import stat.CallStat
import stat.ExtraTime

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

import quic.QuicConnection

/**
 * All three collaborators are nullable, and every forwarding or reporting step uses a safe call,
 * so any of them can be absent without failing an event.
 */
class EventListenerStub constructor(
        val eventListener: EventListener?,
        val dispatcher: EventDispatcher?,
        val statHelper: HttpStatHelper?) : EventListener() {

    /**
     * Latest connect duration, taken as the time stat's connect end minus connect start. A nonzero
     * value when the next connectEnd arrives marks a repeat attempt.
     */
    private var connectTime = 0L

    private var dnsTime = 0L

    /**
     * Set in responseHeadersStart as response-headers start minus request start, and set again
     * from the same two values in callFailed.
     */
    private var requestTime = 0L

    /**
     * Measured from request start, so it covers requestTime too. For example, request start 100,
     * headers start 140 and headers end 160 give requestTime 40 and responseHeaderTime 60.
     */
    private var responseHeaderTime = 0L

    private var tlsTime = 0L

    /**
     * Collects durations of repeated DNS, connect and TLS phases. Its string form is appended to
     * the HTTP extra times, and it is reset on connectionAcquired, on connectFailed and in
     * redirectReset.
     */
    private var extraTime = ExtraTime()

    /**
     * Built only when statHelper exists, so no tracking happens without stats.
     */
    private val trackHelper: CallTrackHelper? =
            if (statHelper != null) CallTrackHelper(statHelper) else null

    private fun getCallStat(call: Call): CallStat? {
        return call.getCallStat()
    }

    /**
     * Compares case-insensitively, and a null protocol yields false because Kotlin's nullable
     * equals only matches null against null.
     */
    private fun isQuic(protocol: String?): Boolean {
        return protocol.equals("QUIC", true)
    }

    /**
     * Appends one entry to each of the five HTTP stat lists in a fixed order. It is called when
     * final headers arrive, when a call fails, and when newSteam starts a further stream.
     */
    private fun recordH2Time(callStat: CallStat) {
        callStat.getHttpStat().getDnsTimes().add(dnsTime)
        callStat.getHttpStat().getConnectTimes().add(connectTime)
        callStat.getHttpStat().getTlsTimes().add(tlsTime)
        callStat.getHttpStat().getRequestTimes().add(
                requestTime
        )
        callStat.getHttpStat().getResponseHeaderTimes().add(responseHeaderTime)
    }

    /**
     * 新的请求流开始前，清空上一次请求记录的各阶段耗时数据
     */
    private fun redirectReset(callStat: CallStat) {
        dnsTime = 0
        connectTime = 0
        tlsTime = 0
        requestTime = 0
        responseHeaderTime = 0
        extraTime.reset()
        // Clears the protocol so that isQuic stays false until the next connectionAcquired or
        // connectFailed sets it again.
        callStat.getConnectionStat().setProtocol("")
        val timeStat = callStat.getQuicStat()
        // Restarts the QUIC stat's clock with SystemClock.uptimeMillis, which is monotonic since
        // boot, so the new stream is measured from here.
        timeStat.setStartTime(SystemClock.uptimeMillis())
        timeStat.setDnsTime(0)
        timeStat.setConnectTime(0)
        timeStat.setHeaderTime(0)
        callStat.getQuicStat().getExtraInfo().clear()
    }

    private fun setCallStat(call: Call, callStat: CallStat) {
        call.setCallStat(callStat)
    }

    /**
     * Exposes only the request's tags to dispatcher listeners instead of the whole Call.
     */
    private class CallAdapter internal constructor(private val call: Call) : ICall {
        override fun <T : Any?> tag(type: Class<out T>): T? {
            return call.request().tag(type)
        }
    }

    @Override
    override fun callEnd(call: Call) {
        super.callEnd(call)
        eventListener?.callEnd(call)
        dispatcher?.onEvent(Event.CALL_END,
                CallAdapter(call))
        trackHelper?.callEnd(call)
        // The time stat must record the end before getCallEndTime is read below. Total time is end
        // minus start, and nothing is reported when the call has no time stat.
        call.getTimeStat()?.callEnd()
        getCallStat(call)?.let {
            if (isQuic(it.getConnectionStat().getProtocol())) {
                call.getTimeStat()?.let { timing ->
                    it.getQuicStat().setTotalTime(
                            timing.getCallEndTime() - timing.getCallStartTime())
                    statHelper?.reportQuicStat(callStat = it, isSuccess = true)
                }
            } else {
                call.getTimeStat()?.let { timing ->
                    it.getHttpStat().setTotalTime(
                            timing.getCallEndTime() - timing.getCallStartTime())
                    statHelper?.reportHttpStat(callStat = it, isSuccess = true)
                }
            }
        }
    }

    /**
     * On failure the exception is reported first, then the partial request time is flushed through
     * recordH2Time, and then a call-end report with failure is sent before the QUIC or HTTP
     * report.
     */
    @Override
    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        eventListener?.callFailed(call, ioe)
        dispatcher?.onEvent(Event.CALL_FAILED,
                CallAdapter(call), ioe)
        trackHelper?.callFailed(call, ioe)
        call.getTimeStat()?.callEnd()
        getCallStat(call)?.also {
            statHelper?.reportCallException(callStat = it, ioe = ioe)
            call.getTimeStat()?.let { timeStat ->
                requestTime =
                        timeStat.getResponseHeadersStartTime() - timeStat.getRequestStartTime()
                // No response headers completed, so the header phase is recorded as zero instead
                // of a value left over from a previous stream.
                responseHeaderTime = 0
                recordH2Time(it)
            }
            statHelper?.reportCallEnd(callStat = it, success = false)
            if (isQuic(it.getConnectionStat().getProtocol())) {
                statHelper?.reportQuicStat(it, false)
            } else {
                statHelper?.reportHttpStat(it, false)
            }
        }
    }

    @Override
    override fun callStart(call: Call) {
        super.callStart(call)
        eventListener?.callStart(call)
        dispatcher?.onEvent(Event.CALL_START,
                CallAdapter(call))
        trackHelper?.callStart(call)
        call.getTimeStat()?.callStart()
        val url = call.request().url
        val callStat = statHelper?.newCallStat(
                url.host(),
                url.g(),
                call.request().networkType()
        )
        // The CallStat is attached only when statHelper produced one. Later handlers then find
        // none and skip their stat work.
        callStat?.let { setCallStat(call, callStat) }
    }

    @Override
    override fun connectEnd(
            call: Call,
            inetSocketAddress: InetSocketAddress,
            proxy: Proxy,
            protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        eventListener?.connectEnd(
                call, inetSocketAddress, proxy, protocol
        )
        // A null protocol is replaced with a plain Any so the dispatcher always receives the same
        // number of arguments.
        dispatcher?.onEvent(Event.CONNECTION_END,
                CallAdapter(call), inetSocketAddress, proxy, protocol?.also { } ?: Any(),
                call.request().url.toString())
        trackHelper?.connectEnd(call, inetSocketAddress, proxy, protocol)
        call.getTimeStat()?.connectEnd()
        val callStat = call.getCallStat()
        callStat?.also {
            call.getTimeStat()?.also { timeStat ->
                val time =
                        timeStat.getConnectEndTime() - timeStat.getConnectStartTime()
                // The first connect leaves connectTime at zero, so nothing goes to extraTime. If a
                // second attempt follows, for example 30 then 50, then 50 is added to extraTime
                // and connectTime becomes 50.
                if (connectTime > 0) {
                    extraTime.addConnectTime(time)
                }
                connectTime = time
                it.getQuicStat().setConnectTime(time)
            }
        }
    }

    @Override
    override fun connectFailed(
            call: Call,
            inetSocketAddress: InetSocketAddress,
            proxy: Proxy,
            protocol: Protocol?,
            ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        eventListener?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        dispatcher?.onEvent(Event.CONNECTION_FAILED,
                CallAdapter(call), inetSocketAddress, proxy, ioe)
        trackHelper?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        call.getTimeStat()?.connectFailed()
        val callStat = call.getCallStat()
        callStat?.also {
            // Uses the target IP recorded on the call, or an empty string if none was recorded.
            it.getConnectionStat().setTargetIp(call.getTargetIp() ?: "")
            if (isQuic(it.getConnectionStat().getProtocol())) {
                it.getQuicStat().setQuicRtt(call.getQuicRtt() ?: 0)
            }

            // A failed connect with no negotiated protocol is labelled HTTP, so the final report
            // in callEnd or callFailed goes down the HTTP branch.
            it.getConnectionStat().setProtocol(protocol?.name ?: "HTTP")
            // Extra-phase times gathered so far are flushed to the HTTP stat and cleared, so the
            // next attempt starts its own collection.
            callStat.getHttpStat().getExtraTimes().add(extraTime.toString())
            extraTime.reset()
            // The DNS type comes from the call's connect route type through safeInt, and the IP
            // comes from the failed socket address.
            statHelper?.reportConnectFailed(
                    callStat = it, ip = inetSocketAddress.getAddress()?.hostAddress.safeString()
                    , dnsType = DnsType.fromValue(call.getConnectRouteType().safeInt()), ioe = ioe,
            )
        }
    }

    @Override
    override fun connectSocketEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectSocketEnd(call, inetSocketAddress, proxy)
        eventListener?.connectSocketEnd(call, inetSocketAddress, proxy)
        trackHelper?.connectSocketEnd(call, inetSocketAddress, proxy)
    }

    @Override
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        eventListener?.connectStart(call, inetSocketAddress, proxy)
        dispatcher?.onEvent(Event.CONNECTION_START,
                CallAdapter(call), inetSocketAddress, proxy)
        trackHelper?.connectStart(call, inetSocketAddress, proxy)
        call.getTimeStat()?.connectStart()
        // Clears the call's QUIC RTT before each attempt, so connectFailed does not report an RTT
        // from an earlier connection.
        call.setQuicRtt(0)
    }

    @Override
    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        eventListener?.connectionAcquired(call, connection)
        // The network type of the route is stored on the call before any dispatcher or stat work
        // reads it.
        call.setNetworkType(connection.route().address().network)
        dispatcher?.onEvent(Event.CONNECTION_ACQUIRED, CallAdapter(call),
                connection.route().socketAddress() ?: "")
        trackHelper?.connectionAcquired(call, connection)
        // The resolved host address is computed once here, because it is also written to the
        // request after the CallStat block, even when no CallStat exists.
        val host = connection.route().socketAddress().address?.hostAddress.safeString()
        call.getCallStat()?.also {
            it.getConnectionStat().setTargetIp(host)
            it.getConnectionStat().setProtocol(connection.protocol()?.name.safeString())
            // As in connectFailed, extra-phase times are flushed and reset once a connection is in
            // hand.
            it.getHttpStat().getExtraTimes().add(extraTime.toString())
            extraTime.reset()
            statHelper?.reportConnectSuccess(
                    callStat = it,
                    ip = connection.route().socketAddress().address?.hostAddress.safeString(),
                    dnsType = DnsType.fromValue(connection.route().d.safeInt()),
                    networkType = connection.route().address().network
            )
            // Only a QuicConnection provides an RTT, which is stored on both the call and the QUIC
            // stat.
            if (connection is QuicConnection) {
                val rtt = connection.getRtt()
                call.setQuicRtt(rtt)
                it.getQuicStat().setQuicRtt(rtt)
            }
            connection.route().socketAddress().address?.hostName?.let { hostName ->
                it.getQuicStat().setHostName(hostName)
            }
        }
        // Runs whether or not stats exist, so the request always records the IP that was actually
        // used.
        RequestExtFunc.setTargetIP(call.request(), host)
    }

    @Override
    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        eventListener?.connectionReleased(call, connection)
        dispatcher?.onEvent(Event.CONNECTION_RELEASED,
                CallAdapter(call), connection)
        trackHelper?.connectionReleased(call, connection)
    }

    @Override
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        eventListener?.dnsEnd(call, domainName, inetAddressList)
        dispatcher?.onEvent(Event.DNS_END,
                CallAdapter(call), domainName, inetAddressList)
        trackHelper?.dnsEnd(call, domainName, inetAddressList)
        call.getTimeStat()?.dnsEnd()
        call.getCallStat()?.also { callStat ->
            call.getTimeStat()?.let { timeStat ->
                val time =
                        timeStat.getDnsEndTime() - timeStat.getDnsStartTime()
                // Same pattern as connectTime: a repeat lookup adds its own duration to extraTime
                // and replaces dnsTime.
                if (dnsTime > 0) {
                    extraTime.addDnsTime(time)
                }
                dnsTime = time
                callStat.getQuicStat().setDnsTime(time)
            }
        }
    }

    @Override
    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        eventListener?.dnsStart(call, domainName)
        dispatcher?.onEvent(Event.DNS_START,
                CallAdapter(call), domainName)
        trackHelper?.dnsStart(call, domainName)
        call.getTimeStat()?.dnsStart()
        call.getCallStat()?.also {
            // Seeds the QUIC host name with the queried domain. connectionAcquired may later
            // overwrite it with the connected address's host name.
            it.getQuicStat().setHostName(domainName)
        }
    }

    @Override
    override fun newSteam(call: Call) {
        super.newSteam(call)
        eventListener?.newSteam(call)
        trackHelper?.newSteam(call)
        getCallStat(call)?.also {
            if (it.getConnectionStat().getUrlList().size > 1) {
                recordH2Time(it)
                redirectReset(it)
            }
        }
    }

    @Override
    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        eventListener?.requestBodyEnd(call, byteCount)
        dispatcher?.onEvent(Event.REQUEST_BODY_END,
                CallAdapter(call), byteCount)
        trackHelper?.requestBodyEnd(call, byteCount)
        call.getTimeStat()?.requestBodyEnd()
    }

    @Override
    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        eventListener?.requestBodyStart(call)
        dispatcher?.onEvent(Event.REQUEST_BODY_START,
                CallAdapter(call))
        trackHelper?.requestBodyStart(call)
        call.getTimeStat()?.requestBodyStart()
    }

    /**
     * Forwards to the delegate and the tracker only; no dispatcher event is sent for this step.
     */
    @Override
    override fun requestEnd(call: Call, isSuccess: Boolean) {
        super.requestEnd(call, isSuccess)
        eventListener?.requestEnd(call, isSuccess)
        trackHelper?.requestEnd(call, isSuccess)
    }

    @Override
    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        eventListener?.requestHeadersEnd(call, request)
        dispatcher?.onEvent(Event.REQUEST_HEADER_END,
                CallAdapter(call), request)
        trackHelper?.requestHeadersEnd(call, request)
        call.getTimeStat()?.requestHeadersEnd()
    }

    @Override
    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        eventListener?.requestHeadersStart(call)
        dispatcher?.onEvent(Event.REQUEST_HEADER_START,
                CallAdapter(call))
        trackHelper?.requestHeadersStart(call)
        call.getTimeStat()?.requestHeadersStart()
    }

    @Override
    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        eventListener?.responseBodyEnd(call, byteCount)
        dispatcher?.onEvent(Event.RESPONSE_BODY_END,
                CallAdapter(call), byteCount)
        trackHelper?.responseBodyEnd(call, byteCount)
        call.getTimeStat()?.responseBodyEnd()
    }

    @Override
    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        eventListener?.responseBodyStart(call)
        dispatcher?.onEvent(Event.RESPONSE_BODY_START,
                CallAdapter(call))
        trackHelper?.responseBodyStart(call)
        call.getTimeStat()?.responseBodyStart()
    }

    @Override
    override fun responseEnd(call: Call, isSuccess: Boolean, response: Response?) {
        super.responseEnd(call, isSuccess, response)
        eventListener?.responseEnd(call, isSuccess, response)
        trackHelper?.responseEnd(call, isSuccess, response)
    }

    @Override
    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        eventListener?.responseHeadersEnd(call, response)
        dispatcher?.onEvent(Event.RESPONSE_HEADER_END,
                CallAdapter(call), response)
        trackHelper?.responseHeadersEnd(call, response)
        call.getTimeStat()?.responseHeadersEnd()
        // The last response code is stored on the request for every response, including 3xx ones.
        RequestExtFunc.setLastResponseCode(call.request(), response.code.safeInt())
        call.getCallStat()?.also {
            val responseCode = response.code.safeInt()
            statHelper?.reportResponseCode(it, responseCode)
            call.getTimeStat()?.let { timeStat ->
                if (isQuic(it.getConnectionStat().getProtocol())) {
                    it.getQuicStat().setHeaderTime(
                            timeStat.getResponseHeadersEndTime() - timeStat.getRequestStartTime()
                    )
                    statHelper?.reportQuicHeaderStat(callStat = it, success = true)
                }
                responseHeaderTime =
                        timeStat.getResponseHeadersEndTime() - timeStat.getRequestStartTime()
            }
            // Responses outside 300–399 count as final: for example, 200 or 404 record the
            // timings, report call end with success and mark the stat finished, while 302 waits
            // for the next stream.
            if (responseCode < 300 || responseCode > 399) {
                recordH2Time(it)
                statHelper?.reportCallEnd(callStat = it, success = true)
                it.setFinished(true)
            }
        }
    }

    @Override
    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        eventListener?.responseHeadersStart(call)
        dispatcher?.onEvent(Event.RESPONSE_HEADER_START,
                CallAdapter(call))
        trackHelper?.responseHeadersStart(call)
        call.getTimeStat()?.responseHeadersStart()
        call.getCallStat()?.also {
            call.getTimeStat()?.let {
                requestTime = it.getResponseHeadersStartTime() - it.getRequestStartTime()
            }
        }
    }

    /**
     * Not an override, because it takes an extra tlsResume argument. It only runs when called
     * directly, and it calls the two-argument super method. tlsTime follows the same repeat
     * pattern as connectTime, but unlike DNS and connect, no QUIC stat value is set here.
     */
    fun secureConnectEnd(call: Call, handshake: Handshake?, tlsResume: Int?) {
        super.secureConnectEnd(call, handshake)
        eventListener?.secureConnectEnd(call, handshake)
        dispatcher?.onEvent(Event.SECURE_CONNECT_END,
                CallAdapter(call), handshake
                ?: Any(), call.request().url.toString())
        trackHelper?.secureConnectEnd(call, handshake, tlsResume)
        call.getTimeStat()?.secureConnectEnd()
        call.getCallStat()?.also {
            call.getTimeStat()?.let { timing ->
                val time = timing.getSecureConnectEndTime() - timing.getSecureConnectStartTime()
                if (tlsTime > 0) {
                    extraTime.addTlsTime(time)
                }
                tlsTime = time
            }
        }
    }

    @Override
    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        eventListener?.secureConnectStart(call)
        dispatcher?.onEvent(Event.SECURE_CONNECT_START,
                CallAdapter(call))
        trackHelper?.secureConnectStart(call)
        call.getTimeStat()?.secureConnectStart()
    }
}
