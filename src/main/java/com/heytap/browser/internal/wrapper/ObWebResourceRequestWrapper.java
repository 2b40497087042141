/*
 * Presents a platform resource request as the library's WebResourceRequest. URL, redirect and
 * main-frame flags, gesture, method and headers all come from the wrapped platform request. The
 * fields it does not provide get fixed defaults.
 */
package com.heytap.browser.internal.wrapper;

import android.net.Uri;

import com.heytap.browser.export.webview.WebResourceRequest;

import java.util.Map;

public class ObWebResourceRequestWrapper implements WebResourceRequest {
    private android.webkit.WebResourceRequest sysRequest;

    public ObWebResourceRequestWrapper(android.webkit.WebResourceRequest resquest) {
        sysRequest = resquest;
    }

    /**
     * No frame URL is read from the platform request, so this returns null.
     */
    @Override
    public String getFrameUrl() {
        return null;
    }

    @Override
    public Uri getUrl() {
        return sysRequest.getUrl();
    }

    @Override
    public boolean isRedirect() {
        return sysRequest.isRedirect();
    }

    @Override
    public boolean isForMainFrame() {
        return sysRequest.isForMainFrame();
    }

    /**
     * isKernelIgnore, mayStartNewNavigation and shouldReplaceCurrentEntry take nothing from the
     * platform request and always report false.
     */
    @Override
    public boolean isKernelIgnore() {
        return false;
    }

    @Override
    public boolean mayStartNewNavigation() {
        return false;
    }

    @Override
    public boolean shouldReplaceCurrentEntry() {
        return false;
    }

    @Override
    public boolean hasGesture() {
        return sysRequest.hasGesture();
    }

    @Override
    public String getMethod() {
        return sysRequest.getMethod();
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return sysRequest.getRequestHeaders();
    }
}
