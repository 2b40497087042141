/*
 * Drives the WebView of an article detail page: it loads the target URL, injects page data and
 * scripts, swaps in local error pages on failure, hosts fullscreen video views and reports load
 * timing and errors. The host calls setViews and setJsInterfaces, then loadUrl, and installs the
 * listener from getWebViewListener on the WebView. That listener's callbacks drive the rest:
 * onLoadStarted injects data and recovers from errors, onPageCommitVisible turns loadStartTime
 * into a duration and reports it, and the error callbacks route to loadErrorPage. loadStartTime,
 * pendingFirstLoad, hasError, loadStartedByErrorPage and errorCode are shared by these paths, so
 * the order in which the callbacks arrive decides their values.
 */
package com.heytap.pictorial.details.detail_v10.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.js.IJavaScriptInterfaceService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.stat.ServerLogReport
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.detail_v10.anim.DetailContextV10
import com.heytap.pictorial.details.detail_v10.ui.fragment.PictorialDetailFragmentV10
import com.heytap.pictorial.details.ui.viewmodel.ClientConfig
import com.heytap.pictorial.details.ui.viewmodel.DetailEnterAnimManager
import com.heytap.pictorial.details.ui.viewmodel.MagazineInjectData
import com.heytap.pictorial.details.util.AdExposureReporter
import com.heytap.pictorial.details.util.UrlValidator
import com.heytap.pictorial.feature.slide.ui.music.MusicManager
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.mainapp._api.IJsapiService
import com.heytap.pictorial.mainapp._pojo.MagzineConfigJson
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.DarkModeScriptLoader
import com.heytap.pictorial.utils.DetailsLoadTracker
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.InJavaScriptLocalObj
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.SearchAdStatJsManager
import com.heytap.pictorial.utils.UrlUtils
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil

import app.bridge2.AnchorCommentable
import app.ralraren.VersionController
import app.config3.OptionConfig
import app.jsbridge.download.DownloadJsInterface
import app.ui.domain.InstantDomainWhitelist

import io.reactivex.Single

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withContext

import jsapi.JsInterface

/**
 * Holds per-page WebView state for one detail screen; the activity, fragment and view model come
 * from the detail context in init.
 */
class DetailWebViewManagerV10(detailContext: DetailContextV10) {
    private var activity: Activity?
    private var fragment: PictorialDetailFragmentV10?
    private var viewModel: DetailsViewModelV10
    /**
     * rootView gives the size used to measure custom views and holds the video stub; both views
     * are supplied by setViews.
     */
    private var rootView: View? = null
    private var webView: PictorialWebView? = null
    private var reporter: AdExposureReporter? = null
    private var detailListener: DetailEnterAnimManager? = null
    /**
     * Built by initInjectData and refreshed by fillInjectData just before each injection into the
     * page.
     */
    private var injectData: MagazineInjectData? = null
    /**
     * Filled on an IO coroutine in initInjectData, so it can still be null when the first
     * injections run; fillInjectData copies it only once it is set.
     */
    private var wxInfo: String? = null
    private var downloadJsInterface: DownloadJsInterface? = null
    /**
     * Holds an absolute start time in milliseconds until onPageCommitVisible replaces it with the
     * elapsed time, e.g. a start at 10000 and a commit at 10850 leaves 850.
     */
    private var loadStartTime //记录跳转到网页开始时的毫秒数
            : Long = 0
    /**
     * Written only by markLoadStarted; quickLoad measures against it.
     */
    private var lastLoadTime //上次加载时的毫秒数
            : Long = 0

    /**
     * Non-null while a fullscreen custom view (such as page video) is shown; onShowCustomView
     * refuses a second one while this is set.
     */
    private var customView: View? = null

    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Created on first use by initVideoView from a ViewStub under rootView.
     */
    private var videoLayout: FrameLayout? = null
    /**
     * Read by the layout listener in initVideoView to choose the layout's visibility and the
     * window fullscreen flag.
     */
    private var fullScreen = false
    /**
     * Recomputed on each loadUrl from isNeedUnlock; it gates the browser handoff in
     * shouldOverrideUrlLoading and the dark-mode script.
     */
    private var needUnlock = false

    private var pageCommitted = false
    private var darkModeUrl: String? = null
    /**
     * Starts empty so that the first committed page counts as following an error page, and
     * recordUrl clears history then.
     */
    private var lastUrl: String? = ""
    private var darkModeEnabled = true

    // true when a new request follows the last load start within 250 ms
    var quickLoad: Boolean = false
        private set

    private var jsLocalObj: InJavaScriptLocalObj? = null

    private val mainHandler //用于视频布局处理
            : Handler = Handler(Looper.getMainLooper())
    /**
     * Holds one of the local codes 1 to 6, -1, or a raw WebView error code, depending on which
     * error path wrote it last.
     */
    var errorCode: Int = 0
        private set

    /**
     * Set by loadUrl and cleared in onLoadFinish; while set, notifyDataLoaded does not push
     * article content into the page.
     */
    private var fromNoNetToNet = false
    private var dataLoaded = false


