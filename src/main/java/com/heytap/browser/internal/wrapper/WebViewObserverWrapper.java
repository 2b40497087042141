/*
 * Adapts the browser's internal observer callbacks to a public WebViewObserver. Each override
 * drops the IObWebView it receives and passes the WebView captured at construction instead, with
 * every other argument forwarded unchanged and in the same order. The two fields are set once in
 * the constructor and never change, and each callback becomes a no-op when no observer was
 * supplied.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.extension.WebViewObserver;
import com.heytap.browser.export.webview.WebView;
import com.heytap.browser.internal.WebViewInternalObserver;

public class WebViewObserverWrapper extends WebViewInternalObserver {

    /**
     * The view reported to the observer in every callback, whichever IObWebView the internal side
     * passes in.
     */
    private WebView mWebView;
    /**
     * May be null; each callback checks it before forwarding, so a wrapper built without an
     * observer silently drops all events.
     */
    private WebViewObserver mWebViewObserver;

    /**
     * Stores both references as given, with no null checks; the webView argument is not checked
     * anywhere in this class either.
     */
    public WebViewObserverWrapper(WebView webView, WebViewObserver webViewObserver) {
        mWebView = webView;
        mWebViewObserver = webViewObserver;
    }

    @Override
    public void didAttachInterstitialPage(IObWebView view) {
        if (mWebViewObserver != null) {
            // The view parameter is ignored here and in every other override; observers always
            // receive mWebView.
            mWebViewObserver.didAttachInterstitialPage(mWebView);
        }
    }

    @Override
    public void didChangeThemeColor(IObWebView view, int newColor) {
        if (mWebViewObserver != null) {
            mWebViewObserver.didChangeThemeColor(mWebView, newColor);
        }
    }

    @Override
    public void didDetachInterstitialPage(IObWebView view) {
        if (mWebViewObserver != null) {
            mWebViewObserver.didDetachInterstitialPage(mWebView);
        }
    }

    @Override
    public void didFailLoad(IObWebView view, boolean isMainFrame, int errorCode, String description,
            String failingUrl) {
        if (mWebViewObserver != null) {
            mWebViewObserver.didFailLoad(mWebView, isMainFrame, errorCode, description, failingUrl);
        }
    }

    @Override
    public void didFinishLoad(IObWebView view, long frameId, String validatedUrl,
            boolean isMainFrame) {
        if (mWebViewObserver != null) {
            mWebViewObserver.didFinishLoad(mWebView, frameId, validatedUrl, isMainFrame);
        }
    }

    @Override
    public void didFinishNavigation(IObWebView webView, String url, boolean isInMainFrame,
            boolean isErrorPage,
            boolean hasCommited, boolean isSameDocument, boolean isFragmentNavigation,
            Integer pageTransitionCore, int errorCode, String errorDescritpion, int httpStatusCode) {
        if (mWebViewObserver != null) {
            // The shorter overload forwards to the observer's matching eleven-argument form, and
            // pageTransitionCore is passed through as the boxed Integer it arrived as.
            mWebViewObserver.didFinishNavigation(mWebView, url, isInMainFrame, isErrorPage,
                    hasCommited, isSameDocument, isFragmentNavigation, pageTransitionCore, errorCode,
                    errorDescritpion, httpStatusCode);
        }
    }

    @Override
    public void didFinishNavigation(IObWebView webView, String url, boolean isInMainFrame,
            boolean isErrorPage,
            boolean hasCommited, boolean isSameDocument, boolean isFragmentNavigation,
            Integer pageTransitionCore, int errorCode, String errorDescritpion, int httpStatusCode,
            String referrer, boolean hasUserGesture, int userGestureState, boolean isNoOpUpload,
            int linkErrorPageState, boolean needsPreviewReloadState) {
        if (mWebViewObserver != null) {
            // The longer overload carries six extra values (referrer, gesture and error-page
            // state) and forwards to the observer's matching overload, not the short one.
            mWebViewObserver.didFinishNavigation(mWebView, url, isInMainFrame, isErrorPage,
                    hasCommited, isSameDocument, isFragmentNavigation, pageTransitionCore, errorCode,
                    errorDescritpion, httpStatusCode, referrer, hasUserGesture, userGestureState, isNoOpUpload,
                    linkErrorPageState, needsPreviewReloadState);
        }
    }

    @Override
    public void didFirstVisuallyNonEmptyPaint(IObWebView view) {
        if (mWebViewObserver != null) {
            mWebViewObserver.didFirstVisuallyNonEmptyPaint(mWebView);
        }
    }

    @Override
    public void didStartLoading(IObWebView view, String url) {
        if (mWebViewObserver != null) {
            mWebViewObserver.didStartLoading(mWebView, url);
        }
    }

    @Override
    public void didStartNavigation(IObWebView webView, String url, boolean isInMainFrame,
            boolean isErrorPage,
            boolean hasCommited) {
        if (mWebViewObserver != null) {
            mWebViewObserver.didStartNavigation(mWebView, url, isInMainFrame, isErrorPage,
                    hasCommited);
        }
    }

    @Override
    public void didStopLoading(IObWebView view, String url) {
        if (mWebViewObserver != null) {
            mWebViewObserver.didStopLoading(mWebView, url);
        }
    }

    @Override
    public void documentAvailableInMainFrame(IObWebView view) {
        if (mWebViewObserver != null) {
            mWebViewObserver.documentAvailableInMainFrame(mWebView);
        }
    }

    @Override
    public void documentLoadedInFrame(IObWebView view, long frameId, boolean isMainFrame) {
        if (mWebViewObserver != null) {
            mWebViewObserver.documentLoadedInFrame(mWebView, frameId, isMainFrame);
        }
    }

    @Override
    public void hasEffectivelyFullscreenVideoChange(IObWebView view, boolean isFullscreen) {
        if (mWebViewObserver != null) {
            mWebViewObserver.hasEffectivelyFullscreenVideoChange(mWebView, isFullscreen);
        }
    }

    @Override
    public void navigationEntriesDeleted(IObWebView view) {
        if (mWebViewObserver != null) {
            mWebViewObserver.navigationEntriesDeleted(mWebView);
        }
    }

    @Override
    public void navigationEntryCommitted(IObWebView view) {
        if (mWebViewObserver != null) {
            mWebViewObserver.navigationEntryCommitted(mWebView);
        }
    }

    @Override
    public void renderProcessGone(IObWebView view, boolean isRenderGone) {
        if (mWebViewObserver != null) {
            // The isRenderGone flag is passed through as received; the wrapper keeps no state of
            // its own about the render process.
            mWebViewObserver.renderProcessGone(mWebView, isRenderGone);
        }
    }

    @Override
    public void renderViewReady(IObWebView view) {
        if (mWebViewObserver != null) {
            mWebViewObserver.renderViewReady(mWebView);
        }
    }

    @Override
    public void titleWasSet(IObWebView view, String title) {
        if (mWebViewObserver != null) {
            mWebViewObserver.titleWasSet(mWebView, title);
        }
    }

    @Override
    public void viewportFitChanged(IObWebView view, int value) {
        if (mWebViewObserver != null) {
            mWebViewObserver.viewportFitChanged(mWebView, value);
        }
    }

    @Override
    public void wasHidden(IObWebView view) {
        if (mWebViewObserver != null) {
            mWebViewObserver.wasHidden(mWebView);
        }
    }

    @Override
    public void wasShown(IObWebView view) {
        if (mWebViewObserver != null) {
            mWebViewObserver.wasShown(mWebView);
        }
    }
}
