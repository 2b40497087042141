/*
 * Runs WebView work on the Android main thread from any thread through one Handler bound to the
 * main looper. Script loading and evaluation run inline when the caller is already on the main
 * thread; otherwise they are posted, and the method returns without waiting. Reading the URL
 * instead blocks a background caller. It posts the read, then waits on the shared lock until the
 * posted task marks a UrlResult done.
 */
package util;

import android.os.Handler;
import android.os.Looper;

import app.jsbridge2.JsWebView;
import logging.Logger2;

public class WebViewHelper {
    public static class UrlResult {
        /**
         * Set only inside the lock after url is written, so a waiter that sees true under the lock
         * also sees the url.
         */
        public boolean done = false;
        public String url;
    }

    /**
     * The holder class is initialized on first access, giving a lazily created instance without
     * explicit locking.
     */
    public static class InstanceHolder {
        public static WebViewHelper instance = new WebViewHelper();
    }

    public final Object lock = new Object();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebViewHelper() {

    }

    public static WebViewHelper getInstance() {
        return WebViewHelper.InstanceHolder.instance;
    }

    /** Loads a javascript: url into the view on the main thread. */
    public void loadScript(final JsWebView webView, final String script) {
        // A null view is ignored here, whereas evaluateJavascript has no such check.
        if (webView == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.loadUrl(script);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(script);
                }
            });
        }
    }

    public String getUrlSync(final JsWebView webView) {
        String url = "";
        try {
            // On the main thread the URL is read directly, because posting and then waiting would
            // block the very thread that must run the task.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                url = webView.getUrl();
                return url == null ? "" : url;
            }

            // The lock is held from before posting until wait releases it, so the task cannot
            // reach its notify before this thread waits, and the wake-up is not lost.
            synchronized (lock) {
                final UrlResult urlResult = new UrlResult();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (webView != null) {
                                urlResult.url = webView.getUrl();
                            }
                        } catch (Throwable throwable) {
                            // ignored, the waiting thread is still released below
                        }

                        synchronized (lock) {
                            urlResult.done = true;
                            lock.notify();
                        }
                    }
                });


                try {
                    // The loop rechecks done because wait can return spuriously.
                    while (!urlResult.done) {
                        lock.wait();
                    }
                    url = urlResult.url;
                } catch (InterruptedException ex) {
                    Logger2.error("WebViewHelper", "getUrl failed", ex);
                }
            }
        } catch (Exception e) {
            Logger2.verbose("WebViewHelper", "getUrlSync", e);
        }

        return url == null ? "" : url;
    }

    /**
     * A null webView throws either here or inside the posted task, and both cases are caught and
     * logged rather than thrown to the caller.
     */
    public void evaluateJavascript(final JsWebView webView, final String script) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                webView.runJavascript(script);
                return;
            }

            // The posted task runs after this method has returned, so it needs its own catch
            // around the call.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        webView.runJavascript(script);
                    } catch (Throwable throwable) {
                        Logger2.verbose("WebViewHelper", "evaluateJavascriptOnMainThread", throwable);
                    }
                }
            });
        } catch (Throwable throwable) {
            Logger2.verbose("WebViewHelper", "evaluateJavascriptOnMainThread", throwable);
        }
    }
}
