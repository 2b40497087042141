package com.heytap.browser.export.webview;

/**
 * Stands in for the browser kernel SDK's ServiceWorkerClient (android.webkit.ServiceWorkerClient's
 * shape): may answer a service worker's request itself; null lets it load.
 */
public class ServiceWorkerClient {

    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        return null;
    }
}
