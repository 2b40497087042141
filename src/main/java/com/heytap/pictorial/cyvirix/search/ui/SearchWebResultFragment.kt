/*
 * Shows web search results for a query in a WebView and opens tapped result links in a detail
 * activity. updateQuery stores the query, and loadWebPage hides the WebView, checks the network,
 * shows the empty state and loads the built search URL. onLoadFinish then hides the prompt and
 * shows the WebView again. Loads only start while the keyguard is unlocked. unlockThenReload asks
 * for the keyguard to be dismissed, and its callback reloads on success. A prompt state change
 * shows the empty state and reloads after 500 ms.
 */
package com.heytap.pictorial.cyvirix.search.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.share.ui.UnlockHelperActivity
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.core.bean.DismissKeyguardMsg
import com.heytap.pictorial.core.utils.AppConfig2
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.stat.ModelStatSender
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.databinding.FragmentSearchWebBinding
import com.heytap.pictorial.cyvirix.search.base.BaseBindingFragment
import com.heytap.pictorial.cyvirix.search.utils.PromptState
import com.heytap.pictorial.utils.NetWorkController
import java.lang.ref.WeakReference
import app.search.ui.PromptController
import app.config3.MainHandler
import baseadapter.BaseStreamAdapter

/**
 * 网页结果Fragment
 *
 */
class SearchWebResultFragment : BaseBindingFragment<FragmentSearchWebBinding>(), PictorialWebView.PageListener {
    private var query = ""
    private var isFirstLoad = true

