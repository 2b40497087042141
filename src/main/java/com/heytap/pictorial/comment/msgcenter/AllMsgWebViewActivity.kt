/*
 * Shows the web page named by the jump_url extra in a PictorialWebView with JavaScript bridges,
 * plus a title bar, a loading state and an error panel, and reports an entry statistic once the
 * page loads. onCreate sets the locale, inflates the layout, reads the extras, wires the web view
 * and starts the load. Load callbacks share the commitVisible flag: onReceivedError sets it, and
 * onLoadFinish checks it to pick the error panel or the page. Retry clears the flag and loads
 * again, and onDestroy detaches and destroys the web view.
 */
package com.heytap.pictorial.comment.msgcenter

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.R
import com.heytap.pictorial.basic.ThreadUtils
import com.heytap.pictorial.comment.CommentJsInterface
import com.heytap.pictorial.core.bean.CommentInfo
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.DarkModeScriptLoader
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.ui.js.BaseJavaScriptInterface
import com.heytap.pictorial.ui.slide.KeyguardHelper
import com.heytap.pictorial.common_ui.view.FollowButton
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebViewWrapper
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.utils.DeviceUtils2
import com.heytap.pictorial.utils.NetworkUtils
import java.util.Locale

class AllMsgWebViewActivity : BaseActivity(), View.OnClickListener, PictorialWebView.PageListener, PictorialWebView.ScrollListener {
    private var url: String? = ""
    private var fromApp: Boolean = false
    /**
     * Copied from the CommentInfo extra; reportEnterEvent turns it into the referer value.
     */
    private var jumpType: Int = 0
    /**
     * Set by onReceivedError and cleared before each load, so onLoadFinish shows the service error
     * only for the current attempt.
     */
    private var commitVisible : Boolean = false
    private var commentInfo: CommentInfo? = null

    private var webView: PictorialWebView? = null
    private var loadingLayout: LinearLayout? = null


    companion object {
        /**
         * JvmField lets Java callers read these intent keys as plain static fields.
         */
        @JvmField
        var jumpUrlKey: String = "jump_url"
        @JvmField
        var infoKey: String = "info"

        private var TAG: String = "AllMsgWebViewActivity"
    }

    /**
     * Type 0 is a poor network, 1 is no network and also shows the description line, and 2 is a
     * service error with the no_loading drawable. The page wrapper and its loading state are
     * hidden first so only the error panel shows.
     */
    private fun showException(type: Int) {
        findViewById<PictorialWebViewWrapper>(R.id.web_view_wrapper).hideLoading()
        findViewById<PictorialWebViewWrapper>(R.id.web_view_wrapper).visibility = View.GONE
        findViewById<TextView>(R.id.tv_exception_des).visibility = View.GONE
        findViewById<FrameLayout>(R.id.fl_exception).visibility = View.VISIBLE

        var img_src_id: Int = R.drawable.no_connection

        when (type) {
            0 -> findViewById<TextView>(R.id.tv_exception).text = resources.getString(R.string.network_poor)
            1 -> {
                findViewById<TextView>(R.id.tv_exception).text = resources.getString(R.string.no_network)
                findViewById<TextView>(R.id.tv_exception_des).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<TextView>(R.id.tv_exception).text = resources.getString(R.string.service_exception)
                img_src_id = R.drawable.no_loading
            }
            else -> img_src_id = -1
        }

        // The background must be an AnimatedVectorDrawable, because the next line casts it to one
        // to start the animation.
        findViewById<ImageView>(R.id.iv_exception).setBackgroundResource(img_src_id)
        (findViewById<ImageView>(R.id.iv_exception).background as AnimatedVectorDrawable).start()
    }

    override fun onClick(v: View?) {
        // The click listener is only set on non-null views, so the forced unwrap expects a real
        // view.
        when (v!!.id) {
            R.id.fb_retry -> syncLoginState()
            R.id.iv_back -> finish()
            // The close button's id comes from the uikit library's R class rather than the app's.
            com.heytap.nearx.uikit.R.id.iv_close -> sendFinishBroadcast()
        }
    }

