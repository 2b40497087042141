package com.heytap.pictorial.ui;

import android.content.Context;

import com.heytap.pictorial.ui.web.AndroidJsBridge;

/**
 * Follows whether the detail page's content has been scrolled past the header: the offset is
 * where the content starts (the header's height less the status bar). The page's bridge is kept
 * with it; nothing in the tree reads the state from it yet.
 */
public class ScrollHelper {
    private final Context context;
    private int offset;
    private AndroidJsBridge androidInterface;
    private boolean pastHeader;

    public ScrollHelper(Context context) {
        this.context = context;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void bindAndroidInterface(AndroidJsBridge androidInterface) {
        this.androidInterface = androidInterface;
    }

    public void onScrolled(int scrollY) {
        pastHeader = scrollY >= offset;
    }
}
