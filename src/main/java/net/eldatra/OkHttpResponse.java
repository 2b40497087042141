/*
 * Adapts an OkHttp Response to FetchResponse, reading the status code, charset, message and stream
 * from the wrapped response and closing through it.
 */
package net.eldatra;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import http.FetchResponse;
import okhttp3.MediaType;
import okhttp3.Response;

public class OkHttpResponse implements FetchResponse {

    @NonNull
    public final Response response;

    public OkHttpResponse(@NonNull Response response) {
        this.response = response;
    }

    @Override
    public int getStatusCode() {
        return response.code();
    }

    @Override
    public String getCharset() {
        // The charset comes from the body's content type and falls back to UTF-8 when the body,
        // the type or the charset is missing.
        MediaType mediaType = response.body() == null ? null :
                response.body().contentType();
        if (mediaType != null && mediaType.charset() != null) {
            return mediaType.charset().name();
        }
        return StandardCharsets.UTF_8.name();
    }

    @Override
    public String getBodyString() {
        // Returns the HTTP status message (the reason phrase), not the body contents.
        return response.message();
    }

    @Override
    public void close() throws IOException {
        // With no body there is nothing to release, so close returns early.
        if(response.body() == null) {
            return;
        }
        response.close();
    }

    @Override
    public InputStream getStream() throws IOException {
        // A missing body is reported as IOException rather than surfacing as a
        // NullPointerException.
        if(response.body() == null) {
            throw new IOException("http response failed!");
        }
        return response.body().byteStream();
    }

}
