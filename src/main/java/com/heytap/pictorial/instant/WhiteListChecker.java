package com.heytap.pictorial.instant;

import android.content.Context;

/**
 * Whether a page may use the download bridge: its url is on the instant white list (the list
 * InstantWhiteListController marks links from).
 */
public final class WhiteListChecker {
    private static final WhiteListChecker INSTANCE = new WhiteListChecker();

    private WhiteListChecker() {
    }

    public static WhiteListChecker getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isInWhiteList(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        return InstantWhiteListController.INSTANCE.markIfWhiteListed(url).contains("_SWL_=1");
    }
}
