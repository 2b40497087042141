/*
 * Presents an android.webkit-style WebView API as a FrameLayout that hosts one of two engines: a
 * kernel object created through ObWebViewProxy and kept as mObWebView, or, when that cannot be
 * obtained, an InnerSystemWebView built on the platform WebView. init chooses the engine while the
 * view is being constructed and adds the engine's view so it fills the layout. Most instance
 * methods then forward to whichever engine field is set, wrapping clients and listeners in adapter
 * classes, and return a default such as null, false, 0 or an empty string when neither engine
 * applies or the platform API level is too low. Static methods branch on
 * ObSdk.isUsingSystemWebView() instead of on any instance's fields. Scroll and touch hooks of the
 * system view go to a WebViewCallbackClient when one is set, and the super_* methods let that
 * client reach the base behavior.
 */
package com.heytap.browser.export.webview;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.print.PrintDocumentAdapter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.textclassifier.TextClassifier;
import android.widget.FrameLayout;

import com.heytap.browser.export.extension.AdBlockParams;
import com.heytap.browser.export.extension.AutofillClient;
import com.heytap.browser.export.extension.ContextMenuClient;
import com.heytap.browser.export.extension.ControlsBarClient;
import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.extension.MetaExtensionClient;
import com.heytap.browser.export.extension.NavigationController;
import com.heytap.browser.export.extension.NavigationEntryListener;
import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.export.extension.SelectionClient;
import com.heytap.browser.export.extension.StatisticClient;
import com.heytap.browser.export.extension.SwipeBackforwardClient;
import com.heytap.browser.export.extension.VideoViewClient;
import com.heytap.browser.export.extension.WebViewCallbackClient;
import com.heytap.browser.export.extension.WebViewObserver;
import com.heytap.browser.export.extension.proxy.ObWebViewProxy;
import com.heytap.browser.internal.ObAutofillClient;
import com.heytap.browser.internal.ObContextMenuClient;
import com.heytap.browser.internal.ObMetaExtensionClient;
import com.heytap.browser.internal.ObSelectionClient;
import com.heytap.browser.internal.ObStatisticClient;
import com.heytap.browser.internal.ObWebChromeClient;
import com.heytap.browser.internal.ObWebViewClient;
import com.heytap.browser.internal.SdkLogger;
import com.heytap.browser.internal.SysWebChromeClient;
import com.heytap.browser.internal.SysWebViewClient;
import com.heytap.browser.internal.SystemApi;
import com.heytap.browser.internal.WebViewInternalObserver;
import com.heytap.browser.internal.wrapper.DownloadListenerWrapper;
import com.heytap.browser.internal.wrapper.FindListenerWrapper;
import com.heytap.browser.internal.wrapper.HitTestResultWrapper;
import com.heytap.browser.internal.wrapper.ObFindListenerWrapper;
import com.heytap.browser.internal.wrapper.ObPictureListenerWrapper;
import com.heytap.browser.internal.wrapper.ObVisualStateCallbackWrapper;
import com.heytap.browser.internal.wrapper.PictureListenerWrapper;
import com.heytap.browser.internal.wrapper.VisualStateCallbackWrapper;
import com.heytap.browser.internal.wrapper.WebBackForwardListWrapper;
import com.heytap.browser.internal.wrapper.WebViewObserverWrapper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Kernel-only features (clients such as MetaExtensionClient, preloading, tab id, selection, ad
 * blocking) are forwarded only when mObWebView is set and do nothing otherwise, while standard
 * WebView calls also have a system-path branch. Callers can check isUsingSystemWebView to learn
 * which set of calls is effective for this instance.
 */
public class WebView extends FrameLayout {
    /**
     * Values for setRendererPriorityPolicy and getRendererRequestedPriority;
     * getRendererRequestedPriority falls back to 0, the WAIVED value, when there is no engine or
     * the system path runs below API level 26.
     */
    public static final int RENDERER_PRIORITY_BOUND = 1;
    public static final int RENDERER_PRIORITY_IMPORTANT = 2;
    public static final int RENDERER_PRIORITY_WAIVED = 0;
    /**
     * Log tag used by SdkLogger when init cannot create the kernel engine.
     */
    public static final String TAG = "OWebView";

    /**
     * Static and shared by every instance: it maps each caller's observer to the wrapper handed to
     * the kernel, so removeObserver can pass the kernel the same wrapper object. It is keyed by
     * observer only, so the entry for an observer holds the wrapper from the most recent
     * addObserver call on any instance.
     */
    private static WeakHashMap<WebViewObserver, WebViewInternalObserver> mObserverWeakHashMap = new WeakHashMap();
    /**
     * Kernel engine; kept only when createObWebview returned an object whose getView() is
     * non-null, otherwise reset to null. Most forwarding methods test this field first, so the
     * kernel wins whenever it is set.
     */
    private IObWebView mObWebView;
    /**
     * Fallback engine created by init; isUsingSystemWebView reports exactly whether this field is
     * non-null.
     */
    private InnerSystemWebView mSysWebView;
    /**
     * The caller's own client, not the adapter given to the engine, so getWebChromeClient returns
     * what was passed in; it is stored even when neither engine exists.
     */
    private WebChromeClient mWebChromeClient;
    /**
     * Read on every scroll and touch hook of InnerSystemWebView; once set, those hooks no longer
     * run the platform's own handling unless the client calls the matching super_* method.
     */
    private WebViewCallbackClient mWebViewCallbackClient;
    /**
     * The caller's own client, as with mWebChromeClient; getWebViewClient returns it unwrapped.
     */
    private WebViewClient mWebViewClient;
    /**
     * One extension object per WebView, created with the instance and never replaced, so
     * getWebViewExtension always returns the same object and setSecurityCheckClient stores into it
     * whatever engine is in use.
     */
    private final com.heytap.browser.export.extension.WebViewExtension mWebViewExtension = new com.heytap.browser.export.extension.WebViewExtension();

    /**
     * Hit-test data returned by getHitTestResult, which builds a HitTestResultWrapper from the
     * engine's own result and returns it as this type.
     */
    public static class HitTestResult {
        @Deprecated
        public static final int ANCHOR_TYPE = 1;
        public static final int EDIT_TEXT_TYPE = 9;
        public static final int EMAIL_TYPE = 4;
        public static final int GEO_TYPE = 3;
        @Deprecated
        public static final int IMAGE_ANCHOR_TYPE = 6;
        public static final int IMAGE_TYPE = 5;
        public static final int PHONE_TYPE = 2;
        public static final int SRC_ANCHOR_TYPE = 7;
        public static final int SRC_IMAGE_ANCHOR_TYPE = 8;
        public static final int UNKNOWN_TYPE = 0;
        private String mExtra;
        /**
         * A new result starts as UNKNOWN_TYPE (0) with a null extra until the setters run.
         */
        private int mType = 0;

        @SystemApi
        public HitTestResult() {
        }

        public int getType() {
            return this.mType;
        }

        public String getExtra() {
            return this.mExtra;
        }

        /**
         * The setters change the result in place with no check that the type is one of the
         * constants above; getType and getExtra simply report the last values set.
         */
        @SystemApi
        public void setType(int type) {
            this.mType = type;
        }

        @SystemApi
        public void setExtra(String extra) {
            this.mExtra = extra;
        }
    }

    // System WebView that hands its scroll and touch handling to the WebViewCallbackClient when one is set.
    private class InnerSystemWebView extends android.webkit.WebView {
        /**
         * Constructors mirror the platform WebView's; init uses only the three-argument form.
         */
        public InnerSystemWebView(Context context) {
            super(context);
        }

        public InnerSystemWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public InnerSystemWebView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        /**
         * init never calls this one, and the outer four-argument constructor hands init only three
         * values, so its fourth argument reaches the FrameLayout super constructor alone.
         */
        public InnerSystemWebView(Context context, AttributeSet attrs, int defStyle, int row) {
            super(context, attrs, defStyle, row);
        }

        /**
         * When a callback client is set it fully replaces the platform computeScroll; for the
         * default scrolling to still happen the client must call super_computeScroll, because
         * calling computeScroll on this view again would re-enter the client and recurse without
         * end.
         */
        public void computeScroll() {
            if (WebView.this.mWebViewCallbackClient != null) {
                WebView.this.mWebViewCallbackClient.computeScroll();
            } else {
                super.computeScroll();
            }
        }

        /**
         * Same routing as computeScroll: the client's return value becomes the intercept decision,
         * and base interception runs only through super_onInterceptTouchEvent.
         */
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (WebView.this.mWebViewCallbackClient != null) {
                return WebView.this.mWebViewCallbackClient.onInterceptTouchEvent(ev);
            }
            return super.onInterceptTouchEvent(ev);
        }

        /**
         * The client's return value tells the parent whether the touch was consumed; base handling
         * runs only if the client calls super_onTouchEvent.
         */
        public boolean onTouchEvent(MotionEvent ev) {
            if (WebView.this.mWebViewCallbackClient != null) {
                return WebView.this.mWebViewCallbackClient.onTouchEvent(ev);
            }
            return super.onTouchEvent(ev);
        }

