/*
 * Forwards each HTTP call lifecycle event to a set of optional receivers: a wrapped EventListener,
 * an EventDispatcher, and tracking helpers built from statHelper. The helpers are created once,
 * when the listener is constructed. Most overrides call super first, then the wrapped listener,
 * then the dispatcher with the call wrapped as a CallHandle, then the helpers in a fixed order;
 * null receivers are skipped. The record* methods are entry points outside the listener callbacks
 * and carry extra data, mostly to callTrackHelper. The listener also keeps a set of routes with
 * per-route use counts.
 */
package com.heytap.okhttp.extension

import app.bridge.CallHandle
import bridge.EventDispatcher
import store.DownloadAddress
import com.heytap.common.Event
import com.heytap.common.util.NumberUtils
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.okhttp.extension.hubble.HubbleHelper
import com.heytap.okhttp.extension.track.CallTrackHelper
import com.heytap.okhttp.extension.track.LegacyCallTrackHelper
import com.heytap.okhttp.extension.util.RequestConfigUtils
import com.heytap.okhttp.extension.weaknetdetect.WeakNetDetect
import com.heytap.okhttp.extension.weaknetdetect.WeakNetSendUtil
import okhttp3.Call
import okhttp3.Connection
import app.bridge.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import config.HubbleConfig
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Any of the three constructor arguments may be null. With all three null, the overrides still
 * call super, and the record* methods and most forwarding do nothing.
 */
