/*
 * A WebView subclass that sets its settings, clients and scroll behaviour in the constructor, then
 * loads pages either directly or by rendering an HTML template chosen by the URL's "template"
 * parameter. loadUrl reads that parameter: with none it loads the URL on the UI thread; otherwise
 * it either takes a template from HtmlAssetManager straight away or asks the manager to prepare
 * one, whose onTemplateSuccess callback continues the load. loadTemplateUrl then falls back to a
 * bundled asset file and finally to a plain load. While a template exists, the WebViewClient
 * serves matching CSS/JS requests from local files. onDraw reports content-height changes through
 * a Handler to an optional ContentChangeListener, and the other callbacks go to listeners set
 * after construction.
 */
package com.heytap.pictorial.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.browser.export.extension.ConsoleMessage;
import com.heytap.browser.export.webview.CookieManager;
import com.heytap.browser.export.webview.GeolocationPermissions;
import com.heytap.browser.export.webview.PermissionRequest;
import com.heytap.browser.export.webview.RenderProcessGoneDetail;
import com.heytap.browser.export.webview.ValueCallback;
import com.heytap.browser.export.webview.WebChromeClient;
import com.heytap.browser.export.webview.WebResourceRequest;
import com.heytap.browser.export.webview.WebResourceResponse;
import com.heytap.browser.export.webview.WebSettings;
import com.heytap.browser.export.webview.WebView;
import com.heytap.browser.export.webview.WebViewClient;
import com.heytap.browser.tools.util.AppUtils;
import com.heytap.local.entity.HtmlStaticAsset;
import com.heytap.mvvm.pojo.HtmlStaticData;
import com.heytap.pictorial.basic.ThreadUtils;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.network.NetworkConfig;
import com.heytap.pictorial.network.NetworkConfig2;
import com.heytap.pictorial.network.NetworkInfoHolder;
import com.heytap.pictorial.staticfiles.HtmlAssetManager;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.UrlParamUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class PictorialWebView extends WebView implements HtmlAssetManager.OnAssetCallBack {
    private static final String TAG = "PictorialWebView";

    /**
     * Message code that onDraw posts when the content height changes; the handler turns it into a
     * contentChangeListener call.
     */
    private static final int MSG_CONTENT_CHANGE = 0x01;
    private OnScrollListener scrollListener;

    private Context context;
    /**
     * Set by loadUrl(String) even after destroy, and read again by onTemplateSuccess and the
     * posted load Runnable, so a late template or a queued load always uses the most recent URL
     * rather than the one that started it.
     */
    private String currentUrl;// 当前加载的URL
    /**
     * Only tested for emptiness in loadUrl: a non-empty value, with NetworkConfig2 enabled,
     * selects the path that takes the template synchronously.
     */
    private String referer = null;
    /**
     * Stored by setReload and returned by isReload; nothing else in this class reads it.
     */
    private boolean reload;
    /**
     * Last content height seen by onDraw; it starts at 0, so the first draw with any content posts
     * a change notification.
     */
    private int contentHeight;
    private HtmlAssetManager assetManager;
    /**
     * Fetched once in initAssets and scanned by shouldInterceptRequest; when null, no request is
     * served from local files.
     */
    private List<HtmlStaticAsset> staticAssets;

    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private PageLoadListener pageLoadListener = null;
    private WebResourceListener webLoadListener = null;
    private ContentChangeListener contentChangeListener = null;
    private UploadFileListener uploadFileListener = null;
    /**
     * Set by destroy(); both loadUrl overloads do nothing once it is true.
     */
    private boolean destroyed = false;

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so listener calls
     * run there. release() sets it to null, and onDraw checks for that before posting.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CONTENT_CHANGE) {
                Logger2.info(TAG, "MSG_CONTENT_CHANGE ");
                if (contentChangeListener != null) {
                    contentChangeListener.onContentChanged();
                }
            }
        }
    };


    public PictorialWebView(Context context) {
        this(context, null);
    }


    public PictorialWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Order matters: initWebSettings runs after configureSettings and overrides some of its values
     * (JavaScript window opening ends up false). The clients are installed before initAssets, but
     * shouldInterceptRequest tolerates a null staticAssets.
     */
    public PictorialWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        configureScrollBars();
        configureSettings(context);
        initWebSettings();
        initClients();
        initAssets();
        // Returning true consumes every long press on the rendered view, so no selection or
        // context menu starts from it.
        getRealView().setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

    }

    /**
     * Returning null suppresses the text-selection action mode; the overload below does the same
     * for typed action modes.
     */
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return null;
    }

    /**
     * Web-contents debugging is switched on only for test builds. All file and content URL access
     * is off, storage and caches are enabled, and cookies, including third-party ones, are
     * accepted for this view.
     */
    private void configureSettings(Context context) {
        WebSettings settings = getSettings();
        if (AppUtils.isTestVersion(context)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        settings.setDefaultFontSize(16);
        settings.setDefaultFixedFontSize(13);
        settings.setNeedInitialFocus(false);
        settings.setSupportMultipleWindows(false);
        settings.setAllowContentAccess(false);

        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // Overwritten by initWebSettings, which runs next and sets this to false.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setTextZoom(100);

        // set cache settings
        settings.setAppCachePath(context.getCacheDir().getPath());
        // Mode 0 is Context.MODE_PRIVATE, so these directories are private to the app.
        settings.setDatabasePath(context.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(context.getDir("geolocation", 0).getPath());

        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);

        // Appends the app's suffix to the user agent the settings report at this point.
        settings.setUserAgentString(settings.getUserAgentString() + NetworkInfoHolder.getInstance().getUserAgentSuffix(context));

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(this, true);
        cookieManager.setAcceptCookie(true);
    }

    /**
     * The template passed in is used if non-empty. Otherwise the bundled file
     * assets/template/<templateTag>.html is read; for tag "news" that is "template/news.html". If
     * both are empty, the page loads plainly through super.loadUrl, skipping the template logic of
     * this class's override. With a template, loadDataWithBaseURL uses the page URL as base, so
     * relative links and origin resolve as if the URL itself had been loaded.
     */
    private void loadTemplateUrl(final String url, String template, final String templateTag) {

        if (TextUtils.isEmpty(template)) {
            Logger2.info(TAG, "[loadTemplateUrl] read local template");
            //没有模版时，读取本地 template 目录下的模版文件
            template = FileUtils2.readAssetText(context, "template" + File.separator + templateTag + ".html");
        }

        // A final copy is needed because the anonymous Runnable cannot capture the reassigned
        // parameter.
        final String templateContent = template;
        if (TextUtils.isEmpty(template)) {
            Logger2.info(TAG, "[loadTemplateUrl] template = null");
            super.loadUrl(url);
        } else {
            Logger2.info(TAG, "[loadTemplateUrl] template is use md5 = " + HtmlAssetManager.getInstance().getTemplateMd5(templateTag));
            // Posted to the UI thread because this can be reached from onTemplateSuccess, whose
            // calling thread is not controlled here.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadDataWithBaseURL(url, templateContent, "text/html", "utf-8", null);
                }
            });
        }
    }

    private void initAssets() {
        assetManager = HtmlAssetManager.getInstance();
        staticAssets = assetManager.getStaticFilesList();
    }
    /**
     * The null checks keep existing clients. Since this is only called from the constructor, both
     * clients are created then, and both are registered at the end.
     */
    private void initClients(){
        if(webViewClient==null){
            webViewClient = new WebViewClient() {
                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                    if (pageLoadListener != null) {
                        pageLoadListener.onHistoryUpdated(view, url, isReload);
                    }
                }

                @Override
                public void onLoadResource(WebView view, String url) {

                    if (webLoadListener != null) {
                        webLoadListener.onLoadResource2(view, url);
                    }
                }

                @Override
                public void onPageCommitVisible(WebView view, String url) {
                    if (pageLoadListener != null) {
                        pageLoadListener.onPageCommitVisible2(view, url);
                    }
                }

                // Network images are blocked in initWebSettings, so they only start loading after
                // the page has finished.
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (pageLoadListener != null) {
                        pageLoadListener.onPageFinished2(view, url);
                    }
                    //页面加载完成后，再开启网络图片的显示
                    getSettings().setBlockNetworkImage(false);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (pageLoadListener != null) {
                        pageLoadListener.onPageStarted2(view);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    if (pageLoadListener != null) {
                        pageLoadListener.onReceivedError2(view, errorCode, description, failingUrl);
                    }
                }

                // The crashed view is detached from its parent and destroyed, which also sets
                // destroyed so later loadUrl calls are ignored. Returning true tells the WebView
                // the crash was handled, so the app process is not killed.
                @Override
                public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    view.destroy();
                    return true;
                }


                // Both interception entry points share the URL-based matching below.
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    return shouldInterceptRequest(view, request.getUrl().toString());
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                    // Logs the milliseconds since the timestamp that NetworkConfig holds under key
                    // 1.
                    Logger2.info(TAG, "PictorialWebView--从onLoadStarted 开始到开始执行这个文件的时间 = %d ,url = %s",
                            System.currentTimeMillis() - NetworkConfig.getInstance().getTime(1), url);


                    // Local serving only applies while the manager has a template for its current
                    // tag; otherwise every request takes the default path.
                    String template = assetManager.getTemplate(assetManager.getTemplateTag());
                    if (TextUtils.isEmpty(template)){
                        return super.shouldInterceptRequest(view, url);
                    }
                    // Assets are scanned in list order. A forced asset needs an exact URL match,
                    // while others use assetManager.isMatch. The first matching asset whose file
                    // exists is returned; an empty filePath, a missing file or an open failure
                    // moves on to the next asset.
                    if (staticAssets != null) {
                        Logger2.info(TAG, "shouldInterceptRequest url:" + url);
                        // Defaults to JavaScript, so any suffix other than ".css" is served as
                        // "application/x-javascript".
                        String mimeType = "application/x-javascript";
                        for (int i = 0; i < staticAssets.size(); i++) {
                            HtmlStaticAsset asset = staticAssets.get(i);
                            if (asset.isForce()) {
                                if (!url.equals(asset.getPath())) {
                                    continue;
                                }
                            } else {
                                if (!assetManager.isMatch(url, asset.getPath())) {
                                    continue;
                                }
                            }

                            if (!TextUtils.isEmpty(asset.getFilePath())) {
                                String suffix = assetManager.getSuffix(url);
                                if (suffix.equals(".css")) {
                                    mimeType = "text/css";
                                } else if (suffix.equals(".js")) {
                                    mimeType = "application/x-javascript";
                                }

                                File file = new File(asset.getFilePath());
                                if (file.exists()) {
                                    try {
                                        WebResourceResponse webResourceResponse =
                                                new WebResourceResponse(mimeType, "utf-8",
                                                        new BufferedInputStream(new FileInputStream(file)));
                                        Logger2.info(TAG, "%s match local static file success：%s", url, file.getPath());
                                        return webResourceResponse;
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Logger2.info(TAG, "%s match local static file no exist：%s", url, file.getPath());
                                }
                            }
                        }
                    }

                    return super.shouldInterceptRequest(view, url);
                }

                // With a listener, the listener's answer is returned. Without one, the string
                // overload also has no listener and returns true, so every navigation inside the
                // view is cancelled.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    if (pageLoadListener != null) {
                        return pageLoadListener.shouldOverrideRequest(view, request);
                    }
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (pageLoadListener != null) {
                        return pageLoadListener.shouldOverrideUrl(view, url);
                    }
                    return true;
                }

            };

        }

        if (webChromeClient == null) {
            webChromeClient = new WebChromeClient() {

                @Override
                public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                    Logger2.debug(TAG, "consoleMessage  message : " + message + ", lineNumber : " + lineNumber + ", sourceID : " + sourceID);
                    super.onConsoleMessage(message, lineNumber, sourceID);
                }

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    Logger2.debug(TAG, "consoleMessage  message : " + consoleMessage.message() + ", lineNumber : " + consoleMessage.lineNumber() + ", sourceID : " + consoleMessage.sourceId());
                    return super.onConsoleMessage(consoleMessage);
                }

                // Geolocation is enabled in settings, but each prompt is refused and the refusal
                // is not remembered (retain is false).
                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    callback.invoke(origin, false, false);
                }

                // Undoes the GONE set in onShowCustomView before telling the listener.
                @Override
                public void onHideCustomView() {
                    Logger2.debug(TAG, "onHideCustomView");
                    setVisibility(View.VISIBLE);
                    if (pageLoadListener != null) {
                        pageLoadListener.onHideCustomView2();
                    }
                }

                // Every web permission request, such as camera or microphone, is denied.
                @Override
                public void onPermissionRequest(PermissionRequest request) {
                    Logger2.debug(TAG, "onPermissionRequest request = " + request.toString());
                    request.deny();

                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    if (pageLoadListener != null) {
                        pageLoadListener.onProgressChanged2(view, newProgress);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (pageLoadListener != null) {
                        pageLoadListener.onReceivedTitle2(view, title);
                    }
                }

                // The page is hidden while the custom view, for example fullscreen video, is
                // shown; the listener receives the view and callback to display and later dismiss
                // it.
                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    Logger2.debug(TAG, "onShowCustomView");
                    setVisibility(View.GONE);

                    if (pageLoadListener != null) {
                        pageLoadListener.onShowCustomView2(view, callback);
                    }
                }

                // Returning true claims the chooser request whether or not a listener is set,
                // leaving filePathCallback for uploadFileListener to answer.
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    Logger2.debug(TAG, "onShowFileChooser getAcceptTypes = " + fileChooserParams.getAcceptTypes());
                    if (uploadFileListener != null) {
                        uploadFileListener.onFileChooser(webView, filePathCallback, fileChooserParams);
                    }
                    return true;
                }

            };

        }
        setWebChromeClient(webChromeClient);
        setWebViewClient(webViewClient);
    }


    /**
     * Runs after configureSettings, so matching settings set here win. Network images start
     * blocked and are unblocked in onPageFinished.
     */
    private void initWebSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setGeolocationEnabled(true);// 启用地理定位
        webSettings.setJavaScriptEnabled(true);// 启用js
        webSettings.setLightTouchEnabled(false);
        webSettings.setDefaultTextEncodingName("UTF-8");

        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setTextZoom(100);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false); //不允许js自动打开新窗口
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(true);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Mixed-content mode exists only from API 21; compatibility mode lets some insecure
        // subresources load on HTTPS pages.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private void configureScrollBars() {
        // hide the scrollbars and the over-scroll effect
        setOverScrollMode(OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    public boolean isReload() {
        return reload;
    }

    /**
     * Clears NetworkConfig and drops pending content-change messages. Because handler becomes
     * null, onDraw stops posting and stops tracking the height afterwards.
     */
    public void release() {
        NetworkConfig.getInstance().clear();

        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * The flag is set after super.destroy(), and from then on both loadUrl overloads become
     * no-ops.
     */
    @Override
    public void destroy() {
        super.destroy();
        destroyed = true;
        assetManager.getTemplate(null);
    }

    public OnScrollListener getOnScrollListener() {
        return scrollListener;
    }

    public interface OnScrollListener {
        void onScrolled(int dx, int dy);
    }

    @Override
    public final boolean isDestroyed() {
        return destroyed;
    }

    /**
     * URLs without a template parameter are posted to the UI thread, and the Runnable reads
     * currentUrl when it runs. If two loads are queued, both run with the last URL. A URL with a
     * template goes to loadTemplateUrl directly, or through initTemplate and onTemplateSuccess.
     */
    @Override
    public void loadUrl(String url) {
        currentUrl = url;
        if (!destroyed) {
            String templateTag = UrlParamUtils.getParameter(url, "template");
            if (TextUtils.isEmpty(templateTag)) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PictorialWebView.super.loadUrl(currentUrl);
                    }
                });
            } else {
                Logger2.info(TAG, "[loadUrl] templateTag = " + templateTag + "   mRefere = " + referer + "   loadUrl = " + url);
                if (NetworkConfig2.getInstance().isEnabled() && !TextUtils.isEmpty(referer)) {
                    loadTemplateUrl(url, HtmlAssetManager.getInstance().getTemplate(templateTag), templateTag);
                } else {
                    // Passing this registers the view as the callback, so onTemplateSuccess
                    // continues the load with currentUrl.
                    HtmlAssetManager.getInstance().initTemplate(true, templateTag, this);
                }
            }
        }
    }

    /**
     * The header variant skips template handling and does not update currentUrl.
     */
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (!destroyed) {
            super.loadUrl(url, additionalHttpHeaders);
        }
    }

    /**
     * Compared on every draw. The stored height only updates while handler exists, so each
     * distinct height change produces one message until release().
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.getContentHeight() != contentHeight) {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_CONTENT_CHANGE);
                contentHeight = this.getContentHeight();
                Logger2.info(TAG, "contentChange height=" + this.getContentHeight());
            }
        }
    }

    /**
     * The listener receives the new scroll offsets (l, t), not the difference from oldl and oldt.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Logger2.debug(TAG, "onScrollChanged l=" + l + ", t=" + +t + ", oldl=" + oldl + ", oldt=" + oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t);
        }
    }

    /**
     * A null template is logged and still passed on; loadTemplateUrl then tries the bundled file
     * before falling back to a plain load of currentUrl.
     */
    @Override
    public void onTemplateSuccess(String template, String templateTag, List<HtmlStaticData> staticData) {
        if (template == null) {
            Logger2.info(TAG, "[onTemplateSuccess] template = null");
        }
        loadTemplateUrl(currentUrl, template, templateTag);
    }


    public void setOnContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    /**
     * 设置页面加载监听
     *
     * @param pageLoadListener 页面加载监听
     */
    public void setOnLoadListener(PageLoadListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
    }


    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * 设置WebView资源加载监听
     *
     * @param l WebView的资源加载监听器
     */
    public void setOnWebLoadListener(WebResourceListener l) {
        this.webLoadListener = l;
    }

    public void setReferer(String referer) {

        this.referer = referer;
    }

    public void setReload(boolean reload) {
        this.reload = reload;
    }

    public void setUploadFileListener(UploadFileListener uploadFileListener) {
        this.uploadFileListener = uploadFileListener;
    }


    public interface ContentChangeListener {
        void onContentChanged();
    }

    /**
     * Each method is called from the matching client callback. The two shouldOverride methods
     * decide whether a navigation is cancelled (true) or allowed.
     */
    public interface PageLoadListener {
        void onHistoryUpdated(WebView view, String url, boolean isReload);

        void onHideCustomView2();

        void onPageCommitVisible2(WebView view, String url);

        void onProgressChanged2(WebView view, int newProgress);

        void onPageFinished2(WebView view, final String url);

        void onPageStarted2(WebView view);

        void onReceivedError2(WebView view, int errorCode, String description, String failingUrl);

        boolean shouldOverrideRequest(WebView view, WebResourceRequest request);

        boolean shouldOverrideUrl(WebView view, String url);

        void onReceivedTitle2(WebView view, String title);

        void onShowCustomView2(View view, WebChromeClient.CustomViewCallback callback);
    }

    public interface UploadFileListener {
        void onFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

    public interface WebResourceListener {
        void onLoadResource2(WebView view, String url);
    }


}
