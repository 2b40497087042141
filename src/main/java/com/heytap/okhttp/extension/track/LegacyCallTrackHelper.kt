/*
 * Turns OkHttp call lifecycle events into per-call statistics and reports them through
 * HttpStatHelper. Each handler first marks the matching phase on the call's timer from
 * ConnectEventLogger, then reads that timer to compute phase durations. The CallStat attached in
 * onCallStart is what findCallStat later returns. The helper keeps the latest DNS, connect, TLS,
 * request and response durations in its own fields. collectDurations appends those values to the
 * CallStat on a retry, a final response or a failure, and resetDurations clears them for the next
 * attempt.
 */
package com.heytap.okhttp.extension.track

import android.os.SystemClock
import app.repository.HttpDnsLogger
import store.CallStat
import store.DownloadAddress
import com.heytap.common.bean.DnsType
import com.heytap.common.util.toNonNullInt
import com.heytap.common.util.toNonNullString
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.okhttp.extension.util.ConnectEventLogger
import com.heytap.okhttp.extension.util.RequestConfigUtils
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

/**
 * @description trace eventListener 事件的任务监控
 */
class LegacyCallTrackHelper(
        val statHelper: HttpStatHelper
) {

    private val config: HttpDnsLogger = statHelper.logger()

    private val tag = "OldCallTrackHelper ${Thread.currentThread().id}"

    /**
     * Latest duration per phase for the current attempt. A value above zero also means the phase
     * was already measured once, which makes later measurements go into attemptStats too.
     */
    private var dnsDuration = 0L
    private var connectDuration = 0L
    private var tlsDuration = 0L
    private var requestDuration = 0L
    private var responseDuration = 0L

    /**
     * Holds DNS, connect and TLS times measured after the first one in an attempt. It is written
     * into attemptLog as a string and reset when a connection is acquired or fails, and again in
     * resetDurations.
     */
    private var attemptStats: DownloadAddress = DownloadAddress()

    fun onCallEnd(call: Call) {
        // The end mark is set before the timer is read below, so callEnd - callStart covers the
        // whole call.
        ConnectEventLogger.getTimer(call)?.markCallEnd()
        val callStat = findCallStat(call)
        callStat?.let { stat ->
            if (stat.hostStat.protocol.isHttp3()) {
                ConnectEventLogger.getTimer(call)?.let { statHelper?.reportQuicCall(stat.apply {
                    quicStat.bodyTime = it.callEnd - it.callStart
                }, true) }
            } else {
                ConnectEventLogger.getTimer(call)?.let { statHelper?.reportHttpCall(stat.apply {
                    durations.endTime = it.callEnd - it.callStart
                }, true) }
            }
        }
    }

    fun onCallFailed(call: Call, ioe: IOException) {
        ConnectEventLogger.getTimer(call)?.markCallEnd()
        findCallStat(call)?.let { stat ->
            statHelper?.recordCallError(stat, ioe)
            // A failed call has no response, so responseDuration is forced to 0 while the request
            // time is kept. Both are then appended before the failure result is recorded.
            ConnectEventLogger.getTimer(call)?.run {
                requestDuration = requestEnd - requestStart
                responseDuration = 0
                collectDurations(stat)
            }
            statHelper?.recordCallResult(stat, false)
            if (stat.hostStat.protocol.isHttp3()) {
                statHelper?.reportQuicCall(stat, false)
            } else {
                statHelper?.reportHttpCall(stat, false)
            }
        }
    }

    fun onCallStart(call: Call) {
        // Marks the call start and builds a CallStat from the request URL. If createCallStat
        // returns null, no stat is attached, and every later handler that looks one up skips its
        // statistics for this call.
        ConnectEventLogger.getTimer(call)?.markCallStart()
        val request = call.request().url
        statHelper?.let {
            val callStat = it.createCallStat(request.host(), request.h(), call.request().o())
            callStat?.let { attachCallStat(call, callStat) }
        }
    }

    fun onConnectEnd(
            call: Call,
            inetSocketAddress: InetSocketAddress,
            proxy: Proxy,
            protocol: Protocol?
    ) {
        ConnectEventLogger.getTimer(call)?.markConnectEnd()
        val callStat = ConnectEventLogger.getCallStat(call)
        callStat?.let {
            ConnectEventLogger.getTimer(call)?.let {
                val time = it.connectEnd - it.connectStart
                // If an earlier connect time exists for this attempt, the new one is also logged
                // in attemptStats. For example, 40 ms followed by 25 ms keeps 25 in
                // connectDuration and adds 25 to attemptStats.
                if (connectDuration > 0) {
                    attemptStats.addConnect(time)
                }
                connectDuration = time
                callStat.quicStat.connectTime = time
            }
        }
    }

    fun onConnectFailed(
            call: Call,
            inetSocketAddress: InetSocketAddress,
            proxy: Proxy,
            protocol: Protocol?,
            ioe: IOException
    ) {
        ConnectEventLogger.getTimer(call)?.markConnectFailed()
        findCallStat(call)?.let { callStat ->
            callStat.hostStat.ip = ConnectEventLogger.getIp(call) ?: ""
            if (callStat.hostStat.protocol.isHttp3()) {
                callStat.quicStat.rtt = ConnectEventLogger.getRtt(call) ?: 0
            }
            callStat.hostStat.protocol = protocol?.name ?: "HTTP"

            // The extra timings collected so far are flushed into attemptLog before the failure is
            // recorded, so each connection outcome gets its own log entry.
            callStat.durations.attemptLog.add(attemptStats.toString())
            attemptStats.reset()

            statHelper?.recordConnectFailure(
                    callStat,
                    inetSocketAddress.address?.hostAddress.toNonNullString(),
                    DnsType.fromValue(ConnectEventLogger.getDnsType(call).toNonNullInt()),
                    ioe
            )
        }
    }

    fun onConnectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        ConnectEventLogger.getTimer(call)?.markConnectStart()
        // Clears the call's stored RTT when a connect starts, so onConnectFailed does not read a
        // value left over from an earlier connect.
        ConnectEventLogger.setRtt(call, 0)
    }

    fun onConnectionAcquired(call: Call, connection: Connection) {
        ConnectEventLogger
                .setNetworkType(call, connection.route().address().o)
        // The IP is resolved outside the findCallStat block, so setConnectIp at the end still runs
        // when no CallStat is attached.
        val ip = connection.route().socketAddress().address?.hostAddress.toNonNullString()

        findCallStat(call)?.run {
            hostStat.ip = ip
            hostStat.protocol = connection.protocol()?.name.toNonNullString()

            durations.attemptLog.add(attemptStats.toString())
            attemptStats.reset()

            statHelper?.recordConnectSuccess(
                    this,
                    connection.route().socketAddress().address?.hostAddress.toNonNullString(),
                    DnsType.fromValue(connection.route().d.toNonNullInt()),
                    connection
                            .route()
                            .address()
                            .o
            )

            // Replaces the domain set in onDnsStart with the host name of the connected socket
            // address when one is present.
            connection.route().socketAddress().address?.hostName?.let {
                quicStat.domain = it
            }
        }

        RequestConfigUtils.setConnectIp(call.request(), ip)
    }

    fun onDnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        ConnectEventLogger.getTimer(call)?.markDnsEnd()
        findCallStat(call)?.let { stat ->
            ConnectEventLogger.getTimer(call)?.let {
                val time = it.dnsEnd - it.dnsStart
                // Same rule as for connect: the first DNS time of an attempt only sets
                // dnsDuration, and later ones are also added to attemptStats.
                if (dnsDuration > 0) {
                    attemptStats.addDns(time)
                }
                dnsDuration = time
                stat.quicStat.dnsTime = time
            }
        }
    }

    fun onDnsStart(call: Call, domainName: String) {
        ConnectEventLogger.getTimer(call)?.markDnsStart()
        findCallStat(call)?.let { stat ->
            stat.quicStat.domain = domainName
        }
    }

    /**
     * Returns the CallStat attached by attachCallStat, or null if onCallStart could not create
     * one.
     */
    fun findCallStat(call: Call) = ConnectEventLogger.getCallStat(call)

    // The protocol is stored as the enum constant's name
    fun String.isHttp3() = this == Protocol.HTTP_3.name

    fun onRetryAttempt(call: Call) {
        val stat = findCallStat(call)
        // 重试次数大于1，才会进行耗时统计
        if (stat != null && stat.hostStat.attempts.size > 1) {
            collectDurations(stat)
            resetDurations(stat)
        }
    }

    fun collectDurations(stat: CallStat) {
        stat.durations.dnsDurations.add(dnsDuration)
        stat.durations.connectDurations.add(connectDuration)
        stat.durations.tlsDurations.add(tlsDuration)
        stat.durations.requestDurations.add(requestDuration)
        stat.durations.responseDurations.add(responseDuration)
    }

    fun resetDurations(stat: CallStat) {
        dnsDuration = 0
        connectDuration = 0
        tlsDuration = 0
        requestDuration = 0
        responseDuration = 0
        attemptStats.reset()
        stat.hostStat.protocol = ""
        // Restarts the QUIC start time and clears its phase times and errors, so the next attempt
        // reports only its own timings.
        stat.quicStat.startTime = SystemClock.uptimeMillis()
        stat.quicStat.dnsTime = 0
        stat.quicStat.connectTime = 0
        stat.quicStat.headerTime = 0
        stat.quicStat.errorMessage.clear()
    }

    fun onRequestBodyStart(call: Call, byteCount: Long) {
        ConnectEventLogger.getTimer(call)?.markRequestBodyStart()
    }

    fun onRequestHeadersStart(call: Call) {
        ConnectEventLogger.getTimer(call)?.markRequestHeadersStart()
    }

    fun onRequestHeadersEnd(call: Call, request: Request) {
        ConnectEventLogger.getTimer(call)?.markRequestHeadersEnd()
    }

    fun onResponseHeadersStart(call: Call) {
        ConnectEventLogger.getTimer(call)?.markResponseHeadersStart()
    }

    fun onResponseBodyStart(call: Call, byteCount: Long) {
        ConnectEventLogger.getTimer(call)?.markResponseBodyStart()
    }

    fun onResponseHeadersEnd(call: Call) {
        ConnectEventLogger.getTimer(call)?.markResponseHeadersEnd()
    }

    fun onResponse(call: Call, response: Response) {
        ConnectEventLogger.getTimer(call)?.markResponseEnd()
        findCallStat(call)?.let { stat ->
            val code = response.code.toNonNullInt()

            statHelper?.let {
                it.recordResponseCode(stat, code)
            }

            ConnectEventLogger.getTimer(call)?.let {
                if (stat.hostStat.protocol.isHttp3()) {
                    // The header time for HTTP/3 is measured from requestStart to responseEnd, not
                    // from the response header marks.
                    stat.quicStat.headerTime = it.responseEnd - it.requestStart
                    statHelper?.reportQuicHeader(stat, true)
                }

                // The response duration also counts from requestStart, so it includes the request
                // phase.
                responseDuration = it.responseEnd - it.requestStart
            }

            // Redirect codes in the 300 to 399 range are not collected or counted as success. For
            // example, a 302 skips this block and a 200 collects durations and sets success.
            if (code !in 300..399) {
                collectDurations(stat)
                statHelper?.recordCallResult(stat, true)
                stat.success = true
            }
        }
    }

    fun onRequestBodyEnd(call: Call) {
        ConnectEventLogger.getTimer(call)?.markRequestBodyEnd()
        findCallStat(call)?.let { stat ->
            ConnectEventLogger.getTimer(call)?.let {
                // The request duration is recomputed at the end of the body. onCallFailed computes
                // it again from the same timer fields.
                requestDuration = it.requestEnd - it.requestStart
            }
        }
    }

    fun onSecureConnectEnd(call: Call, handshake: Handshake?) {
        ConnectEventLogger.getTimer(call)?.markSecureConnectEnd()
        // The stat itself is unused here, but the TLS time is only measured when a CallStat is
        // attached.
        findCallStat(call)?.let { _ ->
            ConnectEventLogger.getTimer(call)?.let {
                val time = it.tlsEnd - it.tlsStart
                // A repeated TLS handshake within the same attempt is also added to attemptStats.
                // Unlike DNS and connect, the TLS time is not copied into quicStat.
                if (tlsDuration > 0) {
                    attemptStats.addTls(time)
                }
                tlsDuration = time
            }
        }
    }

    fun onResponseBodyEnd(call: Call) {
        ConnectEventLogger.getTimer(call)?.markResponseBodyEnd()
    }

    fun attachCallStat(call: Call, stat: CallStat) {
        // Stores the stat through ConnectEventLogger, keyed by the call, so every handler reaches
        // it through findCallStat.
        ConnectEventLogger.setCallStat(call, stat)
    }
}
