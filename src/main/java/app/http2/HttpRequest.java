/*
 * Carries one HTTP request's method, URL, body, body content type and headers, filled in through
 * RequestBuilder and read through the FetchRequest getters. The static get and post helpers return
 * a builder with the method and URL already set. Callers add headers or content and call build,
 * which copies the builder's fields into final fields at that moment, so later builder changes
 * never reach a built request. The headers map is shared by reference rather than copied.
 */
package app.http2;

import androidx.annotation.NonNull;

import http.FetchRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Http client network request.
 *
 */
public class HttpRequest implements FetchRequest {

    public final String method;
    public final String url;
    public final String content;
    public final String contentType;
    public final Map<String, String> headers;

    public HttpRequest(RequestBuilder builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.content = builder.content;
        this.contentType = builder.contentType;
        this.headers = builder.headers;
    }

    public static RequestBuilder get(String url) {
        return (new RequestBuilder()).setMethod("GET").setUrl(url);
    }

    public static RequestBuilder post(String url) {
        return (new RequestBuilder()).setMethod("POST").setUrl(url);
    }

    @NonNull
    @Override
    public Map<String, String> getHeaders() {
        // A null map becomes a new empty map on each call, so entries put into it are not kept on
        // the request.
        return headers == null ? new HashMap<>(0) : headers;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @NonNull
    @Override
    public String getMethod() {
        return method;
    }

    @NonNull
    @Override
    public String getUrl() {
        return url;
    }

    public static class RequestBuilder {
        public String method;
        public String url;
        public String content;
        public String contentType;
        public Map<String, String> headers;

        public HttpRequest build() {
            return new HttpRequest(this);
        }

        /**
         * Body and content type are set together. A request built from get() without this call
         * leaves both null.
         */
        public RequestBuilder setContentAndType(@NonNull String content, @NonNull String contentType) {
            this.content = content;
            this.contentType = contentType;
            return this;
        }

        public RequestBuilder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public RequestBuilder setMethod(String method) {
            this.method = method;
            return this;
        }

        public RequestBuilder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }
    }
}