    /**
     * One listener instance for the whole page lifetime; every callback reads and writes the
     * manager's fields directly.
     */
    private val webViewListener: PictorialWebView.PageListener =
        object : PictorialWebView.PageListener {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {}

            // Hands a URL to the external browser through a deep link only when unlocking is
            // required, and returns true so the WebView does not load it itself.
            private fun tryOpenInBrowser(requestUrl: String?, isNeedUnlockToBrowser: Boolean): Boolean {
                PictorialLog.logDebug(
                    TAG,
                    "[tryOpenByBrowser] needUnlockToBrowser: $isNeedUnlockToBrowser requestUrl: $requestUrl"
                )
                if (!requestUrl.isNullOrEmpty() && isNeedUnlockToBrowser) {
                    // Resolves the lazy JavaScript interface service through ReadyGate before the
                    // handoff.
                    getJsServiceInterface()
                    var requestUrlNew: String = requestUrl
                    // The partner value is appended with "&" when the URL already has a query
                    // string, and with "?" otherwise. The whole URL is then encoded so that it fits
                    // as the single url parameter of the browser deep link.
                    browserPartner?.let { requestUrlNew = "$requestUrl${if (requestUrl.contains('?')) "&" else "?"}browser_partner=$it" }
                    PictorialLog.logInfo(TAG, "tryOpenByBrowser - requestUrlNew = $requestUrlNew")
                    jsInterface?.openLocalPage(
                        "heytapbrowser://webpage/view?url=" + URLEncoder.encode(requestUrlNew, "UTF-8"),
                        LinkType.DEEPLINK.intType
                    )
                    return true
                }
                return false
            }

            // The custom view and its callback are cleared at once so a new view can be accepted,
            // while the layout teardown runs later on the main thread.
            override fun onHideCustomView() {
                PictorialLog.logInfo(TAG, "onHideCustomView.")

                if (customView == null) {
                    PictorialLog.logError(TAG, "onHideCustomView. The mCustomView is null!")
                    return
                }

                // After 240 ms the video layout is emptied and fullScreen is cleared; the layout
                // change then triggers initVideoView's listener, which hides the layout and drops
                // the window fullscreen flag.
                mainHandler.postDelayed({
                    fullScreen = false
                    videoLayout?.removeAllViews()
                    detailListener?.showBottomBarIfPending()
                }, 240)

                // Tells the WebChromeClient that the view is gone so the page can leave its
                // fullscreen state.
                customViewCallback?.onCustomViewHidden()

                customViewCallback = null
                customView = null
            }

            override fun onLoadFinish(view: WebView?, url: String?) {
                // Clearing this lets later notifyDataLoaded calls push content again.
                fromNoNetToNet = false
                pageCommitted = true

                // The exposure check and the script injection wait for the finished page, since
                // both need the loaded document.
                reporter?.requestExposureCheck()
                injectSearchScript(view)

                val info = viewModel.imageInfo
                PictorialLog.logDebug(
                    TAG,
                    "[onLoadFinish] imageid = ${info?.imageId} url = ${url}"
                )

                syncCookies(url)
            }

            // Data is injected first so that page scripts can read window.MagazineInjectData
            // early; then the error state decides whether article data must be reloaded.
            override fun onLoadStarted(view: WebView?) {
                PictorialLog.logDebug(
                    TAG,
                    "[onLoadStarted] isLoadStartByErrorPage:$loadStartedByErrorPage"
                )

                injectMagazineData(view)

                // A start caused by a local error page only consumes the flag, so the error state
                // stays in place for that page.
                if (loadStartedByErrorPage) {
                    loadStartedByErrorPage = false
                } else if (hasError || viewModel.error != null) {
                    hasError = false
                    viewModel.error = null

                    try {
                        viewModel.startLoad()
                    } catch (exception: Exception) {
                        PictorialLog.logWarn(TAG, "Failed to get article data", exception)
                    }
                }

                val now = System.currentTimeMillis()
                // Event 1 records the start time through the JS interface.
                jsInterface?.eventTimestamp(1, now)

                loadStartTime = now

                // Marks the first load here when shouldOverrideUrlLoading was not called for it.
                if (pendingFirstLoad) {
                    markLoadStarted()
                }
            }

            // loadStartTime becomes the elapsed time here, so reportPageOpenTime sends a duration
            // and not a timestamp.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                pageCommitted = true
                loadStartTime = System.currentTimeMillis() - loadStartTime

                reportPageOpenTime(view, url)
                recordUrl(view, url)
                DetailsLoadTracker.reportLoadDuration()

                // Asks the page's java_obj bridge whether the document has any audio element; the
                // guards make this a no-op when the bridge or method is absent.
                webView?.loadUrl("javascript:window.java_obj && window.java_obj.showSource && window.java_obj.showSource(document.getElementsByTagName('audio').length !== 0);")

                applyDarkMode(url)
            }