    /**
     * The detail service is resolved through the router on first use, which happens only when a
     * result link is opened.
     */
    private val detailServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }
    private val detailService by detailServiceLazy

    companion object {}

    override fun getLayoutId() = R.layout.fragment_search_web

    override fun onPreInit() {

    }

    override fun initData() {
        // If the keyguard is locked, nothing loads here; a later updateQuery, a prompt state
        // change or a successful unlock starts the load.
        if (!KeyguardUtil.isKeyguardLocked3()) {
            loadWebPage()
        }
    }

    override fun initView() {
        binding?.webview?.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setOnLoadListener(this@SearchWebResultFragment)
        }
        initPrompt(context, binding?.contentLayout!!, object : PromptController.PromptListener {
            override fun getStreamAdapter(): BaseStreamAdapter? {
                return null
            }

            override fun isPromptBlocking(): Boolean {
                return false
            }

            // Every prompt state change, whatever the state, clears the view to the empty state
            // and reloads the current query 500 ms later on the main looper.
            override fun onPromptStateChanged(state: PromptState?) {
                showEmpty()
                Handler(Looper.getMainLooper()).postDelayed({
                    loadWebPage()
                }, 500L)

            }

        })
    }

    override fun doUpdateVisitedHistory(webView: WebView?, url: String?, isReload: Boolean) {

    }

    /**
     * Always returns true, so the WebView never follows a URL passed here itself. Only calls after
     * the first one since the last loadWebPage send a search stat and open the URL as a detail
     * page.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        if (!isFirstLoad) {
            ModelStatSender.statWebSearch(0, "web", query)
            openDetail(url)
        }
        // Set after the check so only the first call is skipped; loadWebPage sets it again for
        // each new search page.
        isFirstLoad = false
        return true
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        // A null request gives a null URL, which openDetail ignores, although the first-load flag
        // is still cleared.
        return shouldOverrideUrlLoading(webView, request?.url?.toString())
    }

    override fun onHideCustomView() {

    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {

    }

    override fun onProgressChanged(webView: WebView?, progress: Int) {

    }

    override fun onReceivedTitle(webView: WebView?, title: String?) {

    }

    override fun onLoadStarted(webView: WebView?) {

    }

    override fun onLoadFinish(webView: WebView?, url: String?) {
        // Reverses the hiding done by loadWebPage once the page has loaded.
        hidePrompt()
        binding?.webview?.visibility = View.VISIBLE
    }

    override fun onReceivedError(
        webView: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        showLoading()
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {

    }

    fun reset() {
        // Clearing the query means the next loadWebPage searches with an empty word unless
        // updateQuery runs first.
        query = ""
        hideWebView()
    }

    fun openDetail(url: String?) {
        if (url != null) {
            try {
                // When the keyguard is locked, opening is handed to secure-mode handling, and the
                // detail page opens only from the jump callback's onOpenSuccess. Otherwise it
                // opens at once with the same arguments.
                if (SecureUtils.isKeyguardLocked2()) {
                    val jumpIntent = JumpIntent()
                    jumpIntent.jumpCallback = (object : IJumpLinkCallback {
                        override fun onOpenSuccess() {
                            super.onOpenSuccess()
                            detailService.openNoHeaderDetailActivity(
                                requireActivity(),
                                url,
                                "key_referer_dump_search",
                                null,
                                false
                            )
                        }
                    })
                    SecureUtils.handleSecureMode(requireActivity(), jumpIntent, null)
                } else {
                    detailService.openNoHeaderDetailActivity(
                        requireActivity(),
                        url,
                        "key_referer_dump_search",
                        null,
                        false
                    )
                }
            } catch (ex: java.lang.Exception) {
                // Exceptions are logged and swallowed, including the IllegalStateException that
                // requireActivity throws when the fragment is detached.
                PictorialLog.logInfo(tagName, "openDetail error: $ex")
            }
        }
    }

    fun loadWebPage() {
        // Hiding first stops any load still in progress and clears the cache before the new
        // request.
        hideWebView()
        if (NetWorkController.getInstanceUsing().isNetworkConnected) {
            showEmpty()
            // Resetting the flag makes the next shouldOverrideUrlLoading call count as part of
            // this load and not as a result tap.
            isFirstLoad = true
            binding?.webview?.loadUrl(buildSearchUrl())
        } else {
            // With no network, only the error state and a toast are shown, and the WebView stays
            // hidden.
            showError()
            ToastUtil.showResToast(requireContext(), R.string.search_footer_error_net)
        }
    }

    fun buildSearchUrl(): String {
        // The query is URI-encoded before it goes into the word parameter, so "cat toys" becomes
        // "cat%20toys". Only the from value depends on whether the server environment is NORMAL.
        return if (AppConfig2.getServerEnv() == ServerEnv.NORMAL) {
            val url = String.format("https://m.baidu.com/s?word=%s&tn=ins&from=%s",
                Uri.encode(query),
                "YOUR_FROM_ID_NORMAL")
            PictorialLog.logDebug(tagName, "正式环境链接 ： $url")
            url
        } else {
            val url = String.format("https://m.baidu.com/s?word=%s&tn=ins&from=%s",
                Uri.encode(query),
                "YOUR_FROM_ID_OTHER")
            PictorialLog.logDebug(tagName, "其他环境链接 ： $url")
            url
        }
    }

    fun hideWebView() {
        // The early return makes repeated calls cheap: the cache is cleared and loading stopped
        // only when the WebView is not already GONE.
        if (binding?.webview?.visibility == View.GONE) {
            return
        }
        binding?.webview?.apply {
            visibility = View.GONE
            clearCache(true)
            stopLoading()
        }
    }

    fun updateQuery(query: String) {
        this.query = query
        // The query is stored in all cases, but a reload happens only after data initialisation
        // and while the keyguard is unlocked.
        if (isDataInitialized() && !KeyguardUtil.isKeyguardLocked3()) {
            loadWebPage()
        }
    }

    fun unlockThenReload() {
        // Uses the fragment's context when it is an Activity, and falls back to the manager's top
        // activity otherwise.
        val activity: Activity = if (context is Activity) {
            context as Activity
        } else {
            PictorialActivityManager.getInstance().topActivity
        }
        // Does nothing when the keyguard is not locked.
        if (KeyguardUtil.isKeyguardLocked3()) {
            PictorialLog.logInfo(tagName, "unlock enter")
            // Only on API 28 is the unlock helper activity started first. The dismiss request
            // waits 500 ms on API 28 and below and has no delay above it, so on API 29 it is
            // posted with no delay and no helper.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                activity.startActivityForResult(Intent(activity, UnlockHelperActivity::class.java), 809)
            }
            val delay = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) 0L else 500L
            MainHandler.postDelayedOrRun({
                PictorialLog.logDebug(tagName, "requestDismissKeyguard")
                SecureUtils.requestDismissKeyguard(
                    WeakReference(activity).get(),
                    DismissKeyguardCallback(this),
                    DismissKeyguardMsg(
                        DismissKeyguardMsg.TYPE_UNLOCK_NEXT,
                        ""
                    )
                )
            }, delay)
        }
    }

    /**
     * Clears, stops and destroys the WebView together with the view, so it is not used again after
     * this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.webview?.apply {
            clearCache(true)
            stopLoading()
            destroy()
        }
    }

    /**
     * Keeps a strong reference to the fragment. Only a successful dismissal reloads the page;
     * cancellation and errors are just logged.
     */
    class DismissKeyguardCallback(private val fragment: SearchWebResultFragment) :
        KeyguardUtil.KeyguardDismissListener {

        override fun onDismissSucceeded() {
            PictorialLog.logInfo(fragment.tagName, "unlock success")
            fragment.run {
                loadWebPage()
            }
        }

        override fun onDismissCancelled2() {
            PictorialLog.logInfo(fragment.tagName, "unlock cancelled")
        }

        override fun onDismissError2() {
            PictorialLog.logInfo(fragment.tagName, "unlock error")
        }
    }
}
