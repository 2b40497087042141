/*
 * Wraps the platform android.webkit.WebView behind WebViewApi, using a NestedWebView subclass that
 * shares vertical drags and flings with a nested-scrolling parent. createWebView themes and
 * configures the view. The constructor then attaches a client that records the URL of each started
 * page, and a chrome client that forwards progress and file-chooser requests to the host and lets
 * the extension config claim JavaScript prompts. Dark mode is applied according to API level
 * through onColorModeChanged and needsDarkTheme. Most other methods delegate to the view, with the
 * user agent and resource cache built lazily under the object lock.
 */
package com.ixtavio.ca.ui.web.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feed4.Providers;
import app.jsbridge2.Cancelable;
import app.feed.util.IdGenerator;
import com.ixtavio.ca.ui.web.R;
import com.ixtavio.ca.ui.web.api.view.WebLayout;
import webview.client.SysWebChromeClient;
import webview.client.SysWebViewClient;
import webview.client.WebViewCallback;

public class SysWebView implements WebViewApi {

    /**
     * WebView
     */
    @NonNull
    public final WebView webView;

    /**
     * 宿主环境
     */
    @NonNull
    public final WebViewCallback host;
    /**
     * Gets the first chance at every JavaScript prompt through onJsPrompt below.
     */
    @NonNull
    public final extension.WebExtension config;
    /**
     * WebViewClient
     */
    @NonNull
    public final SysWebViewClient webViewClient;
    /**
     * webView 父控件布局
     */
    @NonNull
    public final WebLayout layout;

    /**
     * Null until the first getUserAgent call fills it.
     */
    public String userAgent;

