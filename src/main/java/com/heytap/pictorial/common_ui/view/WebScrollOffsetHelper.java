/*
 * Turns a web page's scroll position into an offset by subtracting the toolbar, header and bottom
 * inset heights. The result goes to the listener if one is set and is dropped otherwise.
 */
package com.heytap.pictorial.common_ui.view;

import android.app.Activity;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.common_ui.utils.LayoutUtils;

/**
 * 用于监听网页滚动
 */
public class WebScrollOffsetHelper {
    public int headerHeight = 0;
    public int statusBarHeight = 0;
    public int toolbarHeight = 0;
    public int bottomInset = 0;

    public WebScrollListener listener;

    public WebScrollOffsetHelper(Activity activity) {
        statusBarHeight = ScreenUtils.getScreenLongSide(activity);
        bottomInset = LayoutUtils.getNavigationBarHeight(activity);
    }

    /**
     * For y = 500 with header 200, toolbar 0 and inset 100 the result is 200. It goes negative
     * while y is below the sum of the three.
     */
    public final int subtractInsets(int y) {
        return y - (this.toolbarHeight + this.headerHeight + this.bottomInset);
    }

    public void onWebScrolled(int y) {
        y = subtractInsets(y);
        notifyListener(y);
    }

    public final void notifyListener(int offset) {
        if (listener != null) {
            listener.onWebScroll(offset);
        }
    }

    /**
     * A new header height is not pushed to the listener; it only affects the next onWebScrolled.
     */
    public void setHeaderHeight(int height) {
        if (headerHeight == height) {
            return;
        }
        headerHeight = height;
    }

    public void setListener(WebScrollListener listener) {
        this.listener = listener;
    }

    public interface WebScrollListener {
        void onWebScroll(int offset);
    }
}
