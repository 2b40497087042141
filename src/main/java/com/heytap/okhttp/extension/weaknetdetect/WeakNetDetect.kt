/*
 * Collects OkHttp call events for one call into mutable fields and turns them into a weak-network
 * score sample. Connect events record timing and protocol, stream and response events add reuse,
 * 0-RTT and QUIC RTT and loss data. callEnd or callFailed then pushes a snapshot of all fields
 * through WeakNetSendUtil.sendDetectResult. Creating an instance registers a tracking proxy with
 * the detector library straight away. Fields are plain vars with no synchronization, so the events
 * of one call are expected to arrive on one instance.
 */
package com.heytap.okhttp.extension.weaknetdetect

import android.os.SystemClock
import app.net.race.AtlasFollowTracker
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.okhttp.extension.track.ThrowableTextUtil
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Protocol
import track2.TrackAdapter

class WeakNetDetect constructor(statHelper: HttpStatHelper) {

    private var callSucceeded = false
    private var dnsSucceeded = false
    private var connectSucceeded = false
    /**
     * Milliseconds, measured with SystemClock.uptimeMillis from connectStart to connectSocketEnd,
     * or taken from a successful TCP race.
     */
    private var tcpConnectTime: Long = 0
    /**
     * This is the connect cost that gets reported. It is set to 0 for reused connections, for
     * HTTP/3 0-RTT, and when the QUIC info marks a reset.
     */
    private var connectCostTime: Long = 0
    /**
     * Lost bytes divided by sent bytes, from the QUIC info. It is -1.0 when sent bytes are 0, and
     * stays 0.0 if no QUIC info was ever parsed.
     */
    private var lossRate: Double = 0.0
    private var rtt = 0

    /**
     * 0 means not yet started. Only the first connectStart stores a time, so after retries the
     * HTTP/3 cost is measured from the first attempt.
     */
    private var connectStartTime: Long = 0
    private var is0Rtt = false

    /**
     * Holds the id of the thread that built the instance, not of the thread that later logs.
     */
    private val logTag = "WeakNetDetect ${Thread.currentThread().id}"
    private val logger = statHelper.logger()

    /**
     * Set only by onCallFailed, to the Throwable's class name; it stays empty on success.
     */
    private var connectFailReason: String = ""
    //是否需要获取tcp连接正常  h2、http1.1业务逻辑  h3业务逻辑
    private var protocolName: String = ""

    //是否使用的复用连接
    // 则认为复用, 修正相关上报数据：
    // dnsSuccess -> true
    // tcpConnectSuccess -> true
    // tcpConnTime = 0
    private var reusedConnection = true

    /**
     * Although lazy, this is created at construction because init reads it.
     */
    private val trackAdapter: TrackAdapter by lazy {
        TrackAdapter.FACTORY.create(
            statHelper.trackContext(),
            statHelper.trackConfig(),
            logger
        )
    }

    init {
        WeakNetSendUtil.registerTrackProxy(trackAdapter, logger)
    }

    /**
     * True only when at least one address was resolved.
     */
    fun onDnsEnd(call: Call, inetAddressList: List<InetAddress>) {
        logger.debug(logTag, "dnsEnd ${call.request().u()}")
        this.dnsSucceeded = inetAddressList.isNotEmpty()
    }

    /**
     * When no connectStart happened after the last newStream, DNS and connect are reported as
     * successful with a cost of 0.
     */
    fun onCallEnd(call: Call) {
        logger.debug(logTag, "callEnd ${call.request().u()}")
        callSucceeded = true
        //dns和连接复用字段特殊处理
        if (reusedConnection) {
            //如果使用复用连接，需要特殊处理
            this.dnsSucceeded = true
            this.connectSucceeded = true
            //复用连接没有connectSocket这个event，需要使用0用于上报
            this.connectCostTime = 0
        }

        reportWeakNetResult()
    }

    fun onCallFailed(call: Call, ioe: Throwable) {
        logger.debug(
            logTag, "callFailed ${call.request().u()} " + "ex ${ThrowableTextUtil.format(ioe)}"
        )
        callSucceeded = false
        // The class name is stored rather than the message, e.g. java.net.SocketTimeoutException.
        connectFailReason = ioe.javaClass.name
        reportWeakNetResult()
    }

    /**
     * Called once from callEnd or callFailed and sends whatever values the fields hold at that
     * moment.
     */
    private fun reportWeakNetResult() {
        WeakNetSendUtil.sendDetectResult(
            callSucceeded,
            dnsSucceeded,
            connectSucceeded,
            connectFailReason,
            connectCostTime,
            lossRate,
            rtt, logger
        )
    }

    fun onConnectStart(call: Call, inetSocketAddress: InetSocketAddress) {
        logger.debug(logTag, "connectStart ${call.request().u()}")
        if (connectStartTime == 0L) {
            connectStartTime = SystemClock.uptimeMillis()
        }
        // A fresh connection is being made, so the reuse adjustments in onCallEnd are turned off
        // until onNewStream sets the flag again.
        this.reusedConnection = false
        this.dnsSucceeded = inetSocketAddress.address.hostAddress != null
    }

