/*
 * Shows one message-center list as a web page inside a PictorialWebView, with the list picked by
 * the "jump_type" intent extra. onCreate applies a locale, lays out the title bar and web view,
 * reads the intent extras, then either loads the url or shows an error panel. Page callbacks use
 * the loadError flag to choose between the web view and that panel. After a good load for jump
 * type 1 or 2, it stores the view time in seconds under the user's uid in shared preferences. For
 * jump type 2 it also forwards local follow broadcasts to the page, and onDestroy unregisters the
 * receiver and dismantles the web view.
 */
package com.heytap.pictorial.comment.msgcenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.PictorialApplication
import com.heytap.pictorial.R
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.comment.CommentJsInterface
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.ui.js.BaseJavaScriptInterface
import com.heytap.pictorial.utils.DarkModeScriptLoader
import com.heytap.pictorial.ui.slide.KeyguardHelper
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.utils.DeviceUtils2
import com.heytap.pictorial.utils.GsonUtils
import com.heytap.pictorial.utils.NetworkUtils
import kotlinx.android.synthetic.main.activity_all_msg_webview.*
import java.util.HashMap
import java.util.Locale

/**
 * Reached through the router path below; as PageListener and ScrollListener it receives its own
 * web view's load and scroll callbacks.
 */
@Route(path = "/msg/list_activity")
class MsgListWebViewActivity : BaseActivity(), View.OnClickListener,
    PictorialWebView.PageListener, PictorialWebView.ScrollListener {
    companion object {
        private var TAG = "MsgListWebViewActivity"
    }

    private var webView: PictorialWebView? = null
    private var jsInterface: CommentJsInterface? = null
    private var receiver: BroadcastReceiver? = null
    /**
     * Read from the "from_app" extra in onCreate and again in fixDensityDpi. When true, the close
     * button and divider are hidden and isPressHomeFinishSelf returns false.
     */
    var fromApp = false
        private set
    /**
     * Stays empty until fixDensityDpi reads the "url" extra, and becomes null if that extra is
     * missing; startLoginCheck treats both as a reason to show the error panel.
     */
    private var url: String? = ""
    /**
     * Cleared at each load start and set by onReceivedError; onLoadFinish reads it to pick the
     * error panel over the page.
     */
    private var loadError = false
    /**
     * Values 1 to 4 choose the title and tracking event. 1 and 2 also choose which timestamp
     * onLoadFinish writes, and 2 alone registers the follow receiver.
     */
    var jumpType: Int? = 0
        private set
    /**
     * Resolved on first use, which is in onResume or onLoadFinish, through the router once
     * ReadyGate hands out its instance.
     */
    private val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }
    override fun setSuppportPullRightOrBottom() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before applyLocale because it decides whether the language is narrowed. The locale
        // is applied before super.onCreate so the layout inflated below uses it.
        fromApp = this.intent.getBooleanExtra("from_app", false)
        applyLocale(this, fromApp)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_msg_webview)
        initViews2()
        syncLoginState()
        // Must run before startLoginCheck and before the jumpType test below, since it fills url
        // and jumpType from the intent.
        fixDensityDpi()
        startLoginCheck()
        if (jumpType == 2) {
            receiver = MsgListReceiver()
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.heytap.pictorial.app.persional.follow")
            val b = LocalBroadcastManager.getInstance(this)
            b.registerReceiver(receiver!!, intentFilter)
        }
    }

    private fun initViews2() {
        // Stored for syncLoginState, which runs next and sizes the title bar from it.
        mStatusHeight = ScreenUtils.getStatusBarHeight(this)
        webView = createWebView()
        if (DeviceUtils2.isRtl()) {
            iv_back.rotation = 180f
        }
        webView!!.setOnLoadListener(this)
        iv_back.setOnClickListener(this)
        iv_close.setOnClickListener(this)
        fl_exception.visibility = View.GONE
        fb_retry.setOnClickListener(this)
    }

    /**
     * Configures the web view already inflated inside the wrapper rather than creating a new one.
     * It returns a non-null view despite the nullable type.
     */
    private fun createWebView(): PictorialWebView? {
        val webView: PictorialWebView =
            web_view_wrapper.findViewById<View>(R.id.webview) as PictorialWebView
        webView.isHapticFeedbackEnabled = false
        if (Build.VERSION.SDK_INT >= 29) {
            webView.isForceDarkAllowed = false
        }
        val settings = webView.settings
        // no cache
        settings.cacheMode = 2
        webView.isFocusable = true

        webView.setOnScrollListener(this)
        webView.isFocusableInTouchMode = true
        val lp: FrameLayout.LayoutParams =
            webView.layoutParams as FrameLayout.LayoutParams
        lp.height = FrameLayout.LayoutParams.MATCH_PARENT
        webView.layoutParams = lp

        // With a visible navigation bar, bottom padding equals its height plus a dimension so page
        // content is not covered; otherwise padding is cleared.
        if (!NavigationBarHelper.isNavigationBarHidden(this)) {
            webView.setPadding(
                0,
                0, 0,
                ScreenUtils.getNavigationBarHeight(this)
                    + resources.getDimensionPixelOffset(R.dimen.media_home_grid_middle_padding_top)
            )
        } else {
            webView.setPadding(0, 0, 0, 0)
        }
        // Kept in jsInterface so MsgListReceiver can later pass follow changes to the page.
        setJsInterface(CommentJsInterface(this, webView, ImageData("", ""), 1, null, false, ""))
        val jiv = BaseJavaScriptInterface(this, webView, url, fromApp)
        webView.addJavascriptInterface(jiv, jiv.jsName)
        webView.setReferer("referer_message_list_type")
        return webView
    }

    /**
     * Example with limitLanguage true: a system language of "ug" or "bo" becomes Locale.CHINESE,
     * "zh" keeps the full system locale including region, and "fr" becomes Locale.ENGLISH. With
     * limitLanguage false, the system locale is applied unchanged. On N and above, the process
     * default LocaleList is replaced too; below KITKAT nothing is updated.
     */
    fun applyLocale(context: Context, limitLanguage: Boolean) {
        var locale: Locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Resources.getSystem().configuration.locales.get(0) else Locale.getDefault()
        val language = locale.language
        Logger2.info(TAG, "language:$language")
        if (limitLanguage) {
            locale = when (language) {
                "ug", "bo" -> {
                    Locale.CHINESE
                }
                "zh" -> {
                    locale
                }
                else -> {
                    Locale.ENGLISH
                }
            }
        }
        val resources = context.resources
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            resources.updateConfiguration(configuration, displayMetrics)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, displayMetrics)
        }
    }

    override fun isForceDark(): Boolean = false

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {}
    override fun onHideCustomView() {}
    override fun onProgressChanged(view: WebView?, progress: Int) {}
    /**
     * Each new load starts clean, so an error from an earlier attempt, such as before a retry,
     * does not carry over.
     */
    override fun onLoadStarted(view: WebView?) {
        loadError = false
    }

    override fun onReceivedError(view: WebView?, i: Int, s: String?, s1: String?) {
        Logger2.debug(TAG, "onReceivedError-----, url =$i")
        loadError = true
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {}
    fun setJsInterface(cji: CommentJsInterface?) {
        jsInterface = cji
    }

    fun getJsInterface(): CommentJsInterface? {
        return jsInterface
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }

    /**
     * The loading indicator is hidden in both cases; the web view is made visible only when no
     * error was received during this load.
     */
    override fun onLoadFinish(view: WebView?, url: String?) {
        web_view_wrapper.hideLoading()
        if (loadError) {
            showException(2)
        } else {
            // 记录查看时间
            val tempPrefereces: SharedPreferences =
                PictorialApplication.getInstance().applicationContext
                    .getSharedPreferences("pref_msg_center_config", Context.MODE_PRIVATE)
            val editor = tempPrefereces.edit()
            val account = loginService.getUserInfo()
            // The uid is the preference key, so each account keeps its own timestamp map. The
            // non-null assertion needs a logged-in user at this point.
            val spKey = account!!.uid
            val spStr = tempPrefereces.getString(spKey, "")
            var map: HashMap<String, Int> = HashMap()
            // An empty stored string leaves the fresh empty map, so first-time users start with no
            // timestamps.
            if (spStr!!.isNotEmpty()) {
                map = GsonUtils.stringToMap(spStr)
            }
            if (jumpType == 1) {
                // The other list's timestamp is read back and rewritten so that only this list's
                // time changes; it defaults to 0 if it was never saved.
                var lastFollowTime = 0
                if (map.containsKey("last_follow_time")) {
                    lastFollowTime = map["last_follow_time"]!!
                }
                // Seconds, not milliseconds: 1234567 ms is stored as 1234. Dividing before toInt
                // keeps the value in Int range.
                map["last_up_time"] = (System.currentTimeMillis() / 1000).toInt()
                map["last_follow_time"] = lastFollowTime
                editor.putString(spKey, GsonUtils.mapToString(map))
            } else if (jumpType == 2) {
                var lastUpTime = 0
                if (map.containsKey("last_up_time")) {
                    lastUpTime = map["last_up_time"]!!
                }
                map["last_follow_time"] = (System.currentTimeMillis() / 1000).toInt()
                map["last_up_time"] = lastUpTime
                editor.putString(spKey, GsonUtils.mapToString(map))
            }
            // For jump types 3 and 4 nothing was put, so applying writes no change.
            editor.apply()
            web_view_wrapper.visibility = View.VISIBLE
            fl_exception.visibility = View.GONE
        }
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        // The night-mode script is injected on every commit, but applyNightMode is called only in
        // dark mode. The skip check uses the activity's url field, not the url parameter.
        val source = DarkModeScriptLoader.getNightJs()
        webView?.loadUrl(source)
        if (mIsDarkMode && !KeyguardHelper.shouldSkipNightMode(this.url)) {
            webView!!.loadUrl("javascript:applyNightMode();")
        }
        Logger2.debug(TAG, "onPageCommitVisible-----, url = $url")
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {}
    override fun getTag(): String = TAG

    override fun onScrolled(l: Int, t: Int) {}
    override fun stopNestedScroll() {}
    /**
     * Back finishes only this screen; close calls sendFinishBroadcast; retry runs the full load
     * path again, including the network check.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> finish()
            R.id.iv_close -> sendFinishBroadcast()
            R.id.fb_retry -> startLoginCheck()
        }
    }

    private fun startLoginCheck() {
        // The loading indicator is shown first; showException hides it again if loading cannot
        // start.
        web_view_wrapper.showLoading()
        val b =
            !TextUtils.isEmpty(url) && NetworkUtils.isNetworkAvailable(this)
        // An empty url and a missing network both lead to the flag 1 panel, which has the extra
        // description line.
        if (b) {
            webView!!.loadUrl(url!!)
        } else {
            showException(1)
            Logger2.error(TAG, "not networkConnected")
        }
    }

    override fun isPressHomeFinishSelf(): Boolean {
        return !fromApp
    }

    /**
     * Title bar height is the status bar height plus the action bar dimension, and the top padding
     * adds the status bar height to the margin dimension so the bar's content sits below the
     * status bar.
     */
    private fun syncLoginState() {
        val titleRl = findViewById(R.id.titlebar) as RelativeLayout
        titleRl.visibility = View.VISIBLE
        val titleLp = titleRl.layoutParams
        titleLp.height = mStatusHeight + resources
            .getDimensionPixelOffset(R.dimen.pictorial_details_view_action_bar_height)
        titleRl.setPadding(
            titleRl.paddingLeft,
            (mStatusHeight
                    + resources.getDimensionPixelOffset(R.dimen.action_margin_top)),
            titleRl.paddingRight,
            titleRl.paddingBottom
        )
        titleRl.layoutParams = titleLp
    }

    /**
     * Flag 0 and 1 use the no-connection image, 2 the service-error image, and only flag 1 shows
     * the description text. The chosen background must be an AnimatedVectorDrawable for the cast
     * and start below.
     */
    private fun showException(flag: Int) {
        web_view_wrapper.hideLoading()
        web_view_wrapper.visibility = View.GONE
        tv_exception_des.visibility = View.GONE
        fl_exception.visibility = View.VISIBLE
        var resId = -1
        when (flag) {
            0 -> {
                tv_exception.text = resources.getString(R.string.network_poor)
                resId = R.drawable.no_connection
            }
            1 -> {
                tv_exception.text = resources.getString(R.string.no_network)
                resId = R.drawable.no_connection
                tv_exception_des.visibility = View.VISIBLE
            }
            2 -> {
                tv_exception.text = resources.getString(R.string.service_exception)
                resId = R.drawable.no_loading
            }
            else -> {
            }
        }
        iv_exception.setBackgroundResource(resId)
        val afterDrawable: AnimatedVectorDrawable =
            iv_exception.background as AnimatedVectorDrawable
        afterDrawable.start()
        // Stops any load still running so later page callbacks do not bring the web view back over
        // the panel.
        webView!!.stopLoading()
    }

    private fun fixDensityDpi() {
        // Sets the fields that onCreate reads after this call: jumpType for the receiver check and
        // url for startLoginCheck.
        jumpType = intent.getIntExtra("jump_type", 0)
        url = intent.getStringExtra("url")
        fromApp = this.intent.getBooleanExtra("from_app", false)
        Logger2.info(
            TAG,
            "mFromApp = $fromApp,mJumpType = $jumpType, url = $url"
        )
        if (fromApp) {
            val window = this.window
            // Only for app entry, which also hides the close button and divider, leaving back as
            // the only way out.
            LayoutUtils.disableHomeAndMenuKeyForH5(window)
            iv_divider.visibility = View.GONE
            iv_close.visibility = View.GONE
        }
        // Sent as app_source with each entry event to tell app entry apart from entry without the
        // from_app flag.
        val appSource = if (fromApp) "app" else "sp"
        var title = ""
        // Unknown jump types leave the title empty and send no tracking event.
        when (jumpType) {
            1 -> {
                title = resources.getString(R.string.message_likes)
                // 打点
                trackLikeEntry(appSource)
            }
            2 -> {
                title = resources.getString(R.string.message_follow)
                // 打点
                trackFollowEntry(appSource)
            }
            3 -> {
                title = resources.getString(R.string.message_system_notify)
                // 打点
                trackNoticeEntry(appSource)
            }
            4 -> {
                title = resources.getString(R.string.message_liks_friends)
                // 打点
                trackLikeUserEntry(appSource)
            }
            else -> {
            }
        }
        findViewById<TextView>(R.id.title).text = title
    }

    override fun onResume() {
        super.onResume()
        // An account with no feedSession, or no account at all, triggers a forced login on every
        // resume until a session exists.
        var tiaoId = loginService.getUserInfo()?.feedSession ?: ""
        if (TextUtils.isEmpty(tiaoId)) {
            Logger2.info(TAG, "[init] force login")
            loginService.loginServer(true)
        }
    }

    /**
     * 打点：进入点赞页面
     */
    private fun trackLikeEntry(enterSource: String) {
        // All four entry trackers share event code 10005 and app_source; only the event name
        // differs.
        val tracker = StatEventBuilder.create()
        tracker.setEventName("enter_news_like")
        tracker.setEventCode("10005")
        tracker.putString("app_source", enterSource)
        tracker.fire()
    }

    /**
     * 打点：进入系统通知消息页面
     */
    private fun trackNoticeEntry(enterSource: String) {
        val tracker = StatEventBuilder.create()
        tracker.setEventName("enter_news_notice")
        tracker.setEventCode("10005")
        tracker.putString("app_source", enterSource)
        tracker.fire()
    }

    /**
     * 打点：进入关注页面
     */
    private fun trackFollowEntry(enterSource: String) {
        val tracker = StatEventBuilder.create()
        tracker.setEventName("enter_news_follow")
        tracker.setEventCode("10005")
        tracker.putString("app_source", enterSource)
        tracker.fire()
    }

    /**
     * 打点：进入点赞用户页面
     */
    private fun trackLikeUserEntry(enterSource: String) {
        val tracker = StatEventBuilder.create()
        tracker.setEventName("enter_likeuser")
        tracker.setEventCode("10005")
        tracker.putString("app_source", enterSource)
        tracker.fire()
    }

    /**
     * Registered only for jump type 2. It passes the "app_follow_info" string to the page through
     * focusStatusChange, and ignores broadcasts without extras and any that arrive before
     * jsInterface is set.
     */
    inner class MsgListReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.heytap.pictorial.app.persional.follow" == intent.action) {
                val bundle = intent.extras
                if (bundle != null) {
                    val data = bundle.getString("app_follow_info")
                    if (jsInterface != null) {
                        jsInterface?.focusStatusChange(data)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered only if onCreate registered it, which means jump type 2.
        super.onDestroy()
        if (receiver != null) {
            val b = LocalBroadcastManager.getInstance(this)
            b.unregisterReceiver(receiver!!)
        }
        if (webView != null) {
            // The web view is detached from its parent before release and destroy, and its JS
            // interfaces and load listener are removed. Nulling the field keeps later callbacks
            // from reaching a destroyed view.
            val parent = webView?.parent as ViewGroup
            parent?.removeView(webView)
            webView?.release()
            webView?.removeJavascriptInterface("AndroidInterface")
            webView?.removeJavascriptInterface("CommentInterface")
            webView?.setOnLoadListener(null)
            webView?.removeAllViews()
            webView?.destroy()
            webView = null
        }
    }
}
