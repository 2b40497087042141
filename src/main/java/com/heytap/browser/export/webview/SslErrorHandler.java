// Stand-in for com.heytap.browser.export.webview.SslErrorHandler (the Heytap browser kernel SDK's export API, not served): the
// members its wrappers over android.webkit.SslErrorHandler implement.
package com.heytap.browser.export.webview;


public abstract class SslErrorHandler {
    public abstract void cancel();
    public abstract void proceed();
}
