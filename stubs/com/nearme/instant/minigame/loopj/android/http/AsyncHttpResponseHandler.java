// Stand-in for the mini-game SDK's bundled copy of the async HTTP client (not served under this package):
// only the members the game files call, over HttpURLConnection.
package com.nearme.instant.minigame.loopj.android.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hears one request: start, progress, retries, then success or failure. The body goes to
 * writeBody's stream; this base keeps it in memory.
 */
public abstract class AsyncHttpResponseHandler {
    volatile boolean cancelled;

    public void onStart() {
    }

    public void onProgress(int bytesWritten, int totalSize) {
    }

    public void onRetry(int retryNo) {
    }

    public void onFinish() {
    }

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    /** The stream the body is written to; null keeps it in memory for onSuccess. */
    protected OutputStream openBodyStream() throws IOException {
        return null;
    }

    /** Reads the body, reporting progress; returns it when it is kept in memory. */
    byte[] readBody(InputStream in, long total) throws IOException {
        OutputStream target = openBodyStream();
        java.io.ByteArrayOutputStream memory = target == null ? new java.io.ByteArrayOutputStream() : null;
        OutputStream out = target != null ? target : memory;
        try {
            byte[] buffer = new byte[8192];
            long written = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (cancelled) {
                    throw new IOException("request cancelled");
                }
                out.write(buffer, 0, n);
                written += n;
                onProgress((int) Math.min(written, Integer.MAX_VALUE), (int) Math.min(total, Integer.MAX_VALUE));
            }
        } finally {
            out.close();
        }
        return memory != null ? memory.toByteArray() : null;
    }
}
