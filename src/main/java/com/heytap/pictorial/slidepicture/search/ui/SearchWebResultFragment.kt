/*
 * Shows web search results for a keyword in an embedded web view and sends taps on result links to
 * a detail screen. setKeyword stores the word and, if the fragment is visible, calls
 * loadSearchPage. That method hides the view, checks connectivity, shows a loading prompt and
 * loads a URL built from the encoded keyword and the server environment. The load callbacks then
 * show the view when loading finishes, or show an error tip when it fails. firstUrlLoad is shared
 * by loadSearchPage and shouldOverrideUrlLoading, so the first intercepted navigation after each
 * load is consumed without opening a detail page.
 */
package com.heytap.pictorial.slidepicture.search.ui

import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpHelper
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.core.utils.EnvHelper
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.stat.SearchStat
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.search.adapter.BaseAtlasAdapter
import com.heytap.pictorial.slidepicture.search.base.BaseSearchFragment
import com.heytap.pictorial.slidepicture.search.utils.PromptState
import com.heytap.pictorial.utils.NetWorkController
import prompt.PromptView
import router.ServiceRouter as ServiceLocator
import databinding.SearchWebResultBinding

class SearchWebResultFragment : BaseSearchFragment<SearchWebResultBinding>(), PictorialWebView.OnLoadListener {

    /**
     * Set to true by each loadSearchPage and cleared by the first intercepted URL; while it is
     * true, an intercepted URL is neither reported nor opened.
     */
    private var firstUrlLoad = true
    private var keyword = ""
    /**
     * Resolved from the service router on first use through detailService, then reused for the
     * life of the fragment.
     */
    private val detailServiceLazy: Lazy<IDetailService> = lazy {
        ServiceLocator.getInstance().build("/detail/service")
            .navigation() as IDetailService
    }

    override fun getLayoutId() = R.layout.fragment_search_web

    override fun initView() {
        mBinding?.wv?.let {
            it.setBackgroundColor(Color.TRANSPARENT)
            it.setOnLoadListener(this)
        }
        // The error prompt sits in flContainer; it reports no list mode and has no adapter, and
        // tapping it shows loading and then reloads the page after 500 ms on the main looper.
        initNetErrorView(context, mBinding?.flContainer as ViewGroup, object : PromptView.OnPromptListener {
            override fun onPromptClick(state: PromptState?) {
                showLoadingView()
                // Reload after a short delay
                Handler(Looper.getMainLooper()).postDelayed({ loadSearchPage() }, 500L)
            }

            override fun isListMode(): Boolean {
                return false
            }

            override fun getAdapter(): BaseAtlasAdapter? {
                return null
            }
        })
    }

    override fun initData() {
        //NO OP
    }

    override fun reloadData() {
        loadSearchPage()
    }

