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
        void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting);
    }

    /** Told when the kernel's view draws a new picture. */
    interface PictureListener {
        void onNewPicture(IObWebView webView, android.graphics.Picture picture);
    }

    /** Called back once the kernel has drawn the state of a visual-state request. */
    abstract class VisualStateCallback {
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
        void preparePopupMenu(IObWebView view, int type, android.view.Menu menu, android.view.ActionMode actionMode,
                              com.heytap.browser.export.extension.ISelectionPopupResponse response);

        void showPopupMenu(IObWebView view, int type, android.graphics.Rect anchorRect, android.view.ActionMode actionMode,
                           com.heytap.browser.export.extension.ISelectionPopupResponse response);

        void hidePopupMenu(IObWebView view, int type);
    }

    /** Told by the kernel of page loads and views, for statistics. */
    interface StatisticClient {
        void onMainFrameNetworkStart(IObWebView view, String host, boolean protocol);
        void onMainFrameNetworkResponse(IObWebView view, boolean isMainFrame, boolean isSecure, String host, String mime, boolean error, boolean abort);
        void onMainFrameNetworkComplete(IObWebView view, boolean isMainFrame, boolean isSecure, String host, String mime, boolean error, boolean abort);
        void onPageViewInit(IObWebView view, int count, String host, boolean isBusinessContent, boolean isHtml, boolean isSecure);
        void onPageViewStart(IObWebView view, int count, String host, boolean isBusinessContent, boolean isHtml, boolean isSecure, int progress, boolean isForward);
        void onPageViewResult(IObWebView view, int count, String host, boolean isBusinessContent, boolean isHtml, boolean isSecure, int progress, boolean isForward, boolean forceTerminate, int terminate, boolean isSlowly);
        void onUserEventTracking(IObWebView view, String category);
        void onPageViewVisible(IObWebView view, String title, String host, boolean isSecure, boolean isError);
        void onNavigatedBySwapCore(IObWebView view, String entryKey, String url, String mime, boolean isNewTitle, long timestamp);
        void onNavigatedCancel(IObWebView view);
    }

    // The kernel web view's own calls, as the exported WebView hands them on.
    boolean BlockAdvertisement(ValueCallback<AdBlockParams> p0);
    void activeLinkAnchorCopyOrPaste();
    void addFullScreenView(View p0);
    void addJavascriptInterface(Object p0, String p1);
    void addObserver(WebViewInternalObserver p0);
    boolean canGoBack();
    boolean canGoBackOrForward(int p0);
    boolean canGoForward();
    boolean canZoomIn();
    boolean canZoomOut();
    void capture(ValueCallback<Bitmap> p0);
    Picture capturePicture();
    void clearCache(boolean p0);
    void clearFormData();
    void clearHistory();
    void clearMatches();
    void clearSslPreferences();
    void clearView();
    void clearWebAppCache();
    void clearWebResourceCache();
    WebBackForwardList copyBackForwardList();
    PrintDocumentAdapter createPrintDocumentAdapter(String p0);
    void destroy();
    void documentHasImages(Message p0);
    void drawFrameOffScreen();
    void evaluateJavascript(String p0, ValueCallback<String> p1);
    int findAll(String p0);
    void findAllAsync(String p0);
    void findNext(boolean p0);
    void flingScroll(int p0, int p1);
    void forceWebViewRepaint();
    void freeMemory();
    SslCertificate getCertificate();
    int getContentHeight();
    Bitmap getFavicon();
    HitTestResult getHitTestResult();
    String[] getHttpAuthUsernamePassword(String p0, String p1);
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
    Object getTextClassifier();
    String getTitle();
    String getUrl();
    View getView();
    Looper getWebViewLooper();
    View getZoomControls();
    void goBack();
    void goBackOrForward(int p0);
    void goForward();
    boolean hasSelection();
    void hidePopupsAndClearSelection();
    void invokeZoomPicker();
    boolean isDestroyed();
    boolean isPaused();
    boolean isPrivateBrowsingEnabled();
    boolean isRenderProcessAlive();
    void loadData(String p0, String p1, String p2);
    void loadDataWithBaseURL(String p0, String p1, String p2, String p3, String p4);
    void loadUrl(String p0);
    void loadUrl(String p0, Map<String, String> p1);
    void onBottomPaddingHeightChanged(int p0, boolean p1);
    void onColorModeChanged(boolean p0);
    void onMultiWindowModeChanged(boolean p0);
    void onPause();
    void onResume();
    boolean overlayHorizontalScrollbar();
    boolean overlayVerticalScrollbar();
    boolean pageDown(boolean p0);
    boolean pageUp(boolean p0);
    void paste();
    void pauseTimers();
    void postUrl(String p0, byte[] p1);
    void postVisualStateCallback(long p0, VisualStateCallback p1);
    void preconnectProbableUrl(String p0);
    void prefetchUrlList(String[] p0);
    void preload();
    void preloadResourceList(String[] p0);
    void reload();
    void removeFullScreenView(View p0);
    void removeJavascriptInterface(String p0);
    void removeObserver(WebViewInternalObserver p0);
    void requestFocusNodeHref(Message p0);
    boolean requestImageDataBySize(int p0, int p1, ValueCallback<byte[]> p2);
    boolean requestImageDataByUrl(String p0, ValueCallback<byte[]> p1);
    void requestImageRef(Message p0);
    WebBackForwardList restoreState(Bundle p0);
    void resumeTimers();
    void savePage(String p0);
    void savePage(String p0, ValueCallback<String> p1);
    void savePassword(String p0, String p1, String p2);
    WebBackForwardList saveState(Bundle p0);
    void saveWebArchive(String p0);
    void saveWebArchive(String p0, boolean p1, ValueCallback<String> p2);
    void selectParagraph();
    void selectSentence();
    void setAutofillClient(AutofillClient p0);
    void setCertificate(SslCertificate p0);
    void setContextMenuClient(ContextMenuClient p0);
    void setControlsBarsClient(ControlsBarClient p0);
    void setDefaultRendererColor(int p0);
    void setDownloadListener(DownloadListener p0);
    void setFindControlsHeight(int p0);
    void setFindListener(FindListener p0);
    void setHasHomePage(boolean p0);
    void setHorizontalScrollbarOverlay(boolean p0);
    void setHttpAuthUsernamePassword(String p0, String p1, String p2, String p3);
    void setIgnoreLandscapeChange(boolean p0);
    void setInitialScale(int p0);
    void setIsForeground(boolean p0);
    void setMapTrackballToArrowKeys(boolean p0);
    void setMetaExtensionClient(MetaExtensionClient p0);
    void setNavigationEntryListener(NavigationEntryListener p0);
    void setNetworkAvailable(boolean p0);
    void setPictureListener(PictureListener p0);
    void setPreDNSList(String[] p0);
    void setRendererPriorityPolicy(int p0, boolean p1);
    void setSelectionClient(SelectionClient p0);
    void setStatisticClient(StatisticClient p0);
    void setSwipeBackforwardClient(SwipeBackforwardClient p0);
    void setTabId(int p0);
    void setTextClassifier(TextClassifier p0);
    void setTextSearchColor(int p0, int p1, int p2);
    void setVerticalScrollbarOverlay(boolean p0);
    void setVideoViewClient(VideoViewClient p0);
    void setWebChromeClient(IWebChromeClient p0);
    void setWebViewCallbackClient(WebViewCallbackClient p0);
    void setWebViewClient(IWebViewClient p0);
    boolean showFindDialog(String p0, boolean p1);
    void stopLoading();
    void super_computeScroll();
    boolean super_dispatchTouchEvent(MotionEvent p0);
    int super_getScrollX();
    int super_getScrollY();
    boolean super_onInterceptTouchEvent(MotionEvent p0);
    void super_onOverScrolled(int p0, int p1, boolean p2, boolean p3);
    void super_onScrollChanged(int p0, int p1, int p2, int p3);
    boolean super_onTouchEvent(MotionEvent p0);
    boolean super_overScrollBy(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, boolean p8);
    void updateBrowserControlsState(int p0, int p1, boolean p2);
    void zoomBy(float p0);
    boolean zoomIn();
    boolean zoomOut();
}
