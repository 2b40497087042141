package com.heytap.jsbridge.common.api;

/**
 * What a page needs to lay itself out: the status bar height (px) and night mode.
 */
public class WebViewInitInfo {

    private int statusBarHeight;
    private boolean nightMode;

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }
}
