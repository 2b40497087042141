// Stand-in for com.heytap.browser.export.webview.WebHistoryItem (the Heytap browser kernel SDK's export API, not served): the
// members its wrappers over android.webkit.WebHistoryItem implement.
package com.heytap.browser.export.webview;

import android.graphics.Bitmap;
import com.heytap.browser.export.extension.ReflectUtils;

public abstract class WebHistoryItem {
    public abstract Bitmap getFavicon();
    public abstract int getId();
    public abstract String getOriginalUrl();
    public abstract String getTitle();
    public abstract String getUrl();
}
