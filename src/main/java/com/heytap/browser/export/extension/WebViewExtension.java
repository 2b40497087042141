package com.heytap.browser.export.extension;

import com.heytap.browser.export.webview.WebChromeClientExtension;

/**
 * A WebView's kernel extension: holds the chrome-client extension and security-check client it is
 * given.
 */
public class WebViewExtension {

    private WebChromeClientExtension webChromeClientExtension;
    private SecurityCheckClient securityCheckClient;

    public void setWebChromeClientExtension(WebChromeClientExtension extension) {
        this.webChromeClientExtension = extension;
    }

    public void setSecurityCheckClient(SecurityCheckClient client) {
        this.securityCheckClient = client;
    }
}
