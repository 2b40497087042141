/*
 * Wraps the imported WebView class, not android.webkit, behind WebViewApi. The constructor builds
 * and configures the view through createWebView, then attaches a security check client, an SSL
 * error client, and a chrome client that forwards progress to the host and lets the extension
 * config claim JavaScript prompts, and last a chrome client extension. Most API methods delegate
 * straight to the view, while the user agent and resource cache are created lazily under the
 * object lock and then reused.
 */
package com.ixtavio.ca.ui.web.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feed4.Providers;
import app.jsbridge2.Cancelable;
import app.feed.util.IdGenerator;
import com.heytap.browser.export.extension.SecurityCheckClient;
import com.heytap.browser.export.extension.WebViewCallbackClientImpl;
import com.heytap.browser.export.webview.CookieManager;
import com.heytap.browser.export.extension.JsPromptResult;
import com.heytap.browser.export.webview.WebChromeClientExtension;
import com.heytap.browser.export.webview.WebSettings;
import com.heytap.browser.export.webview.WebView;
import com.ixtavio.ca.ui.web.api.view.WebLayout;
import webview.client.DefaultWebChromeClient;
import webview.client.LegacySslErrorClient;
import webview.client.WebViewCallback;

public class ObWebView implements WebViewApi {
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
    public final LegacySslErrorClient webViewClient;
    /**
     * webView 父控件布局
     */
    @NonNull
    public final WebLayout layout;

    /**
     * Null until the first getUserAgent call fills it.
     */
    public String userAgent;

    public ObWebView(@NonNull final Context context,
                     @NonNull final extension.WebExtension config,
                     @NonNull final WebViewCallback host,
                     @NonNull final WebLayout layout) {

        this.config = config;
        this.host = host;

        webView = createWebView(context);

        this.layout = layout;

        // securityCheckClient is already set at this point, because field initialisers run before
        // the constructor body.
        setSecurityCheckClient2(webView, securityCheckClient);

        webViewClient = new LegacySslErrorClient(host) {
        };
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new DefaultWebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The default client handles progress first, then the host receives the same
                // value.
                super.onProgressChanged(webView, i);

                host.onProgressChanged(i);
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {

                try {

                    // Lets the handler dismiss the prompt later; with a null result, cancel does
                    // nothing.
                    final Cancelable cancelable = new Cancelable() {
                        @Override
                        public void cancel() {
                            if (jsPromptResult != null) {
                                jsPromptResult.cancel();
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

                return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
            }
        });

        // Runs after the chrome client is set; a failure inside only gets logged.
        setChromeClientExtension(webView, host);

    }

    /**
     * Set only by loadUrl, so it can differ from getUrl, which asks the view, after navigation
     * inside the page.
     */
    public String currentUrl;

    @Override
    public void runJavascript(String js) {
        webView.evaluateJavascript(js, null);
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    public void dispatchHostEvent() {
        // Only the host is told to close its window; the view itself is left alone.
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
        // The view is paused and detached from its parent before destroy. A parent that is not a
        // ViewGroup would throw ClassCastException at the cast.
        webView.onPause();

        // If we have a parent, also remove the webview from that
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }

        webView.destroy();
    }

    @NonNull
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
        // Zoom is switched off, while overview mode zooms out to fit the page width on screen.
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
        webView.onColorModeChanged(isDarkTheme);

        // 同步modal组件
        webViewClient.setDialogEnabled(isDarkTheme);

    }

    @SuppressLint("SetJavaScriptEnabled")
    public static WebView createWebView(Context context) {

        final WebView webView = new WebView(context);

        // Content debugging is a process-wide switch, and it is turned on for every non-release
        // build.
        if (!Providers.getInstance(context).isReleaseBuild()) {
            logging.Logger.debug("ObWebView", "createWebViewImpl: enableDebug");
            WebView.setWebContentsDebuggingEnabled(true);
        }

        final WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(context.getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(context.getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 8 * 1024 * 1024 = 8,388,608 bytes of application cache, stored under the private "cache"
        // directory set above.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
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

        // NestedScroll
        setupNestedScroll(webView);

        // The user agent is read here only for logging; getUserAgent reads and caches it
        // separately.
        logging.Logger.info("ObWebView", "createWebViewImpl: userAgentString = " + readUserAgent(webView));
        return webView;
    }

    public static void setupNestedScroll(@NonNull final WebView webView) {

        // Nested scrolling is enabled on the View that getRealView returns, not on the wrapper
        // object.
        final View nativeView = webView.getRealView();

        ViewConfiguration configuration =
                ViewConfiguration.get(webView.getContext());
        int minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        int maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        // Installs a callback client bound to this view.
        webView.setWebViewCallbackClient(new WebViewCallbackClientImpl(webView) {

            public final int[] consumed = new int[2];
            public final int[] offset = new int[2];
        });

        nativeView.setNestedScrollingEnabled(true);

        logging.Logger.debug("ObWebView", "addNestedScroll: ");
    }


    public static void setChromeClientExtension(WebView webView,
                                                @NonNull final WebViewCallback host) {

        try {

            // An empty subclass keeps every callback at its default. Any Throwable, for example
            // from getWebViewExtension, is logged and ignored.
            webView.getWebViewExtension().setWebChromeClientExtension(new WebChromeClientExtension() {
            });

        } catch (Throwable e) {
            logging.Logger.debug("ObWebView", "setWebChromeClientExtension: " + e);
        }
    }

    public static void setSecurityCheckClient2(WebView webVIew,
                                               SecurityCheckClient securityCheckClient) {

        // The extension route is tried first. If it throws, the setter on the view itself is
        // tried, and only a second failure is logged.
        try {

            webVIew.getWebViewExtension().setSecurityCheckClient(securityCheckClient);

        } catch (Throwable ex1) {
            try {
                webVIew.setSecurityCheckClient(securityCheckClient);
            } catch (Throwable ex2) {
                logging.Logger.debug("ObWebView", "setSecurityCheckClient: " + ex2);
            }
        }

    }

    public SecurityCheckClient securityCheckClient = new SecurityCheckClient() {
    };

    public static String readUserAgent(WebView webView) {
        try {
            // Logs how many milliseconds the read takes; any Throwable returns the empty string
            // instead.
            final long m = System.currentTimeMillis();
            final String userAgentString = webView.getSettings().getUserAgentString();
            logging.Logger.info("ObWebView", "getUserAgentString: costTime = " + (System.currentTimeMillis() - m));
            return userAgentString;
        } catch (Throwable e) {
            return "";
        }
    }

    @Override
    public int getScrollY() {
        try {
            // super_getScrollY is preferred, and any Throwable falls back to the view's own
            // getScrollY.
            return webView.super_getScrollY();
        } catch (Throwable e) {
            return webView.getScrollY();
        }
    }

    @NonNull
    @Override
    public View getView() {
        return webView;
    }

    @Override
    public void loadUrl(String url) {
        // The requested URL is recorded before the load begins.
        currentUrl = url;
        webView.loadUrl(url);
    }


}
