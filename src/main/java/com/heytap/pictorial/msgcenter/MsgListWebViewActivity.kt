/*
 * Shows a message-center list page in a WebView and picks its title, stats event, read marker and
 * receiver from the intent extras "url", "jump_type" and "from_app". onCreate sets the locale
 * before the base class runs, then builds views, sets the title and loads the page. The page
 * listener callbacks record failures in loadFailed. onLoadFinish then shows an error state, or
 * stores a per-user "last viewed" timestamp and asks the about-me controller to refresh. For jump
 * type 2 a local broadcast receiver passes follow changes to the comment JS helper, and onDestroy
 * unregisters it and tears down the WebView.
 */
package com.heytap.pictorial.msgcenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.http.SslError
import android.os.Build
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
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.comment.CommentJsInterface
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.LargeStateLayout
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebViewWrapper
import com.heytap.pictorial.feature.slide.utils.PictorialUtils
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.cyvirix._api.IAboutMeMessageControllerService
import com.heytap.pictorial.cyvirix._api.ICyviRixInfoRepoService
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.ui.js.BaseJavaScriptInterface
import com.heytap.pictorial.utils.DarkModeScriptLoader
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.utils.SystemSettingsUtils
import com.heytap.pictorial.utils.NetWorkController
import app.bridge2.AppInfoHolder
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.util.HashMap

/**
 * Routed activity that acts as its own page, scroll and click listener, so the WebView and buttons
 * call back into this class.
 */
@Route(path = "/msg/list_activity")
class MsgListWebViewActivity : BaseActivity(), PictorialWebView.PageListener, View.OnClickListener, PictorialWebView.ScrollListener {
    /**
     * Set from the "from_app" extra in onCreate and read again in initTitle; it drives the locale,
     * the hidden close button and the home-key handling.
     */
    var fromApp: Boolean = false

    var webView: PictorialWebView? = null

    /**
     * Comment JS bridge created in createWebView; MsgListReceiver forwards follow-status changes
     * to it.
     */
    private var commentHelper: CommentJsInterface? = null

    /**
     * Non-null only when jump type 2 registered it, which is how onDestroy knows whether to
     * unregister.
     */
    var receiver: BroadcastReceiver? = null

    var backButton: ImageView? = null

    var closeButton: ImageView? = null

    var divider: View? = null

    var webViewWrapper: PictorialWebViewWrapper? = null

    var stateLayout: LargeStateLayout? = null

    /**
     * Page to load, from the "url" extra; it is also passed to the JS interface and checked
     * against the night-mode whitelist.
     */
    var url: String? = ""

    /**
     * Set on any load error and cleared when a load starts; onLoadFinish reads it to choose
     * between the error state and the success handling.
     */
    var loadFailed: Boolean? = false

    /**
     * Stays 0 until initTitle reads "jump_type", so code that depends on it must run after
     * initTitle.
     */
    private var jumpType: Int? = 0

    companion object {
        var TAG = MsgListWebViewActivity::class.java.simpleName

        /**
         * Paints the system navigation bar background view with the theme color; it does nothing
         * if the decor view has no such child.
         */
        fun setNavBarColor(activity: MsgListWebViewActivity) {
            val layoutBg = activity.window.decorView?.findViewById<View>(android.R.id.navigationBarBackground)
            layoutBg?.setBackgroundColor(activity.getColor(com.heytap.pictorial.common_ui.R.color.app_main_theme_color_os_15))
        }

        /**
         * Applies the same color as setNavBarColor; onCreate posts this one after setup.
         */
        fun setNavBarColor2(activity: MsgListWebViewActivity) {
            val layoutBg = activity.window.decorView?.findViewById<View>(android.R.id.navigationBarBackground)
            layoutBg?.setBackgroundColor(activity.getColor(com.heytap.pictorial.common_ui.R.color.app_main_theme_color_os_15))
        }

        /**
         * Retry entry used by the state layout's retry callback; it reruns the full loadPage check
         * for the URL and network.
         */
        fun retryLoad(activity: MsgListWebViewActivity) {
            activity.loadPage()
        }
    }

