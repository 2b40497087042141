/*
 * Carries out a FetchRequest with HttpURLConnection. It opens the connection, applies the method,
 * timeouts and headers, connects, writes any POST body, and wraps the live connection in an
 * HttpUrlResponse.
 */
package net.eldatra;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Map;

import http.FetchRequest;
import http.FetchResponse;
import http.Fetcher;

public class HttpUrlFetcher implements Fetcher {

    @Override
    @NonNull
    public FetchResponse execute(final @NonNull FetchRequest call) throws IOException {
        final HttpURLConnection conn;
        conn = (HttpURLConnection) new URL(call.getUrl()).openConnection();
        conn.setRequestMethod(call.getMethod());
        applyConfig(call, conn);
        conn.connect();
        // A POST with null or empty content sends no body.
        if (isPost(call) && !TextUtils.isEmpty(call.getContent())) {
            try {
                final BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());
                try {
                    // The body is encoded with the charset that ContentTypeUtil derives from the
                    // request's content type.
                    bos.write(call.getContent().getBytes(ContentTypeUtil.getCharset(call.getContentType())));
                    bos.flush();
                } finally {
                    bos.close();
                }
            } catch (IOException e) {
                conn.disconnect();
                throw e;
            }
        }
        return new HttpUrlResponse(conn);
    }

    public boolean isPost(@NonNull FetchRequest call) {
        return "POST".equalsIgnoreCase(call.getMethod());
    }

    public void applyConfig(@NonNull FetchRequest call, @NonNull HttpURLConnection conn) throws ProtocolException {
        conn.setInstanceFollowRedirects(true);
        // The connect timeout is 30 s and the read timeout is 10 s, both given in milliseconds.
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(10000);
        Map<String, String> headers = call.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                conn.setRequestProperty(e.getKey(), e.getValue());
            }
        }
        // The method is matched case-insensitively, so "post" also enables output and turns off
        // caching.
        if (isPost(call)) {
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
        }
    }

}