    fun onConnectSocketEnd(call: Call) {
        logger.debug(logTag, "connectSocketEnd ${call.request().u()}")
        tcpConnectTime = SystemClock.uptimeMillis() - connectStartTime
    }

    fun onConnectEnd(call: Call, protocol: Protocol?) {
        logger.debug(logTag, "connectEnd ${call.request().u()}")
        this.connectSucceeded = true
        // A null protocol becomes the string "null", which never matches HTTP_3.
        protocolName = protocol.toString()
        // For HTTP/3 the cost runs from connect start to now, for example started at 1000 and
        // ended at 1250 gives 250, or 0 with 0-RTT. Other protocols reuse the socket-connect time.
        if (protocolName == Protocol.HTTP_3.toString()) {
            connectCostTime = if (is0Rtt) 0 else (SystemClock.uptimeMillis() - connectStartTime)
        } else {
            connectCostTime = tcpConnectTime
        }
    }

    fun onConnectFailed(call: Call, ioe: IOException, protocol: Protocol?) {

        logger.debug(
            logTag,
            "connectFailed ${call.request().u()} ex ${ThrowableTextUtil.format(
                ioe
            )}"
        )
        this.connectSucceeded = false
        // A null protocol keeps the name recorded earlier, such as the one from
        // onConnectionAcquired.
        if (protocol != null) {
            protocolName = protocol.toString()
        }
        if (protocolName == Protocol.HTTP_3.toString()) {
            connectCostTime = if (is0Rtt) 0 else (SystemClock.uptimeMillis() - connectStartTime)
        } else {
            connectCostTime = tcpConnectTime
        }
    }

    fun onConnectionAcquired(call: Call, connection: Connection) {
        logger.debug(logTag, "connectionAcquired ${call.request().u()}")
        // parseQuicInfo relies on this name to decide whether the connection is HTTP/3.
        protocolName = connection.protocol().toString()
    }


    fun onNewStream(call: Call) {
        logger.debug(
            logTag,
            "newSteam:${call.request().u()}" + ", is0Rtt:${call.request().m()}"
        )
        this.reusedConnection = true
        // The 0-RTT flag comes from call.request().m(). It is read by the HTTP/3 cost calculation
        // in connectEnd and connectFailed.
        this.is0Rtt = call.request().m()
    }

    fun onResponseBodyEnd(call: Call, connection: Connection) {
        logger.debug(logTag, "responseBodyEnd ${call.request().u()}")
        // This runs after onResponseHeadersEnd, so its RTT and loss values overwrite the ones
        // parsed at header end.
        parseQuicInfo(call, connection)
    }

    fun onResponseHeadersEnd(call: Call, connection: Connection) {
        logger.debug(logTag, "responseHeadersEnd ${call.request().u()}")
        parseQuicInfo(call, connection)
    }

    private fun parseQuicInfo(
        call: Call,
        connection: Connection
    ) {
        logger.debug(logTag, "calQuicInfo ${call.request().u()}")
        // Only parsed for an AtlasFollowTracker connection whose recorded protocol is HTTP/3.
        if (connection is AtlasFollowTracker
            && (protocolName == Protocol.HTTP_3.toString())
        ) {
            val info: String = connection.quicInfo()
            // After the "##" prefix come semicolon-separated integers. Indices 0, 4, 6 and 12 are
            // used as RTT, lost bytes, sent bytes and a reset flag. For example 30 lost of 1000
            // sent gives a lossRate of 0.03. Fewer than 13 fields, or a non-integer field, makes
            // this method throw.
            if (info.startsWith("##")) {
                val qiValue = info.substring(2)
                val qi = qiValue.split(';')
                val q1 = qi[0].toInt()
                val q5 = qi[4].toInt()
                val q7 = qi[6].toInt()
                val q12 = qi[12].toInt()
                var isReset = (q12 == 1)
                rtt = q1
                if (isReset) {
                    connectCostTime = 0
                }
                if (q7 > 0) {
                    logger.debug(
                        logTag,
                        "lost_bytes: $q5, sent_bytes: $q7"
                    )
                    lossRate = q5.toDouble() / q7.toDouble()
                } else {
                    lossRate = -1.0
                }

                logger.debug(
                    logTag,
                    "s_rtt: $rtt, lossRate: $lossRate"
                )
            }

        }

    }

    /**
     * Only a successful race overwrites tcpConnectTime; a failed race leaves the earlier value.
     */
    fun onRaceTcpResult(call: Call, success: Boolean, tcpConnTime: Long) {
        logger.debug(
            logTag,
            "raceTcpResult ${call.request().u()}， success：$success"
        )
        if (success) {
            tcpConnectTime = tcpConnTime //ms
        }
    }

}
