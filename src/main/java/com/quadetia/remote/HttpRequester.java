/*
 * Runs blocking HTTP calls through HttpURLConnection. open builds each connection with the same
 * timeouts, user agent and caller headers, and the three request methods then send and read on it.
 * A non-2xx status or any exception turns into null, and every request method disconnects its
 * connection in its finally block.
 */
package com.quadetia.remote;

import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import util.FileHelper;
import util.NetworkUtils;

/**
 * The HTTP requests DetailService makes for the host. Each answers the response body (download:
 * the saved file's path), or null when the request fails.
 */
public class HttpRequester {
    /**
     * Used for both the connect and the read phase, so one stalled request can block its thread
     * for up to 15 s per phase.
     */
    private static final int TIMEOUT_MS = 15_000;

    /** Saves the url's content to the file path given and answers that path. */
    public static String requestDownload(String url, Map headers, String destPath) {
        HttpURLConnection conn = null;
        try {
            conn = open(url, "GET", headers);
            // Integer division keeps only the status class: 204 / 100 is 2 and passes, while 304 /
            // 100 is 3 and answers null.
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            File dest = new File(destPath);
            if (!dest.exists()) {
                FileHelper.createFile(dest);
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(dest)) {
                copy(in, out);
            }
            return dest.getPath();
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** Posts the data (or else the text) file's bytes. */
    public static String requestPost(String url, ParcelFileDescriptor data, ParcelFileDescriptor text, Map headers) {
        HttpURLConnection conn = null;
        try {
            conn = open(url, "POST", headers);
            // Only one file is sent. When both are given, text is ignored, and with neither the
            // request goes out with an empty body.
            ParcelFileDescriptor body = data != null ? data : text;
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                if (body != null) {
                    // The auto-close stream also closes the descriptor, so the caller's data or
                    // text descriptor cannot be reused after this.
                    try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(body)) {
                        copy(in, out);
                    }
                }
            }
            return readBody(conn);
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** Gets the url; with a file given, the body is written there as well. */
    public static String requestGet(String url, Map headers, ParcelFileDescriptor pfd) {
        HttpURLConnection conn = null;
        try {
            conn = open(url, "GET", headers);
            String body = readBody(conn);
            // The saved copy is the body re-encoded as UTF-8 text, not the raw response bytes.
            if (pfd != null && body != null) {
                try (OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(pfd)) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            return body;
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static HttpURLConnection open(String url, String method, Map headers) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        conn.setRequestProperty("User-Agent", NetworkUtils.getUserAgent());
        // Keys and values may be any objects. String.valueOf turns each into text, and entries
        // with a null key or value are skipped.
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
                if (e.getKey() != null && e.getValue() != null) {
                    conn.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        }
        return conn;
    }

    private static String readBody(HttpURLConnection conn) throws Exception {
        // Checked before getInputStream, which throws for error statuses, so a failed status
        // answers null just as a caught exception does.
        if (conn.getResponseCode() / 100 != 2) {
            return null;
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        }
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buf = new byte[8192];
        // read answers -1 only at end of stream, and each chunk of up to 8192 bytes is written
        // with its real length n.
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
    }
}
