/*
 * Hosts an H5 comment list in a fragment. It takes a WebView from GlobalWebViewHolder when one is
 * available, or else wraps a new WebView in WebViewAdapter, and adds it to the comment-list slot.
 * Only a WebView it created itself gets its own client, chrome client and settings, and the
 * CommentWebCallback can take over each of these steps. JS interfaces from the factory are
 * registered in initListeners, receive the private bus key in onViewCreated, and the URL is loaded
 * in onActivityCreated. Two duration records measure time on the page and time spent loading, and
 * both values are posted on stop. Picture and report events from LiveData are routed to the
 * controller, to the bottom bar, or back into the page as JavaScript.
 */
package com.heytap.unified.comment.web.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.heytap.unified.comment.android.R as CommentAndroidR
import com.heytap.unified.comment.android.mvc.controller.AbstractUnifiedCommentController
import com.heytap.unified.comment.base.common.ViewScene
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.jsapi.ICommentJSInterface
import com.heytap.unified.comment.base.common.jsapi.ILoginJSInterface
import com.heytap.unified.comment.base.common.jsapi.IStatisticJSInterface
import com.heytap.unified.comment.base.common.jsapi.ISyncWebInfoJSInterface
import com.heytap.unified.comment.base.common.jsapi.IUnifiedCommentCommonDataJSInterface
import com.heytap.unified.comment.base.common.jsapi.IUnifiedCommentV2JSInterface
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSInterfaceFactory
import com.heytap.unified.comment.base.common.jsapi.IUnifiedStatJsInterface
import com.heytap.unified.comment.base.common.jsapi.IWebActionJSInterface
import com.heytap.unified.comment.base.common.livedatabus.UnifiedLiveDataEventListener
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedWebViewStateHandler
import com.heytap.unified.comment.base.common.viewmodel.IWebCommentViewModel
import com.heytap.unified.comment.web.R

import java.util.HashMap

import org.json.JSONObject

import eventbus.EventBus
import eventbus.EventData
import app.log2.LogDispatcher
import comment.toast.ToastManager
import app.tracking.CommentListStayDurationTracker
import comment.web.CommentWebCallback

/**
 * 承载 H5 评论列表的页面
 */
class UnifiedWebCommentFragment : BaseWebCommentFragment<IUnifiedCommentWebView>() {
    /**
     * Receives the page-start, finish, error, SSL and progress events that the clients installed
     * in setupWebView forward to it. Every forward is null-safe, so while this is null those
     * events reach only the default WebViewClient and WebChromeClient behaviour.
     */
    private var webViewStateHandler: IUnifiedWebViewStateHandler? = null
    /**
     * True when the WebView came from the global holder, or was passed in as global through
     * attachWebView. It makes initComponents skip setupWebView and makes onDetach leave the view
     * alive.
     */
    private var globalWebViewAcquired = false

    /**
     * Returns stateCallBack only when it is a CommentWebCallback. For any other callback type
     * every hook below sees null and the built-in defaults apply.
     */
    val webStateCallback: CommentWebCallback?
        get() {
            val callback = stateCallBack
            return if (callback is CommentWebCallback) callback else null
        }

    /**
     * Runs three independent steps: the WebViewClient, the WebChromeClient and the settings. Each
     * step is skipped when the callback's hook returns true, so the host can take over any one of
     * them. With no callback, all three defaults are installed.
     */
    fun setupWebView(web: IUnifiedCommentWebView) {
        //设置WebViewClient
        val callback = webStateCallback
        if (callback == null || !callback.shouldInterceptLoad(web)) {
            web.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    webViewStateHandler?.onPageFinished(view, url)
                    // Paired with onFocus(true) in onPageStarted, so loadingDurationRecord counts
                    // only the time between a page starting and finishing.
                    loadingDurationRecord.onFocus(false)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    webViewStateHandler?.onPageStarted(view, url, favicon)
                    loadingDurationRecord.onFocus(true)
                    // Tells onStop that a load began since the last report, so that the loading
                    // time is subtracted from the stay time.
                    pageLoading = true
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)

                    webViewStateHandler?.onReceivedError(view, request, error)
                    LogDispatcher.logError(logTag9, "request=${request} error=${error}")

                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // When a handler is set, it alone decides whether to proceed or cancel.
                    // Without one, the default WebViewClient behaviour applies, which cancels the
                    // load.
                    if (webViewStateHandler != null) {
                        webViewStateHandler?.onReceivedSslError(view, handler, error)
                    } else {
                        super.onReceivedSslError(view, handler, error)
                    }
                }

