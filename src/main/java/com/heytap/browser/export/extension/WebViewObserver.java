/*
 * Base class of empty callback methods for WebView events covering visibility, loading,
 * navigation, render process and display changes. Every method here does nothing, so subclasses
 * override only the events they care about. Instances carry no state, and nothing in this class
 * ties one callback to another or fixes the order in which they arrive.
 */
package com.heytap.browser.export.extension;

import com.heytap.browser.export.webview.WebView;

public class WebViewObserver {

    public void wasShown(WebView view) {

    }

    public void wasHidden(WebView view) {

    }

    public void renderProcessGone(WebView view, boolean isCrashed) {

    }

    public void renderViewReady(WebView renderViewHost) {

    }

    public void didFirstVisuallyNonEmptyPaint(WebView view) {
    }

    public void didStartLoading(WebView view, String url) {

    }

    public void didStopLoading(WebView view, String url) {

    }

    public void documentLoadedInFrame(WebView view, long frameId, boolean isMainFrame) {

    }

    public void documentAvailableInMainFrame(WebView view) {

    }

    public void didFinishLoad(WebView view, long frameId, String oldUrl, boolean isMainFrame) {

    }

    /**
     * The two didFinishNavigation overloads are separate methods. Overriding this one does not
     * receive calls made to the longer overload, and the longer overload does not receive calls
     * made to this one.
     */
    public void didFinishNavigation(WebView view, String oldUrl, boolean isMainFrame,
                                    boolean isErrorPage, boolean hasCommitted, boolean isSamePage, boolean isFragmentNavigation,
                                    Integer pageTransition, int errorCode,
                                    String errorDescription, int httpResposeCode) {

    }

    /**
     * Adds request method, referrer, user gesture, texture type, load type, download and secure
     * flags to the shorter overload's data. It has its own empty body, so it must be overridden
     * separately.
     */
    public void didFinishNavigation(WebView view,
                                    String url,
                                    boolean isInMainFrame,
                                    boolean isErrorPage,
                                    boolean hasCommited,
                                    boolean isSamePage,
                                    boolean isDownload,
                                    Integer pageTransition,
                                    int errorCode,
                                    String errorDescription,
                                    int httpRespose,
                                    String method,
                                    boolean hasReferrer,
                                    int textureType,
                                    boolean hasUserGesture,
                                    int loadTyoe,
                                    boolean secure) {

    }

    public void didAttachInterstitialPage(WebView view) {

    }

    public void didDetachInterstitialPage(WebView view) {

    }

    public void didStartNavigation(WebView view, String url,
                                   boolean isInMainFrame, boolean isRendererInverted, boolean isSameDocument) {

    }

    public void navigationEntryCommitted(WebView view) {

    }

    public void navigationEntriesDeleted(WebView view) {

    }

    public void titleWasSet(WebView view, String title) {

    }

    public void didChangeThemeColor(WebView view, int themeColor) {

    }

    public void didFailLoad(WebView view, boolean isInMainFrame, int errorCode, String description, String failingUrl) {

    }

    public void hasEffectivelyFullscreenVideoChange(WebView view, boolean isFullscreen) {

    }

    public void viewportFitChanged(WebView view, int value) {

    }
}