    public SysWebView(@NonNull final Context context,
                      @NonNull final extension.WebExtension config,
                      @NonNull final WebViewCallback host,
                      @NonNull final WebLayout layout) {

        this.config = config;
        this.host = host;

        webView = createWebView(context);

        this.layout = layout;

        webViewClient = new SysWebViewClient(host) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Each page start, including pages reached by links inside the view, overwrites
                // the URL that loadUrl stored.
                currentUrl = url;
            }
        };
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new SysWebChromeClient() {

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

                try {

                    // Lets the handler dismiss the prompt later; with a null result, cancel does
                    // nothing.
                    final Cancelable cancelable = new Cancelable() {
                        @Override
                        public void cancel() {
                            if (result != null) {
                                result.cancel();
                            }
                        }
                    };

                    // True means the config consumed the prompt and the default handling is
                    // skipped. Any Throwable from the handler is swallowed and the prompt falls
                    // through to super.
                    if (config.handleJsPrompt(url, message, cancelable)) {
                        return true;
                    }
                } catch (Throwable ignored) {
                }

                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress goes only to the host; the base class method is not called here.
                host.onProgressChanged(newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // A null params object sends null accept types. The host's boolean goes back to
                // the view unchanged, and under WebChromeClient rules true means the host must
                // later invoke filePathCallback.
                final String[] acceptTypes = fileChooserParams != null ? fileChooserParams.getAcceptTypes() : null;
                return host.onShowFileChooser(filePathCallback, acceptTypes);
            }

        });

    }


    @Override
    public void runJavascript(String js) {
        webView.evaluateJavascript(js, null);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    public void dispatchHostEvent() {
        host.onCloseWindow();
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Nullable
    @Override
    public WebLayout getLayout() {
        return layout;
    }

    @Override
    public void destroy() {

        // Child views are removed, loading is stopped, JavaScript is disabled and the drawing
        // cache dropped. After that the view is detached from its parent and destroyed. A parent
        // that is not a ViewGroup would throw ClassCastException at the cast.
        webView.removeAllViews();
        webView.onPause();
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.destroyDrawingCache();

        // If we have a parent, also remove the webview from that
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }

        webView.destroy();
    }

    @Override
    public synchronized String getUserAgent() {
        // Read once. If readUserAgent fails, its empty-string result is cached too.
        if (userAgent == null) {
            userAgent = readUserAgent(webView);
        }
        return userAgent;
    }

    public AttiLikeImpl resourceCache;

    @Override
    public synchronized WebCacheSettings getResourceCache(Context context) {
        // Only the first caller's context builds the cache; contexts passed on later calls are
        // ignored.
        if (resourceCache == null) {
            resourceCache = new AttiLikeImpl(context);
        }
        return resourceCache;
    }

    @Override
    public void configureZoom() {
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public String getTitle() {
        return webView.getTitle();
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public void onColorModeChanged(boolean isDarkTheme) {

        // 深色模式适配
        try {

            // Below API 29 nothing changes. Example: a device on API 34 with an app targeting 33
            // takes the darkening branch, and a device on API 30 uses setForceDark.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && needsDarkTheme(webView.getContext())) {

                    final WebSettings settings = webView.getSettings();
                    settings.setAlgorithmicDarkeningAllowed(isDarkTheme);

                    // The background follows the mode: black when dark, white otherwise.
                    webView.setBackgroundColor(isDarkTheme ? Color.BLACK : Color.WHITE);
                } else {
                    // Reached on API 29 to 32, or on 33 and up when needsDarkTheme is false.
                    webView.getSettings().setForceDark(isDarkTheme ?
                            WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
                }
            }
        } catch (Throwable e) {
            // Errors are only logged, so the dialog flag below is still set.
            logging.Logger.error("SysWebView", "onColorModeChanged", e);
        }

        // 同步modal组件
        webViewClient.setDialogEnabled(isDarkTheme);

    }

    @SuppressLint("SetJavaScriptEnabled")
    public static WebView createWebView(Context context) {

        WebView webView;

        // The theme wrapper is applied under the same condition that later selects algorithmic
        // darkening, so both stay in step.
        if (needsDarkTheme(context)) {
            final ContextThemeWrapper wrapperContext =
                    new ContextThemeWrapper(context, R.style.CaUi_Web_Theme);
            webView = new NestedWebView(wrapperContext);
        }else {
            webView = new NestedWebView(context);
        }

        if (!Providers.getInstance(context).isReleaseBuild()) {
            logging.Logger.debug("SysWebView", "createWebViewImpl: enableDebug");
            // Content debugging is a process-wide switch, and it is turned on for every
            // non-release build.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        final WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(context.getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setSavePassword(false);
        // File and content URL access stay off, so pages cannot load local files or content
        // provider data.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(false);
        // Fixes text zoom at 100 percent.
        settings.setTextZoom(100);

        // Third-party cookies are accepted for this view.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // Compatibility mode lets some insecure subresources load on HTTPS pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The user agent is read here only for logging; getUserAgent reads and caches it
        // separately.
        logging.Logger.info("SysWebView", "createWebViewImpl: userAgentString = " + readUserAgent(webView));

        return webView;
    }


    public static String readUserAgent(WebView webView) {
        try {
            final long m = System.currentTimeMillis();
            final String userAgentString = webView.getSettings().getUserAgentString();
            // Logs how many milliseconds the read takes; any Throwable returns the empty string
            // instead.
            logging.Logger.info("SysWebView", "getUserAgentString: costTime = " + (System.currentTimeMillis() - m));
            return userAgentString;
        } catch (Throwable e) {
            return "";
        }
    }

    @Override
    public int getScrollY() {
        return webView.getScrollY();
    }

    @NonNull
    @Override
    public View getView() {
        return webView;
    }

    @Override
    public void loadUrl(String url) {
        currentUrl = url;
        // The requested URL is stored first, and the client's onPageStarted later replaces it with
        // the URL the view actually starts.
        webView.loadUrl(url);
    }

    /**
     * Written by loadUrl and by the client's onPageStarted, whichever ran last.
     */
    public String currentUrl;

    public static boolean needsDarkTheme(Context context) {
        try {

            // Both the device and the app's targetSdkVersion must be at API 33 or higher. A device
            // on 34 with an app targeting 31 gives false. Any Throwable while reading the
            // application info is logged, and the result is false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                return true;
            }

        } catch (Throwable e) {
            logging.Logger.warn("SysWebView", "isWebViewNeedDarkTheme", e);
        }

        return false;
    }

    /**
     * A WebView acting as a nested-scrolling child. Mostly vertical drags are first offered to the
     * parent through dispatchNestedPreScroll, and fast flings through dispatchNestedPreFling,
     * before the WebView handles the touch.
     */
    public static class NestedWebView extends WebView  {

        public NestedWebView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);

            initScrolling(context);
        }

        public NestedWebView(Context context, AttributeSet attrs) {
            super(context, attrs);

            initScrolling(context);
        }

        public NestedWebView(Context context) {
            super(context);

            initScrolling(context);
        }

        /**
         * The null check makes a second call do nothing, and the next touch obtains a new tracker.
         */
        public final void recycleVelocityTracker() {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        /**
         * Every constructor calls this, so nested scrolling and the density-scaled fling limits
         * are set whichever constructor builds the view.
         */
        public final void initScrolling(Context context) {

            setNestedScrollingEnabled(true);

            final ViewConfiguration configuration =
                    ViewConfiguration.get(context);
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        }

        /**
         * Coordinates of the previous event, used to compute each move delta.
         */
        public int lastTouchY;
        public int lastTouchX;
        public int minFlingVelocity;
        public int maxFlingVelocity;
        /**
         * Vertical distance the parent has consumed since the last ACTION_DOWN. It is added to the
         * y of each incoming event.
         */
        public int nestedOffsetY;
        /**
         * Filled by dispatchNestedPreScroll; index 1 holds the vertical pixels the parent
         * consumed.
         */
        public final int[] scrollConsumed = new int[2];
        /**
         * Receives the view's change in window position from dispatchNestedPreScroll.
         */
        public final int[] scrollOffset = new int[2];

        /**
         * Obtained on the first touch and released on UP or CANCEL.
         */
        public VelocityTracker velocityTracker;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {

            // vtev is a copy that receives the parent's offsets, so the WebView sees the finger
            // move only by what the parent left over. It is recycled before every return.
            MotionEvent vtev = MotionEvent.obtain(event);

            final int action = event.getAction();
            // A new gesture resets the accumulated parent offset.
            if (action == MotionEvent.ACTION_DOWN) {
                nestedOffsetY = 0;
            }
            // x and y are read, and vtev is copied, before nestedOffsetY is added. Only the
            // tracker and the calls that pass event see the shifted position.
            int y = (int) event.getY();
            int x = (int) event.getX();
            event.offsetLocation(0, nestedOffsetY);

            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    lastTouchY = y;
                    lastTouchX = x;

                    // Claims a vertical nested scroll with the parent for the whole gesture.
                    startNestedScroll(View.SCROLL_AXIS_VERTICAL);

                    vtev.recycle();
                    // DOWN reaches the WebView with no parent offset, since nestedOffsetY was just
                    // zeroed.
                    return super.onTouchEvent(event);

                case MotionEvent.ACTION_MOVE:

                    int dy = lastTouchY - y;
                    int dx = lastTouchX - x;

                    lastTouchX = x;

                    // Only moves whose vertical travel exceeds horizontal travel are offered to
                    // the parent. Ties and mostly horizontal moves go straight to the WebView.
                    final boolean wasHover = Math.abs(dy) > Math.abs(dx);

                    if (wasHover) {

                        // Example: lastTouchY is 500 and the finger is now at 470, so dy is 30. If
                        // the parent consumes 10, vtev's y shifts to 460, nestedOffsetY grows by
                        // 10, and lastTouchY becomes 460.
                        if (dispatchNestedPreScroll(0,dy, scrollOffset, scrollConsumed)) {
                            dy -= scrollConsumed[1];
                            vtev.offsetLocation(0, -scrollConsumed[1]);
                            nestedOffsetY += scrollConsumed[1];
                        }

                        // Only moves that are mostly vertical update lastTouchY; other moves leave
                        // it at its earlier value.
                        lastTouchY = y - scrollConsumed[1];
                    }

                    boolean ret = super.onTouchEvent(vtev);

                    vtev.recycle();
                    return ret;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:

                    // Velocity is in pixels per second, because the unit is 1000 ms, and capped at
                    // maxFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

                    final float yVelocity = velocityTracker.getYVelocity();
                    boolean dispatched = false;
                    // The velocity is negated because a finger moving down scrolls content up. If
                    // the parent takes the fling, the WebView still sees the UP event.
                    if (Math.abs(yVelocity) > minFlingVelocity) {
                        // Example: with a tracked yVelocity of 2000 and a minimum of 150, the
                        // parent is offered -2000.
                        dispatched = dispatchNestedPreFling(0, -yVelocity);
                    }
                    // The nested scroll ends before the UP or CANCEL reaches the WebView.
                    stopNestedScroll();

                    // super runs first, so the WebView always gets the event. The result is true
                    // if either the parent or the WebView handled it.
                    dispatched = super.onTouchEvent(event) || dispatched;

                    // The tracker is released so the next gesture starts with a fresh one.
                    this.recycleVelocityTracker();
                    vtev.recycle();
                    return dispatched;
                default:
                    break;
            }
            // Any other action, such as a secondary pointer, is passed on to the WebView.
            boolean handled = super.onTouchEvent(vtev);
            vtev.recycle();
            return handled;

        }
    }
}