            override fun onProgressChanged(view: WebView?, progress: Int) {}

            // The raw WebView code is stored first, but loadErrorPage usually replaces it with a
            // local code through showErrorPage; it stays only when the activity is not a
            // BaseActivity.
            override fun onReceivedError(
                view: WebView?, errorCode: Int,
                description: String?, failingUrl: String?
            ) {
                hasError = true
                this@DetailWebViewManagerV10.errorCode = errorCode

                PictorialLog.logInfo(
                    TAG,
                    "[onReceivedError] errorCode = $errorCode, description = $description, failingUrl = $failingUrl"
                )

                reportLoadError(errorCode, description, failingUrl)
                loadErrorPage(
                    failingUrl,
                    "onReceivedError"
                )
            }

            // The WebView's current URL, or an empty string when there is no view, is reported
            // with code -11, and the SSL code 6 is set before the error page is shown.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                val targetUrl = if (view != null) view.url else ""
                reportLoadError(-11, "Failed to perform SSL handshake", targetUrl)
                errorCode = sslErrorCode

                loadErrorPage(targetUrl, "onReceivedSslError")
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {}

            // A second custom view is rejected by hiding its callback at once; the first is
            // measured exactly to the root's size, or 0 when there is no root.
            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                if (customView != null) {
                    callback?.onCustomViewHidden()
                    return
                }

                detailListener?.leaveDetail()
                customView = view

