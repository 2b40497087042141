/*
 * Drives the detail page's embedded WebView: it builds and loads the article URL, picks and shows
 * local error pages, injects data and scripts into each page, handles HTML5 video fullscreen, and
 * reports load timing and error codes. Views arrive through initViews, and the loads issued by
 * loadUrl and showErrorPage reach the page only after that call has supplied the WebView.
 * setJsInterfaces stores the JS bridges and builds the injection snapshot from the lazily fetched
 * jsapi service. The webViewListener receives the WebView callbacks: page start injects data and
 * may re-request content after an error, commit-visible turns the start time into a duration and
 * reports it, and errors route to loadErrorPage. Shared flags such as errorOccurred,
 * loadStartByErrorPage, firstLoad and loadStartTime link these callbacks, so the order in which
 * the WebView fires them matters.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.js.IJavaScriptInterfaceService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.stat.ServerLogReport
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.ui.activity.AdH5WebViewActivity
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.details.util.AdExposureReporter
import com.heytap.pictorial.details.util.UrlValidator
import com.heytap.pictorial.details_head.widget.NestedWebView
import com.heytap.pictorial.feature.slide.ui.music.MusicManager
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.feature.slide.utils.DetailContinueReadUtil
import com.heytap.pictorial.mainapp._api.IJsapiService
import com.heytap.pictorial.mainapp._pojo.MagzineConfigJson
import com.heytap.pictorial.stats.ColumnStats
import com.heytap.pictorial.stats.units.category10001.MagContentClickUnit
import com.heytap.pictorial.subscription._api.ExploreService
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
import app.config3.MainHandler
import app.config3.OptionConfig
import app.ui.domain.InstantDomainWhitelist
import app.jsbridge.download.DownloadJsInterface
import io.reactivex.Single
import jsapi.JsInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withContext
import app.ralraren.VersionController
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLEncoder
import kotlin.reflect.full.primaryConstructor

/**
 * Holds all WebView state for one detail page. The activity, fragment and view model come from the
 * DetailContext passed in. The fragment reference is dropped by release, after which the
 * fragment-dependent paths return early or skip their work.
 */
class DetailWebViewManager(private val detailContext: DetailContext) {

    private val activity = detailContext.activity
    private var fragment: PictorialDetailFragment? = detailContext.fragment
    private val viewModel = detailContext.viewModel
    /**
     * Set to true only by loadJsonDataOnFirstLoad. loadJsonDataIfReady sends the content JSON only
     * after this flag is set.
     */
    private var dataLoaded: Boolean = false // 内容是否加载完成，通过JS调用获取

    //控件类
    private var loadingLayout: LinearLayout? = detailContext.loadingLayout?.getLoadingLayout()
    /**
     * These four views start as null. initViews fills them, and every use goes through a safe
     * call, so anything done before initViews changes no view.
     */
    private var rootLayout: CoordinatorLayout? = null
    private var nestedWebView: NestedWebView? = null
    private var titleView: TextView? = null
    private var moreRecommendView: TextView? = null

    //上报相关类
    var reporter: AdExposureReporter? = null
    var pageListener: DetailEnterAnimManager? = null// 进场和退场监听

    var jsLocalObj: InJavaScriptLocalObj? = null
    var commentJsInterface: AnchorCommentable? = null // 用于获取锚地的评论的数据
    /**
     * onReceivedError stores the raw WebView code here. showErrorPage overwrites it with one of
     * the STATE_* values, or -1, whenever an error page is shown.
     */
    var errorCode: Int = 0 // 错误码：STATE_* 常量或 WebView 返回的错误码
    var errorType: Int? = null // 错误页类型：0 无网络页、1~3 服务异常页
    /**
     * These constants are the codes that showErrorPage stores in errorCode. Only onReceivedError
     * stores a raw WebView code instead.
     */
    private val STATE_NETWOEK_DISCONNECT = 1
    private val STATE_NETWOEK_ERROR = 2
    private val STATE_SERVER_ERROR = 3
    private val STATE_HTTP_ERROR = 4
    private val STATE_TITLE_EMPTY = 5
    private val STATE_SSL_ERROR = 6

    // Js相关类
    var jsInterface: JsInterface? = null
    var downloadJsInterface: DownloadJsInterface? = null

    /**
     * This field holds a start timestamp until onPageCommitVisible replaces it with an elapsed
     * duration. reportPageOpenTime relies on that conversion having happened.
     */
    var loadStartTime: Long = 0L //加载的起始时间记录
    private var mainLoadTime: Long = 0L // 首页加载起始时间记录

    /**
     * Cleared by markLoadTime. Whichever of shouldOverrideUrlLoading or onLoadStarted runs first
     * for the first page makes that call.
     */
    private var firstLoad: Boolean = true  //是否时第一次加载,区分第一次加载和后续的加载区别。
    /**
     * Set by showErrorPage and cleared by the next onLoadStarted. This keeps the error page's own
     * load from being treated as a retry that must re-request data.
     */
    private var loadStartByErrorPage = false // 当前页是错误页

    /**
     * Set by onReceivedError and showErrorPage. It is cleared either on the next real load start,
     * which also re-requests data, or through setErrorOccurredFlag.
     */
    var errorOccurred: Boolean = false // 是否发生过错误
        private set
    private var customView: View? = null //WebVideo视图子View的容器
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null //WebVideo 全屏时设置

    private var videoViewContainer: FrameLayout? = null // WebVideo 全屏时内容容器

    private var isFullscreen: Boolean = false //是否启动media全屏

    var checkDarkMode: Boolean = true // 是否检查应用的暗黑模式

    var netDisconnected: Boolean = false // 网络是否断开
        private set
    /**
     * Set from loadUrl's argument and reset in onLoadFinish. While it is true,
     * loadJsonDataOnFirstLoad skips sending the content JSON.
     */
    private var fromNoNetToNet: Boolean = false // 无网转有网的变量

    private var magazineInjectData: MagazineInjectData? = null
    /**
     * Recomputed by checkNeedUnlock on every loadUrl. It decides whether http links are handed to
     * the browser deeplink and whether the dark-mode script is skipped.
     */
    private var needUnlockToBrowser = false
    private var browserPartner: String? = null // 合作方渠道id

    /**
     * Written from an IO coroutine started in initInjectData. fillMagazineInjectData copies it
     * into the injection data only once it is non-null.
     */
    private var wxInfo: String? = null
    var continueReadManager: DetailContinueReadManager? = null
    var pageCommitVisible: Boolean = false    // 页面跳转了
    var detailAppendParamsManager: DetailUrlBuilder? = null //统一拼接详情页的请求参数
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Starts as an empty string. Because of that, the first successful commit in recordUrlHistory
     * also clears the WebView history.
     */
    private var lastUrl : String? = ""
    private var darkModeUrl: String ?= null

