/*
 * Shows a message-center reply or comment page in a WebView inside a fragment, and switches to a
 * no-network or no-comment state layout when loading cannot start or fails. onCreateView reads the
 * arguments, initView finds the views and sets up the WebView with its JS interfaces, and loadUrl
 * starts the load; PictorialWebView then calls back into the page and scroll listener methods
 * here. The hasError flag is cleared when a load starts and set by the error callbacks.
 * onLoadFinish uses it to choose between the failure state and saving, per user, a seconds
 * timestamp for the viewed tab. onDestroy detaches and releases the WebView.
 */
package com.heytap.pictorial.msgcenter

import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.comment.CommentJsInterface
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.LargeStateLayout
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebViewWrapper
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.cyvirix._api.IAboutMeMessageControllerService
import com.heytap.pictorial.ui.js.BaseJavaScriptInterface
import com.heytap.pictorial.utils.DarkModeScriptLoader
import com.heytap.pictorial.utils.JsEventTimestampUtil
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.SystemSettingsUtils

class MsgCommentFragment : Fragment(), View.OnLongClickListener, PictorialWebView.ScrollListener,
    PictorialWebView.PageListener {
    private var url: String? = null
    private var fromApp = false
    private var webViewWrapper: PictorialWebViewWrapper? = null
    private var stateLayout: LargeStateLayout? = null
    private var webView: PictorialWebView? = null
    /**
     * Set by onReceivedError and onReceivedSslError, cleared in onLoadStarted, and read in
     * onLoadFinish. That check compares with true, so null counts as no error.
     */
    private var hasError: Boolean? = false
    /**
     * Holds TYPE_REPLY or TYPE_COMMENT. It picks the JS event type in loadUrl and the settings key
     * written in onLoadFinish.
     */
    private var commentType = 0

    /**
     * Resolved through the router path on first access, which happens in onLoadFinish after a load
     * without errors.
     */
    private val loginService: ILoginService by lazy {
        (ReadyGate.awaitInstance().build(
            "/login/service"
        ).navigation() as ILoginService)
    }

    private val aboutMeMessageControllerService: IAboutMeMessageControllerService by lazy {
        (ReadyGate.awaitInstance().build(
            "/cyviRix/aboutMeMessageControllerService"
        ).navigation() as IAboutMeMessageControllerService)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_msg_comment, container, false)
        // Bundle.getInt returns 0 for a missing key, and 0 equals TYPE_REPLY, so a missing type is
        // treated as a reply page.
        commentType = arguments?.getInt(KEY_INDEX_TYPE) ?: TYPE_REPLY
        // url must be assigned before initView, because initWebView passes it to
        // BaseJavaScriptInterface.
        url = arguments?.get("url") as String
        initView(view)
        fromApp = arguments?.get("from_app") as Boolean
        PictorialLog.logDebug(TAG, "url = " + url + ",source = " + fromApp)
        loadUrl()
        return view
    }

    fun initView(rootView: View) {
        updateTopMargin(false)
        webViewWrapper = rootView.findViewById<PictorialWebViewWrapper>(R.id.web_view_wrapper)
        stateLayout = rootView.findViewById<LargeStateLayout>(R.id.state_layout)
        stateLayout?.setRetryCallback({ loadUrl() })
        initWebView()
    }

    /**
     * Runs on first creation and again from the state layout's retry callback. Each run resets the
     * margin and shows the content area with the loading indicator before the network check.
     */
    private fun loadUrl() {
        updateTopMargin(false)
        stateLayout?.showContent()
        webViewWrapper?.showLoading()
        if (!TextUtils.isEmpty(url) && NetWorkController.getInstance().isNetworkConnected) {
            // A reply page records 21 and a comment page records 22; any other type keeps -1. The
            // event time is the moment right after loading starts.
            var eventtype = -1
            url?.let { webView!!.loadUrl(it) }
            if (commentType == TYPE_REPLY) {
                eventtype = 21
            } else if (commentType == TYPE_COMMENT) {
                eventtype = 22
            }
            PictorialLog.logInfo(TAG, "[loadurl] saveJsEventTimestamp eventtype: $eventtype")
            JsEventTimestampUtil.setJsEventTimestamp(
                eventtype,
                System.currentTimeMillis()
            )
        } else {
            // An empty url also ends here, so it is shown as the no-network state with a retry
            // button.
            showState(STATE_NO_NET)
            PictorialLog.logVerbose(TAG, "not networkConnected")
        }
    }

    // Hides the web page loading and shows the empty / error state for the given state code.
    private fun showState(state: Int) {
        // State views get a -20dp top margin here; loadUrl sets it back to 0 when a retry starts.
        updateTopMargin(true)
        webViewWrapper?.hideLoadingDelayed(
            UiUtils.isDarkMode(
                context
            ), false
        )
        // A load failure shows the no-comment text rather than an error text. Any code other than
        // the two constants shows an empty description.
        when (state) {
            STATE_LOAD_FAIL -> {
                val noCommentText: String = getString(R.string.no_comment)
                stateLayout?.loadNoMessageContent(noCommentText)
            }
            STATE_NO_NET -> {
                val noNetWork: String = getString(R.string.no_network)
                stateLayout?.loadNoConnectionWithRetry(
                    noNetWork
                )
            }
            else -> stateLayout?.loadNoContentWithDesc("", resId = 0)
        }
    }

    private fun initWebView() {
        // The wrapper layout must contain R.id.webview as a PictorialWebView, or this cast throws.
        webView = webViewWrapper?.findViewById<View>(R.id.webview) as PictorialWebView
        var webView = webView
        webView!!.setHapticFeedbackEnabled(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.setForceDarkAllowed(false)
        }

        webView?.let {
            with(it) {
                with(it.settings) {
                    // No cache is used, so every load and every retry fetches the page from the
                    // network.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }
                isFocusable = true
                setOnScrollListener(this@MsgCommentFragment)
                setOnLoadListener(this@MsgCommentFragment)
                isFocusableInTouchMode = true
                with(layoutParams as FrameLayout.LayoutParams) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams = this
                }
                // newInstance is replaced inside also before jsName is read. So the
                // BaseJavaScriptInterface is both registered under its jsName and handed to
                // jsApiBridge.
                var newInstance: Any = CommentJsInterface(
                    activity!!, it,
                    ImageData("", ""), 1
                )
                addJavascriptInterface(
                    BaseJavaScriptInterface(activity, webView, this@MsgCommentFragment.url, fromApp).also {
                        newInstance = it
                    },
                    (newInstance as BaseJavaScriptInterface).jsName
                )
                // The API is added before attach, so the bridge attaches with it already in place.
                with(jsApiBridge) {
                    addJsApi(newInstance)
                    attach()
                }
            }
            webView.setReferer("referer_message_comment")
        }
    }

    /**
     * Passing true sets the top margin to -20dp in pixels, for example -60px at density 3, which
     * pulls the state layout up. Passing false sets it to 0. It does nothing until stateLayout is
     * found; on first creation initView calls it before that lookup.
     */
    fun updateTopMargin(isNeedBottomMargin: Boolean) {
        if (stateLayout == null) {
            return
        }
        val marginLayoutParams = stateLayout!!.layoutParams as MarginLayoutParams
        marginLayoutParams.topMargin = if (isNeedBottomMargin) DensityUtils2.dip2px(
            BaseApplication.getInstance().applicationContext,
            -20.0f
        ) else 0
        stateLayout!!.setLayoutParams(marginLayoutParams)
    }

    override fun stopNestedScroll() {}
    /**
     * Any scroll turns the tab divider on, and a scroll with dy 0 turns it back off. This only
     * happens when the host activity is MsgCommentActivity.
     */
    override fun onScrolled(dx: Int, dy: Int) {
        if (activity is MsgCommentActivity) {
            val act = activity as MsgCommentActivity?
            act?.getTabLayout()?.isShowDivider = true
        }
        if (dy == 0) {
            if (activity is MsgCommentActivity) {
                val act = activity as MsgCommentActivity?
                act?.getTabLayout()?.isShowDivider = false
            }
        }
    }

    /**
     * Once the page is committed as visible, the dark-mode script is injected through loadUrl.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        val js: String = DarkModeScriptLoader.getNightJs()
        webView?.loadUrl(js)
        PictorialLog.logDebug(TAG, "onPageCommitVisible-----, url = $url")
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {}
    override fun onProgressChanged(view: WebView?, progress: Int) {}
    /**
     * Only the flag is recorded here; the failure state is shown later in onLoadFinish.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        PictorialLog.logDebug(TAG, "onReceivedError-----, url =$errorCode")
        hasError = true
    }

    /**
     * An SSL error shows the failure state at once instead of waiting for onLoadFinish.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        hasError = true
        showState(STATE_LOAD_FAIL)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {}
    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {}
    override fun onHideCustomView() {}
    /**
     * The flag is reset on each load, so a retry after an error can finish normally.
     */
    override fun onLoadStarted(view: WebView?) {
        PictorialLog.logDebug(TAG, "onLoadStarted-----")
        hasError = false
    }

    /**
     * Returning false lets the WebView load every navigation itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }

    override fun onLoadFinish(view: WebView?, url: String?) {
        PictorialLog.logDebug(TAG, "onLoadFinish-----, url = $url")
        webViewWrapper?.hideLoadingDelayed(UiUtils.isDarkMode(context), false)
        if (hasError == true) {
            showState(STATE_LOAD_FAIL)
            return
        }
        // Store, per user, the time (in seconds) this tab was last viewed.
        var keyMap = HashMap<String, Int>()
        val user = loginService.getUserInfo()
        val uid = user!!.uid
        // The setting is stored under the user's uid as a JSON map string. An empty value leaves
        // keyMap empty, so the first save creates the map.
        val keyString = SystemSettingsUtils.getSystemSetting(uid, "")
        if (keyString!!.isNotEmpty()) {
            keyMap = JsonUtils.stringToMap(keyString)
        }
        // Only the current tab's key is overwritten, and the other key is kept from the stored
        // map. For example, 1700000000123 ms is saved under "reply" as 1700000000.
        if (commentType == TYPE_REPLY) {
            keyMap["reply"] = (System.currentTimeMillis() / 1000).toInt()
        } else if (commentType == TYPE_COMMENT) {
            keyMap["comment"] = (System.currentTimeMillis() / 1000).toInt()
        }
        val keyMapStr: String = JsonUtils.mapToString(keyMap)
        SystemSettingsUtils.putSystemSetting(uid, keyMapStr)
        // Flags the about-me message controller to refresh its data after the timestamp is saved.
        aboutMeMessageControllerService.setRefreshData(true)
    }

    /**
     * The WebView is removed from its parent before release and destroy. Setting the field to null
     * makes a repeated call skip this block.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (webView != null) {
            val parent = webView!!.parent as ViewGroup
            parent.removeView(webView)
            webView!!.release()
            // Both interface names are removed explicitly, in addition to releasing jsApiBridge.
            webView!!.removeJavascriptInterface("AndroidInterface")
            webView!!.removeJavascriptInterface("CommentInterface")
            webView!!.setOnLoadListener(null)
            webView!!.removeAllViews()
            webView!!.destroy()
            webView!!.jsApiBridge.release()
            webView = null
        }
    }

    /**
     * Consumes every long click without doing anything.
     */
    override fun onLongClick(v: View?): Boolean {
        return true
    }

    /**
     * TYPE_REPLY and TYPE_COMMENT are the values read from the arguments under KEY_INDEX_TYPE.
     */
    companion object {
        var TAG = "MsgCommentFragment"
        private const val STATE_NO_NET = 1
        private const val STATE_LOAD_FAIL = 2
        val KEY_INDEX_TYPE = "index_type"
        val TYPE_REPLY = 0
        val TYPE_COMMENT = 1
    }
}
