package com.heytap.browser.internal;

import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.extension.MetaExtensionClient;
import com.heytap.browser.export.webview.WebView;

/**
 * Stands in for the browser kernel SDK's ObMetaExtensionClient: what the kernel holds for an app's
 * MetaExtensionClient, bound to the exported WebView it was set on.
 */
public class ObMetaExtensionClient implements IObWebView.MetaExtensionClient {
    private final WebView mWebView;
    private final MetaExtensionClient mClient;

    public ObMetaExtensionClient(WebView webView, MetaExtensionClient client) {
        mWebView = webView;
        mClient = client;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public MetaExtensionClient getClient() {
        return mClient;
    }
}
