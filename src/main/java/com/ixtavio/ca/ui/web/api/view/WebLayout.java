/*
 * Hosts a web view inside a FrameLayout, stacked with a loading mask and an error label, and
 * routes page events, resource interception and non-web URLs for ad landing pages. init picks
 * ObWebView or SysWebView, attaches the resource cache and binds the WebExtension. Both web view
 * classes receive webViewCallback, which updates the error and mask views and forwards events to
 * the optional WebLayoutListener. Non-web URLs from the page pass a per-ad deeplink rate limit and
 * then openUrlAndRecord, which either hands the click to the ad's interceptors or opens the link
 * directly. Loading state reaches the LoadingChangedListener through onLoadingChanged2, either at
 * once or through runnables posted after the page finishes, which destroy cancels.
 */
package com.ixtavio.ca.ui.web.api.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.browser.export.extension.ObSdk;
import com.ixtavio.ca.core.innerapi.utils.WebStat;
import com.ixtavio.ca.ui.web.view.ObWebView;
import com.ixtavio.ca.ui.web.view.SysWebView;
import com.ixtavio.ca.ui.web.view.WebViewApi;
import com.ixtavio.ca.ui.web.web.js.cmn.DownloadExtraBean;
import com.ixtavio.feed.api.view.PlayerView;

