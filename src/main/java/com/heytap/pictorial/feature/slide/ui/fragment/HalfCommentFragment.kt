/*
 * Hosts a half-screen comment page in a web view. It builds the web view, picks the page URL from
 * server config with a fallback, and switches to bundled local error pages when the network is
 * down or a load fails. buildFragment passes a nested callback to a comment-fragment factory, and
 * that callback's hooks fill the base parameters, register the JS interfaces and set up the bottom
 * bar. Once a private bus key arrives, the callback also starts stat-event observation and JS
 * injection. Stat events need both the presenter and a non-empty bus key, so observeStatEvent is
 * tried from two places and registers only once. A view model's comment-enabled flow switches the
 * bottom bar into a disabled state that swallows clicks.
 */
package com.heytap.pictorial.feature.slide.ui.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.heytap.browser.tools.util.DeviceUtil2
import com.heytap.login.LoginManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.js.IJavaScriptInterfaceService
import com.heytap.pictorial.app.comment.js.PictorialJSArticleImpl
import com.heytap.pictorial.app.comment.js.PictorialJSCommonImpl
import com.heytap.pictorial.app.comment.js.PictorialJSUserImpl
import com.heytap.pictorial.app.comment.util.CommentFragmentFactory
import com.heytap.pictorial.app.comment.util.CommentPageType
import com.heytap.pictorial.app.comment.view.AbstractHalfCommentFragment
import com.heytap.pictorial.app.comment.view.CommentInputDialogFragment
import com.heytap.pictorial.app.comment.view.PictorialH5HalfCommentBottomBarView
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.comment.UnifiedStatV3Init
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.CommentAbleVM
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebViewWrapperNew
import com.heytap.pictorial.feature.slide.utils.SlideServerConfig
import com.heytap.pictorial.mainapp._api.ISdkInitService
import com.heytap.pictorial.network.domain.MyCookieJar
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.DarkModeScriptLoader
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSAPIEntry
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView
import com.heytap.unified.comment.web.ui.UnifiedWebCommentFragment
import com.heytap.unified.statistic.UnifiedStatBaseData
import comment.web.CommentWebCallback
import app.jsbridge.UnifiedJsApiManager
import app.config3.MainHandler
import app.model.ModelA
import app.model.ModelC
import app.model.ModelD
import app.model.ModelE
import app.model.ModelF
import app.model.ModelG
import app.model.ModelH
import app.model.ModelI
import app.model.ModelJ
import app.model.ModelK
import app.model.ModelL
import app.tracking.ClickCommentFastButtonEvent
import comment.stats.CommentStatPresenter
import eventbus.EventBus

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/**
 * case is passed on to the JS interface and to the stat presenter. halfCommentCase of -1 means the
 * stat presenter gets case 2. isFeedMode becomes the isFeedScene query parameter, 1 or 0.
 */
