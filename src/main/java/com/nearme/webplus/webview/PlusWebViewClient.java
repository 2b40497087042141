/*
 * Serves GET sub-resources of safe pages from a cache store or from a native network request. It
 * remembers the URL that last failed, so the error event is raised when that URL starts or
 * finishes again. It also decides which navigations the WebView may follow. Http and https links
 * are checked against the safe-URL list unless checking is turned off, and links with a known
 * prefix are reloaded with a Referer header. Other schemes are launched as intents, and only from
 * safe pages. Loading and error events go to the front end through JsBridgeUtil.
 */
package com.nearme.webplus.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import hybrid.HybridApp;

import cache.CacheCallback;
import cache.CacheManager;
import cache.CacheResponseBuilder;
import cache.CacheStore;

import net.NetCallback;
import net.NetConfig;
import net.NetManager;

import util.JsBridgeUtil;
import util.JsonUtil;
import util.NetRequest;
import util.SafeUrlChecker;
import util.UrlUtil;

public class PlusWebViewClient extends WebViewClient {
    private static final String TAG = "PlusWebViewClient";
    /**
     * The last safe http(s) URL the view was allowed to follow; it is sent as Referer for prefixed
     * links and is null until the first such navigation.
     */
    String mReferer;

    /**
     * Starts empty; the error callbacks set it to the failing URL, and each started or finished
     * page is compared with it.
     */
    private String tempErrorUrl = "";
    private String baseUrl = "";
    private boolean hasErrorPage = false;

    private boolean isSafeUrl = false; // 是否安全域名
    private boolean checkOverloading = true; // 默认需要检查 overloading

    private CacheStore mCache;
    private NetManager mNetManager;
    private HybridApp mHybridApp;

    private UrlLoadingInterceptor mInterceptor;

    /**
     * Builds one NetManager with a default NetConfig, used by both cache lookups and native
     * requests.
     */
    public PlusWebViewClient(HybridApp app, CacheStore cache, NetCallback callback) {
        mCache = cache;
        mNetManager = new NetManager(callback, new NetConfig());
    }

    /**
     * 加载页面报错
     */
    private void error(WebView view, final String errorMsg) {
        if (view == null) {
            return;
        }
        // Stops the load and wipes the history and the drawn page before telling the front end, so
        // back navigation cannot return to the failed page.
        view.stopLoading();
        view.clearHistory();
        view.clearView();

        JsBridgeUtil.sendEvent(null, "page_error", new Object() {}, null, errorMsg, tempErrorUrl,
                null, true);
    }

    /**
     * Fetches url natively; the body comes from the builder tied to the same callback, labelled
     * utf-8 with an empty MIME type. It returns null when the request fails, which lets the
     * WebView load the resource itself.
     */
    private WebResourceResponse getNetRequestWebResourceResponse(WebView view, String url) {
        WebResourceResponse webResourceResponse = null;
        NetRequest request = new NetRequest();
        CacheCallback callback = new CacheCallback(request);
        CacheResponseBuilder responseBuilder = new CacheResponseBuilder();
        responseBuilder.setMimeType("");
        responseBuilder.setCallback(callback);
        boolean netSuccess = mNetManager.request(view.getRootView().getContext(),
                url, callback, request);
        if (netSuccess) {
            webResourceResponse = new WebResourceResponse(
                    responseBuilder.getMimeType(), "utf-8", responseBuilder.getData());
        }
        return webResourceResponse;
    }


    /**
     * The checks run in order. Local file resources, and every request from a page whose main URL
     * is local, are left alone, and with caching off the WebView loads normally. Otherwise a
     * cached copy wins and a blocked URL gets an empty response. Only after those is a native
     * fetch tried, and only if it is enabled.
     */
    private WebResourceResponse interceptRequest(WebView view, String url) {
        if (url.startsWith("file:///")) {
            //  skip resource from sdcard
            return null;
        }
        if (view instanceof PlusWebView) {
            String mainUrl = ((PlusWebView) view).getMainUrl();
            if (!TextUtils.isEmpty(mainUrl) && mainUrl.startsWith("file:///")) {
                // 主页面来自sdcard，不操作
                return null;
            }
            ((PlusWebView) view).getRequestIntercepter();
            ((PlusWebView) view).getReplaceIntercepter();
            if (!((PlusWebView) view).getCacheEnable()) {
                return null;
            }
        }
        if (CacheManager.getInstance(mCache).hasCache(url)) {
            return CacheManager.getInstance(mCache).getCacheResponse(view, mNetManager, url);
        } else if (CacheManager.getInstance(mCache).shouldBlock(url)) {
            // An empty response with no data stops the WebView from fetching the resource.
            return new WebResourceResponse("", "", null);
        } else if (!((PlusWebView) view).getNativeWebRequestEnable()) {
            return null;
        }
        return getNetRequestWebResourceResponse(view, url);
    }

