package http;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * The response of a {@link Fetcher}: status, charset and body stream.
 */
public interface FetchResponse extends Closeable {
    int getStatusCode();

    String getCharset();

    String getBodyString();

    InputStream getStream() throws IOException;

    default InputStream inputStream() throws IOException {
        return getStream();
    }

    default String charset() {
        return getCharset();
    }

    /**
     * The whole body read in the response's charset; the response is closed afterwards.
     */
    default String string() throws IOException {
        try (InputStream in = getStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            String charset = getCharset();
            return out.toString(charset == null ? "UTF-8" : charset);
        } finally {
            close();
        }
    }
}
