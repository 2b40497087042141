package com.heytap.browser.internal;

import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.extension.ContextMenuClient;
import com.heytap.browser.export.webview.WebView;

/**
 * Stands in for the browser kernel SDK's ObContextMenuClient: what the kernel holds for an app's
 * ContextMenuClient, bound to the exported WebView it was set on.
 */
public class ObContextMenuClient implements IObWebView.ContextMenuClient {
    private final WebView mWebView;
    private final ContextMenuClient mClient;

    public ObContextMenuClient(WebView webView, ContextMenuClient client) {
        mWebView = webView;
        mClient = client;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public ContextMenuClient getClient() {
        return mClient;
    }
}
