package util;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

import hybrid.HybridJsCallback;

/**
 * Tells the host of the current hybrid page what its page did (loading shown or hidden, title,
 * progress, errors): each event reaches the host's callNativeApi as {"type": ..., "msg": ...,
 * "value": ...}, on the main thread. Events from a page that is not safe are dropped.
 */
public final class JsBridgeUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile WeakReference<HybridJsCallback> sHost = new WeakReference<>(null);

    private JsBridgeUtil() {
    }

    /** The host whose page sends the events from now on (the last hybrid view set up). */
    public static void setHost(HybridJsCallback host) {
        sHost = new WeakReference<>(host);
    }

    /**
     * target: the host to tell, null for the current one; callback and extra belong to the page's
     * script side and are not passed on.
     */
    public static void sendEvent(HybridJsCallback target, String type, Object callback, Object data, String msg,
                                 Object value, Object extra, boolean isSafe) {
        final HybridJsCallback host = target != null ? target : sHost.get();
        final JSONObject json = isSafe && host != null ? buildEvent(type, data, msg, value) : null;
        if (json == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                host.callNativeApi(json);
            }
        });
    }

    /** Like sendEvent, but asks the host at once on this thread: its answer, or "" (none, or not safe). */
    public static String callMethod(HybridJsCallback target, String type, Object callback, Object data, Object msg,
                                    Object value, Object extra, boolean isSafe) {
        HybridJsCallback host = target != null ? target : sHost.get();
        JSONObject json = isSafe && host != null ? buildEvent(type, data, msg, value) : null;
        return json == null ? "" : callNativeApi(host, json, true);
    }

    public static String callSimpleMethod(HybridJsCallback target, String type, boolean isSafe) {
        return callMethod(target, type, null, null, null, null, null, isSafe);
    }

    /** Asks the current host for one piece of information (type names it). */
    public static String queryInfo(String type, boolean isSafe) {
        return callSimpleMethod(null, type, isSafe);
    }

    /** Hands the page's own call to the host (null: the current one): its answer, or "". */
    public static String callNativeApi(HybridJsCallback target, JSONObject json, boolean isSafe) {
        HybridJsCallback host = target != null ? target : sHost.get();
        if (!isSafe || host == null || json == null) {
            return "";
        }
        String answer = host.callNativeApi(json);
        return answer == null ? "" : answer;
    }

    private static JSONObject buildEvent(String type, Object data, Object msg, Object value) {
        if (type == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            if (msg != null) {
                json.put("msg", JSONObject.wrap(msg));
            }
            if (value != null) {
                json.put("value", JSONObject.wrap(value));
            }
            if (data != null) {
                json.put("data", JSONObject.wrap(data));
            }
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    public static void sendSimpleEvent(HybridJsCallback target, String type, boolean isSafe) {
        sendEvent(target, type, null, null, null, null, null, isSafe);
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
