// Stand-in for com.heytap.browser.export.webview.RenderProcessGoneDetail (the Heytap browser kernel SDK's export API, not served): the
// members its wrappers over android.webkit.RenderProcessGoneDetail implement.
package com.heytap.browser.export.webview;


public abstract class RenderProcessGoneDetail {
    public abstract boolean didCrash();
    public abstract int rendererPriorityAtExit();
}