    /**
     * Reads the extras and wires the views. The info extra must be present, since commentInfo is
     * unwrapped at once. The fields must be set before reportCloseEvent runs, because it reads
     * url, fromApp and commentInfo.
     */
    private fun clearFrescoCache() {
        url = intent.getStringExtra(jumpUrlKey)
        fromApp = intent.getBooleanExtra("from_app", false)
        commentInfo = intent.getParcelableExtra<CommentInfo>(infoKey)
        jumpType = commentInfo!!.mJumpType
        Logger2.debug(TAG, "mFromApp = " + fromApp + ",mJumpType = " + jumpType + ", url = " + url)
        mStatusHeight = ScreenUtils.getStatusBarHeight(this)

        webView = reportCloseEvent()
        // Turns the back arrow around so it points the right way in right-to-left layouts.
        if (DeviceUtils2.isRtl()) {
            findViewById<ImageView>(R.id.iv_back).rotation = 180f
        }

        webView!!.setOnLoadListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_exception).visibility = View.GONE
        findViewById<FollowButton>(R.id.fb_retry).setOnClickListener(this)
        loadingLayout = findViewById(R.id.loading_layout)
    }


    /**
     * Builds the web view: sets its cache mode, focus, scroll listener and full height, then
     * attaches the comment and native JavaScript bridges.
     */
    private fun reportCloseEvent(): PictorialWebView {
        var webView = findViewById<PictorialWebViewWrapper>(R.id.web_view_wrapper).findViewById<PictorialWebView>(R.id.webview)
        webView.settings.cacheMode = 2
        webView.isFocusable = true
        webView.onScrollListener = this
        webView.isFocusableInTouchMode = true
        (webView.layoutParams as FrameLayout.LayoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
        // The layout params are assigned back so the changed height takes effect.
        webView.layoutParams = (webView.layoutParams as FrameLayout.LayoutParams)

        // Stores the page URL in the picture info before that info is handed to
        // CommentJsInterface.
        if (null != commentInfo && null != commentInfo!!.pictureInfo) {
            commentInfo!!.pictureInfo!!.webUrl = url
        }

        CommentJsInterface(this, webView, commentInfo?.pictureInfo, 1)
        var nativeJsBridge = BaseJavaScriptInterface(this, webView, url, fromApp)
        webView.addJavascriptInterface(nativeJsBridge, nativeJsBridge.jsName)
        webView.setReferer("referer_message_all_msg")

        return webView
    }

    override fun isForceDark(): Boolean {
        return false
    }

    override fun isPressHomeFinishSelf(): Boolean {
        // Returns true only when the from_app extra was false or missing.
        return !fromApp
    }

    private fun fixDensityDpi() {
        val titleBar = findViewById<RelativeLayout>(R.id.titlebar)
        titleBar.visibility = View.VISIBLE
        val params = titleBar.layoutParams
        // The title bar grows by the status bar height, and its top padding adds the same amount,
        // so its content sits below the status bar. For example, with a 56 px action bar and a 24
        // px status bar the bar is 80 px tall.
        params.height = (resources.getDimensionPixelOffset(R.dimen.pictorial_details_view_action_bar_height) + mStatusHeight)
        titleBar.setPadding(
                titleBar.getPaddingLeft(),
                mStatusHeight + resources.getDimensionPixelOffset(R.dimen.action_margin_top),
                titleBar.getPaddingRight(),
                titleBar.getPaddingBottom()
        )
        titleBar.layoutParams = params
    }

    private fun startLoginCheck() {
        var tittle = resources.getString(R.string.all_comment)
        findViewById<TextView>(R.id.title).text = tittle
    }

    /**
     * Also used by the retry button. It shows the loading state and clears the error flag before
     * each attempt.
     */
    private fun syncLoginState() {
        findViewById<PictorialWebViewWrapper>(R.id.web_view_wrapper).showLoading()
        commitVisible = false

        // An empty URL and a missing network both lead to the no-network panel (type 1).
        if (!TextUtils.isEmpty(url) && NetworkUtils.isNetworkAvailable(this)) {
            webView!!.loadUrl(url!!)
        } else {
            showException(1)
            Logger2.log(TAG, "not networkConnected")
        }

    }

    /**
     * 埋点数据上报.
     */
    private fun reportEnterEvent() {
        StatEventBuilder.create().run {
            setEventName("enter_allcomment")
            setCategory("10005")

            // The referer reported swaps the jump types 1 and 2
            var referer = jumpType
            // For example, jumpType 1 reports "2", 2 reports "1", and any other value such as 3 is
            // reported as "3".
            if (jumpType == 1) {
                referer = 2
            } else if (jumpType == 2) {
                referer = 1
            }
            putString("referer", referer.toString())
            // commentInfo is unwrapped here too, which holds because onCreate already required it.
            putString("url", commentInfo!!.url)
            putString("groupid", commentInfo!!.pictureInfo?.groupId)
            putString("id", commentInfo!!.pictureInfo?.imageId)
            putString("pic_source", commentInfo!!.pictureInfo?.source)
            putString("imageCategory", PictorialDataUtils.getCategoryText(commentInfo!!.pictureInfo))
            putString("label", PictorialDataUtils.getLabelText(commentInfo!!.pictureInfo))
            fire()
        }
    }

    /**
     * With isSetLocal set, the system language maps as follows: "ug" or "bo" becomes Chinese, "zh"
     * stays as it is, and any other language, such as "fr", becomes English. Without it, the
     * system locale is kept.
     */
    fun applyLocale(context: Context, isSetLocal: Boolean) {
        var locale = if (Build.VERSION.SDK_INT >= 24) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Locale.getDefault()
        }

        val language = locale.language
        Logger2.info(TAG, "language:$language")
        if (isSetLocal) {
            when (language) {
                "ug", "bo" -> locale = Locale.CHINESE
                "zh" -> {
                }
                else -> locale = Locale.ENGLISH
            }
        }

        val res = context.resources
        val config = res.configuration
        val dm = res.displayMetrics
        // On API 24 and up, the default LocaleList is also replaced. On API 19 to 23 only the
        // configuration locale is set. Below 19 the method returns without updating the resources.
        if (Build.VERSION.SDK_INT >= 24) {
            config.setLocale(locale)
            var localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
        } else if (Build.VERSION.SDK_INT >= 19) {
            config.setLocale(locale)
        } else {
            return
        }
        res.updateConfiguration(config, dm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // fromApp is read before super.onCreate because applyLocale needs it, and the locale has
        // to be applied before the layout and strings are loaded.
        fromApp = intent.getBooleanExtra("from_app", false)
        applyLocale(this, fromApp)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_msg_webview)
        clearFrescoCache()
        fixDensityDpi()
        startLoginCheck()

        syncLoginState()
    }

    override fun onScrolled(dx: Int, dy: Int) {
    }

    override fun stopNestedScroll() {
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        // The night-mode script is injected on every commit. applyNightMode is then called only in
        // dark mode, and only for URLs that KeyguardHelper does not exclude.
        val jstext = DarkModeScriptLoader.getNightJs()
        webView?.loadUrl(jstext)

        if (mIsDarkMode && !KeyguardHelper.shouldSkipNightMode(this.url)) {
            webView!!.loadUrl("javascript:applyNightMode();")
        }
        // In dark mode the loading overlay stays up for a delay set in resources, and otherwise it
        // is hidden at once.
        ThreadUtils.postDelayed({
            findViewById<PictorialWebViewWrapper>(R.id.web_view_wrapper).hideLoading()
        }, if (mIsDarkMode) resources.getInteger(R.integer.webview_loading_commit_delay).toLong() else 0L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The let block skips teardown when the web view was never set or was already destroyed.
        // The view is removed from its parent before it is released and destroyed.
        webView?.let {
            (webView!!.parent as ViewGroup).removeView(webView)
            webView!!.release()
            webView!!.removeJavascriptInterface("AndroidInterface")
            webView!!.removeJavascriptInterface("CommentInterface")
            webView!!.setOnLoadListener(null)
            webView!!.removeAllViews()
            webView!!.destroy()
            webView = null
        }
    }

    override fun setSuppportPullRightOrBottom() {
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }

    override fun onLoadStarted(view: WebView?) {
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        Logger2.debug(TAG, "onPageCommitVisible-----, url =" + errorCode)

        // Only sets the flag; onLoadFinish decides what to show once progress reaches 100.
        commitVisible = true
    }

    override fun onLoadFinish(view: WebView?, url: String?) {
        // Callbacks below full progress are ignored. At 100, a recorded error shows the
        // service-error panel. Otherwise the page is revealed and the entry event is reported.
        if (view!!.progress >= 100) {
            if (commitVisible) {
                showException(2)
                Logger2.debug(TAG, "加載异常")
            } else {
                findViewById<PictorialWebViewWrapper>(R.id.web_view_wrapper).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_exception).visibility = View.GONE
                Logger2.debug(TAG, "加载完成")
                reportEnterEvent()
            }
        }
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
    }

    override fun onHideCustomView() {
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
    }

    override fun getTag(): String {
        return "AllMsgWebViewActivity"
    }
}
