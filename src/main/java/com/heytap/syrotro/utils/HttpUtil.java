/*
 * Helpers for building request URLs and working out when the next server request is due. The
 * timing methods return the time elapsed since the last request plus a wait. The shorter test gaps
 * apply only when DebugConfig reports fast gap as enabled.
 */
package com.heytap.syrotro.utils;

public class HttpUtil {
    private static final long FAIL_GAP = 300000;
    public static final String PROTOCOL_VERSION = "protocolVersion";
    private static final long TEST_FAIL_GAP = 5000;
    private static final long TEST_MAX_GAP = 300000;
    private static final long TEST_MIN_GAP = 60000;

    private HttpUtil() {
    }

    public static String appendProtocolVersion(String url, String value) {
        // Always joins with "?"; e.g. ("/a", "2") gives "/a?protocolVersion=2", whereas joinParams
        // checks for an existing query.
        return url + "?" + PROTOCOL_VERSION + "=" + value;
    }

    public static long getUpdateRandomRequestTime(long lastRequestTime, boolean isOfficialBuild) {
        // Official builds wait a fixed 7,200,000 ms (2 hours); other builds wait a random amount
        // below 1,800,000 ms (30 minutes).
        long waitTime = isOfficialBuild ? 7200000 : (long) (Math.random() * 1800000.0d);
        PictorialLog.d("random", "getUpdateRandomRequestTime() =" + waitTime);
        // e.g. a last request 600,000 ms ago on an official build gives 600,000 + 7,200,000 =
        // 7,800,000.
        return (System.currentTimeMillis() - lastRequestTime) + waitTime;
    }

    public static long getUpdateRequestTimeWhenFail(long lastRequestTime) {
        if (DebugConfig.getInstance().isFastGap()) {
            return (System.currentTimeMillis() - lastRequestTime) + TEST_FAIL_GAP;
        }
        return (System.currentTimeMillis() - lastRequestTime) + FAIL_GAP;
    }

    public static String joinParams(String url, String params) {
        // e.g. with params "x=1": "/a" gives "/a?x=1", "/a?b=2" gives "/a?b=2&x=1", and "/a?b=2&"
        // gives "/a?b=2&x=1".
        if (url.contains("?")) {
            if (url.endsWith("&")) {
                return url + params;
            }
            return url + "&" + params;
        }
        return url + "?" + params;
    }

    public static long qDelta(long delta, boolean isOfficialBuild) {
        // With fast gap off, as it always is while DebugConfig.DEBUG is false, the caller's delta
        // is returned unchanged.
        return DebugConfig.getInstance().isFastGap() ? isOfficialBuild ? 300000 : 60000 : delta;
    }
}
