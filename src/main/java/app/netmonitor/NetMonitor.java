/*
 * Static helpers for network request monitoring. reportNetMonitor builds a flat string map for
 * event "3002": request outcome, timing, device and network fields, the client IP, and the
 * serialized NetMonitorItem list joined by "&&". It hands the map to EventReporter only when
 * DebugSwitch is enabled. The other helpers read hosts, URLs, path segments, route IP, cipher
 * suite and device state flags from OkHttp objects. updateClientIp keeps the shared clientIp
 * current from response headers, and reports read it.
 */
package app.netmonitor;

import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;

import com.nearme.common.util.DeviceUtil;
import com.nearme.network.monitor.NetError;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import common.AppLogger;
import common.DebugSwitch;
import common.EventReporter;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.q_2;
import util2.NetworkUtils;

public class NetMonitor {
    private static final String ITEM_TAG = "NET_MONITOR_ITEM";
    public static AtomicLong sequence = new AtomicLong(-1L);
    /**
     * volatile so that reports on other threads see the latest IP written by updateClientIp.
     */
    public static volatile String clientIp = "";

    /**
     * rslt is 0 on success and -1 on failure. Any query string is removed from the URL before it
     * is stored.
     */
    public static void reportNetMonitor(String url, long requestSequence, long createTime, boolean success, long cost, Throwable error, ArrayList<NetMonitorItem> items, String net, String apn, int status) {
        String url2 = url;
        Map<String, String> hashMap = new HashMap();
        hashMap.put("name", "3002");
        hashMap.put("url", stripQuery(url2));
        hashMap.put("seq", String.valueOf(requestSequence));
        hashMap.put("rslt", String.valueOf(success ? 0 : -1));
        hashMap.put("cost", String.valueOf(cost));
        hashMap.put("osver", String.valueOf(DeviceUtil.getOsVersion()));
        hashMap.put("colos", String.valueOf(DeviceUtil.getRomVersion()));
        hashMap.put("net", net);
        hashMap.put("apn", apn);
        hashMap.put("sts", String.valueOf(status));
        hashMap.put("ctime", String.valueOf(createTime));
        hashMap.put("clientip", clientIp);
        StringBuilder stringBuilder = new StringBuilder();
        // Items are joined with "&&", so three items give "a&&b&&c". A null or empty list gives an
        // empty detail and a detailCnt of 0.
        if (items != null) {
            if (items.size() > 0) {
                for (int k = 0; k < items.size(); k++) {
                    NetMonitorItem netMonitorItem = (NetMonitorItem) items.get(k);
                    if (k > 0) {
                        stringBuilder.append("&&");
                    }
                    stringBuilder.append(netMonitorItem.serialize());
                }
            }
        }
        hashMap.put("detailCnt", String.valueOf(items != null ? items.size() : 0));
        hashMap.put("detail", stringBuilder.toString());
        hashMap.put("error", NetError.getErrorFromException(error, false));
        // When the switch is off, the map is built and then discarded without being sent.
        if (DebugSwitch.isEnabled()) {
            EventReporter.report("2014", "3002", System.currentTimeMillis(), hashMap);
        }
    }

    /**
     * Always makes a new item and passes it to setTag under ITEM_TAG, whether or not a tagged item
     * already exists.
     */
    public static NetMonitorItem createItem(Request request) {
        NetMonitorItem netMonitorItem = new NetMonitorItem();
        setTag(request, ITEM_TAG, netMonitorItem);
        return netMonitorItem;
    }

    public static NetMonitorItem getItem(Request request) {
        // Returns the item already tagged on the request, if getTag supplies one. Otherwise it
        // creates an item and passes it to setTag.
        NetMonitorItem itemTag = getItemTag(request);
        if (itemTag == null) {
            itemTag = new NetMonitorItem();
            setTag(request, ITEM_TAG, itemTag);
        }
        return itemTag;
    }

    public static void setTag(Request request, String key, Object value) {
    }

    public static Object getTag(Request request, String key) {
        return null;
    }

