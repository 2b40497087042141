/*
 * Adapts an open HttpURLConnection to FetchResponse by reading the status, charset and stream
 * straight from the connection; close disconnects it.
 */
package net.eldatra;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

import java.net.HttpURLConnection;

import http.FetchResponse;

public class HttpUrlResponse implements FetchResponse {

    @NonNull
    public final HttpURLConnection connection;

    public HttpUrlResponse(@NonNull HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public int getStatusCode() {
        try {
            // getResponseCode sends the request if that has not happened yet; an IOException there
            // is reported as status -1 instead of being thrown.
            return connection.getResponseCode();
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public String getCharset() {
        return ContentTypeUtil.getCharset(connection.getContentType());
    }

    @Override
    public String getBodyString() {
        try {
            return connection.getResponseMessage();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void close() {
        connection.disconnect();
    }

    @Override
    public InputStream getStream() throws IOException {
        // For error statuses getInputStream throws an IOException, which passes on to the caller.
        return connection.getInputStream();
    }
}