    /**
     * Runs after super; the cache is cleared and loading stopped before destroy, because the web
     * view must not be touched once it is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding?.wv?.let {
            it.clearCache(true)
            it.stopLoading()
            it.destroy()
        }
    }

    override fun onHideCustomView() {

    }

    override fun onLoadStarted(view: WebView?) {

    }

    /**
     * Hides the prompt and reveals the page on any finish, even when failingUrl is set; errors
     * surface only through onReceivedError.
     */
    override fun onLoadFinish(view: WebView?, failingUrl: String?) {
        hidePromptView()
        mBinding?.wv?.visibility = View.VISIBLE
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        showLoadErrorTip()
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {

    }

    override fun onReceivedTitle(view: WebView?, title: String?) {

    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {

    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {

    }

    /**
     * Delegates to the string overload; a null request becomes a null url, which openDetailPage
     * ignores.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return shouldOverrideUrlLoading(view, request?.url?.toString())
    }

    /**
     * Always returns true, so the web view never navigates by itself; every link after the first
     * one per load is counted as a "web" click and opened as a detail page.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) : Boolean {
        if (!firstUrlLoad) {
            SearchStat.reportClick("web")
            openDetailPage(url)
        }
        // Cleared after the first call; loadSearchPage sets it again for each new search page.
        firstUrlLoad = false
        return true
    }

    /**
     * When the fragment is not visible, the word is only stored, and a later reloadData loads it.
     */
    fun setKeyword(word: String) {
        keyword = word
        if (isFragmentVisible()) {
            loadSearchPage()
        }
    }

    /**
     * Empties the keyword and hides the page without starting a new load.
     */
    fun clearKeyword() {
        keyword = ""
        hideWebView()
    }

    /**
     * With no connection, the view stays hidden and both the network error tip and a toast are
     * shown.
     */
    private fun loadSearchPage() {
        hideWebView()
        if (NetWorkController.checkState().isConnected()) {
            showLoadingView()
            // Reset before loadUrl so that the page's first intercepted navigation is not treated
            // as a user tap.
            firstUrlLoad = true
            mBinding?.wv?.loadUrl(buildSearchUrl())
        } else {
            showErrorNetTip()
            ToastUtil.show(requireContext(), R.string.search_footer_error_net)
        }
    }

    /**
     * Both environment branches use the same template and differ only in the from value;
     * Uri.encode percent-encodes the keyword, so "red car" becomes "red%20car".
     */
    private fun buildSearchUrl(): String {
        val url = when (EnvHelper.serverEnv()) {
            ServerEnv.NORMAL -> {
                String.format("https://m.baidu.com/s?word=%s&tn=ins&from=%s", Uri.encode(keyword), "YOUR_RELEASE_FROM_ID").also {
                    Logger2.debug(getLogTag(), "正式环境链接 ： $it")
                }
            }
            else -> {
                String.format("https://m.baidu.com/s?word=%s&tn=ins&from=%s", Uri.encode(keyword), "YOUR_TEST_FROM_ID").also {
                    Logger2.debug(getLogTag(), "其他环境链接 ： $it")
                }
            }
        }
        return url
    }

    private fun hideWebView() {
        // A missing binding counts as GONE, so nothing happens; a visible view is hidden, its
        // cache is cleared and loading is stopped.
        val visibility = mBinding?.wv?.visibility ?: View.GONE
        if (visibility != View.GONE) {
            mBinding?.wv?.visibility = View.GONE
            mBinding?.wv?.clearCache(true)
            mBinding?.wv?.stopLoading()
        }
    }

    /**
     * A null url is ignored. On the jump-intent path, the detail page opens only in onOpenSuccess,
     * and the other callbacks keep their default behaviour. Any exception shows the load error
     * tip.
     */
    private fun openDetailPage(url: String?) {
        url ?: return
        try {
            if (JumpHelper.shouldUseJumpIntent()) {
                val intent = JumpIntent()
                intent.jumpCallback = object : IJumpLinkCallback {
                    override fun doOpenFailed(link: String?) {
                        super.doOpenFailed(link)
                    }

                    override fun onClearTopActivity(isTaskRoot: Boolean) {
                        super.onClearTopActivity(isTaskRoot)
                    }

                    override fun doOpenOtherPage(link: String?) {
                        super.doOpenOtherPage(link)
                    }

                    override fun doOpenDetailsActivity(link: String?) {
                        super.doOpenDetailsActivity(link)
                    }

                    override fun onOpenSuccess() {
                        super.onOpenSuccess()
                        detailService.openNoHeaderDetailActivity(requireActivity(), url,
                            "key_referer_dump_search", null, false)
                    }

                    override fun onDelayOpenSelected() {
                        super.onDelayOpenSelected()
                    }
                }
                JumpHelper.jump(requireActivity(), intent, null)
            } else {
                detailService.openNoHeaderDetailActivity(requireActivity(), url,
                    "key_referer_dump_search", null, false)
            }

        } catch (e: Exception) {
            showLoadErrorTip()
        }
    }

    private val detailService: IDetailService
        get() = detailServiceLazy.value

    companion object
}
