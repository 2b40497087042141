/*
 * Shows a web page, whose address comes from the launching intent, inside a PictorialWebView with
 * a title bar, a loading overlay and a state layout for failures. onCreate reads from_app and sets
 * the locale before super.onCreate, then inflates the binding. initView reads the extras and wires
 * the views, createWebView configures the page's JavaScript interfaces, and loadPage starts the
 * load. The web callbacks share the loadError flag: error callbacks set it, and onLoadFinish at
 * full progress either shows the error state or fires a page-view stat event. onDestroy detaches
 * and tears down the web view.
 */
package com.heytap.pictorial.msgcenter

import android.content.Context
import android.content.res.Resources
import android.net.http.SslError
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.comment.CommentJsInterface
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.view.StateLayout
import com.heytap.pictorial.core.bean.CommentInfo
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebViewWrapper
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.mainapp.databinding.ActivityAllMsgWebviewBinding
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.ui.js.BaseJavaScriptInterface
import com.heytap.pictorial.utils.DarkModeScriptLoader
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils

import java.util.Locale

class AllMsgWebViewActivity : BaseActivity(),
    PictorialWebView.PageListener,
    View.OnClickListener,
    PictorialWebView.ScrollListener {

    companion object {
        /**
         * Both keys are public mutable fields read by initView as intent extra names, so
         * reassigning them changes which extras are read.
         */
        @JvmField
        var JUMP_URL_KEY: String? = "jump_url"
        @JvmField
        var INFO_KEY: String? = "info"
        private val TAG = "AllMsgWebViewActivity"
    }

    private lateinit var binding: ActivityAllMsgWebviewBinding

    private var webView: PictorialWebView? = null
    private var commentInfo: CommentInfo? = null
    private var backButton: ImageView? = null
    private var closeButton: ImageView? = null
    private var webViewWrapper: PictorialWebViewWrapper? = null
    private var stateLayout: StateLayout? = null
    /**
     * Copied from commentInfo.mJumpType and null when no info extra was passed; only
     * reportPageView reads it.
     */
    private var jumpType: Int? = 0
    private var fromApp: Boolean? = false
    private var url: String? = ""
    /**
     * loadPage resets this flag, onReceivedError and onReceivedSslError set it, and onLoadFinish
     * reads it.
     */
    private var loadError: Boolean? = false

    override fun getTag(): String {
        return TAG
    }

    override fun isForceDark(): Boolean {
        return false
    }

    override fun isPressHomeFinishSelf(): Boolean {
        // onCreate assigns fromApp from getBooleanExtra, which yields a non-null value, so the
        // super fallback applies only while fromApp is null.
        return fromApp ?: super.isPressHomeFinishSelf()
    }

    private fun initView() {
        this.url = intent.getStringExtra(JUMP_URL_KEY)
        fromApp = intent.getBooleanExtra("from_app", false)
        this.commentInfo = intent.getParcelableExtra(INFO_KEY)
        jumpType = this.commentInfo?.mJumpType
        val fromPicture = this.fromApp
        val jumpType = this.jumpType
        val url = this.url
        PictorialLog.logDebug(TAG, "mFromApp = $fromPicture,mJumpType = $jumpType, url = $url")
        stateLayout = findViewById(R.id.state_layout)
        backButton = findViewById(R.id.iv_back)
        closeButton = findViewById(R.id.iv_close)
        webViewWrapper = findViewById(R.id.web_view_wrapper)
        // setupTitleBar reads mStatusHeight for its top margin, so onCreate must call initView
        // first.
        mStatusHeight = ScreenUtils.getStatusBarHeight(this)
        // createWebView reads url, commentInfo and fromApp, so it must run after the extras are
        // read above.
        webView = createWebView()
        if (LayoutUtils.isRtl()) {
            // Mirrors the back arrow for right-to-left layouts.
            backButton?.rotation = 180f
        }
        webView?.setOnLoadListener(this)
        backButton?.setOnClickListener(this)
        closeButton?.setOnClickListener(this)
        // Retry goes through loadPage, which clears loadError and shows the loading overlay again.
        stateLayout?.setRetryCallback { loadPage() }
    }

    private fun createWebView(): PictorialWebView {
        // The web view comes from the inflated layout rather than being constructed here, and the
        // cast throws if that view is not a PictorialWebView.
        val webView = binding.webViewWrapper.findViewById<View>(R.id.webview) as PictorialWebView
        webView.let {
            // With LOAD_NO_CACHE, every load, including retries, fetches the page from the
            // network.
            it.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            it.isFocusable = true
            it.onScrollListener = this
            it.isFocusableInTouchMode = true
            it.settings.allowFileAccess = false
            val layoutParams = it.layoutParams as FrameLayout.LayoutParams
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
            // Writes the url into pictureInfo before the JavaScript interfaces below are built
            // from it.
            this.commentInfo?.pictureInfo?.webUrl = url
            LinkItemUtils.setDetailWebUrl(this.commentInfo?.pictureInfo, url ?: "")
            CommentJsInterface(this, it, this.commentInfo?.pictureInfo, 1)
            // The block runs whenever fromApp is non-null. It adds the interface to the page under
            // its jsName, registers it on jsApiBridge, and then attaches the bridge.
            this.fromApp?.let { fromApp ->
                val jsbi = BaseJavaScriptInterface(this, it, this.url, fromApp)
                it.addJavascriptInterface(jsbi, jsbi.jsName)
                it.jsApiBridge.addJsApi(jsbi)
                it.jsApiBridge.attach()
            }
            it.setReferer("referer_message_all_msg")
        }
        return webView
    }

    private fun loadPage() {
        stateLayout?.showContent()
        webViewWrapper?.showLoading()
        loadError = false
        // A null or empty url is handled like a lost connection. For example, a url of "" calls
        // showState(1) and nothing is loaded.
        if (TextUtils.isEmpty(url) || !NetWorkController.getInstanceUsing().isNetworkConnected) {
            showState(1)
            PictorialLog.logVerbose(TAG, "not networkConnected")
        } else {
            url?.let {
                webView?.loadUrl(it)
            }
        }
    }

    private fun setupTitleBar() {
        findViewById<RelativeLayout>(R.id.titlebar).let {
            it.visibility = View.VISIBLE
            val layoutParams = it.layoutParams as LinearLayout.LayoutParams
            // The title bar sits below the status bar. For example, a 24px status bar plus an 8px
            // dimen gives a 32px top margin.
            val marginTop = mStatusHeight + resources.getDimensionPixelOffset(R.dimen.pictorial_details_view_action_bar_margin_top)
            layoutParams.topMargin = marginTop
            it.layoutParams = layoutParams
            LayoutUtils.setBackIcon(this)
            LayoutUtils.setCloseIcon(this)
        }
    }

    private fun setTitleName() {
        binding.titlebar.setTitleName(resources.getString(R.string.all_comment))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so updateLocale changes the resources before the base
        // class and the layout inflation use them.
        fromApp = this.intent.getBooleanExtra("from_app", false)
        updateLocale(this, fromApp ?: false)
        super.onCreate(savedInstanceState)
        binding = ActivityAllMsgWebviewBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        initView()
        setupTitleBar()
        setTitleName()
        loadPage()
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        // Injects the dark-mode script once the page first becomes visible, then hides the loading
        // overlay.
        webView?.loadUrl(DarkModeScriptLoader.getNightJs())
        binding.webViewWrapper.hideLoadingDelayed(mIsDarkMode, false)
    }

    override fun onLoadStarted(view: WebView?) {
    }

    override fun setSuppportPullRightOrBottom() {
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }

    override fun onLoadFinish(view: WebView?, url: String?) {
        // onLoadFinish can be called before loading is complete, so it acts only at progress 100.
        // A null view counts as 0 and does nothing.
        if ((view?.progress ?: 0) >= 100) {
            if (loadError == true) {
                showState(2)
                PictorialLog.logDebug(TAG, "加載异常")
            } else {
                PictorialLog.logDebug(TAG, "加载完成")
                reportPageView()
            }
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Unlike onReceivedError, an SSL error shows the error state at once instead of waiting
        // for onLoadFinish.
        loadError = true
        showState(2)
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        PictorialLog.logDebug(TAG, "onPageCommitVisible-----, url =$errorCode")
        // This only records the failure. onLoadFinish shows state 2 once progress reaches 100.
        loadError = true
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return false
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {

    }

    override fun onProgressChanged(view: WebView?, progress: Int) {

    }

    override fun onScrolled(dx: Int, dy: Int) {

    }

    override fun stopNestedScroll() {

    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
    }

    override fun onHideCustomView() {
    }


    override fun onDestroy() {
        super.onDestroy()
        // The view is removed from its parent and its listener and named interfaces are cleared
        // before destroy. Setting webView to null makes later safe calls on it do nothing.
        this.webView?.let {
            (it.parent as ViewGroup?)?.removeView(it)
            it.release()
            it.removeJavascriptInterface("AndroidInterface")
            it.removeJavascriptInterface("CommentInterface")
            it.setOnLoadListener(null)
            it.removeAllViews()
            it.destroy()
            it.jsApiBridge?.release()
            webView = null
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Back finishes only this activity. Close calls sendFinishBroadcast instead.
        if (id == R.id.iv_back) {
            finish()
        } else
            if (id == R.id.iv_close) {
                sendFinishBroadcast()
            }
    }

    // 1: no network, 2: load error, otherwise: empty content
    fun showState(type: Int) {
        // Hides the loading overlay so it does not cover the state view.
        webViewWrapper?.hideLoadingDelayed(mIsDarkMode, false)
        if (type == 1) {
            this.stateLayout?.loadNoConnection(getString(R.string.no_network));
        } else if (type == 2) {
            this.stateLayout?.loadNoContentWithDesc(
                getString(R.string.server_error_please_to_try_new), resId = 0
            );
        } else {
            this.stateLayout?.loadNoContentWithDesc("", resId = 0)
        }
    }


    fun reportPageView() {
        val builder = StatEventBuilder.create()
        builder.setEventName("enter_allcomment")
        builder.setEventCode("10005")
        // The referer swaps values 1 and 2. For example, jumpType 2 reports "1", 1 reports "2",
        // any other value passes through unchanged, and null becomes the string "null".
        var referer = jumpType
        if (jumpType == 2) {
            referer = 1;
        } else if (jumpType == 1) {
            referer = 2;
        }
        builder.putString("referer", referer.toString())
        builder.putString("url", commentInfo?.url)
        builder.putString("groupid", commentInfo?.pictureInfo?.groupId)
        builder.putString("id", commentInfo?.pictureInfo?.imageId)
        builder.putString("imageCategory", PictorialDataUtils.getCategoryText(commentInfo?.pictureInfo))
        builder.putString("label", PictorialDataUtils.getLabelText(commentInfo?.pictureInfo))
        builder.fire()
    }

    fun updateLocale(context: Context, isApp: Boolean) {
        // Starts from the system's first locale, not from the app's current configuration.
        var locale = Resources.getSystem().configuration.locales.get(0)
        val language = locale.language
        PictorialLog.logInfo(TAG, "language:$language")

        if (isApp) {
            // When isApp is true, a "zh" locale is kept with its region, "ug" and "bo" become
            // Locale.CHINESE, and every other language becomes Locale.ENGLISH. When isApp is
            // false, the system locale is applied unchanged.
            locale = if ("zh" == language) {
                // 保持中文系统语言不变
                locale
            } else if ("ug" == language || "bo" == language) {
                Locale.CHINESE
            } else {
                Locale.ENGLISH
            }
        }

        val resources = context.resources
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics

        configuration.setLocale(locale)
        val localeList = LocaleList(locale)
        // Sets the default LocaleList for the whole process, not just for this context.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)

        // Applies the locale to this context's resources, which later getString calls such as
        // setTitleName then use.
        resources.updateConfiguration(configuration, displayMetrics)
    }
}