    /**
     * 加载页面开始
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Recorded so that receivedError can ignore failures of any URL but the page being loaded.
        baseUrl = url;
        if (tempErrorUrl == null) {
            return;
        }
        // A page that failed before and is started again goes straight to the error path.
        if (hasErrorPage && tempErrorUrl.equals(url)) {
            error(view, tempErrorUrl);
        }

    }

    /**
     * 加载页面结束
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // Only file and http(s) pages are handled; the http prefix also matches https.
        if (!url.startsWith("file") && !url.startsWith("http")) {
            return;
        }
        if (hasErrorPage && tempErrorUrl != null && tempErrorUrl.equals(url)) {
            error(view, url);
        } else {
            //页面加载成功后，隐藏loading
            if (url.startsWith("http")) {
                JsBridgeUtil.sendSimpleEvent(null, "hide_loading", true);
            } 
            
        }

        // Injects a call that hands the page's URL and body HTML to the page's hijack object; it
        // is skipped after setLoadJS(false).
        if (url.startsWith("http") && ((PlusWebView) view).getLoadJs()) {
            String jsCode = "window.hijack.checkHtml(window.location.href, document.body.innerHTML);";
            view.loadUrl("javascript:" + jsCode);
        }
    }

    /**
     * 加载页面出错
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only records the failure and hides the view; the error event is raised when the same URL
        // next starts or finishes.
        hasErrorPage = true;
        view.setVisibility(View.GONE);
        tempErrorUrl = failingUrl;
    }

    /**
     * 加载页面出错
     */
    public void receivedError(final WebView view, String failingUrl) {
        // Errors for sub-resources or other URLs are ignored. The visibility change is posted to
        // the UI thread, so this can be called off that thread.
        if (!baseUrl.equals(failingUrl)) {
            return;
        }
        try {
            hasErrorPage = true;
            JsBridgeUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            });
            tempErrorUrl = failingUrl;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
    
    /**
     * 设置是否为安全域名
     */
    public void setIsSafeUrl(boolean isSafeUrl) {
        this.isSafeUrl = isSafeUrl;
    }

    /**
     * 设置是否让 shouldOverrideUrlLoading 进行安全域名判定
     *
     * @param check
     */
    public void setCheckOverloadingSafe(boolean check) {
        checkOverloading = check;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(
            WebView webView, WebResourceRequest request) {
        // Only non-POST requests from safe pages are considered, and only for URLs that JsonUtil
        // accepts; everything else takes the default path, which loads normally.
        if (isSafeUrl && request != null
                && !"POST".equalsIgnoreCase(request.getMethod())) {
            String urlIRequest = request.getUrl().toString();
            if (!TextUtils.isEmpty(urlIRequest) && JsonUtil.isInterceptable(urlIRequest)) {
                return interceptRequest(webView, urlIRequest);
            }
        }
        return super.shouldInterceptRequest(webView, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (isSafeUrl) {
            return super.shouldInterceptRequest(webView, url);
        }
        return super.shouldInterceptRequest(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true means the WebView does not follow the link itself.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri contentUrl = Uri.parse(url);
                intent.setData(contentUrl);
                webView.getRootView().getContext().startActivity(intent);
                return true;
            }
            if (!url.startsWith("file:///")) {
                Map<String, String> extraHeaders = new HashMap<String, String>();
                // 包含前缀的链接
                if (url.startsWith(UrlUtil.getPrefix("")) ||
                        url.startsWith(UrlUtil.getPrefix(""))) {
                    // Reloads the link itself so the Referer header goes with it; the loading
                    // event carries that link's own safety.
                    extraHeaders.put("Referer", mReferer);
                    webView.loadUrl(url, extraHeaders);
                    JsBridgeUtil.sendSimpleEvent(null, "show_loading", SafeUrlChecker.getInstance().isSafeUrl(url));
                    return true;
                }
                // With checking on, unsafe links are dropped silently; with it off, every
                // remaining http(s) link is followed.
                if (checkOverloading) {
                    boolean isSafeUrl = SafeUrlChecker.getInstance().isSafeUrl(url);
                    if (!isSafeUrl) {
                        // 非安全的 URL 不做处理
                        return true;
                    }
                }
                // 安全的 URL
                mReferer = url;
                // Returning false lets the WebView follow the link, and the URL becomes the
                // Referer for later prefixed links.
                JsBridgeUtil.sendSimpleEvent(null, "show_loading", true);
                return false;
            }

            return super.shouldOverrideUrlLoading(webView, url);
        } else {
            // 不是 http/https/file 协议
            if (!isSafeUrl) {
                // 非安全的 URL 不做处理
                return true;
            }

            // Other schemes are blocked on unsafe pages. On safe ones the URL is parsed as an
            // intent and started only if an activity resolves it, and true is returned whether or
            // not one did.
            try {
                // parse out intent from uri
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // set component or selector is prohibited for security
                intent.setComponent(null);
                intent.setSelector(null);

                Context context = webView.getContext();
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
                return true;

            } catch (Throwable ex) {
                // If parsing or launching fails, the error is logged and false lets the WebView
                // try the URL itself.
                Log.e(TAG, "shouldOverrideUrlLoading, url = " + url, ex);
                return false;
            }

        }
    }

    public interface UrlLoadingInterceptor {
    }

    public void setOverrideUrlLoadingJumpInterceptor(UrlLoadingInterceptor interceptor) {
    }

}
