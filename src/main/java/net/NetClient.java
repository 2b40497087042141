/*
 * Opens an HttpURLConnection for the request's URL, applies 15-second connect and read timeouts,
 * the method and the headers, and writes any body. It returns the status with the matching stream;
 * the connection stays open inside the NetResponse until that is closed.
 */
package net;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Runs {@link NetRequest}s over HttpURLConnection on the calling thread (call it off the main
 * thread). The caller closes the {@link NetResponse}.
 */
public class NetClient {
    private static final int TIMEOUT_MS = 15000;
    private static volatile NetClient instance;

    public static NetClient getInstance() {
        if (instance == null) {
            synchronized (NetClient.class) {
                if (instance == null) {
                    instance = new NetClient();
                }
            }
        }
        return instance;
    }

    public NetResponse execute(Context context, NetRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(request.method);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body);
                }
            }
            int code = connection.getResponseCode();
            // Codes of 400 and up carry their body on the error stream because getInputStream
            // throws for them; getErrorStream can return null when there is no body.
            InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new NetResponse(code, body, connection);
        } catch (IOException | RuntimeException e) {
            // No NetResponse exists yet to close the connection, so it is disconnected here and
            // the exception is rethrown unchanged.
            connection.disconnect();
            throw e;
        }
    }
}
