// Stand-in for com.heytap.browser.export.webview.WebResourceRequest (the Heytap browser kernel SDK's export API, not served): the
// members its wrappers over android.webkit.WebResourceRequest implement.
package com.heytap.browser.export.webview;

import android.net.Uri;
import java.util.Map;

public interface WebResourceRequest {
    String getMethod();
    Map<String, String> getRequestHeaders();
    Uri getUrl();
    boolean hasGesture();
    boolean isForMainFrame();
    boolean isRedirect();
}
