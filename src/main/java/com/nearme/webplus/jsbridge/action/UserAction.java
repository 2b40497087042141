/*
 * Lets page script send two named events, hiding the progress bar and refreshing the page, through
 * JsBridgeUtil.sendSimpleEvent with the current safe-url flag.
 */
package com.nearme.webplus.jsbridge.action;

import android.webkit.JavascriptInterface;

import hybrid.HybridApp;

import util.JsBridgeUtil;

public class UserAction {

    private HybridApp mHybridApp;
    private boolean mIsSafeUrl = false;

    public UserAction(HybridApp hybridApp) {

    }

    /**
     * Starts false; the host sets it, and each event call passes it on.
     */
    public void setIsSafeUrl(boolean isSafeUrl) {
        this.mIsSafeUrl = isSafeUrl;
    }

    @JavascriptInterface
    public void dismissProgressBar() {
        JsBridgeUtil.sendSimpleEvent(null, "dismiss_progerss", mIsSafeUrl);
    }

    @JavascriptInterface
    public void refreshPage() {
        JsBridgeUtil.sendSimpleEvent(null, "refresh_page", mIsSafeUrl);
    }
}
