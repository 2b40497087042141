/*
 * Embedded web view that renders pages either from a named HTML template or straight from the
 * network, and answers script and stylesheet requests from static files stored on the device. The
 * constructor applies scroll and web settings, builds the client pair and, unless shouldDeferInit
 * is overridden, runs setupWebView, which loads configuration, the static asset list and the JS
 * bridge. loadUrl reads the "template" query parameter to pick a source (downloaded, local file,
 * bundled asset or online) and records the choice in mLoadMode. shouldInterceptRequest later uses
 * mLoadMode, mCurTemplate and mStaticFilesList to decide whether to serve a local file, and
 * records matched and served URLs in lists that release clears. Page, resource, scroll and file
 * chooser events are forwarded to listeners the host sets.
 */
package com.heytap.pictorial.feature.slide.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.heytap.local.entity.HtmlStaticAsset;
import com.heytap.mvvm.pojo.HtmlStaticData;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.api.mainapp.IJsHelperService;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.UIServerConfig;
import com.heytap.pictorial.core.stat.H5WebViewStat;
import com.heytap.pictorial.core.utils.LocalRecordManager;
import com.heytap.pictorial.feature.slide.utils.CrossWordSearchUtil;
import com.heytap.pictorial.feature.slide.utils.ResultCallback;
import com.heytap.pictorial.slide.R;
import com.heytap.pictorial.stats.units.category10014.H5WebViewUnit;
import com.heytap.pictorial.utils.CommonUtils;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.FileUtils3;
import com.heytap.pictorial.utils.JsEventTimestampUtil;
import com.heytap.pictorial.utils.PictorialUserAgent;
import com.heytap.pictorial.utils.UIHtmlTemplate;
import com.heytap.pictorial.utils.UrlUtils;
import com.heytap.unified.jsapi_framework.core.JsApiBridge;
import com.heytap.unified.jsapi_framework.core.JsWebView;
import com.heytap.webview.extension.theme.H5ThemeHelper;

import app.config3.MainHandler;
import app.bridge2.AppInfoHolder;
import app.ralraren.VersionController;
import com.heytap.browser.tools.util.PackageUtils;
import io.reactivex.Single;
import scheduling.SchedulerProvider;
import schedulers.MainThreadSchedulers;
import trace.TraceUtils;
import ui.dialog2.DialogBuilder;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

@SuppressLint({"SetJavaScriptEnabled"})
public class PictorialWebView extends WebView implements UIHtmlTemplate.TemplateCallback, JsWebView {

    private static final String TAG = "PictorialWebView";
    // Used as the log tag for every cache hit statistics line, so those lines can be filtered
    // apart from ordinary logs.
    private static final String KEY_HIT = "h5_cache_hit_tag";
    // Config key read into mResponseMaxAge in initData; its default of 0 means local responses
    // carry no cache headers.
    private static final String KEY_RESPONSE_HEADERS = "h5_webview_response_headers";

    // Config key whose value, "1" by default, turns on useMemoryCache in initData; any other value
    // turns it off.
    private static final String WEBVIEW_RESOURCE_CACHE_OPTIMIZE_CONTROL = "webview_resource_cache_optimize_control";
    // Template HTML last loaded from a local file, or the one reconciled in
    // shouldInterceptRequest; interception reads it in every mode except BUILTIN.
    private String mCurTemplate;

    // Template HTML read from the app's bundled assets, stored whenever mLoadMode becomes BUILTIN
    // so interception can compare against it.
    private String mBuiltinTemplate;

    // Referer set by the host through setReferer; loadUrl takes the asynchronous template path on
    // the first decoupling version only when this is empty and no static files are known.
    private String mRefere;

    private Context mContext;
    // Count of intercepted URLs found in the static config and count actually served locally; both
    // are logged and reset to zero by release.
    private int mJsCssFileMatchedCount = 0;
    private int mJsCssFileHitCount = 0;

    // Static assets that may be served from disk. Created in initData and filled from
    // UIHtmlTemplate there, again in loadUrl while empty, or from onTemplateLoaded. It is null
    // until setupWebView runs, and loadUrl reads its size.
    private List<HtmlStaticAsset> mStaticFilesList;

    // Holds the latest request from onPermissionRequest; the camera dialog's buttons grant or deny
    // whatever this field holds when they are pressed.
    private PermissionRequest permissionRequest;

    // Statistics lists: history gets each intercepted asset URL, should-hit gets URLs that appear
    // in the static config text, hit gets the CDN URL of each asset served. release sets all three
    // to null and interception recreates them when it finds them null.
    private ArrayList<String> mHistoryUrls;
    private ArrayList<String> mHitUrls;
    private ArrayList<String> mShouldHitUrls;

    // Last http or https URL passed to loadUrl or finished loading; getUrl returns this instead of
    // the WebView's own URL.
    private String mHttpUrl;

    // Action mode returned by CrossWordSearchUtil for text selection; releaseActionMode finishes
    // it and clears the field.
    private ActionMode actionMode;
    private ResultCallback actionSelectListener;

    JsApiBridge jsApiBridge;

    /**
     * 档期WebView是否已经销毁
     */
    private boolean mDestroyed = false;
    /**
     * webview 视图加载完成回调
     */
    private PageListener mOnLoadListener = null;
    /**
     * 网络资源加载回调
     */
    private ResourceLoadListener mWebLoadListener = null;
    /**
     * 文件选取回调
     */
    private FileChooserListener mUploadListener = null;

    // Set to true once loadUrl loads a template from a local file; after that, loadTemplateUrl
    // labels any template that did not come from the assets as LOCALFILE rather than DOWNLOAD.
    private boolean mFromLocalFile = false;

    private ScrollListener mOnScrollListener;

    // Reload flag that is only stored here and read back by the host through isReload and
    // setReload.
    private boolean mReload;

    protected CrossWordSearchUtil mCrossWordSearchUtil;

    // Host of the SSL error dialog last shown. While it is set, further errors from the same host
    // show no new dialog. Cancelling clears it, so the same host can prompt again; proceeding
    // leaves it set.
    private String mSSLHost;
    // 一级目录
    private String mPageName;
    // 二级目录
    private String mPageType;
    // 统计ID
    private String mStatKey;

    // One of ONLINE, BUILTIN, LOCALFILE or DOWNLOAD, set by loadUrl or loadTemplateUrl;
    // shouldInterceptRequest uses it to pick which template to compare against.
    private String mLoadMode;