class TrackingEventListener(
    val eventListener: EventListener?,
    val statHelper: HttpStatHelper?,
    val dispatcher: EventDispatcher?
) : EventListener() {
    /**
     * Insertion-ordered set of routes seen by incrementRouteCount. Both route-count methods scan
     * it in full with filter, so a lookup costs time linear in the number of distinct routes.
     */
    var routes = LinkedHashSet<Route>()
    /**
     * Null whenever statHelper is null. Nearly every record* method forwards only to this helper,
     * so they become no-ops in that case.
     */
    val callTrackHelper = statHelper?.let { CallTrackHelper(it) }
    val trackHelper = statHelper?.let { LegacyCallTrackHelper(it) }
    /**
     * Built only when HubbleConfig returns a config for statHelper's key and isEnabled() is true;
     * a missing config gives null here. This is evaluated once, so a later change to the config
     * does not affect an existing listener.
     */
    val hubbleHelper: HubbleHelper? = statHelper?.let {
        val config = HubbleConfig.getInstance(it.getConfigKey())
        if (config?.isEnabled() == true) HubbleHelper(it) else null
    }
    /**
     * Needs both a statHelper and WeakNetSendUtil.isSupportDetect() returning true at construction
     * time; otherwise it stays null.
     */
    val weakNetDetect = statHelper?.let {
        if (WeakNetSendUtil.isSupportDetect()) WeakNetDetect(it) else null
    }

    var connectionStats = DownloadAddress()

    /**
     * Terminal event for a call that completed. Every receiver that is present gets it, including
     * weakNetDetect.
     */
    override fun callEnd(call: Call) {
        super.callEnd(call)
        eventListener?.callEnd(call)
        // wrapCall creates a fresh RequestTagAccessor for each event, so the dispatcher sees a new
        // handle object every time, backed by the same Call.
        dispatcher?.onEvent(Event.CALL_END, wrapCall(call))
        callTrackHelper?.onCallEnd(call)
        hubbleHelper?.onCallEnd()
        trackHelper?.onCallEnd(call)
        weakNetDetect?.onCallEnd(call)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        eventListener?.callFailed(call, ioe)
        dispatcher?.onEvent(Event.CALL_FAILED, wrapCall(call), ioe)
        callTrackHelper?.onCallFailed(call, ioe)
        hubbleHelper?.onCallFailed(call, ioe)
        trackHelper?.onCallFailed(call, ioe)
        weakNetDetect?.onCallFailed(call, ioe)
    }

    /**
     * weakNetDetect is not told about call start; it first hears of the call at DNS end or connect
     * start.
     */
    override fun callStart(call: Call) {
        super.callStart(call)
        eventListener?.callStart(call)
        dispatcher?.onEvent(Event.CALL_START, wrapCall(call))
        callTrackHelper?.onCallStart(call)
        hubbleHelper?.onCallStart()
        trackHelper?.onCallStart(call)
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        eventListener?.connectEnd(call, inetSocketAddress, proxy, protocol)
        // A null protocol is replaced by a new Any(), so the dispatcher never receives null here.
        // The request URL string is appended as the last argument.
        dispatcher?.onEvent(Event.CONNECTION_END, wrapCall(call), inetSocketAddress, proxy, protocol ?: Any(), call.request().url.toString())
        callTrackHelper?.onConnectEnd(call, inetSocketAddress, proxy, protocol)
        hubbleHelper?.onConnectEnd()
        trackHelper?.onConnectEnd(call, inetSocketAddress, proxy, protocol)
        weakNetDetect?.onConnectEnd(call, protocol)
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        eventListener?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        // Unlike connectEnd, the dispatcher gets the exception in place of the protocol and
        // receives no URL.
        dispatcher?.onEvent(Event.CONNECTION_FAILED, wrapCall(call), inetSocketAddress, proxy, ioe)
        callTrackHelper?.onConnectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        hubbleHelper?.onConnectFailed()
        trackHelper?.onConnectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        weakNetDetect?.onConnectFailed(call, ioe, protocol)
    }

    override fun connectSocketEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy
    ) {
        super.connectSocketEnd(call, inetSocketAddress, proxy)
        eventListener?.connectSocketEnd(call, inetSocketAddress, proxy)
        // The dispatcher and hubbleHelper are not notified of socket-level connect end.
        callTrackHelper?.onConnectSocketEnd(call, inetSocketAddress, proxy)
        weakNetDetect?.onConnectSocketEnd(call)
    }

    override fun connectStart(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy
    ) {
        super.connectStart(call, inetSocketAddress, proxy)
        eventListener?.connectStart(call, inetSocketAddress, proxy)
        dispatcher?.onEvent(Event.CONNECTION_START, wrapCall(call), inetSocketAddress, proxy)
        callTrackHelper?.onConnectStart(call, inetSocketAddress, proxy)
        hubbleHelper?.onConnectStart(call, inetSocketAddress)
        trackHelper?.onConnectStart(call, inetSocketAddress, proxy)
        weakNetDetect?.onConnectStart(call, inetSocketAddress)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        eventListener?.connectionAcquired(call, connection)
        // b().d() is passed as-is, or as an empty string when it is null, so the dispatcher
        // receives a non-null value.
        dispatcher?.onEvent(
            Event.CONNECTION_ACQUIRED,
            wrapCall(call),
            connection.b().d() ?: ""
        )
        callTrackHelper?.onConnectionAcquired(call, connection)
        hubbleHelper?.onConnectionAcquired(call, connection)
        trackHelper?.onConnectionAcquired(call, connection)
        weakNetDetect?.onConnectionAcquired(call, connection)
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        eventListener?.connectionReleased(call, connection)
        // The dispatcher receives the Connection object itself, not a derived string as in
        // connectionAcquired.
        dispatcher?.onEvent(Event.CONNECTION_RELEASED, wrapCall(call), connection)
        callTrackHelper?.onConnectionReleased(call, connection)
    }

    override fun dnsEnd(
        call: Call,
        domainName: String,
        inetAddressList: List<InetAddress>
    ) {
        super.dnsEnd(call, domainName, inetAddressList)
        eventListener?.dnsEnd(call, domainName, inetAddressList)
        dispatcher?.onEvent(Event.DNS_END, wrapCall(call), domainName, inetAddressList)
        callTrackHelper?.onDnsEnd(call, domainName, inetAddressList)
        hubbleHelper?.onDnsEnd(inetAddressList)
        trackHelper?.onDnsEnd(call, domainName, inetAddressList)
        weakNetDetect?.onDnsEnd(call, inetAddressList)
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        eventListener?.dnsStart(call, domainName)
        dispatcher?.onEvent(Event.DNS_START, wrapCall(call), domainName)
        callTrackHelper?.onDnsStart(call, domainName)
        hubbleHelper?.onDnsStart(call)
        trackHelper?.onDnsStart(call, domainName)
    }

    /**
     * The name newSteam is kept as the base class declares it. Here trackHelper records it through
     * onRetryAttempt, while callTrackHelper and weakNetDetect treat it as a new stream.
     */
    override fun newSteam(call: Call) {
        super.newSteam(call)
        eventListener?.newSteam(call)
        callTrackHelper?.onNewStream(call)
        trackHelper?.onRetryAttempt(call)
        weakNetDetect?.onNewStream(call)
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        eventListener?.requestBodyEnd(call, byteCount)
        dispatcher?.onEvent(Event.REQUEST_BODY_END, wrapCall(call), byteCount)
        callTrackHelper?.onRequestBodyEnd(call, byteCount)
        trackHelper?.onRequestBodyStart(call, byteCount)
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        eventListener?.requestBodyStart(call)
        dispatcher?.onEvent(Event.REQUEST_BODY_START, wrapCall(call))
        callTrackHelper?.onRequestBodyStart(call)
        trackHelper?.onRequestHeadersStart(call)
    }

    /**
     * Not sent to the dispatcher; only the wrapped listener and callTrackHelper see the
     * request-end result.
     */
    override fun requestEnd(call: Call, isSuccess: Boolean) {
        super.requestEnd(call, isSuccess)
        eventListener?.requestEnd(call, isSuccess)
        callTrackHelper?.onRequestEnd(call, isSuccess)
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        eventListener?.requestHeadersEnd(call, request)
        dispatcher?.onEvent(Event.REQUEST_HEADER_END, wrapCall(call), request)
        callTrackHelper?.onRequestHeadersEnd(call, request)
        trackHelper?.onRequestHeadersEnd(call, request)
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        eventListener?.requestHeadersStart(call)
        dispatcher?.onEvent(Event.REQUEST_HEADER_START, wrapCall(call))
        callTrackHelper?.onRequestHeadersStart(call)
        hubbleHelper?.onRequestHeadersStart()
        trackHelper?.onResponseHeadersStart(call)
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        eventListener?.responseBodyStart(call)
        dispatcher?.onEvent(Event.RESPONSE_BODY_START, wrapCall(call))
        callTrackHelper?.onResponseBodyStart(call)
        trackHelper?.onResponseHeadersEnd(call)
    }

    /**
     * As with requestEnd, only the wrapped listener and callTrackHelper get this event, and
     * response may be null.
     */
    override fun responseEnd(call: Call, isSuccess: Boolean, response: Response?) {
        super.responseEnd(call, isSuccess, response)
        eventListener?.responseEnd(call, isSuccess, response)
        callTrackHelper?.onResponseEnd(call, isSuccess, response)
    }

    override fun responseHeadersEnd(
        call: Call,
        response: Response,
        connection: Connection
    ) {
        // The wrapped listener gets both the two-argument and three-argument overloads, so it is
        // called twice for one event.
        super.responseHeadersEnd(call, response, connection)
        eventListener?.responseHeadersEnd(call, response)
        eventListener?.responseHeadersEnd(call, response, connection)
        dispatcher?.onEvent(Event.RESPONSE_HEADER_END, wrapCall(call), response)
        // Runs before any helper is notified. It converts response.c with NumberUtils.toInt and
        // writes the result onto the request through RequestConfigUtils.setErrorCode.
        RequestConfigUtils.setErrorCode(call.request(), NumberUtils.toInt(response.c))
        callTrackHelper?.onResponseHeadersEnd(call, response, connection)
        trackHelper?.onResponse(call, response)
        weakNetDetect?.onResponseHeadersEnd(call, connection)
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        eventListener?.responseHeadersStart(call)
        dispatcher?.onEvent(Event.RESPONSE_HEADER_START, wrapCall(call))
        callTrackHelper?.onResponseHeadersStart(call)
        hubbleHelper?.onResponseHeadersStart()
        trackHelper?.onRequestBodyEnd(call)
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        eventListener?.secureConnectStart(call)
        dispatcher?.onEvent(Event.SECURE_CONNECT_START, wrapCall(call))
        callTrackHelper?.onSecureConnectStart(call)
        trackHelper?.onResponseBodyEnd(call)
    }

    override fun responseBodyEnd(call: Call, byteCount: Long, connection: Connection) {
        // This three-argument overload also calls both the two-argument and three-argument forms
        // on the wrapped listener, mirroring responseHeadersEnd.
        super.responseBodyEnd(call, byteCount, connection)
        eventListener?.responseBodyEnd(call, byteCount)
        eventListener?.responseBodyEnd(call, byteCount, connection)
        dispatcher?.onEvent(Event.RESPONSE_BODY_END, wrapCall(call), byteCount)
        callTrackHelper?.onResponseBodyEnd(call, byteCount, connection)
        trackHelper?.onResponseBodyStart(call, byteCount)
        weakNetDetect?.onResponseBodyEnd(call, connection)
    }

    /**
     * This is not an override, so code outside the listener callbacks must call it explicitly. It
     * still runs super.secureConnectEnd. tlsResume reaches only callTrackHelper, and a null
     * handshake is sent to the dispatcher as a new Any().
     */
    fun recordSecureConnectEnd(call: Call, handshake: Handshake?, tlsResume: Int?) {
        super.secureConnectEnd(call, handshake)
        eventListener?.secureConnectEnd(call, handshake)
        dispatcher?.onEvent(
            Event.SECURE_CONNECT_END,
            wrapCall(call),
            handshake ?: Any(),
            call.request().url.toString()
        )
        callTrackHelper?.onSecureConnectEnd(call, handshake, tlsResume)
        trackHelper?.onSecureConnectEnd(call, handshake)
    }

    /**
     * Forwards only to callTrackHelper; it does nothing when statHelper was null.
     */
    fun recordProtocolConnect(protocol: String, connectTimeout: Int, retryCount: Int, route: Route?) {
        callTrackHelper?.onProtocolConnect(protocol, connectTimeout, retryCount, route)
    }

    /**
     * Same forwarding pattern as recordProtocolConnect, with read and write timeouts in place of
     * the connect timeout.
     */
    fun recordProtocolTimeouts(protocol: String, readTimeout: Int, writeTimeout: Int, retryCount: Int, route: Route?) {
        callTrackHelper?.onProtocolTimeouts(protocol, readTimeout, writeTimeout, retryCount, route)
    }

    fun recordRouteRetry(connectTimeout: Int, retryCount: Int, route: Route?) {
        callTrackHelper?.onRouteRetry(connectTimeout, retryCount, route)
    }

    /**
     * The result is split between two helpers: callTrackHelper gets success, error and protocol,
     * while weakNetDetect gets success and tcpConnTime only.
     */
    fun recordConnectionResult(call: Call, success: Boolean, e: Throwable?, protocol: Protocol?, tcpConnTime: Long) {
        callTrackHelper?.onConnectionResult(call, success, e, protocol)
        weakNetDetect?.onRaceTcpResult(call, success, tcpConnTime)
    }

    /**
     * Like the other record* methods below, this reaches callTrackHelper alone; the dispatcher and
     * wrapped listener are not involved.
     */
    fun recordCallException(call: Call, e: Exception) {
        callTrackHelper?.onCallException(call, e)
    }

    fun recordCallTimeout(call: Call, connectTimeout: Int) {
        callTrackHelper?.onCallTimeout(call, connectTimeout)
    }

    fun recordCallResult(call: Call, success: Boolean, e: Throwable?) {
        callTrackHelper?.onCallResult(call, success, e)
    }

    fun recordCallSetup(call: Call) {
        callTrackHelper?.onCallSetup(call)
    }

    fun recordCallRelease(call: Call) {
        callTrackHelper?.onCallRelease(call)
    }

    // Raises the use count of an already known equal route, otherwise registers the route itself
    fun incrementRouteCount(route: Route?) {
        // A null route is ignored. Matching compares hashCode first, then equals. Example: route A
        // is not stored yet, so A.e goes up by one and A is added. Later an equal but distinct
        // object A2 arrives: the match is A, so A.e goes up again, while A2 is left unchanged and
        // not added. The counter always lives on the first stored instance.
        if (route != null) {
            val plus = routes.filter { x -> x.hashCode() == route.hashCode() && x == route }
            if (plus.isNotEmpty()) {
                plus[0].e++
            } else {
                route.e++
                routes.add(route)
            }
        }
    }

    /**
     * Returns e of the stored route equal to the argument, which may be a different object. It
     * returns 0 for a null route or one never passed to incrementRouteCount; for example, after
     * two increments with equal routes it returns 2 more than the stored route's starting e.
     */
    fun getRouteCount(route: Route?): Int {
        if (route != null) {
            val plus = routes.filter { x -> x.hashCode() == route.hashCode() && x == route }
            if (plus.isNotEmpty()) {
                return plus[0].e
            }
        }
        return 0
    }

    /**
     * Creates a new accessor on each call; the accessor's tag lookups read call.request() when
     * they run.
     */
    fun wrapCall(call: Call): CallHandle {
        return RequestTagAccessor(call)
    }
}
