/*
 * Fires tracking URLs on one background thread. report validates its input, copies the list and
 * queues a single task. That task sends a GET to each non-empty URL after withParams has added the
 * parameters. Responses are only logged. A failure on one URL is logged and the loop moves on to
 * the next.
 */
package monitor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.Logger2;
import net.NetClient;
import net.NetRequest;
import net.NetResponse;

/**
 * Fires third-party monitor (tracking) urls: each url gets the transparent track params as query
 * parameters and is requested once with GET, off the calling thread. Failures are only logged.
 */
public final class MonitorReporter {
    private static final String TAG = "MonitorReporter";
    /**
     * One worker thread, so the URLs of all reports go out one at a time in the order they were
     * queued.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private MonitorReporter() {
    }

    public static void report(Context context, List<String> urls, Map<String, String> params) {
        if (context == null || urls == null || urls.isEmpty()) {
            return;
        }
        // The application context is captured so that the queued task does not hold an activity.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The list is copied so that later changes to the caller's list cannot affect the queued
        // task.
        final List<String> targets = new ArrayList<>(urls);
        EXECUTOR.execute(() -> {
            for (String url : targets) {
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                String target = withParams(url, params);
                // try-with-resources closes each response after logging. Catching Throwable keeps
                // one bad URL from ending the loop for the rest.
                try (NetResponse response = NetClient.getInstance().execute(appContext,
                        new NetRequest.Builder().url(target).method("GET").build())) {
                    Logger2.debug(TAG, "report: url = " + target + ", response = " + response);
                } catch (Throwable th) {
                    Logger2.warn(TAG, "report failed: " + target, th);
                }
            }
        });
    }

    private static String withParams(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with an empty key or value are skipped, so {a=1, b=""} adds only a=1.
            // Uri.Builder encodes each appended value.
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }
}