    // Raw text of the static config file. getLocalFileTemplate parses it as JSON to look up
    // templates, and interception searches it as plain text for request URLs. It stays null while
    // the file is missing or not yet read.
    private String staticFileContent;

    // Set when a request other than the base64 HTML data URL reaches the asset step of
    // interception; release clears it.
    private boolean interceptedResource = false;

    // Package name filled in by initData and used to build the fallback path under the app's
    // private files directory.
    private String packageName = "";

    //开关
    private boolean useMemoryCache = true;
    // Guards setupWebView so that data, listeners and the JS bridge are set up only once, even
    // when initialize is called again.
    private boolean webviewInit = false;
    // MIME types for served assets; any matched asset that is not judged to be .css is sent with
    // the JavaScript type.
    private final String mJsMimeType = "application/x-javascript";
    private final String mCssMimeType = "text/css";

    // Cache-Control max-age in seconds for locally served assets; zero or below gives a response
    // without extra headers.
    private int mResponseMaxAge = 0;
    // Last non-null URL passed to the one-argument loadUrl, recorded even after the view is
    // destroyed.
    private String mCurrentUrl;
    // Template tag that mCurTemplate was last matched to; interception re-resolves the template
    // when the current global tag differs from it.
    private String mTemplateTag;

    public PictorialWebView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PictorialWebView(Context context) {
        this(context, null);
    }

