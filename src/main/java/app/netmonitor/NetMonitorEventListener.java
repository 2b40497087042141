/*
 * Receives OkHttp call events and records per-request timing and connection details for logging.
 * newSteam creates the request's NetMonitorItem through NetMonitor and stamps connectTime. Later
 * hooks fetch the item with NetMonitor.getItem and write SystemClock.elapsedRealtime values or
 * connection facts into its fields. They log lines whose costtime is the difference from
 * connectTime. The recording hooks act only when NetMonitor.isExcludedCall or isFilteredCall
 * reports true for the call. Separately, connectFailed and connectionAcquired keep the last remote
 * IP of every call in resolvedIps, which removeResolvedIp hands back and clears.
 */
package app.netmonitor;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import logging.AppLogger;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import util2.NetworkUtils;

public class NetMonitorEventListener extends EventListener {
    /**
     * Looked up by host in getCachedIps, which returns null for a host with no entry.
     */
    public Map<String, List<String>> dnsCache = new HashMap<String, List<String>>();
    /**
     * Synchronized map keyed by Call. An entry is overwritten by each connect attempt and removed
     * either by removeResolvedIp or by a hook that sees no address.
     */
    public Map<Call, String> resolvedIps = Collections.synchronizedMap(new HashMap<Call, String>());
    /**
     * Read once at construction; every log call passes it to AppLogger.log.
     */
    public boolean enabled = NetworkUtils.isLogEnabled(NetworkUtils.getAppContext());

    public List<String> getCachedIps(String host) {
        return dnsCache.get(host);
    }


    /**
     * Returns null when no IP was recorded for the call.
     */
    public String removeResolvedIp(Call call) {
        String resolvedIp =  resolvedIps.remove(call);
        return resolvedIp;
    }

    /**
     * Call-level start, end and failure events are ignored, since the item is created in newSteam
     * instead.
     */
    @Override
    public void callEnd(Call call) {
    }

