/*
 * Sends one POST of UTF-8 JSON with the JSON content type and the feedback headers, then reads the
 * whole answer into memory. Any failure, from a bad url to a non-200 status, ends in null after
 * logging, and an opened connection is disconnected in every case.
 */
package com.customer.feedback.sdk.net;

import android.content.Context;

import com.customer.feedback.sdk.util.HeaderInfoHelper;
import com.customer.feedback.sdk.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Posts a JSON body to the feedback server with the feedback headers and returns the answer's bytes.
 */
public class HttpMultipartRequest {
    private static final String TAG = "HttpMultipartRequest";
    /**
     * Applied to both connecting and reading, in milliseconds: 30 seconds each.
     */
    private static final int TIMEOUT = 30000;

    /**
     * The answer's body, or null when the request fails or the server doesn't answer 200.
     */
    public static byte[] doJsonPost(Context context, String url, String json) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(TIMEOUT);
            con.setReadTimeout(TIMEOUT);
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-type", "application/json");
            // true asks for the app code header too, taken from the code set last or the app's
            // meta-data.
            Map<String, String> headers = HeaderInfoHelper.getHeader(context, true);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                con.addRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = con.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Only 200 counts; other 2xx codes also give null.
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogUtil.e(TAG, "doJsonPost: http " + con.getResponseCode());
                return null;
            }
            try (InputStream in = con.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Reads in 4 KB chunks until the stream ends.
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toByteArray();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "doJsonPost: " + e);
            return null;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
