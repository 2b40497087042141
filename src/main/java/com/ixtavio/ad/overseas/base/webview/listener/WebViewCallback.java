package com.ixtavio.ad.overseas.base.webview.listener;

/**
 * Told by the web container's page when it has shown and when it asks to close.
 */
public interface WebViewCallback {

    void onWebViewShow();

    void onWebViewClose();
}