import ad.feed.ActionImpl;
import ad.unique.model.FeedAdBase;
import api.AdContent;
import api.AdTrackInfo;
import feed.ui.LegacyFeedBase;
import extension.WebExtension;
import extension.WebExtensionImpl;
import app.feed4.AdClickListener;
import app.feed4.AdDispatcher;
import app.feed4.AdRequestParams;
import app.feed4.FeedAd;
import app.feed4.Providers;
import log.Logger2;
import app.feed.util.ActionUtilities;
import app.feed.util.FeedUtilities;
import app.feed.util.PrefsHelper;
import web.utils.WebUtilities;
import webview.client.WebViewCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class WebLayout extends FrameLayout {

    public TextView errorView;
    public View loadingMask;
    public WebViewApi webView;

    @Nullable
    public WebLayoutListener eventListener;
    @Nullable
    public LoadingChangedListener loadingListener;
    @Nullable
    public FeedAdBase feedAd;

    /**
     * Created once in the constructor and bound to the web view in init; the setters below forward
     * ad, player and download-dialog state to it.
     */
    public final WebExtension webExtension;
    /**
     * Delay in milliseconds between page finish and hiding the mask, read from preferences with a
     * default of 100; onPageFinished clamps it to 0–5000, and onModeChanged shows the mask only
     * when it is not negative.
     */
    public final long occludeRemoveTime;
    /**
     * Set in init from the created web view; interceptRequest and setResourceCachedEnable read it,
     * so neither may run before init.
     */
    public WebViewApi.WebCacheSettings cacheSettings;
    /**
     * Last URL passed to loadUrl or reported by onPageStarted.
     */
    public String url;
    public final WebStat webStat = new WebStat();
    /**
     * Set by onPageFinished and never cleared here; once true, onModeChanged keeps the mask
     * hidden.
     */
    public boolean pageFinished;

    private static final String TAG = "WebLayout";

    /**
     * Shared by both web view implementations; it receives navigation, page, error and request
     * callbacks and keeps the deeplink rate state below.
     */
    public final WebViewCallback webViewCallback = new WebViewCallback() {
        // Deeplinks opened in the current rate window; reset to zero when a new window begins.
        public final AtomicInteger deeplinkCount = new AtomicInteger(0);
        // Start of the current rate window, set at construction, so the first window counts from
        // when the callback was built.
        public final AtomicLong lastDeeplinkTime = new AtomicLong(SystemClock.elapsedRealtime());
        // Set by onReceivedError and cleared by onPageStarted, so onPageFinished does not reveal a
        // page whose load failed.
        public boolean hasError = false;

        @Override
        public boolean shouldOverrideUrl(String targetUrl) {
            // A null URL is never overridden.
            if (targetUrl == null) {
                return false;
            }

            FeedAdBase feedAd = WebLayout.this.getFeedAd();
            // URLs starting with http (which includes https) or file, or exactly about:srcdoc,
            // stay in the web view; anything else is handled as a deeplink.
            if (!targetUrl.startsWith("http")
                    && !targetUrl.startsWith("file")
                    && !TextUtils.equals(targetUrl, "about:srcdoc")) {
                Logger2.debug(TAG, "shouldOverrideUrlLoading: url = " + targetUrl);
                String resultUrl = addBackParams(targetUrl);
                int frequencyInterval = 0;
                int frequencyLimit = 0;
                if (feedAd != null) {
                    AdTrackInfo adTrackInfo = feedAd.getMaterialInfo().getTrackInfo();
                    // The ad gives the interval in seconds and it is turned into milliseconds;
                    // with no ad both values stay 0 and the limit is skipped.
                    frequencyInterval = adTrackInfo.getLandingPageLaunchInterval() * 1000;
                    frequencyLimit = adTrackInfo.getLandingPageLaunchLimitTimes();
                }
                // A zero or negative interval or limit turns the rate limit off, so the link opens
                // without being counted.
                if (frequencyInterval <= 0 || frequencyLimit <= 0) {
                    Logger2.warn(TAG, "no dp frequency control, interval: " + frequencyInterval + "limitTimes: " + frequencyLimit);
                    openWebUrl(resultUrl);
                    return true;
                }
                long currentTime = SystemClock.elapsedRealtime();
                long lastClickTime = lastDeeplinkTime.get();
                // Example with interval 3 s and limit 2: within 3000 ms of the window start the
                // first two links open (count goes to 1, then 2) and the third returns false;
                // after 3000 ms the window restarts at count 0.
                if (currentTime - lastClickTime < frequencyInterval) {
                    int count = deeplinkCount.get();
                    if (count >= frequencyLimit) {
                        Logger2.debug(TAG, "dp frequency limit: " + count);
                        return false;
                    }
                    return handleDeeplink(resultUrl);
                } else {
                    // Only the caller whose compareAndSet succeeds starts the new window and
                    // resets the count; a caller that loses falls through and returns false
                    // without opening.
                    if (lastDeeplinkTime.compareAndSet(lastClickTime, currentTime)) {
                        deeplinkCount.set(0);
                        return handleDeeplink(resultUrl);
                    }
                }
            } else {
                // For web URLs the page loads normally, but a FeedAd's interceptors are still told
                // about the navigation with event 9 and action type 1.
                if (feedAd instanceof FeedAd) {
                    List<AdClickListener> interceptors = ((FeedAd) feedAd).getInterceptors();
                    if (interceptors != null && interceptors.size() > 0) {
                        List<AdClickListener> adClickListeners = new ArrayList<>();
                        adClickListeners.addAll(interceptors);

                        AdDispatcher.dispatch(adClickListeners, 9, new ActionImpl.ActionBuilder()
                                .setType(1)
                                .setTargetUrl(targetUrl)
                                .build(), WebLayout.this, null, TAG, feedAd.getMaterialInfo());
                    }
                }
            }

            // False leaves the URL to the web view; the true returns above report that this layout
            // handled it.
            return false;
        }

        // Opens the URL, counts it toward the current rate window and always reports the URL as
        // handled.
        public final boolean handleDeeplink(String targetUrl) {
            openWebUrl(targetUrl);
            Logger2.info(TAG, "webView to deeplink count: " + deeplinkCount.incrementAndGet());
            return true;
        }

        public final void openWebUrl(String url) {
            // Every in-page deeplink uses click scene 1.
            WebLayout.this.openUrl(url, 1);
        }

        @Override
        public void onPageStarted(String pageUrl, Bitmap favicon) {
            // Records the started page so getUrl reflects what the web view actually loaded.
            url = pageUrl;
            hasError = false;

            if (eventListener != null) {
                eventListener.onPageStarted(pageUrl, favicon);
            }
        }

        @Override
        public void onReceivedError(int errorCode, String description, String failingUrl) {
            hasError = true;
            // Hides the page and shows the tap-to-retry label until a later load finishes without
            // error.
            webView.getView().setVisibility(INVISIBLE);
            errorView.setVisibility(VISIBLE);
            WebLayoutListener eventListener = WebLayout.this.eventListener;
            if (eventListener != null) {
                eventListener.onReceivedError(errorCode, description, failingUrl);
            }
        }

        @Override
        public void onPageFinished(String pageUrl) {
            // Keeps the error label up if this load reported an error.
            if (!hasError) {
                webView.getView().setVisibility(VISIBLE);
                errorView.setVisibility(GONE);
            }

            if (eventListener != null) {
                eventListener.onPageFinished(pageUrl);
            }

            pageFinished = true;
            if (loadingMask.getVisibility() != GONE) {
                // While the mask is showing, hiding it and the loading-finished notice are both
                // delayed by the clamped time: a stored -20 becomes 0, 9000 becomes 5000, and the
                // default waits 100 ms.
                long delay = occludeRemoveTime;
                if (delay < 0) {
                    delay = 0;
                }

                if (delay > 5_000) {
                    delay = 5_000;
                }

                Logger2.info(TAG, "onPageFinished: delayMillis = " + delay);
                // Both runnables share one delay and the mask one is posted first, so the mask
                // goes before the listener hears that loading stopped.
                postDelayed(hideOccludeRunnable, delay);
                postDelayed(loadingFinishRunnable, delay);
            } else {
                // 这里没有延迟处理, 直接隐藏加载
                onLoadingChanged2(false);
            }
        }

        @Override
        public boolean onShowFileChooser(ValueCallback<Uri[]> valueCallback, String[] acceptTypes) {
            if (eventListener != null) {
                return eventListener.onShowFileChooser(valueCallback, acceptTypes);
            }
            return false;
        }

        @Override
        public void onCloseWindow() {
            if (eventListener != null) {
                eventListener.onCloseWindow();
            }
        }

        @Override
        public void onProgressChanged(int progress) {
            if (eventListener != null) {
                eventListener.onProgressChanged(progress);
            }
        }

        @Nullable
        @Override
        public WebResourceResponse interceptRequest(String url) {
            // With the cache off nothing is intercepted and the listener is not called.
            if (!cacheSettings.isEnabled()) {
                return null;
            }

            WebResourceResponse response = cacheSettings.interceptRequest(url);
            boolean intercepted = response != null;
            if (intercepted) {
                Logger2.debug(TAG, "shouldInterceptRequest: intercept url = " + url);
            }

            // The field is read once into a local so the null check and the call see the same
            // listener.
            WebLayoutListener eventListener = WebLayout.this.eventListener;
            if (eventListener != null) {
                eventListener.onResourceIntercepted(url, intercepted);
            }

            return response;
        }

        public final String addBackParams(String targetUrl) {
            try {
                // Back parameters are added only when there is no ad or its template allows going
                // back, and the URL passes isHapOrInstantUrl.
                if ((WebLayout.this.feedAd == null || WebLayout.this.feedAd.getTemplate().isBackEnabled())
                        && isHapOrInstantUrl(targetUrl)
                ) {
                    String backPackage = WebLayout.this.getContext().getPackageName();
                    Map<String, String> params = new HashMap<>();
                    params.put("backFlag", String.valueOf(true));
                    params.put("backPackage", backPackage);
                    // The URL gets backFlag=true and backPackage set to this app's package name,
                    // joined by FeedUtilities.appendUrlParams.
                    String resultUrl = FeedUtilities.appendUrlParams(targetUrl, params);
                    Logger2.debug(TAG, "addBackParamsForDraneMexIsNeed resultUrl:" + resultUrl);
                    return resultUrl;
                }
            } catch (Throwable t) {
                Logger2.verbose(TAG, "addBackParamsForDraneMexIsNeed", t);
            }
            return targetUrl;
        }
    };

    /**
     * Posted by onPageFinished; every onLoadingChanged2 call removes it, so a newer load start
     * cancels a pending finish.
     */
    public final Runnable loadingFinishRunnable = new Runnable() {
        @Override
        public void run() {
            Logger2.info(TAG, "mLoadingFinishRunnable: ");
            onLoadingChanged2(false);
        }
    };

    /**
     * Posted alongside loadingFinishRunnable and removed in destroy.
     */
    public final Runnable hideOccludeRunnable = new Runnable() {
        @Override
        public void run() {
            Logger2.info(TAG, "mHideOccludeRunnable: ");
            loadingMask.setVisibility(View.GONE);
        }
    };

    public WebLayout(@NonNull Context context) {
        this(context, null);
    }

    public WebLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        webExtension = new WebExtensionImpl(context);
        // Read once here, so the value stays fixed for the life of the layout.
        occludeRemoveTime = PrefsHelper.getLongPref(getContext(), "web_occlude_remove_time", 100L);
        init(context);
    }

    public void reload() {
        webView.configureZoom();
    }

    @Nullable
    public FeedAdBase getFeedAd() {
        return feedAd;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the web view's user agent string.
     */
    @NonNull
    public synchronized String getVisitId() {
        return webView.getUserAgent();
    }

    public int getWebScrollY() {
        return webView.getScrollY();
    }

    @NonNull
    public WebStat getWebStat() {
        return webStat;
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public final TextView createErrorView(Context context) {
        TextView error = new TextView(context);
        error.setText("加载失败，点击刷新");
        error.setGravity(Gravity.CENTER);
        return error;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final WebViewApi createWebViewImpl(Context context) {
        // Config value 2 selects ObWebView when ObSdk reports a successful init; any other value,
        // a failed init or a thrown error falls back to SysWebView.
        int webType = Providers.getInstance(context).getConfigIntValue();
        Logger2.debug(TAG, "createWebViewImpl: webType = " + webType);
        if (webType == 2) {
            try {
                if (ObSdk.isInitSuccess()) {
                    WebViewApi view = new ObWebView(context, webExtension, webViewCallback, this);
                    // webStat records 2 for ObWebView and 1 for SysWebView.
                    webStat.recordWebType(2);
                    Logger2.debug(TAG, "createWebViewImpl: ObWebView");
                    return view;
                }
            } catch (Throwable e) {
                Logger2.error(TAG, "FeedWarn createWebViewImpl: ", e);
            }
        }
        Logger2.debug(TAG, "createWebViewImpl: SysWebView");
        WebViewApi view = new SysWebView(context, webExtension, webViewCallback, this);
        webStat.recordWebType(1);
        return view;
    }

    /**
     * Pending mask and loading runnables are removed so they cannot run after the web view is
     * destroyed, and feedAd is cleared so later URL handling runs without ad rules.
     */
    public void destroy() {
        Logger2.info(TAG, "destroy: ");
        webView.destroy();
        webExtension.destroy();
        removeCallbacks(hideOccludeRunnable);
        removeCallbacks(loadingFinishRunnable);
        feedAd = null;
    }

    public void goBack() {
        webView.goBack();
    }

    public final void init(Context context) {
        long start = System.currentTimeMillis();
        // 遮挡网页的View
        loadingMask = new View(context);
        // The mask starts hidden; onModeChanged shows it and onPageFinished hides it.
        loadingMask.setVisibility(View.GONE);

        // 错误视图
        errorView = createErrorView(context);
        errorView.setVisibility(View.GONE);

        // The webStat markers bracket only web view and cache creation.
        webStat.recordPreCreateWebView();
        webView = createWebViewImpl(context);
        cacheSettings = webView.getResourceCache(context);
        webStat.recordPostCreateWebView();

        // Retry reports loading, reloads and hides the label; the page becomes visible again in
        // onPageFinished if no new error arrives.
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoadingChanged2(true);
                webView.reload();
                errorView.setVisibility(GONE);
            }
        });

        webExtension.bind(context, webView);
        // Children are added page first, then mask, then error label, so the label draws above the
        // mask and the mask above the page.
        addView(webView.getView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(loadingMask, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(errorView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        Logger2.info(TAG, "init: costTime " + (System.currentTimeMillis() - start));
    }

    public static boolean isHapOrInstantUrl(String url) {
        return !TextUtils.isEmpty(url)
                && (url.startsWith("hap://")
                || url.startsWith("oaps://instant/game")
                || url.startsWith("oaps://instant/"));

    }

    /**
     * A looser prefix test with no scheme separator; it picks the instant-app dispatch path in
     * openUrlAndRecord.
     */
    public static boolean isDraneMexUrl(String url) {
        return !TextUtils.isEmpty(url)
                && (url.startsWith("hap")
                || url.startsWith("oaps"));

    }

    public void setEventListener(WebLayoutListener l) {
        eventListener = l;
    }

    public void setExtensionMode(boolean usedInShortcut, int adStyle) {
        webExtension.setExtensionMode(usedInShortcut, adStyle);
    }

    public void setFeedAd(@Nullable FeedAdBase feedAd) {
        this.feedAd = feedAd;
    }

    public void setMobileDownloadDialog(LegacyFeedBase adSdkFeed) {
        webExtension.setMobileDownloadDialog(adSdkFeed);
    }

    public void setNativeAd(AdContent adContent) {
        webExtension.setNativeAd(adContent);
    }

    public void setOnLoadingChangedListener(LoadingChangedListener listener) {
        loadingListener = listener;
    }

    public void setPlayerView(PlayerView playerView) {
        webExtension.setPlayerView(playerView);
    }

    public void setResourceCachedEnable(boolean enabled) {
        cacheSettings.setEnabled(enabled);
    }

    public void loadUrl(String url) {
        Logger2.debug(TAG, "loadUrl: " + url);
        // Loading is reported before the load starts, which also cancels a pending
        // loading-finished runnable from the previous page.
        onLoadingChanged2(true);
        this.url = url;
        webView.loadUrl(url);
    }

    public final void onLoadingChanged2(boolean loading) {
        Logger2.info(TAG, "onLoadingChanged: loading = " + loading);
        // A pending delayed finish is dropped on every call, so a finish posted for an old page
        // cannot end a newer load.
        removeCallbacks(loadingFinishRunnable);
        LoadingChangedListener loadingChangedListener = loadingListener;
        if (loadingChangedListener != null) {
            loadingChangedListener.onLoadingChanged(loading);
        }
    }

    public void onModeChanged(boolean nightMode) {
        Logger2.debug(TAG, "onModeChanged: nightMode = " + nightMode
                + ", mIsPageFinished = " + pageFinished
                + ", mOccludeRemoveTime = " + occludeRemoveTime);

        // The mask is always painted black.
        loadingMask.setBackgroundColor(0xFF000000);

        // 当时夜间模式，且网页未加载完成时，loading状态为loading显示
        boolean state = nightMode && !pageFinished && occludeRemoveTime >= 0;
        // Example: night mode before the first page finish with the default 100 ms shows the mask;
        // a negative stored time, day mode or a finished page hides it.
        loadingMask.setVisibility(state ? View.VISIBLE : View.GONE);

        webView.onColorModeChanged(nightMode);
        // Label text is white in night mode and black otherwise.
        errorView.setTextColor(nightMode ? 0xFFFFFFFF : 0xFF000000);
    }

    public boolean openUrl(String url, int clickScene) {
        // Passes empty extra info.
        return openUrlAndRecord(url, clickScene, "");
    }

    public boolean openUrlAndRecord(String url, int clickScene, String clickExtraInfo) {
        FeedAdBase feedAdBase = getFeedAd();
        // With a FeedAd that has interceptors, the click goes through AdDispatcher; the listener
        // appended last opens the deeplink if dispatch reaches it.
        if (feedAdBase instanceof FeedAd) {
            List<AdClickListener> interceptors = ((FeedAd) feedAdBase).getInterceptors();
            if (interceptors != null && interceptors.size() > 0) {
                List<AdClickListener> adClickListeners = new ArrayList<>();
                adClickListeners.addAll(interceptors);
                adClickListeners.add(new AdClickListener() {
                    @Override
                    public void onAdClick(@NonNull AdClickEvent adClickEvent) {
                        WebUtilities.openDeeplink(WebLayout.this.getContext(), url, clickScene, clickExtraInfo);
                    }
                });
                // URLs starting with hap or oaps dispatch as event 3 with an instant-app action;
                // all others dispatch as event 2 with a deeplink action and the click trace id
                // parsed from clickExtraInfo.
                if (isDraneMexUrl(url)) {
                    AdDispatcher.dispatch(adClickListeners, 3, new ActionImpl.ActionBuilder()
                            .setType(3)
                            .setInstantAppUrl(url)
                            .build(), WebLayout.this, null, TAG, feedAdBase.getMaterialInfo());
                } else {
                    String clickTraceId = DownloadExtraBean.parseClickTraceId(clickExtraInfo);
                    AdDispatcher.dispatchWithRequestParams(adClickListeners, 2, new ActionImpl.ActionBuilder()
                            .setType(2)
                            .setDeeplinkUrl(url)
                            .build(), WebLayout.this, null, TAG, feedAdBase.getMaterialInfo(), new AdRequestParams.Builder()
                            .setClickTraceId(clickTraceId)
                            .build());
                }

                // The result here is whether some package resolves to view the URL, not whether
                // dispatch opened it.
                return !TextUtils.isEmpty(ActionUtilities.resolveViewPackage(getContext(), url));
            }
        }
        // Without interceptors the link is opened directly and that call's result is returned.
        return WebUtilities.openDeeplink(getContext(), url, clickScene, clickExtraInfo);
    }

    public interface LoadingChangedListener {
        void onLoadingChanged(boolean loading);
    }

    /**
     * Receives callbacks forwarded from webViewCallback; each one is called only while a listener
     * is set.
     */
    public abstract static class WebLayoutListener {
        public abstract void onPageStarted(String url, Bitmap favicon);

        public abstract void onPageFinished(String url);

        public abstract void onProgressChanged(int progress);

        public abstract boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String[] fileChooserParams);

        public abstract void onCloseWindow();

        /**
         * off receives true when the resource cache answered the request.
         */
        public abstract void onResourceIntercepted(String url, boolean off);

        public abstract void onReceivedError(int errorCode, String description, String failingUrl);
    }
}
