/*
 * Adapts an OkHttp ResponseBody to InputStream so a NetworkResponse can read the body on demand.
 * Each read goes to body.byteStream(), and close() also closes the body, which releases its
 * connection.
 */
package app.network.cache;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class ResponseBodyStream extends InputStream {
    public ResponseBody body;

    public ResponseBodyStream(ResponseBody body) {
        this.body = body;
    }

    @Override
    public void close() throws IOException {
        super.close();
        body.close();
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        return body.byteStream().read(buffer, offset, count);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return body.byteStream().read(buffer);
    }

    @Override
    public int read() throws IOException {
        return body.byteStream().read();
    }
}
