package net;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * The answer to a {@link NetRequest}: HTTP status code and the body as a stream (null when the
 * server sent none). Close it when done; that also releases the connection.
 */
public class NetResponse implements Closeable {
    public final int code;
    public final InputStream inputStream;
    private final HttpURLConnection connection;

    NetResponse(int code, InputStream inputStream, HttpURLConnection connection) {
        this.code = code;
        this.inputStream = inputStream;
        this.connection = connection;
    }

    @Override
    public void close() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        if (connection != null) {
            connection.disconnect();
        }
    }

    @Override
    public String toString() {
        return "NetResponse{code=" + code + "}";
    }
}