    public static NetMonitorItem getItemTag(Request request) {
        try {
            Object tag = getTag(request, ITEM_TAG);
            // Catching Throwable also covers a tag that is not a NetMonitorItem: the
            // ClassCastException is printed and null is returned.
            if (tag != null) {
                return (NetMonitorItem) tag;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getRetryCount(Request request) {
        return 0;
    }

    public static long getSequence(com.nearme.network.internal.Request request) {
        return -1L;
    }

    public static long getTimestamp(Request request) {
        return -1L;
    }

    public static String getRouteIp(q_2 connection) {
        // Gives "0" when there is no connection or connection.a() is null.
        if (connection == null || connection.a() == null) {
            return "0";
        }
        return connection.a().d();
    }

    // bit 0: deep sleep, bit 1: NetworkUtils.isActive(), bit 2: screen on
    public static int getStateFlags() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean screenOn = false;
        int isInDeepSleep = DeepSleepMonitor.getInstance().isInDeepSleep(elapsedRealtime) ? 1 : 0;
        int activeFlag = NetworkUtils.isActive() ? 2 : 0;
        if (isScreenOn()) {
            screenOn = true;
        }
        // Screen on, not in deep sleep and network active give (1 << 2) + 0 + 2 = 6.
        return (((screenOn ? 1 : 0) << 2) + isInDeepSleep) + activeFlag;
    }

    public static String getCipherSuiteName(q_2 connection) {
        // Gives null when there is no connection or connection.f() is null. Otherwise gives that
        // object's javaName.
        if (connection == null || connection.f() == null) {
            return null;
        }
        return connection.f().javaName();
    }

    // Returns an empty string when an UnknownHostException is found within the first causes
    public static String getStackTraceString(Throwable throwable) {
        String result = null;
        if (throwable == null) {
            return result;
        }
        Throwable cause = throwable;
        int i = 0;
        try {
            while (true) {
                // Checks the throwable itself and at most its next ten causes (i from 0 to 10). If
                // none is an UnknownHostException, it prints the full trace of the original
                // throwable. An IOException caused by an UnknownHostException therefore yields "".
                // Any Throwable raised while printing yields null.
                if (cause == null || i > 10) {
                    StringWriter stringWriter = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(stringWriter);
                    throwable.printStackTrace(printWriter);
                    printWriter.flush();
                    return stringWriter.toString();
                } else if (cause instanceof UnknownHostException) {
                    return "";
                } else {
                    int next = i + 1;
                    cause = cause.getCause();
                    i = next;
                }
            }
        } catch (Throwable ignored) {
            return result;
        }
    }

    public static String getHost4(String url) {
        Exception e;
        if (TextUtils.isEmpty(url)) {
            return (String) null;
        }
        // A string that URL cannot parse falls back to stripQuery, so "bad url?x=1" returns "bad
        // url".
        try {
            return new URL(url).getHost();
        } catch (Exception ex) {
            e = ex;
            e.printStackTrace();
            return stripQuery(url);
        }
    }

    public static String stripQuery(String url) {
        String text = url;
        if (TextUtils.isEmpty(text) || !text.contains("?")) {
            return text;
        }
        try {
            // Cuts at the first "?", so "a/b?c=1?d" gives "a/b".
            return text.substring(0, text.indexOf("?"));
        } catch (Exception e) {
            e.printStackTrace();
            return text;
        }
    }

    public static boolean isScreenOn() {
        // "power" is the platform's power service name. The result is false when that service is
        // missing.
        PowerManager powerManager = (PowerManager) NetworkUtils.getContext().getSystemService("power");
        if (powerManager == null) {
            return false;
        }
        return powerManager.isScreenOn();
    }

    public static String getRequestHost(Request request) {
        if (request == null) {
            return null;
        }
        if (request.u() == null) {
            return null;
        }
        String url = request.u().toString();
        // getRequestUrl already falls back to the u() string, so the host comes from the override
        // URL when one is non-empty, else from u().
        String requestUrl = getRequestUrl(request);
        if (!TextUtils.isEmpty(requestUrl)) {
            url = requestUrl;
        }
        return getHost4(url);
    }

    public static String getRequestUrl(Request request) {
        if (request == null) {
            return null;
        }
        if (request.u() == null) {
            return null;
        }
        String url = request.u().toString();
        String urlOverride = getUrlOverride(request);
        if (!TextUtils.isEmpty(urlOverride)) {
            url = urlOverride;
        }
        return url;
    }

    public static String getPathSegments(Request request) {
        if (request == null) {
            return null;
        }
        if (request.u() == null) {
            return null;
        }
        // Null when there are no segments. Otherwise each segment is followed by "/", so ["a",
        // "b"] gives "a/b/".
        if (request.u().u() == null || request.u().u().size() <= 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < request.u().u().size(); i++) {
            stringBuilder.append((String) request.u().u().get(i));
            stringBuilder.append("/");
        }
        return stringBuilder.toString();
    }

    public static String getUrlOverride(Request request) {
        return null;
    }

    public static String getHeaderOverride(Request request) {
        return null;
    }

    public static boolean isExcludedCall(Call call) {
        // A null call counts as not excluded. Otherwise the answer comes from isExcludedRequest on
        // its request.
        if (call != null) {
            return isExcludedRequest(call.request());
        }
        return false;
    }

    public static boolean isExcludedRequest(Request request) {
        return false;
    }

    public static boolean isFilteredCall(Call call) {
        if (call != null) {
            return isFilteredRequest(call.request());
        }
        return false;
    }

    public static boolean isFilteredRequest(Request request) {
        return false;
    }

    /**
     * synchronized so that concurrent responses compare and replace clientIp as one step. An empty
     * header, or one equal to the current IP ignoring case, changes nothing and logs nothing.
     */
    public synchronized static void updateClientIp(Response response) {
        if (response != null) {
            String ip = response.header("x-ocip");
            if (!TextUtils.isEmpty(ip) && !ip.equalsIgnoreCase(clientIp)) {
                clientIp = ip;
                AppLogger.log("NetMonitors", "refreshClientIp: " + clientIp, false);
            }
        }
    }
}