    // Order matters here. mContext and the word search helper must exist before applyWebSettings
    // registers the JS interface. applyWebSettings runs after initSettings, so its overlapping
    // settings win: for example, JavaScript may open windows automatically is set true and then
    // false, leaving false. The clients are installed before setup so the first load is already
    // intercepted.
    public PictorialWebView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        mContext = context;
        mCrossWordSearchUtil = new CrossWordSearchUtil(this, mContext);
        configureScrollBars();
        initSettings(context);
        H5ThemeHelper.initTheme(this, true);
        applyWebSettings();
        initWebClients();
        if (!shouldDeferInit()) {
            initialize();
        }
    }

    // Called from setupWebView before anything else there. It fills the static asset list and
    // statistics lists synchronously, then reads the static config on an IO thread. Because that
    // read is asynchronous, staticFileContent can still be null when the first request is
    // intercepted or when getLocalFileTemplate runs.
    private void initData() {
        PictorialLog.logInfo(TAG, "[initData]");
        mResponseMaxAge = UIServerConfig.getCacheIntValue2(KEY_RESPONSE_HEADERS, 0);
        mStaticFilesList = new ArrayList<HtmlStaticAsset>();

        //用于统计h5命中资源
        mHitUrls = new ArrayList<>();
        mHistoryUrls = new ArrayList<>();
        mShouldHitUrls = new ArrayList<>();

        List<HtmlStaticData> lists = UIHtmlTemplate.getStaticFilesList();
        if (lists != null) {
            for (HtmlStaticData data : lists) {
                mStaticFilesList.add(HtmlStaticAsset.toAsset(data));
            }
        }
        String optimizeControl = UIServerConfig.getCacheConfigValueWithDefault(WEBVIEW_RESOURCE_CACHE_OPTIMIZE_CONTROL, "1");
        useMemoryCache = optimizeControl.equals("1");
        // Must be set before the background load below, because loadStaticFileContent builds its
        // fallback path from this package name.
        packageName = mContext.getPackageName();
        // Fire and forget; the Single's result and any error are not observed, and
        // staticFileContent is written from the IO thread.
        Single.fromCallable(() -> {
            loadStaticFileContent();
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe();
    }

    /**
     * 带 SSL 错误忽略的对话框显示
     */
    @SuppressLint("CheckResult")
    public final void showSslErrorDialog(final WebView view, final SslErrorHandler handler, final SslError error) {
        // Only the host part of the failing URL is shown and used for the repeat check; if the URL
        // cannot be parsed as a URI, the whole URL string is used instead.
        DialogBuilder builder = new DialogBuilder(mContext);
        String url;
        try {
            URI uri = new URI(error.getUrl());
            url = uri.getHost();
        } catch (URISyntaxException e) {
            url = error.getUrl();
            PictorialLog.logInfo(TAG, "parse host error:" + e.toString());
        }
        final String hostName = url;
        // The message resource is formatted with the primary error code of the SSL error.
        String msg = mContext.getString(R.string.this_web_certificate_error_continue_browser, error.getPrimaryError());
        TextView webView = new TextView(mContext);
        webView.setText(msg);
        webView.setGravity(Gravity.CENTER);
        builder.setView(webView)
                .setTitle(mContext.getString(R.string.certificate_error))
                .setPositiveButton(mContext.getString(R.string.certificate_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        handler.proceed();
                    }
                })
                .setNegativeButton(mContext.getString(R.string.certificate_cancel), new DialogInterface.OnClickListener() {
                    // Cancelling refuses the connection, clears mSSLHost so the same host can
                    // prompt again, and is the only place the listener's onReceivedSslError is
                    // called.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        handler.cancel();
                        mSSLHost = null;
                        if (mOnLoadListener != null) {
                            mOnLoadListener.onReceivedSslError(view, handler, error);
                        }
                    }
                });
        // The host check and the dialog run together on the main thread scheduler, so the dialog
        // is shown on the main thread and repeated errors for the same host do not stack dialogs.
        Single.fromCallable(() -> {
            if (mSSLHost == null || !mSSLHost.equals(hostName)) {
                mSSLHost = hostName;
                builder.show();
            }
            return true;
        }).subscribeOn(MainThreadSchedulers.getScheduler()).subscribe();
    }

    @SuppressLint("SdCardPath")
    public final String getLocalFileTemplate(String templateTag) {
        // Looks up the template rule whose "rule" value equals the tag in the "templates" array of
        // the static config JSON, then reads the named HTML file from the html_asset directory. A
        // null tag, a missing config or any parse error gives null.
        if (templateTag == null) return null;

        String template;
        String fileName = "";
        try {
            // The config is read synchronously when the background read has not finished yet; if
            // the file does not exist, the content stays null, parsing throws, and the catch below
            // returns null.
            if (staticFileContent == null) {
                PictorialLog.logInfo(TAG, "[getLocalFileTemplate] staticFileContent is null, initStaticFileContent");
                loadStaticFileContent();
            }
            Iterator<JsonElement> iterator = JsonParser.parseString(staticFileContent).getAsJsonObject()
                    .getAsJsonArray("templates").iterator();
            while (iterator.hasNext()) {
                JsonObject templateRuleJson = iterator.next().getAsJsonObject();
                String rule = templateRuleJson.get("rule").getAsString();
                // The first rule with an equal tag wins, and later duplicates are ignored.
                if (templateTag.equals(rule)) {
                    fileName = templateRuleJson.get("").getAsString();
                    break;
                }
            }
        } catch (Exception e) {
            PictorialLog.logError(TAG, "[getLocalFileTemplate] error : " + e.getMessage());
            return null;
        }
        if (fileName != "") {
            StringBuilder sb = new StringBuilder();
            String storageRoot = FileUtils2.getStorageRoot();
            // Uses the storage root from FileUtils2 when there is one, and otherwise the app's
            // private files directory built from packageName.
            String filePath = (storageRoot != null) ? storageRoot + "/html_asset/" + fileName + ".html" : "/data/data/" + packageName + "/files/html_asset/" + fileName + ".html";
            File file = new File(filePath);
            if (file.exists()) {
                // Each line is appended with a newline, so the text ends with one. On a read error
                // the text read so far, possibly empty, is still returned rather than null.
                try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                } catch (IOException e) {
                    PictorialLog.logError(TAG, "[getLocalFileTemplate] read local template error! templateTag :" + templateTag);
                }
                template = sb.toString();
            } else {
                // A missing file returns null, so loadUrl goes on to the bundled asset template.
                template = null;
                PictorialLog.logError(TAG, "[initData] local template doesn't exist! templateTag :" + templateTag);
            }
            return template;
        }
        return null;
    }

    public final void initTemplateAsync(String url, String templateTag) {
        // UIHtmlTemplate.initTemplate runs on a background thread with this view as its callback;
        // the load goes on in onTemplateLoaded.
        Single.fromCallable(() -> {
            UIHtmlTemplate.initTemplate(url, templateTag, this);
            return true;
        }).subscribeOn(SchedulerProvider.background()).subscribe();
    }

    public final WebResourceResponse createCachedResponse(String mimeType, InputStream stream) {
        Map<String, String> headers;
        // Without a positive max-age the response is built with only MIME type, UTF-8 encoding and
        // the stream.
        if (mResponseMaxAge <= 0) {
            PictorialLog.logDebug(TAG, "getWebResourceResponse without header");
            return new WebResourceResponse(mimeType, "UTF-8", stream);
        }

        // With a max-age, headers are added. For example, mResponseMaxAge 3600 gives "public,
        // max-age=3600", together with open CORS and timing headers and status 200.
        headers = new HashMap<>();
        headers.put("Cache-Control", "public, max-age=" + this.mResponseMaxAge);
        headers.put("Access-Control-Allow-Methods", "GET,POST,PUT,DELETE,HEAD");
        headers.put("Access-Control-Allow-Origin", "*");
        headers.put("Timing-Allow-Origin", "*");
        return new WebResourceResponse(mimeType, "UTF-8", 200, "", headers, stream);
    }

    // Subclasses can return true to skip setup in the constructor. They must then call initialize
    // before loadUrl, because loadUrl reads mStaticFilesList, which only exists after setup.
    public boolean shouldDeferInit() {
        return false;
    }

    public void initialize() {
        setupWebView();
    }

    public final void setupWebView() {
        // The flag is set before any work, so a second call returns at once even if the first one
        // threw partway.
        if (webviewInit) return;
        webviewInit = true;
        initData();
        // When word search is closed, long clicks are consumed and haptic feedback is turned off,
        // so a long press produces no selection UI.
        if (CrossWordSearchUtil.isWordSearchClosed()) {//综合防护，万一没弹window出来只是长按停留在webview上
            setHapticFeedbackEnabled(false);
            setOnLongClickListener(new OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    return true;//返回true，弹出的菜单就会关闭
                }
            });
        }
        // Downloads are not handled in the view; the URL is handed to another app through an
        // ACTION_VIEW intent.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                PictorialLog.logDebug(TAG, "onDownloadStart: " + url);
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                CommonUtils.INSTANCE.startActivitySafely(mContext, intent);
            }
        });
        jsApiBridge = new JsApiBridge(this);
        // Fetches the JS helper service through the router path and registers its JS object on a
        // new bridge; getJsApiBridge returns null until this runs.
        IJsHelperService jsHelperService = (IJsHelperService) ReadyGate.awaitInstance().build("/js/jsApiCommonService").navigation();
        jsApiBridge.registerJsObjects(new Object[]{jsHelperService.getJsApiJsInstance(mContext)});
    }

    public String getmTemplate() {
        return mCurTemplate;
    }

    /** The bridge that gives this page its JS APIs (made when the view is set up). */
    public JsApiBridge getJsApiBridge() {
        return jsApiBridge;
    }

    public CrossWordSearchUtil getmCrossWordSearchUtil() {
        return mCrossWordSearchUtil;
    }

    public final void initSettings(Context context) {
        WebSettings settings = this.getSettings();

        // File and content access stay off in both settings passes. Web contents debugging is
        // turned on for debug or debuggable builds, and that flag applies process-wide to every
        // WebView.
        settings.setAllowContentAccess(false);
        AppInfoHolder appInfo = AppInfoHolder.INSTANCE;
        if (appInfo.isDebug() || PackageUtils.isDebuggable(context)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // 设置字体
        settings.setDefaultFontSize(16);
        settings.setDefaultFixedFontSize(13);

        settings.setNeedInitialFocus(false);
        settings.setSupportMultipleWindows(false);

        // 开启 database storage API 功能
        settings.setDatabaseEnabled(true);

        // 开启 DOM storage API 功能
        if ("".equalsIgnoreCase(Locale.getDefault().getLanguage())
                && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            settings.setDomStorageEnabled(false);
        } else {
            settings.setDomStorageEnabled(true);
        }
        //设置为可以自动跳转
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setTextZoom(100);//缩放至百分百
        //全局数据库目录
        settings.setDatabasePath(context.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(context.getDir("geolocation", 0).getPath());

        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        // The custom extensions are appended to the platform's default user agent rather than
        // replacing it.
        String userAgent = settings.getUserAgentString() +
                PictorialUserAgent.getInstance().buildCustomExtensions(mContext);
        settings.setUserAgentString(userAgent);

        if (appInfo.isDebug()) {
            PictorialLog.logDebug(TAG, settings.getUserAgentString() + "");
        }

        // Cookies, including third-party ones for this view, are accepted; the CookieManager is a
        // process-wide singleton.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(this, true);
        cookieManager.setAcceptCookie(true);
    }

    public final void configureScrollBars() {
        // Over-scroll effects and both scroll bars are turned off; onScrollChanged reports scroll
        // positions to the host instead.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    public final void applyWebSettings() {
        WebSettings settings = getSettings();

        settings.setAllowContentAccess(false);
        settings.setGeolocationEnabled(false);
        // JavaScript is required both by the templates and by the "JSInterface" object registered
        // at the end of this method.
        settings.setJavaScriptEnabled(true);
        settings.setLightTouchEnabled(false);

        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLoadsImagesAutomatically(true);
        // 默认关闭加载 网络图片
        settings.setBlockNetworkImage(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setUseWideViewPort(true);
        settings.setMediaPlaybackRequiresUserGesture(false);

        // 支持在 http 与 https 中混合加载
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setBackgroundColor(getResources().getColor(
                com.heytap.pictorial.slide.R.color.transparent));
        // Exposes JsInterface to page scripts as "JSInterface"; only its callback method is
        // annotated, so that is the only method scripts can call.
        addJavascriptInterface(new JsInterface(mContext), "JSInterface");

    }


    @Override
    public void loadUrl(String loadUrl) {
        // Decision order for a URL that has a template tag: a downloaded template from
        // UIHtmlTemplate, then a local file template, then the bundled asset, then a plain online
        // load. For example, with template=foo and nothing found for foo, it falls to
        // assets/template/foo.html, and if that is empty too, the URL itself is loaded.
        if (loadUrl == null) {
            PictorialLog.logVerbose(TAG, "[loadUrl] loadUrl is null, return early");
            return;
        }
        // The URL is recorded before the destroyed check, so mCurrentUrl and mHttpUrl still change
        // after destroy even though nothing is loaded.
        mCurrentUrl = loadUrl;
        if (loadUrl.startsWith("http")) {
            mHttpUrl = loadUrl;
        }
        if (mDestroyed) {
            return;
        }
        final String templateTag = UrlUtils.getUrlParam(loadUrl, "template");
        // Without a template tag the URL is loaded as is, on the main thread, inside a trace
        // section.
        if (TextUtils.isEmpty(templateTag)) {
            MainHandler.runOnMainThread(() -> {
                TraceUtils.beginSection("");
                super.loadUrl(loadUrl);
                TraceUtils.endSection();
            });
            return;
        }

        PictorialLog.logInfo(TAG, "[loadUrl] templateTag = " + templateTag
                + "   mRefere = " + mRefere + "   loadUrl = " + loadUrl);

        // Fills the asset list again when initData found no static files, for example when
        // UIHtmlTemplate had none at that time.
        if (mStaticFilesList.size() == 0) {
            List<HtmlStaticData> lists = UIHtmlTemplate.getStaticFilesList();
            if (lists != null) {
                for (HtmlStaticData data : lists) {
                    mStaticFilesList.add(HtmlStaticAsset.toAsset(data));
                }
            }
        }

        // With still no static files, and either not the first decoupling version or no referer,
        // the template is fetched asynchronously and onTemplateLoaded goes on with the load.
        if ((!VersionController.getInstance().isFirstDecouplingVersion() || TextUtils.isEmpty(mRefere)) &&
                mStaticFilesList.size() == 0) {
            initTemplateAsync(loadUrl, templateTag);
            PictorialLog.logInfo(TAG, "[loadUrl] asyn and callback");
            return;
        }
        PictorialLog.logInfo(TAG, "[loadUrl] normal load");
        // Template load statistics are recorded only after setPageInfo has supplied a key.
        if (mStatKey != null) {
            H5WebViewUnit pictorialWebViewUnit = new H5WebViewUnit();
            pictorialWebViewUnit.setTemplate_load_start(System.currentTimeMillis());
            H5WebViewStat.INSTANCE.updateStat(mStatKey, pictorialWebViewUnit);
        }
        String mTemplate = UIHtmlTemplate.getTemplate(templateTag);

        if (mTemplate == null) {
            String fileTemplate = getLocalFileTemplate(templateTag);
            if (fileTemplate != null) {
                mCurTemplate = fileTemplate;
                mFromLocalFile = true;
                // Because mFromLocalFile is set, loadTemplateUrl records LOCALFILE for this load.
                loadTemplateUrl(loadUrl, fileTemplate, templateTag);
                return;
            }
            String readAssetsTemplate = FileUtils3.readAssetFile(mContext, "template" + File.separator + templateTag + ".html");
            if (TextUtils.isEmpty(readAssetsTemplate)) {
                PictorialLog.logInfo(TAG, "[loadUrl] template = null and local template = null");
                mLoadMode = "ONLINE";
                // Online mode: the end of template loading is stamped and the URL is loaded
                // directly on the main thread.
                MainHandler.runOnMainThread(() -> {
                    //template == null & readAsset.html == null
                    H5WebViewStat.INSTANCE.updateTemplateLoadEnd(mStatKey, System.currentTimeMillis());
                    super.loadUrl(loadUrl);
                });
                return;
            }
            PictorialLog.logInfo(TAG, "[loadUrl] template = null and read local template");
            TraceUtils.beginSection("");
            mLoadMode = "BUILTIN";
            mBuiltinTemplate = readAssetsTemplate;
            // The base URL is the original load URL, so relative links and the page origin come
            // from it even though the HTML comes from the assets.
            MainHandler.runOnMainThread(() -> {
                H5WebViewStat.INSTANCE.updateTemplateLoadEnd(mStatKey, System.currentTimeMillis());
                //template == null & readAsset.html!=null
                loadDataWithBaseURL(loadUrl, mBuiltinTemplate, "text/html", "utf-8", null);

            });
            TraceUtils.endSection();
            return;
        }

        //是否采用md5启用缓存
        PictorialLog.logInfo(TAG, "[usingMemoryCache] template is use md5 = " + UIHtmlTemplate.getTemplateMd5(templateTag));
        // A downloaded template goes through loadTemplateUrl, which records DOWNLOAD unless a
        // local file template was used earlier.
        loadTemplateUrl(loadUrl, mTemplate, templateTag);
    }

    /**
       @param loadUrl         url
     * @param mTemplate       模板内容
     * @param templateTag   模版类型
     */
    public final void loadTemplateUrl(final String loadUrl, final String mTemplate, final String templateTag) {
        // Called from loadUrl and onTemplateLoaded. An empty template falls back to the bundled
        // asset for the tag, and if that is empty too, the URL is loaded online.
        String template = mTemplate;

        boolean isReadLocalTemplate = false;
        if (TextUtils.isEmpty(template)) {
            PictorialLog.logInfo(TAG, "[loadTemplateUrl] read local template");
            String readAssetsTemplate = FileUtils3.readAssetFile(mContext, "template" + File.separator + templateTag + ".html");
            template = readAssetsTemplate;
            isReadLocalTemplate = true;
        }

        if (TextUtils.isEmpty(template)) {
            PictorialLog.logInfo(TAG, "[loadTemplateUrl] template = null");
            mLoadMode = "ONLINE";
            MainHandler.runOnMainThread(() -> {
                H5WebViewStat.INSTANCE.updateTemplateLoadEnd(mStatKey, System.currentTimeMillis());
                //mTemplate == null & readAsset.html == null
                super.loadUrl(loadUrl);
            });
            return;
        }
        PictorialLog.logInfo(TAG, "[loadTemplateUrl] template is use md5 = " + UIHtmlTemplate.getTemplateMd5(templateTag));

        // Mode priority: an asset fallback means BUILTIN, then mFromLocalFile means LOCALFILE, and
        // otherwise DOWNLOAD.
        if (isReadLocalTemplate) {
            mLoadMode = "BUILTIN";
            mBuiltinTemplate = template;
        } else if (mFromLocalFile) {
            mLoadMode = "LOCALFILE";
        } else {
            mLoadMode = "DOWNLOAD";
        }

        // The two branches have identical bodies and differ only in which MainHandler helper
        // schedules them, chosen by useMemoryCache. The delay is 50 ms only on the first
        // decoupling version running API 27; otherwise it is 0.
        if (useMemoryCache) {
            final String finalTemplate = template;
            //mTemplate != null
            MainHandler.postDelayedOrRun(() -> {
                // The full template text is logged only in debug or debuggable builds.
                if (AppInfoHolder.INSTANCE.isDebug()
                        || PackageUtils.isDebuggable(BaseApplication.getApplication())) {
                    PictorialLog.logInfo(TAG, "[loadTemplateUrl] template text:" + finalTemplate);
                }
                PictorialLog.logInfo(TAG, "[loadTemplateUrl] begin load data with base url:" + loadUrl);
                TraceUtils.beginSection("");

                H5WebViewStat.INSTANCE.updateTemplateLoadEnd(mStatKey, System.currentTimeMillis());
                loadDataWithBaseURL(loadUrl, finalTemplate, "text/html", "utf-8", null);
                TraceUtils.endSection();
            }, VersionController.getInstance().isFirstDecouplingVersion() && Build.VERSION.SDK_INT ==
                    Build.VERSION_CODES.O_MR1 ? 50 : 0);
        } else {
            final String finalTemplate = template;
            //mTemplate != null
            MainHandler.postDelayedLegacy(() -> {
                if (AppInfoHolder.INSTANCE.isDebug()
                        || PackageUtils.isDebuggable(BaseApplication.getApplication())) {
                    PictorialLog.logInfo(TAG, "[loadTemplateUrl] template text:" + finalTemplate);
                }
                PictorialLog.logInfo(TAG, "[loadTemplateUrl] begin load data with base url:" + loadUrl);
                TraceUtils.beginSection("");

                H5WebViewStat.INSTANCE.updateTemplateLoadEnd(mStatKey, System.currentTimeMillis());
                loadDataWithBaseURL(loadUrl, finalTemplate, "text/html", "utf-8", null);
                TraceUtils.endSection();
            }, VersionController.getInstance().isFirstDecouplingVersion() && Build.VERSION.SDK_INT ==
                    Build.VERSION_CODES.O_MR1 ? 50 : 0);
        }

    }

    /**
     * @param loadUrl         url
     * @param additionalHttpHeaders additionalHttpHeaders
     */
    @Override
    public void loadUrl(String loadUrl, Map<String, String> additionalHttpHeaders) {
        // This overload skips template handling and the URL bookkeeping; it only refuses to load
        // after destroy.
        if (!mDestroyed)
            super.loadUrl(loadUrl, additionalHttpHeaders);
    }

    @Override
    public void loadScriptUrl(@NonNull String url) {
        // The argument is run as JavaScript source, not fetched as a URL. It is posted to the
        // view's thread and its result is only logged.
        post(() -> {
            evaluateJavascript(url, value -> PictorialLog.logTrace(TAG, "WebviewWrap evaluateJavascript:" + url));
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void destroy() {
        // mDestroyed is set after the platform destroy, so later loadUrl calls return early.
        // getTemplate is then called with null on a background thread, and its result is
        // discarded.
        super.destroy();
        mDestroyed = true;
        Single.fromCallable(() -> {
            UIHtmlTemplate.getTemplate(null);
            return true;
        }).subscribeOn(SchedulerProvider.background()).subscribe();
    }

    public final boolean isDestroyed() {
        return mDestroyed;
    }

    // The template hit lists the detail page adds its local template's url to.
    public ArrayList<String> getHistoryUrls() { return mHistoryUrls; }
    public ArrayList<String> getShouldHitUrls() { return mShouldHitUrls; }
    public ArrayList<String> getHitUrls() { return mHitUrls; }

    @Override
    @NonNull
    public String getUrl() {
        // Never null: gives the last http URL seen or an empty string, even for pages shown
        // through loadDataWithBaseURL.
        return mHttpUrl == null ? "" : mHttpUrl;
    }

    public boolean isReload() {
        return mReload;
    }

    public void setReload(boolean reload) {
        this.mReload = reload;
    }

    // onScrolled receives the new scroll x and y from onScrollChanged; stopNestedScroll is not
    // called from this class.
    public interface ScrollListener {
        void onScrolled(int scrollX, int scrollY);

        void stopNestedScroll();
    }

    public ScrollListener getOnScrollListener() {
        return mOnScrollListener;
    }

    public void setOnScrollListener(ScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        // Old positions are dropped; the listener gets only the new offsets.
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrolled(l, t);
        }
    }

    // Every callback except onReceivedSslError is forwarded directly from the clients below.
    // onReceivedSslError defaults to doing nothing and is called only when the user cancels the
    // SSL dialog.
    public interface PageListener {
        boolean shouldOverrideUrlLoading(WebView view, String url);

        boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

        void onLoadStarted(WebView view);

        void onLoadFinish(WebView view, String url);

        void onHideCustomView();

        void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

        void doUpdateVisitedHistory(WebView view, String url, boolean isReload);

        void onProgressChanged(WebView view, int newProgress);

        void onReceivedTitle(WebView view, String title);

        void onPageCommitVisible(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        default void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        }

    }

    public void setOnLoadListener(PageListener listener) {
        mOnLoadListener = listener;
    }

    /**
     * 网络资源加载回调
     */
    public interface ResourceLoadListener {
        void onResourceLoad(WebView view, String url);
    }

    public void setOnWebLoadListener(ResourceLoadListener listener) {
        mWebLoadListener = listener;
    }

    /**
     * 文件选取回调
     */
    public interface FileChooserListener {
        public void onFileChooser(WebView webview, ValueCallback<Uri[]> uploadFile, WebChromeClient.FileChooserParams fileChooserParams);
    }

    public void setUploadFileListener(FileChooserListener listener) {
        mUploadListener = listener;
    }

    public void initWebClients() {
        // Each client is created only the first time and reused afterwards, but both are installed
        // again on every call.
        if (mWebViewClient == null) {
            mWebViewClient = new WebViewClient() {

                @Override
                public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                    //Crash导致 返回true 防止程序退出
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    view.destroy();
                    return true;
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                    // The request overload delegates to the string overload below with the full
                    // URL, query included.
                    final String url = webResourceRequest.getUrl().toString();
                    return shouldInterceptRequest(webView,url);
                }

                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                    if (mOnLoadListener != null) {
                        mOnLoadListener.doUpdateVisitedHistory(view, url, isReload);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    PictorialLog.logDebug(TAG, "[onPageFinished] url: " + url);

                    // Only http URLs update mHttpUrl; data and other schemes leave the last http
                    // URL in place.
                    if (url.startsWith("http")) {
                        mHttpUrl = url;
                    }

                    if (mOnLoadListener != null) {
                        mOnLoadListener.onLoadFinish(view, url);
                    }
                    // Unblocks network images that applyWebSettings blocked, after the listener
                    // has been told the page finished.
                    getSettings().setBlockNetworkImage(false);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Records a page-start timestamp in JsEventTimestampUtil before telling the
                    // listener.
                    JsEventTimestampUtil.INSTANCE.setJsEventTimestamp(2, System.currentTimeMillis());
                    if (mOnLoadListener != null) {
                        mOnLoadListener.onLoadStarted(view);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    if (mOnLoadListener != null) {
                        mOnLoadListener.onReceivedError(view, errorCode, description, failingUrl);
                    }
                }

                @Override
                public void onPageCommitVisible(WebView view, String url) {
                    PictorialLog.logDebug(TAG, "[onPageCommitVisible] url: " + url);
                    if (mOnLoadListener != null) {
                        mOnLoadListener.onPageCommitVisible(view, url);
                    }
                }



                @Override
                public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
                    PictorialLog.logInfo(TAG, "onReceivedSslError:  SslError url:" + error.toString());
                    //在debug模式下允许忽略证书错误
                    if (PackageUtils.isDebuggable(view.getContext())) {
                        showSslErrorDialog(view, handler, error);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    PictorialLog.logDebug(TAG, "[shouldOverrideUrlLoading] 11 url: " + url);
                    // With no listener, true is returned, so the view does not navigate to the URL
                    // itself.
                    if (mOnLoadListener != null) {
                        return mOnLoadListener.shouldOverrideUrlLoading(view, url);
                    }
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    PictorialLog.logDebug(TAG, "[shouldOverrideUrlLoading] 22 url: " + request.getUrl());
                    // The request overload prefers the listener's request variant; without a
                    // listener it falls to the string variant, which then returns true.
                    if (mOnLoadListener != null) {
                        boolean result = mOnLoadListener.shouldOverrideUrlLoading(view, request);
                        PictorialLog.logDebug(TAG, " [shouldOverrideUrlLoading] 22 result = " + result);
                        return result;
                    }
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    PictorialLog.logDebug(TAG, "[onLoadResource] url: " + url);
                    if (mWebLoadListener != null) {
                        mWebLoadListener.onResourceLoad(view, url);
                    }
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    // Core of local asset serving. It strips the query, filters by suffix, updates
                    // the statistics lists, resolves the current template, then walks
                    // mStaticFilesList. The first matching asset whose file exists is returned as
                    // the response; in every other case the platform default handling is used.
                    if (url == null) {
                        PictorialLog.logError(TAG, "[shouldInterceptRequest] current url is null");
                        return null;
                    }
                    // Scheme, authority and path are kept while query and fragment are dropped, so
                    // ".../app.css?v=2" becomes ".../app.css". If parsing fails, the full URL is
                    // used for the suffix tests.
                    String urlNoQuery = url;
                    try {
                        URI uri = new URI(url);
                        URI noQueryURI = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, null);
                        urlNoQuery = noQueryURI.toString();
                    } catch (URISyntaxException parseException) {
                        PictorialLog.logVerbose(TAG, "[shouldInterceptRequest] remove query error:" + parseException.getMessage() + ",url:" + url);
                    }


                    // The base64 HTML data URL of the page itself, and URLs failing the suffix
                    // test, go straight to default handling.
                    if (url.startsWith("data:text/html;charset=utf-8;base64") ||
                            !(urlNoQuery.endsWith(".css") || urlNoQuery.endsWith(""))) {
                        PictorialLog.logInfo(TAG, "[shouldInterceptRequest] url: " + url + " is not js or css, pass it");
                        return super.shouldInterceptRequest(view, url);
                    }

                    PictorialLog.logInfo(TAG, "[InterceptRequest] url: " + url + ", begin time : " + System.currentTimeMillis());
                    if (!url.startsWith("data:text/html;charset=utf-8;base64")) {
                        interceptedResource = true;
                    }

                    // The current tag is read from UIHtmlTemplate's shared state, not from this
                    // view's last loadUrl.
                    final String curTag = UIHtmlTemplate.getTemplateTag();
                    int fileSize = 0;
                    if (mStaticFilesList != null) {
                        fileSize = mStaticFilesList.size();
                    }

                    PictorialLog.logInfo(TAG, "[shouldInterceptRequest] template tag: "
                            + curTag + ", static files list size : " + fileSize
                            + ", url: " + url);

                    // BUILTIN mode compares against the asset template and every other mode
                    // against mCurTemplate. When the global tag changed or mCurTemplate is unset,
                    // DOWNLOAD mode fetches the template for the new tag, and the result plus the
                    // tag are stored for later requests.
                    String curTemplate = mLoadMode != null && mLoadMode.equals("BUILTIN") ? mBuiltinTemplate : mCurTemplate;
                    if (curTag != null && (!curTag.equals(mTemplateTag) || mCurTemplate == null)) {
                        if (mLoadMode != null && mLoadMode.equals("DOWNLOAD")) {
                            curTemplate = UIHtmlTemplate.getTemplate(curTag);
                        }
                        mCurTemplate = curTemplate;
                        mTemplateTag = curTag;
                    }

                    // Without a template or any static assets nothing can be matched, so the
                    // request goes to default handling.
                    if (TextUtils.isEmpty(curTemplate)
                            || mStaticFilesList == null
                            || fileSize == 0) {
                        PictorialLog.logDebug(TAG, "[InterceptRequest] url: " +
                                url + ", end time without hit : " + System.currentTimeMillis());
                        return super.shouldInterceptRequest(view, url);
                    }

                    PictorialLog.logInfo(TAG, "[shouldInterceptRequest] curTemplate and mStaticFilesList is not null, url:" + url);

                    if (urlNoQuery.endsWith("") || urlNoQuery.endsWith(".css")) {

                        if (mHistoryUrls == null) {
                            mHistoryUrls = new ArrayList<>();
                            PictorialLog.logInfo(KEY_HIT, "PictorialWebView not execute initData method, mRequestResList is null");
                        }
                        mHistoryUrls.add(url);
                    }

                    // 静态资源配置中包含该 url 时计入应命中统计
                    if (staticFileContent!=null && staticFileContent.toLowerCase().contains(url.toLowerCase())) {
                        mJsCssFileMatchedCount++;

                        PictorialLog.logInfo(KEY_HIT, "file %s should match local static file", url);
                        if (mShouldHitUrls == null) {
                            mShouldHitUrls = new ArrayList<>();
                            PictorialLog.logInfo(KEY_HIT, "PictorialWebView not execute initData method, mShouldHitResList is null");
                        }
                        mShouldHitUrls.add(url);
                    }

                    String mimeType = mJsMimeType;
                    // Forced assets need exact URL equality, while others use
                    // UIHtmlTemplate.isMatch. Assets without a file path or with a missing file
                    // are skipped, and the first asset served ends the search.
                    for (int i = 0; i < mStaticFilesList.size(); i++) {
                        HtmlStaticAsset staticAsset = mStaticFilesList.get(i);

                        boolean isMatch;
                        if (staticAsset.isForce()) {
                            isMatch = url.equals(staticAsset.getPath());
                        } else {
                            isMatch = UIHtmlTemplate.isMatch(url, staticAsset.getPath());
                        }
                        PictorialLog.logInfo(TAG, "staticFilesBean path ：%s , isMatch ：%b", staticAsset.getPath(), isMatch);
                        if (isMatch) {
                            if (!TextUtils.isEmpty(staticAsset.getFilePath())) {
                                // A .css suffix gives the CSS MIME type and anything else keeps
                                // the JavaScript type; mimeType is declared outside the loop, so
                                // its value carries over to later assets.
                                String suffix = UIHtmlTemplate.getSuffix(urlNoQuery);
                                if (suffix.equals(".css")) {
                                    mimeType = mCssMimeType;
                                } else if (suffix.equals("")) {
                                    mimeType = mJsMimeType;
                                }
                                WebResourceResponse webResourceResponse = null;
                                File file = new File(staticAsset.getFilePath());
                                if (file.exists()) {
                                    try {
                                        String staticFileContent = UIHtmlTemplate.getStaticFile(staticAsset.getPath());
                                        // The in-memory copy is used only when the switch is on,
                                        // the cached text is non-empty and the asset allows memory
                                        // caching. Otherwise the file is streamed, and the WebView
                                        // reads and owns the stream.
                                        if (useMemoryCache && staticFileContent != null && !TextUtils.isEmpty(staticFileContent) && staticAsset.isMemoryCache()) {
                                            PictorialLog.logInfo(TAG, "[usingMemoryCache] " + "path = " + staticAsset.getPath() + " static file is use md5 = " + staticAsset.getMd5());
                                            byte[] bytes = staticFileContent.getBytes(StandardCharsets.UTF_8);
                                            webResourceResponse = createCachedResponse(mimeType, new ByteArrayInputStream(bytes));

                                        } else {
                                            webResourceResponse = createCachedResponse(mimeType, new BufferedInputStream(new FileInputStream(file)));
                                        }

                                        PictorialLog.logInfo(KEY_HIT, "file %s match local static file success！local file path : %s", staticAsset.getCdnUrl(), file.getPath());
                                        PictorialLog.logInfo(TAG, "%s match local static file success：%s", url, file.getPath());

                                        mJsCssFileHitCount++;
                                        if (mHitUrls == null) {
                                            mHitUrls = new ArrayList<>();
                                            PictorialLog.logInfo(KEY_HIT, "PictorialWebView not execute initData method, mHitResList is null");
                                        }
                                        // The hit list records the asset's CDN URL, not the
                                        // request URL, so the two lists can differ for the same
                                        // request.
                                        mHitUrls.add(staticAsset.getCdnUrl());
                                        PictorialLog.logInfo(TAG, "[InterceptRequest] url: " + url + ", end time with hit : " + System.currentTimeMillis());
                                        return webResourceResponse;
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    PictorialLog.logInfo(TAG, "%s match local static file no exist：%s", url, file.getPath());
                                }
                            }

                        }
                    }

                    PictorialLog.logDebug(TAG, "[InterceptRequest] url: " + url + ", end time without hit : " + System.currentTimeMillis());
                    return super.shouldInterceptRequest(view, url);
                }


            };
        }

        if (mWebChromeClient == null) {
            mWebChromeClient = new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    if (mOnLoadListener != null) {
                        mOnLoadListener.onProgressChanged(view, newProgress);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (mOnLoadListener != null) {
                        mOnLoadListener.onReceivedTitle(view, title);
                    }
                }

                @Override
                public void onHideCustomView() {
                    PictorialLog.logDebug(TAG, "onHideCustomView");
                    // The page stays visible both when a custom view such as full-screen video is
                    // shown and when it is hidden; the listener decides what else to do.
                    setVisibility(View.VISIBLE);//隐藏时显示本页面

                    if (mOnLoadListener != null) {
                        mOnLoadListener.onHideCustomView();
                    }
                }

                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    PictorialLog.logDebug(TAG, "onShowCustomView");
                    setVisibility(View.VISIBLE);//显示视频时也显示本页面

                    if (mOnLoadListener != null) {
                        mOnLoadListener.onShowCustomView(view, callback);
                    }
                }

                /**
                 * 文件选取交给 mUploadListener 处理
                 *
                 * @param webView          webView
                 * @param uploadFile       选取结果回调
                 * @param fileChooserParams fileChooserParams
                 * @return true
                 */
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadFile, FileChooserParams fileChooserParams) {
                    // Always returns true, claiming the request even when no listener is set.
                    PictorialLog.logDebug(TAG, "onShowFileChooser getAcceptTypes = " + fileChooserParams.getAcceptTypes());
                    if (mUploadListener != null) {
                        mUploadListener.onFileChooser(webView, uploadFile, fileChooserParams);
                    }
                    return true;
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin,GeolocationPermissions.Callback callback) {
                    // Every geolocation prompt is denied, and the denial is not kept for later
                    // requests.
                    callback.invoke(origin, false, false);
                    return;
                }


                @Override
                public void onPermissionRequest(PermissionRequest request){
                    PictorialLog.logDebug(TAG, "onPermissionRequest request = " + request.toString());
                    permissionRequest = request;
                    String[] resources = request.getResources();
                    for (String resource : resources) {
                        PictorialLog.logDebug(TAG, "onPermissionRequest = " + resource);
                        if (resource.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                            new DialogBuilder(mContext).setTitle("").setMessage("是否允许使用相机权限").
                                    setPositiveButton("", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            permissionRequest.grant(permissionRequest.getResources());
                                        }
                                    }).
                                    setNegativeButton("", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            permissionRequest.deny();
                                        }
                                    }).show();
                            return;
                        }
                    }
                }
            };

        }
        // Installed through super on each call, so calling initWebClients again restores these
        // clients.
        super.setWebChromeClient(mWebChromeClient);
        super.setWebViewClient(mWebViewClient);
    }

    // These initializers run before the constructor body, so initWebClients sees null the first
    // time and creates the clients.
    private WebViewClient mWebViewClient = null;
    private WebChromeClient mWebChromeClient = null;

    public String getRefere() {
        return mRefere;
    }

    public void setReferer(String refere) {
        mRefere = refere;
    }

    @Override
    public void onTemplateLoaded(final String url, final String templateContent, final String templateTag, List<? extends HtmlStaticData> files) {
        if (mStaticFilesList.size() == 0) {
            for (HtmlStaticData data : files) {
                mStaticFilesList.add(HtmlStaticAsset.toAsset(data));
            }
        }
        post(() -> {
            if (templateContent == null) {
                PictorialLog.logInfo(TAG, "[onTemplateSuccess] template = null");
            }
            loadTemplateUrl(url, templateContent, templateTag);
        });
    }

    public List<HtmlStaticAsset> getStaticFilesList() {
        return mStaticFilesList;
    }


    public void setActionSelectListener(ResultCallback listener) {
        this.actionSelectListener = listener;
    }
    // Called by page scripts as JSInterface.callback(data, type) on a bridge thread, so the work
    // is posted to the view's thread. It ends the selection action mode and passes type then data,
    // in that order, to the selection listener.
    public class JsInterface {
        private Context context;

        public JsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void callback(final String data, final String type) {

            post(new Runnable() {
                @Override
                public void run() {

                    mCrossWordSearchUtil.finishActionMode(false);
                    if (actionSelectListener != null)
                        actionSelectListener.onResult(type, data);

                }
            });

        }
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        actionMode = mCrossWordSearchUtil.resolveActionMode(mPageName, mPageType, null, callback, CrossWordSearchUtil.DEFAULT_TYPE);
        return actionMode;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        actionMode = mCrossWordSearchUtil.resolveActionMode(mPageName, mPageType, null, callback, type);
        return actionMode;
    }

    public void releaseActionMode() {

        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
            PictorialLog.logDebug(TAG, "releaseAction");
        }
    }

    // The stat key enables the template load timing statistics in loadUrl and loadTemplateUrl;
    // without it those updates are skipped or given a null key.
    public void setPageInfo(String pageName, String pageType, String statKey) {
        mPageName = pageName;
        mPageType = pageType;
        mStatKey = statKey;
    }

    // Logs and resets the hit counters and clears the shared timestamps and record state. The
    // UIHtmlTemplate callback is removed using this view's hash code as a string. Lists become
    // null until interception recreates them. Any exception from releasing the bridge is ignored,
    // including when setup never created it.
    public void release() {
        PictorialLog.logInfo(TAG, "PictorialWebView release jsCssFileMatchedCount = " + mJsCssFileMatchedCount + "，jsCssFileHitSucCount = " + mJsCssFileHitCount);

        mOnScrollListener = null;
        LocalRecordManager.getInstance().resetLoadDetailPageType();
        LocalRecordManager.getInstance().clearTimestamps();
        JsEventTimestampUtil.INSTANCE.clearEventTimestamps();
        UIHtmlTemplate.clearCallback(String.valueOf(this.hashCode()));
        mJsCssFileMatchedCount = 0;
        mJsCssFileHitCount = 0;

        mHistoryUrls = null;
        mHitUrls = null;
        mShouldHitUrls = null;
        interceptedResource = false;

        try {
            jsApiBridge.release();
        } catch (Exception e) {
        }

    }

    @SuppressLint("SdCardPath")
    public void loadStaticFileContent() {
        StringBuilder sb = new StringBuilder();
        String storageRoot = FileUtils2.getStorageRoot();
        String filePath = (storageRoot != null) ? storageRoot + "/staticFiles/static-magzine_config.dat" : "/data/data/" + packageName + "/files/staticFiles/static-magzine_config.dat";
        File file = new File(filePath);
        if (file.exists()) {
            try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line).append("\n");
                }
            } catch (IOException e) {
                PictorialLog.logError(TAG, "[initStaticFileContent] read staticFile content error!");
            }
            staticFileContent = sb.toString();
        } else {
            PictorialLog.logError(TAG, "[initStaticFileContent] staticFile doesn't exist!");
        }
    }

    /** Releases the web view before it is destroyed (see release). */
    public void prepareDestroy() {
        release();
    }
}
