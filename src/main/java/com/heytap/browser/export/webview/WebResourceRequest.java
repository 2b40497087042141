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

    /** The url of the frame that made the request; a system request names none. */
    default String getFrameUrl() {
        return null;
    }

    /** Whether the kernel leaves this request alone; a system request never does. */
    default boolean isKernelIgnore() {
        return false;
    }

    default boolean mayStartNewNavigation() {
        return false;
    }

    default boolean shouldReplaceCurrentEntry() {
        return false;
    }
}
