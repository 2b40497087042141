/*
 * Presents an exported WebResourceRequest as the platform WebResourceRequest interface so
 * platform-side code can consume it. Every getter forwards to the wrapped request.
 */
package com.heytap.browser.internal.wrapper;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Map;

public class WebResourceRequestWrapper implements WebResourceRequest {

    private com.heytap.browser.export.webview.WebResourceRequest mObRequest;

    public WebResourceRequestWrapper(com.heytap.browser.export.webview.WebResourceRequest request) {
        mObRequest = request;
    }

    @Override
    public String getMethod() {
        return mObRequest.getMethod();
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return mObRequest.getRequestHeaders();
    }

    @Override
    public Uri getUrl() {
        return mObRequest.getUrl();
    }

    @Override
    public boolean hasGesture() {
        return mObRequest.hasGesture();
    }

    @Override
    public boolean isForMainFrame() {
        return mObRequest.isForMainFrame();
    }

    @Override
    public boolean isRedirect() {
        return mObRequest.isRedirect();
    }
}