                // The older overload, which receives an error code and the failing URL, is
                // forwarded and logged in the same way as the request-based one.
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)

                    webViewStateHandler?.onReceivedError(view, errorCode, description, failingUrl)
                    LogDispatcher.logError(
                        logTag9,
                        "errorCode=${errorCode} description=${description} failingUrl=${failingUrl}"
                    )

                }

            })
        }

        //设置WebChromeClient
        val callBack2 = webStateCallback
        // Unless the host configures its own chrome client, the default one forwards only progress
        // changes to the state handler.
        if (callBack2 == null || !callBack2.onConfigureWebChromeClient(web)) {
            web.setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    webViewStateHandler?.onProgressChanged(view, newProgress)
                }
            })
        }

        web.realWebView?.let {
            // Returns from setupWebView entirely when no settings object exists. Because settings
            // are the last step, nothing else is skipped.
            val webSettings = it.getSettings() ?: return
            val callback3 = webStateCallback
            if (callback3 == null || !callback3.onConfigureWebSettings(webSettings)) {
                // JavaScript and DOM storage are enabled for the H5 page, and file and content
                // access are turned off. LOAD_NO_CACHE fetches each load from the network, and a
                // text zoom of 100 keeps the system font scale from resizing the page.
                webSettings.javaScriptEnabled = true
                webSettings.allowFileAccess = false
                webSettings.allowContentAccess = false
                webSettings.domStorageEnabled = true
                webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                webSettings.useWideViewPort = true
                webSettings.textZoom = 100
                webSettings.allowContentAccess = false
                // Cookies are accepted process-wide, and third-party cookies are allowed for this
                // WebView instance only.
                CookieManager.getInstance().setAcceptCookie(true)
                web.realWebView?.let { realWeb ->
                    CookieManager.getInstance().setAcceptThirdPartyCookies(realWeb, true)
                }
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
    }

    /**
     * Takes effect only if called before initComponents, which picks a WebView only while webView
     * is null. The flag decides whether setupWebView runs and whether onDetach destroys the view.
     */
    fun attachWebView(
        commentWebView: IUnifiedCommentWebView,
        globalWebViewAcquired: Boolean
    ) {
        webView = commentWebView
        this.globalWebViewAcquired = globalWebViewAcquired
    }

    /**
     * Throws UninitializedPropertyAccessException if setController has not run. onViewCreated and
     * the base-param observer also read controller, so it must be set before either of them runs.
     */
    fun getController(): AbstractUnifiedCommentController = controller

    fun setController(controller: AbstractUnifiedCommentController) {
        this.controller = controller
    }

    fun setJsInterfaceFactory(factory: IUnifiedJSInterfaceFactory?) {
        jsInterfaceFactory = factory
    }

    fun setWebCommentViewModel(model: IWebCommentViewModel?) {
        webCommentViewModel = model
    }

    /**
     * The JvmName renames the generated accessors, so they do not clash on the JVM with the
     * explicit getController and setController above.
     */
    @get:JvmName("controllerProperty") @set:JvmName("controllerProperty")
    lateinit var controller: AbstractUnifiedCommentController
    /**
     * Handed to the comment JS interface when initListeners creates it. A later assignment is not
     * pushed to an interface that already exists.
     */
    @JvmField var webCommentViewModel: IWebCommentViewModel? = null
    /**
     * 登录相关 JS API
     */
    private var loginJSInterface: ILoginJSInterface? = null

    /**
     * 评论相关 JS API
     */
    private var commentJSInterface: ICommentJSInterface? = null

    /**
     * 评论 V2 JS API
     */
    private var commentJSInterfaceV2: IUnifiedCommentV2JSInterface? = null

    /**
     * 同步页面数据
     */
    private var syncWebInfoJSInterface: ISyncWebInfoJSInterface? = null

    /**
     * 统一的统计点， js 接入
     */
    private var statisticJSInterface: IStatisticJSInterface? = null

    /**
     * web 操作相关
     */
    private var webActionJSInterface: IWebActionJSInterface? = null

    /**
     * 统计
     */
    private var commonStatJSInterface: IUnifiedStatJsInterface? = null

    /**
     * 评论通用数据
     */
    private var commentCommonDataJSInterface: IUnifiedCommentCommonDataJSInterface? = null

    /**
     * Set in onPageStarted, then read and cleared in onStop.
     */
    private var pageLoading = false

    /**
     * Found in initView and passed to onSetupTopContainer in onActivityCreated.
     */
    private var topContainer: RelativeLayout? = null

    private var commentListContainer: RelativeLayout? = null
    /**
     * Sized to the height that the bottom bar reports in initView.
     */
    private var bottomPadding: View? = null

    /**
     * Read only in initListeners. When it is null, or enableInitDefaultJsInterface is not true,
     * none of the default JS interfaces are created.
     */
    @JvmField var jsInterfaceFactory: IUnifiedJSInterfaceFactory? = null

    /**
     * When no context is available either, webView stays null and the container setup below is
     * skipped.
     */
    override fun initComponents() {
        if (webView == null) {
            // 优先复用全局 WebView，取不到时自行创建
            val rawGlobalWebView = GlobalWebViewHolder.instance.getGlobalWebView()
            webView = rawGlobalWebView
            // Recomputed only in this branch. A WebView supplied through attachWebView keeps the
            // flag that was given with it.
            globalWebViewAcquired = webView != null
            if (!globalWebViewAcquired) {
                context?.let {
                    webView = WebViewAdapter(WebView(it))
                }
            }
        }

        commentListContainer = rootView?.findViewById(R.id.comment_list_container)
        webView?.let { commentWebView ->
            commentWebView.setOverScrollMode(View.OVER_SCROLL_NEVER)

            viewTreeHelper?.addView2Container(commentWebView.realView, ViewScene.COMMENT_LIST)
            if (!globalWebViewAcquired) {
                // A global WebView keeps whatever clients and settings it already has. Only a
                // WebView created or attached as non-global is configured here.
                setupWebView(commentWebView)
            }
        }
    }

    override fun initView() {
        super.initView()
        // 初始化底部栏
        context?.run {
            // A floating bar is added later through post, and only if it is shown by default. A
            // non-floating bar is docked in the BOTTOM_BAR container at once. A floating bar that
            // is not shown by default is not added here.
            val bottomBar = userActionEntry.mBottomBarView?.onCreateBottomBarView(this)
            if (userActionEntry.mBottomBarView?.isFloatBottomBarView() == true) {
                if (userActionEntry.mBottomBarView?.isFloatBottomBarViewDefaultShowed() == true) {
                    // Defers the add to the root view's message queue, so it runs after the
                    // current view initialization completes.
                    rootView?.post {
                        userActionEntry.mBottomBarView?.onAddFloatBottomBarView(this, bottomBar)
                    }
                }
            } else {
                bottomBar?.let {
                    viewTreeHelper?.addView2Container(it, ViewScene.BOTTOM_BAR)
                }
            }

            // 初始化底部 padding
            bottomPadding = rootView?.findViewById(R.id.bottom_padding)
            userActionEntry.mBottomBarView?.let {
                // Reserves space equal to what the bar reports. For example, a return of 120 px
                // makes the padding view 120 px tall and visible.
                val paddingBottom = it.onInitListBottomPadding(this)
                bottomPadding?.layoutParams?.height = paddingBottom
                bottomPadding?.isVisible = true
            }
            //topContainer
            topContainer = rootView?.findViewById(R.id.top_container)
        }
    }

    /**
     * Runs after initView, so topContainer is already found. The host sets up the top container
     * before the URL load starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogDispatcher.info2(logTag9, "onActivityCreated load url:$url")
        if (topContainer != null && webView != null) {
            webStateCallback?.onSetupTopContainer(topContainer!!, webView!!)
        }
        url?.let {
            webView?.loadUrl(it)
        }
    }

    /**
     * The order matters: the entry is handed to the host, then registration starts, then the
     * default interfaces, then the host's own APIs, and only after that does onStartInjectJSAPI
     * run. Every registration has to happen between the start and the inject calls.
     */
    override fun initListeners() {
        webView?.let { targetWebView ->
            jsApiEntry?.let {
                webStateCallback?.onJsApiEntry(it)
                it.onStartRegisterJSAPI(targetWebView)
                if (commentConfig?.enableInitDefaultJsInterface == true) {
                    jsInterfaceFactory?.let { factory ->
                        //评论初始化默认js api 打开
                        activity?.run {
                            loginJSInterface = factory.createLoginJSInterface(this, this@UnifiedWebCommentFragment)
                            it.onRegisterUnifiedJSAPI(loginJSInterface!!)
                        }

                        commentJSInterface = factory.createCommentJSInterface().apply {
                            this.setWebCommentViewModel(webCommentViewModel)
                        }
                        it.onRegisterUnifiedJSAPI(commentJSInterface!!)
                        commentJSInterfaceV2 = factory.createCommentJSInterfaceV2().apply {
                            // V2, common stat and common data receive privateBusTag when created.
                            // onViewCreated assigns it again to every interface that is non-null
                            // at that point.
                            this.mPrivateBusKey = privateBusTag
                        }
                        it.onRegisterUnifiedJSAPI(commentJSInterfaceV2!!)
                        syncWebInfoJSInterface = factory.createSyncWebInfoJSInterface()
                        it.onRegisterUnifiedJSAPI(syncWebInfoJSInterface!!)

                        statisticJSInterface = factory.createStatisticJSInterface()
                        it.onRegisterUnifiedJSAPI(statisticJSInterface!!)

                        webActionJSInterface = factory.createWebActionJSInterface()
                        it.onRegisterUnifiedJSAPI(webActionJSInterface!!)
                        commonStatJSInterface = factory.createCommonStatJSInterface().apply {
                            this.mPrivateBusKey = privateBusTag
                        }
                        it.onRegisterUnifiedJSAPI(commonStatJSInterface!!)
                        commentCommonDataJSInterface =
                            factory.createCommentCommonDataJSInterface().apply {
                                this.mPrivateBusKey = privateBusTag
                            }
                        it.onRegisterUnifiedJSAPI(commentCommonDataJSInterface!!)
                    }

                }
                // The host's APIs are registered after the defaults, just before injection.
                webStateCallback?.onRegisterJsApi(it)
                it.onStartInjectJSAPI()
            }
        }
    }

    /**
     * This fragment does nothing when the deny-feature state changes.
     */
    override fun onCommentDenyFeatureStateChanged() {

    }

    /**
     * Stay time is the page record minus any loading time since the last stop. For example, 10,000
     * ms on screen with a 1,500 ms load gives dur 8,500 and loadingTime 1,500. When no load
     * started since the last stop, loadingTime is 0 and dur is the full page-record duration.
     */
    override fun onStop() {
        pageDurationRecord.onFocus(false)
        // 监听页面停留时长进行上报
        EventBus.post(
            privateBusTag,
            CommentListStayDurationTracker::class.java,
            EventData.create().apply {
                val dur = if (pageLoading)
                    loadingDurationRecord.getDuration()
                else 0L
                // Cleared so that a later stop subtracts loading time only if a new load has
                // started.
                pageLoading = false
                this.put("dur", pageDurationRecord.getDuration() - dur)
                this.put("loadingTime", dur)
            }
        )

        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        webStateCallback?.onPageReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {

        super.onResume()
        // Restarts the stay record, which is paused again at the start of onStop.
        pageDurationRecord.onFocus(true)
    }

    override fun onDetach() {
        super.onDetach()
        // A global WebView is left alive. Only a non-global one is destroyed and released.
        if (globalWebViewAcquired) return
        webView?.destroy()
        webView = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the lifecycle is disabled, the fragment dismisses itself and skips reading the URL,
        // the observer and the event listener.
        if (!isLifeCycleEnabled()) {
            dismissAllowingStateLoss()
            return
        }
        readUrlFromArguments()
        // Every emission of base parameters reinitializes the controller's comment model, as long
        // as lifecycleOwner is active.
        baseParamLiveData.observe(
            lifecycleOwner,
            { controller.initCommentModel(it) }
        )
        // Returning true marks an event as handled. Any event not matched below returns false.
        addLiveDataEventListener(object : UnifiedLiveDataEventListener {
            /**
             * 初始化感兴趣的事件列表
             * @param eventList MutableList<String>
             */
            override fun onInitObserveEventList(eventList: MutableList<String>) {
                eventList.add("event_pic_select_confirm")
                eventList.add("event_send_pictures_comment_action")
                eventList.add("event_upload_pictures_to_ocs_failed")
                eventList.add("event_report_comment_success")
            }

            override fun onLiveDataEvent(event: String, data: EventData): Boolean {
                when (event) {
                    "event_upload_pictures_to_ocs_failed" -> {
                        ToastManager.showToastById(
                            context,
                            CommentAndroidR.string.unified_comment_upload_pic_failed,
                            0
                        )
                        return true
                    }
                    "event_send_pictures_comment_action" -> {
                        val uri: Uri? = data["key_comment_pic_uri"] as Uri?
                        data.bundle?.get("key_comment_pic_uri")
                        LogDispatcher.info2(logTag9, "uri = $uri")
                        // With no picture URI, the event is consumed and nothing is uploaded.
                        // Otherwise the controller uploads the picture and sends the comment,
                        // using the same EventData.
                        if (uri == null) {
                            data.consume()
                            return true
                        }
                        controller.uploadPictureThenSendComment(context, uri, data)
                        return true
                    }
                    "event_pic_select_confirm" -> {
                        val uri: Uri? = data["uri"] as Uri?
                        LogDispatcher.info2(logTag9, "uri = $uri")
                        if (uri == null) {
                            data.consume()
                            return true
                        }
                        // Shows the selected picture in the bottom bar's preview, then consumes
                        // the event.
                        userActionEntry.mBottomBarView?.initPicturePreShow(uri)
                        data.consume()
                        return true
                    }
                    "event_report_comment_success" -> {
                        // Only an explicit false skips this. A null config or a value of true goes
                        // on to notify the page.
                        if (commentConfig?.deleteCommentWhenReportSucc == false) {
                            return true
                        }

                        //删除评论内容，回调js
                        val commentInfo = JSONObject()
                        // Copies commentId and replyId into the JSON. When the map is missing, an
                        // empty object {} is sent instead.
                        val map: HashMap<String, Any?>? =
                            data["key_report_info"] as HashMap<String, Any?>?
                        if (map != null) {
                            commentInfo.put("commentId", map.get("commentId"))
                            commentInfo.put("replyId", map.get("replyId"))
                        }

                        // The script checks that the page's bridge object and its _callback exist
                        // before calling it. commentInfo is inserted as its JSON string.
                        webView?.loadUrl("javascript:HeytapApi && HeytapApi._callback && HeytapApi._callback('notifyReportSuccess'," + commentInfo + ")")
                    }
                }
                return false
            }
        })
    }

    /**
     * Pushes privateBusTag to every JS interface, the bottom bar and the controller. Any interface
     * that is still null is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginJSInterface?.mPrivateBusKey = privateBusTag
        commentJSInterface?.mPrivateBusKey = privateBusTag
        commentJSInterfaceV2?.mPrivateBusKey = privateBusTag
        syncWebInfoJSInterface?.mPrivateBusKey = privateBusTag
        statisticJSInterface?.mPrivateBusKey = privateBusTag
        webActionJSInterface?.mPrivateBusKey = privateBusTag
        commonStatJSInterface?.mPrivateBusKey = privateBusTag
        commentCommonDataJSInterface?.mPrivateBusKey = privateBusTag
        userActionEntry.mBottomBarView?.initPrivateBusKey(privateBusTag)
        controller.mPrivateBusKey = privateBusTag
    }


    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewGroup {
        // Inflated without attaching to parent. The cast requires the layout root to be a
        // ConstraintLayout.
        rootView =
            inflater.inflate(
                R.layout.unified_comment_h5,
                parent,
                false
            ) as ConstraintLayout
        return rootView as ViewGroup
    }
    private val logTag9 = "UnifiedWebCommentFragment"
    /**
     * The two records are separate: one counts time on the page between resume and stop, the other
     * counts page-load time.
     */
    private val pageDurationRecord = UnifiedImplementsFactory.createDurationRecord()
    private val loadingDurationRecord = UnifiedImplementsFactory.createDurationRecord()
}
