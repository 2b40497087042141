// Stand-in for com.heytap.browser.export.webview.HttpAuthHandler (the Heytap browser kernel SDK's export API, not served): the
// members its wrappers over android.webkit.HttpAuthHandler implement.
package com.heytap.browser.export.webview;


public abstract class HttpAuthHandler {
    public abstract void cancel();
    public abstract void proceed(String username, String password);
    public abstract boolean useHttpAuthUsernamePassword();
}
