// Stand-in for com.heytap.heymedia.player.datasource.okhttp.OkHttpDataSource (player SDK, not served): reads a DataSpec over HTTP with an OkHttp Range request.
package com.heytap.heymedia.player.datasource.okhttp;

import androidx.annotation.Nullable;

import com.heytap.heymedia.player.datasource.DataSpec;
import com.heytap.heymedia.player.datasource.Predicate;
import com.heytap.heymedia.player.ex.upstream.DataSource;
import com.heytap.heymedia.player.ex.upstream.TransferListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpDataSource implements DataSource {

    public static class HttpDataSourceException extends IOException {
        public final DataSpec dataSpec;

        public HttpDataSourceException(String message, DataSpec dataSpec) {
            super(message);
            this.dataSpec = dataSpec;
        }

        public HttpDataSourceException(IOException cause, DataSpec dataSpec) {
            super(cause);
            this.dataSpec = dataSpec;
        }
    }

    public static final class InvalidContentTypeException extends HttpDataSourceException {
        public final String contentType;

        public InvalidContentTypeException(String contentType, DataSpec dataSpec) {
            super("Invalid content type: " + contentType, dataSpec);
            this.contentType = contentType;
        }
    }

    public static final class InvalidResponseCodeException extends HttpDataSourceException {
        public final int responseCode;

        public InvalidResponseCodeException(int responseCode, DataSpec dataSpec) {
            super("Response code: " + responseCode, dataSpec);
            this.responseCode = responseCode;
        }
    }

    /** Headers sent with every request. */
    public static final class RequestProperties {
        private final Map<String, String> properties = new HashMap<>();

        public synchronized void set(String name, String value) {
            properties.put(name, value);
        }

        public synchronized Map<String, String> getSnapshot() {
            return new HashMap<>(properties);
        }
    }

    private final Call.Factory callFactory;
    @Nullable
    private final String userAgent;
    @Nullable
    private final Predicate<String> contentTypePredicate;
    private final RequestProperties requestProperties = new RequestProperties();

    private Response response;
    private InputStream responseByteStream;
    private long bytesToRead;
    private long bytesRead;

    public OkHttpDataSource(Call.Factory callFactory, @Nullable String userAgent, @Nullable Predicate<String> contentTypePredicate) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.contentTypePredicate = contentTypePredicate;
    }

    @Nullable
    private CacheControl cacheControl;

    /** With a cache control for every request and default request properties (copied in). */
    public OkHttpDataSource(Call.Factory callFactory, @Nullable String userAgent, @Nullable Predicate<String> contentTypePredicate,
            @Nullable CacheControl cacheControl, @Nullable RequestProperties defaultRequestProperties) {
        this(callFactory, userAgent, contentTypePredicate);
        this.cacheControl = cacheControl;
        if (defaultRequestProperties != null) {
            for (Map.Entry<String, String> e : defaultRequestProperties.getSnapshot().entrySet()) {
                requestProperties.set(e.getKey(), e.getValue());
            }
        }
    }

    public void setRequestProperty(String name, String value) {
        requestProperties.set(name, value);
    }

    /** Bytes the last open said it would serve; -1 when the response gave no length (a live stream). */
    public long getBytesToRead() {
        return bytesToRead;
    }

    public Call newCall(Request request) {
        return callFactory.newCall(request);
    }

    /**
     * Listeners are dropped in this stub, so HTTP reads raise no transfer events, whereas the SDK
     * source reports start, bytes and end to each listener it is given.
     */
    @Override
    public void addTransferListener(TransferListener transferListener) {
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        bytesRead = 0;
        Request.Builder builder = new Request.Builder().url(dataSpec.uri.toString());
        for (Map.Entry<String, String> e : requestProperties.getSnapshot().entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }
        if (dataSpec.position != 0 || dataSpec.length != -1) {
            String range = "bytes=" + dataSpec.position + "-";
            if (dataSpec.length != -1) {
                range += dataSpec.position + dataSpec.length - 1;
            }
            builder.header("Range", range);
        }
        try {
            response = newCall(builder.build()).execute();
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec);
        }
        ResponseBody body = response.body();
        int code = response.code();
        if (code < 200 || code > 299 || body == null) {
            closeQuietly();
            throw new InvalidResponseCodeException(code, dataSpec);
        }
        String contentType = body.contentType() != null ? body.contentType().toString() : null;
        if (contentTypePredicate != null && contentType != null && !contentTypePredicate.evaluate(contentType)) {
            closeQuietly();
            throw new InvalidContentTypeException(contentType, dataSpec);
        }
        responseByteStream = body.byteStream();
        long contentLength = body.contentLength();
        // A 200 reply to a ranged request is read from its first byte here with nothing skipped,
        // whereas the SDK source skips ahead to the position asked for when the server ignores
        // Range.
        bytesToRead = dataSpec.length != -1 ? dataSpec.length : contentLength;
        return bytesToRead;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesToRead != -1) {
            long left = bytesToRead - bytesRead;
            if (left <= 0) {
                return -1;
            }
            readLength = (int) Math.min(readLength, left);
        }
        try {
            int read = responseByteStream.read(buffer, offset, readLength);
            if (read > 0) {
                bytesRead += read;
            }
            return read;
        } catch (IOException e) {
            throw new HttpDataSourceException(e, null);
        }
    }

    @Override
    public void close() throws HttpDataSourceException {
        closeQuietly();
    }

    private void closeQuietly() {
        if (response != null) {
            response.close();
            response = null;
        }
        responseByteStream = null;
    }
}
