/*
 * Registers an exported ServiceWorkerClient with the platform by adapting each intercepted request
 * on the way in and the response on the way out.
 */
package com.heytap.browser.internal.wrapper;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.ServiceWorkerClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

@TargetApi(Build.VERSION_CODES.N)
public class ServiceWorkerClientWrapper extends ServiceWorkerClient {
    private com.heytap.browser.export.webview.ServiceWorkerClient mServiceWorkerClient;

    public ServiceWorkerClientWrapper(com.heytap.browser.export.webview.ServiceWorkerClient client) {
        mServiceWorkerClient = client;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        ObWebResourceRequestWrapper wrapperRequest = new ObWebResourceRequestWrapper(request);
        com.heytap.browser.export.webview.WebResourceResponse response = mServiceWorkerClient.shouldInterceptRequest(
                wrapperRequest);
        // A null from the exported client stays null, which leaves the platform to load the
        // request itself.
        if (response != null) {
            return new WebResourceResponse(response.getMimeType(), response.getEncoding(),
                    response.getStatusCode(), response.getReasonPhrase(),
                    response.getResponseHeaders(), response.getData());
        }
        return null;
    }
}
