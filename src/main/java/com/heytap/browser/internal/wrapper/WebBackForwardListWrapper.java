/*
 * Views a platform back-forward list through the exported WebBackForwardList type, with index and
 * size read straight from the wrapped list.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.export.webview.WebBackForwardList;
import com.heytap.browser.export.webview.WebHistoryItem;

public class WebBackForwardListWrapper extends WebBackForwardList {

    private android.webkit.WebBackForwardList mObList;

    public WebBackForwardListWrapper(android.webkit.WebBackForwardList list) {
        mObList = list;
    }

    @Override
    protected WebBackForwardList clone() {
        return (WebBackForwardList) ReflectUtils.invokeMethod(mObList, "clone");
    }

    @Override
    public int getCurrentIndex() {
        return mObList.getCurrentIndex();
    }

    @Override
    public WebHistoryItem getCurrentItem() {
        return new WebHistoryItemWrapper(mObList.getCurrentItem());
    }

    @Override
    public WebHistoryItem getItemAtIndex(int i) {
        return new WebHistoryItemWrapper(mObList.getItemAtIndex(i));
    }

    @Override
    public int getSize() {
        return mObList.getSize();
    }
}
