// Stand-in for com.heytap.browser.export.webview.SafeBrowsingResponse (the Heytap browser kernel SDK's export API, not served): the
// members its wrappers over android.webkit.SafeBrowsingResponse implement.
package com.heytap.browser.export.webview;


public abstract class SafeBrowsingResponse {
    public abstract void backToSafety(boolean report);
    public abstract void proceed(boolean report);
    public abstract void showInterstitial(boolean report);
}