    @Override
    public void callStart(Call call) {
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, @Nullable Proxy proxy, @Nullable Protocol protocol) {
        if (!(NetMonitor.isExcludedCall(call) || NetMonitor.isFilteredCall(call))) return;
        NetMonitorItem item = NetMonitor.getItem(call.request());
        // callTime closes the connect phase. costtime is callTime minus connectTime from newSteam;
        // for example, 1000 and 1250 give 250.
        item.callTime = SystemClock.elapsedRealtime();

        long timeStamp = NetMonitor.getTimestamp(call.request());
        // The detail lines print item fields and two differences of stored values under fixed
        // labels. connectFailed logs the same layout with result -1.
        AppLogger.log("NetMonitor", "ConnSucc " + "seq: " + timeStamp + " retry: " + item.type + " result: 1" + " costtime: " + (item.callTime - item.connectTime) + " detail:\n" +
                " \t(" + timeStamp + ")DNS[" + item.responseCode + "|" + (item.firstByteTime - item.sslTime) + "|" + (TextUtils.isEmpty(item.proxy) ? item.path :item.proxy) + "|" + item.contentType + "]\n " +
                "\t(" + timeStamp + ")SOCKET[" + item.httpVersion + "|" + (item.responseBodySize - item.requestBodySize) + "|" + item.netType + ":" + item.errorType + "|" + item.apn + "]\n" +
                " \t(" + timeStamp + ")TSL[" + item.retryCount + "|" + (item.readTime - item.totalTime) + "|" + item.errorDetail + "|" + item.redirectUrl + "|" + item.sessionId + "]\n", enabled);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress,
                              @Nullable Proxy proxy, @Nullable Protocol protocol,
                              @Nullable IOException ioe) {
        // The IP is recorded before the gate below, so resolvedIps tracks every call. IPv6
        // addresses are wrapped in brackets, as in [::1].
        if (inetSocketAddress != null && inetSocketAddress.getAddress() != null) {
            InetAddress addr = inetSocketAddress.getAddress();
            String ip = addr.getHostAddress();
            if (addr instanceof Inet6Address) {
                ip = "[" + addr.getHostAddress() + "]";
            }
            resolvedIps.put(call, ip);
        } else {
            // Without an address, any older entry for the call is dropped, so a stale IP is not
            // returned later.
            resolvedIps.remove(call);
        }
        if (!(NetMonitor.isExcludedCall(call) || NetMonitor.isFilteredCall(call))) return;
        NetMonitorItem item = NetMonitor.getItem(call.request());
        item.callTime = SystemClock.elapsedRealtime();

        long timeStamp = NetMonitor.getTimestamp(call.request());
        AppLogger.log("NetMonitor", "ConnFailed " + "seq: " + timeStamp + " retry: " + item.type + " result: -1" + " costtime: " + (item.callTime - item.connectTime) + " detail:\n" +
                " \t(" + timeStamp + ")DNS[" + item.responseCode + "|" + (item.firstByteTime - item.sslTime) + "|" + (TextUtils.isEmpty(item.proxy) ? item.path :item.proxy) + "|" + item.contentType + "]\n " +
                "\t(" + timeStamp + ")SOCKET[" + item.httpVersion + "|" + (item.responseBodySize - item.requestBodySize) + "|" + item.netType + ":" + item.errorType + "|" + item.apn + "]\n" +
                " \t(" + timeStamp + ")TSL[" + item.retryCount + "|" + (item.readTime - item.totalTime) + "|" + item.errorDetail + "|" + item.redirectUrl + "|" + item.sessionId + "]\n", enabled);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
        if (!NetMonitor.isExcludedCall(call) && !NetMonitor.isFilteredCall(call)) return;
        NetMonitorItem item = NetMonitor.getItem(call.request());
        // Stores the connect start time in requestBodySize, and the target host and port in
        // netType and errorType. connectionAcquired overwrites the last two from the live socket.
        item.requestBodySize = SystemClock.elapsedRealtime();
        if (address != null ) {
            if (address.getAddress() != null) {
                item.netType = address.getAddress().getHostAddress();
            }
            item.errorType = address.getPort();
        }
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        // Same IP bookkeeping as connectFailed, here taken from the route the acquired connection
        // uses.
        if (connection != null && connection.route().socketAddress().getAddress() != null) {
            InetAddress addr = connection.route().socketAddress().getAddress();
            String ip = addr.getHostAddress();
            if (addr instanceof Inet6Address) {
                ip = "[" + addr.getHostAddress() + "]";
            }
            resolvedIps.put(call, ip);
        } else {
            resolvedIps.remove(call);
        }
        if (!NetMonitor.isExcludedCall(call) && !NetMonitor.isFilteredCall(call)) return;
        NetMonitorItem item = NetMonitor.getItem(call.request());
        item.queueTime = SystemClock.elapsedRealtime();
        // Stays -1 in the log when there is no socket to identify.
        int hashcode = -1;
        if (connection != null) {
            if (connection.socket() != null) {
                if (connection.socket().getInetAddress() != null) {
                    item.netType = connection.socket().getInetAddress().getHostAddress();
                }
                item.errorType = connection.socket().getPort();
                hashcode = connection.socket().hashCode();
            }
            if (connection.protocol() != null) {
                // traceId receives the protocol name, errorDetail the cipher suite, and
                // redirectUrl the route IP from the TLS handshake. A connection without a
                // handshake leaves the last two unchanged.
                item.traceId = connection.protocol().toString();
            }
            if (connection.handshake() != null) {
                item.errorDetail = NetMonitor.getCipherSuiteName(connection.handshake());
                item.redirectUrl = "" + NetMonitor.getRouteIp(connection.handshake());
            }
        }
        // costtime here is queueTime minus connectTime: the wait from newSteam until a connection
        // was handed over.
        AppLogger.log("NetMonitor", "ConnAcquired " + "seq: " + NetMonitor.getTimestamp(call.request()) + " retry: " + item.type +
                        " address: " + item.netType + ":" + item.errorType + " hashcode: " + hashcode +
                        " proto: " + item.traceId + " costtime: " + (item.queueTime - item.connectTime),
                enabled);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {

    }

    @Override
    public void dnsStart(Call call, String domainName) {
        if (!NetMonitor.isExcludedCall(call) && !NetMonitor.isFilteredCall(call)) return;
        NetMonitorItem item = NetMonitor.getItem(call.request());
        // The DNS start time goes into sslTime, which the connect logs subtract from
        // firstByteTime.
        item.sslTime = SystemClock.elapsedRealtime();

    }


    @Override
    public void newSteam(Call call) {
        if (!NetMonitor.isExcludedCall(call) && !NetMonitor.isFilteredCall(call)) return;

        // Unlike the other hooks, this one calls createItem rather than fetching an existing item.
        NetMonitorItem item = NetMonitor.createItem(call.request());
        // Request details go into item fields as they stand: retry count into type, full URL into
        // protocol, port into errorType and method into localIp. The request timestamp goes into
        // dnsTime and is printed as seq in every log.
        if (call.request() != null) {
            item.type = NetMonitor.getRetryCount(call.request());
            if (call.request().url() != null) {
                item.protocol = call.request().url().toString();
                item.host = call.request().url().I();
                item.errorType = call.request().url().port();
            } 
            item.path = NetMonitor.getRequestHost(call.request());
            item.proxy = NetMonitor.getHeaderOverride(call.request());
            item.ip = NetMonitor.getPathSegments(call.request());
            item.localIp = call.request().method();
            item.dnsTime = NetMonitor.getTimestamp(call.request());
        }
        // connectTime is the base that every later costtime is measured from.
        item.connectTime = SystemClock.elapsedRealtime();
        // Network name and APN come from NetStateTracker at the moment the call starts.
        item.dns = NetStateTracker.getInstance().getNetName();
        item.connectIp = NetStateTracker.getInstance().getApn();

        AppLogger.log("NetMonitor", "CallStart " + "seq: " + item.dnsTime + " retry: " + item.type +
                        " method: " + item.localIp + " url: " + item.protocol + " port: " + item.errorType +
                        " originDn: " + item.path + " httpDnsIp: " + item.proxy,
                enabled);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
    }

    @Override
    public void requestBodyStart(Call call) {

    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {

    }

    @Override
    public void requestHeadersStart(Call call) {

    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {

    }

    @Override
    public void responseBodyStart(Call call) {

    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {

    }

    @Override
    public void responseHeadersStart(Call call) {

    }

    @Override
    public void secureConnectStart(Call call) {
        if (!NetMonitor.isExcludedCall(call) && !NetMonitor.isFilteredCall(call)) return;
        NetMonitorItem item = NetMonitor.getItem(call.request());
        // The TLS start time goes into totalTime, which the connect logs subtract from readTime.
        item.totalTime = SystemClock.elapsedRealtime();

    }
}
