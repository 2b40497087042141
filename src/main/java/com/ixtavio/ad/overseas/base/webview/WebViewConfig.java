package com.ixtavio.ad.overseas.base.webview;

import com.ixtavio.ad.overseas.base.webview.listener.WebViewCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What the web container's page is set up with: the callback told when the page shows or asks to
 * close, and the JS interfaces added to the page by name.
 */
public class WebViewConfig {

    private final WebViewCallback callback;
    private final Map<String, Object> jsInterfaces;

    private WebViewConfig(WebViewConfigBuilder builder) {
        this.callback = builder.callback;
        this.jsInterfaces = builder.jsInterfaces;
    }

    public WebViewCallback getCallback() {
        return callback;
    }

    public Map<String, Object> getJsInterfaces() {
        return jsInterfaces;
    }

    public static class WebViewConfigBuilder {
        private WebViewCallback callback;
        private Map<String, Object> jsInterfaces = Collections.emptyMap();

        public WebViewConfigBuilder setCallback(WebViewCallback callback) {
            this.callback = callback;
            return this;
        }

        public WebViewConfigBuilder setJsInterfaces(Map<String, Object> jsInterfaces) {
            this.jsInterfaces = jsInterfaces == null ? Collections.<String, Object>emptyMap() : new HashMap<>(jsInterfaces);
            return this;
        }

        public WebViewConfig build() {
            return new WebViewConfig(this);
        }
    }
}
