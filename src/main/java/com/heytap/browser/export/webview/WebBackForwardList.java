// Stand-in for com.heytap.browser.export.webview.WebBackForwardList (the Heytap browser kernel SDK's export API, not served): the
// members its wrappers over android.webkit.WebBackForwardList implement.
package com.heytap.browser.export.webview;

import com.heytap.browser.export.extension.ReflectUtils;

public abstract class WebBackForwardList {
    public abstract int getCurrentIndex();
    public abstract WebHistoryItem getCurrentItem();
    public abstract WebHistoryItem getItemAtIndex(int i);
    public abstract int getSize();
}
