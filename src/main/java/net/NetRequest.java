/*
 * An immutable description of a request that NetClient reads field by field; the Builder collects
 * values, and build copies them into a new instance.
 */
package net;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP request for {@link NetClient}: url, method ("GET" unless set), headers and an
 * optional body. Built with {@link Builder}.
 */
public class NetRequest {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final byte[] body;

    private NetRequest(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        // The header map is copied and wrapped, so later header calls on the same builder do not
        // change requests already built; the body array is shared, not copied.
        this.headers = Collections.unmodifiableMap(new HashMap<>(builder.headers));
        this.body = builder.body;
    }

    @Override
    public String toString() {
        return "NetRequest{method=" + method + ", url=" + url + "}";
    }

    public static class Builder {
        private String url;
        private String method = "GET";
        private final Map<String, String> headers = new HashMap<>();
        private byte[] body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder header(String name, String value) {
            // A repeated name replaces the earlier value, so each header name carries one value.
            headers.put(name, value);
            return this;
        }

        public Builder body(byte[] body) {
            this.body = body;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