    /**
     * Set in shouldOverrideUrlLoading when a navigation starts less than 250 ms after
     * mainLoadTime.
     */
    var adNavigating: Boolean = false
        private set

    // 延迟获取服务
    private val mJsapiService: IJsapiService by lazy {
        // The first access passes the current jsInterface to service.init. setJsInterfaces assigns
        // jsInterface before initInjectData touches this service, so the init receives it. If the
        // service is first accessed while jsInterface is null, init is skipped for good.
        val service = ReadyGate.awaitInstance().navigation(IJsapiService::class.java)
        jsInterface?.let { service.init(it) }
        service
    }

    // 延迟获取服务
    private val mJsService: IJavaScriptInterfaceService by lazy {
        // This service is resolved by route path and cast. It is only consulted inside
        // tryOpenByBrowser.
        ReadyGate.awaitInstance()
            .build("/js/javaScriptInterfaceService")
            .navigation() as IJavaScriptInterfaceService
    }

    // 延迟获取服务
    private val exploreService: ExploreService by lazy {
        // This service is resolved by route path. It is only used when the more-wallpaper text is
        // clicked.
        ReadyGate.awaitInstance()
            .build("/subscription/service")
            .navigation() as ExploreService
    }


    companion object {

        /**
         * Always returns true. The `!!` on eventTypeValue throws for a null value. Inside
         * reportLog's Single that exception reaches the error consumer, which logs it instead of
         * crashing.
         */
        private fun sendDetailLog(
            basePictorialData: BasePictorialData,
            eventTypeValue: String?,
            costTime: Long,
            errorCode: Int
        ): Boolean {
            ServerLogReport.reportAdActionLog(
                basePictorialData,
                null,
                eventTypeValue!!,
                costTime.toInt(),
                errorCode
            )
            return true
        }

        /**
         * Both the container's visibility and the window's FLAG_FULLSCREEN follow
         * manager.isFullscreen. The layout-change listener set in initVideoView calls this, so
         * adding or removing the video view moves the window in or out of fullscreen.
         */
        private fun applyFullscreenVisibility(
            view: View,
            manager: DetailWebViewManager
        ) {
            view.visibility = if (manager.isFullscreen) View.VISIBLE else View.INVISIBLE
            if (manager.isFullscreen) {
                manager.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            } else {
                manager.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }

    }



    // 内容已加载时，把内容 JSON 传给页面
    fun loadJsonDataIfReady() {
        // Returns without sending anything if the fragment has been released or is being removed.
        // The JS call is guarded by existence checks, so a page without WebInterface.dataLoaded
        // ignores it.
        val currentFragment = fragment ?: return
        if (currentFragment.isRemoving) {
            return
        }

        if (dataLoaded) {
            reportLoadTimestamps()
            PictorialLog.logInfo(
                "DetailWebViewManager",
                "BroadcastReceiver window.WebInterface.dataLoaded - loadJsonUrl " + viewModel.getPictorialContent()
            )
            nestedWebView?.loadUrl("javascript:window.WebInterface && window.WebInterface.dataLoaded && window.WebInterface.dataLoaded(" +
                        viewModel.getPictorialContent()?.toJsonString() + ")")
        }
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden loading layout takes no space.
     */
    private fun setLoadingVisible(isShow: Boolean) {
        loadingLayout?.let {
            val visible = if (isShow) View.VISIBLE else View.GONE
            it.visibility = visible
        }
    }

    /**
     * Reloads only when the page was reported to contain audio elements, through the
     * java_obj.showSource injection. Loading is stopped first so the reload starts fresh.
     */
    fun reloadWebUrl() {
        if (nestedWebView != null && jsLocalObj?.isHaveAudioElements() == true) {
            PictorialLog.logDebug("DetailWebViewManager", "reloadWebUrl....")
            nestedWebView?.apply {
                stopLoading()
                reload()
            }
        }
    }

    /**
     * 新旧版静态资源匹配
     * 匹配成功 直接使用本地文件，
     */
    fun matchMagazineTemplate(requestUrl: String?, configFilePath: String): Boolean {
        /**
         * 读取配置文件的方法
         */
        fun readMagazineConfig(filePath: String): MagzineConfigJson? {
            // A missing path or a directory gives null, which the caller treats like an empty
            // template list and answers false.
            val file = File(filePath)
            if (!file.exists() || !file.isFile) {
                PictorialLog.logInfo(
                    "DetailWebViewManager",
                    "File $filePath does not exist or is not a valid file"
                )
                return null
            }
            var content: ByteArray? = null
            try {
                // The buffer is sized to the whole file and filled by a single read call. A file
                // larger than Int.MAX_VALUE bytes would not fit this size.
                content = ByteArray(file.length().toInt())
                FileInputStream(file).apply {
                    read(content)
                    close()
                }
            } catch (e: IOException) {
                PictorialLog.logInfo("DetailWebViewManager", "get static-magzine_config.dat File Fail：$e")
            }

            // An empty file yields a zero-length buffer. It is rejected here before Gson sees it.
            if (content == null || content.isEmpty()) {
                PictorialLog.logInfo("DetailWebViewManager", "File $filePath is empty")
                return null
            }

            // Malformed JSON is caught and turned into null. Any other exception from reading or
            // parsing reaches the outer try in matchMagazineTemplate, which returns false.
            val gson = Gson()
            return try {
                gson.fromJson(String(content), MagzineConfigJson::class.java)
            } catch (e: JsonSyntaxException) {
                PictorialLog.logInfo(
                    "DetailWebViewManager",
                    "Failed to parse JSON from file $filePath: ${e.message}"
                )
                null
            }
        }

        // Runs on Dispatchers.IO when called from loadUrl, so the file read stays off the main
        // thread.
        val jsonObject = try {
            readMagazineConfig(configFilePath)
        } catch (e: Exception) {
            PictorialLog.logInfo(
                "DetailWebViewManager",
                "Failed to parse static-magzine_config.dat file: ${e.message}"
            )
            return false
        }
        // Matching needs a non-empty templates list and a "template" query parameter. Example: for
        // ".../a?template=t2", the result is true only if some entry has rule "t2".
        if (jsonObject != null) {
            val assets = jsonObject.templates
            if (!assets.isNullOrEmpty()) {
                // A URL without a template parameter returns false here, before the referer is
                // set.
                val requestUrlTemplateBean = UrlUtils.getUrlParam(requestUrl, "template") ?: return false

                // The template value is handed to the fragment as referer2 whenever the URL has
                // one, even when no local template matches.
                fragment?.setReferer2(requestUrlTemplateBean)
                // The first entry whose rule equals the requested template wins. Its cdnUrl is
                // recorded in the WebView's three URL lists, and true is returned at once.
                assets.forEach { html ->
                    if (html.rule == requestUrlTemplateBean) {
                        PictorialLog.logInfo(
                            "h5_cache_hit_tag",
                            "[checkMagzineConfigTemplate] html_template ${html.cdnUrl} match local template success"
                        )
                        (nestedWebView as? PictorialWebView)?.let { pictorialWebView ->
                            pictorialWebView.historyUrls?.add(html.cdnUrl)// 跳转页面成功URL
                            pictorialWebView.shouldHitUrls?.add(html.cdnUrl)// 请求拦截命中流程 URL
                            pictorialWebView.hitUrls?.add(html.cdnUrl) // 命中URL
                        }
                        // A true result makes loadUrl call fragment.setHideTitle(true).
                        return true
                    }
                }
                return false
            }
        }
        PictorialLog.logInfo(
            "DetailWebViewManager",
            "static-magzine_config.dat file is empty or templates list is null"
        )
        return false
    }

    @SuppressLint("CheckResult")
    fun reportLog(
        article: BasePictorialData?,
        eventTypeValue: String?,
        costTime: Long,
        errorCode: Int
    ) {
        if (article == null) {
            return
        }
        // The log call runs on the IO dispatcher through an Rx Single, so callers on the main
        // thread do not wait for it. Both outcomes are only logged.
        Single.fromCallable {
            sendDetailLog(article, eventTypeValue, costTime, errorCode)
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({
                PictorialLog.logDebug("DetailWebViewManager", "[reportLog] success")
            }, {
                PictorialLog.logVerbose("DetailWebViewManager", "[reportLog] error = " + it.message)
            })
    }

    /**
     * Receives every WebView navigation, error, title and fullscreen-video callback. It updates
     * the shared flags that the manager's other methods read.
     */
    val webViewListener = object : PictorialWebView.PageListener {

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        }

        // The callback is told right away that the view was hidden. Clearing isFullscreen and
        // removing the video view wait 240 ms. The removal triggers the layout-change listener,
        // which then hides the container and clears the window's fullscreen flag.
        override fun onHideCustomView() {
            PictorialLog.logInfo("DetailWebViewManager", "onHideCustomView.")
            if (customView == null) {
                PictorialLog.logError("DetailWebViewManager", "onHideCustomView. The mCustomView is null!")
                return
            }

            // removeAllViews changes the layout, so the listener from initVideoView re-applies
            // visibility using the isFullscreen value set just before it.
            mainHandler.postDelayed({
                isFullscreen = false
                videoViewContainer?.removeAllViews()
                pageListener?.showBottomBarIfPending()
            }, 240)

            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
            customView = null
        }

        // Clears fromNoNetToNet and marks the page visible. It then triggers the exposure check,
        // injects the finish scripts and turns on cookie acceptance for the page's scheme and
        // host.
        override fun onLoadFinish(view: WebView?, url: String?) {
            fromNoNetToNet = false
            pageCommitVisible = true

            reporter?.requestExposureCheck()
            injectLoadFinishScript(view)

            PictorialLog.logDebug(
                "DetailWebViewManager", "[onLoadFinish] imageid = ${viewModel.getBasePictorialData()?.imageId} url = $url"
            )
            syncCookie(url)
        }

        // Magazine data is injected on every page start, error pages included.
        override fun onLoadStarted(view: WebView?) {
            PictorialLog.logDebug(
                "DetailWebViewManager",
                "[onLoadStarted] isLoadStartByErrorPage:$loadStartByErrorPage"
            )
            injectMagazineData(view)
            // The load of an error page only consumes loadStartByErrorPage. The next real load
            // still sees errorOccurred and re-requests the detail data. Example: a network error
            // is followed by a successful retry, which fetches the content again.
            if (loadStartByErrorPage) {
                // 首页加载错误页，重新加载错误页
                loadStartByErrorPage = false
            } else if (errorOccurred || viewModel.getThrowable() != null) {
                errorOccurred = false
                viewModel.setThrowable(null)
                try {
                    viewModel.requestDetailData()
                } catch (e: Exception) {
                    PictorialLog.logWarn("DetailWebViewManager", "Failed to get article data", e)
                }
            }

            // Timestamp event 1 and loadStartTime share the same clock value. onPageCommitVisible
            // later subtracts from this value.
            val startTime = System.currentTimeMillis()
            jsInterface?.eventTimestamp(1, startTime)

            loadStartTime = startTime

            // Only the first page records the main load time and the continue-read entry.
            // Continue-read is skipped in feed mode.
            if (firstLoad) {
                markLoadTime()

                if (!viewModel.isFeedModeActive()) {
                    DetailContinueReadUtil.recordContinueRead(viewModel.getWebUrl(), viewModel.getBasePictorialData())
                }
            }
           //评论页面不显示动画
            if (!viewModel.isOpenSubCommentPage()){
                setLoadingVisible(true)
            }
        }

        // pageCommitVisible is set again here, before onLoadFinish runs. loadStartTime becomes the
        // elapsed time: for example, a start of 1000 and a commit at 1800 give 800 ms, which
        // reportPageOpenTime then sends.
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            pageCommitVisible = true
            // This subtraction must happen before reportPageOpenTime. That method rejects values
            // of 1e12 or more, which is what an unconverted epoch time would be.
            loadStartTime = System.currentTimeMillis() - loadStartTime

            continueReadManager?.locateLastReadPos()
            reportPageOpenTime(view, url)

            recordUrlHistory(view, url)

            // 上报加载耗时
            DetailsLoadTracker.reportLoadDuration()
            // 注入JS判断本页面有无音频
            nestedWebView?.loadUrl("javascript:window.java_obj && window.java_obj.showSource && window.java_obj.showSource(document.getElementsByTagName('audio').length !== 0);")

            // 动态加载合适的暗黑模式用的JS
            loadDarkModeScript(url)

            fun loadingViewDisMissAction() {
                setLoadingVisible(false)
            }

            // 暗黑模式下延迟隐藏加载视图
            val baseActivity = activity as BaseActivity?
            val delay: Long
            // In dark mode the hide waits for the length set in the webview_loading_commit_delay
            // resource. Otherwise the delay is 0 and the layout is hidden at once.
            if (baseActivity?.mIsDarkMode == true) {
                delay = activity!!.resources.getInteger(R.integer.webview_loading_commit_delay)
                    .toLong()
            } else {
                delay = 0;
            }

            // postDelayedOrRun receives a reference to the local function. With a delay of 0 it is
            // presumably run immediately.
            MainHandler.postDelayedOrRun(::loadingViewDisMissAction, delay)

        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
        }

        // Every error records the code, reports it and switches to a local error page through
        // loadErrorPage.
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            errorOccurred = true
            // The qualified receiver is needed because the errorCode parameter shadows the
            // manager's field.
            this@DetailWebViewManager.errorCode = errorCode
            PictorialLog.logInfo(
                "DetailWebViewManager",
                "[onReceivedError] errorCode = $errorCode, description = $description, failingUrl = $failingUrl"
            )
            reportErrorCode(errorCode, description, failingUrl)
            loadErrorPage(failingUrl, "onReceivedError")
        }

        // If the WebView is null, an empty URL is used. The SSL failure is reported with code -11.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // SSL握手失败
            val url: String? = if (view != null) view.url else ""
            reportErrorCode(-11, "Failed to perform SSL handshake", url);
            // showErrorPage, reached through loadErrorPage, writes errorCode again once it picks a
            // page.
            errorCode = STATE_SSL_ERROR // 更新错误码
            loadErrorPage(url, "onReceivedSslError")
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            updateTitleBar(view, title)
        }

