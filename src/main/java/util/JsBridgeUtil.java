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
        if (!isSafe || type == null) {
            return;
        }
        final HybridJsCallback host = target != null ? target : sHost.get();
        if (host == null) {
            return;
        }
        final JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            if (msg != null) {
                json.put("msg", msg);
            }
            if (value != null) {
                json.put("value", value);
            }
            if (data != null) {
                json.put("data", data);
            }
        } catch (JSONException e) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                host.callNativeApi(json);
            }
        });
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