        /**
         * Intercepting dispatch means onInterceptTouchEvent and onTouchEvent of this view are
         * reached only if the client forwards through super_dispatchTouchEvent.
         */
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (WebView.this.mWebViewCallbackClient != null) {
                return WebView.this.mWebViewCallbackClient.dispatchTouchEvent(ev);
            }
            return super.dispatchTouchEvent(ev);
        }

        /**
         * With a client set, the platform onScrollChanged is skipped unless the client calls
         * super_onScrollChanged with the same four values.
         */
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            if (WebView.this.mWebViewCallbackClient != null) {
                WebView.this.mWebViewCallbackClient.onScrollChanged(l, t, oldl, oldt);
            } else {
                super.onScrollChanged(l, t, oldl, oldt);
            }
        }

        /**
         * scrollX and scrollY are the position after the overscroll; the clamped flags report
         * whether each axis hit its edge, as in the platform contract.
         */
        protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            if (WebView.this.mWebViewCallbackClient != null) {
                WebView.this.mWebViewCallbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
            } else {
                super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
            }
        }

        /**
         * The boolean result, true when the view hit an edge, comes from the client when one is
         * set; super_overScrollBy gives it the platform computation.
         */
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            if (WebView.this.mWebViewCallbackClient != null) {
                return WebView.this.mWebViewCallbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
            }
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }

        /**
         * These super_* methods call the platform implementation directly, bypassing the callback
         * client; the outer WebView's super_* methods route here while the system engine is in
         * use.
         */
        protected void super_onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }

        protected boolean super_overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }

        public void super_computeScroll() {
            super.computeScroll();
        }

        public boolean super_onTouchEvent(MotionEvent ev) {
            return super.onTouchEvent(ev);
        }

        public boolean super_onInterceptTouchEvent(MotionEvent ev) {
            return super.onInterceptTouchEvent(ev);
        }

        public boolean super_dispatchTouchEvent(MotionEvent ev) {
            return super.dispatchTouchEvent(ev);
        }

        public void super_onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RendererPriority {
    }

    /**
     * Adapted in setFindListener by ObFindListenerWrapper for the kernel or FindListenerWrapper
     * for the platform engine.
     */
    public interface FindListener {
        void onFindResultReceived(int i, int i2, boolean z);
    }

    /**
     * Both engines receive a wrapper built with this outer WebView, so onNewPicture can be given
     * the wrapper rather than the engine view.
     */
    @Deprecated
    public interface PictureListener {
        @Deprecated
        void onNewPicture(WebView webView, Picture picture);
    }

    /**
     * Every accessor synchronizes on the transport object, so a WebView stored on one thread and
     * read on another is read under the same monitor as the store.
     */
    public static class WebViewTransport {
        private WebView mWebView;
        private Message mWebviewMsg;

        public synchronized void setWebView(WebView webview) {
            this.mWebView = webview;
        }

        public synchronized WebView getWebView() {
            return this.mWebView;
        }

        public synchronized Message getWebviewMessage() {
            return this.mWebviewMsg;
        }

        public synchronized void setWebviewMessage(Message msg) {
            this.mWebviewMsg = msg;
        }
    }

    /**
     * Passed to postVisualStateCallback, which adapts it with ObVisualStateCallbackWrapper or
     * VisualStateCallbackWrapper depending on the engine.
     */
    public static abstract class VisualStateCallback {
        public abstract void onComplete(long j);
    }

    /**
     * Every constructor runs the FrameLayout constructor first, so the engine fields are still
     * null during it, and then init; the first two use defStyle 0.
     */
    public WebView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * The row argument goes only to FrameLayout; init still receives just context, attrs and
     * defStyle.
     */
    public WebView(Context context, AttributeSet attrs, int defStyle, int row) {
        super(context, attrs, defStyle, row);
        init(context, attrs, defStyle);
    }

    /**
     * Tries the kernel first and falls back to the system WebView if the SDK reports the kernel
     * cannot be used, if creation yields no object or no view, or if an exception is thrown before
     * the early return.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // When canUseObWebview is false the try block is skipped entirely and the system path
        // below runs.
        if (ObSdk.canUseObWebview()) {
            try {
                this.mObWebView = ObWebViewProxy.createObWebview(context, attrs, defStyle);
                // Both the engine and its view are required; a kernel object without a view is
                // discarded so later methods do not forward to it.
                if (this.mObWebView == null || this.mObWebView.getView() == null) {
                    SdkLogger.e(TAG, "init failed createObWebview return null");
                    this.mObWebView = null;
                } else {
                    // Tells the SDK that kernel mode is active before the view is attached; the
                    // static methods of this class branch on ObSdk.isUsingSystemWebView().
                    ObSdk.useSystemWebView(false);
                    // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the engine view
                    // covers the whole container.
                    addView(this.mObWebView.getView(), new LayoutParams(-1, -1));
                    setFocusable(this.mObWebView.getView());
                    // Returning here skips the system WebView creation below, so on success
                    // mSysWebView stays null.
                    return;
                }
            } catch (Exception e) {
                // An exception from creation or attachment is logged and then falls through to the
                // system path.
                SdkLogger.e(TAG, "init failed", e);
            }
        }
        // Fall back to the system WebView when the ObWebView kernel is unavailable.
        ObSdk.useSystemWebView();
        // Built as the inner class so its scroll and touch hooks can consult
        // mWebViewCallbackClient.
        this.mSysWebView = new InnerSystemWebView(context, attrs, defStyle);
        addView(this.mSysWebView, new LayoutParams(-1, -1));
        setFocusable(this.mSysWebView);
    }

    /**
     * Making the engine view focusable in touch mode lets it take focus from a tap, which keyboard
     * and IME input need.
     */
    private void setFocusable(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }

    /**
     * True only when the fallback engine exists; false in kernel mode.
     */
    public boolean isUsingSystemWebView() {
        return this.mSysWebView != null;
    }

    /**
     * Kernel-only: the client is wrapped in an adapter built with this WebView, a null client is
     * passed as null to clear it, and in system mode the call has no effect.
     */
    public void setMetaExtensionClient(MetaExtensionClient client) {
        if (this.mObWebView != null) {
            this.mObWebView.setMetaExtensionClient(client != null ? new ObMetaExtensionClient(this, client) : null);
        }
    }

    /**
     * Kernel-only and passed through unwrapped; ignored in system mode.
     */
    public void setVideoViewClient(VideoViewClient client) {
        if (this.mObWebView != null) {
            this.mObWebView.setVideoViewClient(client);
        }
    }

    /**
     * Kernel-only and passed through unwrapped; ignored in system mode.
     */
    public void setControlsBarsClient(ControlsBarClient client) {
        if (this.mObWebView != null) {
            this.mObWebView.setControlsBarsClient(client);
        }
    }

    /**
     * Kernel-only; wrapped with this WebView so callbacks can refer to the outer view, null
     * clears.
     */
    public void setAutofillClient(AutofillClient client) {
        if (this.mObWebView != null) {
            this.mObWebView.setAutofillClient(client != null ? new ObAutofillClient(this, client) : null);
        }
    }

    /**
     * Kernel-only; wrapped like the autofill client, null clears.
     */
    public void setStatisticClient(StatisticClient client) {
        if (this.mObWebView != null) {
            this.mObWebView.setStatisticClient(client != null ? new ObStatisticClient(this, client) : null);
        }
    }

    /**
     * Each engine gets its own adapter type (ObWebChromeClient or SysWebChromeClient), both built
     * with this WebView; null is forwarded as null rather than wrapped.
     */
    public void setWebChromeClient(WebChromeClient client) {
        if (this.mObWebView != null) {
            this.mObWebView.setWebChromeClient(client != null ? new ObWebChromeClient(this, client) : null);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.setWebChromeClient(client != null ? new SysWebChromeClient(this, client) : null);
        }
        this.mWebChromeClient = client;
    }

    public WebChromeClient getWebChromeClient() {
        return this.mWebChromeClient;
    }

    /**
     * Same pattern as setWebChromeClient with ObWebViewClient or SysWebViewClient adapters.
     */
    public void setWebViewClient(WebViewClient client) {
        if (this.mObWebView != null) {
            this.mObWebView.setWebViewClient(client != null ? new ObWebViewClient(this, client) : null);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.setWebViewClient(client != null ? new SysWebViewClient(this, client) : null);
        }
        this.mWebViewClient = client;
    }

    public WebViewClient getWebViewClient() {
        return this.mWebViewClient;
    }

    /**
     * The field is set for every engine because InnerSystemWebView reads it on each hook; the
     * kernel instead receives the client itself. Passing null restores the platform handling in
     * the system view.
     */
    public void setWebViewCallbackClient(WebViewCallbackClient client) {
        this.mWebViewCallbackClient = client;
        if (this.mObWebView != null) {
            this.mObWebView.setWebViewCallbackClient(client);
        }
    }

    /**
     * Kernel-only; ignored in system mode.
     */
    public void setIsForeground(boolean set) {
        if (this.mObWebView != null) {
            this.mObWebView.setIsForeground(set);
        }
    }

    /**
     * Kernel-only; the listener is passed unwrapped.
     */
    public void setNavigationEntryListener(NavigationEntryListener listener) {
        if (this.mObWebView != null) {
            this.mObWebView.setNavigationEntryListener(listener);
        }
    }

    /**
     * Kernel-only; wrapped with this WebView, null clears.
     */
    public void setContextMenuClient(ContextMenuClient client) {
        if (this.mObWebView != null) {
            this.mObWebView.setContextMenuClient(client != null ? new ObContextMenuClient(this, client) : null);
        }
    }

    /**
     * Null in system mode, so callers must check before use.
     */
    public NavigationController getNavigationController() {
        if (this.mObWebView != null) {
            return this.mObWebView.getNavigationController();
        }
        return null;
    }

    /**
     * Returns the view that init added to this container: the kernel's getView() or the system
     * WebView, or null if neither exists.
     */
    public View getView() {
        if (this.mObWebView != null) {
            return this.mObWebView.getView();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView;
        }
        return null;
    }

    /**
     * Checks the system WebView first, then asks the kernel for its real view, and falls back to
     * this container; unlike getView it never returns null from this code.
     */
    public View getRealView() {
        if (this.mSysWebView != null) {
            return this.mSysWebView;
        }
        if (this.mObWebView != null) {
            return this.mObWebView.getRealView();
        }
        return this;
    }

    /**
     * Only acts in system mode, calling the platform static method reflectively by name through
     * ReflectUtils; in kernel mode it does nothing.
     */
    public static void enablePlatformNotifications() {
        if (ObSdk.isUsingSystemWebView()) {
            ReflectUtils.invokeStaticMethod(android.webkit.WebView.class, "enablePlatformNotifications");
        }
    }

    /**
     * Reflective platform call in system mode only, as for enablePlatformNotifications.
     */
    public static void disablePlatformNotifications() {
        if (ObSdk.isUsingSystemWebView()) {
            ReflectUtils.invokeStaticMethod(android.webkit.WebView.class, "disablePlatformNotifications");
        }
    }

    /**
     * System mode needs API level 19 for the platform call; below that the flag is dropped. Kernel
     * mode always forwards to ObWebViewProxy.
     */
    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        if (ObSdk.isUsingSystemWebView()) {
            if (Build.VERSION.SDK_INT >= 19) {
                android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
            }
        } else {
            ObWebViewProxy.setWebContentsDebuggingEnabled(enabled);
        }
    }

    /**
     * Kernel mode forwards the Runnable; system mode needs API level 21, and below it onCleared is
     * never run.
     */
    public static void clearClientCertPreferences(Runnable onCleared) {
        if (!ObSdk.isUsingSystemWebView()) {
            ObWebViewProxy.webViewClearClientCertPreferences(onCleared);
        } else if (Build.VERSION.SDK_INT >= 21) {
            android.webkit.WebView.clearClientCertPreferences(onCleared);
        }
    }

    /**
     * System mode needs API level 27; below that the callback is never invoked.
     */
    public static void startSafeBrowsing(Context context, ValueCallback<Boolean> callback) {
        if (!ObSdk.isUsingSystemWebView()) {
            ObWebViewProxy.webViewStartSafeBrowsing(context, callback);
        } else if (Build.VERSION.SDK_INT >= 27) {
            android.webkit.WebView.startSafeBrowsing(context, callback);
        }
    }

    /**
     * Same routing and API 27 requirement as startSafeBrowsing; the host list is passed unchanged.
     */
    public static void setSafeBrowsingWhitelist(List<String> hosts, ValueCallback<Boolean> callback) {
        if (!ObSdk.isUsingSystemWebView()) {
            ObWebViewProxy.webViewSetSafeBrowsingWhitelist(hosts, callback);
        } else if (Build.VERSION.SDK_INT >= 27) {
            android.webkit.WebView.setSafeBrowsingWhitelist(hosts, callback);
        }
    }

    /**
     * Null in system mode below API level 27.
     */
    public static Uri getSafeBrowsingPrivacyPolicyUrl() {
        if (!ObSdk.isUsingSystemWebView()) {
            return ObWebViewProxy.webViewGetSafeBrowsingPrivacyPolicyUrl();
        }
        if (Build.VERSION.SDK_INT >= 27) {
            return android.webkit.WebView.getSafeBrowsingPrivacyPolicyUrl();
        }
        return null;
    }

    /**
     * Only the platform engine can be disabled, and only on API level 28 or higher; in kernel mode
     * this does nothing.
     */
    public static void disableWebView() {
        if (ObSdk.isUsingSystemWebView() && Build.VERSION.SDK_INT >= 28) {
            android.webkit.WebView.disableWebView();
        }
    }

    /**
     * Kernel mode forwards; system mode needs API level 21.
     */
    public static void enableSlowWholeDocumentDraw() {
        if (!ObSdk.isUsingSystemWebView()) {
            ObWebViewProxy.webViewEnableSlowWholeDocumentDraw();
        } else if (Build.VERSION.SDK_INT >= 21) {
            android.webkit.WebView.enableSlowWholeDocumentDraw();
        }
    }

    /**
     * Both branches return a result, with no API-level gate on the platform call.
     */
    public static String findAddress(String addr) {
        if (!ObSdk.isUsingSystemWebView()) {
            return ObWebViewProxy.findAddress(addr);
        }
        return android.webkit.WebView.findAddress(addr);
    }

    /**
     * This and the following static setters up to setPreloadEnable act only in kernel mode and
     * silently do nothing while the system WebView is in use.
     */
    public static void dataBaseAsyncFlush() {
        if (!ObSdk.isUsingSystemWebView()) {
            ObWebViewProxy.webViewDataBaseAsyncFlush();
        }
    }

    public static void setDeviceGpuRaster(boolean enabled) {
        if (!ObSdk.isUsingSystemWebView()) {
            ObWebViewProxy.webViewSetDeviceGpuRaster(enabled);
        }
    }

    /**
     * Both arrays are handed to the kernel as given, in kernel mode only.
     */
    public static void setKernelFilterList(String[] allowHosts, String[] blockHosts) {
        if (!ObSdk.isUsingSystemWebView()) {
            ObWebViewProxy.webViewSetKernelFilterList(allowHosts, blockHosts);
        }
    }

    public static void setDebug(boolean debug) {
        if (!ObSdk.isUsingSystemWebView()) {
            ObWebViewProxy.webViewSetDebug(debug);
        }
    }

    public static void setIgnoreLimitPageCopy(boolean ignore) {
        if (!ObSdk.isUsingSystemWebView()) {
            ObWebViewProxy.webViewSetIgnoreLimitPageCopy(ignore);
        }
    }

    public static void setAdBlockIframeUrlList(String iframeUrls) {
        if (!ObSdk.isUsingSystemWebView()) {
            ObWebViewProxy.webViewSetAdBlockIframeUrlList(iframeUrls);
        }
    }

    public static void setPreloadEnable(boolean preload) {
        if (!ObSdk.isUsingSystemWebView()) {
            ObWebViewProxy.webViewSetPreloadEnable(preload);
        }
    }

    /**
     * Only the platform reports a package here; kernel mode and API levels below 26 give null.
     */
    public static PackageInfo getCurrentWebViewPackage() {
        if (ObSdk.isUsingSystemWebView() && Build.VERSION.SDK_INT >= 26) {
            return android.webkit.WebView.getCurrentWebViewPackage();
        }
        return null;
    }

    /**
     * Kernel mode returns the proxy's class loader; system mode needs API level 28, otherwise
     * null.
     */
    public static ClassLoader getWebViewClassLoader() {
        if (!ObSdk.isUsingSystemWebView()) {
            return ObWebViewProxy.getWebViewClassLoader();
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return android.webkit.WebView.getWebViewClassLoader();
        }
        return null;
    }

    /**
     * Only affects the platform engine on API level 28 and higher; kernel mode ignores the suffix.
     */
    public static void setDataDirectorySuffix(String suffix) {
        if (ObSdk.isUsingSystemWebView() && Build.VERSION.SDK_INT >= 28) {
            android.webkit.WebView.setDataDirectorySuffix(suffix);
        }
    }

    /**
     * This and the other preload and prefetch calls down to preload() are kernel-only and do
     * nothing in system mode.
     */
    public void setPreDNSList(String[] hosts) {
        if (this.mObWebView != null) {
            this.mObWebView.setPreDNSList(hosts);
        }
    }

    public void prefetchUrlList(String[] urls) {
        if (this.mObWebView != null) {
            this.mObWebView.prefetchUrlList(urls);
        }
    }

    public void preloadResourceList(String[] urls) {
        if (this.mObWebView != null) {
            this.mObWebView.preloadResourceList(urls);
        }
    }

    public void preconnectProbableUrl(String url) {
        if (this.mObWebView != null) {
            this.mObWebView.preconnectProbableUrl(url);
        }
    }

    public void preload() {
        if (this.mObWebView != null) {
            this.mObWebView.preload();
        }
    }

    /**
     * Returns the kernel's or platform's match count; with no engine, or below API level 3 on the
     * system path, it reports 0 matches.
     */
    public int findAll(String text) {
        if (this.mObWebView != null) {
            return this.mObWebView.findAll(text);
        }
        if (this.mSysWebView == null || Build.VERSION.SDK_INT < 3) {
            return 0;
        }
        return this.mSysWebView.findAll(text);
    }

    /**
     * False when no engine exists; same for overlayVerticalScrollbar.
     */
    public boolean overlayHorizontalScrollbar() {
        if (this.mObWebView != null) {
            return this.mObWebView.overlayHorizontalScrollbar();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.overlayHorizontalScrollbar();
        }
        return false;
    }

    public boolean overlayVerticalScrollbar() {
        if (this.mObWebView != null) {
            return this.mObWebView.overlayVerticalScrollbar();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.overlayVerticalScrollbar();
        }
        return false;
    }

    /**
     * Null when no engine exists; otherwise the engine's certificate for the current page.
     */
    public SslCertificate getCertificate() {
        if (this.mObWebView != null) {
            return this.mObWebView.getCertificate();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.getCertificate();
        }
        return null;
    }

    /**
     * Forwarded to whichever engine is set; with neither, the certificate is dropped.
     */
    public void setCertificate(SslCertificate certificate) {
        if (this.mObWebView != null) {
            this.mObWebView.setCertificate(certificate);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.setCertificate(certificate);
        }
    }

    /**
     * Forwarded to the active engine only; nothing is stored by this class.
     */
    public void savePassword(String host, String username, String password) {
        if (this.mObWebView != null) {
            this.mObWebView.savePassword(host, username, password);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.savePassword(host, username, password);
        }
    }

    /**
     * Host and realm together identify the entry in the engine's own storage, which
     * getHttpAuthUsernamePassword reads back.
     */
    public void setHttpAuthUsernamePassword(String host, String realm, String username, String password) {
        if (this.mObWebView != null) {
            this.mObWebView.setHttpAuthUsernamePassword(host, realm, username, password);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.setHttpAuthUsernamePassword(host, realm, username, password);
        }
    }

    /**
     * Falls back to an empty array rather than null when no engine exists; the engines' own
     * results are returned as given.
     */
    public String[] getHttpAuthUsernamePassword(String host, String realm) {
        if (this.mObWebView != null) {
            return this.mObWebView.getHttpAuthUsernamePassword(host, realm);
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.getHttpAuthUsernamePassword(host, realm);
        }
        return new String[0];
    }

    /**
     * Destroys only the engine and leaves both fields set, so later calls still forward to the
     * destroyed engine; isUsingSystemWebView still returns true after destroying the system view.
     */
    public void destroy() {
        if (this.mObWebView != null) {
            this.mObWebView.destroy();
        } else if (this.mSysWebView != null) {
            this.mSysWebView.destroy();
        }
    }

    /**
     * Exposes the object to page scripts under the given name through whichever engine is active.
     */
    public void addJavascriptInterface(Object object, String name) {
        if (this.mObWebView != null) {
            this.mObWebView.addJavascriptInterface(object, name);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.addJavascriptInterface(object, name);
        }
    }

    /**
     * The system path needs API level 11 or higher; below that the interface stays registered.
     */
    public void removeJavascriptInterface(String name) {
        if (this.mObWebView != null) {
            this.mObWebView.removeJavascriptInterface(name);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 11) {
            this.mSysWebView.removeJavascriptInterface(name);
        }
    }

    /**
     * The platform list is wrapped in WebBackForwardListWrapper so both engines return this
     * package's WebBackForwardList type; the kernel already returns that type.
     */
    public WebBackForwardList copyBackForwardList() {
        if (this.mObWebView != null) {
            return this.mObWebView.copyBackForwardList();
        }
        if (this.mSysWebView != null) {
            return new WebBackForwardListWrapper(this.mSysWebView.copyBackForwardList());
        }
        return null;
    }

    /**
     * System path: API level 21 and above uses the named adapter, 19 and 20 use the unnamed one
     * and ignore documentName, lower levels get null.
     */
    public PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        if (this.mObWebView != null) {
            return this.mObWebView.createPrintDocumentAdapter(documentName);
        }
        if (this.mSysWebView != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                return this.mSysWebView.createPrintDocumentAdapter(documentName);
            }
            if (Build.VERSION.SDK_INT >= 19) {
                return this.mSysWebView.createPrintDocumentAdapter();
            }
        }
        return null;
    }

    /**
     * The listener is wrapped for the engine in use; the system path needs API level 16, otherwise
     * the listener is never registered.
     */
    public void setFindListener(FindListener listener) {
        if (this.mObWebView != null) {
            this.mObWebView.setFindListener(listener != null ? new ObFindListenerWrapper(listener) : null);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 16) {
            this.mSysWebView.setFindListener(listener != null ? new FindListenerWrapper(listener) : null);
        }
    }

    /**
     * forward true moves to the next match, false to the previous; system path needs API level 3.
     */
    public void findNext(boolean forward) {
        if (this.mObWebView != null) {
            this.mObWebView.findNext(forward);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 3) {
            this.mSysWebView.findNext(forward);
        }
    }

    /**
     * Results arrive through the FindListener rather than a return value; the system path needs
     * API level 16.
     */
    public void findAllAsync(String find) {
        if (this.mObWebView != null) {
            this.mObWebView.findAllAsync(find);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 16) {
            this.mSysWebView.findAllAsync(find);
        }
    }

    /**
     * False when there is no engine or the system path is below API level 11.
     */
    public boolean showFindDialog(String find, boolean showIme) {
        if (this.mObWebView != null) {
            return this.mObWebView.showFindDialog(find, showIme);
        }
        if (this.mSysWebView == null || Build.VERSION.SDK_INT < 11) {
            return false;
        }
        return this.mSysWebView.showFindDialog(find, showIme);
    }

    /**
     * Clears the highlights from findAll or findAllAsync; system path needs API level 3.
     */
    public void clearMatches() {
        if (this.mObWebView != null) {
            this.mObWebView.clearMatches();
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 3) {
            this.mSysWebView.clearMatches();
        }
    }

    /**
     * The answer is delivered through the given Message by the engine; if no engine exists the
     * message is never sent.
     */
    public void documentHasImages(Message response) {
        if (this.mObWebView != null) {
            this.mObWebView.documentHasImages(response);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.documentHasImages(response);
        }
    }

    /**
     * includeDiskFiles selects whether the engine's disk cache is cleared as well as its memory
     * cache.
     */
    public void clearCache(boolean includeDiskFiles) {
        if (this.mObWebView != null) {
            this.mObWebView.clearCache(includeDiskFiles);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.clearCache(includeDiskFiles);
        }
    }

    public void clearSslPreferences() {
        if (this.mObWebView != null) {
            this.mObWebView.clearSslPreferences();
        } else if (this.mSysWebView != null) {
            this.mSysWebView.clearSslPreferences();
        }
    }

    /**
     * Kernel-only, as is clearWebResourceCache below; no effect in system mode.
     */
    public void clearWebAppCache() {
        if (this.mObWebView != null) {
            this.mObWebView.clearWebAppCache();
        }
    }

    public void clearWebResourceCache() {
        if (this.mObWebView != null) {
            this.mObWebView.clearWebResourceCache();
        }
    }

    /**
     * The system path needs API level 11; below that nothing is saved.
     */
    public void saveWebArchive(String filename) {
        if (this.mObWebView != null) {
            this.mObWebView.saveWebArchive(filename);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 11) {
            this.mSysWebView.saveWebArchive(filename);
        }
    }

    /**
     * The callback receives the saved file name from the engine; when the call is skipped (no
     * engine or below API 11) it is never invoked.
     */
    public void saveWebArchive(String filename, boolean autoname, ValueCallback<String> callback) {
        if (this.mObWebView != null) {
            this.mObWebView.saveWebArchive(filename, autoname, callback);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 11) {
            this.mSysWebView.saveWebArchive(filename, autoname, callback);
        }
    }

    /**
     * Forwarded to the active engine; nothing happens with no engine.
     */
    public void stopLoading() {
        if (this.mObWebView != null) {
            this.mObWebView.stopLoading();
        } else if (this.mSysWebView != null) {
            this.mSysWebView.stopLoading();
        }
    }

    public void reload() {
        if (this.mObWebView != null) {
            this.mObWebView.reload();
        } else if (this.mSysWebView != null) {
            this.mSysWebView.reload();
        }
    }

    /**
     * With no engine, navigation queries report false and navigation commands do nothing.
     */
    public boolean canGoBack() {
        if (this.mObWebView != null) {
            return this.mObWebView.canGoBack();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.canGoBack();
        }
        return false;
    }

    public void goBack() {
        if (this.mObWebView != null) {
            this.mObWebView.goBack();
        } else if (this.mSysWebView != null) {
            this.mSysWebView.goBack();
        }
    }

    public boolean canGoForward() {
        if (this.mObWebView != null) {
            return this.mObWebView.canGoForward();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.canGoForward();
        }
        return false;
    }

    public void goForward() {
        if (this.mObWebView != null) {
            this.mObWebView.goForward();
        } else if (this.mSysWebView != null) {
            this.mSysWebView.goForward();
        }
    }

    /**
     * Negative steps go back and positive steps go forward, as in the platform contract, so steps
     * = -2 asks whether two entries back exist.
     */
    public boolean canGoBackOrForward(int steps) {
        if (this.mObWebView != null) {
            return this.mObWebView.canGoBackOrForward(steps);
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.canGoBackOrForward(steps);
        }
        return false;
    }

    public void goBackOrForward(int steps) {
        if (this.mObWebView != null) {
            this.mObWebView.goBackOrForward(steps);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.goBackOrForward(steps);
        }
    }

    /**
     * System path needs API level 11, otherwise false.
     */
    public boolean isPrivateBrowsingEnabled() {
        if (this.mObWebView != null) {
            return this.mObWebView.isPrivateBrowsingEnabled();
        }
        if (this.mSysWebView == null || Build.VERSION.SDK_INT < 11) {
            return false;
        }
        return this.mSysWebView.isPrivateBrowsingEnabled();
    }

    /**
     * top true jumps to the top of the page instead of one page; result tells whether the page
     * moved, false with no engine.
     */
    public boolean pageUp(boolean top) {
        if (this.mObWebView != null) {
            return this.mObWebView.pageUp(top);
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.pageUp(top);
        }
        return false;
    }

    /**
     * bottom true jumps to the end of the page; false with no engine.
     */
    public boolean pageDown(boolean bottom) {
        if (this.mObWebView != null) {
            return this.mObWebView.pageDown(bottom);
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.pageDown(bottom);
        }
        return false;
    }

    public void clearView() {
        if (this.mObWebView != null) {
            this.mObWebView.clearView();
        } else if (this.mSysWebView != null) {
            this.mSysWebView.clearView();
        }
    }

    /**
     * Null when no engine exists.
     */
    public Picture capturePicture() {
        if (this.mObWebView != null) {
            return this.mObWebView.capturePicture();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.capturePicture();
        }
        return null;
    }

    /**
     * Kernel-only, as are capture and setDefaultRendererColor below; in system mode capture never
     * calls its callback.
     */
    public void drawFrameOffScreen() {
        if (this.mObWebView != null) {
            this.mObWebView.drawFrameOffScreen();
        }
    }

    public void capture(final ValueCallback<Bitmap> callback) {
        if (this.mObWebView != null) {
            this.mObWebView.capture(callback);
        }
    }

    public void setDefaultRendererColor(int color) {
        if (this.mObWebView != null) {
            this.mObWebView.setDefaultRendererColor(color);
        }
    }

    /**
     * The kernel takes the listener as given, while the system engine needs a
     * DownloadListenerWrapper adapter; null is forwarded as null.
     */
    public void setDownloadListener(DownloadListener listener) {
        if (this.mObWebView != null) {
            this.mObWebView.setDownloadListener(listener);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.setDownloadListener(listener != null ? new DownloadListenerWrapper(listener) : null);
        }
    }

    /**
     * Kernel-only; both savePage overloads do nothing in system mode and the callback form never
     * calls back there.
     */
    public void savePage(String path) {
        if (this.mObWebView != null) {
            this.mObWebView.savePage(path);
        }
    }

    public void savePage(String path, ValueCallback<String> callback) {
        if (this.mObWebView != null) {
            this.mObWebView.savePage(path, callback);
        }
    }

    /**
     * The wrappers are built with this WebView so the listener receives the outer WebView in
     * onNewPicture.
     */
    public void setPictureListener(PictureListener listener) {
        if (this.mObWebView != null) {
            this.mObWebView.setPictureListener(listener != null ? new ObPictureListenerWrapper(this, listener) : null);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.setPictureListener(new PictureListenerWrapper(this, listener));
        }
    }

    /**
     * Kernel-only, as are the full-screen view methods below.
     */
    public void paste() {
        if (this.mObWebView != null) {
            this.mObWebView.paste();
        }
    }

    public void activeLinkAnchorCopyOrPaste() {
        if (this.mObWebView != null) {
            this.mObWebView.activeLinkAnchorCopyOrPaste();
        }
    }

    public void addFullScreenView(View view) {
        if (this.mObWebView != null) {
            this.mObWebView.addFullScreenView(view);
        }
    }

    public void removeFullScreenView(View view) {
        if (this.mObWebView != null) {
            this.mObWebView.removeFullScreenView(view);
        }
    }

    /**
     * Timers are paused and resumed through the active engine only.
     */
    public void resumeTimers() {
        if (this.mObWebView != null) {
            this.mObWebView.resumeTimers();
        } else if (this.mSysWebView != null) {
            this.mSysWebView.resumeTimers();
        }
    }

    public void pauseTimers() {
        if (this.mObWebView != null) {
            this.mObWebView.pauseTimers();
        } else if (this.mSysWebView != null) {
            this.mSysWebView.pauseTimers();
        }
    }

    /**
     * The header map is passed unchanged; system path needs API level 8, otherwise the URL is not
     * loaded.
     */
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (this.mObWebView != null) {
            this.mObWebView.loadUrl(url, additionalHttpHeaders);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 8) {
            this.mSysWebView.loadUrl(url, additionalHttpHeaders);
        }
    }

    /**
     * Loads through whichever engine is active; nothing happens with no engine.
     */
    public void loadUrl(String url) {
        if (this.mObWebView != null) {
            this.mObWebView.loadUrl(url);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.loadUrl(url);
        }
    }

    /**
     * The byte array is sent as the POST body; the system path needs API level 5.
     */
    public void postUrl(String url, byte[] postData) {
        if (this.mObWebView != null) {
            this.mObWebView.postUrl(url, postData);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 5) {
            this.mSysWebView.postUrl(url, postData);
        }
    }

    /**
     * encoding is handed to the engine as given, for example "base64" when data is base64-encoded.
     */
    public void loadData(String data, String mimeType, String encoding) {
        if (this.mObWebView != null) {
            this.mObWebView.loadData(data, mimeType, encoding);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.loadData(data, mimeType, encoding);
        }
    }

    /**
     * historyUrl is what the engine records in history for this load; baseUrl resolves relative
     * links in data.
     */
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (this.mObWebView != null) {
            this.mObWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    /**
     * The system path needs API level 19; below that the script is not run and resultCallback is
     * never invoked.
     */
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        if (this.mObWebView != null) {
            this.mObWebView.evaluateJavascript(script, resultCallback);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 19) {
            this.mSysWebView.evaluateJavascript(script, resultCallback);
        }
    }

    /**
     * The platform list is wrapped like copyBackForwardList; null when no engine exists.
     */
    public WebBackForwardList saveState(Bundle outState) {
        if (this.mObWebView != null) {
            return this.mObWebView.saveState(outState);
        }
        if (this.mSysWebView != null) {
            return new WebBackForwardListWrapper(this.mSysWebView.saveState(outState));
        }
        return null;
    }

    /**
     * Returns the restored history from the engine, wrapped on the system path, or null when no
     * engine exists.
     */
    public WebBackForwardList restoreState(Bundle inState) {
        if (this.mObWebView != null) {
            return this.mObWebView.restoreState(inState);
        }
        if (this.mSysWebView != null) {
            return new WebBackForwardListWrapper(this.mSysWebView.restoreState(inState));
        }
        return null;
    }

    /**
     * System path needs API level 7.
     */
    public void freeMemory() {
        if (this.mObWebView != null) {
            this.mObWebView.freeMemory();
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 7) {
            this.mSysWebView.freeMemory();
        }
    }

    /**
     * Null when no engine exists.
     */
    public Bitmap getFavicon() {
        if (this.mObWebView != null) {
            return this.mObWebView.getFavicon();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.getFavicon();
        }
        return null;
    }

    /**
     * Empty string, not null, when no engine exists; getUrl does the same.
     */
    public String getTitle() {
        if (this.mObWebView != null) {
            return this.mObWebView.getTitle();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.getTitle();
        }
        return "";
    }

    public String getUrl() {
        if (this.mObWebView != null) {
            return this.mObWebView.getUrl();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.getUrl();
        }
        return "";
    }

    /**
     * Empty string when there is no engine or the system path is below API level 3.
     */
    public String getOriginalUrl() {
        if (this.mObWebView != null) {
            return this.mObWebView.getOriginalUrl();
        }
        if (this.mSysWebView == null || Build.VERSION.SDK_INT < 3) {
            return "";
        }
        return this.mSysWebView.getOriginalUrl();
    }

    /**
     * Load progress from the engine, 0 with no engine.
     */
    public int getProgress() {
        if (this.mObWebView != null) {
            return this.mObWebView.getProgress();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.getProgress();
        }
        return 0;
    }

    /**
     * Returns 0.0f, not 1.0, when no engine exists.
     */
    public float getScale() {
        if (this.mObWebView != null) {
            return this.mObWebView.getScale();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.getScale();
        }
        return 0.0f;
    }

    /**
     * Kernel-only tab id; 0 in system mode, and setTabId is ignored there, so the value never
     * round-trips outside kernel mode.
     */
    public int getTabId() {
        if (this.mObWebView != null) {
            return this.mObWebView.getTabId();
        }
        return 0;
    }

    public void setTabId(int id) {
        if (this.mObWebView != null) {
            this.mObWebView.setTabId(id);
        }
    }

    /**
     * Kernel-only; wrapped with this WebView, null clears.
     */
    public void setSelectionClient(SelectionClient client) {
        if (this.mObWebView != null) {
            this.mObWebView.setSelectionClient(client != null ? new ObSelectionClient(this, client) : null);
        }
    }

    /**
     * 0 when no engine exists.
     */
    public int getContentHeight() {
        if (this.mObWebView != null) {
            return this.mObWebView.getContentHeight();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.getContentHeight();
        }
        return 0;
    }

    /**
     * System path needs API level 11, as does onResume.
     */
    public void onPause() {
        if (this.mObWebView != null) {
            this.mObWebView.onPause();
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 11) {
            this.mSysWebView.onPause();
        }
    }

    public void onResume() {
        if (this.mObWebView != null) {
            this.mObWebView.onResume();
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 11) {
            this.mSysWebView.onResume();
        }
    }

    /**
     * The platform engine is queried reflectively by method name; a null result, for example when
     * the method is not found, counts as not paused, so only an explicit Boolean true returns
     * true.
     */
    public boolean isPaused() {
        if (this.mObWebView != null) {
            return this.mObWebView.isPaused();
        }
        boolean z = false;
        if (this.mSysWebView == null) {
            return false;
        }
        Object v = ReflectUtils.invokeMethodRecursive((Object) this.mSysWebView, "isPaused");
        if (v != null && ((Boolean) v).booleanValue()) {
            z = true;
        }
        return z;
    }

    /**
     * Kernel-only, as is onColorModeChanged.
     */
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        if (this.mObWebView != null) {
            this.mObWebView.onMultiWindowModeChanged(isInMultiWindowMode);
        }
    }

    public void onColorModeChanged(boolean isDark) {
        if (this.mObWebView != null) {
            this.mObWebView.onColorModeChanged(isDark);
        }
    }

    /**
     * Forwarded to the active engine; horizontal works the same way below.
     */
    public void setVerticalScrollbarOverlay(boolean overlay) {
        if (this.mObWebView != null) {
            this.mObWebView.setVerticalScrollbarOverlay(overlay);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.setVerticalScrollbarOverlay(overlay);
        }
    }

    public void setHorizontalScrollbarOverlay(boolean overlay) {
        if (this.mObWebView != null) {
            this.mObWebView.setHorizontalScrollbarOverlay(overlay);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.setHorizontalScrollbarOverlay(overlay);
        }
    }

    /**
     * System path needs API level 27.
     */
    public void setTextClassifier(TextClassifier textClassifier) {
        if (this.mObWebView != null) {
            this.mObWebView.setTextClassifier(textClassifier);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 27) {
            this.mSysWebView.setTextClassifier(textClassifier);
        }
    }

    /**
     * Kernel mode reads the classifier only on API level 26 and above and returns it only if it
     * really is a TextClassifier; the system path needs API level 27.
     */
    public TextClassifier getTextClassifier() {
        if (this.mObWebView != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                Object v = this.mObWebView.getTextClassifier();
                return v instanceof TextClassifier ? (TextClassifier) v : null;
            }
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 27) {
            return this.mSysWebView.getTextClassifier();
        }
        return null;
    }

    /**
     * Returns the engine view's handler; in kernel mode with no real view, or with no engine, the
     * container's own handler is used.
     */
    public Handler getHandler() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().getHandler();
            }
        } else if (this.mSysWebView != null) {
            return this.mSysWebView.getHandler();
        }
        return super.getHandler();
    }

    /**
     * Always the same object created with this WebView.
     */
    public com.heytap.browser.export.extension.WebViewExtension getWebViewExtension() {
        return mWebViewExtension;
    }

    /**
     * Stored in the extension object regardless of which engine is active.
     */
    public void setSecurityCheckClient(com.heytap.browser.export.extension.SecurityCheckClient client) {
        mWebViewExtension.setSecurityCheckClient(client);
    }

    /**
     * Checks the system view first, then the kernel's super_getScrollY, and falls back to the
     * container's own scroll offset.
     */
    public int super_getScrollY() {
        if (this.mSysWebView != null) {
            return this.mSysWebView.getScrollY();
        }
        if (this.mObWebView != null) {
            return this.mObWebView.super_getScrollY();
        }
        return getScrollY();
    }

    /**
     * Same order as super_getScrollY, for the horizontal offset.
     */
    public int super_getScrollX() {
        if (this.mSysWebView != null) {
            return this.mSysWebView.getScrollX();
        }
        if (this.mObWebView != null) {
            return this.mObWebView.super_getScrollX();
        }
        return getScrollX();
    }

    /**
     * System path needs API level 26, otherwise false.
     */
    public boolean getRendererPriorityWaivedWhenNotVisible() {
        if (this.mObWebView != null) {
            return this.mObWebView.getRendererPriorityWaivedWhenNotVisible();
        }
        if (this.mSysWebView == null || Build.VERSION.SDK_INT < 26) {
            return false;
        }
        return this.mSysWebView.getRendererPriorityWaivedWhenNotVisible();
    }

    public int getRendererRequestedPriority() {
        if (this.mObWebView != null) {
            return this.mObWebView.getRendererRequestedPriority();
        }
        if (this.mSysWebView == null || Build.VERSION.SDK_INT < 26) {
            return 0;
        }
        return this.mSysWebView.getRendererRequestedPriority();
    }

    /**
     * Only the kernel tracks destruction here; system mode always reports false, even after
     * destroy.
     */
    public boolean isDestroyed() {
        if (this.mObWebView != null) {
            return this.mObWebView.isDestroyed();
        }
        return false;
    }

    /**
     * System mode always reports false.
     */
    public boolean isRenderProcessAlive() {
        if (this.mObWebView != null) {
            return this.mObWebView.isRenderProcessAlive();
        }
        return false;
    }

    /**
     * Forwarded to the active engine; no effect with no engine.
     */
    public void setMapTrackballToArrowKeys(boolean setMap) {
        if (this.mObWebView != null) {
            this.mObWebView.setMapTrackballToArrowKeys(setMap);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.setMapTrackballToArrowKeys(setMap);
        }
    }

    /**
     * vx and vy are fling velocities handed to the engine unchanged.
     */
    public void flingScroll(int vx, int vy) {
        if (this.mObWebView != null) {
            this.mObWebView.flingScroll(vx, vy);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.flingScroll(vx, vy);
        }
    }

    public void clearFormData() {
        if (this.mObWebView != null) {
            this.mObWebView.clearFormData();
        } else if (this.mSysWebView != null) {
            this.mSysWebView.clearFormData();
        }
    }

    /**
     * Clears only the engine's history list; this class keeps no history of its own.
     */
    public void clearHistory() {
        if (this.mObWebView != null) {
            this.mObWebView.clearHistory();
        } else if (this.mSysWebView != null) {
            this.mSysWebView.clearHistory();
        }
    }

    /**
     * System path needs API level 11; canZoomOut follows the same rule.
     */
    public boolean canZoomIn() {
        if (this.mObWebView != null) {
            return this.mObWebView.canZoomIn();
        }
        if (this.mSysWebView == null || Build.VERSION.SDK_INT < 11) {
            return false;
        }
        return this.mSysWebView.canZoomIn();
    }

    public boolean canZoomOut() {
        if (this.mObWebView != null) {
            return this.mObWebView.canZoomOut();
        }
        if (this.mSysWebView == null || Build.VERSION.SDK_INT < 11) {
            return false;
        }
        return this.mSysWebView.canZoomOut();
    }

    /**
     * System path needs API level 21.
     */
    public void zoomBy(float zoomFactor) {
        if (this.mObWebView != null) {
            this.mObWebView.zoomBy(zoomFactor);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 21) {
            this.mSysWebView.zoomBy(zoomFactor);
        }
    }

    /**
     * The boolean result tells whether the scale changed; false with no engine.
     */
    public boolean zoomIn() {
        if (this.mObWebView != null) {
            return this.mObWebView.zoomIn();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.zoomIn();
        }
        return false;
    }

    public boolean zoomOut() {
        if (this.mObWebView != null) {
            return this.mObWebView.zoomOut();
        }
        if (this.mSysWebView != null) {
            return this.mSysWebView.zoomOut();
        }
        return false;
    }

    /**
     * The platform engine is queried reflectively by name and the result cast to View.
     */
    public View getZoomControls() {
        if (this.mObWebView != null) {
            return this.mObWebView.getZoomControls();
        }
        if (this.mSysWebView != null) {
            return (View) ReflectUtils.invokeMethodRecursive(this.mSysWebView, "getZoomControls");
        }
        return null;
    }

    public void invokeZoomPicker() {
        if (this.mObWebView != null) {
            this.mObWebView.invokeZoomPicker();
        } else if (this.mSysWebView != null) {
            this.mSysWebView.invokeZoomPicker();
        }
    }

    /**
     * Like the key, motion and accessibility overrides below, this forwards to the kernel's real
     * view when it exists, otherwise to the system view; only when the kernel is present without a
     * real view, no engine exists, or the API gate fails does the FrameLayout's own handling run.
     */
    public boolean shouldDelayChildPressedState() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().shouldDelayChildPressedState();
            }
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 14) {
            return this.mSysWebView.shouldDelayChildPressedState();
        }
        return super.shouldDelayChildPressedState();
    }

    /**
     * Forwarded to the engine view; falls back to FrameLayout handling as described above.
     */
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().onKeyMultiple(keyCode, repeatCount, event);
            }
        } else if (this.mSysWebView != null) {
            return this.mSysWebView.onKeyMultiple(keyCode, repeatCount, event);
        }
        return super.onKeyMultiple(keyCode, repeatCount, event);
    }

    /**
     * Key-down events reach the engine view directly rather than through normal child dispatch;
     * key-up below does the same.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().onKeyDown(keyCode, event);
            }
        } else if (this.mSysWebView != null) {
            return this.mSysWebView.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().onKeyUp(keyCode, event);
            }
        } else if (this.mSysWebView != null) {
            return this.mSysWebView.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Forwarded to the engine view; FrameLayout handles it only when there is no target.
     */
    public boolean onTrackballEvent(MotionEvent event) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().onTrackballEvent(event);
            }
        } else if (this.mSysWebView != null) {
            return this.mSysWebView.onTrackballEvent(event);
        }
        return super.onTrackballEvent(event);
    }

    /**
     * System path needs API level 12.
     */
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().onGenericMotionEvent(event);
            }
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 12) {
            return this.mSysWebView.onGenericMotionEvent(event);
        }
        return super.onGenericMotionEvent(event);
    }

    /**
     * The color is applied to the engine view and then always to this container as well, so the
     * container matches the page background.
     */
    public void setBackgroundColor(int color) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                this.mObWebView.getRealView().setBackgroundColor(color);
            }
        } else if (this.mSysWebView != null) {
            this.mSysWebView.setBackgroundColor(color);
        }
        super.setBackgroundColor(color);
    }

    /**
     * Also always applied to the container itself after the engine view; the system path needs API
     * level 11.
     */
    public void setLayerType(int layerType, Paint paint) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                this.mObWebView.getRealView().setLayerType(layerType, paint);
            }
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 11) {
            this.mSysWebView.setLayerType(layerType, paint);
        }
        super.setLayerType(layerType, paint);
    }

    /**
     * Forwarded to the engine view; FrameLayout handling only without a target.
     */
    public boolean performLongClick() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().performLongClick();
            }
        } else if (this.mSysWebView != null) {
            return this.mSysWebView.performLongClick();
        }
        return super.performLongClick();
    }

    /**
     * Only the engine view's style changes; the container's own scroll bar style is never set
     * here.
     */
    public void setScrollBarStyle(int style) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                this.mObWebView.getRealView().setScrollBarStyle(style);
            }
        } else if (this.mSysWebView != null) {
            this.mSysWebView.setScrollBarStyle(style);
        }
    }

    /**
     * computeHorizontalScrollRange is protected in View, so it cannot be called on another view
     * object from this class; ReflectUtils invokes it by name. A non-Integer or null result gives
     * -1, and a kernel without a real view gives 0.
     */
    protected int computeHorizontalScrollRange() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                Object v = ReflectUtils.invokeMethodRecursive((Object) this.mObWebView.getRealView(), "computeHorizontalScrollRange");
                return v instanceof Integer ? ((Integer) v).intValue() : -1;
            }
            return 0;
        }
        if (this.mSysWebView == null) {
            return -1;
        }
        Object v2 = ReflectUtils.invokeMethodRecursive(this.mSysWebView, "computeHorizontalScrollRange");
        return v2 instanceof Integer ? ((Integer) v2).intValue() : -1;
    }

    /**
     * Same reflective lookup; -1 for a non-Integer result or no engine, 0 for a kernel without a
     * real view.
     */
    protected int computeHorizontalScrollOffset() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                Object v = ReflectUtils.invokeMethodRecursive((Object) this.mObWebView.getRealView(), "computeHorizontalScrollOffset");
                return v instanceof Integer ? ((Integer) v).intValue() : -1;
            }
            return 0;
        }
        if (this.mSysWebView == null) {
            return -1;
        }
        Object v2 = ReflectUtils.invokeMethodRecursive(this.mSysWebView, "computeHorizontalScrollOffset");
        return v2 instanceof Integer ? ((Integer) v2).intValue() : -1;
    }

    /**
     * In system mode the call reaches InnerSystemWebView.computeScroll and so the callback client
     * if one is set; FrameLayout's version runs only when neither engine exists.
     */
    public void computeScroll() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                this.mObWebView.getRealView().computeScroll();
            }
        } else if (this.mSysWebView != null) {
            this.mSysWebView.computeScroll();
        } else {
            super.computeScroll();
        }
    }

    /**
     * The system engine takes priority here, the reverse of most forwarding methods, and the call
     * bypasses the callback client.
     */
    public void super_computeScroll() {
        if (this.mSysWebView != null) {
            this.mSysWebView.super_computeScroll();
        } else if (this.mObWebView != null) {
            this.mObWebView.super_computeScroll();
        }
    }

    /**
     * False when no engine exists, as in the other super_* touch methods.
     */
    public boolean super_onTouchEvent(MotionEvent ev) {
        if (this.mSysWebView != null) {
            return this.mSysWebView.super_onTouchEvent(ev);
        }
        if (this.mObWebView != null) {
            return this.mObWebView.super_onTouchEvent(ev);
        }
        return false;
    }

    public boolean super_onInterceptTouchEvent(MotionEvent ev) {
        if (this.mSysWebView != null) {
            return this.mSysWebView.super_onInterceptTouchEvent(ev);
        }
        if (this.mObWebView != null) {
            return this.mObWebView.super_onInterceptTouchEvent(ev);
        }
        return false;
    }

    public boolean super_dispatchTouchEvent(MotionEvent ev) {
        if (this.mSysWebView != null) {
            return this.mSysWebView.super_dispatchTouchEvent(ev);
        }
        if (this.mObWebView != null) {
            return this.mObWebView.super_dispatchTouchEvent(ev);
        }
        return false;
    }

    /**
     * Bypasses the callback client for the engine in use; does nothing with no engine.
     */
    public void super_onScrollChanged(int l, int t, int oldl, int oldt) {
        if (this.mSysWebView != null) {
            this.mSysWebView.super_onScrollChanged(l, t, oldl, oldt);
        } else if (this.mObWebView != null) {
            this.mObWebView.super_onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void super_onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (this.mSysWebView != null) {
            this.mSysWebView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        } else if (this.mObWebView != null) {
            this.mObWebView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
    }

    /**
     * Reaches the platform overScrollBy for the system view; false when no engine exists.
     */
    public boolean super_overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (this.mSysWebView != null) {
            return this.mSysWebView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }
        if (this.mObWebView != null) {
            return this.mObWebView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }
        return false;
    }

    /**
     * Reflective call as for the horizontal range; -1 for a non-Integer result, a kernel without a
     * real view, or no engine.
     */
    protected int computeVerticalScrollRange() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                Object v = ReflectUtils.invokeMethodRecursive((Object) this.mObWebView.getRealView(), "computeVerticalScrollRange");
                if (v instanceof Integer) {
                    return ((Integer) v).intValue();
                }
            }
            return -1;
        }
        if (this.mSysWebView == null) {
            return -1;
        }
        Object v2 = ReflectUtils.invokeMethodRecursive(this.mSysWebView, "computeVerticalScrollRange");
        return v2 instanceof Integer ? ((Integer) v2).intValue() : -1;
    }

    /**
     * -1 for a non-Integer result or no engine; 0 when the kernel has no real view.
     */
    protected int computeVerticalScrollExtent() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                Object v = ReflectUtils.invokeMethodRecursive((Object) this.mObWebView.getRealView(), "computeVerticalScrollExtent");
                return v instanceof Integer ? ((Integer) v).intValue() : -1;
            }
            return 0;
        }
        if (this.mSysWebView == null) {
            return -1;
        }
        Object v2 = ReflectUtils.invokeMethodRecursive(this.mSysWebView, "computeVerticalScrollExtent");
        return v2 instanceof Integer ? ((Integer) v2).intValue() : -1;
    }

    /**
     * Same rules as computeVerticalScrollExtent.
     */
    protected int computeVerticalScrollOffset() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                Object v = ReflectUtils.invokeMethodRecursive((Object) this.mObWebView.getRealView(), "computeVerticalScrollOffset");
                return v instanceof Integer ? ((Integer) v).intValue() : -1;
            }
            return 0;
        }
        if (this.mSysWebView == null) {
            return -1;
        }
        Object v2 = ReflectUtils.invokeMethodRecursive(this.mSysWebView, "computeVerticalScrollOffset");
        return v2 instanceof Integer ? ((Integer) v2).intValue() : -1;
    }

    /**
     * Returns the focused view inside the engine view, falling back to FrameLayout.findFocus.
     */
    public View findFocus() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().findFocus();
            }
        } else if (this.mSysWebView != null) {
            return this.mSysWebView.findFocus();
        }
        return super.findFocus();
    }

    /**
     * Key events skip normal child dispatch and go straight to the engine view.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().dispatchKeyEvent(event);
            }
        } else if (this.mSysWebView != null) {
            return this.mSysWebView.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().requestChildRectangleOnScreen(child, rectangle, immediate);
            }
        } else if (this.mSysWebView != null) {
            return this.mSysWebView.requestChildRectangleOnScreen(child, rectangle, immediate);
        }
        return super.requestChildRectangleOnScreen(child, rectangle, immediate);
    }

    /**
     * System path needs API level 11.
     */
    public boolean onDragEvent(DragEvent event) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().onDragEvent(event);
            }
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 11) {
            return this.mSysWebView.onDragEvent(event);
        }
        return super.onDragEvent(event);
    }

    /**
     * The engine view builds the input connection used by the IME; system path needs API level 3.
     */
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().onCreateInputConnection(outAttrs);
            }
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 3) {
            return this.mSysWebView.onCreateInputConnection(outAttrs);
        }
        return super.onCreateInputConnection(outAttrs);
    }

    /**
     * FrameLayout's version is used only when no engine exists; a kernel without a real view
     * provides nothing.
     */
    public void onProvideAutofillVirtualStructure(ViewStructure structure, int flags) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                this.mObWebView.getRealView().onProvideAutofillVirtualStructure(structure, flags);
            }
        } else if (this.mSysWebView != null) {
            this.mSysWebView.onProvideAutofillVirtualStructure(structure, flags);
        } else {
            super.onProvideAutofillVirtualStructure(structure, flags);
        }
    }

    /**
     * Autofill values go to the engine view; a kernel without a real view drops them.
     */
    public void autofill(SparseArray<AutofillValue> values) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                this.mObWebView.getRealView().autofill(values);
            }
        } else if (this.mSysWebView != null) {
            this.mSysWebView.autofill(values);
        } else {
            super.autofill(values);
        }
    }

    /**
     * False, not the FrameLayout answer, when there is no target view.
     */
    public boolean isVisibleToUserForAutofill(int virtualId) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().isVisibleToUserForAutofill(virtualId);
            }
        } else if (this.mSysWebView != null) {
            return this.mSysWebView.isVisibleToUserForAutofill(virtualId);
        }
        return false;
    }

    /**
     * Reports the engine view's accessibility class name, or FrameLayout's without a target.
     */
    public CharSequence getAccessibilityClassName() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().getAccessibilityClassName();
            }
        } else if (this.mSysWebView != null) {
            return this.mSysWebView.getAccessibilityClassName();
        }
        return super.getAccessibilityClassName();
    }

    /**
     * Accessibility services get the engine view's node provider, or FrameLayout's without a
     * target.
     */
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().getAccessibilityNodeProvider();
            }
        } else if (this.mSysWebView != null) {
            return this.mSysWebView.getAccessibilityNodeProvider();
        }
        return super.getAccessibilityNodeProvider();
    }

    /**
     * System path needs API level 14.
     */
    public boolean onHoverEvent(MotionEvent event) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                return this.mObWebView.getRealView().onHoverEvent(event);
            }
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 14) {
            return this.mSysWebView.onHoverEvent(event);
        }
        return super.onHoverEvent(event);
    }

    /**
     * The container changes first, then the view from getView(), which in kernel mode is the
     * kernel's getView() rather than its real view.
     */
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        View view = getView();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * FrameLayout's version runs only with no engine; a kernel without a real view, or the system
     * path below API level 3, does nothing. onFinishTemporaryDetach follows the same rules.
     */
    public void onStartTemporaryDetach() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                this.mObWebView.getRealView().onStartTemporaryDetach();
            }
        } else if (this.mSysWebView != null) {
            if (Build.VERSION.SDK_INT >= 3) {
                this.mSysWebView.onStartTemporaryDetach();
            }
        } else {
            super.onStartTemporaryDetach();
        }
    }

    public void onFinishTemporaryDetach() {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                this.mObWebView.getRealView().onFinishTemporaryDetach();
            }
        } else if (this.mSysWebView != null) {
            if (Build.VERSION.SDK_INT >= 3) {
                this.mSysWebView.onFinishTemporaryDetach();
            }
        } else {
            super.onFinishTemporaryDetach();
        }
    }

    /**
     * Kernel-only; newHeight and needToSave are passed unchanged.
     */
    public void onBottomPaddingHeightChanged(int newHeight, boolean needToSave) {
        if (this.mObWebView != null) {
            this.mObWebView.onBottomPaddingHeightChanged(newHeight, needToSave);
        }
    }

    /**
     * FrameLayout's version is used only when no engine exists.
     */
    public void onProvideVirtualStructure(ViewStructure structure) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                this.mObWebView.getRealView().onProvideVirtualStructure(structure);
            }
        } else if (this.mSysWebView != null) {
            this.mSysWebView.onProvideVirtualStructure(structure);
        } else {
            super.onProvideVirtualStructure(structure);
        }
    }

    /**
     * Kernel-only, as are the three methods that follow.
     */
    public void setIgnoreLandscapeChange(boolean ignore) {
        if (this.mObWebView != null) {
            this.mObWebView.setIgnoreLandscapeChange(ignore);
        }
    }

    public void hidePopupsAndClearSelection() {
        if (this.mObWebView != null) {
            this.mObWebView.hidePopupsAndClearSelection();
        }
    }

    public void forceWebViewRepaint() {
        if (this.mObWebView != null) {
            this.mObWebView.forceWebViewRepaint();
        }
    }

    public void setSwipeBackforwardClient(SwipeBackforwardClient client) {
        if (this.mObWebView != null) {
            this.mObWebView.setSwipeBackforwardClient(client);
        }
    }

    /**
     * System path needs API level 3.
     */
    public void setNetworkAvailable(boolean networkUp) {
        if (this.mObWebView != null) {
            this.mObWebView.setNetworkAvailable(networkUp);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 3) {
            this.mSysWebView.setNetworkAvailable(networkUp);
        }
    }

    /**
     * Null in system mode; hasSelection likewise always returns false there.
     */
    public String getSelectedText() {
        if (this.mObWebView != null) {
            return this.mObWebView.getSelectedText();
        }
        return null;
    }

    public boolean hasSelection() {
        if (this.mObWebView != null) {
            return this.mObWebView.hasSelection();
        }
        return false;
    }

    /**
     * requestId is passed through for the callback; the system path needs API level 23, otherwise
     * the callback is never invoked.
     */
    public void postVisualStateCallback(long requestId, VisualStateCallback callback) {
        if (this.mObWebView != null) {
            this.mObWebView.postVisualStateCallback(requestId, callback != null ? new ObVisualStateCallbackWrapper(callback) : null);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 23) {
            this.mSysWebView.postVisualStateCallback(requestId, callback != null ? new VisualStateCallbackWrapper(callback) : null);
        }
    }

    /**
     * Each call wraps the engine's result in a new HitTestResultWrapper; null when no engine
     * exists.
     */
    public HitTestResult getHitTestResult() {
        if (this.mObWebView != null) {
            return new HitTestResultWrapper(this.mObWebView.getHitTestResult());
        }
        if (this.mSysWebView != null) {
            return new HitTestResultWrapper(this.mSysWebView.getHitTestResult());
        }
        return null;
    }

    /**
     * System path needs API level 28, otherwise null.
     */
    public Looper getWebViewLooper() {
        if (this.mObWebView != null) {
            return this.mObWebView.getWebViewLooper();
        }
        if (this.mSysWebView == null || Build.VERSION.SDK_INT < 28) {
            return null;
        }
        return this.mSysWebView.getWebViewLooper();
    }

    /**
     * The engine answers through the given Message; it is never sent with no engine.
     */
    public void requestFocusNodeHref(Message hrefMsg) {
        if (this.mObWebView != null) {
            this.mObWebView.requestFocusNodeHref(hrefMsg);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.requestFocusNodeHref(hrefMsg);
        }
    }

    /**
     * Kernel-only; returns false in system mode without invoking the callback.
     */
    public boolean requestImageDataByUrl(String url, ValueCallback<byte[]> callback) {
        if (this.mObWebView != null) {
            return this.mObWebView.requestImageDataByUrl(url, callback);
        }
        return false;
    }

    /**
     * The engine answers through the given Message.
     */
    public void requestImageRef(Message msg) {
        if (this.mObWebView != null) {
            this.mObWebView.requestImageRef(msg);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.requestImageRef(msg);
        }
    }

    /**
     * Kernel-only, as are the next two methods.
     */
    public void setFindControlsHeight(int pixels) {
        if (this.mObWebView != null) {
            this.mObWebView.setFindControlsHeight(pixels);
        }
    }

    public void updateBrowserControlsState(int constraints, int current, boolean animate) {
        if (this.mObWebView != null) {
            this.mObWebView.updateBrowserControlsState(constraints, current, animate);
        }
    }

    public void setTextSearchColor(int textColor, int highlightColor, int hittedColor) {
        if (this.mObWebView != null) {
            this.mObWebView.setTextSearchColor(textColor, highlightColor, hittedColor);
        }
    }

    /**
     * scalePercent is a percentage, for example 100 for unscaled; 0 leaves the choice to the
     * engine, per the platform contract.
     */
    public void setInitialScale(int scalePercent) {
        if (this.mObWebView != null) {
            this.mObWebView.setInitialScale(scalePercent);
        } else if (this.mSysWebView != null) {
            this.mSysWebView.setInitialScale(scalePercent);
        }
    }

    /**
     * System path needs API level 26; expects one of the RENDERER_PRIORITY constants.
     */
    public void setRendererPriorityPolicy(int rendererRequestedPriority, boolean waivedWhenNotVisible) {
        if (this.mObWebView != null) {
            this.mObWebView.setRendererPriorityPolicy(rendererRequestedPriority, waivedWhenNotVisible);
        } else if (this.mSysWebView != null && Build.VERSION.SDK_INT >= 26) {
            this.mSysWebView.setRendererPriorityPolicy(rendererRequestedPriority, waivedWhenNotVisible);
        }
    }

    /**
     * Kernel-only, like the next three methods; getMetaDescription returns null in system mode.
     */
    public void setHasHomePage(boolean has) {
        if (this.mObWebView != null) {
            this.mObWebView.setHasHomePage(has);
        }
    }

    public String getMetaDescription() {
        if (this.mObWebView != null) {
            return this.mObWebView.getMetaDescription();
        }
        return null;
    }

    public void selectParagraph() {
        if (this.mObWebView != null) {
            this.mObWebView.selectParagraph();
        }
    }

    public void selectSentence() {
        if (this.mObWebView != null) {
            this.mObWebView.selectSentence();
        }
    }

    /**
     * Any call made before init has run, for example from a superclass constructor, sees both
     * engine fields null and reaches the FrameLayout branch; the system path needs API level 9.
     */
    public void setOverScrollMode(int mode) {
        if (this.mObWebView != null) {
            if (this.mObWebView.getRealView() != null) {
                this.mObWebView.getRealView().setOverScrollMode(mode);
            }
        } else if (this.mSysWebView != null) {
            if (Build.VERSION.SDK_INT >= 9) {
                this.mSysWebView.setOverScrollMode(mode);
            }
        } else {
            super.setOverScrollMode(mode);
        }
    }

    /**
     * Kernel-only; false in system mode and the callback is not invoked.
     */
    public boolean BlockAdvertisement(ValueCallback<AdBlockParams> callback) {
        if (this.mObWebView != null) {
            return this.mObWebView.BlockAdvertisement(callback);
        }
        return false;
    }

    /**
     * Kernel-only: a new wrapper is built per call and recorded in the shared map before being
     * added, so a second add of the same observer replaces the map entry.
     */
    public void addObserver(WebViewObserver observer) {
        if (this.mObWebView != null) {
            WebViewObserverWrapper wrapper = new WebViewObserverWrapper(this, observer);
            mObserverWeakHashMap.put(observer, wrapper);
            this.mObWebView.addObserver(wrapper);
        }
    }

    /**
     * Looks up the wrapper recorded by addObserver; an observer never added, or a null observer,
     * does nothing. The map entry itself is left in place.
     */
    public void removeObserver(WebViewObserver observer) {
        if (!(this.mObWebView == null || observer == null)) {
            WebViewInternalObserver internalObserver = (WebViewInternalObserver) mObserverWeakHashMap.get(observer);
            if (internalObserver != null) {
                this.mObWebView.removeObserver(internalObserver);
            }
        }
    }

    /**
     * Each call wraps the engine's settings in a new WebSettings object, so callers get a fresh
     * wrapper every time; null when no engine exists.
     */
    public WebSettings getSettings() {
        if (this.mObWebView != null) {
            return new WebSettings(this.mObWebView.getSettings());
        }
        if (this.mSysWebView != null) {
            return new WebSettings(this.mSysWebView.getSettings());
        }
        return null;
    }

    /**
     * Kernel-only; maxSize and minChars pass through, and system mode returns false without
     * calling back.
     */
    public boolean requestImageDataBySize(int maxSize, int minChars, ValueCallback<byte[]> callback) {
        if (this.mObWebView != null) {
            return this.mObWebView.requestImageDataBySize(maxSize, minChars, callback);
        }
        return false;
    }
}