    /**
     * The locale must be applied before super.onCreate and setContentView so the inflated layout
     * and strings use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        fromApp = intent.getBooleanExtra("from_app", false)
        url = intent.getStringExtra("url")
        applyLocale(this, fromApp)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_all_msg_webview)
        initView()
        initTitleBar()
        initTitle()
        // initTitle has already set jumpType here, so the receiver check below sees the real
        // value.
        loadPage()

        // Only the following list (type 2) listens for follow broadcasts.
        if (jumpType != null && jumpType!! == 2) {
            receiver = MsgListReceiver()
            val filter = IntentFilter()
            filter.addAction(PictorialConstants.ACTION_APP_FOLLOW)
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver!!, filter)
        }

        if(fromApp) {
            LayoutUtils.disableHomeAndMenuKeyForH5(window)
        }
        // isForceDark is overridden to return false, so dark mode always uses dark_theme_yellow
        // here.
        val resId = if (isForceDark()) R.style.dark_theme_force else R.style.dark_theme_yellow
        setTheme(if (mIsDarkMode) resId else R.style.normal_theme_yellow)
        // Posted to the decor view so the navigation bar view lookup runs after the current setup
        // work.
        window.decorView?.post {
            setNavBarColor2(this)
        }
    }

    /*
     * Applies the given locale to the resources; in app mode only zh, bo and ug stay Chinese, others fall back to English.
     */
    fun applyLocale(context: Context, isApp: Boolean) {
        // Reads the system locale, not the app's current one, so earlier calls to
        // updateConfiguration do not feed back into this choice.
        var local = Resources.getSystem().configuration.locales.get(0)
        val language = local.language

        PictorialLog.logInfo(TAG, "language:$language local:$local")
        // Example: in app mode a system locale of ug becomes Locale.CHINESE, zh_TW is kept
        // unchanged, and fr becomes Locale.ENGLISH. Outside app mode the system locale is used as
        // is.
        if (isApp) {
            local = when (language) {
                "bo" -> java.util.Locale.CHINESE
                "ug" -> java.util.Locale.CHINESE
                "zh" -> local
                else -> java.util.Locale.ENGLISH
            }
        }

        val res = context.resources
        val configuration = res.configuration
        val dm = res.displayMetrics
        configuration.setLocale(local)
        val localeList = LocaleList(local)
        // This also changes the process-wide default locale list, not just this activity's
        // resources.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)

        res.updateConfiguration(configuration, dm)
    }

    /**
     * Must run before initTitleBar, which adds mStatusHeight to the title bar margin.
     */
    private fun initView() {
        mStatusHeight = ScreenUtils.getStatusBarHeight(this)
        stateLayout = findViewById(R.id.state_layout)
        setStateLayoutMargin(false)
        backButton = findViewById(R.id.iv_back)
        closeButton = findViewById(R.id.iv_close)
        divider = findViewById(R.id.iv_divider)
        webViewWrapper = findViewById(R.id.web_view_wrapper)
        // Depends on webViewWrapper being found first, since the WebView is looked up inside it.
        webView = createWebView()
        // Flips the back arrow so it points the right way in right-to-left layouts.
        if (LayoutUtils.isRtl()) {
            backButton?.rotation = 180f
        }
        webView?.setOnLoadListener(this)
        backButton?.setOnClickListener(this)
        closeButton?.setOnClickListener(this)
        stateLayout?.setRetryCallback { retryLoad(this) }
    }