        // Only one custom view is shown at a time. A second request is dismissed at once through
        // its callback.
        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            if (customView != null) {
                callback?.onCustomViewHidden()
                return
            }

            pageListener?.leaveDetail()

            // The video view is measured to the root layout's exact size. If the root is not set,
            // it is measured to 0 by 0.
            customView = view
            // 重新测量，放大而已
            view?.measure(
                View.MeasureSpec.makeMeasureSpec(
                    rootLayout?.measuredWidth ?: 0,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    rootLayout?.measuredHeight ?: 0,
                    View.MeasureSpec.EXACTLY
                )
            )

            customViewCallback = callback

            // The container is inflated lazily on the first fullscreen video. After 150 ms the
            // view is added as WRAP_CONTENT wide and MATCH_PARENT high, isFullscreen is set, and
            // requestLayout lets the layout listener enter fullscreen.
            mainHandler.postDelayed({
                if (videoViewContainer == null) {
                    initVideoView()
                }

                videoViewContainer?.let {
                    isFullscreen = true
                    it.addView(view, FrameLayout.LayoutParams(-2, -1))
                    rootLayout?.requestLayout()
                }
            }, 150)
        }

        // The string-URL variant always leaves loading to the WebView. Interception is handled in
        // the WebResourceRequest variant.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }

        // Returning true means this manager handles the URL and the WebView does not load it.
        // Every call resets loadStartTime.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            loadStartTime = System.currentTimeMillis()
            // The first navigation is always loaded by the WebView itself and marks the main load
            // time.
            if (firstLoad) {
                markLoadTime()
                return false
            }

            val requestUrl = request?.url?.toString() ?: ""
            val jsInterfaceAdUrl = jsInterface?.getAdUrl()
            // The comparison uses mainLoadTime, which is set only on the first load.
            adNavigating = System.currentTimeMillis() - mainLoadTime < 250L

            PictorialLog.logInfo("DetailWebViewManager", "shouldOverrideUrlLoading mJs.getAdUrl()= " + jsInterfaceAdUrl + ",getUrl= " + requestUrl)

            // For http/https/file URLs, the browser hand-off wins when it applies. Otherwise the
            // navigation is blocked only if it exactly equals the ad URL reported by jsInterface.
            // Any other scheme, such as a deeplink, is given to tryOpenWithLocalMethod and blocked
            // from the WebView.
            return if (isSupportedScheme(requestUrl)) {
                val t = tryOpenByBrowser(requestUrl, needUnlockToBrowser)
                if (!t) {
                    requestUrl.isNotEmpty() && jsInterfaceAdUrl?.isNotEmpty() == true && requestUrl == jsInterfaceAdUrl
                } else {
                    t
                }
            } else {
                // This calls the FileUtils2 in this same package, not the imported utils
                // FileUtils2.
                com.heytap.pictorial.details.ui.viewmodel.FileUtils2.tryOpenWithLocalMethod(
                    activity,
                    viewModel.getWebUrl(),
                    requestUrl,
                    viewModel.getBasePictorialData()?.imageId
                )
                true
            }
        }

        // The prefix test is a plain string match, so "https" and "file" URLs count as well as
        // "http".
        @Suppress("SameParameterValue")
        private fun isSupportedScheme(requestUrl: String): Boolean {
            return requestUrl.startsWith("http") || requestUrl.startsWith("https") || requestUrl.startsWith("file")
        }

        // 需要解锁跳转浏览器时，通过 deeplink 用浏览器打开链接
        private fun tryOpenByBrowser(requestUrl: String?, needUnlockToBrowser: Boolean): Boolean {
            // The hand-off happens only when the page URL had unlock=1 and the request URL is
            // non-empty.
            PictorialLog.logDebug("DetailWebViewManager", "[tryOpenByBrowser] needUnlockToBrowser: $needUnlockToBrowser requestUrl: $requestUrl")
            var requestUrlCopy = requestUrl
            if (!requestUrlCopy.isNullOrEmpty() && needUnlockToBrowser) {
                if (mJsService != null) {
                    var requestUrlNew = requestUrlCopy
                    if (browserPartner != null) {
                        // The partner id is appended with "&" when the request URL already has a
                        // query string, otherwise with "?".
                        val separator = if (requestUrlCopy?.contains("?") == true) "&" else "?"
                        requestUrlNew = "$requestUrlCopy${separator}browser_partner=$browserPartner"
                    }
                    PictorialLog.logInfo("DetailWebViewManager", "tryOpenByBrowser - requestUrlNew = $requestUrlNew")
                    // The whole target URL is UTF-8 URL-encoded and passed as the url parameter of
                    // a browser deeplink. It is opened as LinkType.DEEPLINK through jsInterface.
                    jsInterface?.openLocalPage("heytapbrowser://webpage/view?url=${URLEncoder.encode(requestUrlNew,"UTF-8")}", LinkType.DEEPLINK.intType)
                    // Returns true even when jsInterface is null, so the WebView then does not
                    // load the URL.
                    return true
                }
            }
            return false
        }
    }


    // 加载完成后注入 js，搜索结果页另外注入统计 js
    fun injectLoadFinishScript(view: WebView?){
        // onPageCommitVisible runs the same audio check. Either result updates jsLocalObj, which
        // reloadWebUrl reads.
        view?.loadUrl("javascript:window.java_obj && window.java_obj.showSource && window.java_obj.showSource(document.getElementsByTagName('audio').length !== 0);")

        // 搜索结果页CPU点击js埋点注入
        if (viewModel.getWebUrl()?.contains("expandParam=needInjectedJS") == true) {
            PictorialLog.logDebug("DetailWebViewManager", "[onLoadFinish] need injected search result js")

            // The stat script is injected only when the detail URL contains
            // "expandParam=needInjectedJS". A null script skips quietly, while an empty one is
            // logged.
            val injectScript = SearchAdStatJsManager.getInjectJs()
            if (injectScript != null) {
                if (!TextUtils.isEmpty(injectScript)) {
                    nestedWebView?.loadUrl(injectScript)
                } else {
                    PictorialLog.logInfo("DetailWebViewManager", "[onLoadFinish] searchStatStaticFile is Empty!")
                }
            }
        }
    }

    // 数据注入
    fun injectMagazineData(webView: WebView?){
        // The three fields that can change between loads are refreshed first. Nothing is injected
        // until setJsInterfaces has built magazineInjectData.
        fillMagazineInjectData()
        magazineInjectData?.apply {
            try {
                // 允许注入
                val url = viewModel.getWebUrl()
                // Only detail URLs on the instant-domain whitelist receive the data. Others are
                // logged and skipped.
                if (url != null && InstantDomainWhitelist.isWhitelistedUrl(url)) {
                    val start = System.currentTimeMillis()

                    // 模版标题为空时使用 pageTag
                    if (this.title.isNullOrEmpty()) {
                        this.title = viewModel.getPageTag() ?: ""
                    }

                    // 数据注入
                    val toJsonString = toJsonString()
                    // The data becomes window.MagazineInjectData, serialized as JSON inside a
                    // javascript: URL.
                    webView?.loadUrl("javascript:window.MagazineInjectData=$toJsonString")
                    PictorialLog.logDebug("DetailWebViewManager", "onLoadStarted, cost time=${(System.currentTimeMillis() - start)}, json=${toJsonString}")
                } else {
                    PictorialLog.logError("DetailWebViewManager", "url=${viewModel.getWebUrl()} is not in domain list.")
                }
            } catch (ex: Exception) {
                PictorialLog.logWarn("DetailWebViewManager", "Error during data injection", ex)
            }
        }
    }

    /**
     * Selects the no-network page by language: Simplified Chinese, other Chinese, then everything
     * else. The noheader variant is chosen when shouldShowHeader() is true, which is the same
     * value initViews passes to setIsNoHeaderType.
     */
    val errorPageUrl: String
        get() = when {
            LanguageUtil.isSimplifiedChinese() ->
                if (viewModel.shouldShowHeader()) "file:///android_asset/network_stat_noheader_error.html"
                else "file:///android_asset/network_stat_error.html"

            LanguageUtil.isChinese() ->
                if (viewModel.shouldShowHeader()) "file:///android_asset/network_stat_noheader_error_tw.html"
                else "file:///android_asset/network_stat_error_tw.html"

            else ->
                if (viewModel.shouldShowHeader()) "file:///android_asset/network_stat_noheader_error_ov.html"
                else "file:///android_asset/network_stat_error_ov.html"
        }

    /**
     * The server-error page uses the same language choice but has no header variants.
     */
    val serverErrorPageUrl: String
        get() = when {
            LanguageUtil.isSimplifiedChinese() -> "file:///android_asset/network_stat_server_error.html"
            LanguageUtil.isChinese() -> "file:///android_asset/network_stat_server_error_tw.html"
            else -> "file:///android_asset/network_stat_server_error_ov.html"
        }

    // 用setFinalUrl把url设置给javascriptInterface
    @SuppressLint("SdCardPath")
    fun loadUrl(
        fromNoNetToNetAvaiable: Boolean = false, // 从无网转有网
        isFirstLoad: Boolean = false
    ) {
        // Stored for loadJsonDataOnFirstLoad and cleared again by onLoadFinish.
        fromNoNetToNet = fromNoNetToNetAvaiable
        val url = viewModel.getWebUrl()
        // Running this first means tryOpenByBrowser and loadDarkModeScript see the unlock setting
        // of this URL.
        needUnlockToBrowser = checkNeedUnlock()

        PictorialLog.logInfo("DetailWebViewManager", "[loadUrl] url = $url")
        // This local value only decides whether to show an error page instead of the URL. The
        // errorType field is set by showErrorPage. A null networkDetectHelper counts as available.
        // Example: offline, not a special type, no base data and not the first decoupling version
        // gives 1, so the error page is shown.
        val errorType = if (NetWorkController.getInstanceUsing()
                .isNetworkConnected || fragment?.networkDetectHelper?.isNetworkAvailable() != false
        ) {
            // 有网或者无fragment和networkDetectHelper的时候，不需要继续判断，给0的状态让下面那个判断过
            0
        } else {
            // Offline, special article types, or base data without content, always produce an
            // error page.
            val isSpecialArticleType = viewModel.isWeatherCard || viewModel.isFeedModeActive() || viewModel.isArticleType7()
            if (isSpecialArticleType || (viewModel.getBasePictorialData() != null && viewModel.getPictorialContent().isNullOrEmpty())) {
                1
            } else {
                // Otherwise the result is 1 only when this is not the first decoupling version and
                // there is no base data. Having base data always forces 0 here.
                var case23 = 0
                if (!VersionController.getInstance().isFirstDecouplingVersion) {
                    case23 = 1
                }
                if (viewModel.getBasePictorialData() != null) {
                    case23 = 0
                }
                case23
            }
        }
        // loadErrorPage decides which page to show. With isFirstLoad, an empty URL and known image
        // and group IDs, it shows the loading layout instead.
        if (url.isNullOrEmpty() || errorType != 0) {
            loadErrorPage(source = "loadUrl", isFirstLoad = isFirstLoad)
            PictorialLog.logInfo("DetailWebViewManager", "[loadUrl] url is null or internet is disconnected")
        } else {
            // Event 2 gets the fragment's previous start time, which is reset just before the URL
            // loads.
            val fragmentTransitionStartTime: Long = fragment?.startTime ?: 0L
            reportEventTimestamp(2, fragmentTransitionStartTime)

            val beforLoadTime = System.currentTimeMillis()
            // 获取合适的暗黑模式JS
            reportEventTimestamp(3, beforLoadTime)
            loadDarkModeScript(url)

            try {
                // Without a URL builder, the raw web URL is loaded unchanged.
                val finalUrl = detailAppendParamsManager?.buildDetailUrl(url) ?: run {
                    PictorialLog.logInfo("DetailWebViewManager", "detailAppendParamsManager is null")
                    url
                }

                //  匹配新旧静态资源
                val staticFilesDirPath =
                    FileUtils2.getStaticFilesDirPath() ?: "/data/data/${activity?.packageName}/files"

                // Template matching runs on IO in parallel with the page load. Its result only
                // toggles the fragment title, which may happen before or after the page starts
                // loading.
                CoroutineScope(Dispatchers.Main).launch {
                    val isMatchTemplate = withContext(Dispatchers.IO) {
                        matchMagazineTemplate(
                            finalUrl,
                            "$staticFilesDirPath/staticFiles/static-magzine_config.dat"
                        )
                    }
                    fragment?.setHideTitle(isMatchTemplate)
                }

                // The JS interface gets the final URL before the WebView starts loading it.
                jsInterface?.setFinalUrl(finalUrl)
                fragment?.apply {
                    startTime = System.currentTimeMillis()
                }
                nestedWebView?.apply {
                    loadUrl(finalUrl)
                }

            } catch (e: Throwable) {
                PictorialLog.logVerbose("DetailWebViewManager", "[loadUrl]  error " + e.message)
            }
        }

        // Updated on every call, whichever branch ran, from NetWorkController alone.
        netDisconnected = if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            PictorialLog.logInfo("DetailWebViewManager", "[loadUrl]  internet is disconnected")
            true
        } else {
            PictorialLog.logInfo("DetailWebViewManager", "[loadUrl]  internet is connected")
            false
        }
    }


    /**
     * Sends the content only when it is non-empty and not recovering from no network. dataLoaded
     * is set to true in every case, so later loadJsonDataIfReady calls do send.
     */
    fun loadJsonDataOnFirstLoad() {
        if (!CharSequenceUtils.isEmpty(viewModel.getPictorialContent()) && !fromNoNetToNet) {
            PictorialLog.logInfo(
                "DetailWebViewManager",
                "BroadcastReceiver window.WebInterface.dataLoaded - loadJsonUrlFirst ${viewModel.getPictorialContent()}"
            )
            reportLoadTimestamps()

           nestedWebView?.loadUrl("javascript:window.WebInterface && window.WebInterface.dataLoaded && window.WebInterface.dataLoaded("+
                       viewModel.getPictorialContent()?.toJsonString() + ")")
        }
        dataLoaded = true
    }


    /**
     * The deep-link block is skipped after an error or inside AdH5WebViewActivity. The wallpaper
     * block below runs afterwards, so its visibility and text win when both apply.
     */
    fun updateTitleBar(view: WebView?, title: String?) {
        PictorialLog.logInfo("DetailWebViewManager", "onReceivedTitle. title = $title")
        if (viewModel.isFromDeepLink() && !errorOccurred && activity !is AdH5WebViewActivity) {
            if (isInformationFlow()) {
                titleView?.visibility = View.GONE
            } else {
                titleView?.visibility = View.VISIBLE
            }

            // 新样式，激活第四区域的文案展示
            if (viewModel.shouldUseNewFeedStyle() && viewModel.isFourthClickArea()) {
                // 第四个区域
                val appContext = BaseApplication.getInstance().applicationContext
                titleView?.text = appContext.resources.getText(R.string.more_recommend)
            } else {
                titleView?.text = title
            }
        }

        // 壁纸频道的第四区域展示相关推荐
        if(viewModel.isWallpaperChannelUrl() && viewModel.isFourthClickArea()){
            titleView?.visibility = View.VISIBLE
            moreRecommendView?.visibility = View.VISIBLE
            // 第四个区域
            val appContext = BaseApplication.getInstance().applicationContext
            titleView?.text = appContext.resources.getText(R.string.detail_related_recommendations)
        }
    }

    // 释放 jsapi 服务及对 js 接口和 fragment 的引用
    fun release() {
        // Touching the lazy service here creates it if it was never used, then releases it.
        mJsapiService.release()
        jsInterface = null
        fragment = null
    }


    /**
     * True only when the web URL's isInformationFlow query parameter is exactly "true".
     */
    fun isInformationFlow(): Boolean {
        val isInformationFlow =
            Uri.parse(viewModel.getWebUrl())?.getQueryParameter("isInformationFlow") == "true"
        PictorialLog.logInfo("DetailWebViewManager", "isInformationFlow=$isInformationFlow")
        return isInformationFlow
    }

    /**
     * Besides answering, this stores browser_partner as a side effect when unlock is "1". The
     * stored partner is not cleared when a later URL lacks the unlock flag. Parse errors are
     * logged and give false.
     */
    fun checkNeedUnlock(): Boolean {
        val webUrl = viewModel.getWebUrl()
        if (webUrl != null) {
            try {
                val unlock = UrlUtils.getUrlParam(webUrl, "unlock")
                if ("1" == unlock) {
                    browserPartner = UrlUtils.getUrlParam(webUrl, "browser_partner")
                    return true
                }
            } catch (e: java.lang.Exception) {
                PictorialLog.logWarn("isNeedUnlock", "Error parsing URL parameters", e)
            }
        }
        return false
    }

    /**
     * Example: with no unlock and dark-mode checking on, a URL outside the allowed list loads the
     * script. A whitelisted non-template URL returns early unless the screen-adaptive option is
     * on.
     */
    fun loadDarkModeScript(url: String?){
        // 非解锁跳转且检查暗黑模式时，非白名单链接或模版链接直接加载；其余情况按配置决定是否加载
        if(!((!needUnlockToBrowser
            && checkDarkMode
            && (!UrlValidator.isUrlAllowed(viewModel.getWebUrl()) || UrlValidator.isValidTemplate(
                viewModel.getWebUrl()
            )))
            || OptionConfig.isScreenAdaptive())
        ) {

            PictorialLog.logInfo(
                "DetailWebViewManager",
                "not need dark mode ,url = " + viewModel.getWebUrl()
            )
            return
        }

        // The script comes from DarkModeScriptLoader as a loadable URL string. It is loaded only
        // when non-null.
        darkModeUrl = DarkModeScriptLoader.getDarkModeJs()

        darkModeUrl?.let { url->
            nestedWebView?.loadUrl(url)
        }
    }

    /**
     * The ViewStub is inflated only once. Afterwards the stub is gone from the hierarchy and the
     * already-inflated video_view is found directly.
     */
    private fun initVideoView() {
        val videoViewLayout = rootLayout?.findViewById<ViewStub?>(R.id.video_view_stub)

        // If neither the stub nor video_view is found, the container stays null and
        // onShowCustomView adds nothing.
        videoViewContainer = if (videoViewLayout != null) {
            val inflate = videoViewLayout.inflate()
            inflate.findViewById<FrameLayout>(R.id.video_view)
        } else {
            rootLayout?.findViewById(R.id.video_view)
        }

        // Each layout change re-applies fullscreen state 150 ms later, using isFullscreen as it is
        // at that moment.
        videoViewContainer?.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            mainHandler.postDelayed({
                applyFullscreenVisibility(view, this)
            }, 150)
        }
    }

    /**
     * Builds one snapshot of client state for page injection. Most fields are read once here; only
     * the ones refreshed in fillMagazineInjectData change later.
     */
    private fun initInjectData() {
        val pageTag = viewModel.getPageTag()
        val isDarkMode = mJsapiService.getDarkMode()
        val isCanShowDetailTitle = mJsapiService.canShowDetailTitle()
        val isRalraRen = mJsapiService.isRalraRen()
        val isCanShowTopAdCard = mJsapiService.canShowTopAdCard()
        val isCanShowBottomButton = mJsapiService.canShowBottomButton()
        // Each switch is read by its own config key.
        val clientConfig = ClientConfig(
            mJsapiService.getClientConfigSwitch("detail_children_mode_ad_block"),
            mJsapiService.getClientConfigSwitch("detail_top_ad_other_scene")
        )
        val headPicInfo = mJsapiService.getHeadPicInfo()
        val browserInfo = mJsapiService.getBrowserInfo()
        val instantAppVersion = mJsapiService.getInstantAppVersion()
        val userAgeLevel = mJsapiService.getUserAgeLevel()
        val isCanUseMobileData =  VideoAutoPlayUtil.canUseMobileData()
        val isHotNewLabel = mJsapiService.isHotNewLabel()
        val userInfoId = mJsapiService.getUserInfoId()
        val isFirstDecouplingVersion = VersionController.getInstance().isFirstDecouplingVersion
        val isMusicAppSupported = MusicManager.isMusicAppSupported()
        val msgPageSource =  mJsapiService.getMsgPageSource()
        val netTypeName = mJsapiService.getNetTypeName()
        val lightAppVersion = mJsapiService.getLightAppVersion()
        val buuidV2 = mJsapiService.getBuuidV2()
        val isLogin = mJsapiService.isLogin()
        val detailPageType = mJsapiService.getDetailPageType()
        val detailPageSource =  mJsapiService.getDetailPageSource()
        val kkBrowserUA_V3 = mJsapiService.getKKBrowserUA_V3()
        val anchorComment = commentJsInterface?.isAnchorComment()

        // The arguments are positional, so their order must match MagazineInjectData's
        // constructor.
        magazineInjectData = MagazineInjectData(
            pageTag,
            isDarkMode,
            isCanShowDetailTitle,
            isRalraRen,
            isCanShowTopAdCard,
            isCanShowBottomButton,
            clientConfig,
            headPicInfo,
            browserInfo,
            instantAppVersion,
            userAgeLevel,
            isCanUseMobileData,
            isHotNewLabel,
            userInfoId,
            null,
            isFirstDecouplingVersion,
            isMusicAppSupported,
            kkBrowserUA_V3,
            msgPageSource,
            netTypeName,
            lightAppVersion,
            buuidV2,
            isLogin,
            detailPageType,
            detailPageSource,
            anchorComment
        )

        // 尽早访问并存储 wxInfo
        CoroutineScope(Dispatchers.IO).launch {
            // Runs in the background. Until it finishes, injections go out without the wxInfo
            // value.
            wxInfo = mJsapiService.getWxInfo()
        }
    }

    /**
     * Refreshes anchor-comment state, UA and user id from their sources on each page start. The
     * cached wxInfo is copied only when present, so an earlier value is never replaced with null.
     */
    fun fillMagazineInjectData() {
        val cachedWxInfo = wxInfo
        magazineInjectData?.apply {
            isAnchorComment = commentJsInterface?.isAnchorComment()
            kkBrowserUA_V3 = mJsapiService.getKKBrowserUA_V3()
            userInfoId = mJsapiService.getUserInfoId()
            if (cachedWxInfo != null) wxInfo = cachedWxInfo
        }
    }


    /**
     * The loading layout from DetailContext is replaced by the one passed here, even if that one
     * is null.
     */
    fun initViews(rootLayout: CoordinatorLayout?, loadingLayout: LinearLayout?, nestedWebView: NestedWebView?, detailTitleBar: TextView?, tvMoreWallpaper: TextView?) {
        this.rootLayout = rootLayout
        this.loadingLayout = loadingLayout
        this.nestedWebView = nestedWebView
        nestedWebView?.setIsNoHeaderType(viewModel.shouldShowHeader())

        this.titleView = detailTitleBar
        this.moreRecommendView = tvMoreWallpaper

        // The click handler is set only when the more-wallpaper view exists. It reports the click,
        // then opens the subscription list with an empty Bundle.
        if(tvMoreWallpaper != null){
            tvMoreWallpaper.setClickWithTrigger {
                // 点击第四区域（即更多推荐文案的区域）跳转到壁纸专属订阅列表页
                // 1.上报Model层点击埋点
                if (Looper.getMainLooper() == Looper.myLooper()) {
                        // On the main thread, the stat is sent on the IO dispatcher. From any
                        // other thread it runs directly.
                        Single.fromCallable {
                            fireModelStat()
                        }
                            .subscribeOn(Dispatchers.IO.asScheduler())
                            .subscribe()
                    } else {
                        fireModelStat()
                    }
                // 2.跳转到壁纸专属订阅页面
                activity?.let {
                    val args = Bundle()
                    exploreService.startSubscriptionListActivityNoResult(it, args)
                }
            }
        }
    }

    /**
     * Builds the click stat through the no-argument primary constructor and fills image, group and
     * wallpaper fields. Any exception, including one from reflection or fire, is logged.
     */
    private fun fireModelStat(
    ) {
        runCatching {
            val baseStatUnit =
                MagContentClickUnit::class.primaryConstructor?.call()
            baseStatUnit?.initStatIdAndCategory()
            (baseStatUnit as? MagContentClickUnit)?.apply {
                id = viewModel.getBasePictorialData()?.imageId
                pic_id = viewModel.getBasePictorialData()?.imageId
                groupid = viewModel.getBasePictorialData()?.groupId
                pic_groupid = viewModel.getBasePictorialData()?.groupId
                num = this.num
                position = this.position
                url = this.url
                // A displayMode that is null or not numeric gives showtype 0.
                showtype = detailContext.fragment.displayMode?.toIntOrNull() ?: 0
                type = "wallpaper"
                ColumnStats.fillMagContentClickColumn(
                    viewModel.getBasePictorialData(), this
                )
            }
            baseStatUnit?.fire()
        }.onFailure { e ->
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to " + e.message
            )
        }
    }


    // 标记第一次加载完毕（开始），仅在页面开始加载时调用一次
    fun markLoadTime() {
        // mainLoadTime is the reference point for adNavigating.
        firstLoad = false
        mainLoadTime = System.currentTimeMillis()
    }

    // 记录内容数据传给页面时的事件时间戳
    fun reportLoadTimestamps() {
        // Events 5 and 6 are reported with 0, and event 7 with the current time, just before the
        // JSON is sent.
        reportEventTimestamp(5, 0)
        val toJsonTime = System.currentTimeMillis()
        reportEventTimestamp(7, toJsonTime)
        reportEventTimestamp(6, 0)
    }

    // 将注入到js中的数据缓存到manager
    fun setJsInterfaces(jsInterface: JsInterface?, downLoadJsInterface: DownloadJsInterface?) {
        // Both bridges are stored before initInjectData so that the lazy jsapi service can
        // initialize with this jsInterface.
        this.jsInterface = jsInterface
        this.downloadJsInterface = downLoadJsInterface
        initInjectData()
    }


    // 给 js 接口设置事件时间戳
    fun reportEventTimestamp(eventType: Int, timestamp: Long) {
        // Does nothing while jsInterface is null, both before setJsInterfaces and after release.
        jsInterface?.eventTimestamp(eventType, timestamp)
    }

    fun reportPageOpenTime(view: WebView?, url: String?) {
        // The duration is reported only when it is below 1e12, which rejects values that are still
        // raw epoch timestamps because no start was subtracted; the error pages are excluded as
        // well.
        if (viewModel.getBasePictorialData() != null && "file:///android_asset/network_stat_error_tw.html" != url && "file:///android_asset/network_stat_error_ov.html" != url && "file:///android_asset/network_stat_error.html" != url && errorPageUrl != url && serverErrorPageUrl != url && loadStartTime < 1000000000000L) {
            // The duration is converted to Int by reportLog's helper.
            reportLog(viewModel.getBasePictorialData(), "detailsPageOpenTime", loadStartTime, -1)
        }
    }

    fun reportErrorCode(errorCode: Int, description: String?, failingUrl: String?) {
        // Not reported when the referer is "pictorial_detail_webpage" or when there is no base
        // data. The description and URL arguments are only passed through the call.
        if ((TextUtils.isEmpty(viewModel.getReferer()) || "pictorial_detail_webpage" != viewModel.getReferer()) && viewModel.getBasePictorialData() != null) {
            reportLog(viewModel.getBasePictorialData(), "detailsPageOpenCode", -1L, errorCode)
        }
    }

    /**
     * History is cleared after a successful commit that follows either nothing or a file URL, such
     * as the asset error pages. After a normal page, only lastUrl is updated.
     */
    fun recordUrlHistory(view: WebView?, url: String?) {
        if (!errorOccurred) {
            val previousUrl = lastUrl
            if (!previousUrl.isNullOrEmpty() && !previousUrl.startsWith("file")) {
                lastUrl = url
                return
            }
            PictorialLog.logInfo("DetailWebViewManager", "load error to success ,clearHistory")
            view?.apply {
                clearHistory()
            }
        }
        // Reached after an error, or after history was cleared, so lastUrl always ends up as the
        // newest URL.
        lastUrl = url
    }

    /**
     * 内容区加载失败页=断网页|无网页|错误页
     * source 仅日志跟踪加载失败页来源
     */
    fun loadErrorPage(failingUrl: String? = viewModel.getWebUrl(), source: String? = null, isFirstLoad: Boolean = false) {
        // Nothing is shown unless the activity is a BaseActivity.
        val url = viewModel.getWebUrl()

        // The no-network page appears when offline or when the view model reports an error. Its
        // code is STATE_NETWOEK_ERROR if the device is connected, and STATE_NETWOEK_DISCONNECT
        // otherwise.
        if (activity is BaseActivity) {
            val isNetworkConnected = NetWorkController.getInstanceUsing().isNetworkConnected

            // 有网且无错误时加载服务异常页，否则加载无网页
            if (isNetworkConnected && !viewModel.isHasError()) {
                // An invalid view model gives the server page with type 1 and STATE_SERVER_ERROR.
                if (viewModel.isInvalid()) {
                    PictorialLog.logInfo("DetailWebViewManager", "[loadErrorPage] loadErrorPage3, source: $source")
                    val pageUrl = serverErrorPageUrl
                    reportErrorCode(-1, "server_exception", pageUrl)
                    showErrorPage(STATE_SERVER_ERROR, 1, pageUrl)
                } else {
                    if (Patterns.WEB_URL.matcher(failingUrl ?: "").matches() && failingUrl != null && failingUrl.startsWith("http://")) {
                        // http跳转错误
                        PictorialLog.logInfo("DetailWebViewManager", "[loadErrorPage] loadErrorPage4, source: $source")
                        val pageUrl = serverErrorPageUrl
                        reportErrorCode(-1, "server_exception", pageUrl)
                        showErrorPage(STATE_HTTP_ERROR, 3, pageUrl)
                    } else {
                        if (url == null || url.isEmpty()) {
                            errorCode = STATE_TITLE_EMPTY
                        }

                        val imageId = viewModel.getBasePictorialData()?.imageId
                        val groupId = viewModel.getBasePictorialData()?.groupId
                        // This is true only on a first load with no web URL yet but with both
                        // image and group IDs present. In that case the spinner stays up instead
                        // of an error page.
                        val isGetWebUrlIng = isFirstLoad && (url == null || url.isEmpty()) && imageId != null && imageId.isNotEmpty() && groupId != null && groupId.isNotEmpty()

                        // 错误页：网络异常错误
                        PictorialLog.logInfo("DetailWebViewManager", "[loadErrorPage] loadErrorPage2, source: $source isFirstLoad ${isFirstLoad} imageId $imageId groupId ${groupId} isGetWebUrlIng ${isGetWebUrlIng}")
                        // No error flags are set on this path. A later loadUrl with the fetched
                        // URL proceeds normally.
                        if (isGetWebUrlIng) { // 获取中...
                            setLoadingVisible(true)
                        } else {
                            val pageUrl = serverErrorPageUrl
                            reportErrorCode(-1, "server_exception", pageUrl)
                            // Type 2 uses STATE_TITLE_EMPTY when the web URL is empty, and -1
                            // otherwise.
                            showErrorPage(if (url.isNullOrEmpty()) STATE_TITLE_EMPTY else -1, 2, pageUrl)
                        }
                    }
                }
            } else {
                // 错误页：断网
                PictorialLog.logInfo("DetailWebViewManager", "[loadErrorPage] loadErrorPage1, source: $source")
                // The no-network page is chosen by errorPageUrl's language and header rules, and
                // reported as "no_network".
                val pageUrl = errorPageUrl
                reportErrorCode(-1, "no_network", errorPageUrl)
                showErrorPage(if (NetWorkController.getInstanceUsing().isNetworkConnected) STATE_NETWOEK_ERROR else STATE_NETWOEK_DISCONNECT, 0, pageUrl)
            }
        }
    }

    /**
     * Starts the page load and records its state. The WebView delivers onLoadStarted later on the
     * main thread, so the flags set here are already in place when it checks loadStartByErrorPage.
     */
    fun showErrorPage(errorCodeValue: Int, errorTypeValue: Int, url: String) {
        nestedWebView?.loadUrl(url)
        // Marks the coming page start as the error page's own load, so onLoadStarted does not
        // re-request data for it.
        loadStartByErrorPage = true
        errorOccurred = true
        errorType = errorTypeValue
        errorCode = errorCodeValue
    }

    // 打开 cookie 并输出当前域名下是否已有 cookie
    private fun syncCookie(url: String?) {
        try {
            val uri = Uri.parse(url)
            val key = uri.scheme + "://" + uri.host
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            PictorialLog.logDebug(
                "DetailWebViewManager",
                "[onLoadFinish] key = $key, has cookie = ${cookieManager.getCookie(key) != null}"
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Lets other code reset or force the error flag, which onLoadStarted and recordUrlHistory then
     * read.
     */
    fun setErrorOccurredFlag(occurred: Boolean) {
        errorOccurred = occurred
    }

}
