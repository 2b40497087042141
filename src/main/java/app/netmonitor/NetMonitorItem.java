/*
 * Mutable record of one request's timings, sizes, addresses and outcome, filled field by field and
 * flattened by serialize into one "$$"-separated line. NetMonitor.reportNetMonitor joins several
 * of these lines with "&&" into its detail field. startTime and waitTime start at -1. The other
 * numbers start at 0 and the strings at null.
 */
package app.netmonitor;

import android.text.TextUtils;

public class NetMonitorItem {
    public String apn;
    public String connectIp;
    public long totalTime;
    public int attempts;
    public String cacheKey;
    public String proxy;
    public long sslTime;
    public long dnsTime;
    public String netType;
    public String localIp;
    public String redirectUrl;
    public long responseBodySize;
    public String finalUrl;
    public String extra;
    public int reuseCount;
    public long firstByteTime;
    public long connectTime;
    public String dns;
    public long callTime;
    public int retryCount;
    public String contentType;
    public long startTime = -1;
    public long requestBodySize;
    public int httpVersion;
    public int cacheHit;
    public int errorType;
    public String protocol;
    public String ip;
    public int type;
    public long queueTime;
    public String traceId;
    public long readTime;
    public long waitTime = -1;
    public String path;
    public long sendTime;
    public String host;
    public long endTime;
    public String errorDetail;
    public String sessionId;
    public int responseCode;
    public int statusFlag;

    public String serialize() {
        StringBuilder stringBuilder = new StringBuilder();
        // The line starts with the marker "2" and then gives the fields in a fixed order, so
        // inserting or reordering a field shifts the position of every later one. proxy is reduced
        // to 0 when empty or null and 1 otherwise. A null string field is appended as "null".
        stringBuilder.append("2").append("$$").append(this.type).append("$$").append(this.host).append("$$").append(this.path).append("$$").append(TextUtils.isEmpty(this.proxy) ? (byte) 0 : (byte) 1).append("$$").append(this.netType).append("$$").append(this.errorType).append("$$").append(this.ip).append("$$").append(this.localIp).append("$$").append(this.dnsTime).append("$$").append(this.dns).append("$$").append(this.connectIp).append("$$").append(this.connectTime).append("$$").append(this.sslTime).append("$$").append(this.firstByteTime).append("$$").append(this.responseCode).append("$$").append(this.contentType).append("$$").append(this.requestBodySize).append("$$").append(this.responseBodySize).append("$$").append(this.httpVersion).append("$$").append(this.apn).append("$$").append(this.totalTime).append("$$").append(this.readTime).append("$$").append(this.retryCount).append("$$").append(this.sessionId).append("$$").append(this.errorDetail).append("$$").append(this.redirectUrl).append("$$").append(this.callTime).append("$$").append(this.queueTime).append("$$").append(this.traceId).append("$$").append(this.sendTime).append("$$").append(this.statusFlag).append("$$").append(this.extra).append("$$").append(this.startTime).append("$$").append(this.endTime).append("$$").append(this.cacheHit).append("$$").append(this.cacheKey).append("$$").append(this.waitTime).append("$$").append(this.reuseCount).append("$$").append(this.attempts).append("$$").append(this.finalUrl);
        return stringBuilder.toString();
    }
}