    private fun createWebView(): PictorialWebView {
        return (webViewWrapper?.findViewById<View>(R.id.webview) as PictorialWebView).apply {
            isHapticFeedbackEnabled = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                setForceDarkAllowed(false)
            }
            // No cache, so every load and retry fetches the page from the network.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            isFocusable = true
            setOnScrollListener(this@MsgListWebViewActivity)
            isFocusableInTouchMode = true
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                height = FrameLayout.LayoutParams.MATCH_PARENT
            }
            // The helper is built with an empty ImageData and is kept in a field so the follow
            // receiver can reach it later.
            commentHelper = CommentJsInterface(this@MsgListWebViewActivity, this, ImageData("", ""), 1)
            // The JS interface gets the URL and fromApp values that onCreate set before initView,
            // and it is also added to the WebView under its own jsName.
            this.jsApiBridge.registerInterfaces(BaseJavaScriptInterface(this@MsgListWebViewActivity, this, this@MsgListWebViewActivity.url, fromApp).also {
                addJavascriptInterface(it, it.jsName)
            })
            // Attached only after its interfaces are registered.
            this.jsApiBridge.attach()
            setReferer("referer_message_list_type")
        }
    }

    private fun initTitleBar() {
        (findViewById<View>(R.id.titlebar) as RelativeLayout).apply titlebar@{
            visibility = View.VISIBLE
            (layoutParams as LinearLayout.LayoutParams).apply params@{
                // Pushes the title bar below the status bar: the dimension plus the status bar
                // height measured in initView.
                topMargin = resources.getDimensionPixelOffset(R.dimen.pictorial_details_view_action_bar_margin_top) + mStatusHeight
                this@titlebar.layoutParams = this@params
            }
        }
        LayoutUtils.setBackIcon(this)
        LayoutUtils.setCloseIcon(this)
    }

    private fun initTitle() {
        var title: String = ""
        jumpType = intent.getIntExtra("jump_type", 0)
        // Reads fromApp again from the same extra, so it matches the value set in onCreate.
        fromApp = intent.getBooleanExtra("from_app", false)
        PictorialLog.logInfo(TAG, "mFromApp = $fromApp,mJumpType = $jumpType, url = $url")
        if (fromApp) {
            LayoutUtils.disableHomeAndMenuKey(window)
            divider?.visibility = View.GONE
            closeButton?.visibility = View.GONE
        }

        val from = if (fromApp) "app" else "sp"
        // Mapping: 1 gives likes and updateCurMsg(0), 2 gives following and updateCurMsg(1), 3
        // gives system notices and updateCurMsg(3), and 4 gives liking friends with no
        // updateCurMsg. Any other value leaves the title empty and reports nothing.
        when {
            jumpType == null -> title = ""
            jumpType!! == 1 -> {
                title = resources.getString(R.string.message_likes)
                reportLikeStats(from)
                cyviRixInfoRepoService.updateCurMsg(0)
            }
            jumpType!! == 2 -> {
                title = resources.getString(R.string.message_following)
                reportFollowStats(from)
                cyviRixInfoRepoService.updateCurMsg(1)
            }
            jumpType!! == 3 -> {
                title = resources.getString(R.string.message_system_notify)
                reportNoticeStats(from)
                cyviRixInfoRepoService.updateCurMsg(3)
            }
            jumpType!! == 4 -> {
                title = resources.getString(R.string.message_liks_friends)
                reportLikeUserStats(from)
            }
        }
        findViewById<TextView>(R.id.title).text = title
    }

    /**
     * All four report methods fire event code "10005" with app_source "app" or "sp" and differ
     * only in the event name.
     */
    fun reportLikeStats(from: String) {
        StatEventBuilder.create().apply {
            setEventName("enter_news_like")
            setEventCode("10005")
            putString("app_source", from)
            fire()
        }
    }

    fun reportFollowStats(from: String) {
        StatEventBuilder.create().apply {
            setEventName("enter_news_follow")
            setEventCode("10005")
            putString("app_source", from)
            fire()
        }
    }

    fun reportNoticeStats(from: String) {
        StatEventBuilder.create().apply {
            setEventName("enter_news_notice")
            setEventCode("10005")
            putString("app_source", from)
            fire()
        }
    }

    fun reportLikeUserStats(from: String) {
        StatEventBuilder.create().apply {
            setEventName("enter_likeuser")
            setEventCode("10005")
            putString("app_source", from)
            fire()
        }
    }

    /**
     * Resets to the content view with a spinner first, so a retry from the error state hides the
     * old error.
     */
    private fun loadPage() {
        setStateLayoutMargin(false)
        stateLayout?.showContent()
        webViewWrapper?.showLoading()
        // An empty URL also ends up in the no-network state, because both conditions share the
        // else branch.
        if (!TextUtils.isEmpty(url) && NetWorkController.getInstanceUsing().isNetworkConnected) {
            url?.run {
                webView?.loadUrl(this)
            }
        } else {
            showStateLayout(1)
            PictorialLog.logVerbose(TAG, "not networkConnected")
        }
    }

    // type 1: no network, 2: load failure, anything else: empty state
    private fun showStateLayout(type: Int) {
        // The state view gets a 0.5dp top margin only while an error or empty state is showing;
        // loadPage sets it back to 0.
        setStateLayoutMargin(true)
        webViewWrapper?.hideLoadingDelayed(mIsDarkMode, false)
        window.decorView?.post {
            setNavBarColor(this)
        }
        when (type) {
            1 -> stateLayout?.loadNoConnection(getString(R.string.no_network))
            2 -> stateLayout?.loadNoContentWithDesc(getString(R.string.server_error_please_to_try_new), resId = 0)
            else -> stateLayout?.loadNoContent()
        }
    }

    /**
     * The layout params are assigned back so the new margin is applied; the dp value is converted
     * using the application context.
     */
    private fun setStateLayoutMargin(isNeedBottomMargin: Boolean) {
        stateLayout?.run {
            (layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        topMargin = if (isNeedBottomMargin) DensityUtils2.dip2px(BaseApplication.getInstance().applicationContext, 0.5f) else 0
                        this@run.layoutParams = this
                    }
        }
    }

    /**
     * Returning false lets the WebView load every navigation itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = false

    /**
     * The night-mode script is injected on every commit, but applyNightMode runs only in dark mode
     * for activity URLs that are not whitelisted. The check uses this.url, not the committed url
     * parameter.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        val jsCode = DarkModeScriptLoader.getNightJs()
        webView?.loadUrl(jsCode)
        if (mIsDarkMode) {
            if (!PictorialUtils.isNightModeWhitelisted(this.url)) {
                webView!!.loadUrl("javascript:applyNightMode();")
            }
        }
        PictorialLog.logDebug(TAG, "onPageCommitVisible-----, url = $url")
    }

    /**
     * Clears any earlier failure so a successful retry is not shown as an error.
     */
    override fun onLoadStarted(view: WebView?) {
        loadFailed = false
    }

    /**
     * Only records the failure; onLoadFinish shows the error state.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        PictorialLog.logDebug(TAG, "onReceivedError-----, url =$errorCode")
        loadFailed = true
    }

    /**
     * SSL errors show the error state at once instead of waiting for onLoadFinish.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        loadFailed = true
        showStateLayout(2)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
    }

    /**
     * On success it reads the user's JSON map of timestamps from the system setting keyed by uid.
     * It sets the key for this jump type to the current epoch seconds and writes the map back.
     * Example: 1234567890123 ms becomes 1234567890 under "up" for type 1.
     */
    override fun onLoadFinish(view: WebView?, url: String?) {
        PictorialLog.logInfo(TAG, "[onLoadFinish] url=$url")
        webViewWrapper?.run {
            hideLoadingDelayed(mIsDarkMode, mIsDarkMode)
        }
        if (loadFailed == true) {
            showStateLayout(2)
        } else {
            val userInfo = loginService.getUserInfo()
            val uid = userInfo!!.uid
            val localInfoStr = SystemSettingsUtils.getSystemSetting(uid, "")
            var localInfo = HashMap<String, Int>()

            // An empty stored value leaves the map empty, so only the current key is written.
            if (localInfoStr!!.isNotEmpty()) {
                localInfo = JsonUtils.stringToMap(localInfoStr)
            }

            when {
                // Type 4 and unknown types store no timestamp but still reach the refresh flag
                // below.
                jumpType == null -> {
                }
                jumpType!! == 1 -> {
                    localInfo["up"] = (System.currentTimeMillis() / 1000).toInt()
                    val newInfoStr = JsonUtils.mapToString(localInfo)
                    SystemSettingsUtils.putSystemSetting(uid, newInfoStr)
                }
                jumpType!! == 2 -> {
                    localInfo["follow"] = (System.currentTimeMillis() / 1000).toInt()
                    val newInfoStr = JsonUtils.mapToString(localInfo)
                    SystemSettingsUtils.putSystemSetting(uid, newInfoStr)
                }
                jumpType!! == 3 -> {
                    localInfo["system"] = (System.currentTimeMillis() / 1000).toInt()
                    val newInfoStr = JsonUtils.mapToString(localInfo)
                    SystemSettingsUtils.putSystemSetting(uid, newInfoStr)
                }
            }
            // Runs after every load that had no recorded error, whatever the jump type.
            aboutMeMessageControllerService.setRefreshData(true)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
    }

    override fun setSuppportPullRightOrBottom() {
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
    }

    override fun onHideCustomView() {
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
    }

    override fun stopNestedScroll() {
    }

    override fun onScrolled(dx: Int, dy: Int) {
    }

    /**
     * Back finishes only this screen; close calls the base activity's sendFinishBroadcast.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> finish()
            R.id.iv_close -> sendFinishBroadcast()
            else -> {
            }
        }
    }

    /**
     * Outside HeyTap, a missing user or an empty feed session triggers a forced server login on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        if (!AppInfoHolder.isHeyTap) {
            val userInfo = loginService.getUserInfo()
            val token = userInfo?.feedSession?:""
            if (TextUtils.isEmpty(token)) {
                PictorialLog.logInfo(TAG, "[init] force login")
                loginService.loginServer(true)
            }
        }
    }

    /**
     * The receiver exists only for jump type 2, hence the null check.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver!!)
        }
        if (webView != null) {
            (webView!!.parent as ViewGroup).removeView(webView)
            webView!!.prepareDestroy()
            webView!!.removeJavascriptInterface("AndroidInterface")
            webView!!.removeJavascriptInterface("CommentInterface")
            webView!!.setOnLoadListener(null)
            webView!!.removeAllViews()
            webView!!.destroy()
            // The JS bridge is released after destroy, and the field is nulled so later code sees
            // no WebView.
            webView!!.jsApiBridge.release()
            webView = null
        }
    }

    public override fun getTag(): String = TAG

    override fun isNeedLoginServer(): Boolean = AppInfoHolder.isHeyTap

    /**
     * Returns true whenever the activity was not opened from the app; otherwise the base class
     * decides.
     */
    override fun isPressHomeFinishSelf(): Boolean {
        return !fromApp || super.isPressHomeFinishSelf()
    }

    override fun isHandleHomeAndMenuKeyState(): Boolean {
        return false
    }

    /**
     * Uses the same rule as isPressHomeFinishSelf: not from the app means true, otherwise the base
     * class decides.
     */
    override fun isNeedAddWindowFlag(): Boolean {
        return !isFromApp() || super.isNeedAddWindowFlag()
    }

    override fun isForceDark(): Boolean = false

    override fun isNeedHideStatusBar(): Boolean = false

    override fun isNeedFinishWhenScreenOff(): Boolean = true

    override fun blockUserPresent(): Boolean = true

    /**
     * Passes the "app_follow_info" string from an ACTION_APP_FOLLOW broadcast to the comment
     * helper; broadcasts without extras and other actions are ignored.
     */
    inner class MsgListReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                PictorialConstants.ACTION_APP_FOLLOW -> {
                    val extras = intent.extras
                    if (extras != null) {
                        val appInfo = extras.getString("app_follow_info")
                        commentHelper?.notifyFocusStatusChange(appInfo)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Resolved on first use, which is initTitle for jump types 1 to 3.
     */
    val cyviRixInfoRepoService: ICyviRixInfoRepoService by lazy(CyviRixInfoRepoServiceFactory)

    /**
     * Resolved on the first successful onLoadFinish.
     */
    private val aboutMeMessageControllerService: IAboutMeMessageControllerService by lazy(AboutMeMessageControllerFactory)

    fun getJumpType() = this@MsgListWebViewActivity.jumpType

    fun isFromApp(): Boolean = this@MsgListWebViewActivity.fromApp

    /**
     * Replaces the helper that MsgListReceiver notifies.
     */
    fun setCommentHelper(commentHelper: CommentJsInterface?) {
        this@MsgListWebViewActivity.commentHelper = commentHelper
    }

    fun getCommentHelper() = this@MsgListWebViewActivity.commentHelper

    /**
     * Resolved on first use in onResume or onLoadFinish.
     */
    private val loginService by lazy(LoginServiceFactory)
}
