/*
 * Reads a platform history item's URLs, title and favicon through the exported WebHistoryItem
 * type.
 */
package com.heytap.browser.internal.wrapper;

import android.graphics.Bitmap;

import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.export.webview.WebHistoryItem;

public class WebHistoryItemWrapper extends WebHistoryItem {

    private android.webkit.WebHistoryItem mObItem;

    public WebHistoryItemWrapper(android.webkit.WebHistoryItem item) {
        mObItem = item;
    }

    @Override
    protected WebHistoryItem clone() {
        return (WebHistoryItem) ReflectUtils.invokeMethod(mObItem, "clone");
    }

    @Override
    public Bitmap getFavicon() {
        return mObItem.getFavicon();
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getOriginalUrl() {
        return mObItem.getOriginalUrl();
    }

    @Override
    public String getTitle() {
        return mObItem.getTitle();
    }

    @Override
    public String getUrl() {
        return mObItem.getUrl();
    }
}