class HalfCommentFragment(
        val data: BasePictorialData,
        val case: Int,
        private val isFeedMode: Boolean = false,
        private val halfCommentCase: Int = -1
) : AbstractHalfCommentFragment(data), PictorialWebView.PageListener {

    /**
     * Inner web view found in buildWebView, with this fragment as its load listener. onDestroy
     * detaches the listener and clears this field.
     */
    private var webView: PictorialWebView? = null
    var parentDialog: CommentInputDialogFragment? = null
    /**
     * Built by loadUrl. It is passed as is, and so may still be null, to the JS interface service
     * in onRegisterJsApi.
     */
    var mLoadUrl: String? = null
    /**
     * Created in initCommentStatEventHandler. Until it exists, observeStatEvent returns without
     * registering anything.
     */
    private var statEvenHandlerImpl: CommentStatPresenter? = null
    /**
     * Stays empty until the callback's onInitPrivateBusKey sets it. An empty key keeps
     * observeStatEvent from registering.
     */
    override var privateBusKey: String = ""
    /**
     * Makes the event-bus registrations happen once, even though observeStatEvent is called from
     * both initCommentStatEventHandler and onInitPrivateBusKey.
     */
    private var isObserveStatEvent: Boolean = false
    /**
     * Set in onJsApiEntry. The other hooks reach it through safe calls, so they do nothing while
     * it is null.
     */
    var jsApiManager: IUnifiedJSAPIEntry? = null
    /**
     * initCommentState starts pulling the comment-enabled state from this model, and the
     * page-ready hook cancels it.
     */
    private var commentAbleVM: CommentAbleVM = CommentAbleVM()

    /**
     * Looked up on first access, which happens at the start of buildFragment.
     */
    private val iSdkInitService: ISdkInitService by lazy {
        ReadyGate.awaitInstance().getService(ISdkInitService::class.java)
    }

    /**
     * Forwards the comment SDK's lifecycle hooks to the fragment. It keeps the wrapper so it can
     * reach the inner web view's JS bridge.
     */
    private class HalfCommentWebCallback(
            private val data: BasePictorialData,
            private val fragment: HalfCommentFragment,
            private val activity: FragmentActivity,
            private val webViewWrapper: PictorialWebViewWrapperNew,
    ) : CommentWebCallback() {

        /**
         * Stores the entry on the fragment first so the later hooks can use it. Only a
         * UnifiedJsApiManager gets the inner web view's bridge as its injector.
         */
        override fun onJsApiEntry(jsapiEntry: IUnifiedJSAPIEntry) {
            fragment.jsApiManager = jsapiEntry
            val jsApiManager = fragment.jsApiManager
            if (jsApiManager is UnifiedJsApiManager) {
                jsApiManager.injector = (webViewWrapper as PictorialWebViewWrapperNew).getInnerWebView()?.getJsApiBridge()
            }
        }

        /**
         * Stops the comment-state pull and ends the JS API injection that onInitPrivateBusKey
         * started.
         */
        override fun onPageReady() {
            fragment.cancelCommentState()
            fragment.jsApiManager?.onEndInjectJSAPI()
        }

        /**
         * Registers the common and user implementations, then shares the entry with the
         * controller. The JS interface service then builds an interface for the inner web view;
         * the !! throws if that view is null. A non-null result is exposed to the page as
         * "AndroidInterface".
         */
        override fun onRegisterJsApi(jsapiEntry: IUnifiedJSAPIEntry) {
            fragment.jsApiManager?.onRegisterUnifiedJSAPI(PictorialJSCommonImpl())
            fragment.jsApiManager?.onRegisterUnifiedJSAPI(PictorialJSUserImpl(activity))
            fragment.getController()?.jsApiEntry = fragment.jsApiManager
            val jsInterface = ReadyGate.awaitInstance()
                    .getService(IJavaScriptInterfaceService::class.java)
                    .initJavaScriptInterface(fragment.getContext(),
                            data,
                            (webViewWrapper as PictorialWebViewWrapperNew).getInnerWebView()!!,
                            fragment.mLoadUrl,
                            fragment.case)
            jsInterface?.let {
                jsapiEntry.onRegisterJSAPI(jsInterface.getJavaScriptInterface(),"AndroidInterface")
            }
        }

        /**
         * The bottom bar must exist before the comment-state collector writes to bottomBarView and
         * before the bar is bound, hence this order.
         */
        override fun onSetupTopContainer(topContainer: RelativeLayout, webview: IUnifiedCommentWebView) {
            fragment.initBottomBar()
            fragment.initCommentState()
            fragment.registerEvent()
            fragment.bindBottomBarView()
        }

        /**
         * This hook and the next two always return true.
         */
        override fun shouldHandleUrl(webView: IUnifiedCommentWebView) = true

        override fun onConfigureWebSettings(webSettings: WebSettings) = true

        override fun shouldInterceptLoad(webView: IUnifiedCommentWebView) = true

        /**
         * docId falls back to an empty string when groupId is null or empty. The business type is
         * FEEDS for info-flow video and MAGAZINE otherwise, and the same value goes into both the
         * parameter and its stat data. Example: non-video data with groupId "g1" gives docId "g1"
         * and type MAGAZINE.
         */
        override fun onInitBaseInfo(baseParamData: MutableLiveData<BaseParam>) {
            val groupId = if (!TextUtils.isEmpty(data.groupId)) data.groupId else ""
            val baseParam = BaseParam().apply {
                this.docId = groupId
                val businessType = if (fragment.data.isInfoFlowVideo()) {
                    "FEEDS"
                }else{
                    "MAGAZINE"
                }
                this.businessType = businessType
                statBaseData = UnifiedStatBaseData().apply {
                    brand =  DeviceUtil2.getVendorName(activity)
                    appSession =  LoginManager.instance.getSession()
                    abtCookies = MyCookieJar.instance.getAbtCookies()
                    this.businessType = businessType
                    this.docId =  groupId
                    this.url =  data.webUrl
                    this.title = data.displayTitle
                    mediaId = data.media?.mediaId
                    authorName = data.media?.name
                    sourceMedia = data.media?.source
                    articleType = data.imageType.name
                    this.source =  data.media?.source
                    openSource = "half_comment"
                }
            }
            baseParamData.value = baseParam
        }

        /**
         * Order matters here. First the key is stored so observeStatEvent sees it non-empty. Next
         * the parent dialog gets the key, and the article implementation is registered with it.
         * Only then does injection start; onPageReady ends it.
         */
        override fun onInitPrivateBusKey(privateBusKey: String) {
            fragment.privateBusKey = privateBusKey
            fragment.parentDialog?.setPrivateBusKey(privateBusKey)
            fragment.observeStatEvent()
            fragment.jsApiManager?.onRegisterUnifiedJSAPI(PictorialJSArticleImpl(privateBusKey))
            fragment.jsApiManager?.onStartInjectJSAPI()
        }

        /**
         * Stops the dialog window from resizing or panning when the soft keyboard appears.
         */
        override fun onInitDialogFragmentLayoutParam(window: Window) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    internal fun cancelCommentState() {
        commentAbleVM.cancel()
    }

    /**
     * Returns null instead of throwing when the fragment is detached or the activity is not a
     * BaseActivity.
     */
    private fun getBaseActivity() = try {
        requireActivity() as BaseActivity
    } catch (e: Exception) {
        null
    }

    internal fun initCommentState() {
        val data = mImageInfo as BasePictorialData
        lifecycleScope.launch(Dispatchers.Main) {
            // Only false values pass the filter, so the block runs only when commenting is
            // disabled. It then shows the offline hint and puts empty click listeners on the fake
            // edit text and the quick-talk icon.
            commentAbleVM.getEnableCommentState().filter { !it }.collectLatest { disableState ->
                bottomBarView?.updateCommentState(disableState)
                bottomBarView?.getFakeEditText()?.apply {
                    setTopHint("")
                    setHint(R.string.unified_comment_sdk_offline)
                    // swallow clicks
                    setOnClickListener {
                    }
                }
                val view = bottomBarView as? PictorialH5HalfCommentBottomBarView
                // swallow clicks
                view?.getQuickTalkIcon()?.setOnClickListener {
                }
            }
        }
        // The pull starts only after the collector has been launched in the coroutine.
        commentAbleVM.startPullCommentState(data.groupId)
    }

    /**
     * Picks a local asset page. When offline it shows the network-error page; when connected it
     * shows the server-error page. Each comes in a simplified-Chinese, other-Chinese or
     * non-Chinese variant.
     */
    private fun loadErrorPage() {
        val pictorialWebViewWrapperNew = mWebViewWrapper as? PictorialWebViewWrapperNew
        val webView = pictorialWebViewWrapperNew?.getInnerWebView()
        val runnable = Runnable {
            val isChinese = LanguageUtil.isChinese()
            val isSimplifiedChinese = LanguageUtil.isSimplifiedChinese()
            // Example: connected with a Chinese locale that is not simplified, so the
            // server_error_tw page is loaded.
            if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                //网络错误页面
                PictorialLog.logDebug("HalfCommentFragment", "loadErrorPage1")
                if (isChinese) {
                    webView?.loadUrl(if (isSimplifiedChinese) "file:///android_asset/network_stat_error.html?page=comment" else "file:///android_asset/network_stat_error_tw.html?page=comment")
                } else {
                    webView?.loadUrl("file:///android_asset/network_stat_error_ov.html?page=comment")
                }
            } else {
                //服务不可达
                PictorialLog.logDebug("HalfCommentFragment", "loadErrorPage2")
                if (isChinese) {
                    webView?.loadUrl(if (isSimplifiedChinese) "file:///android_asset/network_stat_server_error.html" else "file:///android_asset/network_stat_server_error_tw.html")
                } else {
                    webView?.loadUrl("file:///android_asset/network_stat_server_error_ov.html")
                }
            }
        }
        // In dark mode the load is handed to MainHandler with a 200 ms delay. Otherwise it runs at
        // once on the current thread.
        if (UiUtils.isDarkMode(context)) {
            MainHandler.postDelayedOrRun(runnable, 200)
        } else {
            runnable.run()
        }
    }

    /**
     * Needs three things: not yet observed, a non-empty key and a presenter. If any is missing it
     * returns without setting the flag, so a later call can retry. Once all three hold, the same
     * handler is registered under the key for twelve event types.
     */
    internal fun observeStatEvent() {
        if (!isObserveStatEvent && this.privateBusKey.isNotEmpty()) {
            val handler = statEvenHandlerImpl ?: return
            // The flag is set before binding and registering, so a repeated call skips all of it.
            isObserveStatEvent = true
            handler.bindFragment(this)
            val eventBus = EventBus
            /** ModelA  */
            eventBus.register(this.privateBusKey,
                    ModelA::class.java, handler)
            /** ModelE  */
            eventBus.register(this.privateBusKey,
                    ModelE::class.java, handler)
            /** ModelF  */
            eventBus.register(this.privateBusKey,
                    ModelF::class.java, handler)
            /** ModelI  */
            eventBus.register(this.privateBusKey,
                    ModelI::class.java, handler)
            /** ModelJ  */
            eventBus.register(this.privateBusKey,
                    ModelJ::class.java, handler)
            /** ModelK  */
            eventBus.register(this.privateBusKey,
                    ModelK::class.java, handler)
            /** ModelD  */
            eventBus.register(this.privateBusKey,
                    ModelD::class.java, handler)
            /** ModelL  */
            eventBus.register(
                    privateBusKey,
                    ModelL::class.java, handler)
            /** ModelH  */
            eventBus.register(
                    privateBusKey,
                    ModelH::class.java, handler)
            /** ModelG  */
            eventBus.register(
                    privateBusKey,
                    ModelG::class.java, handler)
            /** ModelC  */
            eventBus.register(
                    privateBusKey,
                    ModelC::class.java, handler)
            /** ClickCommentFastButtonEvent  */
            eventBus.register(
                    privateBusKey,
                    ClickCommentFastButtonEvent::class.java, handler)
        }
    }

    /**
     * Checks JS API init first. With an activity it builds a half-comment page through the
     * factory; without one it returns null. webViewWrapper is cast both to IUnifiedCommentWebView
     * and to PictorialWebViewWrapperNew, so a wrapper that is not both throws ClassCastException.
     */
    override fun buildFragment(webViewWrapper: Any, globalWebViewAcquired: Boolean): UnifiedWebCommentFragment? {
        iSdkInitService.checkJsapiInit()
        val data = mImageInfo as BasePictorialData
        val activity = this.activity

        if(activity != null) {
            return CommentFragmentFactory.createWebCommentFragment(
                activity,
                webViewWrapper as IUnifiedCommentWebView,
                HalfCommentWebCallback(data, this, activity, webViewWrapper as PictorialWebViewWrapperNew),
                data,
                CommentPageType.HALF_COMMENT_PAGE,
                true,
                globalWebViewAcquired,
                UnifiedStatV3Init::class.java.name
            )
        }else{
            return null
        }
    }

    /**
     * After a reload, clears the back history once and resets the flag, so pages from before the
     * reload leave the history.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        val webView = (mWebViewWrapper as? PictorialWebViewWrapperNew)?.getInnerWebView()
        PictorialLog.logDebug("HalfCommentFragment", "doUpdateVisitedHistory-----, url = $url")
        if (webView != null && webView.isReload()) {
            webView.clearHistory()
            webView.setReload(false)
        }
    }

    /**
     * The context falls back to the application when no BaseActivity is available. The stat case
     * maps -1 to 2 and passes any other value through, for example 5 stays 5. It then tries
     * observeStatEvent, which goes ahead only if the bus key has already arrived.
     */
    override fun initCommentStatEventHandler() {
        val context = getBaseActivity() ?: BaseApplication.getInstance()
        val webView = (mWebViewWrapper as? PictorialWebViewWrapperNew)?.getInnerWebView()
        val data = mImageInfo as BasePictorialData
        val statCase = if (halfCommentCase == -1) 2 else halfCommentCase
        statEvenHandlerImpl = CommentStatPresenter(context, webView, data, statCase,case)
        observeStatEvent()
    }

    /**
     * A configured URL that is empty or does not start with the base URL is replaced by the
     * default path, joined to the base URL with File.separator. isFeedScene and scene are then
     * appended, for example "...?template=2_1&isFeedScene=0&scene=MAGAZINE" for non-feed,
     * non-video data.
     */
    override fun loadUrl() {
        val prefixUrl = SlideServerConfig.getBaseUrl()
        var config = UIServerConfig.getConfigValueWithDefault(
                "halfCommentUrl",
                "userfiles/cms/magazine_half/comment.html?template=2_1"
        )
        if (TextUtils.isEmpty(config) || config?.startsWith(prefixUrl) == false) {
            config = "${prefixUrl}${File.separator}userfiles/cms/magazine_half/comment.html?template=2_1"
        }
        if (config.isNullOrEmpty()) {
            PictorialLog.logInfo("HalfCommentFragment", "config is null, please pull config")
            return
        }
        mLoadUrl = ("${config}&isFeedScene=${if (this.isFeedMode) 1 else 0}" +
                "&scene=${if (this.data.isInfoFlowVideo()) "FEEDS" else "MAGAZINE"}")
        (mWebViewWrapper as? PictorialWebViewWrapperNew)?.showLoading()
        // mLoadUrl has just been built, so in practice the network check decides. When offline,
        // the error page is loaded instead of the remote URL.
        if (!TextUtils.isEmpty(mLoadUrl) && NetWorkController.getInstanceUsing().isNetworkConnected) {
            (mWebViewWrapper as? PictorialWebViewWrapperNew)?.getInnerWebView()?.loadUrl(mLoadUrl!!)
        } else {
            PictorialLog.logInfo("HalfCommentFragment", "[loadUrl] url is null or internet is disconnected")
            loadErrorPage()
        }
    }

    /**
     * Detaches the load listener and drops the web view and dialog references after the base
     * cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.webView?.setOnLoadListener(null)
        this.webView = null
        parentDialog = null
    }

    override fun onHideCustomView() {
        PictorialLog.logInfo("HalfCommentFragment", "onHideCustomView.")
    }

    /**
     * Hides the loading view, passing whether dark mode is on.
     */
    override fun onLoadFinish(view: WebView?, url: String?) {
        PictorialLog.logDebug("HalfCommentFragment", "onLoadFinish-----, url = ${view?.url}")
        (mWebViewWrapper as? PictorialWebViewWrapperNew)?.hideLoadingDelayed(UiUtils.isDarkMode(context), false)
    }

    override fun onLoadStarted(view: WebView?) {
        PictorialLog.logDebug("HalfCommentFragment", "onLoadStarted-----, url = ${view?.url}")
    }

    /**
     * Injects the night-mode script each time a page commits. It then hides the loading view after
     * the configured delay in dark mode, or with a delay of 0 otherwise.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        val webView = (mWebViewWrapper as? PictorialWebViewWrapperNew)?.getInnerWebView()
        PictorialLog.logDebug("HalfCommentFragment", "onPageCommitVisible-----, url = $url")
        val darkModeJsCode = DarkModeScriptLoader.getNightJs()
        webView?.loadUrl(darkModeJsCode)
        val runnable = Runnable {
            (mWebViewWrapper as? PictorialWebViewWrapperNew)?.hideLoadingDelayed(UiUtils.isDarkMode(BaseApplication.getInstance()), false)
        }
        val context = BaseApplication.getInstance()
        val isDarkMode = UiUtils.isDarkMode(context)
        val duration = if (isDarkMode) context.resources.getInteger(R.integer.webview_loading_commit_delay) else 0
        MainHandler.postDelayedOrRun(runnable, duration.toLong())
    }

    override fun onProgressChanged(view: WebView?, progress: Int) {
    }

    /**
     * Any reported load error switches to the matching local error page.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        PictorialLog.logInfo("HalfCommentFragment", "[onReceivedError] errorCode = $errorCode, description = $description, failingUrl = $failingUrl")
        loadErrorPage()
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        PictorialLog.logInfo("HalfCommentFragment", "onReceivedTitle. title = $title")
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        PictorialLog.logInfo("HalfCommentFragment", "onShowCustomView.")
    }

    /**
     * The wrapper fills its parent. The inner web view gets no haptic feedback, force-dark is
     * turned off from Q on, and it gets a referer. It is made focusable for text input, given a
     * transparent background and JavaScript, with this fragment as its load listener. The !! on
     * the settings throws if the view is missing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun buildWebView(): PictorialWebViewWrapperNew {
        val webViewWrapper = PictorialWebViewWrapperNew(
                requireActivity()
        )
        webViewWrapper.realView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        webView = webViewWrapper.findViewById(R.id.webview) as PictorialWebView
        webView?.isHapticFeedbackEnabled = false
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){ //forceDarkMode
            webView?.setForceDarkAllowed(false)
        }
        webView?.setReferer("half_comment_refer")
        webView?.setFocusable(true)
        webView?.setFocusableInTouchMode(true)
        val webSettings = webView?.getSettings()!!
        webView?.setBackgroundColor(requireActivity().getColor(android.R.color.transparent))

        webSettings.javaScriptEnabled = true
        webView?.setOnLoadListener(this)
        return webViewWrapper
    }

    /**
     * When offline it shows the error page and returns true to cancel the navigation. Otherwise it
     * returns false and the WebView loads the URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        PictorialLog.logInfo("HalfCommentFragment", "shouldOverrideUrlLoading--------------- $url")
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            loadErrorPage()
            return true
        }

        return false
    }

    /**
     * Only logs and always returns false. Unlike the string overload, it does no network check.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        PictorialLog.logInfo(
            "HalfCommentFragment", "shouldOverrideUrlLoading11--------------- mJs.getAdUrl()= %s,getUrl= %s",
            request?.url.toString()
        )
        return false
    }
}
