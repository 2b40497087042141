/*
 * Declares the full call surface of a kernel web view together with the listener and client types
 * it accepts. Callers register clients (chrome, view client, selection, statistics, find, picture)
 * through setter methods, and the view calls back into them. Asynchronous results such as bitmap
 * captures, script evaluation, saved pages and image data arrive through a ValueCallback instead
 * of a return value. The super_-prefixed methods take the same arguments as View's scroll and
 * touch handlers, such as onTouchEvent and overScrollBy.
 */
package com.heytap.browser.export.extension;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.print.PrintDocumentAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.textclassifier.TextClassifier;

import com.heytap.browser.export.webview.DownloadListener;
import com.heytap.browser.export.webview.ValueCallback;
import com.heytap.browser.export.webview.WebBackForwardList;
import com.heytap.browser.internal.WebViewInternalObserver;
import com.heytap.browser.internal.interfaces.IWebChromeClient;
import com.heytap.browser.internal.interfaces.IWebSettings;
import com.heytap.browser.internal.interfaces.IWebViewClient;

import java.util.Map;

/**
 * The browser kernel's web view, as the SDK hands it out through ObWebViewProxy (the kernel makes
 * the object; this side only holds it).
 */
public interface IObWebView {

    /** Told of find-in-page results as the kernel counts them. */
    interface FindListener {
        /**
         * The parameters pair the position of the active match with the total match count, plus a
         * flag that says whether counting has finished, so a listener may be called several times
         * for one search.
         */
        void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting);
    }

    /** Told when the kernel's view draws a new picture. */
    interface PictureListener {
        /**
         * The listener receives the view along with the new Picture, so one listener can serve
         * several views.
         */
        void onNewPicture(IObWebView webView, android.graphics.Picture picture);
    }

    /** Called back once the kernel has drawn the state of a visual-state request. */
    abstract class VisualStateCallback {
        /**
         * postVisualStateCallback takes the same long requestId, which lets one callback object
         * tell several pending requests apart.
         */
        public abstract void onComplete(long requestId);
    }

    /** What lies under a hit point: its type and the extra (url, text) it carries. */
    interface HitTestResult {
        String getExtra();

        int getType();
    }

    /** The kernel's handle on an app's autofill client (ObAutofillClient). */
    interface AutofillClient {
    }

    /** The kernel's handle on an app's context menu client (ObContextMenuClient). */
    interface ContextMenuClient {
    }

    /** The kernel's handle on an app's meta extension client (ObMetaExtensionClient). */
    interface MetaExtensionClient {
    }

    /** Told by the kernel to prepare, show and hide a text selection popup. */
    interface SelectionClient {
        /**
         * Each popup call passes the view, an int popup type and the ActionMode, along with an
         * ISelectionPopupResponse that the client uses to answer the kernel.
         */
        void preparePopupMenu(IObWebView view, int type, android.view.Menu menu, android.view.ActionMode actionMode,
                              com.heytap.browser.export.extension.ISelectionPopupResponse response);

        void showPopupMenu(IObWebView view, int type, android.graphics.Rect anchorRect, android.view.ActionMode actionMode,
                           com.heytap.browser.export.extension.ISelectionPopupResponse response);

        /**
         * Hiding needs only the view and the popup type, with no menu, anchor or response.
         */
        void hidePopupMenu(IObWebView view, int type);
    }

    /** Told by the kernel of page loads and views, for statistics. */
    interface StatisticClient {
        /**
         * Every statistics method receives the reporting view first, so one client can be shared
         * by several views.
         */
        void onMainFrameNetworkStart(IObWebView view, String host, boolean protocol);
        void onMainFrameNetworkResponse(IObWebView view, boolean isMainFrame, boolean isSecure, String host, String mime, boolean error, boolean abort);
        void onMainFrameNetworkComplete(IObWebView view, boolean isMainFrame, boolean isSecure, String host, String mime, boolean error, boolean abort);
        void onPageViewInit(IObWebView view, int count, String host, boolean isBusinessContent, boolean isHtml, boolean isSecure);
        void onPageViewStart(IObWebView view, int count, String host, boolean isBusinessContent, boolean isHtml, boolean isSecure, int progress, boolean isForward);
        /**
         * This takes all of onPageViewStart's arguments plus forceTerminate, an int terminate code
         * and isSlowly.
         */
        void onPageViewResult(IObWebView view, int count, String host, boolean isBusinessContent, boolean isHtml, boolean isSecure, int progress, boolean isForward, boolean forceTerminate, int terminate, boolean isSlowly);
        void onUserEventTracking(IObWebView view, String category);
        void onPageViewVisible(IObWebView view, String title, String host, boolean isSecure, boolean isError);
        void onNavigatedBySwapCore(IObWebView view, String entryKey, String url, String mime, boolean isNewTitle, long timestamp);
        void onNavigatedCancel(IObWebView view);
    }

    // The kernel web view's own calls, as the exported WebView hands them on.
    boolean BlockAdvertisement(ValueCallback<AdBlockParams> callback);
    void activeLinkAnchorCopyOrPaste();
    void addFullScreenView(View view);
    /**
     * The name given here is the key that removeJavascriptInterface later takes to detach the same
     * object.
     */
    void addJavascriptInterface(Object object, String name);
    /**
     * This is paired with removeObserver, which takes the same WebViewInternalObserver type.
     */
    void addObserver(WebViewInternalObserver wrapper);
    boolean canGoBack();
    /**
     * This takes the same int step count as goBackOrForward, so callers can check a move before
     * making it.
     */
    boolean canGoBackOrForward(int steps);
    boolean canGoForward();
    boolean canZoomIn();
    boolean canZoomOut();
    /**
     * This returns nothing, and the Bitmap arrives later through the callback, unlike
     * capturePicture, which returns a Picture at once.
     */
    void capture(ValueCallback<Bitmap> callback);
    Picture capturePicture();
    void clearCache(boolean includeDiskFiles);
    void clearFormData();
    void clearHistory();
    void clearMatches();
    void clearSslPreferences();
    void clearView();
    void clearWebAppCache();
    void clearWebResourceCache();
    WebBackForwardList copyBackForwardList();
    PrintDocumentAdapter createPrintDocumentAdapter(String documentName);
    void destroy();
    void documentHasImages(Message response);
    void drawFrameOffScreen();
    /**
     * The method returns before the script result arrives; the result string comes only through
     * resultCallback.
     */
    void evaluateJavascript(String script, ValueCallback<String> resultCallback);
    int findAll(String text);
    /**
     * findAll returns a count directly, while this variant returns nothing, so its results can
     * only reach a FindListener registered through setFindListener.
     */
    void findAllAsync(String find);
    void findNext(boolean forward);
    void flingScroll(int vx, int vy);
    void forceWebViewRepaint();
    void freeMemory();
    SslCertificate getCertificate();
    int getContentHeight();
    Bitmap getFavicon();
    HitTestResult getHitTestResult();
    /**
     * This returns a String array for a host and realm pair, the same pair
     * setHttpAuthUsernamePassword stores under.
     */
    String[] getHttpAuthUsernamePassword(String host, String realm);
    String getMetaDescription();
    NavigationController getNavigationController();
    String getOriginalUrl();
    int getProgress();
    android.view.ViewGroup getRealView();
    boolean getRendererPriorityWaivedWhenNotVisible();
    int getRendererRequestedPriority();
    float getScale();
    String getSelectedText();
    IWebSettings getSettings();
    int getTabId();
    /**
     * This returns Object even though setTextClassifier takes a TextClassifier, so callers must
     * cast the result.
     */
    Object getTextClassifier();
    String getTitle();
    String getUrl();
    View getView();
    Looper getWebViewLooper();
    View getZoomControls();
    void goBack();
    void goBackOrForward(int steps);
    void goForward();
    boolean hasSelection();
    void hidePopupsAndClearSelection();
    void invokeZoomPicker();
    boolean isDestroyed();
    boolean isPaused();
    boolean isPrivateBrowsingEnabled();
    boolean isRenderProcessAlive();
    void loadData(String data, String mimeType, String encoding);
    /**
     * This adds a base URL and a history URL to the data, MIME type and encoding that loadData
     * takes.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
    void loadUrl(String url);
    /**
     * This overload adds extra request headers as a name-to-value map.
     */
    void loadUrl(String url, Map<String, String> additionalHttpHeaders);
    void onBottomPaddingHeightChanged(int newHeight, boolean needToSave);
    void onColorModeChanged(boolean isDark);
    void onMultiWindowModeChanged(boolean isInMultiWindowMode);
    void onPause();
    void onResume();
    boolean overlayHorizontalScrollbar();
    boolean overlayVerticalScrollbar();
    boolean pageDown(boolean bottom);
    boolean pageUp(boolean top);
    void paste();
    void pauseTimers();
    void postUrl(String url, byte[] postData);
    void postVisualStateCallback(long requestId, VisualStateCallback callback);
    void preconnectProbableUrl(String url);
    void prefetchUrlList(String[] urls);
    void preload();
    void preloadResourceList(String[] urls);
    void reload();
    void removeFullScreenView(View view);
    void removeJavascriptInterface(String name);
    void removeObserver(WebViewInternalObserver internalObserver);
    void requestFocusNodeHref(Message hrefMsg);
    /**
     * Both image requests return a boolean at once and deliver the image bytes later through the
     * callback.
     */
    boolean requestImageDataBySize(int maxSize, int minChars, ValueCallback<byte[]> callback);
    boolean requestImageDataByUrl(String url, ValueCallback<byte[]> callback);
    void requestImageRef(Message msg);
    /**
     * saveState and restoreState both work through a Bundle and both return a WebBackForwardList.
     */
    WebBackForwardList restoreState(Bundle inState);
    void resumeTimers();
    void savePage(String path);
    /**
     * The overloads that take a ValueCallback report a String result asynchronously; the plain
     * overloads return nothing.
     */
    void savePage(String path, ValueCallback<String> callback);
    void savePassword(String host, String username, String password);
    WebBackForwardList saveState(Bundle outState);
    void saveWebArchive(String filename);
    void saveWebArchive(String filename, boolean autoname, ValueCallback<String> callback);
    void selectParagraph();
    void selectSentence();
    /**
     * setAutofillClient, setContextMenuClient and setMetaExtensionClient take the nested
     * method-less interfaces declared above, because those shadow the same-named classes in this
     * package, so an instance of the package classes cannot be passed here directly.
     */
    void setAutofillClient(AutofillClient client);
    void setCertificate(SslCertificate certificate);
    void setContextMenuClient(ContextMenuClient client);
    void setControlsBarsClient(ControlsBarClient client);
    void setDefaultRendererColor(int color);
    void setDownloadListener(DownloadListener listener);
    void setFindControlsHeight(int pixels);
    void setFindListener(FindListener listener);
    void setHasHomePage(boolean has);
    void setHorizontalScrollbarOverlay(boolean overlay);
    void setHttpAuthUsernamePassword(String host, String realm, String username, String password);
    void setIgnoreLandscapeChange(boolean ignore);
    void setInitialScale(int scalePercent);
    void setIsForeground(boolean set);
    void setMapTrackballToArrowKeys(boolean setMap);
    void setMetaExtensionClient(MetaExtensionClient client);
    void setNavigationEntryListener(NavigationEntryListener listener);
    void setNetworkAvailable(boolean networkUp);
    void setPictureListener(PictureListener listener);
    void setPreDNSList(String[] hosts);
    void setRendererPriorityPolicy(int rendererRequestedPriority, boolean waivedWhenNotVisible);
    void setSelectionClient(SelectionClient client);
    void setStatisticClient(StatisticClient client);
    void setSwipeBackforwardClient(SwipeBackforwardClient client);
    void setTabId(int id);
    void setTextClassifier(TextClassifier textClassifier);
    void setTextSearchColor(int textColor, int highlightColor, int hittedColor);
    void setVerticalScrollbarOverlay(boolean overlay);
    void setVideoViewClient(VideoViewClient client);
    /**
     * This takes the internal IWebChromeClient type, and setWebViewClient likewise takes
     * IWebViewClient, not the android.webkit client classes.
     */
    void setWebChromeClient(IWebChromeClient client);
    void setWebViewCallbackClient(WebViewCallbackClient client);
    void setWebViewClient(IWebViewClient client);
    boolean showFindDialog(String find, boolean showIme);
    void stopLoading();
    void super_computeScroll();
    boolean super_dispatchTouchEvent(MotionEvent ev);
    int super_getScrollX();
    int super_getScrollY();
    boolean super_onInterceptTouchEvent(MotionEvent ev);
    void super_onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    void super_onScrollChanged(int l, int t, int oldl, int oldt);
    boolean super_onTouchEvent(MotionEvent ev);
    /**
     * This has the same nine arguments, in the same order, as View.overScrollBy.
     */
    boolean super_overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
    void updateBrowserControlsState(int constraints, int current, boolean animate);
    void zoomBy(float zoomFactor);
    boolean zoomIn();
    boolean zoomOut();
}