                customView?.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        rootView?.measuredWidth ?: 0, View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        rootView?.measuredHeight ?: 0, View.MeasureSpec.EXACTLY
                    )
                )

                customViewCallback = callback

                // After 150 ms the video layout is created if needed, fullScreen is set and the
                // view is added, so the layout listener then shows the layout fullscreen.
                mainHandler.postDelayed({
                    if (videoLayout == null) {
                        initVideoView()
                    }
                    videoLayout?.let {
                        fullScreen = true

                        val params = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        it.addView(view, params)
                        rootView?.requestLayout()
                    }
                }, 150)
            }

            // The older string overload never intercepts; the request-based overload below makes
            // the decisions.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }

            // Every navigation resets the start time; the first request passes through and only
            // marks the load as started.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                loadStartTime = System.currentTimeMillis() // time of call this method every times
                if (pendingFirstLoad) { // ignore the first request
                    markLoadStarted()
                    return false
                }

                val requestUrl = request?.url?.toString() ?: ""

                val laAdUrl = jsInterface?.getAdUrl()

                // quickLoad is true when this request comes less than 250 ms after lastLoadTime,
                // which only markLoadStarted sets.
                quickLoad = System.currentTimeMillis() - lastLoadTime < 250

                PictorialLog.logInfo(
                    TAG,
                    "shouldOverrideUrlLoading mJs.getAdUrl()= $laAdUrl,getUrl= $requestUrl"
                )

                // Web and file URLs stay in the WebView unless they go to the browser; any other
                // scheme, such as tel: or intent:, goes to the local open helper.
                if (requestUrl.startsWith("http") || requestUrl.startsWith("https") || requestUrl.startsWith(
                        "file"
                    )
                ) {
                    val isTryOpenSuccess = tryOpenInBrowser(requestUrl, needUnlock)

                    if (isTryOpenSuccess) {
                        return true
                    } else {
                        // Blocks the load only when the URL equals the ad URL from the JS
                        // interface; e.g. a request equal to that ad URL returns true and other
                        // web URLs return false and load normally.
                        return requestUrl.isNotEmpty() && !laAdUrl.isNullOrEmpty() && (requestUrl == laAdUrl)
                    }
                } else {
                    // The target URL and the image id go along with the request URL; the method
                    // then returns true so the WebView never loads these schemes itself.
                    com.heytap.pictorial.details.ui.viewmodel.FileUtils2.tryOpenWithLocalMethod(
                        activity,
                        viewModel.targetUrl,
                        requestUrl,
                        viewModel.imageInfo?.imageId
                    )
                }
                return true
            }
        }
    /**
     * Optional; loadUrl falls back to the raw target URL when this is absent or returns null.
     */
    private var appendParamsManager: DetailUrlBuilder? = null

    /**
     * Set by showErrorPage so that the next onLoadStarted is not treated as a recovery from the
     * error.
     */
    private var loadStartedByErrorPage = false
    private var hasError = false
    /**
     * 0 for the no-header network page, 1 for a fullscreen server error, 2 for another server
     * error and 3 for a plain http URL.
     */
    private var errorType: Int? = null

    private var jsInterface : JsInterface? = null

    /**
     * True until the first navigation is seen, in either shouldOverrideUrlLoading or
     * onLoadStarted.
     */
    private var pendingFirstLoad = true

    /**
     * On first access the service is resolved through ReadyGate and initialised with jsInterface;
     * if jsInterface is still null at that moment, init is skipped.
     */
    private val jsapiServiceLazy = lazy {
        val service = ReadyGate.awaitInstance().navigation(IJsapiService::class.java)
        jsInterface?.let {
            service.init(it)
        }
        service
    }
    private val jsServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/js/javaScriptInterfaceService").navigation() as IJavaScriptInterfaceService
    }
    private var browserPartner: String? = null

    // webview error
    private var noNetworkError: Int


    /**
     * Local error codes, fixed in init to 1 through 6 and written into errorCode by showErrorPage
     * and the SSL callback.
     */
    private var networkError: Int
    private var serverError: Int
    private var httpError: Int
    private var emptyError: Int
    private var sslErrorCode: Int

    private var commentJsInterface: AnchorCommentable? = null

    val isError: Boolean
        get() = hasError

    /**
     * Recomputed from the network controller at the end of each loadUrl.
     */
    var isNoNetwork = false
        private set

    init {
        activity = detailContext.activity
        fragment = detailContext.fragment
        viewModel = detailContext.viewModel

        pendingFirstLoad = true

        lastUrl = ""

        darkModeEnabled = true

        noNetworkError = 1
        networkError = 2
        serverError = 3
        httpError = 4
        emptyError = 5
        sslErrorCode = 6
    }

    /**
     * Releases the jsapi service, which creates it first if it was never used, and drops the JS
     * interface and fragment; later fragment calls become no-ops through the safe calls.
     */
    fun release5() {
        jsapiService.release()
        jsInterface = null
        fragment = null
    }

    /**
     * Fire-and-forget: a null info is skipped, the log is sent on the coroutine IO dispatcher used
     * as an Rx scheduler, and failures are only logged.
     */
    @SuppressLint("CheckResult")
    private fun reportDetailLog(info: BasePictorialData?, subType: String, costTime: Long, errorCode: Int) {
        if (info == null) {
            return
        }

        Single.fromCallable { sendServerLog(info, subType, costTime, errorCode) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe(
                { bool: Boolean? ->
                    PictorialLog.logDebug(TAG, "[reportLog] success")
                },
                { throwable: Throwable ->
                    PictorialLog.logVerbose(TAG, "[reportLog] error = " + throwable.message)
                }
            )
    }

    /**
     * Drops local error pages and any value of 1e12 or more, which is still an absolute epoch time
     * and not a duration; e.g. 850 is reported, while 1.7e12 is not.
     */
    fun reportPageOpenTime(view: WebView?, url: String?) {
        val info = viewModel.imageInfo
        if (info != null
            && url != "file:///android_asset/network_stat_error_tw.html"
            && url != "file:///android_asset/network_stat_error_ov.html"
            && url != "file:///android_asset/network_stat_error.html"
            && url != getServerErrorUrl()
            && url != getNoHeaderErrorUrl()
            && loadStartTime < 1000000000000L
        ) { // 过滤出异常数据
            reportDetailLog(viewModel.imageInfo, "detailsPageOpenTime", loadStartTime, -1)
        }
    }

    fun setAppendParamsManager(appendParamsManager: DetailUrlBuilder?) {
        this.appendParamsManager = appendParamsManager
    }

    /**
     * Loads the local page and records its code and type; the flag marks the next onLoadStarted as
     * coming from this page.
     */
    private fun showErrorPage(errorCode: Int, errorType: Int, url: String) {
        webView?.loadUrl(url)
        loadStartedByErrorPage = true
        hasError = true
        this.errorType = errorType
        this.errorCode = errorCode
    }

    private fun markLoadStarted() {
        pendingFirstLoad = false
        lastLoadTime = System.currentTimeMillis()
    }

    fun setJsLocalObj(jsLocalObj: InJavaScriptLocalObj?) {
        this.jsLocalObj = jsLocalObj
    }

    fun setCommentJsInterface(jsInterface: AnchorCommentable?) {
        commentJsInterface = jsInterface
    }

    /**
     * jsInterface is assigned before initInjectData so that, if this call first creates the jsapi
     * service, the service is initialised with it.
     */
    fun setJsInterfaces(jsAccount: JsInterface?, downLoadJsInterface: DownloadJsInterface?) {
        jsInterface = jsAccount
        downloadJsInterface = downLoadJsInterface

        initInjectData()
    }

    fun setReporter(reporter: AdExposureReporter?) {
        this.reporter = reporter
    }

    fun setEnableDarkMode(enableDarkMode: Boolean) {
        darkModeEnabled = enableDarkMode
    }

    /**
     * Errors are not reported when the referer is exactly pictorial_detail_webpage or when there
     * is no image info.
     */
    private fun reportLoadError(errorCode: Int, description: String?, failingUrl: String?) {
        if (TextUtils.isEmpty(viewModel.referer)
            || "pictorial_detail_webpage" != viewModel.referer
        ) {
            val imageInfo = viewModel.imageInfo
            if (imageInfo != null) {
                reportDetailLog(viewModel.imageInfo, "detailsPageOpenCode", -1, errorCode)
            }
        }
    }

    /**
     * Refreshes the fields that can change between loads; wxInfo is copied only once the
     * background fetch has produced it.
     */
    fun fillInjectData() {
        injectData?.apply {
            isAnchorComment = commentJsInterface?.isAnchorComment()
            kkBrowserUA_V3 = jsapiService.getKKBrowserUA_V3()
            userInfoId = jsapiService.getUserInfoId()
            this@DetailWebViewManagerV10.wxInfo?.let { this.wxInfo = it }
        }
    }

    /**
     * Sends events 5 and 6 with 0 and event 7 with the current time through the JS interface.
     */
    private fun reportLoadTimestamps() {
        reportEventTimestamp(5, 0)
        reportEventTimestamp(7, System.currentTimeMillis())
        reportEventTimestamp(6, 0)
    }

    private fun reportEventTimestamp(eventType: Int, timestamp: Long) {
        jsInterface?.eventTimestamp(eventType, timestamp)
    }


    /**
     * Returns true when the URL's template query value equals a rule in the local config; the
     * matching CDN URL is then added to the WebView's history, should-hit and hit lists.
     */
    private fun tryMatchTemplate(url: String, filePath: String): Boolean {
        val magazineConfig: MagzineConfigJson? = try {
            readMagazineConfig(filePath)
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "Failed to parse static-magzine_config.dat file: ${e.message}")
            return false
        }

        // A read or parse failure, a missing file or an empty template list all give false.
        if (magazineConfig == null || magazineConfig.templates.isNullOrEmpty()) {
            PictorialLog.logInfo(TAG, "static-magzine_config.dat file is empty or templates list is null")
            return false
        }

        val templates = magazineConfig.templates
        val matchedTemplate = UrlUtils.getQueryParameter(url, "template") ?: run {
            return false
        }

        // The referer is set from the template value even when no rule matches it.
        fragment?.setReferer(matchedTemplate)

        templates?.forEach { template ->
            if (template.rule == matchedTemplate) {
                PictorialLog.logInfo(
                    TAG_LOCATION_H5,
                    "[checkMagzineConfigTemplate] html_template ${template.cdnUrl} match local template success"
                )
                webView?.historyUrls?.add(template.cdnUrl)
                webView?.shouldHitUrls?.add(template.cdnUrl)
                webView?.hitUrls?.add(template.cdnUrl)
                return true
            }
        }

        return false
    }

    /**
     * After a commit with no error, back history is cleared if the previous URL was empty or a
     * file URL such as an error page; lastUrl is updated in every case.
     */
    private fun recordUrl(view: WebView?, url: String?) {
        if (!hasError) {
            if (lastUrl.isNullOrEmpty() || lastUrl!!.startsWith("file")) {
                PictorialLog.logInfo(TAG, "load error to success ,clearHistory")
                view?.clearHistory()
            }
        }
        lastUrl = url
    }

    private fun syncCookies(url: String?) {
        try {
            val urlObject = Uri.parse(url)
            val domain = "${urlObject.scheme}://${urlObject.host}"
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            PictorialLog.logDebug(TAG,"[onLoadFinish] key = $domain, cookie = ${cookieManager.getCookie(domain)}")
        } catch (e: Exception) {
        }
    }

    /**
     * Simplified Chinese is checked before other Chinese, so the tw page is used only for other
     * Chinese locales, and every other language gets the ov page.
     */
    fun getNoHeaderErrorUrl(): String {
        return when {
            LanguageUtil.isSimplifiedChinese() -> "file:///android_asset/network_stat_noheader_error.html"
            LanguageUtil.isChinese() -> "file:///android_asset/network_stat_noheader_error_tw.html"
            else -> "file:///android_asset/network_stat_noheader_error_ov.html"
        }
    }

    fun getServerErrorUrl(): String {
        return when {
            LanguageUtil.isSimplifiedChinese() -> "file:///android_asset/network_stat_server_error.html"
            LanguageUtil.isChinese() -> "file:///android_asset/network_stat_server_error_tw.html"
            else -> "file:///android_asset/network_stat_server_error_ov.html"
        }
    }

    /**
     * Returns an absolute time before commit and an elapsed time after it.
     */
    fun getLoadStartTime(): Long {
        return loadStartTime
    }

    private fun getJsServiceInterface(): IJavaScriptInterfaceService {
        return jsServiceLazy.value
    }

    private val jsapiService: IJsapiService
        get() {
            return jsapiServiceLazy.value
        }

    fun getWebViewListener(): PictorialWebView.PageListener {
        return webViewListener
    }

    /**
     * The stub is inflated on the first call; after that it is no longer in the hierarchy, so
     * later calls find the layout by its id.
     */
    private fun initVideoView() {
        val videoViewStub = rootView?.findViewById<ViewStub?>(R.id.video_view_stub)
        videoLayout = if (videoViewStub != null) {
            videoViewStub.inflate().findViewById<FrameLayout>(R.id.video_view)
        } else {
            rootView?.findViewById(R.id.video_view)
        }


        // Each layout change posts, 150 ms later, an update of visibility and of the window
        // fullscreen flag from the current fullScreen value.
        videoLayout?.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            mainHandler.postDelayed({
                view.visibility = if (fullScreen) View.VISIBLE else View.INVISIBLE

                if (fullScreen) {
                    activity?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
                } else {
                    activity?.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }, 150)
        }
    }

    /**
     * Takes a snapshot of page, account, device and config values from the jsapi service into a
     * new inject object; wxInfo is fetched separately on an IO coroutine.
     */
    fun initInjectData() {
        val pageTag = viewModel.pageTag
        val darkMode = jsapiService.getDarkMode()
        val detailTitle = jsapiService.canShowDetailTitle()
        val isRalraRen = jsapiService.isRalraRen()
        val topAd = jsapiService.canShowTopAdCard()
        val bottomButton = jsapiService.canShowBottomButton()
        val clientConfig = ClientConfig(
            jsapiService.getClientConfigSwitch("detail_children_mode_ad_block"),
            jsapiService.getClientConfigSwitch("detail_top_ad_other_scene"),
        )
        val headInfo = jsapiService.getHeadPicInfo()
        val browserInfo = jsapiService.getBrowserInfo()
        val instantAppTypeInfo = jsapiService.getInstantAppVersion()
        val userAgeLevelInfo = jsapiService.getUserAgeLevel()
        val canLoadVideo = VideoAutoPlayUtil.canUseMobileData()
        val isHotNewLabel = jsapiService.isHotNewLabel()
        val userInfoId = jsapiService.getUserInfoId()
        val adDecouple = VersionController.getInstance().isFirstDecouplingVersion()
        val canPlay = MusicManager.isMusicAppSupported()
        val mMsgSource = jsapiService.getMsgPageSource()
        val mNetType = jsapiService.getNetTypeName()
        val mLightAppType = jsapiService.getLightAppVersion()
        val mBUUID = jsapiService.getBuuidV2()
        val isLogin = jsapiService.isLogin()
        val pageType = jsapiService.getDetailPageType()
        val pageSource = jsapiService.getDetailPageSource()
        val kkBrowserUAV3 = jsapiService.getKKBrowserUA_V3()
        val isAnchorComment = commentJsInterface?.isAnchorComment()
        injectData = MagazineInjectData(
            pageTag,
            darkMode,
            detailTitle,
            isRalraRen,
            topAd,
            bottomButton,
            clientConfig,
            headInfo,
            browserInfo,
            instantAppTypeInfo,
            userAgeLevelInfo,
            canLoadVideo,
            isHotNewLabel,
            userInfoId,
            null,
            adDecouple,
            canPlay,
            kkBrowserUAV3,
            mMsgSource,
            mNetType,
            mLightAppType,
            mBUUID,
            isLogin,
            pageType,
            pageSource,
            isAnchorComment
        )
        CoroutineScope(Dispatchers.IO).launch {
            wxInfo = jsapiService.getWxInfo()
        }
    }

    fun setViews(
        rootView: View?, webView: PictorialWebView?
    ) {
        this.rootView = rootView
        this.webView = webView
    }

    /**
     * True only when the target URL's unlock parameter is exactly "1", e.g.
     * ?unlock=1&browser_partner=b gives true and stores partner b as a side effect; parse errors
     * give false.
     */
    private val isNeedUnlock: Boolean
        get() {
            val targetUrl = viewModel.targetUrl ?: return false

            try {
                // 从 URL 中提取参数
                if ("1" == (UrlUtils.getQueryParameter(targetUrl, "unlock"))) {
                    this.browserPartner = UrlUtils.getQueryParameter(targetUrl, "browser_partner")
                    return true
                }
            } catch (e: Exception) {
                PictorialLog.logWarn("isNeedUnlock", "Error parsing URL parameters", e)
            }
            return false
        }

    /**
     * The screen-adaptive option forces the script; otherwise it needs no unlock, the enabled
     * flag, and a target URL that UrlValidator does not allow or that is a valid template.
     */
    private fun applyDarkMode(url: String?) {
        val shouldApplyDarkMode = (!needUnlock
                && darkModeEnabled
                && (!UrlValidator.isUrlAllowed(viewModel.targetUrl) || UrlValidator.isValidTemplate(
            viewModel.targetUrl
        )))
                || OptionConfig.isScreenAdaptive()

        if (!shouldApplyDarkMode) {
            PictorialLog.logInfo(TAG, "not need dark mode ,url = " + viewModel.targetUrl)
            return
        }

        // The loaded script URL is kept in darkModeUrl; this runs both before loading in loadUrl
        // and after each commit.
        darkModeUrl = DarkModeScriptLoader.getDarkModeJs()
        darkModeUrl?.let { webView?.loadUrl(it) }
    }

    /**
     * Picks the local error page from network state: when connected and the article is not loaded
     * it shows a server page, and otherwise it shows the no-header page.
     */
    fun loadErrorPage(failingUrl: String? = viewModel.targetUrl, source: String? = null, isFirstLoad: Boolean = false) {
        val url = viewModel.targetUrl
        if (activity !is BaseActivity) {
            return
        }

        if (NetWorkController.getInstanceUsing(false).isNetworkConnected) {
            if (!viewModel.loaded) {
                if (viewModel.fullScreen) {
                    PictorialLog.logInfo(TAG, "[loadErrorPage] loadErrorPage3, source: $source")

                    val errorUrl = getServerErrorUrl()
                    reportLoadError(-1, "server_exception", errorUrl)
                    showErrorPage(serverError, 1, errorUrl)
                } else if (Patterns.WEB_URL.matcher(failingUrl ?: "").matches()
                    && failingUrl != null && failingUrl.startsWith("http://")
                ) {
                    PictorialLog.logInfo(TAG, "[loadErrorPage] loadErrorPage4, source: $source")

                    val errorUrl = getServerErrorUrl()
                    reportLoadError(-1, "server_exception", errorUrl)
                    showErrorPage(httpError, 3, errorUrl)
                } else {
                    // This sets the empty-URL code, and showErrorPage just below keeps it for an
                    // empty URL.
                    if (url.isNullOrEmpty()) {
                        errorCode = emptyError
                    }

                    val errorUrl = getServerErrorUrl()
                    reportLoadError(-1, "server_exception", errorUrl)
                    showErrorPage(if (url.isNullOrEmpty()) emptyError else -1, 2, errorUrl)
                }
                return
            }
        }

        // Reached when disconnected, or when connected but the article data is already loaded; the
        // code is 1 when disconnected and 2 otherwise.
        PictorialLog.logInfo(TAG, "[loadErrorPage] loadErrorPage1, source: $source")
        val errorUrl = getNoHeaderErrorUrl()
        reportLoadError(-1, "no_network", getNoHeaderErrorUrl())
        showErrorPage(
            if (!NetWorkController.getInstanceUsing(false).isNetworkConnected
            ) noNetworkError else networkError, 0, errorUrl
        )
    }

    /**
     * The search-ad script is added only for target URLs containing expandParam=needInjectedJS,
     * and an empty script is only logged.
     */
    private fun injectSearchScript(view: WebView?) {
        view?.loadUrl("javascript:window.java_obj && window.java_obj.showSource && window.java_obj.showSource(document.getElementsByTagName('audio').length !== 0);")

        val targetUrl = viewModel.targetUrl
        if (targetUrl != null && targetUrl.contains("expandParam=needInjectedJS")) {
            PictorialLog.logDebug(TAG, "[onLoadFinish] need injected search result js")
            val searchStatStaticFile = SearchAdStatJsManager.getInjectJs()
            if (!TextUtils.isEmpty(searchStatStaticFile)) {
                webView?.loadUrl(searchStatStaticFile)
            } else {
                PictorialLog.logInfo(TAG, "[onLoadFinish] searchStatStaticFile is Empty!")
            }
        }
    }

    /**
     * Injects only for target URLs on the instant-domain whitelist; an empty title falls back to
     * pageTag, and any exception is logged and the page loads without the data.
     */
    private fun injectMagazineData(view: WebView?) {
        fillInjectData()

        injectData?.let { data ->
            try {
                val url = viewModel.targetUrl

                if (url != null && InstantDomainWhitelist.isWhitelistedUrl(url)) {
                    val startTime = System.currentTimeMillis()

                    if (data.title.isEmpty()) {
                        data.title = viewModel.pageTag
                    }

                    val dataJson = data.toJsonString()
                    view?.loadUrl("javascript:window.MagazineInjectData=${dataJson}")

                    val costTime = System.currentTimeMillis() - startTime
                    PictorialLog.logDebug(TAG,"onLoadStarted, cost time=$costTime, json=${dataJson}")
                } else {
                    PictorialLog.logError(TAG,"url=${viewModel.targetUrl} is not in domain list.")
                }
            } catch (e: Exception) {
                PictorialLog.logWarn(TAG, "Error during data injection", e)
            }
        }
    }

    /**
     * 文章加载完成时调用
     */
    fun notifyDataLoaded() {
        // Content is pushed only when it is not empty and no no-network-to-network reload is
        // pending; dataLoaded is set either way.
        if (!CharSequenceUtils.isEmpty(viewModel.pictorialContent) && !fromNoNetToNet) {
            PictorialLog.logInfo(TAG, "BroadcastReceiver window.WebInterface.dataLoaded - loadJsonUrlFirst " + viewModel.pictorialContent)
            reportLoadTimestamps()

            webView?.loadUrl("javascript:window.WebInterface && window.WebInterface.dataLoaded && window.WebInterface.dataLoaded(${viewModel.pictorialContent?.toJsonString()})")
        }

        dataLoaded = true
    }

    /**
     * Decides whether the page can load, then builds the final URL, starts template matching in
     * the background and loads the page; otherwise it shows an error page.
     */
    fun loadUrl(fromNoNetToNetAvaiable: Boolean = false, isFirstLoad: Boolean = false) {
        fromNoNetToNet = fromNoNetToNetAvaiable

        val url = viewModel.targetUrl

        needUnlock = isNeedUnlock
        PictorialLog.logInfo(TAG, "[loadUrl] url = $url")
        var noInternet = false

        // noInternet is set only when both the controller and the fragment's helper report no
        // network; with no fragment it stays false and the load is tried.
        if (!NetWorkController.getInstanceUsing(false).isNetworkConnected) {
            val helper = fragment?.networkDetectHelper
            if (helper != null && !helper.isNetworkAvailable()) {
                // With image info, only missing content counts as no internet; without it, every
                // version except the first decoupling version counts.
                noInternet = if (viewModel.imageInfo != null) {
                    viewModel.pictorialContent.isNullOrEmpty()
                } else {
                    !VersionController.getInstance().isFirstDecouplingVersion()
                            && viewModel.imageInfo == null
                }
            }
        }

        if (!noInternet && !url.isNullOrEmpty()) {
            // Events 2 and 3 carry the fragment's creation time and the moment the load was
            // requested.
            reportEventTimestamp(2, fragment?.getCreateTime() ?: 0L)
            reportEventTimestamp(3, System.currentTimeMillis())

            applyDarkMode(url)

            try {
                var finalUrl: String? = null
                if (appendParamsManager != null) {
                    finalUrl = appendParamsManager!!.appendParams(url)
                }
                if (finalUrl == null) {
                    finalUrl = url
                    PictorialLog.logInfo(TAG, "detailAppendParamsManager is null")
                }
                val finalUrlF: String = finalUrl

                // Uses the app files directory, or a path built from the package name when none is
                // returned.
                val path = "${FileUtils2.getFilesDirPath() ?: "/data/data/${activity?.packageName}/files"}/staticFiles/static-magzine_config.dat"
                // Template matching runs on IO and only sets the fragment's paused state, so the
                // page load below does not wait for it.
                CoroutineScope(Dispatchers.Main).launch {
                    val isMatchTemplate = withContext(Dispatchers.IO) {
                        tryMatchTemplate(finalUrlF, path)
                    }
                    fragment?.setIsPaused(isMatchTemplate)
                }

                jsInterface?.setFinalUrl(finalUrlF)
                fragment?.setStayDuration(System.currentTimeMillis())
                webView?.loadUrl(finalUrlF)
            } catch (e: Throwable) {
                PictorialLog.logVerbose(TAG, "[loadUrl]  error ${e.message}")
            }
        } else {
            loadErrorPage(source = "loadUrl", isFirstLoad = isFirstLoad)
            PictorialLog.logInfo(TAG, "[loadUrl] url is null or internet is disconnected")
        }

        // Set from the controller alone, independent of the helper check above.
        isNoNetwork = if (!NetWorkController.getInstanceUsing(false).isNetworkConnected) {
            PictorialLog.logInfo(TAG, "[loadUrl]  internet is disconnected")
            true
        } else {
            PictorialLog.logInfo(TAG, "[loadUrl]  internet is connected")
            false
        }
    }

    /**
     * Returns null for a missing or non-regular file, an empty read or a JSON syntax error; bytes
     * are decoded with the platform default charset.
     */
    private fun readMagazineConfig(filePath: String): MagzineConfigJson? {
        val file = File(filePath)
        if (!file.exists() || !file.isFile) {
            PictorialLog.logInfo(TAG, "File $filePath does not exist or is not a valid file")
            return null
        }

        var fileBytes: ByteArray? = null
        try {
            // The whole file is read in one call into a buffer sized from its length cast to Int.
            fileBytes = ByteArray(file.length().toInt())
            val fis = FileInputStream(file)
            fis.read(fileBytes)
            fis.close()
        } catch (e: IOException) {
            PictorialLog.logInfo(TAG, "get static-magzine_config.dat File Fail：$e")
        }

        return if (fileBytes == null || fileBytes.isEmpty()) {
            PictorialLog.logInfo(TAG, "File $filePath is empty")
            null
        } else {
            val gson = Gson()
            try {
                val json = String(fileBytes)
                gson.fromJson(json, MagzineConfigJson::class.java)
            } catch (e: JsonSyntaxException) {
                PictorialLog.logInfo(TAG, "Failed to parse JSON from file $filePath: ${e.message}")
                null
            }
        }
    }


    /**
     * sendServerLog returns true only so the Single has a value; costTime is truncated to Int for
     * the report.
     */
    companion object {
        private const val TAG = "DetailWebViewManager"
        private const val TAG_LOCATION_H5 = "h5_cache_hit_tag"

        private fun sendServerLog(
            data: BasePictorialData,
            subType: String,
            costTime: Long,
            errorCode: Int
        ): Boolean {
            ServerLogReport.reportAdActionLog(data, null, subType, costTime.toInt(), errorCode)
            return true
        }
    }
}
