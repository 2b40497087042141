/*
 * Provides a base observer whose methods all have empty bodies, so a subclass overrides only the
 * load, navigation, rendering and visibility events it needs and inherits no-ops for the rest.
 * Every method receives the IObWebView the event concerns. Nothing here keeps state or calls other
 * members, so event order is set entirely by the caller.
 */
package com.heytap.browser.internal;

import com.heytap.browser.export.extension.IObWebView;

public class WebViewInternalObserver {

    public void didAttachInterstitialPage(IObWebView webView) {}

    public void didChangeThemeColor(IObWebView webView, int color) {}

    public void didDetachInterstitialPage(IObWebView webView) {}

    public void didFailLoad(IObWebView webView, boolean isMainFrame, int errorCode,
                            String description, String failingUrl) {

    }

    public void didFinishLoad(IObWebView webView, long frameId, String validatedUrl, boolean isMainFrame) {}

    /**
     * Two didFinishNavigation overloads exist: this one carries the HTTP status as a String plus a
     * socket port, the next as an int with a description and further fields.
     */
    public void didFinishNavigation(IObWebView webView, String url, boolean isMainFrame,
                                    boolean isErrorPage, boolean hasCommitted,
                                    boolean isSameDocument, boolean isReload, Integer pageTransition,
                                    int errorCode, String httpStatusCode, int socketAddressPort) {}


    /**
     * Overriding only one overload leaves the other a no-op, so events delivered through it are
     * silently dropped.
     */
    public void didFinishNavigation(IObWebView webView,
                                    String url, boolean isMainFrame, boolean isErrorPage,
                                    boolean hasCommitted, boolean isSameDocument,
                                    boolean isReload, Integer pageTransition,
                                    int errorCode, String errorDescription,
                                    int httpStatusCode, String extraInfo,
                                    boolean flag1, int value1,
                                    boolean flag2, int value2,
                                    boolean flag3) { } 

    public void didFirstVisuallyNonEmptyPaint(IObWebView webView) {}

    public void didStartLoading(IObWebView webView, String url) {}

    public void didStartNavigation(IObWebView webView, String url,
                                   boolean isMainFrame,
                                   boolean isErrorPage,
                                   boolean hasCommitted) {

    }

    public void didStopLoading(IObWebView webView, String validatedUrl) {}

    public void documentAvailableInMainFrame(IObWebView webView) {}

    public void documentLoadedInFrame(IObWebView webView, long frameId, boolean isMainFrame) {}

    public void hasEffectivelyFullscreenVideoChange(IObWebView webView, boolean isFullscreen) {}

    public void navigationEntriesDeleted(IObWebView webView) {}

    public void navigationEntryCommitted(IObWebView webView) {}

    /**
     * The boolean arrives as the caller reports it; this base class ignores it like every other
     * argument.
     */
    public void renderProcessGone(IObWebView webView, boolean terminationInitiatedByMe) {}

    public void renderViewReady(IObWebView webView) {}

    public void titleWasSet(IObWebView webView, String title) {}

    public void viewportFitChanged(IObWebView webView, int value) {}

    public void wasHidden(IObWebView webView) {}

    public void wasShown(IObWebView webView) {}

}
