// Stand-in for com.heytap.browser.export.webview.WebResourceError (the Heytap browser kernel SDK's export API, not served): the
// members its wrappers over android.webkit.WebResourceError implement.
package com.heytap.browser.export.webview;


public abstract class WebResourceError {
    public abstract CharSequence getDescription();
    public abstract int getErrorCode();
}
