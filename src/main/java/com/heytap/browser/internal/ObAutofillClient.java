package com.heytap.browser.internal;

import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.extension.AutofillClient;
import com.heytap.browser.export.webview.WebView;

/**
 * Stands in for the browser kernel SDK's ObAutofillClient: what the kernel holds for an app's
 * AutofillClient, bound to the exported WebView it was set on.
 */
public class ObAutofillClient implements IObWebView.AutofillClient {
    private final WebView mWebView;
    private final AutofillClient mClient;

    public ObAutofillClient(WebView webView, AutofillClient client) {
        mWebView = webView;
        mClient = client;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public AutofillClient getClient() {
        return mClient;
    }
}
