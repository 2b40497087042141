// Stand-in for the mini-game SDK's bundled copy of the async HTTP client (not served under this package):
// only the members the game files call, over HttpURLConnection.
package com.nearme.instant.minigame.loopj.android.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs GET requests on a thread pool over HttpURLConnection and reports to the handler on that
 * thread. A failure with an I/O error (or a class allowed for retry) is retried up to the set
 * number of times, sleeping between tries. Requests can be cancelled by their tag.
 */
public class AsyncHttpClient {
    private static final List<Class<?>> RETRY_CLASSES = new CopyOnWriteArrayList<>();

    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final List<RequestHandle> requests = new CopyOnWriteArrayList<>();
    private boolean enableRedirects = true;
    private int timeoutMillis = 10000;
    private int connectTimeoutMillis = 10000;
    private int maxRetries = 5;
    private int retrySleepMillis = 1500;

    public static void allowRetryExceptionClass(Class<?> cls) {
        if (cls != null) {
            RETRY_CLASSES.add(cls);
        }
    }

    public void setEnableRedirects(boolean enable) {
        this.enableRedirects = enable;
    }

    /** Read timeout in milliseconds. */
    public void setTimeout(int millis) {
        // Only the read timeout is set here, and any value is kept as given; the library's
        // setTimeout sets the connect and response timeouts together and puts values under 1000
        // back to its 10-second default.
        this.timeoutMillis = millis;
    }

    /** Connect timeout in seconds when small (under 1000), else in milliseconds. */
    public void setConnectTimeout(int value) {
        // Values under 1000 are read as seconds in this stub, so 15 becomes 15000; the library
        // instead replaces such values with its 10-second default.
        this.connectTimeoutMillis = value < 1000 ? value * 1000 : value;
    }

    public void setMaxRetriesAndSleepTime(int retries, int sleepMillis) {
        this.maxRetries = retries;
        this.retrySleepMillis = sleepMillis;
    }

    public RequestHandle get(final String url, final AsyncHttpResponseHandler handler) {
        final RequestHandle handle = new RequestHandle(handler);
        requests.add(handle);
        handle.future = pool.submit(() -> {
            try {
                run(url, handler);
            } finally {
                requests.remove(handle);
            }
        });
        return handle;
    }

    public void cancelRequestsByTAG(Object tag, boolean mayInterruptIfRunning) {
        if (tag == null) {
            return;
        }
        for (Iterator<RequestHandle> it = requests.iterator(); it.hasNext(); ) {
            RequestHandle handle = it.next();
            if (tag.equals(handle.getTag())) {
                handle.cancel(mayInterruptIfRunning);
                requests.remove(handle);
            }
        }
    }

    private boolean shouldRetry(Throwable error, int tries) {
        if (tries > maxRetries) {
            return false;
        }
        if (error instanceof IOException && "request cancelled".equals(error.getMessage())) {
            return false;
        }
        for (Class<?> cls : RETRY_CLASSES) {
            if (cls.isInstance(error)) {
                return true;
            }
        }
        return error instanceof IOException && !(error instanceof java.net.UnknownHostException);
    }

    private void run(String url, AsyncHttpResponseHandler handler) {
        // Every callback runs on the pool thread in this stub, while the library by default posts
        // them to the looper of the thread that created the handler.
        handler.onStart();
        int tries = 0;
        while (true) {
            if (handler.cancelled) {
                handler.onFinish();
                return;
            }
            tries++;
            HttpURLConnection connection = null;
            int status = 0;
            Header[] headers = new Header[0];
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setInstanceFollowRedirects(enableRedirects);
                connection.setConnectTimeout(connectTimeoutMillis);
                connection.setReadTimeout(timeoutMillis);
                status = connection.getResponseCode();
                headers = headersOf(connection);
                if (status >= 300) {
                    InputStream err = connection.getErrorStream();
                    byte[] body = err != null ? readAll(err) : null;
                    handler.onFailure(status, headers, body, new IOException("HTTP " + status));
                    handler.onFinish();
                    return;
                }
                byte[] body;
                try (InputStream in = connection.getInputStream()) {
                    body = handler.readBody(in, connection.getContentLengthLong());
                }
                handler.onSuccess(status, headers, body);
                handler.onFinish();
                return;
            } catch (Throwable error) {
                if (shouldRetry(error, tries) && !handler.cancelled) {
                    handler.onRetry(tries);
                    try {
                        Thread.sleep(retrySleepMillis);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        handler.onFailure(status, headers, null, error);
                        handler.onFinish();
                        return;
                    }
                    continue;
                }
                handler.onFailure(status, headers, null, error);
                handler.onFinish();
                return;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    private static Header[] headersOf(HttpURLConnection connection) {
        List<Header> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
            if (e.getKey() == null || e.getValue() == null) {
                continue;
            }
            for (String v : e.getValue()) {
                list.add(new Header(e.getKey(), v));
            }
        }
        return list.toArray(new Header[0]);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
